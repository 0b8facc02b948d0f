/*
 * Static helpers for an ad SDK: dp-to-pixel conversion, a cache timeout chosen by connection type,
 * a Google Play services check, pruning of cached video offers from the tbl_offer table along with
 * their files, extra-action trackers, analytics events, fetching the advertising id off the main
 * thread, and clearing the notification folders. Pruning calls deleteVideoOffer2 once for each
 * surplus offer. That method opens and closes its own DbHelper while the pruning cursor stays
 * open. isValidValue is the shared blank-or-"null" check used by the offer and action code.
 */
package com.tellalin.app.pokktsdk.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.tellalin.app.pokktsdk.task.ExtraActionTrackerTask;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.adnetworks.AdNetwork;
import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.adnetworks.FormAdNetwork;
import com.tellalin.sdk.analytics.AnalyticsDetails;
import com.tellalin.sdk.analytics.AnalyticsFactory;
import com.tellalin.sdk.analytics.AnalyticsTracker;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.helpers.DeviceInfo;
import com.tellalin.sdk.models.ExtraAction;
import com.tellalin.sdk.models.adcampaign.AdCampaign;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SdkUtils {

    /**
     * Counted in milliseconds, so MINUTE is 60000 and the default timeouts below are in
     * milliseconds.
     */
    private static final long SECOND = 1000;
    private static final long MINUTE = SECOND * 60;

    /**
     * Reads the default display's metrics through the window service, so the context must be able
     * to supply a WindowManager.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return dpToPixels(displayMetrics, dp);
    }

    private static int dpToPixels(DisplayMetrics dm, int dp) {
        // Example: 10 dp at density 1.5 scales to 15.0, which gives 15 pixels.
        float scaledSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, dm);
        // The result is clamped to at least 1, so 0 or negative dp gives 1 pixel, and the int cast
        // truncates fractions, e.g. 2.75 becomes 2.
        if (scaledSize < 1) {
            scaledSize = 1;
        }
        return (int) (scaledSize);
    }

    public static long getCacheTimeout(Context mContext,
                                       AdNetworkInfo adNetworkInfo) {
        // A nonzero configured timeout is returned unchanged; 0 means unset.
        long cacheTimeOut = adNetworkInfo.getCachingTimeOut();

        if (cacheTimeOut == 0) {
            String connectionType;

            connectionType = DeviceInfo.getConnectionType(mContext);
            // Defaults by connection type: 2G gets 5 minutes (300000), 3G gets 3 minutes, and 4G
            // or any other or unknown type gets 2 minutes (120000).
            if ("2G".equalsIgnoreCase(connectionType)) {
                cacheTimeOut = (long) (5 * MINUTE);
            } else if ("3G".equalsIgnoreCase(connectionType)) {
                cacheTimeOut = (long) (3 * MINUTE);
            } else if ("4G".equalsIgnoreCase(connectionType)) {
                cacheTimeOut = (long) (2 * MINUTE);
            } else {
                cacheTimeOut = (long) (2 * MINUTE);
            }

        }

        return cacheTimeOut;
    }

    /**
     * Logs the availability code. When that code is not SUCCESS, shows the library's error dialog
     * with request code 99. The context must be an Activity for the dialog; otherwise the cast
     * throws and the error is only logged.
     */
    public static void initGooglePlayServices(Context context) {
        Logger.e("initialising Google Play services...");
        int errorCode = -1;
        try {
            errorCode = GooglePlayServicesUtil
                    .isGooglePlayServicesAvailable(context);
        } catch (Throwable t) {
            // If the check itself throws, the code becomes 0, which equals
            // ConnectionResult.SUCCESS, so no dialog is attempted.
            errorCode = 0;
            Logger.printStackTrace("Google Play service Error 1 ", t);
            Logger.e("Google play services APIs not working!");
        }
        Logger.e("Google Play service Error Code is " + errorCode);
        if (errorCode != ConnectionResult.SUCCESS) {
            try {
                GooglePlayServicesUtil.getErrorDialog(errorCode,
                        (Activity) context, 99).show();
            } catch (Throwable t) {
                Logger.printStackTrace("Google Play service Error 2", t);
                Logger.e("Google play services APIs not working!");
            }
        }
    }

    /**
     * Trims cached offers down to the stored video cache limit. Rows are walked in use_date order
     * and each one is deleted until the count equals the limit. The given campaign's offer is
     * never deleted, even when it is over the limit.
     */
    public static void deleteExtraCachedCampaigns2(Context context,
                                                   AdCampaign adCampaign, AdNetworkInfo adNetworkInfo) {
        Logger.e("deleteExtraCachedCampaigns if any");
        String videoCacheLimit = TellalinStorage.getStore(context)
                .getVideoCacheLimit();
        // parseInt runs outside the try, so a missing or non-numeric limit throws
        // NumberFormatException to the caller. A limit of 0 or less disables pruning.
        int videoCacheLimitValue = Integer.parseInt(videoCacheLimit);
        DbHelper dbHelper = new DbHelper(context);
        Logger.e("videoCacheLimit: " + videoCacheLimitValue);
        if (videoCacheLimitValue > 0) {
            Cursor cursor = null;
            try {
                dbHelper.openDatabase();
                cursor = dbHelper.queryOrdered(
                        "tbl_offer", 1, null, "use_date");
                // A count equal to the limit passes this test, but the loop then runs zero times.
                // Example: limit 3, five rows, current campaign in row 2: row 1 is deleted (5 to
                // 4), row 2 is skipped, row 3 is deleted (4 to 3), and the loop stops.
                if (cursor != null && cursor.getCount() >= videoCacheLimitValue) {

                    int cachedItems = cursor.getCount();
                    Logger.e("Cached offers count: " + cachedItems);
                    String offerId = "";
                    cursor.moveToFirst();
                    // cachedItems falls only on a deletion, so a skipped current campaign makes
                    // the walk go one row further.
                    while (cachedItems > videoCacheLimitValue) {
                        offerId = cursor.getString(cursor
                                .getColumnIndex("offer_id"));

                        if (adCampaign != null
                                && offerId.equalsIgnoreCase(adCampaign
                                .getOfferId())) {
                            Logger.e("Exceeding caching limit but not deleting current campaign. Moving to next");
                        } else {
                            Logger.e("Deleting offer : " + offerId);
                            // Passing a null campaign skips the campaign-file step, so only the
                            // paths stored in the row are deleted.
                            deleteVideoOffer2(context, null, offerId,
                                    adNetworkInfo);
                            cachedItems--;
                        }
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                Logger.printStackTrace(
                        "Inside deleteExtraCachedCampaigns() :: ", e);
            } finally {
                // Runs even after a failure, so the cursor and database are released on every
                // path.
                if (cursor != null)
                    cursor.close();
                dbHelper.closeDatabase();

            }
        }
    }

    /**
     * Deletes one offer. For a non-null campaign whose network does not report it as a form
     * campaign, the video file built from the video folder and network name is deleted first. Then
     * the offer_id row is looked up, its valid video and image paths are deleted, and the row is
     * removed. A blank offerId does nothing.
     */
    public static void deleteVideoOffer2(Context context,
                                         AdCampaign adCampaign, String offerId, AdNetworkInfo adNetworkInfo) {

        DbHelper dbHelper = new DbHelper(context);
        Cursor cursor = null;
        String message;

        try {
            if (isValidValue(offerId)) {

                if (adCampaign != null && !isNetworkReady(adCampaign, adNetworkInfo)) {
                    // adNetworkInfo must be non-null here because its name is part of the video
                    // path; a null here throws and is only logged.
                    String fileUrl = adCampaign.getVideoUrl(context, FileUtils.getVideoFolderName(AdManager.getInstance().getApplicationId()), adNetworkInfo.getName());
                    File file = new File(fileUrl);
                    FileUtils.deleteFile(file);
                }
                dbHelper.openDatabase();

                cursor = dbHelper.query("tbl_offer", 1,
                        "offer_id=?",
                        new String[]{offerId}, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    String videoPath = cursor.getString(cursor
                            .getColumnIndex("video_file_name"));

                    String imagePath = cursor.getString(cursor
                            .getColumnIndex("image_file_name"));

                    // Paths are checked with isValidValue, so an empty or "null" column value
                    // never becomes a File.
                    if (isValidValue(videoPath)) {
                        File file = new File(videoPath);
                        FileUtils.deleteFile(file);
                        Logger.e("Deleted file: " + videoPath);
                    }

                    if (isValidValue(imagePath)) {
                        File file = new File(imagePath);
                        FileUtils.deleteFile(file);
                        Logger.e("Deleted file: " + imagePath);
                    }

                    int count = dbHelper.delete(
                            "tbl_offer", "offer_id=?", new String[]{offerId});
                    message = "Deleted offer with id:" + offerId + count;
                } else {
                    message = "No Offers To Delete !";
                }
                Logger.e(message);
            }
        } catch (Exception e) {
            Logger.printStackTrace("Inside deleteVideoOffer() :: ", e);
        } finally {
            if (cursor != null)
                cursor.close();
            dbHelper.closeDatabase();

        }
    }

    /**
     * Starts the tracker task only when the action has at least one tracker URL. getTrackerUrls()
     * must not return null.
     */
    public static void sendExtraTracker(Context context, ExtraAction extraAction) {

        if (extraAction.getTrackerUrls().size() > 0) {
            new ExtraActionTrackerTask(context, null)
                    .executeAuto(new ExtraAction[]{extraAction});
        } else {
            Logger.i("Extra Tracker URL is not present for"
                    + extraAction.getActionName());
        }
    }

    public static void sendAnalyticsEvent(Context context, final String eventName, final AnalyticsDetails analyticsDetails, final Map<String, String> eventValueMap) {

        try {
            // Looks up the tracker for the configured analytics type and initialises it with the
            // details on every call before sending. A null tracker means nothing is sent. Any
            // Throwable is logged and never rethrown.
            AnalyticsTracker analyticsTracker = AnalyticsFactory.getTracker(analyticsDetails.getSelectedAnalyticsType());
            if (analyticsTracker != null) {
                analyticsTracker.init(context, analyticsDetails);
                analyticsTracker.sendEvent(eventName, eventValueMap);
            }
        } catch (Throwable e) {
            Logger.printStackTrace("Analytics Exception::", e);
        }
    }

    /**
     * Each call creates a new single-thread executor. Calling shutdown right after submit still
     * lets the queued task run, then the thread ends, so no executor is kept between calls.
     */
    public static void runOnBackgroundThread(final Runnable runnable) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(runnable);
        executor.shutdown();
    }

    /**
     * Looks for the FormAdNetwork whose info equals the given one and asks whether the campaign's
     * form URL is a form campaign. Returns false when no such network is registered.
     */
    public static boolean isNetworkReady(AdCampaign adCampaign, AdNetworkInfo adNetworkInfo) {
        for (int i = 0; i < AdManager.getInstance().getAdNetworks().size(); i++) {
            AdNetwork network = AdManager.getInstance().getAdNetworks().get(i);
            if (network instanceof FormAdNetwork) {
                if (network.getAdNetworkInfo().equals(adNetworkInfo)) {
                    FormAdNetwork adNetwork = (FormAdNetwork) network;
                    return adNetwork.isFormCampaign(adCampaign.getCampaignFormUrl());
                }
            }
        }
        return false;
    }

    public static boolean isValidValue(String value) {
        // True only for non-null text that, once trimmed, is neither empty nor "null" in any case.
        // For example, "  NULL " gives false and " a " gives true.
        return value != null && !"".equalsIgnoreCase(value.trim()) && !"null".equalsIgnoreCase(value.trim());
    }

    /**
     * The advertising id client call blocks, so it runs on a background thread. The id and the
     * limit-tracking flag are stored, or an empty id and false when the lookup failed.
     */
    public static void fetchAdvertisingId(Context context) {

        runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Logger.e("Inside run of Thread after gettng getAdvertisingIdThread 2 :: ");
                AdvertisingIdClient.Info adInfo = getAdvertisingIdInfo(context);
                TellalinStorage.getStore(context).setAdvertisingId(adInfo != null ? adInfo.getId() : "");
                TellalinStorage.getStore(context).setLimitAdTrackingEnabled(adInfo != null && adInfo.isLimitAdTrackingEnabled());
            }
        });

    }

    /**
     * Catches Throwable, so a missing Play services library or a lookup failure yields null
     * instead of an exception.
     */
    private static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Throwable e) {
            Logger.printStackTrace(e);
        }
        Logger.e("getAdvertisingIdThread() :: got Info " + adInfo);
        return adInfo;
    }

    /**
     * Deletes each file listed in the notification folder and then in the forms notification
     * folder for the current application id. The first exception stops the cleanup and is only
     * logged.
     */
    public static void cleanNotificationData(Context context) {
        try {
            String notificationFolder = FileUtils
                    .getNotificationFolderName(AdManager.getInstance().getApplicationId());
            String formsNotificationFolder = FileUtils
                    .getFormsNotificationFolderName(AdManager.getInstance().getApplicationId());

            List<String> notificationFileList = FileUtils
                    .listFiles(context, notificationFolder);

            List<String> formFileList = FileUtils.listFiles(
                    context, formsNotificationFolder);

            if (!notificationFileList.isEmpty()) {
                for (String fileName : notificationFileList
                        ) {
                    // Builds each file's full path from the folder path, a slash and the listed
                    // name.
                    File file = new File(FileUtils
                            .getFolderPath(context, notificationFolder)
                            + "/" + fileName);
                    FileUtils.deleteFile(file);
                }

            }

            if (!formFileList.isEmpty()) {
                for (String fileName : formFileList
                        ) {
                    File file = new File(FileUtils
                            .getFolderPath(context, formsNotificationFolder)
                            + "/" + fileName);
                    FileUtils.deleteFile(file);
                }

            }

        } catch (Exception e) {
            Logger.printStackTrace(
                    "Failed To Clean Notification Data !", e);
        }
    }
}
