/*
 * Checks the app's first start against the registered providers: the dialer is visible, theme
 * number 5 is in use, contacts are listed in name order with a header row before each, and two
 * background images are written under external storage. A second case starts with no contacts at
 * all and expects an empty list.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import com.ralvivan.media.myphotocontactdiler.llc.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Before
    public void setUp() {
        PhoneData.setUpPhone();
    }

    @Test
    public void startShowsDialerInDefaultThemeAndListsContacts() throws Exception {
        // Added with Zoe first, so the order asserted below comes from sorting, not from insertion
        // order.
        PhoneData.addContact("Zoe", "444", false);
        PhoneData.addContact("Yann", "333", false);
        MainActivity activity = PhoneData.startApp();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.dialer).getVisibility());
        assertEquals(5, MainActivity.themeNo);
        ListView contacts = activity.findViewById(R.id.contacts_list);
        // a letter header before each contact, in name order
        assertEquals(4, contacts.getAdapter().getCount());
        assertEquals("Yann", activity.contactRows.get(1).getName());
        assertEquals("Zoe", activity.contactRows.get(3).getName());
        // The files are looked for in Android/data/<package>/Background under the external storage
        // root.
        File backgrounds = new File(Environment.getExternalStorageDirectory(),
                "Android/data/" + activity.getPackageName() + "/Background");
        assertTrue(new File(backgrounds, "lock_bg.jpg").exists());
        assertTrue(new File(backgrounds, "lock_bg8.jpg").exists());
    }

    @Test
    public void startsOnAPhoneWithoutContacts() {
        MainActivity activity = PhoneData.startApp();
        // With no contacts there are no rows at all, not even a lone header.
        assertEquals(0, ((ListView) activity.findViewById(R.id.contacts_list)).getCount());
    }
}
