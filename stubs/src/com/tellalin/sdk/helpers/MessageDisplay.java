// Stand-in for MessageDisplay of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: shows a toast.
package com.tellalin.sdk.helpers;

import android.content.Context;
import android.widget.Toast;

public class MessageDisplay {
    public static void showInfoMessage(Context context, String message) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorMessage(Context context, String message) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
