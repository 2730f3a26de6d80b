/*
 * Drives the dialer's add-contact button end to end. Digits typed on the keypad are carried into
 * the AddContact form, and a save without a name is refused. A named save writes one phone row to
 * the contacts provider, and a fresh start of the app lists the new contact.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.nextStarted;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ralvivan.media.myphotocontactdiler.llc.R;

/** Job J7: adding a contact from the dialer. */
@RunWith(RobolectricTestRunner.class)
public class AddContactTest {

    @Before
    public void setUp() throws Exception {
        PhoneData.setUpPhone();
        // Ann's row makes the provider non-empty, so a count of 1 after the refused save shows
        // that nothing new was written.
        PhoneData.addContact("Ann", "111", false);
    }

    /**
     * Counts every row in the phone-number table, whatever contact it belongs to.
     */
    private static int phoneRows(MainActivity activity) {
        try (Cursor phones = activity.getContentResolver().query(Phone.CONTENT_URI, null, null, null, null)) {
            return phones.getCount();
        }
    }

    @Test
    public void typedNumberIsSavedWithANameAndListedOnNextStart() {
        MainActivity activity = startApp();
        activity.findViewById(R.id.btnZero).performClick();
        activity.findViewById(R.id.btnOne).performClick();
        activity.findViewById(R.id.btnTwo).performClick();
        activity.findViewById(R.id.addContact).performClick();
        // The add button only starts an intent; the test builds AddContact from that intent
        // itself.
        AddContact add = Robolectric.buildActivity(AddContact.class, nextStarted()).setup().get();
        EditText name = add.findViewById(R.id.et_name);
        assertEquals("012", ((EditText) add.findViewById(R.id.et_mobile)).getText().toString());

        // The name field is still empty here, so Done must keep the screen open and write nothing.
        add.findViewById(R.id.btnDone).performClick();
        assertFalse(add.isFinishing());
        assertEquals(1, phoneRows(activity));

        name.setText("Carol");
        add.findViewById(R.id.btnDone).performClick();
        assertTrue(add.isFinishing());
        try (Cursor carol = activity.getContentResolver().query(Phone.CONTENT_URI, null,
                Phone.DISPLAY_NAME + " = ?", new String[]{"Carol"}, null)) {
            assertTrue(carol.moveToFirst());
            assertEquals("012", carol.getString(carol.getColumnIndex(Phone.NUMBER)));
        }
        // A second startApp reloads the contacts, so Carol must appear with the number typed on
        // the keypad.
        assertTrue(startApp().selectUser.contains(new SelectUser("Carol", "012", null, null, false)));
    }
}
