/*
 * Fills the media store with three one-colour photos in two albums and walks the shared pick path:
 * album list, album photos, then crop. A cropped pick must land in a photo-theme key slot and,
 * after apply, on the dialer. The own-background row must write the cropped photo into the
 * background files, and picking a bundled asset must write those files from the asset. Colours are
 * compared at image centres, so crop edges and masked corners do not matter.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.nextStarted;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.prefs;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import com.ralvivan.media.myphotocontactdiler.llc.AppContent.gallery.FolderImageActivity;
import com.ralvivan.media.myphotocontactdiler.llc.AppContent.gallery.PhotoDisplayActivity;
import com.ralvivan.media.myphotocontactdiler.llc.R;

/** Jobs J13, J14 and J15: the gallery, the crop, the photo-theme editor and the backgrounds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    /**
     * Red and blue are far apart, so a photo's source can be told from its centre pixel after
     * scaling and saving.
     */
    static final int RED = Color.rgb(220, 30, 30), BLUE = Color.rgb(30, 30, 220);

    @Before
    public void setUp() throws Exception {
        PhoneData.setUpPhone();
        PhoneData.addContact("Ann", "111", false);
        PhoneData.addPhoto("Camera", "a.png", BLUE, 300, 200, 1000);
        PhoneData.addPhoto("Camera", "b.png", BLUE, 300, 200, 2000);
        // Holiday's photo is the newest, so Holiday precedes Camera in the album list, and the
        // albums come out as All Photos 3, Holiday 1 and Camera 2.
        PhoneData.addPhoto("Holiday", "c.png", RED, 400, 300, 3000);
    }

    /**
     * The folder under external storage where the background files are expected.
     */
    private static File background(String name) {
        return new File(Environment.getExternalStorageDirectory(),
                "Android/data/com.ralvivan.media.myphotocontactdiler.llc/Background/" + name);
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Only the red and blue channels are compared, each within 11. This leaves room for the small
     * shifts that scaling and lossy JPEG saving cause, and both test colours share the same green.
     */
    private static void assertColour(int expected, int actual) {
        assertTrue(String.format("%08x ~ %08x", expected, actual), Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    /** From the album list through the album's photos to the crop screen, which is cropped. */
    private static void pickAndCrop(Intent albumList, String album, int photos) {
        PhotoDisplayActivity albums = Robolectric.buildActivity(PhotoDisplayActivity.class, albumList).setup().get();
        RecyclerView list = albums.findViewById(R.id.recycler_album);
        // Idling lets the RecyclerView lay out its rows before they are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.tv_bucketname)).getText().toString();
            String count = ((TextView) row.findViewById(R.id.tv_imae)).getText().toString();
            assertEquals(new String[]{"All Photos 3", "Holiday 1", "Camera 2"}[i], name + " " + count);
            // Only the row whose name matches album is clicked, so album must be one of the three
            // names or no folder intent is started.
            if (name.equals(album)) {
                row.findViewById(R.id.linear).performClick();
            }
        }
        FolderImageActivity folder = Robolectric.buildActivity(FolderImageActivity.class, nextStarted()).setup().get();
        RecyclerView grid = folder.findViewById(R.id.recycler_album);
        ShadowLooper.idleMainLooper();
        // photos must equal the album's size. Checking the first grid cell opens the crop screen.
        assertEquals(photos, grid.getChildCount());
        ((CheckBox) grid.getChildAt(0).findViewById(R.id.checkBox1)).setChecked(true);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, nextStarted()).setup().get();
        ShadowLooper.idleMainLooper();
        crop.findViewById(R.id.btnDone).performClick();
    }

    @Test
    public void photoThemeSlotTakesACroppedPhotoAndApplyPutsItOnTheDialer() {
        MainActivity activity = startApp();
        // the own-background row left without a pick must not send the key's photo to the background
        activity.findViewById(R.id.LinearLayout02).performClick();
        // The intent from that click is taken and dropped, so the next nextStarted returns the
        // editor's pick intent.
        nextStarted();
        Intent hexa = new Intent(activity, PhotoThemeActivity.class).putExtra("themeSelector", "hexa");
        PhotoThemeActivity editor = Robolectric.buildActivity(PhotoThemeActivity.class, hexa).setup().get();
        editor.findViewById(R.id.img_oner).performClick();
        // The tapped slot's name is kept in Util.imagename and later names the cropped file, here
        // hexa_one.png.
        assertEquals("hexa_one", Util.imagename);

        pickAndCrop(nextStarted(), "Holiday", 1);
        File saved = new File(Environment.getExternalStorageDirectory(),
                "Android/data/" + activity.getPackageName() + "/hexa_one.png");
        Bitmap photo = BitmapFactory.decodeFile(saved.getPath());
        // The cropped file is 500 pixels wide although the source photo is 400.
        assertEquals(500, photo.getWidth());
        assertColour(RED, centre(photo));
        assertColour(RED, centre(((BitmapDrawable) PhotoThemeActivity.one.getDrawable()).getBitmap()));

        editor.findViewById(R.id.apply).performClick();
        // Apply stores theme 7, and the dialer switches to its photo keypad.
        assertEquals(7, prefs().getInt("theme", -1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.simpleTheme).getVisibility());
        Bitmap key = ((BitmapDrawable) MainActivity.one.getDrawable()).getBitmap();
        assertColour(RED, centre(key));
        // the hexagon's corner stays transparent
        assertEquals(0, Color.alpha(key.getPixel(1, 1)));
    }

    @Test
    public void ownBackgroundIsCroppedIntoTheBackgroundFiles() {
        prefs().edit().putInt("theme", 0).commit();
        MainActivity activity = startApp();
        activity.findViewById(R.id.LinearLayout02).performClick();
        // Camera holds two photos, and the first cell is the newest, b.png; both are blue.
        pickAndCrop(nextStarted(), "Camera", 2);

        // The same crop is written to all three background files.
        for (String name : new String[]{"lock_bg.jpg", "lock_bg4.jpg", "lock_bg9.jpg"}) {
            assertColour(BLUE, centre(BitmapFactory.decodeFile(background(name).getPath())));
        }
        assertColour(BLUE, centre(((BitmapDrawable) activity.findViewById(R.id.AllThemeBackground).getBackground()).getBitmap()));
    }

    @Test
    public void bundledBackgroundIsWrittenAsTheBackgroundFiles() throws Exception {
        MainActivity activity = startApp();
        activity.findViewById(R.id.defaultbackgroumd).performClick();
        DefaultBackground backgrounds = Robolectric.buildActivity(DefaultBackground.class, nextStarted()).setup().get();
        GridView grid = backgrounds.findViewById(R.id.dbPic);
        String[] bundled = activity.getAssets().list("set");
        // The grid lists one tile per file in the assets' set folder.
        assertEquals(bundled.length, grid.getAdapter().getCount());

        // Position 4 needs at least five bundled assets.
        grid.performItemClick(null, 4, 4);
        int colour = centre(BitmapFactory.decodeStream(activity.getAssets().open("set/" + bundled[4])));
        // These three files are written from the chosen asset, and the activity closes afterwards.
        for (String name : new String[]{"lock_bg.jpg", "lock_bg3.jpg", "lock_bg9.jpg"}) {
            assertColour(colour, centre(BitmapFactory.decodeFile(background(name).getPath())));
        }
        assertTrue(backgrounds.isFinishing());
    }
}
