// Stand-in for auth.api.signin.GoogleSignInResult of Google Play services, which no registry serves in this form.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
}
