/*
 * Manages a SQLite database, main.db, whose single table counter stores one integer. onCreate
 * makes the table and seeds a row of 0, and onUpgrade drops and recreates it, so a version change
 * resets the count to 0. insertCount opens the writable database lazily through checkdb, keeps it
 * in db, and replaces all rows with the new value.
 */
package com.pelrilix.wallpaper.Other;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBhelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "main.db";
    public SQLiteDatabase db;
    public DBhelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        String dbc = "CREATE TABLE counter (count INTEGER)";
        database.execSQL(dbc);
        insertcon(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        db.execSQL("DROP TABLE IF EXISTS counter");
        onCreate(db);
    }
    public void checkdb()
    {
        if(db==null)
            db = this.getWritableDatabase();
    }
    public void insertcon(SQLiteDatabase db)
    {
        String in = "INSERT INTO counter VALUES(0)";
        db.execSQL(in);
    }

    public void insertCount(int count)
    {
        checkdb();
        // Deleting every row before inserting keeps the table at one row, so the stored count is
        // always the last value passed.
        db.execSQL("DELETE FROM counter");
        try {
            ContentValues values = new ContentValues();
            values.put("count",count);
            db.insert("counter", null, values);
        }
        catch (Exception e)
        {
            Log.d("Found error",e.getMessage());
        }
    }
    public void close(Cursor curs)
    {
        curs.close();
    }
}
