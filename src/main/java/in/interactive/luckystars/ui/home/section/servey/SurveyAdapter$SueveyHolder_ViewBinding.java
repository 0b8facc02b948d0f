/*
 * Connects the survey row holder's view fields to views found by id in a row, and releases them on
 * unbind. The constructor finds five required views in the source view and assigns them to the
 * holder. unbind sets the same fields to null and drops the holder reference, so a second call
 * throws.
 */
package in.interactive.luckystars.ui.home.section.servey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class SurveyAdapter$SueveyHolder_ViewBinding implements Unbinder {
  private SurveyAdapter.SueveyHolder target;

  public SurveyAdapter$SueveyHolder_ViewBinding(SurveyAdapter.SueveyHolder target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.llQuesContainer = Utils.findRequiredViewAsType(source, R.id.ll_ques_container, "field 'llQuesContainer'", LinearLayout.class);
    target.tvSurveyCloses = Utils.findRequiredViewAsType(source, R.id.tv_survey_closes, "field 'tvSurveyCloses'", TextView.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SurveyAdapter.SueveyHolder target = this.target;
    // A null target means unbind already ran; a repeat call fails loudly instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.llQuesContainer = null;
    target.tvSurveyCloses = null;
    target.llQuestion = null;
    target.llAnswer = null;
  }
}
