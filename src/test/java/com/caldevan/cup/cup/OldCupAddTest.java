/*
 * Runs the older cup pairing flow under Robolectric with two simulated cups advertising. The find
 * screen must list only the cup built with the extra true flag. Tapping that cup's row starts the
 * add screen, and saving a name there finishes it. Its result is handed back to the find screen,
 * which then finishes too. The test then reads the registry's cup manager to check the stored cup.
 */
package com.caldevan.cup.cup;

import static com.caldevan.device.BleTestSupport.app;
import static com.caldevan.device.BleTestSupport.click;
import static com.caldevan.device.BleTestSupport.started;
import static com.caldevan.device.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.caldevan.cup.Cup;
import com.caldevan.cup.CupManager;
import com.caldevan.cup.R;
import com.caldevan.device.BleTestSupport;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.host.ble.CupPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older version's cup pairing: a cup held to pair shows up on the find screen, is named on
 * the add screen and becomes the user's registered cup.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCupAddTest {

    @Before
    public void setUp() throws Exception {
        // Resets the static registry and starts it on this test's Application with Bluetooth on,
        // so the scan that finds the advertising peers runs.
        BleTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        // Stops every device's timer and link and clears the static registry, so the next test
        // does not inherit this test's devices.
        BleTestSupport.stop();
    }

    @Test
    public void cupWaitingToBindIsFoundNamedAndRegistered() throws Exception {
        new CupPeer("C8:FD:19:20:00:01", 70).advertise(-50);          // a bound cup: not offered
        CupPeer peer = new CupPeer("C8:FD:19:20:00:02", 80, true);
        peer.advertise(-60);
        FindCupActivity find = Robolectric.buildActivity(FindCupActivity.class,
                new Intent(app(), FindCupActivity.class)).setup().get();
        ListView list = find.findViewById(R.id.lv);
        // waitFor moves the main looper's clock along with real time so scan results arrive. A
        // count of 2 means the first peer stayed out of the list.
        waitFor("the cup in the list", () -> list.getAdapter().getCount() == 2);   // header + the cup
        ListAdapter adapter = list.getAdapter();
        // Position 1 skips the header row at position 0. This builds the cup's row so its match
        // panel can be clicked.
        View item = adapter.getView(1, null, list);
        click(item.findViewById(R.id.ll_match_panel));

        // Fails unless the find screen's last started activity is AddCupActivity. The returned
        // intent is used to build the add screen as the system would.
        Intent toAdd = started(find, AddCupActivity.class);
        AddCupActivity add = Robolectric.buildActivity(AddCupActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.et_cupname)).setText("My blue cup");
        click(add.findViewById(R.id.btn_save));
        assertTrue(add.isFinishing());
        // Robolectric does not pass results between separately built activities, so the add
        // screen's result code and intent are delivered to the find screen by hand.
        shadowOf(find).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        assertTrue(find.isFinishing());
        // The find screen must finish with result code 10 for its own caller.
        assertEquals(10, shadowOf(find).getResultCode());
        CupManager cups = CaldevanDeviceManager.Instance().deviceManagers().getCupManager();
        Cup cup = cups.getCup(peer.address());
        assertNotNull(cup);
        assertEquals("My blue cup", cup.getName());
        assertTrue(cup.Setting().isMe());
        // The cup without the flag never becomes one of the user's cups, so the list holds exactly
        // the one just named.
        assertEquals(1, cups.getMyCupList().length);
    }
}
