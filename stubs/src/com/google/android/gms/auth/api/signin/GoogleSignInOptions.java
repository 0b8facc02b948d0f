// Stand-in for auth.api.signin.GoogleSignInOptions of Google Play services, which no registry serves in this form.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

    public static class Builder {
        private boolean email;

        public Builder(GoogleSignInOptions options) { email = options.email; }

        public Builder requestEmail() { email = true; return this; }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(email); }
    }

    private final boolean email;

    GoogleSignInOptions(boolean email) { this.email = email; }
}
