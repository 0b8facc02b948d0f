/*
 * Fills TriviaPlayedActivity's annotated fields from its layout and clears them again in unbind.
 * Each lookup checks the view's type and throws, naming the field, if the id is missing or the
 * type differs, so a layout mismatch shows up as soon as the activity binds. No click listener is
 * set here; the activity wires BtnViewBids itself in initViews. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package in.interactive.luckystars.ui.profile.trivia;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class TriviaPlayedActivity_ViewBinding implements Unbinder {
  private TriviaPlayedActivity target;

  public TriviaPlayedActivity_ViewBinding(TriviaPlayedActivity target, View source) {
    this.target = target;

    target.rvTriviaPlayed = Utils.findRequiredViewAsType(source, R.id.rv_trivia_played, "field 'rvTriviaPlayed'", RecyclerView.class);
    target.tvTriviaCount = Utils.findRequiredViewAsType(source, R.id.tv_trivia_count, "field 'tvTriviaCount'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llEmptyYourBid = Utils.findRequiredViewAsType(source, R.id.ll_empty_your_bid, "field 'llEmptyYourBid'", LinearLayout.class);
    // The CardView field is bound as a FrameLayout from the id R.id.CardView.
    target.CardView = Utils.findRequiredViewAsType(source, R.id.CardView, "field 'CardView'", FrameLayout.class);
    target.BtnViewBids = Utils.findRequiredViewAsType(source, R.id.BtnViewBids, "field 'BtnViewBids'", Button.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvParticipatedTrivia = Utils.findRequiredViewAsType(source, R.id.tv_participated_trivia, "field 'tvParticipatedTrivia'", TextView.class);
  }

  @Override
  public void unbind() {
    TriviaPlayedActivity target = this.target;
    // target is nulled first, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means the activity no longer holds its views after unbinding.
    target.rvTriviaPlayed = null;
    target.tvTriviaCount = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.llEmptyYourBid = null;
    target.CardView = null;
    target.BtnViewBids = null;
    target.pbProgress = null;
    target.tvParticipatedTrivia = null;
  }
}
