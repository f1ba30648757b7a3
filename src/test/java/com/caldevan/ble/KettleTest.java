/*
 * Robolectric tests for the kettle page and its setup screen, driven through a Bluetooth kettle
 * peer built with an address, a water temperature and a second reading. Each test registers the
 * kettle with add, lets the peer advertise (or withholds advertising to model an unreachable
 * kettle), opens the main activity and waits for the page to show the peer's values. Clicks on the
 * page are checked on both sides: on the peer, through its recorded preservation, reservation and
 * boiling settings, and on the page, through its texts and toasts. Picker wheels are moved by tap
 * and committed with confirmPicker.
 */
package com.caldevan.ble;

import static com.caldevan.device.BleTestSupport.add;
import static com.caldevan.device.BleTestSupport.click;
import static com.caldevan.device.BleTestSupport.confirmPicker;
import static com.caldevan.device.BleTestSupport.openMain;
import static com.caldevan.device.BleTestSupport.page;
import static com.caldevan.device.BleTestSupport.started;
import static com.caldevan.device.BleTestSupport.string;
import static com.caldevan.device.BleTestSupport.tap;
import static com.caldevan.device.BleTestSupport.text;
import static com.caldevan.device.BleTestSupport.waitFor;
import static com.caldevan.device.BleTestSupport.wheels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldevan.cup.Device.Kettle.KettleFragment;
import com.caldevan.cup.Device.Kettle.SetUpKettleActivity;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.device.BleTestSupport;
import com.caldevan.host.ble.KettlePeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * Kettle: temperature, the brew presets and keep-warm modes, the reservation and the boiling
 * temperature, set over Bluetooth on the kettle stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class KettleTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so that each test's add, advertise and openMain calls come after
        // it.
        BleTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        BleTestSupport.stop();
    }

    @Test
    public void kettleBrewsKeepsWarmReservesAndTakesABoilingTemperature() throws Exception {
        // Constructed with temperature 42 and a second reading of 60; the page shows 42 in
        // tv_tempValue and 60 in tv_tdsValue.
        KettlePeer peer = new KettlePeer("C8:FD:19:20:00:01", 42, 60);
        add(peer.address(), "Kettle");
        peer.advertise(-50);
        MainActivity main = openMain();
        View v = page(main, KettleFragment.class).requireView();
        waitFor("the kettle's temperature", () -> "42".equals(text(v, R.id.tv_tempValue)));
        assertEquals(string(R.string.kettle_idle), text(v, R.id.tv_tempDec));
        assertEquals("60", text(v, R.id.tv_tdsValue));

        click(v.findViewById(R.id.llay_tea));                 // tea: keep warm at 85 °C
        // Preset and mode together produce preservation temperature 85 and mode 0 on the peer.
        click(v.findViewById(R.id.llay_mode_bolling));        // keep warm after boiling
        waitFor("keeping warm", () -> string(R.string.keep_warm).equals(text(v, R.id.tv_tempDec)));
        assertEquals(85, peer.preservationTemperature());
        assertEquals(0, peer.preservationMode());
        assertEquals(string(R.string.kettle_tem_tip_tea), text(v, R.id.tv_preservation_temp_tips));

        click(v.findViewById(R.id.tb_switch));                // reservation: tomorrow 00:00
        // Moves the first wheel one step, which the comment above takes as tomorrow; hour and
        // minute stay at their first values, 00:00.
        tap(wheels().getChildAt(0), 1);
        confirmPicker();
        // midnight keeps the current seconds and milliseconds, so its difference from now is a
        // whole number of minutes; at 22:30:20 that is 90, giving an expected 91 after the +1.
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        long minutes = (midnight.getTimeInMillis() - System.currentTimeMillis()) / 60000 + 1;
        waitFor("the reservation", () -> peer.reservationOn() && peer.reservationMinute() > 0);
        // A tolerance of one minute covers the clock moving on between computing the expectation
        // and the page sending it.
        assertTrue(peer.reservationMinute() + " minutes", Math.abs(peer.reservationMinute() - minutes) <= 1);
        assertTrue(text(v, R.id.tv_advance_time).startsWith(string(R.string.tomorrow)));

        click(v.findViewById(R.id.iv_setting));
        SetUpKettleActivity setup = Robolectric.buildActivity(SetUpKettleActivity.class,
                started(main, SetUpKettleActivity.class)).setup().get();
        assertEquals("100℃", text(setup, R.id.tv_bolling_temp));
        click(setup.findViewById(R.id.llay_setup_bolling_temp));
        tap(wheels().getChildAt(0), -10);                               // 100 -> 90
        confirmPicker();
        // Waits on the peer, not the screen, so the write must actually reach the kettle before
        // the label is checked.
        waitFor("the boiling temperature", () -> peer.boilingTemperature() == 90);
        assertEquals("90℃", text(setup, R.id.tv_bolling_temp));
    }

    @Test
    public void aReservationForAMinutePastStartsInAMinute() throws Exception {
        // the picker's first choice, minute 00 of this hour, is to be past when the page takes it
        Calendar now = Calendar.getInstance();
        // Since && binds tighter than ||, the loop sleeps during minute 00, or during the last 30
        // seconds of minute 59, so the hour cannot roll over while the picker is open; at 10:59:45
        // it waits until 11:00, then through 11:00 until 11:01.
        while (now.get(Calendar.MINUTE) == 0 || now.get(Calendar.MINUTE) == 59 && now.get(Calendar.SECOND) >= 30) {
            Thread.sleep(1000);
            now = Calendar.getInstance();
        }
        KettlePeer peer = new KettlePeer("C8:FD:19:20:00:04", 42, 60);
        add(peer.address(), "Kettle");
        peer.advertise(-50);
        MainActivity main = openMain();
        View v = page(main, KettleFragment.class).requireView();
        waitFor("the kettle's temperature", () -> "42".equals(text(v, R.id.tv_tempValue)));
        click(v.findViewById(R.id.tb_switch));                // reservation: today, this hour, minute 00
        confirmPicker();
        waitFor("the reservation", () -> peer.reservationOn() && peer.reservationMinute() > 0);
        // A reservation for a minute already past is sent as 2 minutes, not as zero or a negative
        // value.
        assertEquals(2, peer.reservationMinute());
    }

    @Test
    public void aCommandWithoutTheKettleFailsAndWritesNothing() throws Exception {
        // Never advertising keeps the kettle unreachable, so the page shows the unconnected state.
        KettlePeer peer = new KettlePeer("C8:FD:19:20:00:02", 42, 60);   // out of reach: not advertising
        add(peer.address(), "Kettle");
        MainActivity main = openMain();
        View v = page(main, KettleFragment.class).requireView();
        assertEquals(string(R.string.device_unconnected), text(v, R.id.tv_tempDec));
        click(v.findViewById(R.id.llay_coffee));
        // A command sent without a connection reports failure through a toast.
        waitFor("the failure", () -> string(R.string.send_status_fail).equals(ShadowToast.getTextOfLatestToast()));
        // The peer has no recorded writes at all, so the failed command must not be queued or
        // retried later.
        assertTrue(peer.writes().isEmpty());
    }

    @Test
    public void aTemperatureSensorFaultHidesTheReadings() throws Exception {
        KettlePeer peer = new KettlePeer("C8:FD:19:20:00:03", 42, 60);
        // Set before advertising so the first readings the page receives already carry the fault.
        peer.setSensorFault(true);
        add(peer.address(), "Kettle");
        peer.advertise(-50);
        MainActivity main = openMain();
        View v = page(main, KettleFragment.class).requireView();
        waitFor("the fault", () -> string(R.string.kettle_temp_error).equals(text(v, R.id.tv_tempValue)));
        // The second reading is hidden too, not only the temperature.
        assertEquals(string(R.string.no_data), text(v, R.id.tv_tdsValue));
    }
}
