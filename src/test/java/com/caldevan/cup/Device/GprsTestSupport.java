package com.caldevan.cup.Device;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.device.DeviceSetting;
import com.caldevan.wifi.mxchip.GPRS.GPRSIOManager;
import com.caldevan.wifi.mxchip.GPRS.GprsIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * What the GPRS device tests share: the stand-in hosts with the program's MQTT connection up, a
 * device added the way the add flows add one, the main screen showing it, and waiting while the
 * main looper runs.
 */
public final class GprsTestSupport {
    private GprsTestSupport() {
    }

    /**
     * Waits for the program's GPRS connection, which it opened at its start (the stand-ins are up
     * before the app starts).
     */
    public static void hostsUp() throws Exception {
        waitFor("the GPRS MQTT connection", 20000, () -> !GPRSIOManager.isDisconnect);
    }

    /** Runs the main looper (and its clock) until check holds; fails after timeoutMs. */
    public static void waitFor(String what, long timeoutMs, BooleanSupplier check) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (check.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /**
     * Adds and selects a GPRS device as GprsDeviceSaveActivity does: the GPRS IO for it, the
     * device the manager makes for that IO, saved, with its settings row for the user; returns
     * once the app listens to the unit.
     */
    public static CaldevanDevice addDevice(String address, String type, String deviceId, String name) throws Exception {
        DeviceSetting setting = new DeviceSetting();
        setting.deviceId(deviceId);
        setting.name(name);
        GprsIO io = CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager()
                .createGPRSDevice(address, type, setting.toString());
        CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(io);
        device.Setting().name(name);
        CaldevanDeviceManager.Instance().save(device);
        // the IO the device was bound to becomes ready once it has subscribed the unit's topic
        AtomicBoolean subscribed = new AtomicBoolean();
        device.IO().registerStatusCallback(new BaseDeviceIO.StatusCallback() {
            @Override
            public void onConnected(BaseDeviceIO io) {
            }

            @Override
            public void onDisconnected(BaseDeviceIO io) {
            }

            @Override
            public void onReady(BaseDeviceIO io) {
                subscribed.set(true);
            }
        });
        Context app = RuntimeEnvironment.getApplication();
        UserDataPreference.SetUserData(app, "SelMac", address);
        CaldevanDeviceSettings row = new CaldevanDeviceSettings();
        row.setCreateTime(String.valueOf(System.currentTimeMillis()));
        row.setUserId(CaldevanPreference.GetValue(app, "UserId", ""));
        row.setMac(address);
        row.setName(name);
        row.setDevicePosition("");
        row.setStatus(0);
        row.setDevcieType(type);
        DBManager.getInstance(app).updateDeviceSettings(row);
        // the unit's pushes reach the app from then on, as on a phone
        waitFor("the unit's topic subscribed", 15000, subscribed::get);
        return device;
    }

    /** The main screen as the launcher opens it. */
    public static ActivityController<MainActivity> openMain() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    }

    /** The page the main screen shows, which must be of cls. */
    public static <T extends Fragment> T page(MainActivity main, Class<T> cls) {
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.fg_content);
        assertTrue("page is " + page, cls.isInstance(page));
        return cls.cast(page);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen the activity started last, checked to be of cls. */
    public static Intent started(android.app.Activity from, Class<?> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && cls.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }
}
