/*
 * On every broadcast, puts the current time into a new Calendar and reads the viewer_token string
 * from the private lorlevex shared preferences.
 */
package com.lorlevex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class LorleVexReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        long currentTime = System.currentTimeMillis();

        Calendar.getInstance().setTimeInMillis(currentTime);

        context.getSharedPreferences("lorlevex", Context.MODE_PRIVATE).
                getString("viewer_token", "");
    }

}
