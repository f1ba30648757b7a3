/*
 * Drives the account features end to end under Robolectric: each test logs a fresh user in through
 * AccountSupport.login, seeds or reads records on AccountServer, then works the real screens or
 * managers and checks both the local state and the server's records. Local state means the device
 * manager, CloudDevicePreferences and the drawer's rows. Server answers arrive on other threads,
 * so each check of a server result goes through waitFor. waitFor idles the main looper and polls
 * until the condition holds or 20 seconds pass. After an upload, tests wait for its task to leave
 * the task table before going on.
 */
package com.caldevan.cup.Utils.RemoteDeviceHelper;

import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.app;
import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.drawerNames;
import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.isQueued;
import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.login;
import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.manager;
import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.newWind;
import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.caldevan.GprsDevice.GprsWaterPurifier;
import com.caldevan.SchoolNewWind.SchoolNewWind;
import com.caldevan.cup.CaldevanApplication;
import com.caldevan.cup.Device.AirPurifier.FilterNet.FilterNetManager;
import com.caldevan.cup.Device.AirPurifier.bean.FilterLifeInfo;
import com.caldevan.cup.Device.DeviceWebFragment;
import com.caldevan.cup.Device.NewWindAirPurifier.AppendDeviceActivity;
import com.caldevan.cup.Device.NewWindAirPurifier.NewWindScanResult;
import com.caldevan.cup.Device.NewWindAirPurifier.SetUpNewWindActivity;
import com.caldevan.cup.Device.WebDevScanResultActivity;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.host.AccountServer;
import com.caldevan.oznerprivatelycloud.CloudDevicePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each job of "my devices in the account", done as a user would, against the account server
 * stand-in (stubs/host AccountServer). Every test has its own user and devices.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Test
    public void atStartMyAccountsDevicesAreLoadedIntoTheDrawer() throws Exception {
        // AccountServer stores and looks up records by token, so a distinct token per test keeps
        // each test's devices apart.
        String token = "token-start";
        // Three entries of three IO kinds: fog, GPRS and web. The web entry's address is its page
        // URL and its last value is null.
        AccountServer.putDevice(token, "5C0272000001", "SchoolNewWind", "Hall wind", "FogIO", "fog-start-1");
        AccountServer.putDevice(token, "860000000000001", "RoWater", "Kitchen RO", "GprsIO", "gprs-start-1");
        AccountServer.putDevice(token, "http://h5.purifier.example/dev/start-1", "TYPE_WEB", "Web kettle", "html", null);
        login(token, "user-start");

        // setup() runs create, start and resume; nothing else in this test starts the load from
        // the account, so it must begin there.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // containsAll passes only once all three names are shown, in any order, and extra rows do
        // not fail it.
        waitFor("the drawer to list the account's devices", () -> drawerNames(activity.getWindow().getDecorView())
                .containsAll(Arrays.asList("Hall wind", "Kitchen RO", "Web kettle")));
        // The fog and GPRS entries must become these device classes, picked by their IO kind, and
        // the fog one keeps the account's cloud id as deviceID().
        assertTrue(manager().getDevice("5C0272000001") instanceof SchoolNewWind);
        assertTrue(manager().getDevice("860000000000001") instanceof GprsWaterPurifier);
        assertEquals("fog-start-1", manager().getDevice("5C0272000001").deviceID());
        // The web entry does not go into the device manager; it must be kept in
        // CloudDevicePreferences under its URL.
        assertTrue(CloudDevicePreferences.getInstance(app()).hasDevice("http://h5.purifier.example/dev/start-1"));
    }

    @Test
    public void whenTheNetworkComesBackTheListIsLoaded() throws Exception {
        String token = "token-net";
        AccountServer.putDevice(token, "5C0272000002", "SchoolNewWind", "Bedroom wind", "FogIO", "fog-net-1");
        login(token, "user-net");
        // Marking the app offline first lets the final assertion show that the broadcast set
        // hasNet back to true.
        CaldevanApplication.hasNet = false;

        // A bare CONNECTIVITY_ACTION with no extras; on it the app must recheck the network and
        // then load the account's list.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        // Checking the name as well means the device must carry the account record's data, not
        // just exist.
        waitFor("the device from the account", () -> manager().hashDevice("5C0272000002")
                && "Bedroom wind".equals(manager().getDevice("5C0272000002").getName()));
        assertTrue(CaldevanApplication.hasNet);
    }

    @Test
    public void addingADeviceUploadsItAndDeletingItRemovesIt() throws Exception {
        String token = "token-add";
        login(token, "user-add");
        // The scan string carries product id, cloud device id and MAC as query pairs; the MAC
        // becomes the address the account record is keyed by.
        NewWindScanResult scan = new NewWindScanResult("productid=SchoolNewWind&deviceid=fog-add-1&mac=5C0272000003");
        Intent intent = new Intent(app(), AppendDeviceActivity.class).putExtra(NewWindScanResult.NEW_WIND_SCAN_RESULT, scan);
        AppendDeviceActivity add = Robolectric.buildActivity(AppendDeviceActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_device_name)).setText("Study wind");
        // Clicking tv_scanBtn submits the typed name and starts the upload.
        add.findViewById(R.id.tv_scanBtn).performClick();

        waitFor("AddDevice on the account", () -> AccountServer.device(token, "5C0272000003") != null);
        JSONObject record = AccountServer.device(token, "5C0272000003");
        assertEquals("Study wind", record.getString("Name"));
        assertEquals("SchoolNewWind", record.getString("DeviceType"));
        // Weight holds the IO kind and DeviceAddress the cloud id taken from the scan.
        assertEquals("FogIO", record.getString("Weight"));
        assertEquals("fog-add-1", record.getString("DeviceAddress"));
        // Leaving the queue shows the server accepted the task; waiting on the record alone would
        // not prove the queue was cleared.
        waitFor("the sent task to leave the queue", () -> !isQueued("user-add", 1, "5C0272000003"));

        // The delete is called on RemoteDeviceUtils directly, not through a screen, with the
        // address and user id.
        RemoteDeviceUtils.getInstance().removeDevice(app(), "5C0272000003", "user-add");

        waitFor("DeleteDevice on the account", () -> AccountServer.device(token, "5C0272000003") == null);
        waitFor("the sent task to leave the queue", () -> !isQueued("user-add", 2, "5C0272000003"));
    }

    @Test
    public void aWebDeviceAddedByItsCodeIsStoredAndOpensItsPage() throws Exception {
        String token = "token-web";
        String code = "http://h5.purifier.example/dev/web-1";
        login(token, "user-web");
        // For a web device the scanned code is the page URL itself, passed under PARMS_CODE.
        Intent intent = new Intent(app(), WebDevScanResultActivity.class).putExtra(WebDevScanResultActivity.PARMS_CODE, code);
        WebDevScanResultActivity scan = Robolectric.buildActivity(WebDevScanResultActivity.class, intent).setup().get();
        ((EditText) scan.findViewById(R.id.etDeviceName)).setText("Tea kettle");
        // Binding ends by starting MainActivity. Robolectric does not launch it, so the intent is
        // read back from the shadow and built by hand.
        scan.findViewById(R.id.btnBindDevice).performClick();

        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built with that intent, MainActivity must show DeviceWebFragment in fg_content with the
        // device's page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.fg_content);
        assertTrue(page instanceof DeviceWebFragment);
        WebView web = page.getView().findViewById(R.id.wbView);
        // getLastLoadedUrl gives the URL handed to the WebView; Robolectric fetches no page.
        assertEquals(code, shadowOf(web).getLastLoadedUrl());

        waitFor("AddDevice of the web device", () -> AccountServer.device(token, code) != null);
        // Web devices go up with the IO kind html and the name typed on the scan screen.
        assertEquals("html", AccountServer.device(token, code).getString("Weight"));
        assertEquals("Tea kettle", AccountServer.device(token, code).getString("Name"));
        // The drawer of this MainActivity must pick up the new device while it is open.
        waitFor("the drawer to list it", () -> drawerNames(main.getWindow().getDecorView()).contains("Tea kettle"));
        assertTrue(CloudDevicePreferences.getInstance(app()).hasDevice(code));
    }

    @Test
    public void aFiltersInfoIsReadAndTheFilterIsBound() throws Exception {
        // The filter is stored by its number; its name and 180 life days are compared with the
        // info read back.
        AccountServer.addFilter("F-2024-0001", "Vertical air purifier", "HEPA H13", 180, 5000, "PM2.5", "Plant 3", "2024-03-01");
        String qr = "http://127.0.0.1/web/view/FilterValidate.aspx?id=F-2024-0001";
        // The filter number is the id query value of the QR URL, and deFilterNoFromQRCode must
        // return it unchanged.
        String filterNo = FilterNetManager.deFilterNoFromQRCode(qr);
        assertEquals("F-2024-0001", filterNo);

        // The callback may run off the main thread, so its result goes into an AtomicReference
        // that waitFor polls.
        AtomicReference<FilterLifeInfo> info = new AtomicReference<>();
        FilterNetManager.getInstance().getFilterInfo(filterNo, info::set);
        waitFor("the filter's info", () -> info.get() != null);
        assertEquals(1, info.get().getState());
        assertEquals("HEPA H13", info.get().getFilterName());
        assertEquals(180, info.get().getFilterLifeDay());

        AtomicReference<Boolean> bound = new AtomicReference<>();
        // Only the ok flag is kept; waiting for non-null tells "no answer yet" apart from a false
        // answer.
        FilterNetManager.getInstance().bindFilter(app(), "air-dev-1", filterNo, "user-filter", (ok, msg) -> bound.set(ok));
        waitFor("the bind answer", () -> bound.get() != null);
        assertTrue(bound.get());
        // The server keeps the binding by filter number, holding the device id and user id passed
        // to bindFilter.
        assertEquals("air-dev-1", AccountServer.binding(filterNo).getString("deviceId"));
        assertEquals("user-filter", AccountServer.binding(filterNo).getString("userId"));
    }

    @Test
    public void renameAndDeleteFromTheSettingsScreenReachTheListAndTheAccount() throws Exception {
        String token = "token-settings";
        login(token, "user-settings");
        // The purifier is created locally through the fog IO manager under the logged-in user; the
        // settings screen works on it.
        newWind("5C0272000004", "fog-set-1", "Hall");
        // The settings screen finds its device by the parms_mac extra.
        Intent intent = new Intent(app(), SetUpNewWindActivity.class).putExtra("parms_mac", "5C0272000004");

        SetUpNewWindActivity settings = Robolectric.buildActivity(SetUpNewWindActivity.class, intent).setup().get();
        // The name row opens a dialog; its positive button applies the text typed into et_addPos.
        settings.findViewById(R.id.llay_device_name).performClick();
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) nameDialog.findViewById(R.id.et_addPos)).setText("Room 2");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, so the next dialog is the latest
        // one.
        ShadowLooper.idleMainLooper();
        // The first options-menu item, then the positive button of the dialog it shows, must both
        // happen before the rename is checked.
        shadowOf(settings).clickMenuItem(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The local name is checked at once; the account copy is awaited since it is written off
        // the main thread.
        assertEquals("Room 2", manager().getDevice("5C0272000004").getName());
        waitFor("the new name on the account", () -> AccountServer.device(token, "5C0272000004") != null
                && "Room 2".equals(AccountServer.device(token, "5C0272000004").getString("Name")));
        // A fresh MainActivity must list the new name in its drawer without waiting.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(drawerNames(main.getWindow().getDecorView()).contains("Room 2"));

        // A new settings screen is built for the delete from the same intent.
        settings = Robolectric.buildActivity(SetUpNewWindActivity.class, intent).setup().get();
        settings.findViewById(R.id.tv_delete_device).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Removal from the manager is checked as soon as the looper idles; the account record and
        // drawer rows are awaited.
        assertFalse(manager().hashDevice("5C0272000004"));
        waitFor("the deletion on the account", () -> AccountServer.device(token, "5C0272000004") == null);
        // The MainActivity built earlier is reused, so its open drawer must drop the row on its
        // own.
        View root = main.getWindow().getDecorView();
        waitFor("the drawer to drop it", () -> !drawerNames(root).contains("Room 2"));
        assertNull(manager().getDevice("5C0272000004"));
    }
}
