/*
 * Drives tap pairing end to end under Robolectric. A simulated peer advertises a reading, the find
 * screen lists it, and tapping its row starts the add screen. Saving a name there finishes both
 * screens and leaves a named tap in the device manager. The two activities are built separately,
 * so the add screen's result code and intent are handed to the find screen by hand with
 * receiveResult.
 */
package com.caldevan.probe.activity;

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
import android.widget.ListView;

import com.caldevan.cup.R;
import com.caldevan.device.BleTestSupport;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.host.ble.TapPeer;
import com.caldevan.tap.Tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older version's probe pairing: a tap probe held to pair shows up on the find screen, is
 * named on the add screen and becomes a registered tap.
 */
@RunWith(RobolectricTestRunner.class)
public class OldTapAddTest {

    @Before
    public void setUp() throws Exception {
        // Started before each test and stopped after it, so every test begins with a fresh setup
        // and no test leaves state behind for the next.
        BleTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        BleTestSupport.stop();
    }

    @Test
    public void tapWaitingToBindIsFoundNamedAndRegistered() throws Exception {
        TapPeer peer = new TapPeer("C8:FD:19:30:00:01", 90, true);
        peer.measure(48);
        peer.advertise(-60);
        FindTapActivity find = Robolectric.buildActivity(FindTapActivity.class,
                new Intent(app(), FindTapActivity.class)).setup().get();
        ListView list = find.findViewById(R.id.lv);
        // The wait polls until the adapter holds two rows: position 0 is a header, so the tap
        // itself is at position 1, which the next line builds.
        waitFor("the tap in the list", () -> list.getAdapter().getCount() == 2);   // header + the tap
        View item = list.getAdapter().getView(1, null, list);
        click(item.findViewById(R.id.ll_match_panel));

        // The intent the find screen launched for AddTapActivity is kept, because it is also the
        // request that receiveResult answers below.
        Intent toAdd = started(find, AddTapActivity.class);
        AddTapActivity add = Robolectric.buildActivity(AddTapActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.et_probename)).setText("Kitchen tap");
        click(add.findViewById(R.id.btn_save));
        // Saving must finish the add screen before its result is read; only then are its result
        // code and intent final.
        assertTrue(add.isFinishing());
        shadowOf(find).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        assertTrue(find.isFinishing());
        // Once it has the add screen's result, the find screen must close with result code 10.
        assertEquals(10, shadowOf(find).getResultCode());
        // The tap is looked up by the peer's address, so registration must have used the same
        // address the peer advertised with.
        Tap tap = CaldevanDeviceManager.Instance().deviceManagers().getTapManager().getTap(peer.address());
        assertNotNull(tap);
        assertEquals("Kitchen tap", tap.getName());
    }
}
