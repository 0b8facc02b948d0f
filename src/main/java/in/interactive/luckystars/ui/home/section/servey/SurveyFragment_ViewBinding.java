/*
 * Assigns the fragment's section title, progress bar and list views by id from its root view, and
 * sets them back to null on unbind. unbind refuses a second call by throwing
 * IllegalStateException, since the target reference is dropped on the first.
 */
package in.interactive.luckystars.ui.home.section.servey;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class SurveyFragment_ViewBinding implements Unbinder {
  private SurveyFragment target;

  public SurveyFragment_ViewBinding(SurveyFragment target, View source) {
    this.target = target;

    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.pbSurvey = Utils.findRequiredViewAsType(source, R.id.pb_survey, "field 'pbSurvey'", ProgressBar.class);
    target.rvSurvey = Utils.findRequiredViewAsType(source, R.id.rv_survey, "field 'rvSurvey'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SurveyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSection = null;
    target.pbSurvey = null;
    target.rvSurvey = null;
  }
}
