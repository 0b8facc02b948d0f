/*
 * Binds the fragment's list and progress bar fields to the views with ids rvWinners and pb in its
 * layout. Binding fails at once if either view is missing or of another type, and unbind nulls
 * both fields and may run only once.
 */
package in.interactive.luckystars.ui.winners;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class WinnerHistoryFragment_ViewBinding implements Unbinder {
  private WinnerHistoryFragment target;

  public WinnerHistoryFragment_ViewBinding(WinnerHistoryFragment target, View source) {
    this.target = target;

    target.rvWinners = Utils.findRequiredViewAsType(source, R.id.rvWinners, "field 'rvWinners'", RecyclerView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WinnerHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWinners = null;
    target.pbProgress = null;
  }
}
