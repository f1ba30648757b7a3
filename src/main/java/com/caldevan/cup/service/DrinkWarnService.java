/*
 * Runs a background loop that wakes once a minute, reads the stored reminder settings, and asks
 * for a drink-water notification when phone reminders are on, the time of day lies inside the
 * start–end window and enough minutes have passed. The worker thread only counts and signals; each
 * reminder goes through a Handler whose handleMessage builds and shows the notification. The
 * counter i and the flag isRemind are shared between the worker and the service callbacks.
 * onCreate starts the loop, onStartCommand restarts it once it has ended, and onDestroy clears
 * isRemind, which the loop checks before each tick.
 */
package com.caldevan.cup.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.utils.PreferenceUtil;

import java.util.Calendar;

/**
 *  =============================================
 *  功    能：喝水提醒
 *  =============================================
 **/
public class DrinkWarnService extends Service{

    private NotificationManager manager;
    private boolean isRemind= true;
    private Thread workthread;
    Context c;
    /**
     * Minutes counted inside the reminder window since the last notification; reset to 0 each time
     * one is sent.
     */
    private int i=0;

    /**
     * Created on the thread that builds the service, so the notification is posted through that
     * thread's looper instead of from the worker.
     */
    Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            SendNotification();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        c=this;

        manager=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Ticks once a minute and re-reads every setting on each tick, so changes apply without a
        // restart. A stored isRemind of false ends the loop until the next start command.
        workthread=new Thread(){
            @Override
            public void run() {
                super.run();
                while(isRemind){
                    Calendar ca = Calendar.getInstance();
                    int hour=ca.get(java.util.Calendar.HOUR_OF_DAY);
                    int miniue=ca.get(Calendar.MINUTE);
                    // Time of day in seconds since midnight, so 14:30 gives 14*3600+30*60 = 52200;
                    // seconds within the minute are dropped, and the stored start and end values
                    // are compared against this number directly.
                    int currentTime=hour*60*60+miniue*60;
                    int startTime=PreferenceUtil.getInstance().getInteger(c,"startTime");
                    int endTime=PreferenceUtil.getInstance().getInteger(c,"endTime");
                    isRemind=PreferenceUtil.getInstance().getBoolean(c,"isRemind",false);
                    int remindInterval=PreferenceUtil.getInstance().getInteger(c,"remindInterval");
                    boolean isPhoneRemind=PreferenceUtil.getInstance().getBoolean(c,"isPhoneRemind",false);

                    if(isPhoneRemind){
                        // Both bounds are exclusive, so a tick exactly at startTime or endTime
                        // sends nothing and does not advance the counter.
                        if(startTime<currentTime&&currentTime<endTime){
                            try {

                                // Fires only once i is greater than the interval: with
                                // remindInterval 30, the first notification goes out on the 32nd
                                // tick inside the window, when i is 31, and later ones every 31
                                // ticks, since i restarts at 0 and is raised to 1 on the same
                                // tick.
                                if(i>remindInterval){
                                    i=0;
                                    handler.sendEmptyMessage(0);
                                }
                                i++;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    try {
                        sleep(60000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        try {
            if(!workthread.isAlive())
                workthread.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A finished Thread cannot be started again, so a terminated worker is wrapped in a
            // new Thread that runs its run method; isRemind is set true first so the new loop
            // enters its body.
            if(workthread.getState()==Thread.State.TERMINATED){
                isRemind=true;
                workthread=new Thread(workthread);
            }
            if(!workthread.isAlive())
                workthread.start();
        }catch (Exception e){
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void SendNotification(){
        // Uses the default sound, auto-cancel, no content intent and a vibration pattern of 1000
        // ms wait, 200 ms vibrate, 1000 ms pause; id 0 makes each new reminder replace the
        // previous one.
        Notification notification =new Notification(R.drawable.icon_app, getString(R.string.warm_pure_title)+"！", System.currentTimeMillis());
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        long[] vibrate = { 1000, 200, 1000 };
        notification.vibrate = vibrate;
        PendingIntent pendingIntent =null;
        notification.setLatestEventInfo(UILApplication.app, getString(R.string.warm_pure_title)+"!", getString(R.string.tv_drink_warn_notification)+"！", pendingIntent);
        manager.notify(0, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRemind=false;
        synchronized (workthread){
            workthread.notify();
        }
    }

}
