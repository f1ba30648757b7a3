/*
 * Drives the new-wind purifier's page and the screens it opens by clicks, and checks each command
 * on both the NewWindPeer unit and the page. In the tests that use pageOf, the peer is started
 * before the device is added, so the page finds it answering. pageOf also keeps the peer in the
 * unit field, which down() stops after the test. Checks poll with waitFor until the unit's state
 * and the page agree, because commands and reports go through the unit's poll, not at once.
 * Screens started for a result are built from the captured intent, and their result is handed back
 * by hand.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import static com.caldevan.cup.Device.FogTestSupport.addDevice;
import static com.caldevan.cup.Device.FogTestSupport.hostsUp;
import static com.caldevan.cup.Device.FogTestSupport.open;
import static com.caldevan.cup.Device.FogTestSupport.openMain;
import static com.caldevan.cup.Device.FogTestSupport.page;
import static com.caldevan.cup.Device.FogTestSupport.string;
import static com.caldevan.cup.Device.FogTestSupport.text;
import static com.caldevan.cup.Device.FogTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.caldevan.cup.Device.AirPurifier.PMIntroduceActivity;
import com.caldevan.cup.Device.AirPurifier.VOCIntroduceActivity;
import com.caldevan.cup.R;
import com.caldevan.host.fog.NewWindPeer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The new-wind purifier's page and its screens, driven as a user does; each command goes to the
 * unit stand-in (stubs/host fog.NewWindPeer), and the screens show what the unit reports back.
 */
@RunWith(RobolectricTestRunner.class)
public class NewWindPageTest {
    /**
     * Every test must set this before it ends, since down() calls stop on it. pageOf sets it; the
     * offline test sets it without starting it.
     */
    private NewWindPeer unit;

    @Before
    public void up() throws Exception {
        hostsUp();
    }

    @After
    public void down() {
        unit.stop();
    }

    /** Adds the unit of this address and opens its page once the unit answers there. */
    private View pageOf(String mac) throws Exception {
        unit = new NewWindPeer(mac, "fog-" + mac);
        // Started before addDevice, so the unit already answers under the "fog-" name when the
        // page first looks for it.
        unit.start();
        addDevice(mac, NewWindPeer.TYPE, "fog-" + mac);
        // The page is the view of the NewWindFragment inside the main screen. The wait needs both
        // the connected tip and the PM2.5 of 35, because the tip alone can show before any
        // readings have arrived.
        View page = page(openMain(), NewWindFragment.class).getView();
        // the readings come with the first poll
        waitFor("the unit online on its page", () -> string(R.string.connected).equals(text(page, R.id.tv_connectTip))
                && "35".equals(text(page, R.id.tv_inPM25)));
        return page;
    }

    @Test
    public void powerFansAndLockReachTheUnitAndThePageShowsWhatItReports() throws Exception {
        View page = pageOf("5C0272B20001");
        // Each click is followed by a wait on both sides. The peer's state shows the command
        // arrived, and the selected state of the button shows the page redrew from the unit's
        // report.
        page.findViewById(R.id.llay_power).performClick();
        waitFor("power on", () -> unit.power() && page.findViewById(R.id.ib_power).isSelected());
        page.findViewById(R.id.llay_clean).performClick();
        waitFor("the clean fan on", () -> unit.cleanSpeed() == 1 && page.findViewById(R.id.ib_clean).isSelected());
        page.findViewById(R.id.llay_newwind).performClick();
        waitFor("new wind on", () -> unit.newWindSpeed() == 1 && page.findViewById(R.id.ib_newwind).isSelected());
        // With the clean fan at speed 1, a click on the left volume image raises it to 2. The page
        // then shows the speed-2 image, checked by the resource the drawable was created from.
        page.findViewById(R.id.iv_left_volum).performClick();
        ImageView speed = page.findViewById(R.id.iv_left_volum);
        waitFor("clean fan speed 2", () -> unit.cleanSpeed() == 2
                && shadowOf(speed.getDrawable()).getCreatedFromResId() == R.mipmap.newwind_left_volum_2);
        page.findViewById(R.id.llay_lock).performClick();
        waitFor("child lock on", () -> unit.lock() && page.findViewById(R.id.ib_lock).isSelected());

        // 250 of the filter's 1000 hours are used
        assertEquals("75%", text(page, R.id.tv_filterValue));
    }

    @Test
    public void aUnitThatIsOffIsShownWithoutNetAndGetsNoCommand() throws Exception {
        // The peer is made but never started, so it never answers; addDevice still lists it.
        unit = new NewWindPeer("5C0272B20004", "fog-5C0272B20004");
        addDevice(unit.mac(), NewWindPeer.TYPE, "fog-5C0272B20004");
        View page = page(openMain(), NewWindFragment.class).getView();
        waitFor("the page of the silent unit", () -> string(R.string.device_no_net).equals(text(page, R.id.tv_connectTip)));
        // A press on power while the unit is unreachable is refused with a no-net toast instead of
        // a command. The filter shows the empty-state text, since no reading ever came.
        page.findViewById(R.id.llay_power).performClick();
        assertEquals(string(R.string.device_no_net), ShadowToast.getTextOfLatestToast());
        assertEquals(string(R.string.state_null), text(page, R.id.tv_filterValue));
    }

    @Test
    public void filterPmAndVocScreensShowTheUnitsReadings() throws Exception {
        View page = pageOf("5C0272B20002");
        page.findViewById(R.id.llay_filter).performClick();
        // open is given the main screen the page lives in, and returns the filter screen that the
        // click started.
        NewWindFilterActivity filter = open((Activity) page.getContext(), NewWindFilterActivity.class);
        assertEquals("35", text(filter.getWindow().getDecorView(), R.id.tv_pmValue));
        assertEquals(string(R.string.excellent), text(filter.getWindow().getDecorView(), R.id.tv_vocValue));
        assertEquals("23", text(filter.getWindow().getDecorView(), R.id.tv_cleanValue));
        // A new reading from the unit reaches the filter screen that is already open, without
        // reopening it.
        unit.sense(0x11, 88);
        waitFor("the new PM2.5", () -> "88".equals(text(filter.getWindow().getDecorView(), R.id.tv_pmValue)));

        // Each question link starts its own explanation screen from the filter screen.
        filter.findViewById(R.id.tv_pmQuestion).performClick();
        open(filter, PMIntroduceActivity.class);
        filter.findViewById(R.id.tv_vocQuestion).performClick();
        open(filter, VOCIntroduceActivity.class);
    }

    @Test
    public void theOnTimerWithItsRepeatDaysIsSetOnTheUnit() throws Exception {
        View page = pageOf("5C0272B20003");
        Activity main = (Activity) page.getContext();
        // Setup starts the timer for a result, and the timer starts the days screen the same way,
        // so both are built here from the intents they were started with.
        page.findViewById(R.id.iv_settingBtn).performClick();
        SetUpNewWindActivity setup = open(main, SetUpNewWindActivity.class);
        setup.findViewById(R.id.llay_setAdvance).performClick();
        ShadowActivity.IntentForResult toTimer = shadowOf(setup).getNextStartedActivityForResult();
        NewWindTimerActivity timer = Robolectric.buildActivity(NewWindTimerActivity.class, toTimer.intent).setup().get();

        timer.findViewById(R.id.tb_openStartTimer).performClick();
        timer.findViewById(R.id.startTimeRepeatLayout).performClick();
        ShadowActivity.IntentForResult toDays = shadowOf(timer).getNextStartedActivityForResult();
        SelectRepeatPeriodActivity days = Robolectric.buildActivity(SelectRepeatPeriodActivity.class, toDays.intent).setup().get();
        ListView list = days.findViewById(R.id.lvSelRepeat);
        // Picking list rows 0 to 4, five rows in all, is what the timer then labels as work days.
        for (int day = 0; day < 5; day++) {
            shadowOf(list).performItemClick(day);
        }
        // Menu item 0 confirms the days. The days screen's result code and intent are then passed
        // back to the timer as its result.
        shadowOf(days).clickMenuItem(0);
        shadowOf(timer).receiveResult(toDays.intent, shadowOf(days).getResultCode(), shadowOf(days).getResultIntent());
        assertEquals(string(R.string.workDay), text(timer.getWindow().getDecorView(), R.id.tvStartRepeat));

        timer.findViewById(R.id.tvSaveBtn).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Saving asks for confirmation first, and only the positive button sends the timer. The
        // value checked next, 0x7D, is 0x7C (bits 2 to 6) plus 0x01. The wait also needs the timer
        // screen to finish after the save.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // on, Monday to Friday (bits 2..6) at 00:00; the close timer stays off
        waitFor("the timer on the unit and the screen closed", () -> unit.value(0x04)[0] == 0x7D && timer.isFinishing());

        // A fresh timer screen built from the same intent must read the days back as work days, so
        // the setting is not kept only in the closed screen.
        NewWindTimerActivity again = Robolectric.buildActivity(NewWindTimerActivity.class, toTimer.intent).setup().get();
        assertEquals(string(R.string.workDay), text(again.getWindow().getDecorView(), R.id.tvStartRepeat));
    }
}
