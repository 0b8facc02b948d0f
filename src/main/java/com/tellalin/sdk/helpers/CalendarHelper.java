/*
 * Adds a CalendarEvent to the device calendar in one of two ways, chosen by whether WRITE_CALENDAR
 * is granted. With the permission, addEvent builds a ContentValues row and inserts it straight
 * into the calendar provider. On success it shows a message; on failure it only logs. Without the
 * permission, openCalendarIntent fills an ACTION_INSERT intent with the same data and lets the
 * user pick a calendar app. Both paths parse start and end times with the pattern "yyyy-MM-dd
 * HH:mm". Both add a recurrence rule only when the event has a valid frequency.
 */
package com.tellalin.sdk.helpers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.models.CalendarEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helper class for Calendar
 */
public class CalendarHelper {

    /**
     * Adds the event to the calendar directly when the calendar permission is granted,
     * otherwise asks the user to add it through a calendar app.
     *
     * @param context       context
     * @param calendarEvent event to add
     * @throws Exception exception
     */
    @SuppressLint("NewApi")
    public static void addEvent(Context context, CalendarEvent calendarEvent) throws Exception {
        if (DeviceInfo.hasPermission(context, Manifest.permission.WRITE_CALENDAR)) {
            ContentValues event = new ContentValues();
            // No time zone is set on the formatter, so the start and end strings are read in the
            // JVM default time zone, not in calendarEvent.getTimeZone().
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            // A start or end time that does not match "yyyy-MM-dd HH:mm" throws ParseException,
            // which propagates out of addEvent.
            Date dateStart = simpleDateFormat.parse(calendarEvent.getStartTime());
            Date dateEnd = simpleDateFormat.parse(calendarEvent.getEndTime());
            // On API 14 and above the CalendarContract constants name the columns. The else branch
            // writes the same columns by their literal names ("dtstart", "title" and so on),
            // because those constants are not available on older releases.
            if (Build.VERSION.SDK_INT >= 14) {
                event.put(CalendarContract.Events.DTSTART, dateStart.getTime());
                event.put(CalendarContract.Events.DTEND, dateEnd.getTime());
                event.put(CalendarContract.Events.EVENT_TIMEZONE, calendarEvent.getTimeZone().getID());
                event.put(CalendarContract.Events.TITLE, calendarEvent.getTitle());
                event.put(CalendarContract.Events.DESCRIPTION, calendarEvent.getDescription());
                // The row always goes to the calendar whose _ID is 1, whatever calendars the
                // device actually has.
                event.put(CalendarContract.Events.CALENDAR_ID, 1);
                event.put(CalendarContract.Events.EVENT_LOCATION, calendarEvent.getLocation());

                // The rule is built as "FREQ=" + frequency + ";COUNT=" + count. For example,
                // frequency "DAILY" and count "5" give "FREQ=DAILY;COUNT=5". The count string is
                // appended as it is, without its own check.
                if (SdkUtils.isValidValue(calendarEvent.getFrequency())) {
                    event.put(CalendarContract.Events.RRULE,
                            "FREQ=" +
                                    calendarEvent.getFrequency() +
                                    ";" +
                                    "COUNT=" +
                                    calendarEvent.getFrequencyCount());
                }
            } else {
                event.put("dtstart", dateStart.getTime());
                event.put("dtend", dateEnd.getTime());
                event.put("eventTimezone", calendarEvent.getTimeZone().getID());
                event.put("title", calendarEvent.getTitle());
                event.put("description", calendarEvent.getDescription());
                event.put("calendar_id", 1);
                event.put("eventLocation", calendarEvent.getLocation());
                if (SdkUtils.isValidValue(calendarEvent.getFrequency())) {
                    event.put("rrule",
                            "FREQ=" +
                                    calendarEvent.getFrequency() +
                                    ";" +
                                    "COUNT=" +
                                    calendarEvent.getFrequencyCount());
                }
            }

            // insert returns the Uri of the new row, or null when the provider did not add it. The
            // target Uri is the CalendarContract constant from API 16, otherwise the literal
            // calendar events Uri.
            Uri insertedUri = context
                    .getContentResolver()
                    .insert(
                            Build.VERSION.SDK_INT >= 16 ?
                                    CalendarContract.Events.CONTENT_URI :
                                    Uri.parse("content://com.android.calendar/events"), event);

            // A null Uri is only logged, so addEvent does not throw and the caller is not told
            // that nothing was added.
            if (insertedUri != null) {
                MessageDisplay.showInfoMessage(context, "Event Has Been Successfully Added In Calendar.");
            } else {
                Logger.e("Event Could Not Be Added In Calendar");
            }
        } else {
            // Without the write permission, the user adds the event through a calendar app
            // instead, and nothing is inserted here.
            openCalendarIntent(context, calendarEvent);
        }
    }

    private static void openCalendarIntent(Context context, CalendarEvent calendarEvent) throws Exception {
        // This path uses the device default time zone for EVENT_TIMEZONE, not
        // calendarEvent.getTimeZone() as the direct insert does. No location is passed either.
        TimeZone tzn = TimeZone.getDefault();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        Date dateStart = simpleDateFormat.parse(calendarEvent.getStartTime());
        Date dateEnd = simpleDateFormat.parse(calendarEvent.getEndTime());
        Intent intent = new Intent(Intent.ACTION_INSERT);
        if (Build.VERSION.SDK_INT >= 14) {
            intent.putExtra(CalendarContract.Events.TITLE, calendarEvent.getTitle());
            intent.putExtra(CalendarContract.Events.DESCRIPTION, calendarEvent.getDescription());
            // The begin and end extras carry epoch milliseconds from the parsed dates, the same
            // values the direct insert writes to DTSTART and DTEND.
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, dateStart.getTime());
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, dateEnd.getTime());
            intent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, tzn.getID());

            if (SdkUtils.isValidValue(calendarEvent.getFrequency())) {
                intent.putExtra(CalendarContract.Events.RRULE,
                        "FREQ=" +
                                calendarEvent.getFrequency() +
                                ";" +
                                "COUNT=" +
                                calendarEvent.getFrequencyCount());
            }
        } else {
            intent.putExtra("title", calendarEvent.getTitle());
            intent.putExtra("description", calendarEvent.getDescription());
            intent.putExtra("dtstart", dateStart.getTime());
            intent.putExtra("dtend", dateEnd.getTime());
            intent.putExtra("eventTimezone", tzn.getID());
            if (SdkUtils.isValidValue(calendarEvent.getFrequency())) {
                intent.putExtra("rrule",
                        "FREQ=" +
                                calendarEvent.getFrequency() +
                                ";" +
                                "COUNT=" +
                                calendarEvent.getFrequencyCount());
            }
        }

        intent.setData(
                Build.VERSION.SDK_INT >= 16 ?
                        CalendarContract.Events.CONTENT_URI :
                        Uri.parse("content://com.android.calendar/events"));
        // resolveActivity returns null when no installed app handles the intent, so the chooser is
        // started only when a handler exists. Otherwise the case is logged.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "Please Add The Event To Calendar"));
        } else {
            Logger.e("Card Could Not Find Calendar Application");
        }
    }
}
