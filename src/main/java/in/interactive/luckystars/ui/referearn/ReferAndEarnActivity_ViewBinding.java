/*
 * Connects ReferAndEarnActivity's bound fields to the views of its layout and routes taps on the
 * share button to the activity's onClick. unbind clears the fields and detaches that listener, and
 * may be called only once.
 */
package in.interactive.luckystars.ui.referearn;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReferAndEarnActivity_ViewBinding implements Unbinder {
  private ReferAndEarnActivity target;

  private View btnShareView;

  public ReferAndEarnActivity_ViewBinding(final ReferAndEarnActivity target, View source) {
    this.target = target;

    View view;
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tvCodeTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvReferMsg = Utils.findRequiredViewAsType(source, R.id.tv_refer_msg, "field 'tvReferMsg'", TextView.class);
    // The button is looked up once as a plain View, so the same reference serves the field, the
    // click listener and the removal in unbind.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    // DebouncingOnClickListener ignores further taps until the main thread re-enables it after the
    // current click, so a rapid double tap shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ReferAndEarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvCodeTitle = null;
    target.tvCode = null;
    target.tvReferMsg = null;
    target.btnShare = null;
    target.pbProgress = null;

    // Detaching the listener stops it from calling onClick on the activity after the bindings are
    // gone.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
