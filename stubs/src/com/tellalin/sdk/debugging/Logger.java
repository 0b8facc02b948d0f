// Stand-in for Logger of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: prints to System.out when logging is on.
package com.tellalin.sdk.debugging;

public class Logger {
    private static boolean shouldLog = true;

    public static void setShouldLog(boolean value) { shouldLog = value; }

    public static boolean getShouldLog() { return shouldLog; }

    public static void d(String message) { if (shouldLog) System.out.println("Tellalin D: " + message); }

    public static void i(String message) { if (shouldLog) System.out.println("Tellalin I: " + message); }

    public static void e(String message) { if (shouldLog) System.out.println("Tellalin E: " + message); }

    public static void logTracker(String message) { if (shouldLog) System.out.println("Tellalin T: " + message); }

    public static void printStackTrace(Throwable t) { if (shouldLog && t != null) t.printStackTrace(System.out); }

    public static void printStackTrace(String message, Throwable t) {
        e(message);
        printStackTrace(t);
    }
}
