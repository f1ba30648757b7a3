/*
 * Robolectric tests of the cup screens, each driven by a CupPeer that the app connects to once it
 * advertises. Every test brackets its work with the BLE support's start and stop, signs a user in
 * and pairs the peer as the current cup. Readings then flow into the home page, the charts'
 * JavaScript bridges and the weekly statistics. Family cups' server days, the reminder settings
 * and the test views are checked as well. The tests assert on reminder preferences, the phone
 * notification, the reminder bytes the cup receives, and a drink view opened without the service.
 */
package com.caldevan.cup;

import static com.caldevan.cup.OldTestSupport.app;
import static com.caldevan.cup.OldTestSupport.signedIn;
import static com.caldevan.cup.OldTestSupport.text;
import static com.caldevan.cup.OldTestSupport.waitFor;
import static com.caldevan.cup.OldTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.caldevan.cup.cup.BindedCupListActivity;
import com.caldevan.cup.cup.CupStatusActivity;
import com.caldevan.cup.fragment.CupHomeFragment;
import com.caldevan.cup.fragment.JSTemp;
import com.caldevan.device.BleTestSupport;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.cup.testlook.DrinkWaterActivity;
import com.caldevan.cup.testlook.PureNumberActivity;
import com.caldevan.cup.testlook.TempActivity;
import com.caldevan.host.ble.CupPeer;
import com.caldevan.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/** The older version's cup jobs, with a cup (CupPeer) paired to this phone. */
@RunWith(RobolectricTestRunner.class)
public class OldCupTest {

    @Before
    public void setUp() throws Exception {
        BleTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after each test, failed or not, to balance the start in setUp.
        BleTestSupport.stop();
    }

    /** The peer's cup, paired as the add screens leave it: registered, named and current. */
    private static Cup pair(CupPeer peer, String name) {
        Cup cup = (Cup) BleTestSupport.add(peer.address(), Cup.TYPE);
        cup.Setting().name(name);
        PreferenceUtil.getInstance().putString(app(), "mac", peer.address());
        PreferenceUtil.getInstance().putInteger(app(), "deviceType", 0);
        return cup;
    }

    /**
     * Returns the object the page registered on that WebView under the given name, so a test can
     * call the chart's data methods directly instead of running the page's script.
     */
    private static Object bridge(View root, int webView, String name) {
        return shadowOf((WebView) root.findViewById(webView)).getJavascriptInterface(name);
    }

    @Test
    public void drinksReadFromTheCupReachTheHomePageAndTheStatistics() throws Exception {
        signedIn("Ann");
        // The peer reports 80 as its battery and holds one drink of 300 ml, TDS 120 and 45 °C,
        // read once the app connects.
        CupPeer peer = new CupPeer("C8:FD:19:20:01:01", 80);
        peer.drink(300, 120, 45);
        Cup cup = pair(peer, "Ann's cup");
        // another cup on this phone, with a drink not uploaded yet
        Cup other = CaldevanDeviceManager.Instance().deviceManagers().getCupManager()
                .newCup("C8:FD:19:20:01:08", "Ann's old cup", null);
        CaldevanDeviceManager.Instance().save(other);
        // A record that has only its time set stays unsynced. It is there to show that uploading
        // this cup's day leaves another cup's records alone.
        DBRecord drink = new DBRecord();
        drink.time = new Date();
        other.Volume().add(Collections.singletonList(drink));
        // Advertising lets the app find the peer, connect and start reading it.
        peer.advertise(-50);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("intentType", 0)).setup().get();
        // The home fragment appears asynchronously. The one-element array lets the lambda store it
        // while the test waits.
        Fragment[] home = new Fragment[1];
        waitFor("the cup's home page", () -> (home[0] = main.getSupportFragmentManager()
                .findFragmentById(R.id.fl_main_content)) instanceof CupHomeFragment);
        View page = home[0].requireView();

        waitFor("the battery", () -> "80%".equals(text(page, R.id.tv_tip3)));
        waitFor("today's drinks", () -> text(page, R.id.tv_home_drink_Vol).endsWith("300ml"));
        assertEquals("Ann's cup", text(page, R.id.tv_tip1));
        // 300 ml out of 2000 ml is 15%.
        assertTrue(text(page, R.id.tv_home_ratio).endsWith("15%"));          // of the 2000 ml default
        // the upload of the day's volume is accepted
        waitFor("the upload", () -> cup.Volume().getNoSyncItemDay(new Date(0)).length == 0);
        // only this cup's volumes were sent, so only they count as uploaded
        assertEquals(1, other.Volume().getNoSyncItemDay(new Date(0)).length);
        // Removed before the charts and statistics are read.
        CaldevanDeviceManager.Instance().remove(other);

        // the charts' bridges: one drink of TDS 50-200 at 45 °C, in this hour
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        JSTemp temp = (JSTemp) bridge(page, R.id.wv4, "caldevan4");
        // Brackets are stripped from the hourly list, and the entry at the current hour must be
        // 45.
        assertEquals("45", temp.dataOnAndroid().replaceAll("[\\[\\]]", "").split(",")[hour]);
        // Both bridges count the single drink in the middle of three bands.
        assertEquals("[0,1,0]", temp.countOnAndroid());
        assertEquals("[0,1,0]", ((CupHomeFragment.JSTDS) bridge(page, R.id.wv, "caldevan1")).countOnAndroid());

        // the week's statistics
        Menu0Activity stats = Robolectric.buildActivity(Menu0Activity.class).setup().get();
        Menu0Activity.JSChart chart = (Menu0Activity.JSChart) bridge(stats.getWindow().getDecorView(), R.id.wv1,
                "caldevan1");
        assertEquals("[0,1,0]", chart.pieOnAndroid(0, 0, ""));
        waitFor("the TDS verdict", () -> app().getString(R.string.bad).equals(text(
                stats.getWindow().getDecorView(), R.id.tv_good1)));
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. (2+5)%7 maps Monday to 0 and (1+5)%7 maps
        // Sunday to 6.
        int day = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;    // Monday first
        // Today's entry in the week's volume list must hold the 300 ml read from the cup.
        assertEquals("300", chart.volOnAndroid(0, 1, "").replaceAll("[\\[\\]]", "").split(",")[day]);

        // a family member's cup with the day its server keeps: the other tab charts it
        Cup dad = CaldevanDeviceManager.Instance().deviceManagers().getCupManager()
                .newCup("C8:FD:19:20:01:09", "Dad's cup", null);
        // With isMe false the cup belongs on the family tab, whose label is checked below.
        dad.Setting().isMe(false);
        CaldevanDeviceManager.Instance().save(dad);
        Record today = new Record();
        today.time = new Date();
        // The server day's TDS_200 count of 2 should come back as the first of the three pie
        // values, [2,0,0].
        today.TDS_200 = 2;
        dad.Volume().LoadDay(null, new Record[]{today});
        // Switching to the family tab loads the chart script with the family cup's address.
        stats.findViewById(R.id.btn_nav_1).performClick();
        assertEquals("Dad's cup", text(stats.getWindow().getDecorView(), R.id.tv_familycup));
        assertEquals("javascript:loadData(0,0,'C8:FD:19:20:01:09')",
                shadowOf((WebView) stats.findViewById(R.id.wv1)).getLastLoadedUrl());
        assertEquals("[2,0,0]", chart.pieOnAndroid(0, 0, dad.Address()));
    }

    @Test
    public void theMonthsVolumesLeaveOutTheLastDayOfTheMonthBefore() throws Exception {
        signedIn("Ed");
        Cup mum = CaldevanDeviceManager.Instance().deviceManagers().getCupManager()
                .newCup("C8:FD:19:20:01:0A", "Mum's cup", null);
        mum.Setting().isMe(false);
        CaldevanDeviceManager.Instance().save(mum);
        Calendar lastDay = Calendar.getInstance();
        lastDay.set(Calendar.DAY_OF_MONTH, 1);
        // Setting day 1 and then stepping back one day lands on the last day of the month before,
        // whatever today is.
        lastDay.add(Calendar.DATE, -1);
        Record record = new Record();
        record.time = lastDay.getTime();
        record.Volume = 300;
        mum.Volume().LoadDay(null, new Record[]{record});

        Menu0Activity stats = Robolectric.buildActivity(Menu0Activity.class).setup().get();
        Menu0Activity.JSChart chart = (Menu0Activity.JSChart) bridge(stats.getWindow().getDecorView(), R.id.wv1,
                "caldevan1");
        // The 300 ml from that day must not appear in the month's volume list.
        assertFalse(chart.volOnAndroid(1, 1, mum.Address()).contains("300"));
    }

    @Test
    public void theRemindersScreenKeepsTheCupsOwnDailyTarget() throws Exception {
        signedIn("Fay");
        Cup cup = pair(new CupPeer("C8:FD:19:20:01:04", 70), "Fay's cup");
        // A target that differs from the 2000 ml default, so the screen must read the cup's own
        // value and submit it unchanged.
        cup.Setting().tagetVol(2500);
        MyDrinkWarnActivity warn = Robolectric.buildActivity(MyDrinkWarnActivity.class,
                new Intent(app(), MyDrinkWarnActivity.class).putExtra("cupmac", cup.Address())).setup().get();
        assertEquals("2500ml", text(warn.getWindow().getDecorView(), R.id.tv_water_count));
        warn.findViewById(R.id.btn_submit).performClick();
        assertEquals(2500, cup.Setting().tagetVol());
    }

    @Test
    public void theCupListAndStatusShowTheCupAndItsRemindersReachTheCupAndThePhone() throws Exception {
        signedIn("Bo");
        CupPeer peer = new CupPeer("C8:FD:19:20:01:02", 60);
        Cup cup = pair(peer, "Bo's cup");
        peer.advertise(-50);
        // A battery above 0 shows that the cup's readings have arrived over the connection.
        waitFor("the cup's readings", () -> cup.GetBluetooth() != null && cup.GetBluetooth().getPowerPer() > 0);

        BindedCupListActivity list = Robolectric.buildActivity(BindedCupListActivity.class).setup().get();
        ListView mine = list.findViewById(R.id.lv1);
        View row = mine.getAdapter().getView(0, null, mine);
        assertEquals("Bo's cup", text(row, R.id.tv_name));
        // 60% is the battery the peer was created with. The connected icon must be visible, and
        // the second list has no rows.
        assertEquals("60%", text(row, R.id.tv_eq));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_connected).getVisibility());
        assertEquals(0, list.<ListView>findViewById(R.id.lv2).getAdapter().getCount());

        CupStatusActivity status = Robolectric.buildActivity(CupStatusActivity.class).setup().get();
        // The status text is the string resource formatted with the same battery value, 60.
        assertEquals(String.format(app().getString(R.string.cupstatus_text_2), 60), text(status.getWindow()
                .getDecorView(), R.id.tv_wait));
        status.findViewById(R.id.button0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ver_ok).performClick();
        // The peer records the commands it receives by code. At least one 0x30 command must arrive
        // after the dialog is confirmed.
        waitFor("the cup's sensor set to zero", () -> !peer.commands(0x30).isEmpty());

        // the cup's reminders: on, from 08:00 to 20:00 every 30 minutes, on the phone too
        mine.performItemClick(row, 0, 0);
        // Clicking the cup's row must start the reminder screen; the intent it started is used to
        // build that screen.
        Intent toWarn = waitForStarted(list, MyDrinkWarnActivity.class);
        MyDrinkWarnActivity warn = Robolectric.buildActivity(MyDrinkWarnActivity.class, toWarn).setup().get();
        // Turns reminders and phone reminders on. The interval picker is then answered with result
        // code 20 and index 1, which the stored 30-minute interval below reflects.
        warn.findViewById(R.id.sb_isRemind).performClick();
        warn.findViewById(R.id.sb_layout_drink_warn_phone_warn).performClick();
        warn.findViewById(R.id.rl_remindInterval_panel).performClick();
        shadowOf(warn).receiveResult(shadowOf(warn).getNextStartedActivity(), 20, new Intent().putExtra("index", 1));
        setTime(warn, R.id.rl_remindStart_panel, 8);
        setTime(warn, R.id.rl_remindEnd_panel, 20);
        warn.findViewById(R.id.btn_submit).performClick();
        assertTrue(warn.isFinishing());

        // Times are stored in seconds: 8 × 3600 = 28800.
        assertEquals(8 * 3600, (int) PreferenceUtil.getInstance().getInteger(app(), "startTime"));
        assertEquals(30, (int) PreferenceUtil.getInstance().getInteger(app(), "remindInterval"));
        // the phone's reminder, about to start, counts real minutes: the test lets the interval
        // have passed and the window cover the whole day
        PreferenceUtil.getInstance().putInteger(app(), "remindInterval", -1);
        PreferenceUtil.getInstance().putInteger(app(), "startTime", -1);
        PreferenceUtil.getInstance().putInteger(app(), "endTime", 24 * 3600);
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        // The finally clears both flags even when the wait times out, so the reminder loop is
        // stopped either way.
        try {
            waitFor("the reminder", () -> shadowOf(notifications).size() == 1);
        } finally {
            PreferenceUtil.getInstance().putBoolean(app(), "isPhoneRemind", false);
            PreferenceUtil.getInstance().putBoolean(app(), "isRemind", false);    // ends its loop
        }

        assertTrue(cup.Setting().RemindEnable());
        waitFor("the reminder on the cup", () -> peer.remind() != null && peer.remind()[6] == 1);
        byte[] remind = peer.remind();
        // The cup's reminder bytes hold minutes in little-endian order. Bytes 0–1 hold the start,
        // 480 (E0 01), and bytes 2–3 hold the end, 1200. Byte 4 is the 30-minute interval, and the
        // wait above required byte 6 to be 1.
        assertEquals(8 * 60, (remind[0] & 0xFF) | (remind[1] & 0xFF) << 8);
        assertEquals(20 * 60, (remind[2] & 0xFF) | (remind[3] & 0xFF) << 8);
        assertEquals(30, remind[4]);
        // The notification text is the resource string followed by a full-width exclamation mark.
        assertEquals(app().getString(R.string.tv_drink_warn_notification) + "！",
                shadowOf(shadowOf(notifications).getNotification(0)).getContentText());
    }

    /** Opens the time picker of the panel and sets hour:00. */
    private static void setTime(MyDrinkWarnActivity warn, int panel, int hour) {
        warn.findViewById(panel).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        // The positive button delivers the time to the screen's listener; updateTime on its own
        // only moves the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theTestViewsShowTheCupsValues() throws Exception {
        signedIn("Cy");
        CupPeer peer = new CupPeer("C8:FD:19:20:01:03", 90);
        peer.drink(350, 30, 15);
        pair(peer, "Cy's cup");
        // All three views are opened before the peer advertises, so each must update from readings
        // that arrive while it is open.
        DrinkWaterActivity drink = Robolectric.buildActivity(DrinkWaterActivity.class).setup().get();
        PureNumberActivity tds = Robolectric.buildActivity(PureNumberActivity.class).setup().get();
        TempActivity temp = Robolectric.buildActivity(TempActivity.class).setup().get();
        peer.advertise(-50);

        waitFor("the drink", () -> "350ml".equals(text(drink.getWindow().getDecorView(), R.id.tv4)));
        // The TDS view shows the peer's 30, and its name line joins the current-cup label and the
        // cup's name.
        waitFor("the TDS", () -> "30".equals(text(tds.getWindow().getDecorView(), R.id.tv2)));
        assertEquals(app().getString(R.string.current_cup) + "：Cy's cup", text(tds.getWindow().getDecorView(),
                R.id.tv_name));
        waitFor("the temperature", () -> app().getString(R.string.test_temp_0).equals(
                text(temp.getWindow().getDecorView(), R.id.tv_2)));
    }

    /** A test view the system restores before the app has bound its service again. */
    @Test
    public void theDrinkViewOpensWithoutTheService() {
        ((CaldevanBLEApplication) app()).mServiceConnection.onServiceDisconnected(null);
        // With the service connection reported as lost, the drink view must still set up and show
        // its title.
        DrinkWaterActivity drink = Robolectric.buildActivity(DrinkWaterActivity.class).setup().get();
        assertEquals(app().getString(R.string.test_water_weight), text(drink.getWindow().getDecorView(), R.id.tv_top_title));
    }

    @Test
    public void aTemperatureOnABoundShowsTheSameBandOnResume() throws Exception {
        signedIn("Dee");
        CupPeer peer = new CupPeer("C8:FD:19:20:01:04", 90);
        peer.drink(200, 30, 20);
        pair(peer, "Dee's cup");
        // Kept in a controller so the screen can be paused and resumed after the reading arrives.
        ActivityController<TempActivity> temp = Robolectric.buildActivity(TempActivity.class).setup();
        peer.advertise(-50);

        View screen = temp.get().getWindow().getDecorView();
        waitFor("the temperature", () -> app().getString(R.string.test_temp_0).equals(text(screen, R.id.tv_2)));
        temp.pause().resume();
        // After pause and resume the 20 °C reading must still show the same band text as before.
        assertEquals(app().getString(R.string.test_temp_0), text(screen, R.id.tv_2));
    }
}
