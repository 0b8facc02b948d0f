/*
 * Connects ConvertCoinActivity's annotated view fields to the views found by id in a source view,
 * failing fast if one is missing or of the wrong type. Five of them also get a click listener that
 * forwards to the activity's single onClick, and those views are kept so unbind can detach the
 * listeners. unbind clears every field the constructor set and may run only once.
 */
package in.interactive.luckystars.ui.coin;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import me.relex.circleindicator.CircleIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConvertCoinActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as released.
   */
  private ConvertCoinActivity target;

  /**
   * The clickable views are held in these fields only so unbind can remove their listeners.
   */
  private View ivRightActionView;

  private View btnContinueView;

  private View tvValueTFiveView;

  private View tvValueFiftyView;

  private View tvValueSeventyFiveView;

  public ConvertCoinActivity_ViewBinding(final ConvertCoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source or the view is not of the
    // given class; the quoted text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are looked up and cast in two steps because the untyped view is also stored
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_right_action, "field 'ivRightAction' and method 'onClick'");
    target.ivRightAction = Utils.castView(view, R.id.iv_right_action, "field 'ivRightAction'", ImageView.class);
    ivRightActionView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStarCount = Utils.findRequiredViewAsType(source, R.id.tv_star_count, "field 'tvStarCount'", TextView.class);
    target.etStars = Utils.findRequiredViewAsType(source, R.id.et_stars, "field 'etStars'", EditText.class);
    target.etCoin = Utils.findRequiredViewAsType(source, R.id.et_coin, "field 'etCoin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStarEqual = Utils.findRequiredViewAsType(source, R.id.tv_star_equal, "field 'tvStarEqual'", TextView.class);
    target.tvCoinEqual = Utils.findRequiredViewAsType(source, R.id.tv_coin_equal, "field 'tvCoinEqual'", TextView.class);
    target.tlStars = Utils.findRequiredViewAsType(source, R.id.tl_stars, "field 'tlStars'", TextInputLayout.class);
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", ConstraintLayout.class);
    target.vpAd = Utils.findRequiredViewAsType(source, R.id.vp_ad, "field 'vpAd'", ViewPager.class);
    target.cpi = Utils.findRequiredViewAsType(source, R.id.cpi, "field 'cpi'", CircleIndicator.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.rlOption = Utils.findRequiredViewAsType(source, R.id.rl_option, "field 'rlOption'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_value_tFive, "field 'tvValueTFive' and method 'onClick'");
    target.tvValueTFive = Utils.castView(view, R.id.tv_value_tFive, "field 'tvValueTFive'", TextView.class);
    tvValueTFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_value_fifty, "field 'tvValueFifty' and method 'onClick'");
    target.tvValueFifty = Utils.castView(view, R.id.tv_value_fifty, "field 'tvValueFifty'", TextView.class);
    tvValueFiftyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_value_seventyFive, "field 'tvValueSeventyFive' and method 'onClick'");
    target.tvValueSeventyFive = Utils.castView(view, R.id.tv_value_seventyFive, "field 'tvValueSeventyFive'", TextView.class);
    tvValueSeventyFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConvertCoinActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references once unbound.
    target.toolbar = null;
    target.tvTitle = null;
    target.ivRightAction = null;
    target.tvStarCount = null;
    target.etStars = null;
    target.etCoin = null;
    target.btnContinue = null;
    target.tvStarEqual = null;
    target.tvCoinEqual = null;
    target.tlStars = null;
    target.rlAd = null;
    target.vpAd = null;
    target.cpi = null;
    target.pbProgress = null;
    target.rlOption = null;
    target.tvValueTFive = null;
    target.tvValueFifty = null;
    target.tvValueSeventyFive = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which holds
    // the target activity.
    ivRightActionView.setOnClickListener(null);
    ivRightActionView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    tvValueTFiveView.setOnClickListener(null);
    tvValueTFiveView = null;
    tvValueFiftyView.setOnClickListener(null);
    tvValueFiftyView = null;
    tvValueSeventyFiveView.setOnClickListener(null);
    tvValueSeventyFiveView = null;
  }
}
