package com.caldevan.cup.Device.YQDeviceControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.UserInfo;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.QRCodeScan.activity.CaptureActivity;
import com.caldevan.cup.R;
import com.caldevan.host.PeerCamera;
import com.caldevan.host.yq.YqDevice;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the YQ device tests share: the stand-in hosts, a unit added the way the QR flow adds it,
 * the main screen showing it, a scan through the camera stand-in, and waiting while the main
 * looper runs (the program asks the private cloud every 8 s).
 */
public final class YqTestSupport {
    private static int users;
    /** The signed-in user of the running test: each test has its own, whose account starts empty. */
    public static String USER_ID;
    public static String USER_TOKEN;

    private YqTestSupport() {
    }

    /** The stand-in camera on and a new user signed in, as the login leaves one. */
    public static void hostsUp() throws Exception {
        PeerCamera.allow();
        users++;
        USER_ID = "u-yq-" + users;
        USER_TOKEN = "token-yq-" + users;
        Context app = RuntimeEnvironment.getApplication();
        CaldevanPreference.SetValue(app, CaldevanPreference.UserId, USER_ID);
        CaldevanPreference.SetValue(app, CaldevanPreference.UserToken, USER_TOKEN);
        DBManager.getInstance(app).updateUserInfo(new UserInfo(USER_ID, "13800000000", "yq", ""));
        if (System.getProperty("caldevan.qrcode.ip") == null) {
            System.setProperty("caldevan.qrcode.ip", "127.0.0.1");
        }
    }

    /** Runs what is due on the main looper (ButterKnife, for one, lets clicks through again there). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
     * Names and saves a scanned unit on NewDeviceConfirmActivity, as AddGodWaterActivity hands it
     * over, and returns the main screen that screen opens.
     */
    public static MainActivity confirm(String deviceId, String targetType, String name) {
        NewDeviceConfirmActivity.FoundDevieInfo info = new NewDeviceConfirmActivity.FoundDevieInfo();
        info.deviceID = deviceId;
        info.targetType = targetType;
        info.iconID = R.drawable.found_god_selected;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDeviceConfirmActivity.class)
                .putExtra(NewDeviceConfirmActivity.PARAMS_FOUND_INFO, info);
        NewDeviceConfirmActivity confirm = Robolectric.buildActivity(NewDeviceConfirmActivity.class, intent).setup().get();
        ((EditText) confirm.findViewById(R.id.etDeviceName)).setText(name);
        confirm.findViewById(R.id.btnComplete).performClick();
        return open(started(confirm, MainActivity.class));
    }

    public static MainActivity open(Intent main) {
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /**
     * Shows the scanner that from started for a result the QR code of text, and hands its answer
     * back to from.
     */
    public static void scan(Activity from, String text) {
        ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no scan started", forResult);
        shadowOf(from).getNextStartedActivity();    // the same start, in the list of all starts
        assertEquals(CaptureActivity.class.getName(), forResult.intent.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, forResult.intent).setup().get();
        PeerCamera.show(text);
        assertTrue("the scanner did not read the code", capture.isFinishing());
        shadowOf(from).receiveResult(forResult.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** The unit's live readings as its cloud reports them (a copy). */
    public static JSONObject dyn(YqDevice unit) {
        return unit.data().getJSONObject("dynamicData");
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

    /** Waits for the view's text to become expected. */
    public static void waitForText(View root, int id, String expected) throws InterruptedException {
        waitFor("text " + expected + " (is " + text(root, id) + ")", 15000, () -> expected.equals(text(root, id)));
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(String expected) throws InterruptedException {
        // any toast since the last reset: a command's answer and a server's may toast in either order
        waitFor("toast " + expected + " (last " + ShadowToast.getTextOfLatestToast() + ")", 15000,
                () -> ShadowToast.showedToast(expected));
    }

    /** The screen the activity started last, checked to be of cls. */
    public static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && cls.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }
}
