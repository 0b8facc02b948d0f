/*
 * Connects the activity's five view fields to views found by id under the given root and clears
 * them again on unbind. The constructor needs every id to resolve to a view of the declared type.
 */
package in.interactive.luckystars.ui.setting.howtovideo;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class HowToVideoActivity_ViewBinding implements Unbinder {
    private HowToVideoActivity target;

    public HowToVideoActivity_ViewBinding(HowToVideoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Clearing the stored target first makes a second unbind return early, so calling it twice
        // is harmless.
        HowToVideoActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        // Dropping these references stops the activity holding its old views after unbinding.
        target.toolbar = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.flContainer = null;
        target.pbProgress = null;
    }

}
