/*
 * Attaches the video item's image and container views to a view holder by id and detaches them in
 * unbind; after the first unbind, further calls do nothing.
 */
package in.interactive.luckystars.ui.setting.howtovideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class HowToVideoAdapter$VideoViewHolder_ViewBinding implements Unbinder {
    private HowToVideoAdapter.VideoViewHolder target;

    public HowToVideoAdapter$VideoViewHolder_ViewBinding(HowToVideoAdapter.VideoViewHolder target, View source) {
        this.target = target;

        // This container is the one the adapter resizes to a fifth of the given height for each
        // row.
        target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.iv_video_image, "field 'ivVideoImage'", ImageView.class);
        target.llVideoItem = Utils.findRequiredViewAsType(source, R.id.ll_video_item, "field 'llVideoItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HowToVideoAdapter.VideoViewHolder target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.ivVideoImage = null;
        target.llVideoItem = null;
    }

}
