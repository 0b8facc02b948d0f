package com.tellalin.sdk.helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.tellalin.app.pokktsdk.util.TellalinStorage;
import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.debugging.Logger;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Helper class for the device information.
 */
public class DeviceInfo {

    /**
     * Minimum location looking for change interval
     * Default is 2 minutes; 120000
     * Units are in ms
     */
    public static int minLocationTimeMs = 120000;

    /**
     * Minimum location looking for change distance
     * Default is 1000m
     * Units are in meters
     */
    public static int minLocationDistance = 1000;

    /**
     * Shared by every caller: one manager, one listener and one cached fix for the whole process.
     */
    private static LocationManager locationManager;
    private static LocationListener locationListener;
    private static Location lastLocation;
    /**
     * Read by the listener on each update; when false, the listener unregisters itself on its next
     * callback.
     */
    private static boolean locationActive;

    /**
     * Gets the current time in milliseconds since Jan 1 1970 UTC.
     *
     * @return Time in milliseconds
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }


    /**
     * Get the MAC address of the device.
     *
     * @param context activity context
     * @return MAC address of the device
     */
    public static String getMacAddress2(Context context) {
        // Returns "" when ACCESS_WIFI_STATE is not granted or the Wi-Fi service reports no
        // address, never null.
        String tmp = "";
        if (hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
            WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            tmp = wifiMan.getConnectionInfo().getMacAddress();
            if (tmp == null)
                tmp = "";
        }
        return tmp;
    }

    /**
     * Reverse-geocodes one fix into a JSON string of pin, country, state, city, locality and area.
     * A null location, an empty result or any exception still returns the builder's string, with
     * no fields added.
     */
    public static String getAddressFromLocation(Context context, Location location) {
        JSONObject jsonBuilder = new JSONObject();
        Address loc = null;
        try {
            if (location != null) {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                // Performs a blocking geocoder lookup and asks for at most one match. Its
                // exceptions are caught below.
                List<Address> result = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (result != null && result.size() > 0) {
                    loc = result.get(0);
                    if (loc != null) {
                        jsonBuilder.put("pin", loc.getPostalCode());
                        jsonBuilder.put("country", loc.getCountryName());
                        jsonBuilder.put("state", loc.getAdminArea());
                        jsonBuilder.put("city", loc.getLocality());
                        jsonBuilder.put("locality", loc.getSubLocality());
                        jsonBuilder.put("area", loc.getSubAdminArea());
                        Logger.i(loc.toString());
                        Logger.i(jsonBuilder.toString());
                    }
                }
            }

        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }
        return jsonBuilder.toString();
    }

    /**
     * Uppercases only the first character. For example "abc" becomes "Abc", an already uppercase
     * first letter is returned unchanged, and null or "" gives "".
     */
    private static String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Name of the device.
     *
     * @return Device name
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The match is case-sensitive. Only a model string that begins with the exact manufacturer
        // text avoids the manufacturer prefix.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Get Android Id of Device
     *
     * @param context activity context
     * @return Android Id
     */
    public static String getAndroidId(Context context) {
        // Returns "" unless READ_PHONE_STATE is granted, and also when the setting is null.
        String tmp = "";
        if (hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            tmp = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return tmp == null ? "" : tmp;
    }

    /**
     * Gets the language code of the device.
     *
     * @return Language Code
     */
    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Gets the type of the device (Tablet or Phone) from its screen size.
     *
     * @param context application context
     * @return Device Type
     */
    public static String getDeviceType(Context context) {
        // Masking keeps only the size bits of screenLayout. LARGE and XLARGE both count as
        // "Tablet"; SMALL, NORMAL and UNDEFINED count as "Phone".
        int screenSize = context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return "Tablet";
        }
        return "Phone";
    }

    /**
     * Gets the code of the platform, a constant for mobile.
     *
     * @return Code of  mobile as 1
     */
    public static String getPlatformCode() {
        return "1";
    }

    /**
     * Gets the connection type of the user.
     *
     * @param context application context
     * @return Connection Type
     */
    public static String getConnectionType(Context context) {
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            int networkType = mTelephonyManager.getNetworkType();

            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Wi-Fi is checked first, so an active Wi-Fi connection reports "Wifi" whatever
            // generation the cellular radio reports.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            boolean isWiFi = false;

            if (activeNetwork != null) {
                isWiFi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
            }

            if (isWiFi) {
                return "Wifi";
            }

            // Maps the radio network type to a generation label. Any type not listed, including
            // UNKNOWN, gives "Unknown".
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    return "Unknown";
                default:
                    return "Unknown";
            }

        } catch (Exception ex) {
            Logger.printStackTrace(ex);
        }
        // Reached only when an exception was caught, for example a missing telephony or
        // connectivity service.
        return "";
    }

    /**
     * Gets the OS release version.
     *
     * @return android release version
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }


    /**
     * Gets the X DPI of the device.
     *
     * @param context application context
     * @return Xdpi
     */
    public static String getXDpi(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        float tellalinXDpi = metrics.xdpi;
        return tellalinXDpi + "";
    }

    /**
     * Gets the SDK version of the device.
     *
     * @return SDK_INT
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Gets the DPI of the phone.
     *
     * @param context application context
     * @return Density bucket (HDPI, LDPI etc)
     */
    public static String getDensityBucket(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double density = metrics.density;
        String stringDensity = "UNKNOWN";
        // Upper bounds are inclusive. For example 1.5 is HDPI, 2.0 is XHDPI and 2.625 is XXHDPI. A
        // density of 0 or below, or above 4, stays "UNKNOWN".
        if (density > 0 && density <= 0.75) {
            stringDensity = "LDPI";
        } else if (density > 0.75 && density <= 1) {
            stringDensity = "MDPI";
        } else if (density > 1 && density <= 1.5) {
            stringDensity = "HDPI";
        } else if (density > 1.5 && density <= 2) {
            stringDensity = "XHDPI";
        } else if (density > 2 && density <= 3) {
            stringDensity = "XXHDPI";
        } else if (density > 3 && density <= 4) {
            stringDensity = "XXXHDPI";
        }
        return stringDensity;
    }

    /**
     * Gets the Y DPI of the device.
     *
     * @param context application context
     * @return YDpi
     */
    public static String getYDpi(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        float tellalinYDpi = metrics.ydpi;
        return tellalinYDpi + "";
    }


    public static boolean isLocationActive() {
        return locationActive;
    }

    /**
     * Gets the package name of the application.
     *
     * @param context application context
     * @return the package name
     */
    public static String getPackageName(Context context) {
        String name = context.getPackageName();
        return name == null ? "" : name;
    }

    /**
     * Gets the width of the screen.
     *
     * @param context application context
     * @return width in pixels
     */
    public static String getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        int tellalinWidth = metrics.widthPixels;
        return tellalinWidth + "";
    }

    /**
     * Gets the height of the screen.
     *
     * @param context application context
     * @return height in pixels
     */
    public static String getScreenHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        int tellalinHeight = metrics.heightPixels;
        return tellalinHeight + "";
    }


    /**
     * Networks operator name.
     *
     * @param context application context
     * @return network operator name
     */
    public static String getNetworkOperatorName2(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /**
     * App version.
     *
     * @param context application context
     * @return VersionName - String
     */
    public static String getAppVersionName(Context context) {
        try {
            String versionName = "";
            PackageInfo pInfo;
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName is returned as the package reports it and can be null. Only a lookup
            // failure yields "".
            versionName = pInfo.versionName;
            return versionName;
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return "";
    }

    /**
     * Device id sim/gsm, cdma/evdo.
     *
     * @param context application context
     * @return Device Identifier
     */
    public static String getDeviceId2(Context context) {
        // May return null when permission is granted but the telephony service has no identifier.
        // getDeviceIdentifier checks for both null and "".
        if (hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager.getDeviceId();
        }
        return "";
    }

    /**
     * Determines whether network is connected.
     *
     * @param context application context
     * @return true, if is network connected
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager localConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
            // Only Wi-Fi, mobile and WiMAX count as connected. Any other connected transport
            // returns false.
            if (localNetworkInfo != null && localNetworkInfo.isConnected()) {
                if (localNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                    return true;
                if (localNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                    return true;
                if (Build.VERSION.SDK_INT >= 8 && localNetworkInfo.getType() == ConnectivityManager.TYPE_WIMAX)
                    return true;
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return false;
    }

    /**
     * Gets the network type name.
     *
     * @param context application context
     * @return network type name
     */
    public static String getNetworkTypeName(Context context) {
        try {
            ConnectivityManager localConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
            // No active network, or one that is not connected, gives "offline". A connected
            // network of another transport type, or an exception, gives "unknown".
            if (localNetworkInfo != null && localNetworkInfo.isConnected()) {
                if (localNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                    return "wifi";
                else if (localNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                    return "cell";
                else if (Build.VERSION.SDK_INT >= 8 && localNetworkInfo.getType() == ConnectivityManager.TYPE_WIMAX)
                    return "wimax";
            } else {
                return "offline";
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return "unknown";
    }

    /**
     * Checks if External Storage is mounted.
     *
     * @param context application context
     * @return boolean
     */
    public static boolean isExternalStorageMounted(Context context) {
        // Returns false without WRITE_EXTERNAL_STORAGE, even when the storage is mounted.
        if (hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String state = Environment.getExternalStorageState();
            return (Environment.MEDIA_MOUNTED.equals(state));
        }
        return false;
    }

    /**
     * Gets the country ISO.
     *
     * @param context application context
     * @return ISO name
     */
    public static String getCountryIso(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = manager.getNetworkCountryIso();
        // A value that SdkUtils.isValidValue rejects is reported as "Unknown", never as an empty
        // string.
        String cid = SdkUtils.isValidValue(country) ? country : "Unknown";
        return cid;
    }

    /**
     * Starts location updates if enabled
     *
     * @param context activity context
     */
    public static void startLocationUpdates(final Context context) {
        try {
            // The update request is made only when no listener exists yet. minLocationTimeMs and
            // minLocationDistance are therefore read only at that first registration.
            if (!hasLocationPermission(context)) return;
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationListener == null) {
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        Logger.i("onLocationChanged " + location.toString() + ":" + location.getLongitude() + location.getLatitude());
                        lastLocation = location;
                        // disableLocation clears the flag and unregisters the listener; a fix
                        // already in flight also removes it here.
                        if (!locationActive) {
                            try {
                                locationManager.removeUpdates(this);
                            } catch (Exception e) {
                                Logger.e("Could not remove the location listener");
                            }
                        }
                    }

                    @Override
                    public void onStatusChanged(String s, int i, Bundle bundle) {
                        Logger.i("onStatusChanged" + s);
                    }

                    @Override
                    public void onProviderEnabled(String s) {
                        Logger.i("onProviderEnabled" + s);
                    }

                    @Override
                    public void onProviderDisabled(String s) {
                        Logger.i("onProviderDisabled" + s);
                    }
                };

                try {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minLocationTimeMs,
                            minLocationDistance, locationListener);
                } catch (Exception e) {
                    Logger.printStackTrace(e);
                }
            }
        } catch (Throwable th) {
            Logger.printStackTrace("Error in getting location", th);
        }
    }

    /**
     * Gets the last known Location
     *
     * @param context Activity context
     * @return Location object or null if no recent location exists
     */
    public static Location getLastLocation(Context context) {
        try {
            // Without location permission the previously cached fix, possibly null, is returned
            // unchanged.
            if (!hasLocationPermission(context)) return lastLocation;

            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            try {
                // Overwrites the cache even with null, so a missing last-known network fix
                // discards an earlier one. When this throws, the earlier value is kept.
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }

            if (lastLocation != null) {
                Logger.i("Last Location " + lastLocation.toString() + ": " +
                        "Longitude: " + lastLocation.getLongitude() + " " +
                        "Latitude: " + lastLocation.getLatitude());
            }
        } catch (Throwable th) {
            Logger.printStackTrace("Error in getting location", th);
        }
        return lastLocation;
    }

    /**
     * Checks validity of location permissions.
     *
     * @param context activity context
     * @return true for valid permissions.
     */
    public static boolean hasLocationPermission(Context context) {
        // Either coarse or fine location permission is enough.
        boolean locationPermissionEnabled = hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (!locationPermissionEnabled) return false;
        return true;
    }

    /**
     * Enables the location calls
     *
     * @param context application context
     */
    public static void enableLocation(Context context) {
        if (!hasLocationPermission(context)) return;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The flag is set before starting updates, so the first onLocationChanged does not
        // unregister the listener.
        locationActive = true;
        startLocationUpdates(context);
    }

    /**
     * Disables any location calls
     *
     * @param context application context
     */
    public static void disableLocation(Context context) {
        if (!hasLocationPermission(context)) return;
        // Does nothing if no listener was ever created or permission is missing. Otherwise it
        // unregisters the listener so a later enableLocation requests updates again.
        if (locationListener != null) {
            locationActive = false;
            try {
                locationManager.removeUpdates(locationListener);
            } catch (Exception e) {
                Logger.e("Could not remove the location listener");
            }
            locationListener = null;
        }
    }

    /**
     * Gets a unique identifier for the device
     *
     * @param context Application context
     * @return Unique device identifier
     */
    public static String getDeviceIdentifier(Context context) {
        // Fallback order: telephony device id, then Android id, then the id kept in TellalinStorage.
        // Each step runs only when the previous one is null or "".
        String id = getDeviceId2(context);

        if (id == null || id.length() == 0) {
            id = getAndroidId(context);
        }

        if (id == null || id.length() == 0) {
            id = TellalinStorage.getStore(context).getStoredDeviceId();
        }
        return id;
    }
}
