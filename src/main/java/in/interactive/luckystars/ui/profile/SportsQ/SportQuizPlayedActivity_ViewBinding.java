/*
 * Connects SportQuizPlayedActivity's layout to the activity by looking up nine required views and
 * assigning them to its fields. No click handlers are wired here; the activity sets the button's
 * listener itself in initViews. unbind nulls every field it assigned and may be called only once.
 */
package in.interactive.luckystars.ui.profile.SportsQ;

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

public class SportQuizPlayedActivity_ViewBinding implements Unbinder {
  private SportQuizPlayedActivity target;

  /**
   * Every lookup is required, so a layout missing any of these ids fails during binding and does
   * not leave a null field behind.
   */
  public SportQuizPlayedActivity_ViewBinding(SportQuizPlayedActivity target, View source) {
    this.target = target;

    target.rvTriviaPlayed = Utils.findRequiredViewAsType(source, R.id.rv_trivia_played, "field 'rvTriviaPlayed'", RecyclerView.class);
    target.tvTriviaCount = Utils.findRequiredViewAsType(source, R.id.tv_trivia_count, "field 'tvTriviaCount'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llEmptyYourBid = Utils.findRequiredViewAsType(source, R.id.ll_empty_your_bid, "field 'llEmptyYourBid'", LinearLayout.class);
    target.CardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'CardView'", FrameLayout.class);
    target.BtnViewBids = Utils.findRequiredViewAsType(source, R.id.btn_view_bids, "field 'BtnViewBids'", Button.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'pbProgress'", ProgressBar.class);
    target.tvParticipatedTrivia = Utils.findRequiredViewAsType(source, R.id.tv_participated_trivia, "field 'tvParticipatedTrivia'", TextView.class);
  }

  @Override
  public void unbind() {
    SportQuizPlayedActivity target = this.target;
    // Clearing target first makes any later unbind throw, so fields cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to its layout, so these views are no
    // longer usable from the activity afterwards.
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
