/*
 * Connects WebInfoActivity's four @BindView fields to views in its layout and releases them again.
 * The constructor looks up each id in the source view and casts it to the field's type; a missing
 * id makes the lookup fail, and the quoted text names the field in that error. unbind clears the
 * fields and the target, so a second call returns at once.
 */
package in.interactive.luckystars.ui.home.info;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class WebInfoActivity_ViewBinding implements Unbinder {
    private WebInfoActivity target;

    public WebInfoActivity_ViewBinding(WebInfoActivity target, View source) {
        this.target = target;

        target.wvInfo = Utils.findRequiredViewAsType(source, R.id.wvInfo, "field 'wvInfo'", WebView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pbWeb, "field 'pbWeb'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // After the first unbind the target is null, so repeated calls do nothing.
        if (target == null) {
            return;
        }
        target.wvInfo = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.pbWeb = null;
        target = null;
    }

}
