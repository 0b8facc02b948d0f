// Stand-in for IntentUtils of the VMAX ad SDK, which no registry serves: asks the package manager
// whether an intent can be handled.
package com.dorvero.android.ads.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {
    public static boolean deviceCanHandleIntent(Context context, Intent intent) {
        try {
            return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSmsAvailable(Context context) {
        return deviceCanHandleIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse("sms:")));
    }

    public static boolean isTelAvailable(Context context) {
        return deviceCanHandleIntent(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
    }

    public static boolean isBrowserAvailable(Context context) {
        return deviceCanHandleIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost")));
    }

    public static boolean isIntentActivityAvailable(Context context, String url) {
        return deviceCanHandleIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
