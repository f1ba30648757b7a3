package com.caldevan.device;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.caldevan.AirPurifier.AirPurifierManager;
import com.caldevan.DishWasher.DishWasherManager;
import com.caldevan.GprsDevice.AirPurifier.GprsAirPurifierManager;
import com.caldevan.GprsDevice.CentralPurifier.GprsCentralPurifierManager;
import com.caldevan.GprsDevice.GprsWaterPurifierManager;
import com.caldevan.GprsDevice.NewWind.GprsNewWindManager;
import com.caldevan.GprsDevice.base.GprsDeviceManager;
import com.caldevan.InsulationCup.InsulationManager;
import com.caldevan.Kettle.KettleManager;
import com.caldevan.SecondGDevice.YQBaseClass.YQDeviceManager;
import com.caldevan.WaterPurifier.WaterPurifierManager;
import com.caldevan.XObject;
import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.bluetooth.BluetoothIOManager;
import com.caldevan.cup.CupManager;
import com.caldevan.tap.TapManager;
import com.caldevan.util.SQLiteDB;
import com.caldevan.wifi.mxchip.Fog2.FogIOManager;
import com.caldevan.wifi.mxchip.GPRS.GPRSIOManager;
import com.caldevan.wifi.mxchip.GPRS.GprsIO;
import com.caldevan.wifi.mxchip.MQTTDeviceIO;
import com.caldevan.wifi.mxchip.MXChipIOManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The process-wide device registry, keyed by address. It owns the IO managers (one per transport)
 * and the device managers (one per device family); a device is created by the first device
 * manager whose isMyDevice claims its type. Saved devices are stored in the app database and
 * loaded again when the registry is created. IOs that the IO managers report available are bound
 * to the registered device of the same address.
 */
public class CaldevanDeviceManager extends XObject {
    private static final String TAG = "CaldevanDeviceManager";
    public static final String ACTION_MANAGER_DEVICE_CHANGE = "com.caldevan.manager.device.change";
    private static final String TABLE = "CaldevanDeviceList";

    private static CaldevanDeviceManager instance;

    private final LinkedHashMap<String, CaldevanDevice> devices = new LinkedHashMap<>();
    /**
     * The latest IO each IO manager reported available, by address.
     */
    private final HashMap<String, BaseDeviceIO> availableIOs = new HashMap<>();
    private final IOManagerList ioManagerList;
    private DeviceManagerList deviceManagers;
    /**
     * The signed-in user of the older version (phone or e-mail) that its screens set.
     */
    private volatile String owner;
    private final SQLiteDB db;

    /**
     * The registry, or null before newInstance has been called.
     */
    public static synchronized CaldevanDeviceManager Instance() {
        return instance;
    }

    /**
     * Creates the registry on the first call (loading the saved devices and starting the IO
     * managers) and returns the same one afterwards.
     */
    public static CaldevanDeviceManager newInstance(Context context) {
        synchronized (CaldevanDeviceManager.class) {
            if (instance != null) return instance;
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new CaldevanDeviceManager(appContext);
            // The device managers reach the registry through Instance(), so they are built after it
            // has been published.
            instance.init();
            return instance;
        }
    }

    private CaldevanDeviceManager(Context context) {
        super(context);
        db = new SQLiteDB(context);
        db.execSQLNonQuery("CREATE TABLE IF NOT EXISTS " + TABLE + " ("
                + "Address VARCHAR PRIMARY KEY NOT NULL, "
                + "Type VARCHAR NOT NULL, "
                + "Setting TEXT)", new Object[]{});
        ioManagerList = new IOManagerList(context);
        IOManager.IOManagerCallback callback = new IOManager.IOManagerCallback() {
            @Override
            public void onIOAvailable(IOManager manager, BaseDeviceIO io) {
                ioAvailable(io);
            }

            @Override
            public void onIOUnavailable(IOManager manager, BaseDeviceIO io) {
                ioUnavailable(io);
            }
        };
        for (IOManager manager : ioManagerList.all()) {
            manager.setIOManagerCallback(callback);
        }
    }

    private synchronized void init() {
        if (deviceManagers != null) return;
        deviceManagers = new DeviceManagerList(context());
        loadDevices();
        for (IOManager manager : ioManagerList.all()) {
            try {
                manager.Start("", "");
            } catch (Exception e) {
                Log.e(TAG, "Start " + manager.getClass().getSimpleName() + ": " + e);
            }
        }
    }

    public IOManagerList ioManagerList() {
        return ioManagerList;
    }

    public DeviceManagerList deviceManagers() {
        return deviceManagers;
    }

    /**
     * Sets the signed-in user of the older version (phone or e-mail).
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * Removes every registered device (the older version's sign-out).
     */
    public void removeAllDevice() {
        for (CaldevanDevice device : getDevices()) {
            remove(device);
        }
    }

    // ---------------------------------------------------------------- registry

    /**
     * The registered device, or null.
     */
    public CaldevanDevice getDevice(String address) {
        if (address == null) return null;
        synchronized (devices) {
            return devices.get(address);
        }
    }

    /**
     * The registered device for the IO's address; otherwise a new device made by the device
     * manager that claims the IO's type (not registered until save). Unknown types throw.
     */
    public CaldevanDevice getDevice(BaseDeviceIO io) throws NotSupportDevcieException {
        if (io == null || io.getAddress() == null) return null;
        String address = io.getAddress();
        CaldevanDevice device = getDevice(address);
        if (device != null) {
            if (device.IO() == null)
                bind(device, io);
            return device;
        }
        synchronized (devices) {
            if (!availableIOs.containsKey(address))
                availableIOs.put(address, io);
        }
        device = createDevice(address, io.getType(), settingsOf(io));
        if (device == null)
            throw new NotSupportDevcieException();
        return device;
    }

    /**
     * The registered device for the address of a device the older screens found by Bluetooth;
     * otherwise a new device made from the IO available for that address, as getDevice(io). An
     * address without an IO, or an unknown type, throws.
     */
    public CaldevanDevice getDevice(CaldevanBluetoothDevice bluetoothDevice) throws NotSupportDevcieException {
        if (bluetoothDevice == null) return null;
        CaldevanDevice device = getDevice(bluetoothDevice.Address());
        if (device != null) return device;
        BaseDeviceIO io;
        synchronized (devices) {
            io = availableIOs.get(bluetoothDevice.Address());
        }
        if (io == null)
            throw new NotSupportDevcieException();
        return getDevice(io);
    }

    /**
     * The cups and taps the Bluetooth scan found whose address has no registered device (the
     * older version's pairing screens).
     */
    public CaldevanBluetoothDevice[] getNotBindDevices() {
        List<CaldevanBluetoothDevice> found = new ArrayList<>();
        for (BluetoothIO io : getNotBindIOs()) {
            CaldevanBluetoothDevice device = deviceManagers.getCupManager().notBindDevice(io);
            if (device == null)
                device = deviceManagers.getTapManager().notBindDevice(io);
            if (device != null)
                found.add(device);
        }
        return found.toArray(new CaldevanBluetoothDevice[0]);
    }

    /**
     * The IOs of the Bluetooth devices the scan found whose address has no registered device (the
     * main program's pairing screens).
     */
    public List<BluetoothIO> getNotBindIOs() {
        List<BluetoothIO> ios = new ArrayList<>();
        synchronized (devices) {
            for (Map.Entry<String, BaseDeviceIO> entry : availableIOs.entrySet()) {
                if (!devices.containsKey(entry.getKey()) && entry.getValue() instanceof BluetoothIO)
                    ios.add((BluetoothIO) entry.getValue());
            }
        }
        return ios;
    }

    public CaldevanDevice[] getDevices() {
        synchronized (devices) {
            return devices.values().toArray(new CaldevanDevice[0]);
        }
    }

    public boolean hashDevice(String address) {
        if (address == null) return false;
        synchronized (devices) {
            return devices.containsKey(address);
        }
    }

    /**
     * Registers the device (replacing another one of the same address), stores it and binds the
     * IO available for its address.
     */
    public void save(CaldevanDevice device) {
        if (device == null || device.Address() == null) return;
        register(device);
        write(device);
        sendChange(device.Address());
    }

    /**
     * Drops the device, deletes it from the store, closes its IO and lets the IO managers forget
     * the address.
     */
    public void remove(CaldevanDevice device) {
        if (device == null || device.Address() == null) return;
        String address = device.Address();
        BaseDeviceIO io;
        synchronized (devices) {
            if (devices.get(address) == device)
                devices.remove(address);
            io = device.IO() != null ? device.IO() : availableIOs.get(address);
            availableIOs.remove(address);
        }
        db.execSQLNonQuery("DELETE FROM " + TABLE + " WHERE Address=?", new Object[]{address});
        device.stopTimer();
        try {
            device.Bind(null);
        } catch (DeviceNotReadyException ignored) {
            // unbinding opens nothing
        }
        if (io != null) {
            for (IOManager manager : ioManagerList.all()) {
                manager.removeDevice(io);
            }
        }
        sendChange(address);
    }

    /**
     * Stores the settings of a registered device.
     */
    void update(CaldevanDevice device) {
        if (device == null || getDevice(device.Address()) != device) return;
        write(device);
    }

    // ---------------------------------------------------------------- internals

    private CaldevanDevice createDevice(String address, String type, String settings) {
        if (type == null) return null;
        for (BaseDeviceManager manager : deviceManagers.all()) {
            try {
                if (manager.isMyDevice(type)) {
                    CaldevanDevice device = manager.loadDevice(address, type, settings);
                    if (device != null) return device;
                }
            } catch (Exception e) {
                Log.e(TAG, "createDevice " + type + ": " + e);
            }
        }
        return null;
    }

    /**
     * The settings a new device gets from its IO: the cloud id the IO was created with.
     */
    private static String settingsOf(BaseDeviceIO io) {
        DeviceSetting setting = new DeviceSetting();
        if (io instanceof GprsIO)
            setting.deviceId(((GprsIO) io).getDeviceId());
        else if (io instanceof MQTTDeviceIO)
            setting.deviceId(((MQTTDeviceIO) io).getDeviceId());
        return setting.toString();
    }

    private void register(CaldevanDevice device) {
        CaldevanDevice old;
        BaseDeviceIO io;
        synchronized (devices) {
            old = devices.put(device.Address(), device);
            io = availableIOs.get(device.Address());
        }
        if (old != null && old != device) {
            old.stopTimer();
            try {
                old.Bind(null);
            } catch (DeviceNotReadyException ignored) {
                // unbinding opens nothing
            }
        }
        if (io != null && device.IO() == null)
            bind(device, io);
        device.startTimer();
    }

    private void write(CaldevanDevice device) {
        db.execSQLNonQuery("INSERT OR REPLACE INTO " + TABLE + " (Address, Type, Setting) VALUES (?, ?, ?)",
                new Object[]{device.Address(), device.Type() == null ? "" : device.Type(), device.Setting().toString()});
    }

    private void loadDevices() {
        List<String[]> rows = db.ExecSQL("SELECT Address, Type, Setting FROM " + TABLE, new String[]{});
        for (String[] row : rows) {
            CaldevanDevice device = createDevice(row[0], row[1], row[2]);
            if (device == null) {
                Log.e(TAG, "loadDevices: no manager for " + row[1]);
                continue;
            }
            register(device);
        }
    }

    private void bind(CaldevanDevice device, BaseDeviceIO io) {
        if (!device.getIOType().isInstance(io)) return;
        try {
            device.Bind(io);
        } catch (Exception e) {
            Log.e(TAG, "bind " + io.getAddress() + ": " + e);
        }
    }

    private void ioAvailable(BaseDeviceIO io) {
        String address = io.getAddress();
        if (address == null) return;
        CaldevanDevice device;
        synchronized (devices) {
            availableIOs.put(address, io);
            device = devices.get(address);
        }
        if (device != null)
            bind(device, io);
    }

    private void ioUnavailable(BaseDeviceIO io) {
        String address = io.getAddress();
        if (address == null) return;
        CaldevanDevice device;
        synchronized (devices) {
            BaseDeviceIO known = availableIOs.get(address);
            if (known != null && known.getClass() == io.getClass())
                availableIOs.remove(address);
            device = devices.get(address);
        }
        if (device != null && device.IO() != null && device.IO().getClass() == io.getClass()) {
            try {
                device.Bind(null);
            } catch (DeviceNotReadyException ignored) {
                // unbinding opens nothing
            }
        }
    }

    private void sendChange(String address) {
        Intent intent = new Intent(ACTION_MANAGER_DEVICE_CHANGE);
        intent.putExtra("Address", address);
        context().sendBroadcast(intent);
    }

    // ---------------------------------------------------------------- manager lists

    /**
     * The IO managers, one per transport.
     */
    public static class IOManagerList {
        private final BluetoothIOManager bluetoothIOManager;
        private final FogIOManager fogIOManager;
        private final MXChipIOManager mxChipIOManager;
        private final GPRSIOManager gprsIOManager;

        IOManagerList(Context context) {
            bluetoothIOManager = new BluetoothIOManager(context);
            fogIOManager = new FogIOManager(context);
            mxChipIOManager = new MXChipIOManager(context);
            gprsIOManager = new GPRSIOManager(context);
        }

        public BluetoothIOManager bluetoothIOMgr() {
            return bluetoothIOManager;
        }

        public FogIOManager fogIOManager() {
            return fogIOManager;
        }

        public MXChipIOManager mxChipIOManager() {
            return mxChipIOManager;
        }

        public GPRSIOManager gprsIOManager() {
            return gprsIOManager;
        }

        List<IOManager> all() {
            List<IOManager> list = new ArrayList<>();
            Collections.addAll(list, bluetoothIOManager, fogIOManager, mxChipIOManager, gprsIOManager);
            return list;
        }
    }

    /**
     * The device managers, asked in this order whether they handle a type.
     */
    public static class DeviceManagerList {
        private final YQDeviceManager yqDeviceManager;
        private final CupManager cupManager;
        private final TapManager tapManager;
        private final List<BaseDeviceManager> managers = new ArrayList<>();

        DeviceManagerList(Context context) {
            yqDeviceManager = new YQDeviceManager(context);
            managers.add(yqDeviceManager);
            managers.add(new InsulationManager(context));
            managers.add(new DishWasherManager(context));
            managers.add(new GprsDeviceManager(context));
            managers.add(new GprsAirPurifierManager(context));
            managers.add(new GprsWaterPurifierManager(context));
            managers.add(new GprsCentralPurifierManager(context));
            managers.add(new GprsNewWindManager(context));
            managers.add(new AirPurifierManager(context));
            managers.add(new WaterPurifierManager(context));
            managers.add(new KettleManager(context));
            cupManager = new CupManager(context);
            managers.add(cupManager);
            tapManager = new TapManager(context);
            managers.add(tapManager);
        }

        public YQDeviceManager getYqDeviceManager() {
            return yqDeviceManager;
        }

        public CupManager getCupManager() {
            return cupManager;
        }

        public TapManager getTapManager() {
            return tapManager;
        }

        List<BaseDeviceManager> all() {
            return managers;
        }
    }
}
