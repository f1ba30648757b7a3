/*
 * Robolectric tests for drink reminders, checked through shadows of AlarmManager and
 * NotificationManager. The kettle tests save a reminder window and interval on the kettle setup
 * screen, then check where the alarm falls on a grid counted from today's midnight. They fire the
 * alarm, check the notification and the next alarm, and follow the content intent to the reminder
 * screen. The other tests call CaldevanRemindUtil directly with startRemind and stopRemind for
 * each request code. The notification id is the request code, and idle runs queued work after each
 * save or fire so that alarms and notifications exist before they are checked.
 */
package com.caldevan.ble;

import static com.caldevan.device.BleTestSupport.add;
import static com.caldevan.device.BleTestSupport.click;
import static com.caldevan.device.BleTestSupport.confirmAlert;
import static com.caldevan.device.BleTestSupport.app;
import static com.caldevan.device.BleTestSupport.confirmPicker;
import static com.caldevan.device.BleTestSupport.idle;
import static com.caldevan.device.BleTestSupport.toLast;
import static com.caldevan.device.BleTestSupport.wheels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;

import com.caldevan.cup.Device.Cup.CupNotifyActivity;
import com.caldevan.cup.Device.InsulationCup.InsulationNotifyActivity;
import com.caldevan.cup.Device.Kettle.KettleRemindUtils.CaldevanRemindUtil;
import com.caldevan.cup.Device.Kettle.KettleRemindUtils.KettleNotifyActivity;
import com.caldevan.cup.Device.Kettle.SetUpKettleActivity;
import com.caldevan.cup.R;
import com.caldevan.device.BleTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

/**
 * Drink reminders: the settings screen schedules an alarm, the alarm posts a notification, and
 * the notification opens the reminder screen of its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * One minute in milliseconds, the unit for intervals and the tolerances around alarm times.
     */
    private static final long MINUTE = 60 * 1000L;
    /**
     * Re-fetched in each setUp after start, so it always wraps the current application's
     * AlarmManager.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        BleTestSupport.start();
        alarms = shadowOf(app().getSystemService(AlarmManager.class));
    }

    @After
    public void tearDown() throws Exception {
        BleTestSupport.stop();
    }

    private static Intent kettleSettings(String mac) {
        // The setup screen reads the kettle's address from the "parms_mac" extra.
        return new Intent(app(), SetUpKettleActivity.class).putExtra("parms_mac", mac);
    }

    /** Switches the kettle's reminder on for the whole day, 00:00 to 23:59. */
    private static void remindAllDay(SetUpKettleActivity setup) {
        click(setup.findViewById(R.id.tb_tip_switch));
        click(setup.findViewById(R.id.tv_tip_time_start));      // from 00:00
        // Confirming without moving the wheels accepts their first values, 00:00.
        confirmPicker();
        click(setup.findViewById(R.id.tv_tip_time_end));        // to 23:59
        // Moving both wheels to their last entries gives hour 23 and minute 59.
        toLast(wheels().getChildAt(0));
        toLast(wheels().getChildAt(1));
        confirmPicker();
    }

    private static long midnight() {
        // Today at 00:00:00.000 local time, the origin from which the alarm grid is counted.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start.getTimeInMillis();
    }

    private static void save(SetUpKettleActivity setup) {
        // Menu item 0 is the save action; after the confirmation dialog, idle lets the resulting
        // scheduling run before the caller inspects alarms.
        shadowOf(setup).clickMenuItem(0);
        confirmAlert();
        idle();
    }

    /** Fires the alarm due next and returns the notification it posted under id, or null. */
    private Notification fire(ShadowAlarmManager.ScheduledAlarm alarm, int id) {
        // Fires the given alarm, whichever one the caller passes, and idles so the posted work
        // runs; getNotification returns null when nothing was posted under id.
        alarms.fireAlarm(alarm);
        idle();
        return shadowOf(app().getSystemService(NotificationManager.class)).getNotification(id);
    }

    @Test
    public void kettleReminderNotifiesAndOpensTheReminderScreenUntilTurnedOff() throws Exception {
        Calendar clock = Calendar.getInstance();
        // Minutes since midnight must be below 1438 (23:58): at 23:57 that is 1437 and the test
        // runs, at 23:58 it is skipped, so the next slot still falls inside the window.
        assumeTrue("the window set below ends at 23:59",
                clock.get(Calendar.HOUR_OF_DAY) * 60 + clock.get(Calendar.MINUTE) < 23 * 60 + 58);
        String mac = "C8:FD:19:40:00:01";
        add(mac, "Kettle");
        SetUpKettleActivity setup = Robolectric.buildActivity(SetUpKettleActivity.class, kettleSettings(mac)).setup().get();
        remindAllDay(setup);
        click(setup.findViewById(R.id.tv_tip_interval_value));  // every 45 minutes
        // Index 2 of the interval list, which this test expects to be 45 minutes.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        idle();
        save(setup);

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        long midnight = midnight();
        long now = System.currentTimeMillis();
        long due = alarm.getTriggerAtMs();
        // A time from midnight that is a multiple of 45 minutes: at 10:07 (607 minutes) the next
        // slot is 10:30, 630 = 14 × 45.
        assertEquals(0, (due - midnight) % (45 * MINUTE));   // on the 45-minute grid
        // The lower bound allows a slot up to a minute in the past, taken at the moment of saving.
        assertTrue(due > now - MINUTE && due <= now + 45 * MINUTE);       // the next slot

        Notification notification = fire(alarm, CaldevanRemindUtil.REQ_CODE_KETTLE);
        assertNotNull(notification);
        // Firing reschedules the alarm exactly one interval after the one that fired, not relative
        // to the current time.
        assertEquals(due + 45 * MINUTE, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        notification.contentIntent.send();
        idle();
        // The content intent starts the kettle's reminder screen, read back as the next started
        // activity.
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(KettleNotifyActivity.class.getName(), opened.getComponent().getClassName());
        KettleNotifyActivity notify = Robolectric.buildActivity(KettleNotifyActivity.class, opened).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("饮水时间到了!", shadowOf(dialog).getTitle().toString());
        // The positive button closes the dialog and finishes the reminder screen.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(notify.isFinishing());

        SetUpKettleActivity again = Robolectric.buildActivity(SetUpKettleActivity.class, kettleSettings(mac)).setup().get();
        // The switch was saved as on, so one click turns it off; saving then cancels the alarm,
        // leaving none scheduled.
        click(again.findViewById(R.id.tb_tip_switch));           // off
        save(again);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void kettleReminderSavedWithoutAnIntervalRepeatsEveryThirtyMinutes() throws Exception {
        Calendar clock = Calendar.getInstance();
        assumeTrue("the window set below ends at 23:59",
                clock.get(Calendar.HOUR_OF_DAY) * 60 + clock.get(Calendar.MINUTE) < 23 * 60 + 58);
        String mac = "C8:FD:19:40:00:02";
        add(mac, "Kettle");
        // Saving once with the reminder off stores settings where no interval was ever chosen.
        save(Robolectric.buildActivity(SetUpKettleActivity.class, kettleSettings(mac)).setup().get());   // reminder off
        SetUpKettleActivity setup = Robolectric.buildActivity(SetUpKettleActivity.class, kettleSettings(mac)).setup().get();
        remindAllDay(setup);
        save(setup);

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // Without a chosen interval the alarm sits on a 30-minute grid from midnight.
        assertEquals(0, (alarm.getTriggerAtMs() - midnight()) % (30 * MINUTE));
    }

    @Test
    public void cupRemindersOpenTheirOwnScreensAndOtherKindsOpenNothing() throws Exception {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, -1);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.HOUR_OF_DAY, 1);
        // The third code, 9, is not one of the named constants; its notification is expected to
        // have no content intent.
        int[] codes = {CaldevanRemindUtil.REQ_CODE_INSULATION_CUP, CaldevanRemindUtil.REQ_CALDEVAN_CUP, 9};
        Class<?>[] screens = {InsulationNotifyActivity.class, CupNotifyActivity.class, null};
        for (int i = 0; i < codes.length; i++) {
            // The window runs from an hour ago to an hour ahead, so the fired alarm falls inside
            // it and posts a notification; each call gets clones because the two Calendars are
            // reused.
            CaldevanRemindUtil.getInstance(app()).startRemind(codes[i], (Calendar) start.clone(), (Calendar) end.clone(), 10 * MINUTE);
            Notification notification = fire(alarms.peekNextScheduledAlarm(), codes[i]);
            assertNotNull(notification);
            // Stopping each code before the next starts leaves peekNextScheduledAlarm pointing at
            // the next code's alarm and leaves no alarms at the end.
            CaldevanRemindUtil.getInstance(app()).stopRemind(codes[i]);
            if (screens[i] == null) {
                assertNull(notification.contentIntent);
                continue;
            }
            notification.contentIntent.send();
            idle();
            assertEquals(screens[i].getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void anAlarmAfterTheDaysWindowMovesItToTheNextDayWithoutNotifying() throws Exception {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, -3);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.HOUR_OF_DAY, -1);
        // The window ended an hour ago, so the alarm fires outside it.
        CaldevanRemindUtil.getInstance(app()).startRemind(CaldevanRemindUtil.REQ_CODE_KETTLE, start, end, 30 * MINUTE);
        // Firing outside the window posts no notification under the kettle code.
        assertNull(fire(alarms.peekNextScheduledAlarm(), CaldevanRemindUtil.REQ_CODE_KETTLE));
        // start keeps its seconds and milliseconds, so the next alarm must equal exactly the
        // window's start one day later.
        start.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(start.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }
}
