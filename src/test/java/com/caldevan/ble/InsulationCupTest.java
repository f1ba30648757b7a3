/*
 * Robolectric tests that drive the insulation-cup page of the main screen against Bluetooth cup
 * peers, and then check what the page shows and what the peers received. In each test the peer is
 * created first and is given readings with pour or drink. The device is registered by address and
 * type with add, the peer starts advertising, and only then is the main activity opened. Every
 * wait goes through waitFor, which polls a condition over UI text or peer state, so nothing
 * depends on fixed delays. Follow-up screens are built from the exact intent the main activity
 * started, which keeps their extras intact.
 */
package com.caldevan.ble;

import static com.caldevan.device.BleTestSupport.add;
import static com.caldevan.device.BleTestSupport.app;
import static com.caldevan.device.BleTestSupport.confirmAlert;
import static com.caldevan.device.BleTestSupport.confirmPicker;
import static com.caldevan.device.BleTestSupport.tap;
import static com.caldevan.device.BleTestSupport.toFirst;
import static com.caldevan.device.BleTestSupport.wheels;
import static com.caldevan.device.BleTestSupport.click;
import static com.caldevan.device.BleTestSupport.openMain;
import static com.caldevan.device.BleTestSupport.page;
import static com.caldevan.device.BleTestSupport.started;
import static com.caldevan.device.BleTestSupport.string;
import static com.caldevan.device.BleTestSupport.text;
import static com.caldevan.device.BleTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.view.View;

import com.caldevan.InsulationCup.InsulationCup;
import com.caldevan.cup.Cup;
import com.caldevan.cup.Device.InsulationCup.InsulationCupFragment;
import com.caldevan.cup.Device.InsulationCup.InsulationTDSActivity;
import com.caldevan.cup.Device.InsulationCup.InsulationTempActivity;
import com.caldevan.cup.Device.InsulationCup.SetUpInsulationCupActivity;
import com.caldevan.cup.Device.Kettle.KettleRemindUtils.CaldevanRemindUtil;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.TdsDetailProgress;
import com.caldevan.cup.UIView.UIZRealTemp;
import com.caldevan.device.BleTestSupport;
import com.caldevan.host.ble.CupPeer;
import com.caldevan.host.ble.InsulationCupPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Insulation cup (and the older cup on the same page): temperature, TDS, battery and the drink
 * records, read over Bluetooth from the cup stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class InsulationCupTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test's add, advertise and openMain calls come after it.
        BleTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, pass or fail, as the counterpart of start.
        BleTestSupport.stop();
    }

    @Test
    public void insulationCupShowsItsMeasurementAndItsRecords() throws Exception {
        // The second argument is the battery level that the page later shows as "76%".
        InsulationCupPeer peer = new InsulationCupPeer("C8:FD:19:10:00:01", 76);
        // Poured before the device is added, so the app can learn of this reading only from the
        // cup's stored records; the wait below expects exactly one.
        peer.pour(30, 40);                 // drunk while the phone was away: in the cup's records
        // The type string decides which device class add returns, and here it must be
        // InsulationCup for the cast to hold.
        InsulationCup cup = (InsulationCup) add(peer.address(), "ZNB001");
        peer.advertise(-60);
        MainActivity main = openMain();
        View v = page(main, InsulationCupFragment.class).requireView();

        // Exactly one record, the pour above; the later pour happens after this wait and is not
        // counted.
        waitFor("the cup's records", () -> cup.recordUtils().getAllRawRecord().size() == 1);
        // The count must be exactly one, so a second write of this command during the first sync
        // fails the test.
        assertEquals(1, peer.commands(0x40).size());          // the app set the cup's clock
        // This text appearing is also taken as the sign that the connection is up before the
        // status text is checked.
        waitFor("the battery", () -> "76%".equals(text(v, R.id.tv_battary_precent)));
        assertEquals(string(R.string.connected), text(v, R.id.tv_connectTip));

        // The first argument is TDS and the second is temperature: 40 shows in tv_tdsValue and 55
        // in the temperature view.
        peer.pour(40, 55);
        waitFor("the measurement", () -> "40".equals(text(v, R.id.tv_tdsValue)));
        assertEquals(55, ((UIZRealTemp) v.findViewById(R.id.uiz_realTemp)).getTemp());
        assertEquals(string(R.string.temp_hot), ((UIZRealTemp) v.findViewById(R.id.uiz_realTemp)).getTempDesc());
        // For a TDS of 40 the detail bar is expected at 20, and the state text is the "good" one.
        assertEquals(20, ((TdsDetailProgress) v.findViewById(R.id.tdsDetailProgress)).getProgressVal());
        assertEquals(string(R.string.insulation_tds_good), text(v, R.id.tv_tdsState));

        click(v.findViewById(R.id.tdsDetailProgress));
        // started returns the intent main launched on the click, so the TDS screen is built with
        // the same extras the app passed.
        InsulationTDSActivity tds = Robolectric.buildActivity(InsulationTDSActivity.class,
                started(main, InsulationTDSActivity.class)).setup().get();
        assertEquals("40", text(tds, R.id.tv_tdsValue));
        assertEquals("100%", text(tds, R.id.tv_tapHealthPre));    // today's drinks were all good water
    }

    @Test
    public void insulationCupRemindsWithinItsWindowAndChartsItsTemperature() throws Exception {
        // Battery 90; the wait for "90%" below is the only signal that the cup is connected before
        // pouring.
        InsulationCupPeer peer = new InsulationCupPeer("C8:FD:19:10:00:03", 90);
        add(peer.address(), "ZNB001");
        peer.advertise(-60);
        MainActivity main = openMain();
        View v = page(main, InsulationCupFragment.class).requireView();
        waitFor("the cup", () -> "90%".equals(text(v, R.id.tv_battary_precent)));
        peer.pour(20, 30);
        waitFor("the measurement", () -> "20".equals(text(v, R.id.tv_tdsValue)));
        click(v.findViewById(R.id.uiz_realTemp));
        InsulationTempActivity temperature = Robolectric.buildActivity(InsulationTempActivity.class,
                started(main, InsulationTempActivity.class)).setup().get();
        // The temperature screen shows the 30 from pour(20, 30) with a Celsius sign appended.
        assertEquals("30\u2103", text(temperature, R.id.tv_TempState));

        click(v.findViewById(R.id.iv_setting));
        SetUpInsulationCupActivity setup = Robolectric.buildActivity(SetUpInsulationCupActivity.class,
                started(main, SetUpInsulationCupActivity.class)).setup().get();
        // Turning the reminder switch on first makes the start, end and interval fields the ones
        // that are saved.
        click(setup.findViewById(R.id.tb_tip_switch));
        click(setup.findViewById(R.id.tv_tip_time_start));         // 08:00
        // Each wheel is reset to its first entry before tapping, so tap(…, 8) lands on hour 8
        // whatever value the picker opened on; resetting the minute wheel gives minute 00.
        toFirst(wheels().getChildAt(0));
        tap(wheels().getChildAt(0), 8);
        toFirst(wheels().getChildAt(1));
        confirmPicker();
        click(setup.findViewById(R.id.tv_tip_time_end));           // 20:00
        toFirst(wheels().getChildAt(0));
        tap(wheels().getChildAt(0), 20);
        toFirst(wheels().getChildAt(1));
        confirmPicker();
        click(setup.findViewById(R.id.tv_tip_interval_value));     // every 60 minutes
        // Item index 3 of the interval list; the ReminderTest file uses index 2 for 45 minutes.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        // Menu item 0 is the save action, and confirmAlert accepts the confirmation dialog that
        // follows, after which the screen finishes.
        shadowOf(setup).clickMenuItem(0);
        confirmAlert();
        assertTrue(setup.isFinishing());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app().getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        // The scheduled alarm's saved intent carries the insulation-cup request code, which is how
        // the alarm is tied to this device kind.
        assertEquals(CaldevanRemindUtil.REQ_CODE_INSULATION_CUP,
                shadowOf(alarm.operation).getSavedIntent().getIntExtra(CaldevanRemindUtil.PARMS_REQ_CODE, 0));

        // A fresh main screen reads the saved window and interval back, showing they were
        // persisted and not just held by the closed setup screen.
        View reopened = page(openMain(), InsulationCupFragment.class).requireView();
        assertEquals("08:00", text(reopened, R.id.tv_remaind_start));
        assertEquals("20:00", text(reopened, R.id.tv_remaind_end));
        assertEquals("60", text(reopened, R.id.tv_remainTime));
    }

    @Test
    public void olderCupIsShownOnTheSamePage() throws Exception {
        CupPeer peer = new CupPeer("C8:FD:19:10:00:02", 64);
        // drink(volume, TDS, temperature): 180 goes to today's volume item, 35 to tv_tdsValue and
        // 45 to the temperature view.
        peer.drink(180, 35, 45);
        // Type "CP001" yields a Cup, the older model, yet it is shown on the same
        // InsulationCupFragment page.
        Cup cup = (Cup) add(peer.address(), "CP001");
        peer.advertise(-55);
        MainActivity main = openMain();
        View v = page(main, InsulationCupFragment.class).requireView();

        waitFor("the cup's readings", () -> "35".equals(text(v, R.id.tv_tdsValue)));
        assertEquals("64%", text(v, R.id.tv_battary_precent));
        assertEquals(45, ((UIZRealTemp) v.findViewById(R.id.uiz_realTemp)).getTemp());
        // The drink record arrives separately from the live readings, so it gets its own wait.
        waitFor("the drink", () -> cup.Volume().getTodayItem() != null);
        assertEquals(180, cup.Volume().getTodayItem().Volume);
        assertNotNull(peer.remind());                       // the reminder settings went to the cup
        // Only the first four bytes of the first 0x41 command are compared, all zero; copyOf pads
        // with zeros if the command is shorter.
        assertArrayEquals(new byte[]{0, 0, 0, 0}, java.util.Arrays.copyOf(peer.commands(0x41).get(0), 4));
    }
}
