/*
 * Robolectric tests for setting up a purifier's Wi-Fi over Bluetooth. A purifier is registered
 * with the IMEI of its Wi-Fi module, and a module peer is built with that IMEI and a list of
 * WLANs, each with a signal level and password; the peer records what is written to it and which
 * WLAN it joined. The first test goes through the settings screen, the connect-result screen and
 * the WLAN list screen, handing each activity's result back by hand. The other two go through the
 * scan screen, which lists WLANs, takes a password and retries in place after a failure. The scan
 * utility singleton is released before and after each test because it is shared across all of
 * them.
 */
package com.caldevan.ble;

import static com.caldevan.device.BleTestSupport.add;
import static com.caldevan.device.BleTestSupport.click;
import static com.caldevan.device.BleTestSupport.app;
import static com.caldevan.device.BleTestSupport.started;
import static com.caldevan.device.BleTestSupport.string;
import static com.caldevan.device.BleTestSupport.text;
import static com.caldevan.device.BleTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl.BluetoothConnectResultActivity;
import com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl.M3SDeviceScanUtil;
import com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl.M3SOFBlueScanActivity;
import com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl.WlanConnectActivity;
import com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl.YQNormalSettingActivity2;
import com.caldevan.cup.Device.YQDeviceControl.YQNormalSetUuActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.CaldevanTipDialog;
import com.caldevan.device.BleTestSupport;
import com.caldevan.host.ble.M3SModulePeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Wi-Fi setup over Bluetooth for the one-five purifiers: the purifier's settings find its Wi-Fi
 * module (the stand-in advertising the purifier's IMEI), list the WLANs the module sees, and send
 * the chosen one's SSID and password.
 */
@RunWith(RobolectricTestRunner.class)
public class M3SWlanSetupTest {

    @Before
    public void setUp() throws Exception {
        BleTestSupport.start();
        // Releasing in both setUp and tearDown lets every test start with the singleton released,
        // whatever a previous test or screen did to it.
        M3SDeviceScanUtil.Companion.getInstance().release();   // as the last settings screen left it
    }

    @After
    public void tearDown() throws Exception {
        M3SDeviceScanUtil.Companion.getInstance().release();
        BleTestSupport.stop();
    }

    /**
     * A purifier of the YQ cloud as the cloud reported it (its data carries the module's IMEI),
     * with its settings row.
     */
    private static void addPurifier(String id, String type, String imei) {
        // The device id doubles as the address passed to add, and the type picks the device class,
        // which must implement ISecondGDevice for the cast.
        ISecondGDevice purifier = (ISecondGDevice) add(id, type);
        // The JSON gives the device an imeiCode, the value the module peer must advertise for the
        // settings screens to find it.
        purifier.loadDeviceInfo(id, "{\"deviceId\":\"" + id + "\",\"imeiCode\":\"" + imei + "\",\"onlineStatus\":true}");
        CaldevanDeviceSettings row = new CaldevanDeviceSettings();
        // The row belongs to the stored user id, or to "" when none is stored.
        row.setUserId(CaldevanPreference.GetValue(app(), "UserId", ""));
        row.setCreateTime(String.valueOf(System.currentTimeMillis()));
        row.setMac(id);
        row.setName(type);
        row.setDevicePosition("");
        row.setStatus(0);
        row.setDevcieType(type);
        // The row is keyed by mac, which is the device id here, so later lookups by id find it.
        DBManager.getInstance(app()).updateDeviceSettings(row);
    }

    private static byte[] last(List<byte[]> writes) {
        // Returns the most recent write; an empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        return writes.get(writes.size() - 1);
    }

    private static void enterPassword(String password) {
        // Takes the most recently shown dialog, so it must be called right after the click that
        // opens the password prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInputText)).setText(password);
        click(dialog.findViewById(R.id.tvConfirm));
    }

    @Test
    public void oneFiveSettingsConnectTheModuleAndSendTheChosenWlan() throws Exception {
        String id = "JZY-A1XB-20240001";
        addPurifier(id, "JZY-A1XB", "868600000000015");
        // The module's IMEI matches the purifier's imeiCode; HomeNet at -45 is stronger than Cafe
        // at -75, and the test expects it as the first row.
        M3SModulePeer module = new M3SModulePeer("C8:FD:19:60:00:01", "868600000000015")
                .wlan("HomeNet", -45, "secret-123").wlan("Cafe", -75, "latte");
        module.advertise(-50);
        YQNormalSettingActivity2.ParmsInfo info = new YQNormalSettingActivity2.ParmsInfo(
                string(R.string.device_oneFive_name), string(R.string.about_water_purifier),
                "http://purifier.example:888/halfOfOne/aboutLishiji.html", id, string(R.string.input_device_name), true);
        // setup() runs the activity through create, start and resume; the controller is kept so
        // the activity can be destroyed at the end.
        ActivityController<YQNormalSettingActivity2> controller = Robolectric.buildActivity(YQNormalSettingActivity2.class,
                new Intent(app(), YQNormalSettingActivity2.class).putExtra("InitInfo", info)).setup();
        YQNormalSettingActivity2 settings = controller.get();

        click(settings.findViewById(R.id.zWifiConnect));
        // Starting an activity for result is the only sign the test uses that the module was found
        // and connected.
        waitFor("the module to be ready", () -> shadowOf(settings).peekNextStartedActivityForResult() != null);
        // get, unlike the peek above, removes the intent from the queue, so the next check sees
        // the following start.
        ShadowActivity.IntentForResult connected = shadowOf(settings).getNextStartedActivityForResult();
        BluetoothConnectResultActivity result = Robolectric.buildActivity(BluetoothConnectResultActivity.class,
                connected.intent).setup().get();
        assertEquals(string(R.string.scan_wlan), text(result, R.id.tvScanWlan));

        click(result.findViewById(R.id.tvScanWlan));
        ShadowActivity.IntentForResult joining = shadowOf(result).getNextStartedActivityForResult();
        WlanConnectActivity wlan = Robolectric.buildActivity(WlanConnectActivity.class, joining.intent).setup().get();
        // The list lives inside the view returned by getWlanView, not in the activity's own
        // content.
        RecyclerView list = wlan.getWlanView().findViewById(R.id.rvWlanList);
        waitFor("the module's WLANs", () -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates row views only during layout, so without an explicit measure and
        // layout getChildAt(0) returns null; 720×1280 is enough room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View strongest = list.getChildAt(0);
        assertEquals("HomeNet", ((TextView) strongest.findViewById(R.id.tvName)).getText().toString());

        // A wrong password produces a toast with the failure text, and joined stays null.
        click(strongest.findViewById(R.id.itemRoot));
        enterPassword("wrong");
        waitFor("the refusal", () -> "WLAN 连接失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(module.joined());
        // The row view is still attached after the refusal, so the same view is clicked to retry.
        click(strongest.findViewById(R.id.itemRoot));
        enterPassword("secret-123");
        // The screen finishes only after the module joins, with RESULT_OK.
        waitFor("the module to join", wlan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(wlan).getResultCode());
        assertEquals("HomeNet", module.joined());
        // The last value written to the SSID characteristic is the UTF-8 bytes of the chosen name.
        assertArrayEquals("HomeNet".getBytes(StandardCharsets.UTF_8), last(module.writesTo(M3SModulePeer.SSID)));

        // Activities built separately are not linked, so each result is delivered by hand, from
        // the WLAN screen to the result screen and then the result screen's code on to the
        // settings screen.
        shadowOf(result).receiveResult(joining.intent, Activity.RESULT_OK, null);
        assertTrue(result.isFinishing());
        shadowOf(settings).receiveResult(connected.intent, shadowOf(result).getResultCode(), null);
        // The settings screen reports success in a CaldevanTipDialog, whose message is read from
        // its tvMsg field.
        assertEquals("设备已经连接到WIFI", ((CaldevanTipDialog) ShadowDialog.getLatestDialog()).tvMsg.getText().toString());
        // Destroying the settings screen ends the test with its Bluetooth work stopped before
        // tearDown releases the singleton.
        controller.destroy();
    }

    @Test
    public void bgOneFiveSettingsOpenTheScanScreenWhichSendsTheChosenWlan() throws Exception {
        String id = "JZY-A6G-W20240002";
        // This type shows the rlayWlanConnect row checked below and leads to the scan screen
        // instead of the connect-result flow.
        addPurifier(id, "JZY-A6G-W", "868600000000027");
        M3SModulePeer module = new M3SModulePeer("C8:FD:19:60:00:02", "868600000000027")
                .wlan("HomeNet", -50, "pw-4321");
        module.advertise(-50);
        // Coarse location is granted before the scan screen opens, since scanning starts as it is
        // set up.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        YQNormalSetUuActivity.YQSetupInitInfo info = new YQNormalSetUuActivity.YQSetupInitInfo();
        info.setMac(id);
        info.setDeviceNameLabel(string(R.string.water_purifier_name));
        info.setDeviceAboutLabel(string(R.string.about_water_purifier));
        info.setDeviceAtoutUrl("http://h5.purifier.example/readme/A6G_W.jsp");
        info.setSetNameHit(string(R.string.input_device_name));
        YQNormalSetUuActivity settings = Robolectric.buildActivity(YQNormalSetUuActivity.class,
                new Intent(app(), YQNormalSetUuActivity.class).putExtra(YQNormalSetUuActivity.PARMS_NORMAL_INIT_INFO, info))
                .setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rlayWlanConnect).getVisibility());

        click(settings.findViewById(R.id.rlayWlanConnect));
        // started returns the intent that carried the purifier's data to the scan screen.
        Intent scanning = started(settings, M3SOFBlueScanActivity.class);
        ActivityController<M3SOFBlueScanActivity> controller = Robolectric.buildActivity(M3SOFBlueScanActivity.class, scanning).setup();
        M3SOFBlueScanActivity scan = controller.get();
        ListView list = scan.findViewById(R.id.lvWlanList);
        waitFor("the module's WLANs", () -> list.getAdapter().getCount() == 1);
        // performItemClick needs a row view, so the adapter builds one for position 0; the click
        // copies the SSID into tvSSID.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("HomeNet", text(scan, R.id.tvSSID));

        ((EditText) scan.findViewById(R.id.etPassword)).setText("pw-4321");
        click(scan.findViewById(R.id.btnStartAndRetry));
        // Success is shown in tvOperateTip on the same screen, which stays open.
        waitFor("the module to join", () -> "WLAN连接成功".equals(text(scan, R.id.tvOperateTip)));
        assertEquals("HomeNet", module.joined());
        // The password goes to its own characteristic, and its last write is the UTF-8 bytes of
        // what was typed.
        assertArrayEquals("pw-4321".getBytes(StandardCharsets.UTF_8), last(module.writesTo(M3SModulePeer.PASSWORD)));
        // Pausing and stopping before destroying runs the full teardown path of the screen.
        controller.pause().stop().destroy();
    }

    @Test
    public void theScanScreenOffersARetryAfterAWrongPassword() throws Exception {
        String id = "JZY-A6G-W20240003";
        addPurifier(id, "JZY-A6G-W", "868600000000039");
        M3SModulePeer module = new M3SModulePeer("C8:FD:19:60:00:03", "868600000000039")
                .wlan("HomeNet", -50, "pw-4321");
        module.advertise(-50);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<M3SOFBlueScanActivity> controller = Robolectric.buildActivity(M3SOFBlueScanActivity.class,
                new Intent(app(), M3SOFBlueScanActivity.class).putExtra(M3SOFBlueScanActivity.PARMS_TARGET_IMEI, "868600000000039")).setup();
        M3SOFBlueScanActivity scan = controller.get();
        ListView list = scan.findViewById(R.id.lvWlanList);
        waitFor("the module's WLANs", () -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        ((EditText) scan.findViewById(R.id.etPassword)).setText("pw-wrong");
        click(scan.findViewById(R.id.btnStartAndRetry));
        // On failure the screen shows the failure text in tvOperateTip and joined stays null.
        waitFor("the refusal", () -> "WLAN连接失败，请重试".equals(text(scan, R.id.tvOperateTip)));
        assertNull(module.joined());
        // The start button stays enabled after a failure, so the same button serves as the retry.
        assertTrue(scan.findViewById(R.id.btnStartAndRetry).isEnabled());

        ((EditText) scan.findViewById(R.id.etPassword)).setText("pw-4321");
        click(scan.findViewById(R.id.btnStartAndRetry));
        waitFor("the module to join", () -> "WLAN连接成功".equals(text(scan, R.id.tvOperateTip)));
        assertEquals("HomeNet", module.joined());
        controller.pause().stop().destroy();
    }
}
