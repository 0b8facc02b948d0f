// Stand-in for auth.api.Auth of Google Play services, which no registry serves in this form: a silent sign-in never completes.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;

public class Auth {
    public static class SignInApi {
        public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
            return new OptionalPendingResult<GoogleSignInResult>() {
                @Override
                public boolean isDone() { return false; }
            };
        }
    }

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API");
    public static final SignInApi GoogleSignInApi = new SignInApi();
}
