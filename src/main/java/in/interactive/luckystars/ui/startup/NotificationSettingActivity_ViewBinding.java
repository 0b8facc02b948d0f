/*
 * Connects NotificationSettingActivity's view fields to the views of its inflated layout, and
 * later clears them. The constructor looks up each of the ten ids in source and assigns the result
 * to the matching field, cast to Toolbar, TextView or Switch. A missing view or a wrong type makes
 * the lookup throw, naming the field in the message. unbind nulls the same ten fields.
 */
package in.interactive.luckystars.ui.startup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class NotificationSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind, and unbind uses it as the guard
     * against clearing twice.
     */
    private NotificationSettingActivity target;

    public NotificationSettingActivity_ViewBinding(NotificationSettingActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvGeneralNoti = Utils.findRequiredViewAsType(source, R.id.tvGeneralNoti, "field 'tvGeneralNoti'", TextView.class);
        target.tvDrawNoti = Utils.findRequiredViewAsType(source, R.id.tvDrawNoti, "field 'tvDrawNoti'", TextView.class);
        target.tvBidNoti = Utils.findRequiredViewAsType(source, R.id.tvBidNoti, "field 'tvBidNoti'", TextView.class);
        target.tvWinnersNoti = Utils.findRequiredViewAsType(source, R.id.tvWinnersNoti, "field 'tvWinnersNoti'", TextView.class);
        target.swGeneralNoti = Utils.findRequiredViewAsType(source, R.id.swGeneralNoti, "field 'swGeneralNoti'", Switch.class);
        target.swDrawNoti = Utils.findRequiredViewAsType(source, R.id.swDrawNoti, "field 'swDrawNoti'", Switch.class);
        target.swBidNoti = Utils.findRequiredViewAsType(source, R.id.swBidNoti, "field 'swBidNoti'", Switch.class);
        target.swWinnersNoti = Utils.findRequiredViewAsType(source, R.id.swWinnersNoti, "field 'swWinnersNoti'", Switch.class);
    }

    @Override
    public void unbind() {
        NotificationSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind hits the null check above and throws
        // instead of running again.
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.tvGeneralNoti = null;
        target.tvDrawNoti = null;
        target.tvBidNoti = null;
        target.tvWinnersNoti = null;
        target.swGeneralNoti = null;
        target.swDrawNoti = null;
        target.swBidNoti = null;
        target.swWinnersNoti = null;
    }
}
