package com.caldevan.cup.Device;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.device.DeviceSetting;
import com.caldevan.host.AccountServer;
import com.caldevan.wifi.mxchip.Fog2.FogIOManager;

import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the Fog-cloud device tests share: the stand-in hosts with the program's Fog connection up,
 * a device added the way its add flow adds it, the main screen, and waiting while the main looper
 * runs.
 */
public final class FogTestSupport {
    private FogTestSupport() {
    }

    /**
     * Waits for the program's Fog connection, which it opened at its start (the stand-ins are up
     * before the app starts).
     */
    public static void hostsUp() throws Exception {
        waitFor("the Fog MQTT connection", () -> !FogIOManager.isDisconnect);
    }

    /** Runs the main looper (and its clock) until check holds; fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier check) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (check.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Adds and selects a Fog device as AppendDeviceActivity does: the Fog IO for it, the device the
     * manager makes for that IO, saved.
     */
    public static CaldevanDevice addDevice(String mac, String type, String deviceId) throws Exception {
        DeviceSetting setting = new DeviceSetting();
        setting.deviceId(deviceId);
        CaldevanDeviceManager manager = CaldevanDeviceManager.Instance();
        BaseDeviceIO io = manager.ioManagerList().fogIOManager().createFogDevice(mac, type, setting.toString());
        CaldevanDevice device = manager.getDevice(io);
        manager.save(device);
        UserDataPreference.SetUserData(RuntimeEnvironment.getApplication(), "SelMac", mac);
        return device;
    }

    /** A user whose account lists this Fog device (as added from another phone), logged in. */
    public static void inAccount(String user, String mac, String type, String name, String deviceId) {
        AccountServer.putDevice("token-" + user, mac, type, name, "FogIO", deviceId);
        CaldevanPreference.SetValue(RuntimeEnvironment.getApplication(), CaldevanPreference.UserToken, "token-" + user);
        CaldevanPreference.SetValue(RuntimeEnvironment.getApplication(), CaldevanPreference.UserId, user);
    }

    /** The main screen as the launcher opens it. */
    public static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** Waits until the main screen shows a page of cls, and returns it. */
    public static <T extends Fragment> T page(MainActivity main, Class<T> cls) throws InterruptedException {
        waitFor("a " + cls.getSimpleName(), () -> cls.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.fg_content)));
        return cls.cast(main.getSupportFragmentManager().findFragmentById(R.id.fg_content));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The screen the activity started last, checked to be of cls. */
    public static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && cls.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Opens the screen the activity started last, checked to be of cls. */
    public static <T extends Activity> T open(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }
}
