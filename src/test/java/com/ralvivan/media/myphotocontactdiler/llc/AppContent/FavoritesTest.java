/*
 * Checks that the favourites tab shows one tile per starred contact, each with the name and its
 * first letter. Tapping a tile dials its number unless it has none, and the add button returns to
 * the dialer panel.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.nextStarted;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralvivan.media.myphotocontactdiler.llc.R;

/** Job J8: the favourites tab. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Before
    public void setUp() throws Exception {
        PhoneData.setUpPhone();
        // Ann, Cy and Dot are starred and Ben is not. Dot has no number, which the last tap relies
        // on.
        PhoneData.addContact("Ann", "111", true);
        PhoneData.addContact("Ben", "222", false);
        PhoneData.addContact("Cy", "333", true);
        PhoneData.addContact("Dot", null, true);
    }

    @Test
    public void starredContactsAreTilesThatCall() {
        MainActivity activity = startApp();
        activity.findViewById(R.id.favriteTab).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.favrite).getVisibility());
        GridView grid = activity.findViewById(R.id.gridView1);
        // Three starred contacts in the order Ann, Cy, Dot, so position 1 is Cy and position 2 is
        // Dot.
        assertEquals(3, grid.getAdapter().getCount());
        View tile = grid.getAdapter().getView(1, null, grid);
        assertEquals("Cy", ((TextView) tile.findViewById(R.id.textView1)).getText().toString());
        assertEquals("C", ((TextView) tile.findViewById(R.id.textView3)).getText().toString());

        grid.performItemClick(null, 1, 1);
        assertEquals("tel:333", nextStarted().getDataString());
        // a favourite with no number is not dialled
        grid.performItemClick(null, 2, 2);
        assertNull(nextStarted());

        activity.findViewById(R.id.addFromFavritr).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dialer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.favrite).getVisibility());
    }
}
