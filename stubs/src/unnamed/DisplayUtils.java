// Stand-in for the display helper of the Lorlevex ad SDK (an SDK internal under an invented name),
// which no registry serves: dp to pixels with the system's density.
package unnamed;

import android.content.res.Resources;

public class DisplayUtils {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
