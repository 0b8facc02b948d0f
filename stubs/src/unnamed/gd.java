// Thin class, not the app's code: the first commit calls the support library's
// android.support.v4.content.ContextCompat (support-compat 28.0.0) under its ProGuard short name gd
// in many files; this hands each call on to ContextCompat (a = getDrawable, c = getColor).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public final class gd {

    private gd() {
    }

    public static Drawable a(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
