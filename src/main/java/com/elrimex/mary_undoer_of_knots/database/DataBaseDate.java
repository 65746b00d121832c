/*
 * SQLite helper over novena.db with one table of dates keyed by an autoincrement id. Rows are
 * written once, in order, with writeToDB, so that ids 1 to 9 line up with days, and are later
 * replaced in place with rewriteDb; chekDb tells a caller which of the two applies. getDateById
 * reads one day back, and NovenaDayTest checks that a new start date rewrites rows 1 and 9 and
 * adds no row 10.
 */
package com.elrimex.mary_undoer_of_knots.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The dates of the nine novena days; the row id is the day number, 1 to 9.
 */
public class DataBaseDate extends SQLiteOpenHelper {

    private static final String DB_NAME = "novena.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "dates";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_DATE = "date";

    public DataBaseDate(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT on an empty table gives the first insert id 1 and each later insert the
        // next number, which is what makes insert order equal to day number.
        db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_DATE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** True while no dates are stored. */
    public boolean chekDb() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE) == 0;
    }

    /** Adds the next day's row. */
    public void writeToDB(String date) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DATE, date);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** Sets the date of the day whose number is args[0]. */
    public void rewriteDb(String[] args, String date) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DATE, date);
        // The elements of args are bound to the ? placeholder, so args[0] must hold the day number
        // as a string, for example "9" for the last day.
        getWritableDatabase().update(TABLE, values, COLUMN_ID + " = ?", args);
    }

    /** The date of day id, or null when there is none. */
    public String getDateById(int id) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COLUMN_DATE},
                COLUMN_ID + " = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            // moveToFirst is false when no row has that id, which gives null; try-with-resources
            // closes the cursor on both paths.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
