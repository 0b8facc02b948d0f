// Stand-in for ConnectionReceiver of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: tells the MRAID controller the connection changed.
package com.tellalin.sdk.userinterface.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConnectionReceiver extends BroadcastReceiver {
    private final MRAIDExtensionCallback callback;

    public ConnectionReceiver(MRAIDExtensionCallback callback) { this.callback = callback; }

    @Override
    public void onReceive(Context context, Intent intent) { callback.onConnectionChange(); }
}
