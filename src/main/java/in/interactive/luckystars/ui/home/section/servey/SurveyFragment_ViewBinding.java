package in.interactive.luckystars.ui.home.section.servey;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import unnamed.ViewFinder;

/**
 * Binds the section title, progress bar and list. Unbind may run only once; a second call throws
 * IllegalStateException.
 */
public class SurveyFragment_ViewBinding implements Unbinder {
  private SurveyFragment target;

  public SurveyFragment_ViewBinding(SurveyFragment target, View source) {
    this.target = target;

    target.tvSection = ViewFinder.findRequiredView(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.pbSurvey = ViewFinder.findRequiredView(source, R.id.pb_survey, "field 'pbSurvey'", ProgressBar.class);
    target.rvSurvey = ViewFinder.findRequiredView(source, R.id.rv_survey, "field 'rvSurvey'", RecyclerView.class);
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
