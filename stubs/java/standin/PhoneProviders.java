// Stand-in for the phone's own content providers (contacts, call log, media), which Robolectric
// does not have. Runs and tests register it with Robolectric.setupContentProvider under the
// authorities "com.android.contacts", "call_log" and "media". Each registration keeps its own
// in-memory SQLite database, stores what is written through the ordinary ContentResolver calls
// and answers the app's queries from what was stored.
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class PhoneProviders extends ContentProvider {
    private static final String NAME = "'vnd.android.cursor.item/name'";
    private static final String PHONE = "'vnd.android.cursor.item/phone_v2'";
    private static final String DISPLAY_NAME = "(SELECT n.data1 FROM data n WHERE n.raw_contact_id = r._id AND n.mimetype = "
            + NAME + ")";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_type TEXT,"
                + " account_name TEXT, starred INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
                + " mimetype TEXT, data1 TEXT, data2 TEXT)");
        // one raw contact stands for one contact, so contact ids are raw contact ids
        db.execSQL("CREATE VIEW phones AS SELECT d._id AS _id, r._id AS contact_id, r._id AS raw_contact_id, "
                + DISPLAY_NAME + " AS display_name, d.data1 AS data1, d.data2 AS data2, NULL AS photo_uri,"
                + " r.starred AS starred FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id"
                + " WHERE d.mimetype = " + PHONE);
        db.execSQL("CREATE VIEW contacts AS SELECT r._id AS _id, " + DISPLAY_NAME + " AS display_name,"
                + " r.starred AS starred, EXISTS (SELECT 1 FROM data p WHERE p.raw_contact_id = r._id"
                + " AND p.mimetype = " + PHONE + ") AS has_phone_number, NULL AS photo_uri FROM raw_contacts r");
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, name TEXT,"
                + " type INTEGER, date INTEGER, duration INTEGER)");
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                + " bucket_display_name TEXT, datetaken INTEGER)");
        return true;
    }

    /** The table or view behind a content URI's path. */
    private static String table(Uri uri) {
        switch (uri.getPath()) {
            case "/raw_contacts":
                return "raw_contacts";
            case "/data":
                return "data";
            case "/data/phones":
                return "phones";
            case "/contacts":
                return "contacts";
            case "/calls":
                return "calls";
            case "/external/images/media":
                return "images";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
