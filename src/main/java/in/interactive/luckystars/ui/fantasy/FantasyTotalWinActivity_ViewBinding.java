/*
 * Connects a FantasyTotalWinActivity to its layout. It fills six view fields and routes taps on
 * the claim view to the activity's onClick(). unbind nulls those fields, detaches the click
 * listener and releases the activity.
 */
package in.interactive.luckystars.ui.fantasy;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FantasyTotalWinActivity_ViewBinding implements Unbinder {
  private FantasyTotalWinActivity target;

  /**
   * Holds the claim view separately so unbind can still remove its listener after the target's
   * tvClaimNow field has been nulled.
   */
  private View viewClaimNow;

  public FantasyTotalWinActivity_ViewBinding(final FantasyTotalWinActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvWinners = Utils.findRequiredViewAsType(source, R.id.rv_winners, "field 'rvWinners'", RecyclerView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'pbProgress'", ProgressBar.class);
    target.tvNoteMsg = Utils.findRequiredViewAsType(source, R.id.tv_note_msg, "field 'tvNoteMsg'", TextView.class);
    // The claim view is fetched once as a plain View for the listener, then cast for the typed
    // field. The description string names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_claim_now, "field 'tvClaimNow' and method 'onClick'");
    target.tvClaimNow = Utils.castView(view, R.id.tv_claim_now, "field 'tvClaimNow'", TextView.class);
    viewClaimNow = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat taps, so onClick() is not
    // run once per tap in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FantasyTotalWinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.rvWinners = null;
    target.pbProgress = null;
    target.tvNoteMsg = null;
    target.tvClaimNow = null;

    // Removing the listener stops later taps from calling onClick() on an activity whose bindings
    // are gone.
    viewClaimNow.setOnClickListener(null);
    viewClaimNow = null;
  }
}
