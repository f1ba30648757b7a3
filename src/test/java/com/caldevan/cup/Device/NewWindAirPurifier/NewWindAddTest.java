/*
 * Drives the add flow step by step through the real screens. The drawer button opens the add list,
 * whose first row opens the match screen. The scanner's result goes back to match, which then
 * starts the naming screen. Results are passed between screens by hand with receiveResult, in the
 * order the framework would deliver them. The second test feeds malformed or foreign codes through
 * the same scanner path and checks that only toasts follow, with no new screen and no new device.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import static com.caldevan.cup.Device.FogTestSupport.hostsUp;
import static com.caldevan.cup.Device.FogTestSupport.open;
import static com.caldevan.cup.Device.FogTestSupport.openMain;
import static com.caldevan.cup.Device.FogTestSupport.page;
import static com.caldevan.cup.Device.FogTestSupport.string;
import static com.caldevan.cup.Device.FogTestSupport.text;
import static com.caldevan.cup.Device.FogTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.caldevan.SchoolNewWind.SchoolNewWind;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.Device.AddDevice.AddDeviceActivity;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.QRCodeScan.activity.CaptureActivity;
import com.caldevan.cup.R;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.host.PeerCamera;
import com.caldevan.host.fog.NewWindPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a new-wind purifier as a user does: the drawer's add button, the new-wind row, the scan
 * of the unit's QR code, a name; the unit (stubs/host fog.NewWindPeer) then answers on the main
 * screen's new page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewWindAddTest {
    /**
     * A field, so each test gets its own peer, which up and down start and stop around the test.
     */
    private final NewWindPeer unit = new NewWindPeer("5C0272B10001", "fog-add-b10001");

    @Before
    public void up() throws Exception {
        hostsUp();
        unit.start();
    }

    @After
    public void down() {
        unit.stop();
    }

    @Test
    public void scanningTheUnitsCodeAddsItSelectsItAndOpensItsPage() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.ib_addDevice).performClick();
        AddDeviceActivity add = open(main, AddDeviceActivity.class);
        ListView list = add.findViewById(R.id.lv_add_list);
        // Position 0 of the add list is the new-wind row that leads to MatchNewWindActivity.
        shadowOf(list).performItemClick(0);
        MatchNewWindActivity match = open(add, MatchNewWindActivity.class);

        // Camera access must be allowed before the scan, or the capture screen could not read the
        // shown code.
        PeerCamera.allow();
        match.findViewById(R.id.tv_scanBtn).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(match).getNextStartedActivityForResult();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        PeerCamera.show(unit.qrCode());
        // Running the main looper lets the capture screen decode the shown code and finish with
        // its result.
        ShadowLooper.idleMainLooper();
        assertTrue(capture.isFinishing());
        shadowOf(match).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        // A valid code makes the match screen start the naming screen for a result.
        ShadowActivity.IntentForResult append = shadowOf(match).getNextStartedActivityForResult();
        AppendDeviceActivity name = Robolectric.buildActivity(AppendDeviceActivity.class, append.intent).setup().get();
        ((EditText) name.findViewById(R.id.et_device_name)).setText("Classroom 3");
        // On the naming screen the button with this id confirms the name.
        name.findViewById(R.id.tv_scanBtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(name).getResultCode());
        // Match gets RESULT_OK with an empty intent, which is enough for it to finish.
        shadowOf(match).receiveResult(append.intent, Activity.RESULT_OK, new Intent());
        assertTrue(match.isFinishing());

        // The device is stored under the MAC from the code, has the device id from the code, and
        // is made as a SchoolNewWind.
        SchoolNewWind device = (SchoolNewWind) CaldevanDeviceManager.Instance().getDevice("5C0272B10001");
        assertEquals("fog-add-b10001", device.deviceID());
        assertEquals("Classroom 3", device.getName());
        // The new unit becomes the selected device, which is why the main screen's page shows it.
        assertEquals("5C0272B10001", UserDataPreference.GetUserData(RuntimeEnvironment.getApplication(), "SelMac", ""));
        NewWindFragment page = page(main, NewWindFragment.class);
        // Connected state alone is not enough; the wait also needs a PM2.5 reading of 35 from the
        // unit.
        waitFor("the unit's answers on the page", () -> string(R.string.connected).equals(text(page.getView(), R.id.tv_connectTip))
                && "35".equals(text(page.getView(), R.id.tv_inPM25)));
        assertEquals("Classroom 3", text(page.getView(), R.id.title));
        // the app set the unit's clock (property 0x32) when it came up
        assertTrue(unit.value(0x32) != null);
    }

    @Test
    public void aCodeWithoutAddressOrOfAnotherProductAddsNothing() throws Exception {
        MatchNewWindActivity match = Robolectric.buildActivity(MatchNewWindActivity.class).setup().get();
        PeerCamera.allow();
        // Counting devices first lets the end of the test show that none of the bad codes added
        // one.
        int before = CaldevanDeviceManager.Instance().getDevices().length;

        // No mac parameter gives the invalid-code toast.
        scan(match, "productid=SchoolNewWind&deviceid=fog-x");
        assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A mac that is too short gives the same invalid-code toast.
        scan(match, "productid=SchoolNewWind&deviceid=fog-x&mac=5C02");
        assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        // A full code for another product gives the toast saying the device is not this product.
        scan(match, "productid=AirCube&deviceid=fog-x&mac=5C0272B1FFFF");
        assertEquals("该设备不是新风空净", ShadowToast.getTextOfLatestToast());

        // None of the codes got as far as starting the naming screen.
        assertEquals(null, shadowOf(match).getNextStartedActivityForResult());
        assertEquals(before, CaldevanDeviceManager.Instance().getDevices().length);
    }

    /**
     * Runs one scan round trip like the first test's, minus its isFinishing check, and returns the
     * result to match.
     */
    private static void scan(MatchNewWindActivity match, String code) {
        match.findViewById(R.id.tv_scanBtn).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(match).getNextStartedActivityForResult();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        PeerCamera.show(code);
        ShadowLooper.idleMainLooper();
        shadowOf(match).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }
}
