/*
 * Each test first calls GprsTestSupport.hostsUp, then registers a GprsPeer through the purifier
 * helper, which waits until the app listens to the unit's topic. After that a peer.report reaches
 * the open page, so the tests push readings and poll the views through waitFor. The statistics
 * test seeds dated readings and another user's reading before the main screen opens. It then
 * checks the per-day arrays and the rank that GprsTDSActivity computes from them.
 */
package com.caldevan.cup.Device.GprsRoWater;

import static com.caldevan.cup.Device.GprsTestSupport.page;
import static com.caldevan.cup.Device.GprsTestSupport.started;
import static com.caldevan.cup.Device.GprsTestSupport.text;
import static com.caldevan.cup.Device.GprsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Device.GprsTestSupport;
import com.caldevan.cup.Device.TDSInstroduceActivity;
import com.caldevan.cup.Device.TDSSensorManager;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.host.TdsServer;
import com.caldevan.host.gprs.GprsPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The GPRS RO purifier: its page (TDS, filters, settings) and its TDS statistics with the rank,
 * against the purifier stand-in, the GPRS cloud and the app server's TDS part.
 */
@RunWith(RobolectricTestRunner.class)
public class GprsRoWaterTest {

    /**
     * Seeds before-filter TDS 180, after-filter TDS 8 and filter levels A 70, B 40, C 90, so the
     * pages have known values to show. The device is added under the name "RO" with the peer's
     * serial number as its id.
     */
    private static GprsPeer purifier(String address) throws Exception {
        GprsPeer peer = new GprsPeer("RoWater", address, "RO" + address)
                .point("TDS1", "Integer", 180).point("TDS2", "Integer", 8)
                .point("APercent", "Integer", 70).point("BPercent", "Integer", 40)
                .point("CPercent", "Integer", 90).start();
        GprsTestSupport.addDevice(address, "RoWater", peer.serialNo(), "RO");
        return peer;
    }

    @Test
    public void pageShowsTdsFiltersAndSettings() throws Exception {
        // hostsUp is called in each test rather than in a @Before method, so every test starts
        // only once the GPRS MQTT connection is up.
        GprsTestSupport.hostsUp();
        String address = "862000000000201";
        GprsPeer peer = purifier(address);
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, GprsRoWaterFragment.class).requireView();
        waitFor("the TDS", 15000, () -> "180".equals(text(view, R.id.tv_preValue)));
        assertEquals("8", text(view, R.id.tv_afterValue));
        // The page's single filter value, 40%, matches B, which is also the lowest of the three
        // levels.
        waitFor("the filter", 5000, () -> "40%".equals(text(view, R.id.tv_filter_value)));

        peer.report("TDS1", 210);
        waitFor("the new TDS", 15000, () -> "210".equals(text(view, R.id.tv_preValue)));
        // Pushing only TDS1 must leave the filter view as it was, so an update may not reset
        // values it did not carry.
        assertEquals("the points not pushed stay", "40%", text(view, R.id.tv_filter_value));

        view.findViewById(R.id.rlay_filter).performClick();
        GprsPurifierFilterActivity filter = Robolectric.buildActivity(GprsPurifierFilterActivity.class,
                started(main, GprsPurifierFilterActivity.class)).setup().get();
        View filters = filter.getWindow().getDecorView();
        assertEquals("70%", text(filters, R.id.tv_filter_value_a));
        assertEquals("40%", text(filters, R.id.tv_filter_value_b));
        assertEquals("90%", text(filters, R.id.tv_filter_value_c));

        view.findViewById(R.id.iv_setting).performClick();
        SetUpGprsRoWaterActivity settings = Robolectric.buildActivity(SetUpGprsRoWaterActivity.class,
                started(main, SetUpGprsRoWaterActivity.class)).setup().get();
        assertEquals(address, text(settings.getWindow().getDecorView(), R.id.tv_mac));
    }

    @Test
    public void theSameReadingAfterAnInvalidOneIsShownAgain() throws Exception {
        GprsTestSupport.hostsUp();
        String address = "862000000000203";
        GprsPeer peer = purifier(address);
        // The after-filter reading is set to 0 before the page opens, so the first screen already
        // has an invalid after value.
        peer.report("TDS2", 0);
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, GprsRoWaterFragment.class).requireView();
        waitFor("the TDS", 15000, () -> "180".equals(text(view, R.id.tv_preValue)));
        peer.report("TDS1", 0);
        // A before reading of 0 is shown as "--" rather than as a number.
        waitFor("the invalid reading", 15000, () -> "--".equals(text(view, R.id.tv_preValue)));
        peer.report("TDS1", 180);
        // A reading equal to the one shown before the invalid value must still update the view, so
        // the page cannot skip a value just because it matches an older one.
        waitFor("the same reading again", 15000, () -> "180".equals(text(view, R.id.tv_preValue)));
        assertEquals("9", text(view, R.id.tv_afterValue));
    }

    @Test
    public void tdsScreenOfAnUnknownPurifierOpens() throws Exception {
        GprsTestSupport.hostsUp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GprsTDSActivity.class)
                .putExtra("parms_mac", "862000000000299");
        GprsTDSActivity tds = Robolectric.buildActivity(GprsTDSActivity.class, intent).setup().get();
        assertEquals(tds.getString(R.string.tdsTitle), text(tds.getWindow().getDecorView(), R.id.title));
    }

    @Test
    public void tdsStatisticsAndRank() throws Exception {
        GprsTestSupport.hostsUp();
        Context app = RuntimeEnvironment.getApplication();
        String address = "862000000000202";
        // Midnight today in the system time zone, in epoch milliseconds, so the seeded readings
        // fall inside today.
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        GprsPeer peer = purifier(address);
        peer.report("TDS1", 200, today + 1000);
        peer.report("TDS1", 100, today + 2000);
        peer.report("TDS2", 12, today + 1000);
        // The 40L makes the product a long: 40 × 24 × 3600 × 1000 = 3,456,000,000, which is more
        // than an int can hold. Forty days back lies outside the current month and week, so this
        // 900 reading must not be counted.
        peer.report("TDS1", 900, today - 40L * 24 * 3600 * 1000);
        // a friend's purifier of the same type has better water
        CaldevanPreference.SetValue(app, CaldevanPreference.UserToken, "token-friend");
        // -1 marks that no answer has come yet. The callback sets it, and onFail leaves it at -1,
        // so a failed upload ends as a timeout in the wait below.
        AtomicInteger friend = new AtomicInteger(-1);
        new TDSSensorManager(app).updateTds("ro-friend-202", "RoWater", "3", "90", "", new TDSSensorManager.TDSListener() {
            @Override
            public void onSuccess(int value) {
                friend.set(value);
            }

            @Override
            public void onFail(String msg) {
            }
        });
        waitFor("the friend's reading", 10000, () -> friend.get() >= 0);
        CaldevanPreference.SetValue(app, CaldevanPreference.UserToken, "token-me");

        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, GprsRoWaterFragment.class).requireView();
        // The page uploads its after-filter reading of 8 to the TDS server; the rank is read only
        // after that.
        waitFor("the page's TDS upload", 15000, () -> Integer.valueOf(8).equals(TdsServer.latest(address)));
        view.findViewById(R.id.llay_tds_detail).performClick();
        GprsTDSActivity tds = Robolectric.buildActivity(GprsTDSActivity.class, started(main, GprsTDSActivity.class)).setup().get();

        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int dow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Monday as 2, and the week arrays start on Monday.
        // Wednesday (4) gives index 2, and Sunday wraps to 6.
        int weekIndex = dow == Calendar.SUNDAY ? 6 : dow - 2;
        // 160 is the mean of the seeded 180, 200 and 100, and 10 is the mean of 8 and 12, so each
        // day's value is an average of that day's readings.
        waitFor("the statistics", 10000, () -> tds.week_predata[weekIndex] == 160 && tds.week_afterdata[weekIndex] == 10);
        assertEquals(160, tds.mon_predata[day - 1]);
        assertEquals(10, tds.mon_afterdata[day - 1]);
        int sum = 0;
        for (int v : tds.mon_predata) {
            sum += v;
        }
        // A sum of exactly 160 shows that only today's slot is filled and the 40-day-old 900 is
        // left out.
        assertEquals("only today's readings of this month", 160, sum);
        // The friend's better reading puts this unit second in the rank.
        waitFor("the rank", 10000, () -> "2".equals(text(tds.getWindow().getDecorView(), R.id.tv_tdsRankValue)));

        tds.findViewById(R.id.tv_tdsbtn).performClick();
        Robolectric.buildActivity(TDSInstroduceActivity.class, started(tds, TDSInstroduceActivity.class)).setup();
    }
}
