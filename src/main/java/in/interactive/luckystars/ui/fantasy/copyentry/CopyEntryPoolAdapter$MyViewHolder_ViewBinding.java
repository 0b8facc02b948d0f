/*
 * Looks up the seven row views of a pool list item by id and stores them in the holder's fields,
 * then clears those fields again in unbind. Each lookup throws if the row layout lacks the id or
 * the view there has a different type, and the message names the field.
 */
package in.interactive.luckystars.ui.fantasy.copyentry;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class CopyEntryPoolAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CopyEntryPoolAdapter.MyViewHolder target;

  public CopyEntryPoolAdapter$MyViewHolder_ViewBinding(CopyEntryPoolAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.prise = Utils.findRequiredViewAsType(source, R.id.tvPrise, "field 'prise'", TextView.class);
    target.winner = Utils.findRequiredViewAsType(source, R.id.tvWinners, "field 'winner'", TextView.class);
    target.entry = Utils.findRequiredViewAsType(source, R.id.tvEntry, "field 'entry'", TextView.class);
    target.entryLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'entryLeft'", TextView.class);
    target.totalEntry = Utils.findRequiredViewAsType(source, R.id.tvTotalEntry, "field 'totalEntry'", TextView.class);
    target.tvYourEntry = Utils.findRequiredViewAsType(source, R.id.tv_your_entry, "field 'tvYourEntry'", TextView.class);
    target.pbParticipation = Utils.findRequiredViewAsType(source, R.id.pbParticipation, "field 'pbParticipation'", ProgressBar.class);
  }

  @Override
  
  public void unbind() {
    CopyEntryPoolAdapter.MyViewHolder target = this.target;
    // unbind can succeed only once per binding, because the first call clears target and any later
    // call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer refers to the row's views, and any later use of these fields
    // sees null.
    target.prise = null;
    target.winner = null;
    target.entry = null;
    target.entryLeft = null;
    target.totalEntry = null;
    target.tvYourEntry = null;
    target.pbParticipation = null;
  }
}
