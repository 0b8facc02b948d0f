/*
 * Checks that RemoveExpiredOffersTask deletes offers whose expiry has passed. It seeds tbl_offer
 * with two rows of the same three-day expiry, runs the task synchronously and expects only the
 * recent row to survive.
 */
package com.tellalin.app.pokktsdk.task;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tellalin.app.pokktsdk.util.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RemoveExpiredOffersTaskTest {
    @Test
    public void anOfferPastItsExpiryDaysIsRemovedAndAFreshOneStays() {
        DbHelper offers = new DbHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = offers.getWritableDatabase();
        // A day is 24 * 60 * 60 * 1000 = 86,400,000 ms. The trailing L makes the last
        // multiplication long.
        long day = 24 * 60 * 60 * 1000L, now = System.currentTimeMillis();
        // "old" was used 5 days (432,000,000 ms) ago, two days past its 3-day expiry. "new" was
        // used 12 hours ago, two and a half days before its expiry.
        for (Object[] row : new Object[][]{{"old", now - 5 * day}, {"new", now - day / 2}}) {
            ContentValues values = new ContentValues();
            values.put("offer_id", (String) row[0]);
            values.put("use_date", (Long) row[1]);
            values.put("expiry_days", 3);
            db.insert("tbl_offer", null, values);
        }
        // runTask is called directly, so the deletion is finished before the query below runs.
        new RemoveExpiredOffersTask(RuntimeEnvironment.getApplication(), null).runTask();
        // A fresh helper reads back what the task left in the table.
        try (Cursor left = new DbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .query("tbl_offer", new String[]{"offer_id"}, null, null, null, null, null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            assertEquals("new", left.getString(0));
        }
    }
}
