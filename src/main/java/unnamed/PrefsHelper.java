/*
 * Stores and reads user settings in one private SharedPreferences file. Each value lives under a
 * caller-given key or a fixed key such as subs_date. Most save methods write with commit, which
 * blocks until the write finishes and returns whether it succeeded. The loaders return defaults
 * when a key is absent: null for loadString, false for booleans, 0 for longs, and an empty string
 * for the fixed-key strings. clearPreferences removes every value, including those under fixed
 * keys.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class for user preferences
 */
public class PrefsHelper {
    /* Shared Preference filename */
    private static final String SHARED_PREF_FILE = "SportOPreference";

    public static boolean saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously, so calling it on the UI thread blocks until the write is
        // done.
        return editor.commit();
    }

    public static String loadString(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE);
        // Returns null for a missing key, so callers must handle null.
        return settings.getString(key, null);
    }

    public static boolean saveBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static boolean loadBoolean(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        return settings.getBoolean(key, false);
    }

    /**
     * The argument named key is stored as the value under the fixed key streak_date, and
     * loadStreakDate reads it back.
     */
    public static boolean saveStreakDate(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
        editor.putString("streak_date", key);
        return editor.commit();
    }


    public static String loadStreakDate(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE);
        // An empty string means nothing has been saved.
        return settings.getString("streak_date", "");
    }

    public static void setSubsEnabled(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
        editor.putBoolean("subs_enable", value);
        // The commit result is not returned, so callers cannot tell whether the write failed.
        editor.commit();
    }

    public static boolean isSubsEnabled(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE);
        return settings.getBoolean("subs_enable", false);
    }

    /**
     * All three values are written in one commit, so they are stored together. They are read back
     * by loadSubsDate, loadSubsEndDate and loadSubsMessage.
     */
    public static boolean saveSubscription(Context context, long value,long end_date,String msg) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
        editor.putLong("subs_date", value);
        editor.putLong("subs_end_date", end_date);
        editor.putString("subs_msg", msg);
        return editor.commit();
    }

    public static boolean saveTrackKey(Context context,String key){
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
        editor.putString("track_key", key);
        return editor.commit();
    }

    public static String loadTrackKey(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE);
        return settings.getString("track_key", "");
    }

    public static long loadSubsDate(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE);
        // Returns 0 when no subscription value has been saved.
        return settings.getLong("subs_date", 0);
    }

    public static String loadSubsMessage(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE);
        return settings.getString("subs_msg","");
    }

    public static long loadSubsEndDate(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE);
        return settings.getLong("subs_end_date", 0);
    }

    public static void clearPreferences(Context context){
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit();
        // Removes every entry in this preferences file, not only the keys defined in this class.
        editor.clear();
        editor.commit();
    }
}
