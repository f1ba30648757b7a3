/*
 * Exercises a paired tap's screens under Robolectric against simulated BLE peers and OldApiServer.
 * Each test makes a tap look paired with paired(), then opens screens and uses waitFor polling for
 * effects that arrive over BLE or from the server. Small helpers read the screens: shown() flushes
 * fragment transactions before looking up the main content fragment, and image() gives the
 * resource a picture was built from. probeOnServer() reads the account's probe record by address.
 * BleTestSupport.start and stop bracket every test.
 */
package com.caldevan.probe.activity;

import static com.caldevan.device.BleTestSupport.app;
import static com.caldevan.device.BleTestSupport.click;
import static com.caldevan.device.BleTestSupport.idle;
import static com.caldevan.device.BleTestSupport.started;
import static com.caldevan.device.BleTestSupport.string;
import static com.caldevan.device.BleTestSupport.text;
import static com.caldevan.device.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.caldevan.bluetooth.BluetoothRecordDevice;
import com.caldevan.cup.MainActivity;
import com.caldevan.cup.OldTestSupport;
import com.caldevan.cup.R;
import com.caldevan.device.BleTestSupport;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.host.OldApiServer;
import com.caldevan.host.ble.TapPeer;
import com.caldevan.probe.fragment.TapHomeFragment;
import com.caldevan.probe.fragment.TapTestFragment;
import com.caldevan.tap.Tap;
import com.caldevan.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Date;

/**
 * The older version's probe pages for a paired tap: its home page and test tab (purity, filter),
 * its list, status and measuring times.
 */
@RunWith(RobolectricTestRunner.class)
public class OldTapTest {

    @Before
    public void setUp() throws Exception {
        BleTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        BleTestSupport.stop();
    }

    /** A tap paired and named as FindTapActivity leaves it: registered and the current probe. */
    private static Tap paired(TapPeer peer, String name) {
        Tap tap = (Tap) BleTestSupport.add(peer.address(), Tap.TYPE);
        // The name is set on the tap's settings before the device manager saves it, so every
        // screen opened afterwards reads the tap already named.
        tap.Setting().name(name);
        CaldevanDeviceManager.Instance().save(tap);
        // The "mac" preference holds the current probe's address; the last test sets only this
        // key, with no registered tap, to cover a tap the phone does not know.
        PreferenceUtil.getInstance().putString(app(), "mac", peer.address());
        return tap;
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume until visible, so its views
        // are laid out and can be clicked and read at once.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Fragment shown(MainActivity main) {
        // Fragment transactions run later on the main thread; executing the pending ones first
        // makes findFragmentById return the fragment just switched to, for example after a tab
        // click.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
    }

    private static int image(Activity activity, int id) {
        ImageView view = activity.findViewById(id);
        // Some screens give their image view a src drawable and others only a background; the src
        // wins when present, and its shadow reports the resource id it was inflated from, which
        // the tests compare with R.drawable ids.
        return shadowOf(view.getDrawable() != null ? view.getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    private static JSONObject probeOnServer(String account, String address) {
        // Gives null while the account has no record for that address, which lets the waits use it
        // both for a record arriving and for one being removed.
        return OldApiServer.user(account).probes.get(address);
    }

    @Test
    public void homePageChartsAndUploadsTheMeasurementsAndTheTestTabShowsPurityAndFilter() throws Exception {
        // signedIn gives back the account's email, which is the key the OldApiServer lookups use.
        String email = OldTestSupport.signedIn("Tia");
        TapPeer peer = new TapPeer("C8:FD:19:30:00:11", 80, false);
        peer.measure(48);
        Tap tap = paired(peer, "Kitchen tap");
        // With intentType 2 the test expects MainActivity to put TapHomeFragment in its content
        // frame, which the wait below checks.
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("intentType", 2));
        waitFor("the tap's home page", () -> shown(main) instanceof TapHomeFragment);
        View home = shown(main).requireView();

        // the page sets the measuring times the tap lacks (10:00, 14:00) and saves them
        waitFor("the times on the server", () -> probeOnServer(email, peer.address()) != null);
        // The server keeps the measuring times as seconds of the day: 10:00 is 10 × 3600 = 36000
        // and 14:00 is 14 × 3600 = 50400.
        assertEquals("36000", probeOnServer(email, peer.address()).getString("FirstExamine"));
        assertEquals("50400", probeOnServer(email, peer.address()).getString("SecondExamine"));

        // the tap connects and hands over its measurement, which the page uploads and charts
        peer.advertise(-60);
        // The 48 the server must receive is the reading given to the peer with measure(48) before
        // pairing.
        waitFor("the upload", () -> "48".equals(OldApiServer.user(email).probeTds));
        // Date(0) covers every record since the epoch, so an empty unsynced list means the
        // uploaded record has also been marked as synced.
        waitFor("the upload marked", () -> tap.Datas().getNoSyncItemDay(new Date(0)).length == 0);
        // Exactly one record is stored, so the upload must not add a copy of the measurement.
        assertEquals(1, tap.Datas().getRecordsByDate(new Date(0)).length);
        assertEquals("Kitchen tap", text(home, R.id.btn_device));
        // The chart lives in a WebView; the object registered there as the JavaScript interface
        // "caldevan1" holds the series the page hands to the chart script.
        TapHomeFragment.JTapTDS chart = (TapHomeFragment.JTapTDS) shadowOf((WebView) home.findViewById(R.id.wv))
                .getJavascriptInterface("caldevan1");
        // The assertion message prints the whole series if it fails; the series must start with
        // the reading 48 followed by 0.
        assertTrue(chart.dataOnAndroid(), chart.dataOnAndroid().startsWith("[48,0,"));

        // test tab: the filter has days left, so the current purity opens, graded from the sensor
        main.findViewById(R.id.tv_tab1).performClick();
        // Clicking tv_tab1 switches to the test tab; shown() flushes that switch so the cast finds
        // TapTestFragment.
        View testTab = ((TapTestFragment) shown(main)).requireView();
        click(testTab.findViewById(R.id.rl_0));
        // The purity screen can start after the click returns, so the test polls for a started
        // activity before taking its intent.
        waitFor("the purity screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        PurityActivity purity = open(PurityActivity.class, started(main, PurityActivity.class));
        assertEquals("48", text(purity, R.id.tv2));
        // 48 is below 50, so the first purity grade is expected, the same boundary the grading
        // test checks.
        assertEquals(R.drawable.icon_probe_purity_1_en, image(purity, R.id.iv2));

        click(testTab.findViewById(R.id.rl_1));
        FilterActivity filter = open(FilterActivity.class, started(main, FilterActivity.class));
        // The days left are filled in after the screen opens, so they are polled rather than read
        // at once.
        waitFor("the days left", () -> "30".equals(text(filter, R.id.tv_days)));
        assertEquals(R.drawable.icon_probe_filter_80, image(filter, R.id.iv_pic));
    }

    @Test
    public void listAndStatusShowTheBatteryAndTheMeasuringTimesReachTheTap() throws Exception {
        String email = OldTestSupport.signedIn("Lou");
        // The 60 given to the peer is what the status and list screens must later show as the
        // battery.
        TapPeer peer = new TapPeer("C8:FD:19:30:00:12", 60, false);
        Tap tap = paired(peer, "Garden tap");
        peer.advertise(-60);
        // The wait treats a negative percentage as not read yet, so it passes only once the
        // connected tap has reported its battery.
        waitFor("the tap's battery", () -> tap.GetBluetooth() != null && tap.GetBluetooth().getPowerPer() >= 0);

        TapStatusActivity status = open(TapStatusActivity.class, new Intent(app(), TapStatusActivity.class));
        // cupstatus_text_2 is a format string, filled here with the percentage 60.
        assertEquals(String.format(string(R.string.cupstatus_text_2), 60), text(status, R.id.tv_0));
        assertEquals(R.drawable.cupstatus_50, image(status, R.id.iv_battery));

        BindedTapActivity list = open(BindedTapActivity.class, new Intent(app(), BindedTapActivity.class));
        ListView taps = list.findViewById(R.id.lv_tap);
        // Row 0 is the only paired tap: this list has no header row, unlike the find screen's
        // list.
        View row = taps.getAdapter().getView(0, null, taps);
        assertEquals("Garden tap", text(row, R.id.tv_name));
        assertEquals("60%", text(row, R.id.tv_eq));
        // Clicking the row opens TimeSetActivity for that tap, taken below from the list screen's
        // started intents.
        shadowOf(taps).performItemClick(0);

        TimeSetActivity times = open(TimeSetActivity.class, started(list, TimeSetActivity.class));
        assertEquals("08:00", text(times, R.id.btn_time1));   // the defaults of a tap without times
        assertEquals("20:00", text(times, R.id.btn_time2));
        click(times.findViewById(R.id.btn_time1));
        // getLatestDialog is the time picker the button just opened.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        // The positive button commits 7:30, which the button text must then show.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("07:30", text(times, R.id.btn_time1));
        click(times.findViewById(R.id.btn_submit));
        // Submitting saves and then finishes the screen; the finish is polled because the save
        // runs asynchronously.
        waitFor("saved", times::isFinishing);

        // 07:30 as seconds of the day is 7 × 3600 + 30 × 60 = 27000, and both the local setting
        // and the server record must hold it.
        assertEquals(27000, tap.Setting().DetectTime1());
        assertEquals("27000", probeOnServer(email, peer.address()).getString("FirstExamine"));
        // minutes of the day, little-endian: 07:30, 20:00, none, none
        byte[] sent = {(byte) 0xC2, 0x01, (byte) 0xB0, 0x04, -1, -1, -1, -1};
        // The write to the tap goes over BLE after the screen has finished, so the peer's received
        // bytes are polled.
        waitFor("the times on the tap", () -> Arrays.equals(sent, peer.detectTimes()));

        // removed from its time settings, the tap leaves the phone and the account
        shadowOf(taps).performItemClick(0);
        TimeSetActivity remove = open(TimeSetActivity.class, started(list, TimeSetActivity.class));
        // tv_right starts the removal, and an alert dialog asks for confirmation first.
        click(remove.findViewById(R.id.tv_right));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // On confirming, the device leaves the phone's manager at once, while removal from the
        // account is uploaded and has to be polled.
        assertFalse(CaldevanDeviceManager.Instance().hashDevice(peer.address()));
        waitFor("the tap off the account", () -> probeOnServer(email, peer.address()) == null);
    }

    @Test
    public void statusShowsATapThatDisconnectedAsNotConnected() throws Exception {
        String address = "C8:FD:19:30:00:14";
        paired(new TapPeer(address, 60, false), "Tap");
        TapStatusActivity status = open(TapStatusActivity.class, new Intent(app(), TapStatusActivity.class));
        // The broadcast names the paired tap's address; idle() runs the main looper so the
        // screen's receiver handles it before the text is read.
        app().sendBroadcast(new Intent(BluetoothRecordDevice.ACTION_BLUETOOTH_DISCONNECTED).putExtra("Address", address));
        idle();
        assertEquals(string(R.string.cupstatus_text_5), text(status, R.id.tv_1));
    }

    @Test
    public void aTapNameWithQuotesIsSavedOnTheServer() throws Exception {
        String email = OldTestSupport.signedIn("Max");
        TapPeer peer = new TapPeer("C8:FD:19:30:00:15", 60, false);
        paired(peer, "Tap");
        TimeSetActivity times = open(TimeSetActivity.class, new Intent(app(), TimeSetActivity.class));
        ((EditText) times.findViewById(R.id.et_device)).setText("Max's \"best\" tap");
        click(times.findViewById(R.id.btn_submit));
        // The record must exist before getString is called on it, so the null check comes first in
        // the same poll.
        waitFor("the name on the server", () -> probeOnServer(email, peer.address()) != null
                && "Max's \"best\" tap".equals(probeOnServer(email, peer.address()).getString("ProbeName")));
    }

    @Test
    public void purityIsGradedBelow50Below200AndFrom200() throws Exception {
        String address = "C8:FD:19:30:00:13";
        paired(new TapPeer(address, 50, false), "Tap");
        PurityActivity purity = open(PurityActivity.class, new Intent(app(), PurityActivity.class).putExtra("type", 1));
        // Each pair is a TDS reading and the picture expected for it, placed on both sides of the
        // two boundaries: 49 and 50, then 199 and 200.
        int[][] cases = {{49, R.drawable.icon_probe_purity_1_en}, {50, R.drawable.icon_probe_purity_2_en},
                {199, R.drawable.icon_probe_purity_2_en}, {200, R.drawable.icon_probe_purity_3_en}};
        for (int[] c : cases) {
            byte[] sensor = new byte[9];
            // The reading sits at index 7 of the 9-byte payload; as Java bytes 199 and 200 become
            // -57 and -56, so the screen must read the byte unsigned to show 199 and 200.
            sensor[7] = (byte) c[0];
            app().sendBroadcast(new Intent(Tap.ACTION_TAP_SENSOR).putExtra("Address", address).putExtra("Sensor", sensor));
            idle();
            assertEquals(String.valueOf(c[0]), text(purity, R.id.tv2));
            // The message names the TDS value, so a failing grade shows which reading broke.
            assertEquals("TDS " + c[0], c[1], image(purity, R.id.iv2));
        }
    }

    @Test
    public void purityShowsTheReadingOfATapThePhoneDoesNotKnow() throws Exception {
        String address = "C8:FD:19:30:00:16";
        // Only the "mac" preference is set and no tap is registered, yet the screen must still
        // show a reading broadcast for that address.
        PreferenceUtil.getInstance().putString(app(), "mac", address);
        PurityActivity purity = open(PurityActivity.class, new Intent(app(), PurityActivity.class).putExtra("type", 1));
        byte[] sensor = new byte[9];
        sensor[7] = 48;
        app().sendBroadcast(new Intent(Tap.ACTION_TAP_SENSOR).putExtra("Address", address).putExtra("Sensor", sensor));
        idle();
        assertEquals("48", text(purity, R.id.tv2));
    }
}
