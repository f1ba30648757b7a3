package com.caldevan.device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caldevan.bluetooth.Scanner.Bluetooth.CaldevanBluetoothScanner;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.Device.Kettle.KettleRemindUtils.CaldevanRemindUtil;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the Bluetooth device tests share: Bluetooth on and the program's device registry started
 * on this test's Application (so its scan runs), a device added as the program adds one, the main
 * screen, waiting while the main looper and its clock run, and the wheel pickers.
 */
public final class BleTestSupport {
    private BleTestSupport() {
    }

    /**
     * Robolectric gives every test a new Application but keeps static fields: the registry, the
     * scanner and the reminder tool the Application made may belong to an earlier test's. They
     * are started anew, as at a start of the process, with Bluetooth on; the scan then runs.
     */
    public static void start() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        stop();
        clear(CaldevanRemindUtil.class, "mInstance");
        CaldevanBluetoothScanner.scannerInstance = null;
        CaldevanDeviceManager.newInstance(RuntimeEnvironment.getApplication());
        idle();
    }

    /** Ends the registry's polling and links, as the end of the process does. */
    public static void stop() throws Exception {
        CaldevanDeviceManager manager = CaldevanDeviceManager.Instance();
        if (manager != null) {
            for (CaldevanDevice device : manager.getDevices()) {
                device.stopTimer();
                device.Bind(null);
            }
        }
        clear(CaldevanDeviceManager.class, "instance");
    }

    private static void clear(Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Adds a device as the program's add flows do: the device manager that claims the type makes
     * it, the registry saves it (binding the Bluetooth IO its scan finds for the address) and it
     * becomes the selected device.
     */
    public static CaldevanDevice add(String address, String type) {
        CaldevanDeviceManager registry = CaldevanDeviceManager.Instance();
        CaldevanDevice device = null;
        for (BaseDeviceManager manager : registry.deviceManagers().all()) {
            if (manager.isMyDevice(type)) {
                device = manager.loadDevice(address, type, null);
                break;
            }
        }
        assertNotNull("no manager makes " + type, device);
        registry.save(device);
        UserDataPreference.SetUserData(RuntimeEnvironment.getApplication(), "SelMac", address);
        return device;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The main screen as the launcher opens it. */
    public static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
    }

    /** The page the main screen shows, which must be of cls. */
    public static <T extends Fragment> T page(MainActivity main, Class<T> cls) {
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.fg_content);
        assertTrue("page is " + page, cls.isInstance(page));
        return cls.cast(page);
    }

    /** The screen the activity started last, which must be of cls. */
    public static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && cls.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String string(int id) {
        return app().getString(id);
    }

    /**
     * Clicks the view, then runs the main looper: a dialog button's listener runs from there, and
     * a ButterKnife click handler takes the next click only after it ran.
     */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Presses the positive button of the alert dialog shown last. */
    public static void confirmAlert() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, moving its clock along with real time (the program's handler threads
     * wait on that clock too), until check holds; fails after 10 s.
     */
    public static void waitFor(String what, BooleanSupplier check) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (check.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }

    // ------------------------------------------------------------ the wheel pickers

    /** The wheels of the picker dialog shown last, left to right. */
    public static ViewGroup wheels() {
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup column = (ViewGroup) root.getChildAt(0);
        return (ViewGroup) column.getChildAt(column.getChildCount() - 1);
    }

    /** Taps a wheel n times below (n > 0, one step on each) or above (n < 0, one step back). */
    public static void tap(View wheel, int n) {
        float y = n > 0 ? 100000 : -100000;
        for (int i = 0; i < Math.abs(n); i++) {
            long t = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
        }
    }

    /** Swipes a wheel up all the way, to its last entry. */
    public static void toLast(View wheel) {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, -1000000, 0));
    }

    /** Swipes a wheel down all the way, to its first entry. */
    public static void toFirst(View wheel) {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 1000000, 0));
    }

    /** Presses the confirm button of the picker dialog shown last. */
    public static void confirmPicker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup column = (ViewGroup) root.getChildAt(0);
        ViewGroup header = (ViewGroup) column.getChildAt(0);
        click(header.getChildAt(header.getChildCount() - 1));
    }
}
