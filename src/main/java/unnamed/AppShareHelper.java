package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Logs the app's share events, and shares the text stored under the pref "getAppShareText".
 */
public class AppShareHelper {

    private static final String SHARE_EVENT = "AppShare";

    public static void logEvent(Context context, String event) {
        AnalyticsTracker.getInstance(context).logEvent(event, null);
    }

    /**
     * Opens the system share sheet with the stored share text and logs the share.
     */
    public static void share(Context context, String subject) {
        String text = PrefsHelper.loadString(context, "getAppShareText");
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, "Share via");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        logEvent(context, SHARE_EVENT);
    }
}
