package com.caldevan.host;

import com.caldevan.cup.CaldevanApplication;
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.device.IOManager;
import com.caldevan.wifi.mxchip.Fog2.FogIOManager;
import com.caldevan.wifi.mxchip.GPRS.GPRSIOManager;
import com.caldevan.wifi.mxchip.MXChipIOManager;
import com.renreren.mqtt.YqMqttCommonDao;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Host stand-in (Robolectric is the host here): a phone runs each start of the app in a new
 * process, so the app's process-wide objects (its singletons, with their broker connections,
 * timers and databases) begin anew with it. Robolectric runs every test in one JVM with a new
 * Application, and those objects would outlive it. end() does what the end of the process does:
 * it stops the connections and timers the previous start left running and forgets the objects,
 * so the next Application builds its own.
 */
public final class AppProcess {
    /** Classes and the static fields through which the app reaches its process-wide objects. */
    private static final String[][] SINGLETONS = {
            {"com.caldevan.device.CaldevanDeviceManager", "instance"},
            {"com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager", "mInstance"},
            {"com.caldevan.cup.Device.YQDeviceControl.YQDataManager", "mInstance"},
            {"com.renreren.mqtt.YqMqttCommonDao", "instance", "context", "deviceManager", "topics"},
            {"com.renreren.mqtt.DeviceApi", "sharedQueue"},
            {"com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils", "ourInstance"},
            {"com.caldevan.cup.DBHelper.DBManager", "instance"},
            {"com.caldevan.oznerprivatelycloud.CloudDevicePreferences", "ourInstance"},
            {"com.caldevan.utils.PreferenceUtil", "instance"},
            {"com.caldevan.utils.DBUtil", "instance"},
            {"com.caldevan.utils.CommonUINetUtil", "instance"},
            {"com.caldevan.cup.Utils.WifiUtils", "mInstance"},
            {"com.caldevan.cup.Device.Kettle.KettleRemindUtils.CaldevanRemindUtil", "mInstance"},
            {"com.caldevan.cup.Device.AirPurifier.FilterNet.FilterNetManager", "mInstance"},
            {"com.caldevan.bluetooth.Scanner.Bluetooth.CaldevanBluetoothScanner", "scannerInstance"},
            {"org.greenrobot.eventbus.EventBus", "defaultInstance"},
    };

    private AppProcess() {
    }

    public static void end() throws ReflectiveOperationException {
        CaldevanDeviceManager manager = CaldevanDeviceManager.Instance();
        if (manager != null) {
            Method stopTimer = CaldevanDevice.class.getDeclaredMethod("stopTimer");
            stopTimer.setAccessible(true);
            for (CaldevanDevice device : manager.getDevices()) {
                stopTimer.invoke(device);
            }
            CaldevanDeviceManager.IOManagerList ios = manager.ioManagerList();
            Method callback = IOManager.class.getDeclaredMethod("setIOManagerCallback",
                    Class.forName("com.caldevan.device.IOManager$IOManagerCallback"));
            callback.setAccessible(true);
            for (IOManager io : new IOManager[]{ios.bluetoothIOMgr(), ios.fogIOManager(), ios.mxChipIOManager(), ios.gprsIOManager()}) {
                callback.invoke(io, new Object[]{null});
                io.Stop();
            }
        }
        SecondGDeviceManager second = (SecondGDeviceManager) field(SecondGDeviceManager.class, "mInstance").get(null);
        if (second != null) {
            second.stopTimer(true);
        }
        YqMqttCommonDao push = (YqMqttCommonDao) field(YqMqttCommonDao.class, "instance").get(null);
        if (push != null && field(YqMqttCommonDao.class, "scheduler").get(push) != null) {
            push.closeDisconnect();
            // closeDisconnect leaves a connect still under way: the process's end ends it too
            try {
                ((MqttClient) field(YqMqttCommonDao.class, "mqttClient").get(push)).close(true);
            } catch (MqttException e) {
                // already closed
            }
        }
        HostContextImpl.endServices();
        for (String[] singleton : SINGLETONS) {
            for (int i = 1; i < singleton.length; i++) {
                field(Class.forName(singleton[0]), singleton[i]).set(null, null);
            }
        }
        FogIOManager.isDisconnect = true;
        GPRSIOManager.isDisconnect = true;
        MXChipIOManager.isDisconnect = true;
        CaldevanApplication.city = "";
        CaldevanApplication.lat = "";
        CaldevanApplication.lng = "";
    }

    private static Field field(Class<?> cls, String name) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
