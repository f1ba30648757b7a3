/*
 * Walks the add-device path for units on the YqCloud host. The path runs from a row of the add
 * list to the scan screen it starts, the code passed to scan, and the confirm screen that names
 * the device and returns to the main screen. The tests accept a three-out code given as a URL and
 * an A2B-SW code given as the bare ID, each ending on that model's page with the cloud's data. A
 * third test has the scan screen refuse a code of another model. chooseRow makes the first steps,
 * which all three tests share.
 */
package com.caldevan.cup.Device.YQDeviceControl;

import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.hostsUp;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.open;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.page;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.scan;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.started;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.text;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.Device.A2B_SW.A2BSWFragment;
import com.caldevan.cup.Device.AddDevice.AddDeviceActivity;
import com.caldevan.cup.Device.GodWaterPurifier.AddGodWaterActivity;
import com.caldevan.cup.Device.ThreeOutPurifier.ThreeOutFragment;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.host.yq.YqCloud;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YqAddByQrTest {

    @Before
    public void setUp() throws Exception {
        hostsUp();
    }

    /**
     * Opens the add screen's row at position and returns the scan screen it starts, its "next"
     * button pressed. (Not the god-water row: its flashing hint animates without end, which
     * Robolectric's paused main looper runs without end.)
     */
    private static AddGodWaterActivity chooseRow(int position) {
        // The row's view comes from the adapter, not from the ListView's children. It is passed to
        // performItemClick with the row's position as both the position and the id.
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        ListView list = add.findViewById(R.id.lv_add_list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Each row used here starts AddGodWaterActivity, the scan screen. started checks this, and
        // the intent it returns builds that screen.
        Intent intent = started(add, AddGodWaterActivity.class);
        AddGodWaterActivity scanScreen = Robolectric.buildActivity(AddGodWaterActivity.class, intent).setup().get();
        // The next button is pressed before any code is scanned.
        scanScreen.findViewById(R.id.btnNextStep).performClick();
        return scanScreen;
    }

    @Test
    public void aThreeOutPurifierIsAddedByItsQrCodeNamedAndShown() throws Exception {
        // The cloud unit exists before the scan, since the confirm screen and the page read it.
        YqCloud.unit("YCZ-GB-100001");
        AddGodWaterActivity scanScreen = chooseRow(2);
        // The code is a URL with the ID in its id parameter, and the device that ends up in the
        // manager has that ID.
        scan(scanScreen, "http://qrcode.example/device?id=YCZ-GB-100001");

        NewDeviceConfirmActivity confirm = Robolectric.buildActivity(NewDeviceConfirmActivity.class,
                started(scanScreen, NewDeviceConfirmActivity.class)).setup().get();
        ((EditText) confirm.findViewById(R.id.etDeviceName)).setText("Office");
        confirm.findViewById(R.id.btnComplete).performClick();
        MainActivity main = open(started(confirm, MainActivity.class));

        assertEquals("Office", CaldevanDeviceManager.Instance().getDevice("YCZ-GB-100001").getName());
        // The new ID is stored under SelMac, and the main screen shows the three-out page for it
        // with the chosen name as its title.
        assertEquals("YCZ-GB-100001", UserDataPreference.GetUserData(RuntimeEnvironment.getApplication(), "SelMac", ""));
        ThreeOutFragment threeOutPage = page(main, ThreeOutFragment.class);
        assertEquals("Office", text(threeOutPage.requireView(), R.id.title));
        // the private cloud's record of the unit reaches the page
        waitForText(threeOutPage.requireView(), R.id.tvMiddleTemp, "42\u2103");
        // The cloud's request log must hold a /device/info request that names the ID.
        assertTrue(YqCloud.requests().stream().anyMatch(r -> r.startsWith("/device/info") && r.contains("YCZ-GB-100001")));
    }

    @Test
    public void anA2bSwIsConfirmedOnItsOwnScreen() throws Exception {
        YqCloud.unit("JZY-A2B-SW-100001");
        AddGodWaterActivity scanScreen = chooseRow(8);
        // This model's code is the bare ID, and it leads to NormalConfirmDeviceActivity, whose
        // finish button is btnFinish.
        scan(scanScreen, "JZY-A2B-SW-100001");

        NormalConfirmDeviceActivity confirm = Robolectric.buildActivity(NormalConfirmDeviceActivity.class,
                started(scanScreen, NormalConfirmDeviceActivity.class)).setup().get();
        ((EditText) confirm.findViewById(R.id.etDeviceName)).setText("Kitchen");
        confirm.findViewById(R.id.btnFinish).performClick();
        MainActivity main = open(started(confirm, MainActivity.class));

        A2BSWFragment a2bPage = page(main, A2BSWFragment.class);
        assertEquals("Kitchen", text(a2bPage.requireView(), R.id.title));
        // The page shows "300天", the service value from the cloud's record.
        waitForText(a2bPage.requireView(), R.id.tvServiceValue, "300天");
    }

    @Test
    public void aCodeOfAnotherModelIsRefusedOnTheScanScreen() throws Exception {
        AddGodWaterActivity scanScreen = chooseRow(3);    // mini purifier
        // Toasts from earlier work are cleared, so the count below counts only this scan's toast.
        ShadowToast.reset();
        scan(scanScreen, "JZY-A2B3-100002");

        // A refused code starts no screen, shows exactly one toast and adds no device.
        assertNull(shadowOf(scanScreen).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(null, CaldevanDeviceManager.Instance().getDevice("JZY-A2B3-100002"));
    }
}
