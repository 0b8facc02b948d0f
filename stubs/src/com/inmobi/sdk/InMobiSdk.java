// Stand-in for InMobiSdk of the InMobi SDK, which no registry serves: keeps the settings it is given.
package com.inmobi.sdk;

import android.content.Context;
import android.location.Location;

/**
 * Only keeps each setting in a static field nothing reads; the SDK uses them to target ads.
 */
public final class InMobiSdk {
    public enum LogLevel { NONE, ERROR, DEBUG }

    public enum Gender { MALE, FEMALE }

    private static String accountId;
    private static LogLevel logLevel = LogLevel.NONE;
    private static Gender gender;
    private static int age;
    private static String language;
    private static String interests;
    private static Location location;

    public static String getVersion() { return "7.1.0-standin"; }

    public static void setLogLevel(LogLevel level) { logLevel = level; }

    public static void init(Context context, String id) { accountId = id; }

    public static void setLocation(Location value) { location = value; }

    public static void setGender(Gender value) { gender = value; }

    public static void setAge(int value) { age = value; }

    public static void setLanguage(String value) { language = value; }

    public static void setInterests(String value) { interests = value; }
}
