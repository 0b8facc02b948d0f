// Stand-in for FlurryAgent of the Flurry SDK (under an invented name), which no registry serves: sessions and user data are only kept.
package unnamed;

import android.content.Context;

public final class FlurrySdkManager {
    private static byte gender = -1;
    private static int age;

    public static class Builder {
        private boolean logEnabled;
        private boolean captureUncaughtExceptions;
        private int logLevel;

        public Builder withLogEnabled(boolean enabled) { logEnabled = enabled; return this; }

        public Builder withCaptureUncaughtExceptions(boolean enabled) { captureUncaughtExceptions = enabled; return this; }

        public Builder withLogLevel(int level) { logLevel = level; return this; }

        public void build(Context context, String apiKey) { }
    }

    public static String getVersion() { return ape.a(); }

    public static void setGender(byte value) { gender = value; }

    public static void setAge(int value) { age = value; }

    public static void setLocation(float latitude, float longitude) { }

    public static void init(Context context) { ape.a(context); }

    public static void destroy(Context context) { ape.b(context); }
}
