/*
 * Checks the purifier's filter, day report and month report against what a simulated unit uploads
 * to the server. With nothing uploaded, the day report toasts that there is no data and its share
 * button refuses. After a filter is fitted and two readings uploaded, the screens must show them,
 * and each share attempt must end with the share-failure toast. The unit is bound through
 * OldPurifierHomeTest.bound, and leave() runs in finally.
 */
package com.caldevan.purifier;

import static com.caldevan.cup.OldTestSupport.signedIn;
import static com.caldevan.cup.OldTestSupport.waitFor;
import static com.caldevan.cup.OldTestSupport.waitForToast;
import static com.caldevan.device.BleTestSupport.click;
import static com.caldevan.device.BleTestSupport.string;
import static com.caldevan.device.BleTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.caldevan.cup.R;
import com.caldevan.host.purifier.PurifierUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/**
 * The older version's purifier filter and reports: what the purifier uploaded, as the server
 * gives it back, and the share (which the share SDK's stand-in reports as failed: no share
 * platform is reachable here).
 */
@RunWith(RobolectricTestRunner.class)
public class OldPurifierReportTest {

    private static int picture(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void filterAndReportsShowWhatThePurifierUploadedAndShare() throws Exception {
        // Reuses the home test's bound() so this unit is activated, stored locally and on the
        // account in the same way.
        PurifierUnit unit = OldPurifierHomeTest.bound(signedIn("Cy"), "C8:93:46:00:33:44", "Hall");
        try {
            // no reading uploaded yet: nothing to share
            PurifierReportOfDay empty = Robolectric.buildActivity(PurifierReportOfDay.class).setup().get();
            waitForToast("No data for this machine");
            click(empty.findViewById(R.id.tv_top_share));
            waitForToast(string(R.string.thewaterpurifierdoesnothavedata));

            unit.fitFilter(180);
            // One day in milliseconds is 24 × 60 × 60 × 1000 = 86,400,000, used to date the first
            // reading two days back.
            long day = 24L * 60 * 60 * 1000;
            // Only the reading dated now may appear on today's report, which shows [180] before
            // and [40] after; the older reading must be left out.
            unit.measure(210, 30, new Date(System.currentTimeMillis() - 2 * day));
            unit.measure(180, 40, new Date());
            PurifierFilterActivity filter = Robolectric.buildActivity(PurifierFilterActivity.class).setup().get();
            // 179 is one less than the 180 days given to fitFilter, and it is polled because the
            // screen fills it in after opening.
            waitFor("the filter days", () -> "179".equals(text(filter, R.id.tv_days)));
            assertEquals(R.drawable.icon_probe_filter_5, picture(filter, R.id.iv_pic));

            PurifierReportOfDay today = Robolectric.buildActivity(PurifierReportOfDay.class).setup().get();
            waitFor("today's TDS", () -> "[40]".equals(text(today, R.id.tds_after)));
            assertEquals("[180]", text(today, R.id.tds_begin));
            // The before picture is the one chosen for the reading 180.
            assertEquals(R.drawable.purifier_reportday2_151_200, picture(today, R.id.img_begin));
            click(today.findViewById(R.id.tv_top_share));
            waitForToast(string(R.string.sharefailure));

            PurifierReportOfMonth month = Robolectric.buildActivity(PurifierReportOfMonth.class).setup().get();
            // The chart is polled until it becomes visible, which happens once the month's data
            // has arrived.
            waitFor("the month's chart", () -> month.findViewById(R.id.chart1).getVisibility() == View.VISIBLE);
            assertEquals("[40]", text(month, R.id.tv_tds));
            click(month.findViewById(R.id.tv_top_share));
            waitForToast(string(R.string.sharefailure));
        } finally {
            // Runs whether or not an assertion failed, so the unit always leaves.
            unit.leave();
        }
    }
}
