// Stand-in for ClientProperties of the Unity Ads SDK, which no registry serves: the running
// application's context.
package com.unity3d.ads.properties;

import android.content.Context;

public class ClientProperties {
    private static Context applicationContext;

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                applicationContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
        return applicationContext;
    }
}
