// Stand-in for Utility of the VMAX ad SDK, which no registry serves.
package com.dorvero.android.ads.util;

import android.content.res.Resources;

public class Utility {
    /** Age from a date of birth (yyyy-MM-dd...) or a plain number; -1 when unknown. */
    public static int fetchAgeConstants(String value) {
        if (value == null) return -1;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            try {
                int year = Integer.parseInt(value.trim().substring(0, 4));
                return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - year;
            } catch (Exception e2) {
                return -1;
            }
        }
    }

    public static int convertDpToPixel(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
