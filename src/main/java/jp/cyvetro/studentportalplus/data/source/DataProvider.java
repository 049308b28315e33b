/*
 * Creates the app's SQLite file portal.db at version 1 by running each statement of SCHEMA once,
 * when the file does not yet exist. course has an autoincrement key of its own. The other content
 * tables take the portal's ids as their primary keys, and read and favorite are 0/1 integers
 * defaulting to 0.
 */
package jp.cyvetro.studentportalplus.data.source;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database: one table per kind of portal content, plus the signed-in user.
 * Dates are kept as milliseconds since the epoch.
 */
public final class DataProvider extends SQLiteOpenHelper {
    /**
     * Run in array order by onCreate. A change here reaches only fresh installs, because onCreate
     * runs only when the database file is first created and the version stays 1.
     */
    private static final String[] SCHEMA = {
            "CREATE TABLE course (id INTEGER PRIMARY KEY AUTOINCREMENT, subject TEXT NOT NULL, instructor TEXT,"
                    + " location TEXT, category TEXT, schedule_code TEXT, memo TEXT, day_of_week INTEGER NOT NULL,"
                    + " period INTEGER NOT NULL, color INTEGER NOT NULL, unlocked INTEGER NOT NULL)",
            "CREATE TABLE lecture_info (id INTEGER PRIMARY KEY, subject TEXT, instructor TEXT, semester TEXT,"
                    + " grade TEXT, day_of_week TEXT, period TEXT, category TEXT, detail TEXT, created_date INTEGER,"
                    + " updated_date INTEGER, read INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE lecture_cancel (id INTEGER PRIMARY KEY, subject TEXT, instructor TEXT, grade TEXT,"
                    + " week TEXT, period TEXT, cancel_date INTEGER, detail TEXT, created_date INTEGER,"
                    + " read INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE notice (id INTEGER PRIMARY KEY, headline TEXT, title TEXT, subtitle TEXT, subject TEXT,"
                    + " detail TEXT, date INTEGER, read INTEGER NOT NULL DEFAULT 0, favorite INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE user (student_id TEXT NOT NULL, password TEXT NOT NULL, name TEXT)"
    };

    public DataProvider(Context context) {
        // A null factory selects the default cursor. SQLiteOpenHelper compares the version 1 here
        // with the stored version to decide whether onUpgrade runs.
        super(context, "portal.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : SCHEMA) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
