/*
 * Runs in the background through BaseTask to prune stored offers. It reads tbl_offer rows through
 * DbHelper and deletes each offer whose age since use_date, counted in whole days, exceeds
 * expiry_days. When the cursor is null or has no rows, it instead deletes files whose names
 * contain TELLALIN from the app key's two directories. Any exception yields a failure result, and
 * the finally block closes the cursor and the helper either way.
 */
package com.tellalin.app.pokktsdk.task;

import android.content.Context;
import android.database.Cursor;

import com.tellalin.app.pokktsdk.enums.TaskResultType;
import com.tellalin.app.pokktsdk.listener.ResultListener;
import com.tellalin.app.pokktsdk.model.TaskResult;
import com.tellalin.app.pokktsdk.util.DbHelper;
import com.tellalin.app.pokktsdk.util.FileUtils;
import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.debugging.Logger;

import java.io.File;
import java.util.List;

public class RemoveExpiredOffersTask extends BaseTask<AdConfig> {

    /**
     * Creates a new instance of RemoveExpiredOffersTask
     *
     * @param con      The application context
     * @param listener The result listener
     */
    public RemoveExpiredOffersTask(Context con, ResultListener listener) {
        super(con, listener);

    }

    @Override
    protected TaskResult runTask(AdConfig... adConfig) {

        DbHelper dbHelper = new DbHelper(context);
        Cursor cursor = null;

        try {

            dbHelper.open();

            cursor = dbHelper.query("tbl_offer", 1, null, null);

            if (cursor != null && cursor.getCount() > 0) {

                cursor.moveToFirst();
                do {

                    // use_date must hold epoch milliseconds as a numeric string; a null or
                    // non-numeric value throws, ending the scan with a failure result, while rows
                    // already deleted stay deleted.
                    String use_date = cursor.getString(cursor.getColumnIndex("use_date"));
                    Logger.i("Used date: " + use_date);
                    String expiry_days = cursor.getString(cursor.getColumnIndex("expiry_days"));
                    long diff = System.currentTimeMillis() - Long.parseLong(use_date);
                    Logger.i("Used date difference: " + diff);
                    // The integer division truncates to whole days before the float conversion: an
                    // age of 250,560,000 ms (2.9 days) gives 2.0, and since the test below is
                    // strictly greater, an offer with expiry_days 2 is deleted only once 3 full
                    // days have passed.
                    float used_days = diff / (1000 * 60 * 60 * 24);
                    Logger.i("Used days: " + used_days);
                    float expDays = Float.parseFloat(expiry_days);
                    if (used_days > expDays) {
                        Logger.i("Expired offer : deleting: " + cursor.getString(cursor.getColumnIndex("offer_id")));
                        // The delete matches on offer_id, so every row sharing this id is removed.
                        dbHelper.delete("tbl_offer", "offer_id=?", new String[]{cursor.getString(cursor.getColumnIndex("offer_id"))});
                    }
                } while (cursor.moveToNext());

            } else {
                // With no offers stored, any file whose name contains "TELLALIN" is deleted from both
                // the primary and the alternate directory for this app key.
                Logger.i("Offer Table Empty !");
                // offer table is empty: delete pending files
                String appKey = AdManager.getInstance().getApplicationId();
                String radom = FileUtils.getDirName(appKey);
                String fileName = "TELLALIN";
                String file2Name = FileUtils.getAltDirName(appKey);
                // listFiles must return a non-null list here, since a null would throw at isEmpty
                // and turn the run into a failure result.
                List<String> files = FileUtils.listFiles(context, radom);
                List<String> files2 = FileUtils.listFiles(context, file2Name);

                if (!files.isEmpty()) {
                    for (String file : files) {
                        // contains is case-sensitive, so only names holding the exact uppercase
                        // TELLALIN substring are deleted.
                        if (file.contains(fileName)) {
                            FileUtils.deleteFile(new File(FileUtils.
                                    getDirPath(context, radom) + "/" + file));
                        }

                    }
                }
                if (!files2.isEmpty()) {
                    for (String file : files2) {
                        if (file.contains(fileName)) {
                            FileUtils.deleteFile(new File(FileUtils.
                                    getDirPath(context, file2Name) + "/" + file));
                        }

                    }
                }


            }

            return new TaskResult(TaskResultType.TASK_RESULT_SUCCESS, new String[]{"Removed expired campaign if any"});

        } catch (Exception e) {
            Logger.printStackTrace(e);
            return new TaskResult(TaskResultType.TASK_RESULT_FAILURE, new String[]{"Removing expired campaign failed : "});
        } finally {
            if (cursor != null)
                cursor.close();

            dbHelper.close();
        }
    }

}
