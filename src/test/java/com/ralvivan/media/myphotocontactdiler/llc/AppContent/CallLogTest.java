/*
 * Fills the call log with four calls spread over three days, starts the app and checks the dialer
 * tab's log. Rows are grouped under day headers, newest first, and the type filter spinner narrows
 * them. A swipe calls or texts the row's number, while header rows ignore swipes.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.nextStarted;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.startApp;
import static com.ralvivan.media.myphotocontactdiler.llc.AppContent.PhoneData.swipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CallLog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.ralvivan.media.myphotocontactdiler.llc.R;

/** Job J9: the call log on the dialer tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class CallLogTest {
    private long threeDaysAgo;

    @Before
    public void setUp() {
        PhoneData.setUpPhone();
        // Only hour and minute are cleared, so today can lie up to a minute past midnight. Each
        // offset below still stays within its intended day.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        long today = midnight.getTimeInMillis();
        // Three days back plus one hour puts this call at about one in the morning, clear of the
        // day boundary.
        threeDaysAgo = today - 3 * 86400000L + 3600000L;
        PhoneData.addCall("111", "Ann", CallLog.Calls.MISSED_TYPE, today + 120000);
        PhoneData.addCall("222", "Ben", CallLog.Calls.OUTGOING_TYPE, today + 60000);
        // A null name makes the row show the number 333 instead.
        PhoneData.addCall("333", null, CallLog.Calls.INCOMING_TYPE, today - 43200000L);
        PhoneData.addCall("444", "Dee", CallLog.Calls.OUTGOING_TYPE, threeDaysAgo);
    }

    /** What each row shows: a header's day, or a call's name and type icon. */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // A visible naemWise view marks a day-header row, whose text is the day. Call rows
            // report the name and the resource name of their type icon.
            if (row.findViewById(R.id.naemWise).getVisibility() == View.VISIBLE) {
                rows.add(((TextView) row.findViewById(R.id.TextView01)).getText().toString());
            } else {
                // The Robolectric shadow recovers which drawable resource the icon was loaded
                // from.
                int icon = shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
                rows.add(((TextView) row.findViewById(R.id.name)).getText() + " "
                        + row.getResources().getResourceEntryName(icon));
            }
        }
        return rows;
    }

    @Test
    public void callsShowByDayFilterByTypeAndSwipeToCallOrText() {
        MainActivity activity = startApp();
        ListView log = activity.findViewById(R.id.callLog);
        // Calls older than yesterday are headed by the first ten characters of Date.toString: the
        // weekday, month and day.
        String oldDay = new Date(threeDaysAgo).toString().substring(0, 10);
        // Ann at two minutes past midnight sorts above Ben at one minute past, and the unnamed
        // noon call yesterday shows its number.
        assertEquals(List.of("Today", "Ann missedcall", "Ben outgoing", "YesterDay", "333 incoming", oldDay,
                "Dee outgoing"), rows(log));

        Spinner filter = activity.findViewById(R.id.callFilter);
        filter.setSelection(1);
        // Idling the main looper delivers the spinner's selection callback, which refilters the
        // list.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Today", "Ann missedcall"), rows(log));
        filter.setSelection(0);
        ShadowLooper.idleMainLooper();
        // Four calls plus three day headers.
        assertEquals(7, log.getCount());

        // Row 2 is Ben's call, and a swipe from the left edge to the right dials 222. The next
        // swipe goes right to left on Ann's row and opens an SMS to 111.
        swipe(log, 2, 20, log.getWidth() - 10);
        assertEquals("tel:222", nextStarted().getDataString());
        swipe(log, 1, log.getWidth() - 10, 20);
        Intent sms = nextStarted();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("111", sms.getStringExtra("address"));
        swipe(log, 0, 20, log.getWidth() - 10);
        // Row 0 is the Today header, so nothing is started.
        assertNull(nextStarted());
    }
}
