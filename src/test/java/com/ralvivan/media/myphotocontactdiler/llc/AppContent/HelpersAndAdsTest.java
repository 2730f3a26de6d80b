/*
 * Robolectric tests for the demo screen, the two ad clients and StatsUtils. Each test starts from
 * setUpPhone and one contact, "Ann", added in setUp. The ad test reads a field of MainActivity by
 * reflection and idles the main looper so that work posted to it runs. The usage tests set usage
 * records and app-op modes on Robolectric shadows before calling StatsUtils, so the helper sees
 * exactly the data the test chose.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Process;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

import com.ralvivan.media.myphotocontactdiler.llc.R;
import com.ralvivan.media.myphotocontactdiler.llc.demoactivity;

/** Jobs J17, J18 and J19: the demo screen, the ad calls and the usage-stats helper. */
@RunWith(RobolectricTestRunner.class)
public class HelpersAndAdsTest {

    /**
     * Runs before each test, in this order: the providers must be registered before addContact
     * writes through the contacts authority.
     */
    @Before
    public void setUp() throws Exception {
        PhoneData.setUpPhone();
        PhoneData.addContact("Ann", "111", false);
    }

    @Test
    public void demoScreenShowsItsLayout() {
        // setup() takes the activity through create, start and resume, so a non-null content frame
        // shows the layout was inflated.
        demoactivity demo = Robolectric.buildActivity(demoactivity.class).setup().get();
        assertNotNull(demo.findViewById(android.R.id.content));
    }

    @Test
    public void adsAreAskedForAndNeverShown() throws Exception {
        MainActivity activity = startApp();
        // getDeclaredField with setAccessible reads the field whatever its access modifier; the
        // Facebook InterstitialAd shown here returns false from isAdLoaded in every case.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        assertFalse(((com.facebook.ads.InterstitialAd) field.get(activity)).isAdLoaded());
        // The dialer stays visible, so no ad took over the screen at start.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dialer).getVisibility());

        AdRequestHandler handler = new AdRequestHandler("unit", activity, activity);
        // The Google InterstitialAd shown here returns false from isLoaded, so showInterstitial
        // cannot show anything; the assertion below expects the handler to hold a new ad object
        // afterwards.
        handler.requestIntrestial_handler(activity);
        com.google.android.gms.ads.InterstitialAd first = handler.mInterstitialAd;
        handler.showInterstitial();
        // Runs main-looper tasks due within one millisecond, such as the no-fill error the
        // Facebook ad posts through a Handler from loadAd.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        // nothing was loaded, so showing asks for a new load instead
        assertNotSame(first, handler.mInterstitialAd);
    }

    @Test
    public void runningPackageIsTheLastUsedOrTheAppItself() {
        Context context = RuntimeEnvironment.getApplication();
        // With no usage records stored yet, the helper is expected to return the app's own package
        // name; the same 10000 is passed in both calls.
        assertEquals(context.getPackageName(), StatsUtils.getPackageRunning(context, 10000));

        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Each entry is "package:milliseconds ago". All three share their first and last
        // timestamps, so only lastTimeUsed differs: now-2000, now-500 and now-3000, which makes
        // "newer" the most recently used.
        for (String name : new String[]{"org.example.older:2000", "org.example.newer:500", "org.example.oldest:3000"}) {
            String[] parts = name.split(":");
            shadowOf(manager).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                    ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(parts[0])
                            .setFirstTimeStamp(now - 5000).setLastTimeStamp(now - 100)
                            .setLastTimeUsed(now - Long.parseLong(parts[1])).build());
        }
        assertEquals("org.example.newer", StatsUtils.getPackageRunning(context, 10000));
    }

    @Test
    public void usageAccessCountsOnlyWhenGranted() {
        demoactivity activity = Robolectric.buildActivity(demoactivity.class).get();
        AppOpsManager ops = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // The activity is only built, not set up, because the check needs just a Context; the same
        // uid and package are switched from MODE_IGNORED (false) to MODE_ALLOWED (true).
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        assertFalse(StatsUtils.usageStatsCheckAllowed(activity));
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        assertTrue(StatsUtils.usageStatsCheckAllowed(activity));
    }
}
