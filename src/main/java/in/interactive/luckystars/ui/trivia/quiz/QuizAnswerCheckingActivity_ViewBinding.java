/*
 * Finds the nine views of the answer-checking screen in a root view, stores them on the activity's
 * fields, and sets all of them to null on unbind. Each lookup is required and checked against the
 * field's type. A layout missing any id, or holding another view type under it, makes the
 * constructor throw with the quoted field name in the message.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;
import me.relex.circleindicator.CircleIndicator;

public class QuizAnswerCheckingActivity_ViewBinding implements Unbinder {
  private QuizAnswerCheckingActivity target;

  public QuizAnswerCheckingActivity_ViewBinding(QuizAnswerCheckingActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'tvTimeStatus'", TextView.class);
    target.tvReportAnError = Utils.findRequiredViewAsType(source, R.id.tv_report_an_error, "field 'tvReportAnError'", TextView.class);
    target.vpForAnswers = Utils.findRequiredViewAsType(source, R.id.vp_for_answers, "field 'vpForAnswers'", ViewPager.class);
    target.tvQuestionCounterTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_counter_title, "field 'tvQuestionCounterTitle'", TextView.class);
    // The indicator is cast to CircleIndicator, so the view with this id in the layout must
    // be of that type.
    target.cpIndicator = Utils.findRequiredViewAsType(source, R.id.cp_indicator, "field 'cpIndicator'", CircleIndicator.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_time_second, "field 'tvTimeSecond'", TextView.class);
    target.tvTimeMillisecond = Utils.findRequiredViewAsType(source, R.id.tv_time_millisecond, "field 'tvTimeMillisecond'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizAnswerCheckingActivity target = this.target;
    // The target is cleared before the fields, so calling unbind a second time throws instead of
    // running again on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvTimeStatus = null;
    target.tvReportAnError = null;
    target.vpForAnswers = null;
    target.tvQuestionCounterTitle = null;
    target.cpIndicator = null;
    target.tvTimeSecond = null;
    target.tvTimeMillisecond = null;
  }
}
