/*
 * Checks the device registry and the base IO class. A FakeIO hands an address and type to
 * manager.getDevice, which must build the class the claiming per-type manager makes. save, remove
 * and removeAllDevice are judged both in memory and after restart(). restart() builds a fresh
 * registry on the same Application, so anything found afterwards came from the store. The
 * connection tests call FakeIO's connect and drop sequences and check the broadcasts and
 * StatusCallbacks they produce. The last group checks XObject's single-slot wait and signal.
 */
package com.caldevan.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.caldevan.DishWasher.DishWasher;
import com.caldevan.GprsDevice.AirPurifier.U2ProAndFreshAir.FreshAir;
import com.caldevan.GprsDevice.GprsWaterPurifier;
import com.caldevan.InsulationCup.InsulationCup;
import com.caldevan.InsulationCup.InsulationManager;
import com.caldevan.Kettle.Kettle;
import com.caldevan.SecondGDevice.SecondGodWaterPurifier.GodWaterPurifier;
import com.caldevan.WaterPurifier.WaterPurifier_RO_BLE;
import com.caldevan.XObject;
import com.caldevan.cup.Cup;
import com.caldevan.tap.Tap;

import com.caldevan.host.AppProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The rules of the device registry: which manager makes a device, what is saved and
 * loaded again, removal, unknown types, and how an IO's connection state reaches the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagerTest {

    /** An IO of any type whose connection state the test drives. */
    static class FakeIO extends BaseDeviceIO {
        private final String address;
        /**
         * Starts at Disconnect, so a new IO reports no link until connect runs. connectStatus
         * returns this field.
         */
        ConnectStatus status = ConnectStatus.Disconnect;
        /**
         * Set by open and read after Bind, to show that binding opens the IO.
         */
        boolean opened;
        boolean closed;

        FakeIO(Context context, String address, String type) {
            // The test expects getDevice to take the device's type from here and its address from
            // getAddress.
            super(context, type);
            this.address = address;
        }

        @Override
        public boolean send(byte[] bytes) {
            // Passes the bytes to the base class's doSend and reports success regardless.
            doSend(bytes);
            return true;
        }

        @Override
        public boolean send(byte[] bytes, OperateCallback<Void> callback) {
            // The callback is never called; only the plain send runs.
            return send(bytes);
        }

        @Override
        public void open() {
            opened = true;
        }

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public ConnectStatus connectStatus() {
            return status;
        }

        @Override
        public String getAddress() {
            return address;
        }

        /**
         * Each status is set before its hook so listeners that read connectStatus see the matching
         * state. doReady follows only when doInit returns true, which
         * aFailedInitKeepsTheIOFromBecomingReady relies on.
         */
        void connect() {
            status = ConnectStatus.Connecting;
            doConnecting();
            status = ConnectStatus.Connected;
            doConnected();
            if (doInit()) doReady();
        }

        void drop() {
            // The status is set first, as in connect, so disconnect listeners already see
            // Disconnect.
            status = ConnectStatus.Disconnect;
            doDisconnected();
        }
    }

    private Application app;
    private CaldevanDeviceManager manager;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Every test must start from an empty registry; devices left in the store by an earlier
        // test would fail this assertion.
        manager = CaldevanDeviceManager.Instance();
        assertEquals(0, manager.getDevices().length);
    }

    /**
     * A new start of the app: the process ends (AppProcess) and the Application's onCreate creates
     * the registry again (CaldevanDeviceManager.newInstance), which loads the saved devices.
     */
    private CaldevanDeviceManager restart() throws Exception {
        AppProcess.end();
        CaldevanDeviceManager fresh = CaldevanDeviceManager.newInstance(app);
        // newInstance must also replace the static instance, so code that calls Instance() sees
        // the reloaded registry.
        assertSame(fresh, CaldevanDeviceManager.Instance());
        return fresh;
    }

    // ---------------------------------------------------------------- creation

    @Test
    public void theManagerThatClaimsTheTypeCreatesTheDevice() throws Exception {
        // LinkedHashMap keeps insertion order, so each type gets a fixed address. For example,
        // Kettle gets the suffix 00 and DishWasher, the ninth entry, gets 08.
        Map<String, Class<? extends CaldevanDevice>> types = new LinkedHashMap<>();
        types.put(Kettle.TYPE, Kettle.class);
        types.put(Cup.TYPE, Cup.class);
        types.put(Tap.TYPE, Tap.class);
        types.put(WaterPurifier_RO_BLE.TYPE, WaterPurifier_RO_BLE.class);
        types.put(InsulationManager.OrgSecondCup, InsulationCup.class);
        types.put("RoWater", GprsWaterPurifier.class);
        types.put("FreshAir", FreshAir.class);
        types.put("JZY-A2B3", GodWaterPurifier.class);
        types.put("e9f8b3c2-769c-11e7-9baf-00163e120d98", DishWasher.class);

        int n = 0;
        for (Map.Entry<String, Class<? extends CaldevanDevice>> entry : types.entrySet()) {
            String type = entry.getKey();
            // %02X gives n as two upper-case hex digits, so n = 10 would give 0A. Each address is
            // therefore unique in the loop.
            String address = String.format("00:11:22:33:44:%02X", n++);

            // Collects every claiming manager, because more than one may claim a type.
            List<BaseDeviceManager> claiming = new ArrayList<>();
            for (BaseDeviceManager m : manager.deviceManagers().all()) {
                if (m.isMyDevice(type)) claiming.add(m);
            }
            // (GprsDeviceManager and GprsAirPurifierManager both take the GPRS air types)
            assertFalse("no manager claims " + type, claiming.isEmpty());

            CaldevanDevice device = manager.getDevice(new FakeIO(app, address, type));
            assertNotNull(type, device);
            assertEquals(type, entry.getValue(), device.getClass());
            assertEquals(address, device.Address());
            assertEquals(type, device.Type());
            // every claiming manager makes the same kind of device, also from a saved row
            for (BaseDeviceManager m : claiming) {
                // "{}" is an empty saved settings row. Loading from it must give the same class as
                // making the device from an IO.
                assertEquals(type, entry.getValue(), m.loadDevice(address, type, "{}").getClass());
            }
            // a new device is only offered; the registry takes it on save
            assertFalse(type, manager.hashDevice(address));
            assertNull(manager.getDevice(address));
        }
        // Nine getDevice(io) calls left the registry empty, so making a device never registers it.
        assertEquals(0, manager.getDevices().length);
    }

    @Test
    public void aRegisteredDeviceIsReturnedForItsIO() throws Exception {
        FakeIO io = new FakeIO(app, "AA:BB:CC:00:00:01", Kettle.TYPE);
        CaldevanDevice device = manager.getDevice(io);
        manager.save(device);
        assertSame(device, manager.getDevice(io));
        // A second IO with the same address returns the same object, so the lookup goes by address
        // and not by IO instance.
        assertSame(device, manager.getDevice(new FakeIO(app, "AA:BB:CC:00:00:01", Kettle.TYPE)));
    }

    @Test
    public void anUnknownTypeIsRefused() {
        FakeIO io = new FakeIO(app, "AA:BB:CC:00:00:02", "NoSuchDevice");
        try {
            // getDevice must throw NotSupportDevcieException for a type no manager claims, and
            // must leave nothing registered.
            manager.getDevice(io);
            fail("an unknown type made a device");
        } catch (NotSupportDevcieException expected) {
            // refused
        }
        assertFalse(manager.hashDevice("AA:BB:CC:00:00:02"));
        assertEquals(0, manager.getDevices().length);
    }

    // ---------------------------------------------------------------- save, load, remove

    @Test
    public void aSavedDeviceIsThereAgainAfterARestart() throws Exception {
        CaldevanDevice kettle = manager.getDevice(new FakeIO(app, "AA:BB:CC:00:00:03", Kettle.TYPE));
        // The name is set before save, so the stored row carries it and restart can bring it back.
        kettle.Setting().name("Kitchen kettle");
        manager.save(kettle);
        // A GPRS device is keyed by a numeric id instead of a MAC address. Both kinds must survive
        // a restart.
        CaldevanDevice gprs = manager.getDevice(new FakeIO(app, "866000000000003", "RoWater"));
        gprs.Setting().deviceId("dev-3");
        manager.save(gprs);

        assertTrue(manager.hashDevice("AA:BB:CC:00:00:03"));
        assertSame(kettle, manager.getDevice("AA:BB:CC:00:00:03"));
        assertEquals(2, manager.getDevices().length);

        CaldevanDeviceManager next = restart();
        assertNotSame(manager, next);
        CaldevanDevice loaded = next.getDevice("AA:BB:CC:00:00:03");
        assertNotNull("the saved kettle was not loaded", loaded);
        // The loaded device must be a new object read from the store, not the kettle held in
        // memory.
        assertNotSame(kettle, loaded);
        assertEquals(Kettle.class, loaded.getClass());
        assertEquals(Kettle.TYPE, loaded.Type());
        assertEquals("Kitchen kettle", loaded.getName());
        CaldevanDevice loadedGprs = next.getDevice("866000000000003");
        assertNotNull("the saved GPRS purifier was not loaded", loadedGprs);
        assertEquals(GprsWaterPurifier.class, loadedGprs.getClass());
        assertEquals("dev-3", loadedGprs.deviceID());
        assertEquals(2, next.getDevices().length);
    }

    @Test
    public void changedSettingsAreStoredByUpdateSettings() throws Exception {
        CaldevanDevice kettle = manager.getDevice(new FakeIO(app, "AA:BB:CC:00:00:04", Kettle.TYPE));
        manager.save(kettle);
        kettle.Setting().name("Office kettle");
        // After a save, a setting change stored by updateSettings alone must survive a restart
        // without another save.
        kettle.updateSettings();

        CaldevanDevice loaded = restart().getDevice("AA:BB:CC:00:00:04");
        assertNotNull(loaded);
        assertEquals("Office kettle", loaded.getName());
    }

    @Test
    public void anUnsavedDeviceIsNotLoadedAgain() throws Exception {
        CaldevanDevice kettle = manager.getDevice(new FakeIO(app, "AA:BB:CC:00:00:05", Kettle.TYPE));
        kettle.Setting().name("never saved");
        // updateSettings on a device that was never saved must not add it to the store.
        kettle.updateSettings();
        assertNull(restart().getDevice("AA:BB:CC:00:00:05"));
    }

    @Test
    public void aRemovedDeviceIsGoneNowAndAfterARestart() throws Exception {
        List<String> changes = new ArrayList<>();
        // Registered before remove so the change broadcast, which carries the removed device's
        // "Address" extra, is caught.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                changes.add(intent.getStringExtra("Address"));
            }
        }, new IntentFilter(CaldevanDeviceManager.ACTION_MANAGER_DEVICE_CHANGE));

        CaldevanDevice keep = manager.getDevice(new FakeIO(app, "AA:BB:CC:00:00:06", Cup.TYPE));
        manager.save(keep);
        CaldevanDevice gone = manager.getDevice(new FakeIO(app, "AA:BB:CC:00:00:07", Kettle.TYPE));
        manager.save(gone);
        assertEquals(2, manager.getDevices().length);

        manager.remove(gone);
        // Broadcasts are delivered through the main looper, so it is run before changes is read.
        ShadowLooper.idleMainLooper();
        assertFalse(manager.hashDevice("AA:BB:CC:00:00:07"));
        assertNull(manager.getDevice("AA:BB:CC:00:00:07"));
        assertEquals(1, manager.getDevices().length);
        assertSame(keep, manager.getDevices()[0]);
        // remove must also drop the device's IO.
        assertNull(gone.IO());
        assertTrue("the screens were not told", changes.contains("AA:BB:CC:00:00:07"));

        CaldevanDeviceManager next = restart();
        assertNull(next.getDevice("AA:BB:CC:00:00:07"));
        assertNotNull(next.getDevice("AA:BB:CC:00:00:06"));
        assertEquals(1, next.getDevices().length);
    }

    @Test
    public void removeAllDeviceEmptiesTheRegistryAndTheStore() throws Exception {
        manager.save(manager.getDevice(new FakeIO(app, "AA:BB:CC:00:00:08", Cup.TYPE)));
        manager.save(manager.getDevice(new FakeIO(app, "AA:BB:CC:00:00:09", Tap.TYPE)));
        manager.removeAllDevice();
        assertEquals(0, manager.getDevices().length);
        // removeAllDevice must empty the store as well as the registry, so a restart loads
        // nothing.
        assertEquals(0, restart().getDevices().length);
    }

    // ---------------------------------------------------------------- connection state

    @Test
    public void aConnectStateChangeReachesRegisteredReceivers() {
        String address = "AA:BB:CC:00:00:0A";
        List<String> heard = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction() + " " + intent.getStringExtra("Address"));
            }
        };
        // as the device screens register (KettleFragment.registerMonitor)
        IntentFilter filter = new IntentFilter();
        // These three actions are the ones the test expects FakeIO's connect and drop sequences to
        // broadcast.
        filter.addAction("com.caldevan.device.connected");
        filter.addAction("com.caldevan.device.connecting");
        filter.addAction("com.caldevan.device.disconnected");
        app.registerReceiver(receiver, filter);

        List<String> callbacks = new ArrayList<>();
        FakeIO io = new FakeIO(app, address, Kettle.TYPE);
        BaseDeviceIO.StatusCallback callback = new BaseDeviceIO.StatusCallback() {
            @Override
            public void onConnected(BaseDeviceIO io) {
                callbacks.add("connected");
            }

            @Override
            public void onDisconnected(BaseDeviceIO io) {
                callbacks.add("disconnected");
            }

            @Override
            public void onReady(BaseDeviceIO io) {
                callbacks.add("ready");
            }
        };
        io.registerStatusCallback(callback);
        // Registered twice on purpose. The expected lists hold each event once, so a duplicate
        // registration must not double the calls.
        io.registerStatusCallback(callback);

        io.connect();
        // The broadcasts come through the main looper, so it is run before they are checked.
        ShadowLooper.idleMainLooper();
        // Connecting must arrive before connected. No broadcast is expected for ready.
        assertEquals(List.of(
                "com.caldevan.device.connecting " + address,
                "com.caldevan.device.connected " + address), heard);
        // The callbacks are checked after the looper ran, yet in order: connected, then ready.
        assertEquals(List.of("connected", "ready"), callbacks);

        io.drop();
        ShadowLooper.idleMainLooper();
        // The third broadcast, after connecting and connected, must be the disconnect.
        assertEquals("com.caldevan.device.disconnected " + address, heard.get(2));
        assertEquals(List.of("connected", "ready", "disconnected"), callbacks);

        io.unRegisterStatusCallback(callback);
        app.unregisterReceiver(receiver);
        io.connect();
        ShadowLooper.idleMainLooper();
        // After both listeners are removed, a second connect must add nothing, so each list stays
        // at 3 entries.
        assertEquals(3, heard.size());
        assertEquals(3, callbacks.size());
    }

    @Test
    public void aFailedInitKeepsTheIOFromBecomingReady() {
        FakeIO io = new FakeIO(app, "AA:BB:CC:00:00:0B", Kettle.TYPE);
        List<String> callbacks = new ArrayList<>();
        io.registerStatusCallback(new BaseDeviceIO.StatusCallback() {
            @Override
            public void onConnected(BaseDeviceIO io) {
                callbacks.add("connected");
            }

            @Override
            public void onDisconnected(BaseDeviceIO io) {
                callbacks.add("disconnected");
            }

            @Override
            public void onReady(BaseDeviceIO io) {
                callbacks.add("ready");
            }
        });
        // With the init callback returning false, doInit fails and doReady is skipped. The list is
        // read without running the looper, so onConnected must be called directly from connect.
        io.setOnInitCallback(() -> false);
        io.connect();
        assertEquals(List.of("connected"), callbacks);
    }

    @Test
    public void aDeviceReportsTheStateOfItsIO() throws Exception {
        FakeIO io = new FakeIO(app, "AA:BB:CC:00:00:0C", "FakeIOType");
        // A minimal device that accepts FakeIO as its IO type and does nothing on an IO change, so
        // only the base class's bind and status logic is tested.
        CaldevanDevice device = new CaldevanDevice(app, io.getAddress(), "FakeIOType", null) {
            @Override
            protected String getDefaultName() {
                return "fake";
            }

            @Override
            public Class<?> getIOType() {
                return FakeIO.class;
            }

            @Override
            protected void doSetDeviceIO(BaseDeviceIO oldIO, BaseDeviceIO newIO) {
            }
        };
        // With no IO bound, the device reports Disconnect.
        assertEquals(BaseDeviceIO.ConnectStatus.Disconnect, device.connectStatus());
        device.Bind(io);
        assertTrue(io.opened);
        io.connect();
        assertEquals(BaseDeviceIO.ConnectStatus.Connected, device.connectStatus());
        // Unbinding must close the old IO. The device's status then falls back to Disconnect even
        // though the IO object still says Connected.
        device.Bind(null);
        assertTrue(io.closed);
        assertEquals(BaseDeviceIO.ConnectStatus.Disconnect, device.connectStatus());
        // No name was ever set, so getName must fall back to getDefaultName.
        assertEquals("fake", device.getName());
    }

    // ---------------------------------------------------------------- XObject handshake

    @Test(timeout = 10000)
    public void waitObjectReturnsWhenTheAnswerArrives() throws Exception {
        XObject slot = new XObject(app);
        long start = System.currentTimeMillis();
        // The signal comes from another thread after 100 ms. The wait must end soon after it, well
        // before its 5000 ms limit.
        Thread answer = new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            slot.setObject();
        });
        answer.start();
        slot.waitObject(5000);
        long waited = System.currentTimeMillis() - start;
        // The 90 ms lower bound allows for clock slack. The 4000 ms upper bound shows the wait did
        // not run to its timeout.
        assertTrue("waited " + waited, waited >= 90 && waited < 4000);
        answer.join();
    }

    @Test(timeout = 10000)
    public void anAnswerBeforeTheWaitIsKeptOnce() throws Exception {
        XObject slot = new XObject(app);
        slot.setObject();
        // Two signals before any wait must leave one pending answer, not two.
        slot.setObject();
        long start = System.currentTimeMillis();
        slot.waitObject(5000);
        assertTrue(System.currentTimeMillis() - start < 1000);
        // one slot: the second setObject did not queue a second answer
        start = System.currentTimeMillis();
        slot.waitObject(200);
        long waited = System.currentTimeMillis() - start;
        // The first wait used up the single answer, so this wait must run its full 200 ms (190
        // allowing for slack).
        assertTrue("waited " + waited, waited >= 190);
    }

    @Test(timeout = 10000)
    public void waitObjectEndsAtTheTimeout() throws Exception {
        XObject slot = new XObject(app);
        long start = System.currentTimeMillis();
        slot.waitObject(300);
        long waited = System.currentTimeMillis() - start;
        // With no signal, the wait must end at its 300 ms limit and return instead of hanging.
        assertTrue("waited " + waited, waited >= 290 && waited < 3000);
    }

    @Test(timeout = 10000)
    public void anInterruptedWaitThrows() throws Exception {
        XObject slot = new XObject(app);
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        Thread worker = new Thread(() -> {
            try {
                slot.waitObject(5000);
            } catch (Throwable t) {
                thrown.set(t);
            }
            done.countDown();
        });
        worker.start();
        Thread.sleep(100);
        // Interrupting the waiting thread must end the wait with InterruptedException. The latch
        // lets the test read the recorded exception after the thread is done.
        worker.interrupt();
        assertTrue(done.await(3, TimeUnit.SECONDS));
        assertTrue(String.valueOf(thrown.get()), thrown.get() instanceof InterruptedException);
    }

    @Test
    public void theContextIsKept() {
        // The context given to XObject must be returned as the same object.
        assertSame(app, new XObject(app).context());
    }
}
