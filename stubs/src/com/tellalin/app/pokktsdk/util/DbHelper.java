// Stand-in for DbHelper of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a small SQLite store of cached offers (tbl_offer).
package com.tellalin.app.pokktsdk.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
    private SQLiteDatabase database;

    public DbHelper(Context context) {
        super(context, "tellalin_offers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tbl_offer (offer_id TEXT PRIMARY KEY, use_date INTEGER, expiry_days INTEGER,"
                + " network TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    public void open() { database = getWritableDatabase(); }

    public void openDatabase() { open(); }

    public void closeDatabase() { close(); }

    @Override
    public synchronized void close() {
        database = null;
        super.close();
    }

    private SQLiteDatabase db() {
        if (database == null) open();
        return database;
    }

    public Cursor query(String table, int mode, String selection, String orderBy) {
        return db().query(table, null, selection, null, null, null, orderBy);
    }

    public Cursor query(String table, int mode, String selection, String[] selectionArgs, String groupBy,
                        String having, String orderBy) {
        return db().query(table, null, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor queryOrdered(String table, int mode, String selection, String orderBy) {
        return db().query(table, null, selection, null, null, null, orderBy);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db().delete(table, whereClause, whereArgs);
    }
}
