/*
 * Shared helpers for the app tests. setUpPhone registers PhoneProviders for the contacts, call log
 * and media authorities and makes AsyncTask and MediaPlayer timing predictable; it has to run
 * before addContact, addCall, addPhoto or startApp, since those all write or read through the
 * ContentResolver. startApp brings MainActivity up and drains the main looper. nextStarted and
 * swipe drive and observe the UI, and prefs and context expose the application's shared state to
 * the tests.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import standin.PhoneProviders;

/**
 * The phone's part for the tests and the start: the stand-in providers, and data written into
 * them through the same calls a phone's own apps use.
 */
public class PhoneData {

    public static void setUpPhone() {
        // One class is registered for all three authorities; each registration gets its own
        // instance, and so its own in-memory database.
        Robolectric.setupContentProvider(PhoneProviders.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(PhoneProviders.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(PhoneProviders.class, MediaStore.AUTHORITY);
        // background work runs at once; its results still wait for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // every sound file plays for a tenth of a second
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Starts the app as the launcher does and lets its contacts load. */
    public static MainActivity startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the results that the app's loaders posted during setup, so the contact list
        // is filled before the activity is returned.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        // getNextStartedActivity removes the intent from the queue, so each call returns the
        // following intent, and null once none is left.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Drags a finger across a list row, as a person swipes it, and lets go. */
    public static void swipe(ListView list, int position, float fromX, float toX) {
        // getChildAt counts only the rows on screen, so the position is made relative to the first
        // visible row; a row that is off screen gives null here.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // Touches at the row's vertical centre.
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Ten moves evenly spaced: from 0 to 300, for example, x goes 30, 60, …, 300 at times
        // down+10 … down+100, and the finger lifts at down+120; all events share the same
        // downTime.
        for (int step = 1; step <= 10; step++) {
            float x = fromX + (toX - fromX) * step / 10;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, toX, y, 0));
    }

    public static SharedPreferences prefs() {
        // Returns the default preferences file of the application context, the one the tests read
        // the app's settings from.
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Writes one raw contact with a name row and, unless number is null, a phone row; without a
     * number the contacts view reports has_phone_number as 0. starred is stored as 1 or 0.
     */
    public static void addContact(String name, String number, boolean starred) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.STARRED, starred ? 1 : 0).build());
        // The back reference to operation 0 fills in RAW_CONTACT_ID with the id the raw-contact
        // insert gets in the same batch.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name).build());
        if (number != null) ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number).build());
        // applyBatch runs the operations in list order, which the back references depend on: the
        // raw contact must be inserted first.
        context().getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
    }

    /**
     * type takes a CallLog.Calls type constant and date is in epoch milliseconds; every call is
     * given a 30-second duration.
     */
    public static void addCall(String number, String name, int type, long date) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.CACHED_NAME, name);
        values.put(CallLog.Calls.TYPE, type);
        values.put(CallLog.Calls.DATE, date);
        values.put(CallLog.Calls.DURATION, 30);
        context().getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }

    /** Writes a one-colour PNG into the bucket's folder and lists it in the media provider. */
    public static String addPhoto(String bucket, String fileName, int color, int width, int height, long dateTaken)
            throws Exception {
        // The folder is Pictures/<bucket> under external storage; mkdirs creates any missing
        // parents and does nothing if the folder exists.
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/" + bucket);
        dir.mkdirs();
        File file = new File(dir, fileName);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        // DATA holds the file's full path, the same path returned to the caller so tests can
        // compare it with what the app shows.
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        context().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getPath();
    }
}
