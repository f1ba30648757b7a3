/*
 * Schedules and cancels reminder alarms delivered to CaldevanAlarmReceiver, with one PendingIntent
 * per request code. startRemindTime packs the start, end, interval and already-fired count into
 * intent extras. It then arms either a repeating alarm (before Android 4.4) or a single exact
 * alarm at the next pending point, and the receiver re-arms from those extras. One shared instance
 * holds the alarm service and a weak reference to the context from the first getInstance call.
 */
package com.caldevan.cup.Device.Kettle.KettleRemindUtils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public class CaldevanRemindUtil {
    private static CaldevanRemindUtil mInstance;
    private static final String TAG = "CaldevanRemindUtil";
    private WeakReference<Context> weakContext;
    private AlarmManager alarmManager;
    public static final String INTERVAL_MILLIS = "interval_millis";
    public static final String ALARM_ACTION = "caldevan.kettle.alarm.action";
    public static final String ALARM_CATEGORY = "caldevan.kettle.alarm.category";
    public static final String PARMS_REQ_CODE = "parms_req_code";
    public static final String PARMS_START_TIMEINMILLIS = "parms_start_timeinmills";
    public static final String PARMS_END_TIMEINMILLIS = "parms_end_timeinmills";
    public static final String PARMS_REMIND_COUNT = "parms_remind_count";
    public static final int REQ_CODE_INSULATION_CUP = 5;
    public static final int REQ_CODE_KETTLE = 4;
    public static final int REQ_CALDEVAN_CUP = 6;


    /**
     * 提醒工具
     *
     * @param context 提醒使用的上下文
     */
    public CaldevanRemindUtil(Context context) {
        Log.e(TAG, "CaldevanRemindUtil: init");
        weakContext = new WeakReference<>(context);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Creates the shared instance on first use; later calls return it and ignore their context
     * argument.
     */
    public static CaldevanRemindUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CaldevanRemindUtil(context);
        }
        return mInstance;
    }

    /**
     * 开始提醒，从已提醒次数之后的下一个时间点开始
     */
    public void startRemindTime(int remind_Req_Code, Calendar startTime, Calendar endTime, long interval, long definded_remind_count) {
        Log.e(TAG, "startRemind: reqCode:" + remind_Req_Code + " ,startTime:" + startTime.getTime().toLocaleString() + " ,endTime:" + (endTime != null ? endTime.getTime().toLocaleString() : null) + " ,interval:" + interval);
        try {
            Calendar now = Calendar.getInstance();
            //设置秒为0
            startTime.set(Calendar.SECOND, 0);
            startTime.set(Calendar.MILLISECOND, 0);
            //启动广播，提醒饮水
            Intent intent = new Intent(weakContext.get(), CaldevanAlarmReceiver.class);

            // Action, category, component and request code identify this alarm, and stopRemind
            // rebuilds exactly these to cancel it.
            intent.addCategory(ALARM_CATEGORY);
            intent.setAction(ALARM_ACTION);
            intent.putExtra(PARMS_REQ_CODE, remind_Req_Code);
            intent.putExtra(PARMS_REMIND_COUNT, definded_remind_count);

            if (startTime != null) {
                intent.putExtra(PARMS_START_TIMEINMILLIS, startTime.getTimeInMillis());
            } else {
                intent.putExtra(PARMS_START_TIMEINMILLIS, -1);
            }
            if (endTime != null) {
                intent.putExtra(PARMS_END_TIMEINMILLIS, endTime.getTimeInMillis());
            } else {
                intent.putExtra(PARMS_END_TIMEINMILLIS, -1);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Log.e(TAG, "startRemind: interval:" + interval);
                // Older versions get no interval extra because setRepeating carries the interval
                // itself.
                intent.putExtra(INTERVAL_MILLIS, interval);
            }
            PendingIntent pi = PendingIntent.getBroadcast(weakContext.get(), remind_Req_Code, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            //判断api版本
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime.getTimeInMillis(), interval, pi);
            } else if (now.getTimeInMillis() > startTime.getTimeInMillis() + definded_remind_count * interval) {
                //4.4以上计算剩余时间并提醒
                long pass_remind_count = (now.getTimeInMillis() - startTime.getTimeInMillis()) / interval;
                definded_remind_count = pass_remind_count + 1;
                intent.putExtra(PARMS_REMIND_COUNT, definded_remind_count);
                // The PendingIntent is rebuilt so it carries the updated count extra rather than
                // the one captured above; the receiver computes its next alarm from this count.
                pi = PendingIntent.getBroadcast(weakContext.get(), remind_Req_Code, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                Log.e(TAG, "startRemind: 修正后开始时间：" + startTime.getTime().toLocaleString());
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, startTime.getTimeInMillis() + interval * definded_remind_count, pi);
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, startTime.getTimeInMillis() + interval * definded_remind_count, pi);
            }
        } catch (Exception ex) {
            // Any failure is logged and shown as a toast instead of propagating. This includes
            // division by a zero interval when the start is already past.
            Log.e(TAG, "startRemind_Ex: " + ex.getMessage());
            Toast.makeText(weakContext.get(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开始提醒
     */
    public void startRemind(int remind_Req_Code, Calendar startTime, Calendar endTime, long interval) {
        // Starts a fresh schedule with no reminders counted as already fired.
        startRemindTime(remind_Req_Code, startTime, endTime, interval, 0);
    }

    /**
     * 停止提醒
     */
    public void stopRemind(int remind_Req_Code) {
        try {
            // PendingIntent matching ignores extras, so this bare intent with the same component,
            // action, category and request code finds the scheduled one. FLAG_CANCEL_CURRENT also
            // cancels that PendingIntent before the alarm is cleared.
            Intent intent = new Intent(weakContext.get(), CaldevanAlarmReceiver.class);
            intent.addCategory(ALARM_CATEGORY);
            intent.setAction(ALARM_ACTION);
            PendingIntent pi = PendingIntent.getBroadcast(weakContext.get(), remind_Req_Code, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            alarmManager.cancel(pi);
            Log.e(TAG, "stopRemind:取消了提醒！");
        } catch (Exception ex) {
            Log.e(TAG, "stopRemind_Ex: " + ex.getMessage());
        }
    }
}
