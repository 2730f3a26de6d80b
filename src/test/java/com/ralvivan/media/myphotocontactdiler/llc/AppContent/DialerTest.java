/*
 * Starts the app on the keypad with three contacts. Typed digits narrow a suggestion list of
 * matching contacts, and a suggestion tap, the call key and a speed-dial long press each start a
 * call. Delete removes one digit, or all of them on a long press, and each key press replaces the
 * previous sound player.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.nextStarted;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.prefs;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.ralvivan.media.myphotocontactdiler.llc.R;

/** Jobs J2 and J4: the classic keypad, its suggestions and speed dial. */
@RunWith(RobolectricTestRunner.class)
public class DialerTest {

    @Before
    public void setUp() throws Exception {
        PhoneData.setUpPhone();
        PhoneData.addContact("Ann", "111", false);
        // Ben's 75550 and Cy's 5559 both contain 555 while Ann's 111 does not, giving two
        // suggestions.
        PhoneData.addContact("Ben", "75550", false);
        PhoneData.addContact("Cy", "5559", false);
    }

    /**
     * Takes the next started intent and checks that it is a direct call. getSchemeSpecificPart
     * gives the decoded number, so a # typed on the keypad compares as #.
     */
    private static void assertCalled(String number) {
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(number, call.getData().getSchemeSpecificPart());
    }

    @Test
    public void typedNumberNarrowsSuggestionsAndIsCalled() {
        MainActivity activity = startApp();
        ListView suggestions = activity.findViewById(R.id.log);
        assertEquals(View.GONE, suggestions.getVisibility());

        activity.findViewById(R.id.btnFive).performClick();
        // Captured after the first press so the two later presses can be shown to release it.
        MediaPlayer firstSound = activity.mediaPlayer;
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.btnFive).performClick();
        }
        // each key's sound player is released when the next key makes its own
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstSound).getState());
        TextView number = activity.findViewById(R.id.edtPhoneNumber);
        assertEquals("555", number.getText().toString());
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        // Ben and Cy.
        assertEquals(2, suggestions.getAdapter().getCount());

        // the tapped row is the first filtered one, Ben, not the first contact
        suggestions.performItemClick(null, 0, 0);
        assertCalled("75550");
        activity.findViewById(R.id.btnHash).performClick();
        activity.findViewById(R.id.btnCall).performClick();
        // The hash key appends # to the typed 555.
        assertCalled("555#");

        activity.findViewById(R.id.btndel).performClick();
        assertEquals("555", number.getText().toString());
        activity.findViewById(R.id.btndel).performLongClick();
        assertEquals("", number.getText().toString());
    }

    @Test
    public void longPressOnDigitCallsItsSpeedDialNumberOnlyWhenSet() {
        // The preference key is the digit spelled out. Only two is set, so three has nothing to
        // call.
        prefs().edit().putString("two", "222").commit();
        MainActivity activity = startApp();

        activity.findViewById(R.id.btnTwo).performLongClick();
        assertCalled("222");
        activity.findViewById(R.id.btnThree).performLongClick();
        assertNull(nextStarted());
    }
}
