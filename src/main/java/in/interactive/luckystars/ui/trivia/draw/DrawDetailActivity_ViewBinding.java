/*
 * Connects DrawDetailActivity's annotated fields to views in its layout and routes taps on the
 * info text and the enter button to its onClick. ButterKnife.bind creates this object when the
 * activity binds. The constructor fills every field, and unbind reverses it by clearing the fields
 * and detaching both click listeners.
 */
package in.interactive.luckystars.ui.trivia.draw;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrawDetailActivity_ViewBinding implements Unbinder {
  private DrawDetailActivity target;

  private View viewTvInfo;

  private View viewBtnEnterDraw;

  public DrawDetailActivity_ViewBinding(final DrawDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClosesTime = Utils.findRequiredViewAsType(source, R.id.tv_closes_time, "field 'tvClosesTime'", TextView.class);
    target.tvParticipationStar = Utils.findRequiredViewAsType(source, R.id.tv_participation_star, "field 'tvParticipationStar'", TextView.class);
    target.tvDrawTitle = Utils.findRequiredViewAsType(source, R.id.tv_draw_title, "field 'tvDrawTitle'", TextView.class);
    target.tvShortDesc = Utils.findRequiredViewAsType(source, R.id.tv_short_desc, "field 'tvShortDesc'", TextView.class);
    target.tvPrizes = Utils.findRequiredViewAsType(source, R.id.tv_prizes, "field 'tvPrizes'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    // tv_info is both a field and a click target, so it is looked up once, cast, and kept in
    // viewTvInfo for unbind.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onClick'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    viewTvInfo = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The enter button has no field; the reference kept here is what lets unbind remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_enter_draw, "method 'onClick'");
    viewBtnEnterDraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DrawDetailActivity target = this.target;
    // A second unbind fails loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivProduct = null;
    target.tvTitle = null;
    target.tvClosesTime = null;
    target.tvParticipationStar = null;
    target.tvDrawTitle = null;
    target.tvShortDesc = null;
    target.tvPrizes = null;
    target.tvDesc = null;
    target.pbProgress = null;
    target.tvInfo = null;

    // Listeners are removed as well, since each holds the activity as its target.
    viewTvInfo.setOnClickListener(null);
    viewTvInfo = null;
    viewBtnEnterDraw.setOnClickListener(null);
    viewBtnEnterDraw = null;
  }
}
