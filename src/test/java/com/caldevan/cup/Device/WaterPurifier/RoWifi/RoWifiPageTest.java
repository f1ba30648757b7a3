/*
 * Checks the RO Wi-Fi purifier's page for an account that holds it, with a RoWifiPeer unit
 * answering for the purifier. It covers the TDS and filter readings, the filter and TDS detail
 * screens, renaming and deleting through settings, and the one-time warning for a worn filter.
 * pageOf starts the peer, puts it in an account, builds the main screen through a controller and
 * waits for the TDS. The peer and the controller are kept in fields, so down() can stop the unit
 * and take the main screen through pause, stop and destroy. The worn-filter test also drives the
 * main screen's lifecycle itself through that controller.
 */
package com.caldevan.cup.Device.WaterPurifier.RoWifi;

import static com.caldevan.cup.Device.FogTestSupport.hostsUp;
import static com.caldevan.cup.Device.FogTestSupport.inAccount;
import static com.caldevan.cup.Device.FogTestSupport.open;
import static com.caldevan.cup.Device.FogTestSupport.page;
import static com.caldevan.cup.Device.FogTestSupport.started;
import static com.caldevan.cup.Device.FogTestSupport.text;
import static com.caldevan.cup.Device.FogTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevan.cup.Device.SetDeviceNameActivity;
import com.caldevan.cup.Device.WaterPurifier.SetupWaterActivity;
import com.caldevan.cup.Device.WaterPurifier.WaterTDSActivity;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.Main.MainChange.DeviceListFragment;
import com.caldevan.cup.R;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.host.AccountServer;
import com.caldevan.host.fog.RoWifiPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The RO Wi-Fi purifier's page and its screens, as a user whose account holds the purifier sees
 * them; the purifier is the stand-in unit stubs/host fog.RoWifiPeer.
 */
@RunWith(RobolectricTestRunner.class)
public class RoWifiPageTest {
    private RoWifiPeer unit;
    /**
     * Kept as a controller rather than just the activity, so lifecycle steps can be run on it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void up() throws Exception {
        hostsUp();
    }

    @After
    public void down() {
        unit.stop();
        // the next test's page is not to share this screen's leftover transitions
        main.pause().stop().destroy();
    }

    /** The page of this purifier in the user's account, once it shows the unit's TDS. */
    private View pageOf(RoWifiPeer peer) throws Exception {
        unit = peer;
        String mac = unit.mac();
        // Started before it is put in the account, so it already answers when the page looks for
        // it.
        unit.start();
        // The settings test later looks the purifier up on the account server under the token
        // "token-ro-" plus this MAC.
        inAccount("ro-" + mac, mac, RoWifiPeer.TYPE, "Kitchen RO", "fog-" + mac);
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        View page = page(main.get(), WPRoWifiFragment.class).getView();
        waitFor("the unit's TDS on the page", () -> "180".equals(text(page, R.id.tv_preValue))
                && "12".equals(text(page, R.id.tv_afterValue)));
        return page;
    }

    @Test
    public void tdsFiltersAndTdsDetailShowWhatThePurifierReports() throws Exception {
        View page = pageOf(new RoWifiPeer("C8:93:46:00:D1:01"));
        Activity main = (Activity) page.getContext();
        // the device information (filters) comes after the status; the next poll shows it
        waitFor("the worst filter on the page", () -> "30%".equals(text(page, R.id.tv_filter_value)));
        // The filter screen lists three filters at 80, 50 and 30 percent. The page shows only the
        // lowest, 30%, as its filter value.
        page.findViewById(R.id.rlay_filter).performClick();
        View filters = open(main, ROWifiFilterStatusActivity.class).getWindow().getDecorView();
        assertEquals("80%", text(filters, R.id.tv_rolxa));
        assertEquals("50%", text(filters, R.id.tv_rolxb));
        assertEquals("30%", text(filters, R.id.tv_rolxc));

        page.findViewById(R.id.llay_tds_detail).performClick();
        // The TDS detail screen repeats the page's two readings.
        View detail = open(main, WaterTDSActivity.class).getWindow().getDecorView();
        assertEquals("180", text(detail, R.id.tv_preValue));
        assertEquals("12", text(detail, R.id.tv_afterValue));

        // New readings from the unit must reach the page on a later poll, without the page being
        // reopened.
        unit.tds(210, 25);
        waitFor("the new TDS on the page", () -> "210".equals(text(page, R.id.tv_preValue))
                && "25".equals(text(page, R.id.tv_afterValue)));
    }

    @Test
    public void settingsRenameThePurifierAndDeleteIt() throws Exception {
        String mac = "C8:93:46:00:D1:02";
        View page = pageOf(new RoWifiPeer(mac));
        Activity main = (Activity) page.getContext();
        page.findViewById(R.id.iv_setting).performClick();
        SetupWaterActivity setup = open(main, SetupWaterActivity.class);
        assertEquals(mac, text(setup.getWindow().getDecorView(), R.id.tv_mac));
        setup.findViewById(R.id.rlay_device_name).performClick();
        // The name screen is started for a result. It is built from that intent, its menu item 0
        // saves the typed name, and its result goes back to setup by hand.
        ShadowActivity.IntentForResult toName = shadowOf(setup).getNextStartedActivityForResult();
        SetDeviceNameActivity name = Robolectric.buildActivity(SetDeviceNameActivity.class, toName.intent).setup().get();
        ((EditText) name.findViewById(R.id.et_device_name)).setText("Tap water");
        shadowOf(name).clickMenuItem(0);
        shadowOf(setup).receiveResult(toName.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        // Setup's own menu item 0 then saves behind a confirm dialog. Idling the main looper runs
        // the work queued by the confirm before the manager is checked.
        shadowOf(setup).clickMenuItem(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Tap water", CaldevanDeviceManager.Instance().getDevice(mac).getName());

        page.findViewById(R.id.iv_setting).performClick();
        SetupWaterActivity again = open(main, SetupWaterActivity.class);
        assertEquals("Tap water", text(again.getWindow().getDecorView(), R.id.tv_device_name));
        // Delete also asks first. After its positive button and an idle looper, the manager no
        // longer holds the MAC.
        again.findViewById(R.id.tv_delete_device).performClick();
        AlertDialog delete = ShadowAlertDialog.getLatestAlertDialog();
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(CaldevanDeviceManager.Instance().hashDevice(mac));
        // The main screen that setup starts is built, and its device list opened. The account
        // server's record is then polled with waitFor rather than checked once.
        MainActivity back = Robolectric.buildActivity(MainActivity.class, started(again, MainActivity.class)).setup().get();
        page(back, DeviceListFragment.class);
        waitFor("the purifier gone from the account", () -> AccountServer.device("token-ro-" + mac, mac) == null);
    }

    @Test
    public void aWornFilterIsToldOnceAndNotAgainWhenTheMainScreenComesBack() throws Exception {
        RoWifiPeer worn = new RoWifiPeer("C8:93:46:00:D1:03");
        // Set on the peer before pageOf starts it, so the page's filter reads 0% from the first
        // report.
        worn.filterLeft(0, 200);
        View page = pageOf(worn);
        waitFor("the worn filter on the page", () -> "0%".equals(text(page, R.id.tv_filter_value)));
        // The worn reading shows the filter_need_change dialog, an androidx AlertDialog; its
        // negative button closes it.
        androidx.appcompat.app.AlertDialog told = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(told.isShowing());
        assertEquals(page.getContext().getString(R.string.filter_need_change),
                ((TextView) told.findViewById(android.R.id.message)).getText().toString());
        told.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // The main screen goes to the background and comes back, and a new TDS report then forces
        // a refresh.
        main.pause().stop().restart().start().resume();
        unit.tds(210, 25);
        View back = page(main.get(), WPRoWifiFragment.class).requireView();
        waitFor("the page refreshed", () -> "210".equals(text(back, R.id.tv_preValue)));
        // After the refresh the filter still reads 0%, but the latest dialog is the same closed
        // one, so no second warning was shown.
        assertEquals("0%", text(back, R.id.tv_filter_value));
        assertSame(told, ShadowDialog.getLatestDialog());
        assertFalse(told.isShowing());
    }
}
