/*
 * Feeds a grid of video thumbnails from a list of content models and reports taps on a row to a
 * listener. Each bound row is sized from the container height passed in, stores its position as a
 * view tag and loads its image through Glide. The holder's click handler reads that tag back and
 * passes it to the listener.
 */
package in.interactive.luckystars.ui.setting.howtovideo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.InsideLuckyStarsResponseModel;

import java.util.List;

import unnamed.ItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HowToVideoAdapter extends RecyclerView.Adapter {

    private List<InsideLuckyStarsResponseModel> videos;
    private ItemClickListener clickListener;
    /**
     * Base height for row sizing; the fragment passes the screen height in pixels.
     */
    private int containerHeight;

    public HowToVideoAdapter(List<InsideLuckyStarsResponseModel> videos,int containerHeight, ItemClickListener clickListener) {
        this.videos = videos;
        this.containerHeight = containerHeight;
        this.clickListener = clickListener;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.how_to_videos_item, parent, false);
        return new VideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

        // Each row is a fifth of the container height, e.g. 1920 pixels gives (int) 384.0 = 384.
        int listHeight = (int) (containerHeight*0.2);

        videoViewHolder.llVideoItem.getLayoutParams().height = listHeight;
        InsideLuckyStarsResponseModel video = videos.get(position);
        if (video != null) {
            // The click handler in VideoViewHolder reads this tag to learn which position was
            // tapped.
            videoViewHolder.itemView.setTag(position);
            // Rows with an empty image URL start no load, and no placeholder is set for them.
            if(!video.getDisplayImageURL().isEmpty()){
                try{
                    // The placeholder shows while loading and when the load fails, and the source
                    // image is cached on disk. Errors thrown while starting the request are
                    // caught, so binding carries on.
                    Glide.with(videoViewHolder.ivVideoImage.getContext())
                            .load(video.getDisplayImageURL())
                            .priority(Priority.IMMEDIATE)
                            .dontAnimate()
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .skipMemoryCache(false)
                            .into(videoViewHolder.ivVideoImage);
                }catch (OutOfMemoryError | Exception ignore){
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Lets the click listener map a tapped position back to its model.
     */
    public InsideLuckyStarsResponseModel getItem(int position) {
        return videos.get(position);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_video_image)
        ImageView ivVideoImage;
        @BindView(R.id.ll_video_item)
        LinearLayout llVideoItem;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (clickListener != null) {
                        clickListener.onItemClick(v, position);
                    }
                }
            });
        }

    }
}
