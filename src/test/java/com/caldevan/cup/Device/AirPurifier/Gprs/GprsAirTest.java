/*
 * Checks the U2 air purifier's page, filter detail and settings against a GPRS peer that serves
 * its data points. purifier() starts a peer with fixed readings and adds it to the app's device
 * list. Each test then opens MainActivity on the purifier's page and waits for the data to arrive.
 * The tests check power, fan mode and child-lock commands, the outdoor air from the weather
 * server, the remaining filter life and its end date, and that the filter detail screen stays open
 * for an address the app has not added.
 */
package com.caldevan.cup.Device.AirPurifier.Gprs;

import static com.caldevan.cup.Device.GprsTestSupport.page;
import static com.caldevan.cup.Device.GprsTestSupport.started;
import static com.caldevan.cup.Device.GprsTestSupport.text;
import static com.caldevan.cup.Device.GprsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.caldevan.cup.CaldevanApplication;
import com.caldevan.cup.Device.GprsTestSupport;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.host.WeatherServer;
import com.caldevan.host.gprs.GprsPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The U2 air purifier's page, filter detail and settings against the unit stand-in behind the
 * GPRS cloud's web API and the app server's outdoor-air part.
 */
@RunWith(RobolectricTestRunner.class)
public class GprsAirTest {

    /**
     * Starts a peer whose points, with their types and first values, are what the page reads. The
     * same address is then added as a device named "living room". With filterMax 4000 and
     * filterWork 1000, the filter has (4000 − 1000) / 4000 = 75% left, the figure the tests
     * expect.
     */
    private static GprsPeer purifier(String address) throws Exception {
        GprsPeer peer = new GprsPeer("AirPurifier", address, null)
                .point("POWER", "Boolean", false).point("CHILDLOCK", "Boolean", false)
                .point("WINDSPEED", "Integer", 0).point("PM25", "Integer", 40)
                .point("TEMPERATURE", "Integer", 24).point("HUMIDITY", "Integer", 45)
                .point("VOCVAL", "Integer", 1).point("filterMax", "Integer", 4000)
                .point("filterWork", "Integer", 1000).point("Model", "String", "U2").start();
        GprsTestSupport.addDevice(address, "AirPurifier", address, "living room");
        return peer;
    }

    private static int shownImage(View view, int id) {
        // Finds which drawable resource the image view shows, so the mode icon can be compared
        // with a mipmap id.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void powerFanModeAndLock() throws Exception {
        GprsTestSupport.hostsUp();
        GprsPeer peer = purifier("U2A000000401");
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, GprsAirFragment.class).requireView();
        // Waits for the PM2.5 reading of 40 set in purifier(); the other readings come with the
        // same data.
        waitFor("the purifier's data", 15000, () -> "40".equals(text(view, R.id.tvPMValue)));
        assertEquals("24℃", text(view, R.id.tvTemperature));
        assertFalse(view.findViewById(R.id.ivPowerSwitch).isSelected());

        view.findViewById(R.id.ivPowerSwitch).performClick();
        waitFor("power on", 15000, () -> view.findViewById(R.id.ivPowerSwitch).isSelected());

        view.findViewById(R.id.ivModeSwitch).performClick();
        // The mode icon first opens a mask of choices; the command goes out only when a choice is
        // tapped.
        assertEquals(View.VISIBLE, view.findViewById(R.id.clMaskMode).getVisibility());
        view.findViewById(R.id.ivModeMaskStrong).performClick();
        waitFor("strong mode", 15000, () -> shownImage(view, R.id.ivModeSwitch) == R.mipmap.gprs_air_mode_strong);

        view.findViewById(R.id.ivLockSwitch).performClick();
        waitFor("the child lock", 15000, () -> view.findViewById(R.id.ivLockSwitch).isSelected());
        // Each tap sent exactly one command, in order. Strong mode goes out as WINDSPEED=5.
        assertEquals("[POWER=true, WINDSPEED=5, CHILDLOCK=true]", peer.commands().toString());
    }

    @Test
    public void outdoorAirFilterDetailAndSettings() throws Exception {
        GprsTestSupport.hostsUp();
        // The outdoor block is keyed by the city the app found, so the weather report can only be
        // set up once that city is known.
        waitFor("the phone's city", 5000, () -> !CaldevanApplication.city.isEmpty());
        // Makes the weather server report 160 for the app's city. The page shows that value with
        // the string R.string.bads as the air quality.
        WeatherServer.report(CaldevanApplication.city, 160);
        purifier("U2A000000402");
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, GprsAirFragment.class).requireView();
        waitFor("the outdoor air", 15000, () -> "160".equals(text(view, R.id.tvOutPM25)));
        assertEquals(CaldevanApplication.city, text(view, R.id.tvCity));
        assertEquals(main.getString(R.string.bads), text(view, R.id.tvOutAirQuality));
        waitFor("the filter", 15000, () -> "75%".equals(text(view, R.id.tvFilterValue)));

        view.findViewById(R.id.llayFilter).performClick();
        GprsAirFilterDetailActivity detail = Robolectric.buildActivity(GprsAirFilterDetailActivity.class,
                started(main, GprsAirFilterDetailActivity.class)).setup().get();
        // The detail screen shows the 75 remaining without its percent sign, along with the same
        // PM2.5 of 40.
        assertEquals("75", text(detail.getWindow().getDecorView(), R.id.tv_filter_remind));
        assertEquals("40", text(detail.getWindow().getDecorView(), R.id.tv_pmValue));

        view.findViewById(R.id.tvSetting).performClick();
        GprsAirSettingActivity settings = Robolectric.buildActivity(GprsAirSettingActivity.class,
                started(main, GprsAirSettingActivity.class)).setup().get();
        assertEquals("75", text(settings.getWindow().getDecorView(), R.id.tvPercentValue));
        // contains is used because the name row may hold more than "living room".
        assertTrue(text(settings.getWindow().getDecorView(), R.id.tvDeviceName).contains("living room"));
    }

    @Test
    public void settingsShowTheFilterEndAheadOfToday() throws Exception {
        GprsTestSupport.hostsUp();
        purifier("U2A000000403");
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, GprsAirFragment.class).requireView();
        waitFor("the filter", 15000, () -> "75%".equals(text(view, R.id.tvFilterValue)));

        view.findViewById(R.id.tvSetting).performClick();
        GprsAirSettingActivity settings = Robolectric.buildActivity(GprsAirSettingActivity.class,
                started(main, GprsAirSettingActivity.class)).setup().get();
        // 4000 minutes of life, 1000 worked: the filter ends 3000 minutes from now
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MINUTE, 3000);
        // The expected date is taken from the test's own clock, so it can only differ from the
        // page's if the date changes between the two reads.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(end.getTime()),
                text(settings.getWindow().getDecorView(), R.id.tvEndDate));
    }

    @Test
    public void filterDetailOpensForAPurifierTheAppDoesNotHold() throws Exception {
        GprsTestSupport.hostsUp();
        // Only an address is passed, and no device with that address was added, yet the screen
        // must not close itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GprsAirFilterDetailActivity.class)
                .putExtra("parms_mac", "U2A000000404");
        GprsAirFilterDetailActivity detail = Robolectric.buildActivity(GprsAirFilterDetailActivity.class, intent)
                .setup().get();
        assertFalse(detail.isFinishing());
    }
}
