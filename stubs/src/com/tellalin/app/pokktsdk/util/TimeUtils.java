// Stand-in for TimeUtils of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.app.pokktsdk.util;

import java.util.Date;

public class TimeUtils {
    /** A duration "hh:mm:ss", "mm:ss" or seconds, in seconds. */
    public static long parseDuration(String value) {
        if (value == null || value.trim().isEmpty()) return 0;
        long seconds = 0;
        for (String part : value.trim().split(":")) {
            seconds = seconds * 60 + (long) Double.parseDouble(part);
        }
        return seconds;
    }

    /** Years, months and days from one date to another. */
    public static int[] getDateDifference(Date from, Date to) {
        java.util.Calendar a = java.util.Calendar.getInstance();
        java.util.Calendar b = java.util.Calendar.getInstance();
        a.setTime(from);
        b.setTime(to);
        int years = b.get(java.util.Calendar.YEAR) - a.get(java.util.Calendar.YEAR);
        int months = b.get(java.util.Calendar.MONTH) - a.get(java.util.Calendar.MONTH);
        int days = b.get(java.util.Calendar.DAY_OF_MONTH) - a.get(java.util.Calendar.DAY_OF_MONTH);
        if (days < 0) { months--; days += a.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); }
        if (months < 0) { years--; months += 12; }
        return new int[]{years, months, days};
    }
}
