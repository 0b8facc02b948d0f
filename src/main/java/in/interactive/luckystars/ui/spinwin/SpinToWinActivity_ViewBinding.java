/*
 * Connects SpinToWinActivity's annotated fields and click method to the views in its layout. The
 * constructor finds each view by id under the given root and assigns it to the activity, then
 * wires the spin button's clicks to onClick through a debouncing listener. unbind reverses all of
 * this and may run only once.
 */
package in.interactive.luckystars.ui.spinwin;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpinToWinActivity_ViewBinding implements Unbinder {
    private SpinToWinActivity target;
    private View clickView;

    public SpinToWinActivity_ViewBinding(final SpinToWinActivity target, View source) {
        this.target = target;

        // Required lookups fail at once, with the quoted field name in the message, if the id is
        // missing or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.LSSpinToWinView = Utils.findRequiredViewAsType(source, R.id.ls_spin_to_win, "field 'LSSpinToWinView'", LSSpinToWinView.class);
        target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
        target.frSpinWin = Utils.findRequiredViewAsType(source, R.id.fr_spin_win, "field 'frSpinWin'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_spin, "field 'btnSpin' and method 'onClick'");
        target.btnSpin = Utils.castView(view, R.id.btn_spin, "field 'btnSpin'", Button.class);
        // Kept so that unbind can remove the click listener later.
        clickView = view;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SpinToWinActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.LSSpinToWinView = null;
        target.ivPoint = null;
        target.frSpinWin = null;
        target.btnSpin = null;

        // Removing the listener stops a late click from calling onClick on an activity whose
        // fields are now null.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
