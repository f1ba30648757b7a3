/*
 * Handles each reminder alarm broadcast. It reads the schedule carried in the intent extras, then
 * does one of three things: cancels the reminder, moves a finished daily window to the next day
 * through CaldevanRemindUtil, or schedules the next exact alarm and posts a notification. On
 * Android 4.4 and later each alarm fires once, so every delivery re-arms the next one by reusing
 * the received intent with an incremented count. Earlier versions rely on the repeating alarm set
 * by CaldevanRemindUtil. The request code picks the notification text and target screen, and also
 * serves as the notification id.
 */
package com.caldevan.cup.Device.Kettle.KettleRemindUtils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.caldevan.cup.Device.Cup.CupNotifyActivity;
import com.caldevan.cup.Device.InsulationCup.InsulationNotifyActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.LCLogUtils;

import java.util.Calendar;
import java.util.Date;

public class CaldevanAlarmReceiver extends BroadcastReceiver {
    private static final String TAG = "CaldevanAlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras fall back to a one-day interval, the kettle request code, -1 for both
        // bounds and a count of zero. Before 4.4 the scheduler puts no interval extra on the
        // intent, so this code reads the one-day default there.
        long interval = intent.getLongExtra(CaldevanRemindUtil.INTERVAL_MILLIS, AlarmManager.INTERVAL_DAY);
        int remind_Req_Code = intent.getIntExtra(CaldevanRemindUtil.PARMS_REQ_CODE, CaldevanRemindUtil.REQ_CODE_KETTLE);
        long startTimeInMills = intent.getLongExtra(CaldevanRemindUtil.PARMS_START_TIMEINMILLIS, -1);
        long endTimeInMills = intent.getLongExtra(CaldevanRemindUtil.PARMS_END_TIMEINMILLIS, -1);
        long definded_remind_count = intent.getLongExtra(CaldevanRemindUtil.PARMS_REMIND_COUNT, 0);
        Log.e(TAG, "onReceive: interval:" + interval + " ,reqCode:" + remind_Req_Code + " ,开始时间：" + new Date(startTimeInMills).toString());
        // A negative start means no start time was supplied, so the reminder for this request code
        // is cancelled and nothing is shown.
        if (startTimeInMills < 0) {
            CaldevanRemindUtil.getInstance(context).stopRemind(remind_Req_Code);
            return;
        }
        Calendar now = Calendar.getInstance();
        // Past the end of today's window, both bounds shift by one day and the reminder restarts
        // with a count of zero. Example: a 08:00–20:00 window firing at 21:00 becomes tomorrow
        // 08:00–20:00; now is before the new start, so the first alarm lands at tomorrow 08:00. No
        // notification is posted on this path. An end of -1 means the window never closes.
        if (endTimeInMills != -1 && now.getTimeInMillis() > endTimeInMills) {
            Log.e(TAG, "onReceive: 超过当前时间段");
            Calendar startTime = Calendar.getInstance();
            startTime.setTimeInMillis(startTimeInMills);
            startTime.add(Calendar.DAY_OF_MONTH, 1);
            Calendar endTime = Calendar.getInstance();
            endTime.setTimeInMillis(endTimeInMills);
            endTime.add(Calendar.DAY_OF_MONTH, 1);
            //重设时间
            CaldevanRemindUtil.getInstance(context).stopRemind(remind_Req_Code);
            CaldevanRemindUtil.getInstance(context).startRemindTime(remind_Req_Code, startTime, endTime, interval, 0);
            return;
        }
        //提醒服务执行
        LCLogUtils.E(TAG, "onReceive:提醒服务执行 interval:" + interval + " , action:" + intent.getAction());
        //4.4以上执行重复提醒
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //计算重复次数
            long remind_count = definded_remind_count + 1;
            // The next alarm is computed from the original start rather than from now, so delivery
            // delays do not pile up. Example: start 08:00, interval one hour and count 3 on
            // arrival gives count 4 and the next alarm at 12:00. The extras are written back onto
            // the received intent so the chain keeps its start, end, interval and code.
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            intent.putExtra(CaldevanRemindUtil.PARMS_REMIND_COUNT, remind_count);
            intent.putExtra(CaldevanRemindUtil.PARMS_START_TIMEINMILLIS, startTimeInMills);
            intent.putExtra(CaldevanRemindUtil.PARMS_END_TIMEINMILLIS, endTimeInMills);
            intent.putExtra(CaldevanRemindUtil.INTERVAL_MILLIS, interval);
            intent.putExtra(CaldevanRemindUtil.PARMS_REQ_CODE, remind_Req_Code);
            intent.putExtra(CaldevanRemindUtil.PARMS_REMIND_COUNT, remind_count);
            // FLAG_CANCEL_CURRENT with the same request code replaces the previous PendingIntent,
            // so the next delivery sees the new extras rather than stale ones.
            am.setExact(AlarmManager.RTC_WAKEUP, startTimeInMills + interval * remind_count, PendingIntent.getBroadcast(context, remind_Req_Code, intent, PendingIntent.FLAG_CANCEL_CURRENT));
        }
        // Reached on every path that did not return early, on any Android version.
        showNotify(context, remind_Req_Code);

    }

    /**
     * Posting with the request code as the id means a later reminder of the same type replaces the
     * earlier notification instead of stacking.
     */
    private void showNotify(Context context, int reqCode) {
        Notification.Builder builder = getNotificationIntent(context, reqCode);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //生成通知栏提醒
        manager.notify(reqCode, builder.build());
    }

    /**
     * Builds the notification for one reminder type. Each known code gets its own title and text,
     * plus a content intent that opens its notify activity with the code as an extra. The code is
     * also the request code, so the three types keep separate PendingIntents. Unknown codes get a
     * generic text, the code in the title, and no content intent, so tapping opens no screen.
     */
    private Notification.Builder getNotificationIntent(Context context, int reqCode) {
        Notification.Builder builder = new Notification.Builder(context);
        switch (reqCode) {
            case CaldevanRemindUtil.REQ_CODE_KETTLE:
                Intent kettle_not = new Intent(context, KettleNotifyActivity.class);
                kettle_not.putExtra(CaldevanRemindUtil.PARMS_REQ_CODE, reqCode);
                PendingIntent kettle_pi = PendingIntent.getActivity(context, reqCode, kettle_not, PendingIntent.FLAG_CANCEL_CURRENT);
                builder.setSmallIcon(R.mipmap.caldevan)
                        .setAutoCancel(true)
                        .setContentText("该喝水了")
                        .setContentIntent(kettle_pi)
                        .setContentTitle("电热壶饮水提醒")
                        .setDefaults(Notification.DEFAULT_ALL);
                break;
            case CaldevanRemindUtil.REQ_CODE_INSULATION_CUP:
                Intent insulation_not = new Intent(context, InsulationNotifyActivity.class);
                insulation_not.putExtra(CaldevanRemindUtil.PARMS_REQ_CODE, reqCode);
                PendingIntent insulation_pi = PendingIntent.getActivity(context, reqCode, insulation_not, PendingIntent.FLAG_CANCEL_CURRENT);
                builder.setSmallIcon(R.mipmap.caldevan)
                        .setAutoCancel(true)
                        .setContentText("该喝水了")
                        .setContentIntent(insulation_pi)
                        .setContentTitle("保温杯饮水提醒")
                        .setDefaults(Notification.DEFAULT_ALL);
                break;
            case CaldevanRemindUtil.REQ_CALDEVAN_CUP:
                Intent caldevan_cup = new Intent(context, CupNotifyActivity.class);
                caldevan_cup.putExtra(CaldevanRemindUtil.PARMS_REQ_CODE, reqCode);
                PendingIntent caldevan_pi = PendingIntent.getActivity(context, reqCode, caldevan_cup, PendingIntent.FLAG_CANCEL_CURRENT);
                builder.setSmallIcon(R.mipmap.caldevan)
                        .setAutoCancel(true)
                        .setContentTitle("饮水提醒")
                        .setContentText("主人，您该喝水了！")
                        .setContentIntent(caldevan_pi)
                        .setDefaults(Notification.DEFAULT_ALL);
                break;
            default:
                builder.setSmallIcon(R.mipmap.caldevan)
                        .setAutoCancel(true)
                        .setContentText("净水家提醒")
                        .setContentTitle("提醒类别：" + reqCode)
                        .setDefaults(Notification.DEFAULT_ALL);
        }
        return builder;
    }
}
