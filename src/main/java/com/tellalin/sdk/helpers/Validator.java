package com.tellalin.sdk.helpers;

import android.Manifest;
import android.content.Context;

import com.tellalin.app.pokktsdk.util.PermissionUtils;
import com.tellalin.app.pokktsdk.util.TellalinStorage;
import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.enums.TellalinEvents;
import com.tellalin.sdk.models.adcampaign.AdCampaign;

import java.util.List;

/**
 * Helper class for the Validator
 */
public class Validator {

    /**
     * Validator call to validate developer is configuration
     *
     * @return true if configuration is successfully validated
     */
    public static boolean isConfigValid() {

        String errMsg;
        boolean isConfigValid;

        // The application id is checked before the security key, so only the first failing check
        // is reported.
        if (!isValidString(AdManager.getInstance().getApplicationId())) {
            errMsg = "Provide a valid Application Id!";
            isConfigValid = false;
        } else if (!isValidString(AdManager.getInstance().getSecurityKey())) {
            errMsg = "Provide a valid Security Key!";
            isConfigValid = false;
        } else {
            isConfigValid = true;
            errMsg = "";
            // The third-party user id is stored only when both required values are valid.
            if (SdkUtils.isValidValue(AdManager.getInstance().getThirdPartyUserId())) {
                TellalinStorage.getStore(AdManager.getInstance().getApplicationContext()).setThirdPartyUserId(AdManager.getInstance().getThirdPartyUserId());
            }
        }

        /* No valid config */
        if (!isConfigValid) {
            Logger.i(errMsg);
        }

        return isConfigValid;
    }

    /**
     * Checks that all permissions required by the SDK have been requested in the manifest.
     *
     * @param context The Context object of the app calling the method
     * @return True if all required permissions exist
     */
    public static boolean hasRequiredPermissions(Context context) {
        boolean hasPermissions;
        String errLog;

        Logger.e("checking permissions...");

        // INTERNET is checked before ACCESS_NETWORK_STATE. When both are missing, only INTERNET is
        // logged.
        if (!PermissionUtils.hasPermission(context, Manifest.permission.INTERNET)) {
            hasPermissions = false;
            errLog = "missing permission: " + Manifest.permission.INTERNET;
        } else if (!PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            hasPermissions = false;
            errLog = "missing permission: " + Manifest.permission.ACCESS_NETWORK_STATE;
        } else {
            hasPermissions = true;
            errLog = "";
        }

        if (!hasPermissions) {
            Logger.i(errLog);
        }

        return hasPermissions;
    }

    public static boolean hasTrackers(TellalinEvents typeEvent, AdCampaign adCampaign) {
        // Trackers are keyed by the event's description string, the same keys CardProcessor uses
        // for click and view trackers.
        List<String> trackers = adCampaign.getTrackers().get(typeEvent.getDescription());
        if (trackers != null && !trackers.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Performs null and blank validations for the provided string.
     *
     * @param value The String to validate
     * @return True if the string is not null, empty or "null"
     */
    public static boolean isValidString(String value) {
        if (value == null) {
            return false;
        } else if (value.trim().isEmpty()) {
            return false;
        } else if ("null".equalsIgnoreCase(value.trim())) {
            return false;
        }
        return true;
    }

    /**
     * Checks if the device is connected to the internet.
     *
     * @param context The Context object of the app calling the method
     * @return True if connected to the internet, false otherwise
     */
    public static boolean ensureInternetConnection(Context context) {
        if (!DeviceInfo.isNetworkConnected(context)) {
            String connectionMesg = "Problem connecting to the internet. Please Check your Internet connection.";
            // Besides returning false, this shows an error message to the user.
            MessageDisplay.showErrorMessage(context, connectionMesg);
            Logger.i("no internet connection: " + connectionMesg);
            return false;
        }

        return true;
    }
}
