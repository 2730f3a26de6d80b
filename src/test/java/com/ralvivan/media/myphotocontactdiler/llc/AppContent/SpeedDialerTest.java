/*
 * Walks the speed-dial flow across three activities built by hand from the intents the app starts:
 * MainActivity opens SpeedDialer, a slot opens ContactListActivity, and a picked row stores the
 * number and name under the slot's key in the default preferences. The still-running SpeedDialer,
 * a newly built one and a long press on the main dialer's key all read that stored entry. A second
 * case empties the content resolver so the picker gets no cursor.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.nextStarted;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.prefs;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import com.ralvivan.media.myphotocontactdiler.llc.R;

/** Job J5: assigning a contact to a speed-dial slot. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDialerTest {

    /**
     * The names are lower case, and ann is added before bob.
     */
    @Before
    public void setUp() throws Exception {
        PhoneData.setUpPhone();
        PhoneData.addContact("ann", "111", false);
        PhoneData.addContact("bob", "222", false);
    }

    @Test
    public void pickedContactFillsTheSlotAndItsLongPressCallsIt() {
        MainActivity activity = startApp();
        activity.findViewById(R.id.speedDialer).performClick();
        // Built from the intent MainActivity started, so the slot screen gets whatever extras the
        // app put in it.
        SpeedDialer slots = Robolectric.buildActivity(SpeedDialer.class, nextStarted()).setup().get();
        slots.findViewById(R.id.two).performClick();
        Intent pick = nextStarted();
        // The slot key "two" travels as the "addcontact" extra; the same key names the stored
        // preferences "two" and "two_name".
        assertEquals("two", pick.getStringExtra("addcontact"));
        ContactListActivity picker = Robolectric.buildActivity(ContactListActivity.class, pick).setup().get();
        ShadowLooper.idleMainLooper();

        ((ListView) picker.findViewById(R.id.listView1)).performItemClick(null, 1, 1);
        // The picker's row at position 1, the second row, is expected to be bob.
        assertEquals("222", prefs().getString("two", null));
        assertEquals("bob", prefs().getString("two_name", null));
        assertTrue(picker.isFinishing());
        TextView label = slots.findViewById(R.id.selectTwo);
        // The label changes on the SpeedDialer that is still open, without rebuilding it.
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("bob", label.getText().toString());
        slots.findViewById(R.id.backImage).performClick();
        assertTrue(slots.isFinishing());
        // opened again, the screen shows the stored name
        SpeedDialer reopened = Robolectric.buildActivity(SpeedDialer.class).setup().get();
        assertEquals("bob", ((TextView) reopened.findViewById(R.id.selectTwo)).getText().toString());

        // A long press on key 2 of the main dialer dials the number stored for slot "two".
        activity.findViewById(R.id.btnTwo).performLongClick();
        assertEquals("tel:222", nextStarted().getDataString());
    }

    @Test
    public void pickerOpensEmptyWhenThePhoneGivesNoContacts() {
        // with no contacts provider, the query gives a null cursor
        ShadowContentResolver.reset();
        ContactListActivity picker = Robolectric.buildActivity(ContactListActivity.class,
                new Intent().putExtra("addcontact", "two")).setup().get();
        ShadowLooper.idleMainLooper();
        // The picker still gets an adapter, with no rows.
        assertEquals(0, ((ListView) picker.findViewById(R.id.listView1)).getAdapter().getCount());
    }
}
