/*
 * Connects DrawParticipationActivity's annotated fields to its layout's views and routes taps on
 * the go-back button to its click method. ButterKnife.bind in onCreate creates this object. The
 * constructor fills every field, and unbind clears them and removes the one listener it attached.
 * Option buttons are built by the activity at run time, not looked up here.
 */
package in.interactive.luckystars.ui.trivia.draw;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrawParticipationActivity_ViewBinding implements Unbinder {
  private DrawParticipationActivity target;

  private View viewBtnGoBack;

  public DrawParticipationActivity_ViewBinding(final DrawParticipationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llQuesContainer = Utils.findRequiredViewAsType(source, R.id.ll_ques_container, "field 'llQuesContainer'", LinearLayout.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.svQuesView = Utils.findRequiredViewAsType(source, R.id.sv_ques_view, "field 'svQuesView'", ScrollView.class);
    target.tvSorryMessage = Utils.findRequiredViewAsType(source, R.id.tv_sorry_message, "field 'tvSorryMessage'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.rlSorryMessage = Utils.findRequiredViewAsType(source, R.id.rl_sorry_message, "field 'rlSorryMessage'", RelativeLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    // The go-back button is both a field and a click target, so one lookup serves both and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_go_back, "field 'btnGoBack' and method 'click'");
    target.btnGoBack = Utils.castView(view, R.id.btn_go_back, "field 'btnGoBack'", Button.class);
    viewBtnGoBack = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
    // double tap calls click once and posts a single "refresh".
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Bound last but like the other fields; this id must be in the layout too or binding throws.
    target.tvQuestionCounterTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_counter_title, "field 'tvQuestionCounterTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawParticipationActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.llQuesContainer = null;
    target.tvQuestion = null;
    target.svQuesView = null;
    target.tvSorryMessage = null;
    target.ivProduct = null;
    target.rlSorryMessage = null;
    target.pbProgress = null;
    target.btnGoBack = null;
    target.tvQuestionCounterTitle = null;

    // Detaching the listener drops its reference to the activity.
    viewBtnGoBack.setOnClickListener(null);
    viewBtnGoBack = null;
  }
}
