// Stand-in for Crashlytics Answers (com.crashlytics.sdk.android:answers), which no registry serves
// here: only the members the app calls. Events are logged to logcat and go nowhere else.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logSignUp(SignUpEvent event) {
        Log.d("Answers", "logSignUp " + event);
    }
}
