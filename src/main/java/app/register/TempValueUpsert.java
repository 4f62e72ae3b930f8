/*
 * Runnable that writes a key/value pair into the TempProvider table as an upsert: it looks the key
 * up, updates tempvalue when a row exists, and inserts a new tempkey/tempvalue row otherwise.
 * Errors are printed and dropped, and the cursor is closed in every case.
 */
package app.register;

import android.content.ContentResolver;
import android.content.ContentValues;

import app.register.provider.TempProvider;

public class TempValueUpsert implements java.lang.Runnable
{
  public TempValueUpsert(PushManager manager, String key, String value)
  {
    this.owner = manager;
    this.key = key;
    this.value = value;
  }

  public void run() {
    android.database.Cursor cursor = null;
    try {
      String[] selectionArgs = new String[] { this.key };
      ContentResolver resolver = PushManager.getContext(this.owner).getContentResolver();
      TempProvider.init(PushManager.getContext(this.owner));
      // Selects only rows whose tempkey equals key, bound as an argument rather than pasted into
      // the clause.
      cursor = resolver.query(TempProvider.tempContentUri, new String[] { "tempvalue" }, "tempkey=?", selectionArgs, null);
      // A null cursor is handled like an empty result, so the pair is inserted as a new row.
      if (cursor == null) {
        ContentValues cv = new ContentValues();
        cv.put("tempkey", this.key);

        cv.put("tempvalue", this.value);
        TempProvider.init(PushManager.getContext(this.owner));
        PushManager.getContext(this.owner).getContentResolver().insert(TempProvider.tempContentUri, cv);
      } else if (cursor.moveToFirst()) {
        ContentValues cv = new ContentValues();
        cv.put("tempvalue", this.value);
        TempProvider.init(PushManager.getContext(this.owner));
        PushManager.getContext(this.owner).getContentResolver().update(TempProvider.tempContentUri, cv, "tempkey=?", selectionArgs);
      }
      else
      {
        // No matching row: insert a fresh row, the same as the null-cursor case.
        ContentValues cv = new ContentValues();
        cv.put("tempkey", this.key);

        cv.put("tempvalue", this.value);
        TempProvider.init(PushManager.getContext(this.owner));
        PushManager.getContext(this.owner).getContentResolver().insert(TempProvider.tempContentUri, cv);
      }
    }
    catch (java.lang.Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
  }
  public final PushManager owner;
  public final String key;
  public final String value;
}
