/*
 * Filters a JSON array of notification definitions down to NotificationItem cards meant for this
 * device and app. Each entry is checked in turn for platform, app version, country and the number
 * of days since the last launch; an entry that fails a check is logged and skipped. Entries that
 * pass are filled with display and scheduling fields and the stored notification config, and get
 * an insert time parsed from the server text or set to the current time.
 */
package com.tellalin.sdk.mediation;

import android.content.Context;

import com.tellalin.app.pokktsdk.exceptions.TellalinException;
import com.tellalin.app.pokktsdk.util.TellalinStorage;
import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.helpers.DeviceInfo;
import com.tellalin.sdk.notification.NotificationItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.json.JSONArray;
import org.json.JSONException;

public class NotificationParser {

    /**
     * Parse Notifications
     */
    public static List<NotificationItem> parseNotifications(String json, Context context) throws TellalinException {
        // JSON errors become TellalinException. A non-numeric last_seen value throws
        // NumberFormatException, which is not caught here and reaches the caller.
        List<NotificationItem> notificationsList = new ArrayList<>();

        try {
            JSONArray notificationArray = new JSONArray(json);
            // The long millisecond difference is divided by 86400000 in integer arithmetic before
            // becoming a float, so days are whole and truncated, e.g. 36 hours gives 1.
            float days = (System.currentTimeMillis() - TellalinStorage.getStore(context).getLastLaunchTime()) / (1000 * 60 * 60 * 24);
            for (int i = 0; i < notificationArray.length(); i++) {
                JSONObject notificationsArray = notificationArray.optJSONObject(i);
                if (notificationsArray != null) {
                    NotificationItem card = new NotificationItem();
                    String platform = notificationsArray.optString("platform");

                    // An entry with no platform counts as matching Android.
                    if (("Android".equalsIgnoreCase(platform)) || (!SdkUtils.isValidValue(platform))) {
                        String appVersionNames = notificationsArray.optString("app_version");
                        String myVersion = DeviceInfo.getAppVersionName(context);
                        // A missing app_version matches every version; otherwise the app's version
                        // name must equal it, ignoring case.
                        if ((myVersion.equalsIgnoreCase(appVersionNames)) || (!SdkUtils.isValidValue(appVersionNames))) {
                            JSONArray jsonArray = notificationsArray.optJSONArray("country");
                            boolean shouldCheckCountryScope = true;
                            // in filter by country scenario shouldCheckCountryScope starts as false and the notification is discarded if country of user is not in list
                            if (jsonArray != null) {
                                // A country list flips the default, so the entry is kept only if a
                                // match is found below; an empty list therefore always drops it.
                                shouldCheckCountryScope = false;
                                // if list contains DeviceInfo.getCountryIso(context) card is shown
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    // A device whose country resolves to "Unknown" matches any
                                    // non-empty country list.
                                    if (DeviceInfo.getCountryIso(context).equalsIgnoreCase(jsonArray.optString(j)) || DeviceInfo.getCountryIso(context).equalsIgnoreCase("Unknown")) {
                                        //  this country is one of notification's country card should be shown
                                        shouldCheckCountryScope = true;
                                        break;
                                    }
                                }
                            }
                            if (shouldCheckCountryScope) {
                                String lastSeenMin = notificationsArray.optString("last_seen_min_days");
                                if (SdkUtils.isValidValue(lastSeenMin)) {
                                    Logger.e("days : " + days + " lastSeenMin: " + lastSeenMin);
                                    // Both day bounds are inclusive: with min 3, a user last seen
                                    // 2 days ago is skipped, while one seen exactly 3 days ago is
                                    // kept.
                                    if (days < Long.parseLong(lastSeenMin)) {
                                        Logger.e("user has launched application before min range !");
                                        continue;
                                    }
                                }
                                String lastSeenMax = notificationsArray.optString("last_seen_max_days");
                                if (SdkUtils.isValidValue(lastSeenMax)) {
                                    Logger.e("days : " + days + " lastSeenMax: " + lastSeenMax);
                                    if (days > Long.parseLong(lastSeenMax)) {
                                        Logger.e("user has launched application after max range !");
                                        continue;
                                    }
                                }
                                String id = notificationsArray.optString("id");
                                card.setId(id);

                                String ApplicationId = notificationsArray.optString("app_id");
                                card.setAppId(ApplicationId);

                                String cardHeader = notificationsArray.optString("header");
                                card.setHeader(cardHeader);

                                String cardBody = notificationsArray.optString("body");
                                card.setBody(cardBody);

                                String cardImage = notificationsArray.optString("image");
                                card.setImage(cardImage);
                                // Created time is the moment of parsing, not a server value.
                                String time = Long.toString(System.currentTimeMillis());
                                card.setCreatedTime(time);
                                card.setNotificationConfig(TellalinStorage.getStore(context).getNotificationConfig());
                                String repeatBy = notificationsArray.optString("repeat_by");
                                card.setRepeatBy(repeatBy);
                                String frequency = notificationsArray.optString("frequency");
                                card.setFrequency(frequency);
                                String repeatByServerDates = notificationsArray.optString("dates");
                                card.setDates(repeatByServerDates);
                                String hour = notificationsArray.optString("hour");
                                card.setHour(hour);

                                // for days
                                String days1 = notificationsArray.optString("days");
                                card.setDays(days1);

                                String insertDateTime = notificationsArray.optString("insertdatetime");
                                if (SdkUtils.isValidValue(insertDateTime)) {
                                    // The server time is read with an English locale in the
                                    // device's default time zone.
                                    DateFormat insertDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                    Date cardInsertDate = null;
                                    try {
                                        cardInsertDate = insertDateFormat.parse(insertDateTime);
                                        card.setInsertDateTime(Long.toString(cardInsertDate.getTime()));
                                    } catch (ParseException e) {
                                        Logger.e("Parsing of insertdatetime failed : " + insertDateTime);
                                    } finally {
                                        // When the parse did not succeed, the insert time falls
                                        // back to the current time.
                                        if (cardInsertDate == null) {
                                            card.setInsertDateTime(Long.toString(System.currentTimeMillis()));
                                        }

                                    }
                                } else {
                                    // Without an insertdatetime value the current time is used,
                                    // the same fallback as a failed parse.
                                    card.setInsertDateTime(Long.toString(System.currentTimeMillis()));
                                }

                                notificationsList.add(card);
                            } else {
                                Logger.e("This notification is not for this country !");
                            }

                        } else {
                            Logger.e("This notification is not for this application version !");
                        }

                    } else {
                        Logger.e("This notification is not for android platform !");

                    }
                }

            }
        } catch (JSONException je) {
            Logger.printStackTrace(je);
            // The opt accessors above do not throw JSONException, so this path is reached when the
            // input itself is not a valid JSON array; the cause is only logged, not attached.
            throw new TellalinException("Failed To Parse Notification Response !");

        }

        return notificationsList;
    }
}
