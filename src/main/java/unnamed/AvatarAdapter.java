/*
 * Fills a grid with avatar images, one cell per list entry, each loaded from its picture URL
 * through Glide. Cells carry no item object or id, since getItem returns null and getItemId
 * returns 0, so callers must work from the position and their own list.
 */
package unnamed;

import in.interactive.luckystars.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import in.interactive.luckystars.model.AvatarResponseModel;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AvatarAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<AvatarResponseModel> avatars;

    public AvatarAdapter(Context context, ArrayList<AvatarResponseModel> avatars) {
        this.context = context;
        this.avatars = avatars;

    }

    @Override
    public int getCount() {
        return avatars.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Glide shows the profile placeholder while loading and on error, caches images on disk and
     * skips the fade-in, so a reused cell switches straight to its new avatar.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View grid = convertView;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // A cell is inflated only when none is given to reuse. The image is loaded into either, so
        // a reused cell shows the avatar of its new position.
        if (convertView == null) {
            grid = new View(context);
            // Inflated without a parent, so no parent layout params are applied to the cell's
            // root.
            grid = inflater.inflate(R.layout.grid_avatar, null);
        }

        ImageView imageView = (ImageView) grid
                .findViewById(R.id.iv_avatar);

        Glide
                .with(context)
                .load(avatars.get(position).getAvatarPic())
                .skipMemoryCache(false)
                .priority(Priority.IMMEDIATE)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_profile_placeholder)
                .placeholder(R.drawable.ic_profile_placeholder)
                .into(imageView);

        return grid;
    }

}
