/*
 * Turns each line of the sample file into a contact, call or photo in the providers and starts the
 * main activity once all of them are in place. It then reports which tab panel is visible, along
 * with the sizes of the loaded lists. Each size is printed beside the row count its list view
 * shows, and the difference between the two is the header rows.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Calendar;

import com.ralvivan.media.myphotocontactdiler.llc.R;

/**
 * The start: plays the phone's part (Robolectric stands for it), fills the stand-in providers from
 * stubs/sample-data.txt, launches the app as the launcher does, prints what the dialer shows and
 * writes a picture of the screen to target/start-screen.png. It asserts nothing and is not one of
 * the tests: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        PhoneData.setUpPhone();
        for (String line : Files.readAllLines(new File("stubs/sample-data.txt").toPath())) {
            // The -1 limit keeps trailing empty fields, so a call with no name still has f[2] as
            // an empty string. An empty line gives f[0] as "", matches no kind and is skipped.
            String[] f = line.split("\\|", -1);
            if (f[0].equals("contact")) {
                // Contact lines are contact|name|number|starred, where only "1" marks a favourite.
                PhoneData.addContact(f[1], f[2], f[3].equals("1"));
            } else if (f[0].equals("call")) {
                // Call lines are call|number|name|type|days ago|hour. For example, days 1 and hour
                // 9 give yesterday at nine, with minutes and seconds taken from now.
                Calendar when = Calendar.getInstance();
                when.add(Calendar.DATE, -Integer.parseInt(f[4]));
                when.set(Calendar.HOUR_OF_DAY, Integer.parseInt(f[5]));
                // Any type other than MISSED or OUTGOING is logged as incoming.
                int type = f[3].equals("MISSED") ? CallLog.Calls.MISSED_TYPE
                        : f[3].equals("OUTGOING") ? CallLog.Calls.OUTGOING_TYPE : CallLog.Calls.INCOMING_TYPE;
                PhoneData.addCall(f[1], f[2].isEmpty() ? null : f[2], type, when.getTimeInMillis());
            } else if (f[0].equals("photo")) {
                // Photo lines are photo|bucket|file|colour. Each image is 400 by 300 in one colour
                // and is stamped with the current time.
                PhoneData.addPhoto(f[1], f[2], Color.parseColor(f[3]), 400, 300, System.currentTimeMillis());
            }
        }

        MainActivity activity = PhoneData.startApp();

        String[] tabs = {"dialer", "contacts", "favourites", "settings"};
        // Index i of tabs names the panel at index i of panels, so both arrays must stay in the
        // same order.
        int[] panels = {R.id.dialer, R.id.contact, R.id.favrite, R.id.setting};
        for (int i = 0; i < panels.length; i++) {
            if (activity.findViewById(panels[i]).getVisibility() == View.VISIBLE) {
                System.out.println("visible tab: " + tabs[i]);
            }
        }
        System.out.println("keypad theme: " + MainActivity.themeNo);
        System.out.println("contacts: " + activity.selectUser.size()
                + " (list rows with letter headers: " + ((ListView) activity.findViewById(R.id.contacts_list)).getCount() + ")");
        System.out.println("favourites: " + activity.favorites.size());
        System.out.println("calls: " + activity.DialingClass.size()
                + " (log rows with day headers: " + ((ListView) activity.findViewById(R.id.callLog)).getCount() + ")");
        System.out.println("photo albums: " + com.ralvivan.media.myphotocontactdiler.llc.AppContent.media.MediaGalleryController.videoAlbumsSorted.size());

        View screen = activity.getWindow().getDecorView();
        // The picture takes the decor view's current size, which follows the 360 by 720 dp
        // qualifiers set on the class.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist, otherwise FileOutputStream throws
        // FileNotFoundException.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen picture: " + png.getPath());
    }
}
