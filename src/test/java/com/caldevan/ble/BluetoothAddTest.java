/*
 * Runs the add flow across three activities, each built from the intent the previous one started.
 * A KettlePeer advertises over the Bluetooth support that BleTestSupport starts before each test
 * and stops after it. After saving, the test checks the device manager, the preferences and the
 * database, then checks that the main screen shows the kettle's page with its readings.
 */
package com.caldevan.ble;

import static com.caldevan.device.BleTestSupport.app;
import static com.caldevan.device.BleTestSupport.click;
import static com.caldevan.device.BleTestSupport.page;
import static com.caldevan.device.BleTestSupport.started;
import static com.caldevan.device.BleTestSupport.text;
import static com.caldevan.device.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldevan.Kettle.Kettle;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.Device.AddDevice.AddDeviceActivity;
import com.caldevan.cup.Device.Kettle.KettleFragment;
import com.caldevan.cup.Device.Kettle.MatchKettleActivity;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.device.BleTestSupport;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.host.ble.KettlePeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Adding a Bluetooth device as a new user does: the drawer's add button, the kettle's row, the
 * match screen's search, the found kettle (stubs/host ble.KettlePeer) tapped, paired, named and
 * saved; the main screen then shows the kettle's page with its readings.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothAddTest {

    @Before
    public void setUp() throws Exception {
        BleTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        BleTestSupport.stop();
    }

    @Test
    public void aKettleFoundFromTheAddListIsPairedNamedSavedAndShown() throws Exception {
        // The peer reports 42, which the kettle page later shows as its temperature.
        KettlePeer peer = new KettlePeer("C8:FD:19:20:00:11", 42, 60);
        peer.advertise(-50);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The test begins with no devices, so the kettle found later is the only one.
        assertEquals(0, CaldevanDeviceManager.Instance().getDevices().length);

        click(main.get().findViewById(R.id.ib_addDevice));
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class,
                started(main.get(), AddDeviceActivity.class)).setup().get();
        ListView list = add.findViewById(R.id.lv_add_list);
        int row = 0;
        // Each add-list item is an int[] whose first element is a string resource id. The loop
        // walks forward until it reaches the kettle's row.
        while (((int[]) list.getAdapter().getItem(row))[0] != R.string.kettle_name) {
            row++;
        }
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        MatchKettleActivity match = Robolectric.buildActivity(MatchKettleActivity.class,
                started(add, MatchKettleActivity.class)).setup().get();

        RecyclerView found = match.findViewById(R.id.rv_found_devices);
        // Exactly one found device is expected, and its name row includes the peer's address.
        waitFor("the kettle in the found list", () -> found.getChildCount() == 1);
        assertTrue(text(found.getChildAt(0), R.id.tv_device_Name).contains(peer.address()));
        click(found.getChildAt(0));
        View input = match.findViewById(R.id.llay_inputInfo);
        // The name and position inputs appear only once pairing finishes, and by then the peer
        // reports a connection.
        waitFor("the pairing", () -> input.getVisibility() == View.VISIBLE);
        assertTrue(peer.isConnected());

        ((EditText) match.findViewById(R.id.et_device_name)).setText("Tea kettle");
        ((EditText) match.findViewById(R.id.et_device_position)).setText("Kitchen");
        click(match.findViewById(R.id.btn_match_success));

        // Saving registers a Kettle under the peer's address, records that address as SelMac, and
        // stores the entered position in the database.
        assertTrue(CaldevanDeviceManager.Instance().getDevice(peer.address()) instanceof Kettle);
        assertEquals(peer.address(), UserDataPreference.GetUserData(app(), "SelMac", ""));
        assertEquals("Kitchen", DBManager.getInstance(app()).getDeviceSettings("", peer.address()).getDevicePosition());
        // The main screen receives the intent the match screen started as a new intent. Only after
        // that does it show the kettle's page, titled with the entered name and showing the peer's
        // temperature.
        main.newIntent(started(match, MainActivity.class));
        View v = page(main.get(), KettleFragment.class).requireView();
        waitFor("the kettle's temperature", () -> "42".equals(text(v, R.id.tv_tempValue)));
        assertEquals("Tea kettle", text(v, R.id.title));
    }
}
