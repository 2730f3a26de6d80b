/*
 * Loads thirteen contacts and checks the contacts tab. The list is sorted by name regardless of
 * case, with a letter header before each group, and swipes on a row call or text it. The A-to-Z
 * side bar jumps to a letter and flashes it, search narrows by name, and tapping a row opens the
 * contact's details.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.nextStarted;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.startApp;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import com.ralvivan.media.myphotocontactdiler.llc.R;

/** Job J6: the contacts tab. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Before
    public void setUp() throws Exception {
        PhoneData.setUpPhone();
        PhoneData.addContact("alice", "111", false);
        PhoneData.addContact("Adam", "222", false);
        PhoneData.addContact("bob", "333", false);
        // Ten Carl contacts, numbers 910 to 919, make the list long enough below B for B's header
        // to be scrolled to the top.
        for (int i = 10; i < 20; i++) {
            PhoneData.addContact("Carl " + i, "9" + i, false);
        }
    }

    private static List<String> names(MainActivity activity) {
        List<String> names = new ArrayList<>();
        // contactRows holds header rows as well as contacts, so header letters appear among the
        // names.
        for (SelectUser row : activity.contactRows) {
            names.add(row.getName());
        }
        return names;
    }

    @Test
    public void indexedListJumpsSearchesOpensAndSwipes() {
        MainActivity activity = startApp();
        activity.findViewById(R.id.contactTab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.contact).getVisibility());
        // Adam sorts before alice because case is ignored, and both sit under one A header.
        assertEquals(List.of("A", "Adam", "alice", "B", "bob", "C"), names(activity).subList(0, 6));
        ListView list = activity.findViewById(R.id.contacts_list);

        // far right calls, far left texts, a header does nothing
        swipe(list, 2, 20, list.getWidth() - 10);
        assertEquals("tel:111", nextStarted().getDataString());
        swipe(list, 2, list.getWidth() - 10, 20);
        Intent sms = nextStarted();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("111", sms.getStringExtra("address"));
        swipe(list, 0, 20, list.getWidth() - 10);
        assertNull(nextStarted());

        // touching B on the side bar jumps to B's header and shows the letter for two seconds
        View sideBar = activity.findViewById(R.id.sidrbar);
        // The bar is split into 26 equal slots, and 1.5 slots down is the centre of the second
        // one, B. On a 520 px bar, for example, that is 30 px.
        float bY = sideBar.getHeight() * 1.5f / 26;
        long now = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, bY, 0));
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, bY, 0));
        ShadowLooper.idleMainLooper();
        // A, Adam and alice take positions 0 to 2, so B's header is at 3.
        assertEquals(3, list.getFirstVisiblePosition());
        TextView letter = activity.tittiel;
        assertEquals("B", letter.getText().toString());
        assertEquals(View.VISIBLE, letter.getVisibility());
        // Advancing the clock two seconds runs the delayed hide of the letter.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, letter.getVisibility());

        ((EditText) activity.findViewById(R.id.editText1)).setText("bo");
        // Search keeps only matching contacts and drops the headers, leaving one row.
        assertEquals(List.of("bob"), names(activity));
        assertEquals(1, list.getAdapter().getCount());

        // Position 0 is now bob, so his details open rather than the first contact's.
        list.performItemClick(null, 0, 0);
        ViewContactActivity contact = Robolectric.buildActivity(ViewContactActivity.class, nextStarted()).setup().get();
        assertEquals("bob", ((TextView) contact.findViewById(R.id.et_name)).getText().toString());
        assertEquals("333", ((TextView) contact.findViewById(R.id.et_mobile)).getText().toString());
        // no email is loaded for the contact, so its line stays empty
        assertEquals("", ((TextView) contact.findViewById(R.id.et_email)).getText().toString());
        contact.findViewById(R.id.call).performClick();
        assertEquals("tel:333", nextStarted().getDataString());
    }
}
