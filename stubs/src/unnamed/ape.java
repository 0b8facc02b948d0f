// Stand-in for FlurryAgent (ape; nested ape.a is its Builder) of the Flurry SDK (ProGuard short name as the code calls it), which no registry
// serves: sessions and user data are only kept.
package unnamed;

import android.content.Context;

public final class ape {
    private static byte gender = -1;
    private static int age;
    private static int sessions;

    /** Builder of the agent. */
    public static class a {
        private boolean logEnabled;
        private boolean captureUncaughtExceptions;
        private int logLevel;

        /** Log enabled. */
        public a a(boolean enabled) { logEnabled = enabled; return this; }

        /** Capture uncaught exceptions. */
        public a b(boolean enabled) { captureUncaughtExceptions = enabled; return this; }

        /** Log level. */
        public a a(int level) { logLevel = level; return this; }

        /** Builds the agent for an api key. */
        public void a(Context context, String apiKey) { }
    }

    /** Release version. */
    public static String a() { return "8.2.0-standin"; }

    /** Gender: 1 male, 0 female, -1 unknown. */
    public static void a(byte value) { gender = value; }

    /** Age. */
    public static void b(int value) { age = value; }

    /** Location. */
    public static void a(float latitude, float longitude) { }

    /** Session start. */
    public static void a(Context context) { sessions++; }

    /** Session end. */
    public static void b(Context context) { if (sessions > 0) sessions--; }
}
