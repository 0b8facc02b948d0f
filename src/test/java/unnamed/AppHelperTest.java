/*
 * Pins the default time zone to UTC and the locale to US so the formatted strings are fixed, and
 * restores both in finally even when an assertion fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dates the bid history and lists show: English ordinals on the day of month, server dates. */
@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    @Test
    public void dayOfMonthTakesItsEnglishOrdinal() {
        TimeZone zone = TimeZone.getDefault();
        Locale locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
        try {
            // Covers each suffix rule: 1, 21 and 31 take st, 2 and 22 take nd, 3 and 23 take rd,
            // and 11 to 13 take th like 4 and 30.
            int[] days = {1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 30, 31};
            String[] expected = {"01st", "02nd", "03rd", "04th", "11th", "12th", "13th", "21st", "22nd", "23rd", "30th", "31st"};
            for (int i = 0; i < days.length; i++) {
                long time = java.time.LocalDate.of(2019, 3, days[i]).atTime(18, 5).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
                assertEquals(expected[i] + " Mar", AppHelper.formatDateWithOrdinal(time).substring(0, 8));
                assertEquals(expected[i] + " Mar  2019", AppHelper.formatDateWithOrdinalSpaced(time));
                // The weekday comes from the same formatter with pattern EE, and the time is on a
                // 12-hour clock, so 18:05 shows as 06:05 PM.
                assertEquals(AppHelper.formatDateWithPattern(time, "EE, ") + expected[i] + " Mar  2019 06:05 PM", AppHelper.formatDayDateTime(time));
            }
            assertEquals("Thu, 21 Mar, 2019", CommonUtils.formatDateString("2019-03-21 06:05:00.000"));
            assertEquals("", CommonUtils.formatDateString("21/03/2019"));
        } finally {
            TimeZone.setDefault(zone);
            Locale.setDefault(locale);
        }
    }
}
