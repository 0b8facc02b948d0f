package unnamed;

import android.content.Context;

/**
 * Connectivity checks made before a request is sent.
 */
public class NetworkUtils {

    public static boolean isConnected(Context context) {
        return CommonUtils.isNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return CommonUtils.isNetworkAvailable(context);
    }
}
