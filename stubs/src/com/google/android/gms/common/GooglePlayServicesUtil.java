// Stand-in for common.GooglePlayServicesUtil of Google Play services, which no registry serves in this form: Play services are not on this device.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class GooglePlayServicesUtil {
    public static int isGooglePlayServicesAvailable(Context context) { return ConnectionResult.SERVICE_MISSING; }

    /** No dialog can resolve the missing services: null, as for an unresolvable error. */
    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) { return null; }
}
