/*
 * Checks the theme grid, the photo keypad and the theme preview against a running MainActivity.
 * Native graphics mode decodes real bitmaps, so the mask can be compared pixel by pixel. A grid
 * click saves the theme to the default preferences and restyles the already running dialer, or
 * opens the photo editor for the photo themes. The other cases write "theme" before an activity
 * starts, so it is read during create. drawableOf identifies images by the resource they were made
 * from.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.nextStarted;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.prefs;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.ralvivan.media.myphotocontactdiler.llc.R;

/** Jobs J12, J3 and J16: the theme grid, the masked photo keypad and the theme preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeTest {

    @Before
    public void setUp() throws Exception {
        PhoneData.setUpPhone();
        PhoneData.addContact("Ann", "111", false);
    }

    /**
     * getCreatedFromResId gives the resource id the drawable was loaded from.
     */
    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void themeGridRestylesTheDialerOrOpensThePhotoEditor() {
        MainActivity activity = startApp();
        activity.findViewById(R.id.settingThe).performClick();
        AllTheme allTheme = Robolectric.buildActivity(AllTheme.class, nextStarted()).setup().get();
        GridView grid = allTheme.findViewById(R.id.gridView1);
        // The grid offers nine themes, at positions 0 to 8.
        assertEquals(9, grid.getAdapter().getCount());

        // Theme 0 is stored as 0 and, on the dialer that is already open, changes the key images
        // and the call button and hides the view "two".
        grid.performItemClick(null, 0, 0);
        assertEquals(0, prefs().getInt("theme", -1));
        assertEquals(R.drawable.heart_theme_selector, drawableOf(activity.findViewById(R.id.imgOne)));
        assertEquals(R.drawable.harttt_call, shadowOf(activity.findViewById(R.id.btnCall).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, activity.findViewById(R.id.two).getVisibility());

        // Theme 3 keeps a round key selector but colours each key's text on its own, for example
        // key one #bb5966 and key two #4872a6.
        grid.performItemClick(null, 3, 3);
        assertEquals(R.drawable.round_textcolor_theme_selector, drawableOf(activity.findViewById(R.id.imgOne)));
        assertEquals(Color.parseColor("#bb5966"), ((TextView) activity.findViewById(R.id.txtOne)).getCurrentTextColor());
        assertEquals(Color.parseColor("#4872a6"), ((TextView) activity.findViewById(R.id.txtTwo)).getCurrentTextColor());

        // Position 6 leaves the dialer as it is and opens PhotoThemeActivity with the "round"
        // selector.
        grid.performItemClick(null, 6, 6);
        Intent editor = nextStarted();
        assertEquals(PhotoThemeActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("round", editor.getStringExtra("themeSelector"));
    }

    @Test
    public void photoThemeShowsMaskedKeysThatDialTheirOwnNumber() {
        // commit writes synchronously, so the theme is stored before the activity reads it during
        // create.
        prefs().edit().putInt("theme", 7).commit();
        MainActivity activity = startApp();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.simpleTheme).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.blanckBaground).getVisibility());
        PanZoomViewDraw one = activity.findViewById(R.id.img_oner);
        // The key's mask is compared pixel by pixel with the decoded mask_2, and the key's width
        // is set to the mask's width.
        assertTrue(one.mask.sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.mask_2)));
        assertEquals(one.mask.getWidth(), one.getLayoutParams().width);

        // Keys 1, 2 and # build "12#", which the call button dials as the number's scheme-specific
        // part.
        one.performClick();
        activity.findViewById(R.id.img_twor).performClick();
        activity.findViewById(R.id.img_hasher).performClick();
        assertEquals("12#", ((TextView) activity.findViewById(R.id.edtPhoneNumber1)).getText().toString());
        activity.findViewById(R.id.btnCallT).performClick();
        assertEquals("12#", nextStarted().getData().getSchemeSpecificPart());
        // A long press on delete clears the whole number.
        activity.findViewById(R.id.delete).performLongClick();
        assertEquals("", ((TextView) activity.findViewById(R.id.edtPhoneNumber1)).getText().toString());
    }

    @Test
    public void themePreviewShowsSavedThemeAndOpensTheGrid() {
        // With theme 1 saved, the preview's first key is expected to use the bubble drawable.
        prefs().edit().putInt("theme", 1).commit();
        ThemeDemo demo = Robolectric.buildActivity(ThemeDemo.class).setup().get();
        assertEquals(R.drawable.bubble, drawableOf(demo.findViewById(R.id.imgOne)));

        // The preview's button opens the full theme grid.
        demo.findViewById(R.id.button1).performClick();
        assertEquals(AllTheme.class.getName(), nextStarted().getComponent().getClassName());
    }
}
