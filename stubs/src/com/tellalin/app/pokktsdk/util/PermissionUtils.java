// Stand-in for PermissionUtils of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.app.pokktsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {
    public static boolean hasPermission(Context context, String permission) {
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
