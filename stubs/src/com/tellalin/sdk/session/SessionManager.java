// Stand-in for SessionManager of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: one session id per process; network events are only logged.
package com.tellalin.sdk.session;

import android.content.Context;

import com.tellalin.sdk.debugging.Logger;

import java.util.UUID;

public class SessionManager {
    private static final String sessionId = UUID.randomUUID().toString();

    public static Object getSessionId() { return sessionId; }

    public static void trackNetworkEvent(Context context, String networkId, NetworkTrackerEvents event) {
        Logger.d("network " + networkId + ": " + event);
    }
}
