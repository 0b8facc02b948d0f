// Thin class, not the app's code: the _ViewBinding classes use ButterKnife 8.8.1's
// butterknife.internal.DebouncingOnClickListener under the name ClickListener (32 files).
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Thin class under the name that the _ViewBinding classes use for ButterKnife 8.8.1's
 * butterknife.internal.DebouncingOnClickListener; subclasses implement doClick(View).
 */
public abstract class ClickListener extends DebouncingOnClickListener {
}
