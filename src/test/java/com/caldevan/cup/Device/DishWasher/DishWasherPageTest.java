/*
 * Drives the dish washer page of the main screen against a DishWasherPeer of the airing type, one
 * peer per test. pageOf starts the peer and lists its address in the logged-in user's account. It
 * then opens the main screen and waits until the page shows the washer's state and the manager's
 * DishWasher is online. Each test clicks a control and waits until the peer's own state and the
 * button's selection both agree. A pass therefore shows that the command reached the washer and
 * that the washer's report came back to the page.
 */
package com.caldevan.cup.Device.DishWasher;

import static com.caldevan.cup.Device.FogTestSupport.hostsUp;
import static com.caldevan.cup.Device.FogTestSupport.inAccount;
import static com.caldevan.cup.Device.FogTestSupport.open;
import static com.caldevan.cup.Device.FogTestSupport.openMain;
import static com.caldevan.cup.Device.FogTestSupport.page;
import static com.caldevan.cup.Device.FogTestSupport.string;
import static com.caldevan.cup.Device.FogTestSupport.text;
import static com.caldevan.cup.Device.FogTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.qqtheme.framework.widget.WheelView;

import com.caldevan.DishWasher.DishWasher;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZTwoInfoText;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.host.fog.DishWasherPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dish washer's page and its screens, as a user whose account holds the washer sees them; the
 * washer is the stand-in unit stubs/host fog.DishWasherPeer.
 */
@RunWith(RobolectricTestRunner.class)
public class DishWasherPageTest {
    /**
     * Set by pageOf and stopped by down after each test, so it is the peer of the test that just
     * ran.
     */
    private DishWasherPeer unit;

    @Before
    public void up() throws Exception {
        // Waits, with FogTestSupport.waitFor (20 ms looper steps, 20 s limit), until the app's Fog
        // MQTT connection is up, so commands from the page have a link to travel on.
        hostsUp();
    }

    @After
    public void down() {
        // Stops the peer this test started in pageOf.
        unit.stop();
    }

    /** The main screen of a user whose account holds the washer of this address, once the washer answers. */
    private View pageOf(String mac, long washMillis) throws Exception {
        // washMillis sets how long a started wash runs; the wash-end test passes 3_000 so its wash
        // is over well inside waitFor's 20 s limit, the others 60_000.
        unit = new DishWasherPeer(DishWasherPeer.TYPE_WITH_AIRING, mac).washMillis(washMillis);
        // Started before the account and the main screen exist, so the washer can answer the
        // page's first request.
        unit.start();
        // The user is "dish-" plus the address, so the token is "token-dish-…", and the device id
        // "fog-" plus the address is what the settings test later reads on tvDeviceID.
        inAccount("dish-" + mac, mac, DishWasherPeer.TYPE_WITH_AIRING, "Kitchen washer", "fog-" + mac);
        // page waits until fg_content holds a DishWasherFragment and returns it, and the view is
        // taken from it.
        View page = page(openMain(), DishWasherFragment.class).getView();
        // the page shows a state before the washer first answers; it takes commands once it has
        waitFor("the washer's state on the page", () -> text(page, R.id.tv_wash_process).contains(string(R.string.dish_state_power))
                && !((DishWasher) CaldevanDeviceManager.Instance().getDevice(mac)).isOffline());
        return page;
    }

    private static void click(View page, int id) {
        // performClick runs the listener at once, but the command and the washer's answer arrive
        // later, so every caller follows it with waitFor.
        page.findViewById(id).performClick();
    }

    @Test
    public void powerProgramAiringAndLockReachTheWasherAndThePageShowsWhatItReports() throws Exception {
        View page = pageOf("C8:93:46:00:C1:01", 60_000);
        click(page, R.id.btn_uizControlPower);
        // Power alone leaves the washer idle, and the page's process text must change to the idle
        // string, not only the button.
        waitFor("power on, idle", () -> unit.power() && page.findViewById(R.id.btn_uizControlPower).isSelected()
                && text(page, R.id.tv_wash_process).contains(string(R.string.dish_state_idle)));
        click(page, R.id.btn_uizModeStandard);
        // The standard button reaches the washer as program number 3.
        waitFor("the standard program", () -> unit.program() == 3 && page.findViewById(R.id.btn_uizModeStandard).isSelected());
        click(page, R.id.btn_uizControlNewwind);
        waitFor("airing on", () -> unit.airing() && page.findViewById(R.id.btn_uizControlNewwind).isSelected());
        click(page, R.id.btn_uizControlLock);
        waitFor("child lock on", () -> unit.lock() && page.findViewById(R.id.btn_uizControlLock).isSelected());
    }

    @Test
    public void aStartedWashEndsAndTheLastWashScreenShowsItsFigures() throws Exception {
        // Each test uses its own address ending, so a device saved by one test is not the one
        // another test reads.
        View page = pageOf("C8:93:46:00:C1:02", 3_000);
        click(page, R.id.btn_uizControlPower);
        waitFor("power on", () -> page.findViewById(R.id.btn_uizControlPower).isSelected());
        click(page, R.id.btn_uizModeFast);
        waitFor("the fast program", () -> page.findViewById(R.id.btn_uizModeFast).isSelected());
        click(page, R.id.btn_uizControlStart);
        // the page records the wash it has seen running
        waitFor("the wash running", () -> page.findViewById(R.id.btn_uizControlStart).isSelected());
        waitFor("the wash over", () -> unit.washes() == 1 && !unit.washing()
                && !page.findViewById(R.id.btn_uizControlStart).isSelected()
                && text(page, R.id.tv_wash_process).contains(string(R.string.dish_state_idle)));

        // The last-wash row starts LashWashStatusActivity; open checks that the main screen
        // started exactly that screen and then builds it.
        click(page, R.id.llay_last_status);
        LashWashStatusActivity last = open((Activity) page.getContext(), LashWashStatusActivity.class);
        // The three figures are what the peer reports for the finished wash, shown with the page's
        // units "L", "min" and "℃".
        assertEquals("12.05L", ((UIZTwoInfoText) last.findViewById(R.id.uiz_lastWaterUseage)).rightTextView().getText().toString());
        assertEquals("1min", ((UIZTwoInfoText) last.findViewById(R.id.uiz_lastWashUseTime)).rightTextView().getText().toString());
        assertEquals("45℃", ((UIZTwoInfoText) last.findViewById(R.id.uiz_lastEndTemp)).rightTextView().getText().toString());
    }

    /** Every model the app knows hides these two controls; the page still drives them. */
    @Test
    public void degermingAndAReservationReachTheWasher() throws Exception {
        View page = pageOf("C8:93:46:00:C1:04", 60_000);
        click(page, R.id.btn_uizControlPower);
        waitFor("power on", () -> page.findViewById(R.id.btn_uizControlPower).isSelected());
        // A hidden view still runs its listener on performClick, so the command goes out although
        // the model hides the button.
        click(page, R.id.btnDegerming);
        waitFor("degerming on", () -> unit.degerming() && page.findViewById(R.id.btnDegerming).isSelected());

        click(page, R.id.tv_advance);
        // Confirming without turning any wheel sends the picker's first choices.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_advance_confirm).performClick();
        // the picker's first choices: the first program, in 0 h 0 min
        waitFor("the reservation", () -> unit.reservation() != null && unit.program() == 1
                && text(page, R.id.tv_wash_process).contains(string(R.string.dish_state_advance))
                && !text(page, R.id.tv_advance).isEmpty());
    }

    /** The first wheel of the picker, depth first. */
    private static WheelView firstWheel(View root) {
        // Depth-first search: the root itself if it is a wheel, otherwise each child in order,
        // returning the first wheel found, or null when the tree has none.
        if (root instanceof WheelView) return (WheelView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WheelView wheel = firstWheel(((ViewGroup) root).getChildAt(i));
                if (wheel != null) return wheel;
            }
        }
        return null;
    }

    /** This model has no feeder program, so the picker's fifth row is fruit, program 6. */
    @Test
    public void aReservationSendsTheProgramOfThePickedRow() throws Exception {
        View page = pageOf("C8:93:46:00:C1:05", 60_000);
        click(page, R.id.btn_uizControlPower);
        waitFor("power on", () -> page.findViewById(R.id.btn_uizControlPower).isSelected());

        click(page, R.id.tv_advance);
        // Searching from the dialog window's decor view covers the whole dialog, and the first
        // wheel found is the program wheel.
        WheelView programs = firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Four one-row moves from the first row land on the fifth row.
        for (int i = 0; i < 4; i++) {
            long now = SystemClock.uptimeMillis();
            // a tap below the middle moves the wheel one row down
            programs.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 10_000, 0));
            programs.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 10_000, 0));
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_advance_confirm).performClick();
        // Program 6 is the fruit program named for the fifth row in the comment above this test.
        waitFor("the reservation of the fruit program", () -> unit.reservation() != null && unit.program() == 6);
    }

    @Test
    public void consumablesAndSettingsShowTheWasherAndRenameIt() throws Exception {
        View page = pageOf("C8:93:46:00:C1:03", 60_000);
        Activity main = (Activity) page.getContext();
        click(page, R.id.llayCommChage);
        // The consumables row starts DishConsumableActivity, opened here from the main screen's
        // started intent.
        DishConsumableActivity consumables = open(main, DishConsumableActivity.class);
        View screen = consumables.getWindow().getDecorView();
        // Each status shows the consumable string that matches what the washer reports for the
        // purifier, the softener and the cleaner.
        assertEquals(string(R.string.consumable_4), text(screen, R.id.tv_consumable_purifier_status));
        assertEquals(string(R.string.consumable_3), text(screen, R.id.tv_consumable_soft_status));
        assertEquals(string(R.string.consumable_2), text(screen, R.id.tv_consumable_clean_status));

        click(page, R.id.iv_setting);
        SetUpDishActivity setup = open(main, SetUpDishActivity.class);
        // tvDeviceID shows the device id given to inAccount, and tvType shows the type.
        assertEquals("fog-C8:93:46:00:C1:03", text(setup.getWindow().getDecorView(), R.id.tvDeviceID));
        assertEquals(DishWasherPeer.TYPE_WITH_AIRING, text(setup.getWindow().getDecorView(), R.id.tvType));
        ((EditText) setup.findViewById(R.id.et_device_name)).setText("Dishes");
        // The first menu item saves the name typed into et_device_name and closes the screen.
        shadowOf(setup).clickMenuItem(0);
        assertTrue(setup.isFinishing());
        // The new name is held by the device manager under the washer's address, not only by the
        // screen.
        assertEquals("Dishes", CaldevanDeviceManager.Instance().getDevice("C8:93:46:00:C1:03").getName());
    }
}
