/*
 * Checks the Bluetooth RO purifier from start to finish inside Robolectric. A purifier peer is
 * registered and made to advertise, and MainActivity shows its page. The main test reads the water
 * and filter values off that page, renames the device through the settings screen and the naming
 * screen, and then deletes it. Settings and naming screens are built by hand from the intents that
 * the previous screen started, and the naming result is passed back by hand. The second test
 * checks that a low filter value brings up a change-filter dialog.
 */
package com.caldevan.ble;

import static com.caldevan.device.BleTestSupport.add;
import static com.caldevan.device.BleTestSupport.app;
import static com.caldevan.device.BleTestSupport.click;
import static com.caldevan.device.BleTestSupport.confirmAlert;
import static com.caldevan.device.BleTestSupport.idle;
import static com.caldevan.device.BleTestSupport.openMain;
import static com.caldevan.device.BleTestSupport.page;
import static com.caldevan.device.BleTestSupport.started;
import static com.caldevan.device.BleTestSupport.string;
import static com.caldevan.device.BleTestSupport.text;
import static com.caldevan.device.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevan.WaterPurifier.WaterPurifier_RO_BLE;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Device.ROWaterPurifier.QYNongCunFragment;
import com.caldevan.cup.Device.ROWaterPurifier.SetupROWaterActivity;
import com.caldevan.cup.Device.SetDeviceNameActivity;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PurifierDetailProgress;
import com.caldevan.cup.UIView.UIZCirclePercent;
import com.caldevan.device.BleTestSupport;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.host.ble.RoPurifierPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Bluetooth RO purifier: TDS before and after the filters and the filters' life, read from
 * the purifier stand-in; renaming and deleting it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoBlePurifierTest {

    /**
     * Runs before each test; its partner stop() is in tearDown, which JUnit runs even when the
     * test fails.
     */
    @Before
    public void setUp() throws Exception {
        BleTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        BleTestSupport.stop();
    }

    /**
     * Returns the percentage the circle view with this id was given as its target. The cast throws
     * if the id belongs to any other kind of view.
     */
    private static int percent(View v, int id) {
        return ((UIZCirclePercent) v.findViewById(id)).getTargetPercent();
    }

    @Test
    public void purifierShowsWaterAndFiltersAndIsRenamedThenDeleted() throws Exception {
        // The assertions below tie the numbers to the page: 230 is shown before the filters and 12
        // after, 80 lands in the PPF circle, 65 in the CC circle and 90 in the RO circle.
        RoPurifierPeer peer = new RoPurifierPeer("C8:FD:19:50:00:01", 230, 12, 80, 65, 90);
        // Registers the peer's address as an "RO_BLE" device. The cast keeps the device object so
        // the test can read its name after the rename.
        WaterPurifier_RO_BLE purifier = (WaterPurifier_RO_BLE) add(peer.address(), "RO_BLE");
        // Advertises the peer before MainActivity is built, so the page can find it.
        peer.advertise(-65);
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        MainActivity main = shown.get();
        View v = page(main, QYNongCunFragment.class).requireView();
        // Waits for both the first reading and the last circle. Once both have arrived, the single
        // checks that follow can run without waiting.
        waitFor("the purifier's water", () -> "230".equals(text(v, R.id.tv_preValue)) && percent(v, R.id.upRO) == 90);
        assertEquals("12", text(v, R.id.tv_afterValue));
        // 92 is the share the progress bar computes from the pre-filter reading of 230.
        assertEquals(92, ((PurifierDetailProgress) v.findViewById(R.id.waterProgress)).getPrePercent());
        assertEquals(80, percent(v, R.id.upPPF));
        assertEquals(65, percent(v, R.id.upCC));
        assertEquals(string(R.string.connected), text(v, R.id.tv_deviceConnectTips));

        // Tapping the settings icon only records the started intent; the next line takes it and
        // builds the settings screen from it.
        click(v.findViewById(R.id.ivSetting));
        Intent settings = started(main, SetupROWaterActivity.class);
        SetupROWaterActivity setup = Robolectric.buildActivity(SetupROWaterActivity.class, settings).setup().get();
        assertEquals(peer.address(), text(setup, R.id.tv_mac));
        click(setup.findViewById(R.id.rlay_device_name));
        // Renaming goes through startActivityForResult. Robolectric does not pass results between
        // activities that were built separately, so the naming screen is built from the recorded
        // intent and its result is handed back by hand two steps later.
        ShadowActivity.IntentForResult naming = shadowOf(setup).getNextStartedActivityForResult();
        SetDeviceNameActivity name = Robolectric.buildActivity(SetDeviceNameActivity.class, naming.intent).setup().get();
        ((EditText) name.findViewById(R.id.et_device_name)).setText("Kitchen RO");
        // Menu item 0 on the naming screen stores the typed name as its result.
        shadowOf(name).clickMenuItem(0);
        shadowOf(setup).receiveResult(naming.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        // Only the start of the row's text is checked against the new name.
        assertTrue(text(setup, R.id.tv_device_name).startsWith("Kitchen RO"));
        // The settings screen's menu item 0, once its alert is confirmed, writes the name onto the
        // device object checked on the next line.
        shadowOf(setup).clickMenuItem(0);
        confirmAlert();
        assertEquals("Kitchen RO", purifier.getName());
        // Takes MainActivity through a full stop, restart and resume so the page is built again
        // and shows the stored name in its title.
        shown.pause().stop().restart().start().resume();
        waitFor("the new name in the title", () -> "Kitchen RO".equals(text(page(main, QYNongCunFragment.class).requireView(), R.id.title)));

        // Reuses the first settings intent to show that a new settings screen also reads the
        // stored name.
        SetupROWaterActivity again = Robolectric.buildActivity(SetupROWaterActivity.class, settings).setup().get();
        assertTrue(text(again, R.id.tv_device_name).startsWith("Kitchen RO"));
        click(again.findViewById(R.id.tv_delete_device));
        confirmAlert();
        // Deleting sends the user back to MainActivity, and the address of the removed device
        // travels in the intent's extra.
        Intent back = started(again, MainActivity.class);
        assertEquals(peer.address(), back.getStringExtra(BaseActivity.PARMS_DEVICE_ADDRESS));
        assertNull(CaldevanDeviceManager.Instance().getDevice(peer.address()));
        // Lets pending work finish before checking that the peer's Bluetooth link has dropped.
        idle();
        assertFalse(peer.isConnected());
    }

    @Test
    public void aFilterBelowTenPercentAsksForAChange() throws Exception {
        // The same peer as above, except that the CC filter is 5 rather than 65.
        RoPurifierPeer peer = new RoPurifierPeer("C8:FD:19:50:00:02", 230, 12, 80, 5, 90);
        add(peer.address(), "RO_BLE");
        peer.advertise(-65);
        MainActivity main = openMain();
        View v = page(main, QYNongCunFragment.class).requireView();
        // Waiting for the CC circle to reach 5 makes sure the reading has arrived before the
        // dialog is looked up.
        waitFor("the filters", () -> percent(v, R.id.upCC) == 5);
        // Takes the most recent dialog shown and reads its message view, which must carry the
        // filter_less text.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMsg);
        assertEquals(string(R.string.filter_less), message.getText().toString());
    }
}
