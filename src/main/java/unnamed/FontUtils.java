/*
 * Font getters for regular and bold styles; each ignores its Context and returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtils {
    public static Typeface getRegularFont(Context context){
        return null;
    }

    public static Typeface getBoldFont(Context context){
        return null;
    }
}
