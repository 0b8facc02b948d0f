/*
 * Binds the fragment's list view and empty-state view by id from its inflated root and nulls them
 * in unbind. The target is cleared first, so later unbind calls return at once.
 */
package in.interactive.luckystars.ui.setting.howtovideo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class HowToVideoFragment_ViewBinding implements Unbinder {
    private HowToVideoFragment target;

    public HowToVideoFragment_ViewBinding(HowToVideoFragment target, View source) {
        this.target = target;

        // The fragment shows one of these two views and hides the other, depending on whether a
        // video list arrives or comes back empty.
        target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HowToVideoFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.rvVideos = null;
        target.llEmpty = null;
    }

}
