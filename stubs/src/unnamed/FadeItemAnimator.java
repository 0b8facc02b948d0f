// Thin class, not the app's code: the first commit names the support library's
// android.support.v7.widget.DefaultItemAnimator (recyclerview-v7 28.0.0) FadeItemAnimator in many
// files; this is that animator unchanged.
package unnamed;

import android.support.v7.widget.DefaultItemAnimator;

public class FadeItemAnimator extends DefaultItemAnimator {
}
