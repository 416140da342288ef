/*
 * Keeps string values by text key in a single SQLite table holding an id primary key and a
 * non-null value. One shared helper is created lazily by getInstance, and Android calls onCreate
 * to build the table on first open. Any version change runs onUpgrade, which drops the table and
 * rebuilds it empty.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents.prinovo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fullstory.FS;

public class LocalStorage extends SQLiteOpenHelper {


    public static final String LOCALSTORAGE_TABLE_NAME = "local_storage_table";
    public static final String LOCALSTORAGE_ID = "_id";
    public static final String LOCALSTORAGE_VALUE = "value";
    // Database creation SQL statement
    private static final String DICTIONARY_TABLE_CREATE =
            "CREATE TABLE " + LOCALSTORAGE_TABLE_NAME + " (" +
                    LOCALSTORAGE_ID + " TEXT PRIMARY KEY, " +
                    LOCALSTORAGE_VALUE + " TEXT NOT NULL);";
    private static final String DATABASE_NAME = "local_storage.db";
    /**
     * Raising this number makes existing installs run onUpgrade, which deletes every stored row.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Holds the one shared helper; it stays null until the first getInstance call.
     */
    private static LocalStorage mInstance;


    private LocalStorage(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Singleton
     */
    public static LocalStorage getInstance(Context context) {
        if (mInstance == null) {
            // Uses the application context so this long-lived instance does not keep the caller's
            // own context alive.
            mInstance = new LocalStorage(context.getApplicationContext());
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DICTIONARY_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        FS.log_w(LocalStorage.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
        // No migration happens: all old rows are discarded, and onCreate then recreates the table
        // empty.
        db.execSQL("DROP TABLE IF EXISTS " + LOCALSTORAGE_TABLE_NAME);
        onCreate(db);
    }


}
