/*
 * Checks the rules beneath the account jobs by switching AccountServer off and on around real
 * calls to RemoteDeviceUtils and FilterNetManager. AccountServer.attempts counts requests per
 * path. A test reads the count before acting, waits until it rises to know the call was really
 * tried while the server was down, then uses runFor for a short while before checking the task
 * table. Each check that a task stayed queued uses isQueued with the user, the CacheAction and the
 * address. Resending happens either by building MainActivity or by calling executeAllTask
 * directly.
 */
package com.caldevan.cup.Utils.RemoteDeviceHelper;

import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.app;
import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.isQueued;
import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.login;
import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.manager;
import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.newWind;
import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.runFor;
import static com.caldevan.cup.Utils.RemoteDeviceHelper.AccountSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caldevan.GprsDevice.GprsWaterPurifier;
import com.caldevan.SchoolNewWind.SchoolNewWind;
import com.caldevan.SecondGDevice.SecondDishWash.DishWashBuisnessDevice;
import com.caldevan.SecondGDevice.SecondGodWaterPurifier.GodWaterPurifier;
import com.caldevan.WaterPurifier.WaterPurifier_Mx;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.AirPurifier.FilterNet.FilterNetManager;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.host.AccountServer;
import com.caldevan.oznerprivatelycloud.CloudDeviceInfo;
import com.caldevan.oznerprivatelycloud.CloudDevicePreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The rules the account jobs rest on: server tasks wait in the database until the server takes
 * them and are sent again by executeAllTask (at each start and when the network returns); the
 * account's list becomes devices by their IO kind; a failed upload stays queued.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteDeviceRulesTest {

    /**
     * Runs after every test, including a failing one, so a test that switched the server off never
     * leaves it off for the next.
     */
    @After
    public void serverUp() {
        AccountServer.setAvailable(true);
    }

    /**
     * Builds the settings record the upload calls take, from the device's address, name and type.
     */
    private static CaldevanDeviceSettings settings(String userId, CaldevanDevice device) {
        CaldevanDeviceSettings settings = new CaldevanDeviceSettings();
        settings.setUserId(userId);
        settings.setMac(device.Address());
        settings.setName(device.getName());
        settings.setDevcieType(device.Type());
        settings.setDevicePosition("");
        // The position is left empty and the create time is the current time in milliseconds as
        // text.
        settings.setCreateTime(String.valueOf(System.currentTimeMillis()));
        return settings;
    }

    @Test
    public void aQueuedTaskIsKeptUntilTheServerTakesItAndRetriedAtTheNextStart() throws Exception {
        String token = "token-queue";
        login(token, "user-queue");
        CaldevanDevice device = newWind("5C0272000101", "fog-queue-1", "Porch wind");
        // With the server off, the add must fail and leave its task queued.
        AccountServer.setAvailable(false);
        // Reading the count before the call lets the wait see this test's own try, not an earlier
        // one.
        int before = AccountServer.attempts("/CaldevanServer/AddDevice");

        RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(app(), device, settings("user-queue", device));

        waitFor("the upload to be tried", () -> AccountServer.attempts("/CaldevanServer/AddDevice") > before);
        // A further 300 ms after the try lets the failure path finish, so a task removed late
        // would still be caught.
        runFor(300);
        assertTrue(isQueued("user-queue", RemoteDeviceUtils.CacheAction.ADD_DEVICE, "5C0272000101"));
        assertNull(AccountServer.device(token, "5C0272000101"));

        // the server is back; the program starts again: MainActivity sends what is queued
        AccountServer.setAvailable(true);
        // Only building MainActivity resends here; no direct call to executeAllTask is made.
        Robolectric.buildActivity(MainActivity.class).setup();

        waitFor("the queued add on the account", () -> AccountServer.device(token, "5C0272000101") != null);
        assertEquals("Porch wind", AccountServer.device(token, "5C0272000101").getString("Name"));
        waitFor("the task to leave the queue", () -> !isQueued("user-queue", RemoteDeviceUtils.CacheAction.ADD_DEVICE, "5C0272000101"));
    }

    @Test
    public void theAccountsListBecomesDevicesByTheirIoKind() throws Exception {
        String token = "token-kinds";
        login(token, "user-kinds");
        // skipped: a Bluetooth device (paired per phone), another app's upload, an unknown kind
        AccountServer.putDevice(token, "C8FD19000201", "CP001", "Cup", "BluetoothIO", null);
        AccountServer.putDevice(token, "5C0272000202", "SchoolNewWind", "iOS wind", "FogIO", "fog-ios", "iOS");
        // ZigbeeIO is the unknown kind; the seventh value on the previous entry marks the other
        // app.
        AccountServer.putDevice(token, "5C0272000203", "SchoolNewWind", "Odd", "ZigbeeIO", "odd");
        // taken, each by its IO manager or device manager
        AccountServer.putDevice(token, "5C0272000204", "SchoolNewWind", "Fog wind", "FogIO", "fog-kinds-1");
        AccountServer.putDevice(token, "860000000000205", "RoWater", "Gprs RO", "GprsIO", "gprs-kinds-1");
        AccountServer.putDevice(token, "C89346000206", "MXChipWaterPurifier", "MX water", "MXChipIO", null);
        AccountServer.putDevice(token, "YQ0000000207", "C1*G", "Dish", "SecondIO", "yq-207");
        AccountServer.putDevice(token, "YQ0000000208", "JZY-A2B3", "God water", "CaldevanIO", "yq-208");
        AccountServer.putDevice(token, "WEB-0209", "TYPE_WEB", "Web", "html", null);

        // One load of the account's list, turned into devices by IO kind.
        RemoteDeviceUtils.getInstance().loadRemoteDeviceList(app(), false);

        // Waits for the five manager devices and the web entry first, so the skipped ones are
        // checked only after the load has clearly run.
        waitFor("the account's devices", () -> manager().hashDevice("5C0272000204") && manager().hashDevice("860000000000205")
                && manager().hashDevice("C89346000206") && manager().hashDevice("YQ0000000207")
                && manager().hashDevice("YQ0000000208") && CloudDevicePreferences.getInstance(app()).hasDevice("WEB-0209"));
        assertTrue(manager().getDevice("5C0272000204") instanceof SchoolNewWind);
        assertTrue(manager().getDevice("860000000000205") instanceof GprsWaterPurifier);
        assertTrue(manager().getDevice("C89346000206") instanceof WaterPurifier_Mx);
        assertTrue(manager().getDevice("YQ0000000207") instanceof DishWashBuisnessDevice);
        assertTrue(manager().getDevice("YQ0000000208") instanceof GodWaterPurifier);
        // The name from the account record is carried onto the device.
        assertEquals("God water", manager().getDevice("YQ0000000208").getName());
        assertEquals("Web", CloudDevicePreferences.getInstance(app()).getDevice("WEB-0209").getName());
        // The three skipped entries must not reach the manager at all.
        assertFalse(manager().hashDevice("C8FD19000201"));
        assertFalse(manager().hashDevice("5C0272000202"));
        assertFalse(manager().hashDevice("5C0272000203"));
    }

    @Test
    public void theListKeepsWhatIsStillQueued() throws Exception {
        String token = "token-keep";
        login(token, "user-keep");
        // The account lists this device, which is then deleted locally while the server is down.
        AccountServer.putDevice(token, "5C0272000301", "SchoolNewWind", "Deleted offline", "FogIO", "fog-keep-1");
        AccountServer.setAvailable(false);
        int adds = AccountServer.attempts("/CaldevanServer/AddDevice");
        int deletes = AccountServer.attempts("/CaldevanServer/DeleteDevice");
        // deleted here while the server is down; a web device added here while it is down
        RemoteDeviceUtils.getInstance().removeDevice(app(), "5C0272000301", "user-keep");
        CloudDeviceInfo web = new CloudDeviceInfo();
        web.setMac("WEB-0302");
        web.setName("Added offline");
        web.setType(CloudDevicePreferences.TYPE_WEB);
        CloudDevicePreferences.getInstance(app()).addCloudDevice(web);
        CaldevanDeviceSettings webSettings = new CaldevanDeviceSettings();
        webSettings.setUserId("user-keep");
        webSettings.setMac("WEB-0302");
        webSettings.setName("Added offline");
        webSettings.setDevcieType(CloudDevicePreferences.TYPE_WEB);
        RemoteDeviceUtils.getInstance().registerExeCloudDeviceTask(app(), web, webSettings);
        // Both attempts must be seen while the server is down, so both tasks have failed and
        // stayed queued.
        waitFor("both uploads to be tried", () -> AccountServer.attempts("/CaldevanServer/AddDevice") > adds
                && AccountServer.attempts("/CaldevanServer/DeleteDevice") > deletes);
        runFor(300);
        AccountServer.setAvailable(true);
        // Counting list requests from here lets the wait below see this load only.
        int loads = AccountServer.attempts("/DeviceServer/GetDeviceList");

        RemoteDeviceUtils.getInstance().loadRemoteDeviceList(app(), false);

        waitFor("the list", () -> AccountServer.attempts("/DeviceServer/GetDeviceList") > loads);
        // 500 ms more lets the answer be turned into devices before the checks.
        runFor(500);
        // The account still holds this device, yet its queued delete must keep it out of the
        // manager.
        assertFalse(manager().hashDevice("5C0272000301"));
        // The web device is absent from the account's list but queued to be added, so the load
        // must not remove it.
        assertTrue(CloudDevicePreferences.getInstance(app()).hasDevice("WEB-0302"));
    }

    @Test
    public void aFailedUploadIsKept() throws Exception {
        String token = "token-fail";
        login(token, "user-fail");
        AccountServer.putDevice(token, "5C0272000401", "SchoolNewWind", "Old wind", "FogIO", "fog-fail-1");
        // The filter is registered so the later bind has a record to attach to.
        AccountServer.addFilter("F-2024-0401", "Vertical air purifier", "HEPA", 180, 5000, "PM2.5", "Plant 3", "2024-03-01");
        AccountServer.setAvailable(false);
        int deletes = AccountServer.attempts("/CaldevanServer/DeleteDevice");

        RemoteDeviceUtils.getInstance().removeDevice(app(), "5C0272000401", "user-fail");
        AtomicReference<Boolean> bound = new AtomicReference<>();
        // Filter binding goes through the same task queue as device tasks.
        FilterNetManager.getInstance().bindFilter(app(), "air-fail-1", "F-2024-0401", "user-fail", (ok, msg) -> bound.set(ok));

        waitFor("the delete to be tried", () -> AccountServer.attempts("/CaldevanServer/DeleteDevice") > deletes);
        waitFor("the bind answer", () -> bound.get() != null);
        runFor(300);
        // The callback reports false, yet the bind task stays queued under the device id, not the
        // filter number.
        assertFalse(bound.get());
        assertTrue(isQueued("user-fail", RemoteDeviceUtils.CacheAction.DELETE_DEVICE, "5C0272000401"));
        assertTrue(isQueued("user-fail", RemoteDeviceUtils.CacheAction.BIND_FILTER, "air-fail-1"));
        // The account record is untouched while the delete waits in the queue.
        assertTrue(AccountServer.device(token, "5C0272000401") != null);
        assertNull(AccountServer.binding("F-2024-0401"));

        AccountServer.setAvailable(true);
        // executeAllTask alone must resend both queued tasks, the delete and the bind; no activity
        // is built.
        RemoteDeviceUtils.getInstance().executeAllTask(app());

        waitFor("the delete and the bind on the servers", () -> AccountServer.device(token, "5C0272000401") == null
                && AccountServer.binding("F-2024-0401") != null);
        // The resent bind keeps the device id given in the failed call.
        assertEquals("air-fail-1", AccountServer.binding("F-2024-0401").getString("deviceId"));
        waitFor("the queue to empty", () -> !isQueued("user-fail", RemoteDeviceUtils.CacheAction.DELETE_DEVICE, "5C0272000401")
                && !isQueued("user-fail", RemoteDeviceUtils.CacheAction.BIND_FILTER, "air-fail-1"));
    }
}
