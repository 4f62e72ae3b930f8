/*
 * Runnable that removes the row for one key from the TempProvider content table, using the owning
 * PushManager's Context to reach the resolver.
 */
package app.register;

import android.content.ContentValues;

import app.register.provider.TempProvider;

public class TempValueDelete implements java.lang.Runnable
{
  public TempValueDelete(PushManager manager, String key)
  {
    this.owner = manager;
    this.key = key;
  }

  public void run()
  {
    android.database.Cursor cursor = null;
    try {
      ContentValues cv = new ContentValues();
      cv.put("tempkey", this.key);
      TempProvider.init(PushManager.getContext(this.owner));
      // This query has no selection, so it reads the tempvalue column of all rows; only whether a
      // cursor comes back decides if the delete runs.
      cursor = PushManager.getContext(this.owner).getContentResolver().query(TempProvider.tempContentUri, new String[] { "tempvalue" }, null, null, null);
      if (cursor != null) {
        String[] selectionArgs = new String[] { this.key };
        TempProvider.init(PushManager.getContext(this.owner));
        // Deletes rows whose tempkey equals key, bound through selectionArgs so quotes in the key
        // cannot change the where clause.
        PushManager.getContext(this.owner).getContentResolver().delete(TempProvider.tempContentUri, "tempkey=?", selectionArgs);
      }
    }
    catch (java.lang.Exception e)
    {
      // Any failure is printed and swallowed, so the caller sees no error.
      e.printStackTrace();
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  public final String key;
  public final PushManager owner;
}
