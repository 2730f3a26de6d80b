/*
 * Drives the settings tab and the floating dialer button of a running MainActivity. The settings
 * test toggles the key sound and picks one, sends the shortcut broadcasts, moves the opacity bar
 * and opens two store links, then reads back preferences, shadow broadcasts and started intents.
 * The floating-button test first sees the permission dialog, then enables the app's accessibility
 * service in Settings.Secure, connects ServiceFloating by hand and toggles its static view.
 * nextStarted removes each intent as it reads it, so each link check sees only the intent its own
 * click started.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.nextStarted;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.prefs;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import com.ralvivan.media.myphotocontactdiler.llc.R;
import com.ralvivan.media.myphotocontactdiler.llc.SplashExit.Global.Globals;

/** Jobs J10 and J11: the settings tab and the floating dialer button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs before each test: the providers are registered, then one contact is added so the app
     * starts with a non-empty list.
     */
    @Before
    public void setUp() throws Exception {
        PhoneData.setUpPhone();
        PhoneData.addContact("Ann", "111", false);
    }

    /**
     * True only while the shadow player is in the STARTED state.
     */
    private static boolean played(MediaPlayer player) {
        return shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED;
    }

    @Test
    public void settingsChangeSoundShortcutOpacityAndOpenTheStore() {
        MainActivity activity = startApp();
        // Opens the settings tab; later the back button is expected to return to the dialer and
        // hide this panel.
        activity.findViewById(R.id.settingTab).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setting).getVisibility());

        // Each click on the sound control flips the "sound" preference, so the second click below
        // turns the sound off again.
        activity.findViewById(R.id.sound).performClick();
        assertTrue(prefs().getBoolean("sound", false));
        Spinner sounds = activity.findViewById(R.id.spinner2);
        // The spinner delivers its selection through the main looper, so the looper is idled
        // before reading "sound_set"; index 2 is expected to pick R.raw.sound3.
        sounds.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals(2, prefs().getInt("sound_set", -1));
        activity.findViewById(R.id.btnOne).performClick();
        assertTrue(played(activity.mediaPlayer));
        assertEquals(R.raw.sound3, shadowOf(activity.mediaPlayer).getSourceResId());
        activity.findViewById(R.id.sound).performClick();
        assertFalse(prefs().getBoolean("sound", true));
        activity.findViewById(R.id.btnOne).performClick();
        // With the sound off, pressing a key is expected not to start the player.
        assertFalse(played(activity.mediaPlayer));

        // The first click is expected to install the shortcut and the second to remove it;
        // getBroadcastIntents lists the broadcasts in the order they were sent.
        activity.findViewById(R.id.shorcut).performClick();
        activity.findViewById(R.id.shorcut).performClick();
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcasts.get(0).getAction());
        assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT", broadcasts.get(1).getAction());
        assertEquals(activity.getString(R.string.app_name), broadcasts.get(1).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));

        SeekBar opacity = activity.findViewById(R.id.seekBar1);
        opacity.setProgress(100);
        // setProgress does not call onStopTrackingTouch, so the listener is called directly. The
        // stored value is the raw progress, 100, and the alpha is 100/255, about 0.392.
        shadowOf(opacity).getOnSeekBarChangeListener().onStopTrackingTouch(opacity);
        assertEquals(100 / 255f, activity.findViewById(R.id.imageView4).getAlpha(), 0.001f);
        assertEquals(100, prefs().getInt("transparentBlackbg", -1));

        activity.findViewById(R.id.ratenow).performClick();
        // The rate button opens the store page of the app's own package.
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted().getDataString());
        activity.findViewById(R.id.moreappfromus).performClick();
        assertEquals(Globals.accountLink, nextStarted().getDataString());

        activity.findViewById(R.id.backImage).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dialer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.setting).getVisibility());
    }

    @Test
    public void floatingButtonNeedsTheAccessibilityServiceAndOpensTheDialer() {
        MainActivity activity = startApp();
        View toggle = activity.findViewById(R.id.ServiceOnOff);
        // With the accessibility service not yet enabled, the click is expected to add a dialog
        // fragment tagged "permissionDialog"; idling lets the fragment transaction run.
        toggle.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("permissionDialog");
        String message = shadowOf((AlertDialog) dialog.getDialog()).getMessage().toString();
        assertTrue(message.contains("accessibility service"));
        toggle.performClick();

        // These two secure settings mark the app's ServiceFloating as an enabled accessibility
        // service; the component is written in the short form relative to the package.
        Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                activity.getPackageName() + "/.AppContent.ServiceFloating");
        // The service is created and connected by hand; its static mMouseView is expected to start
        // hidden until the toggle is clicked.
        ServiceFloating service = Robolectric.buildService(ServiceFloating.class).create().get();
        service.onServiceConnected();
        assertEquals(View.GONE, ServiceFloating.mMouseView.getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, ServiceFloating.mMouseView.getVisibility());

        // A click on the floating view is expected to start MainActivity, and the next toggle
        // click hides the view again.
        ServiceFloating.mMouseView.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        toggle.performClick();
        assertEquals(View.GONE, ServiceFloating.mMouseView.getVisibility());
    }
}
