// Stand-in for Google sign-in (com.google.android.gms:play-services-auth), which no registry serves
// here: the result type of a sign-in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {

    public boolean isSuccess() {
        return false;
    }
}
