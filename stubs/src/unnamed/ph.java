// Thin class, not the app's code: some _ViewBinding classes use ButterKnife 8.8.1's
// butterknife.internal.DebouncingOnClickListener under its ProGuard short name ph (doClick = a).
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Thin class under the short name that some _ViewBinding classes use for ButterKnife 8.8.1's
 * butterknife.internal.DebouncingOnClickListener: its doClick is a(View).
 */
public abstract class ph extends DebouncingOnClickListener {
  @Override
  public void doClick(View v) {
    a(v);
  }

  public abstract void a(View v);
}
