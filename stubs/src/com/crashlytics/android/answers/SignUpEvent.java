// Stand-in for Crashlytics Answers (com.crashlytics.sdk.android:answers), which no registry serves
// here: the sign-up event with the members the app calls.
package com.crashlytics.android.answers;

public class SignUpEvent {

    private String method;
    private boolean success;

    public SignUpEvent putMethod(String method) {
        this.method = method;
        return this;
    }

    public SignUpEvent putSuccess(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        return "SignUpEvent{method=" + method + ", success=" + success + "}";
    }
}
