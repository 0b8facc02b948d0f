// Stand-in for the markup check of Facebook's Audience Network SDK (an SDK internal under an invented name),
// which no registry serves: markup without content is invalid.
package unnamed;

import android.content.Context;

public class AdValidator {
    public static boolean isInvalid(Context context, AdMarkupData data) {
        return data == null || data.getMarkup() == null || data.getMarkup().isEmpty();
    }
}
