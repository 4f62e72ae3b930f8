/*
 * Serves one SQLite table of text keys and values through a content provider. Every operation
 * works on the table temp whatever the Uri. The database file temp.db is opened on first use, not
 * in onCreate.
 */
package app.register.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The push agent's key/value table (tempkey, tempvalue), at content://&lt;package&gt;.temp/temp.
 */
public class TempProvider extends ContentProvider {
    /**
     * Null until init runs; init only builds the Uri and does not touch the database.
     */
    public static Uri tempContentUri;

    public SQLiteOpenHelper openHelper;

    public static void init(Context context) {
        tempContentUri = Uri.parse("content://" + context.getPackageName() + ".temp/temp");
    }

    @Override
    public boolean onCreate() {
        openHelper = new SQLiteOpenHelper(getContext(), "temp.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE temp (tempkey TEXT PRIMARY KEY, tempvalue TEXT)");
            }

            // Left empty because the schema has only version 1.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return openHelper.getReadableDatabase().query("temp", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // tempkey is the primary key, so inserting a key that is already present is rejected and
        // insert returns -1, giving a Uri ending in /-1; an existing key is changed through
        // update.
        long id = openHelper.getWritableDatabase().insert("temp", null, values);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return openHelper.getWritableDatabase().update("temp", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return openHelper.getWritableDatabase().delete("temp", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // The same type is reported for any Uri.
        return "vnd.android.cursor.dir/temp";
    }
}
