// Stands for the phone's contacts provider (ContactsContract); serves the numbers and photos put in with add().
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ContactsProvider extends ContentProvider {
   private final List<Map<String, Object>> rows = new CopyOnWriteArrayList<>();

   /** Puts in a contact with one number and a photo (encoded image bytes, or null for none). */
   public void add(long id, String name, String number, byte[] photo) {
      Map<String, Object> row = new HashMap<>();
      row.put(Phone.CONTACT_ID, id);
      row.put(Phone.DISPLAY_NAME, name);
      row.put(Phone.NUMBER, number);
      row.put(Contacts.Photo.PHOTO, photo);
      rows.add(row);
   }

   @Override
   public boolean onCreate() {
      return true;
   }

   /** contacts/<id>/photo gives that contact's photo row; any other uri the number rows. */
   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      boolean photo = Contacts.Photo.CONTENT_DIRECTORY.equals(uri.getLastPathSegment());
      MatrixCursor cursor = new MatrixCursor(projection);
      for (Map<String, Object> row : rows) {
         if (photo && !row.get(Phone.CONTACT_ID).equals(Long.valueOf(uri.getPathSegments().get(1)))) {
            continue;
         }
         Object[] values = new Object[projection.length];
         for (int i = 0; i < projection.length; i++) {
            values[i] = row.get(projection[i]);
         }
         cursor.addRow(values);
      }
      return cursor;
   }

   @Override
   public String getType(Uri uri) {
      throw new UnsupportedOperationException("read only");
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      throw new UnsupportedOperationException("read only");
   }

   @Override
   public int delete(Uri uri, String selection, String[] selectionArgs) {
      throw new UnsupportedOperationException("read only");
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      throw new UnsupportedOperationException("read only");
   }
}
