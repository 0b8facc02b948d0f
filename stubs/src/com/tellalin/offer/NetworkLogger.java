// Stand-in for NetworkLogger of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.offer;

public class NetworkLogger {
    private static boolean loggingEnabled;

    public static void setLoggingEnabled(boolean enabled) { loggingEnabled = enabled; }
}
