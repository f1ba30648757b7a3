/*
 * Runs cached remote-device tasks on the IntentService worker thread, which handles one intent at
 * a time. An intent's action chooses the work: add or remove the single CacheTask carried in the
 * "parms_action_task" extra, or replay every cached task stored for the current user. Add, remove
 * and filter binding each make a blocking HTTP call. Only when the server's JSON reply has a
 * success "state" is the task dropped through RemoteDeviceUtils.removeCacheTask. A failed or
 * unreadable reply leaves the task cached, so the next ACTION_ALL pass sends it again.
 */
package com.caldevan.cup.Utils.RemoteDeviceHelper;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.CacheTask;
import com.caldevan.cup.DBHelper.CacheTaskDao;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.AirPurifier.FilterNet.FilterNetManager;
import com.caldevan.cup.Utils.LCLogUtils;

import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;

public class CacheService extends IntentService {
    private static final String TAG = "CacheService";
    /**
     * Both paths are appended to the same base URI in addDevice and removeDevice to form the
     * endpoint that is posted to.
     */
    private static final String URL_ADD_DEVICE = "CaldevanServer/AddDevice";
    private static final String URL_REMODE_DEVICE = "CaldevanServer/DeleteDevice";
    public CacheService() {
        super("CaldevanCacheService");
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    protected void onHandleIntent(Intent intent) {

        String action = intent.getAction();
        if(action !=null )
        {
            // Senders must use these exact action strings. The task itself travels as a
            // Serializable extra, so one CacheTask instance carries everything needed for a single
            // request.
            if(action.equals("com.caldevan.cup.remoteDevice.ACTION_ADD_DEVICE")) {
                LCLogUtils.E(TAG,"添加设备任务开始");
                CacheTask task = (CacheTask) intent.getSerializableExtra("parms_action_task");
                if (task != null) {
                    addDevice(task);
                }else {
                    Log.e(TAG, "onHandleIntent: 添加任务为空");
                }
            }
           else if(action.equals("com.caldevan.cup.remoteDevice.ACTION_RMOVE_DEVICE")){
                LCLogUtils.E(TAG,"移除设备任务开始");
                CacheTask task = (CacheTask)intent.getSerializableExtra("parms_action_task");
                if(task !=null)
                    removeDevice(task);
                else {
                    Log.e(TAG, "onHandleIntent: 移除任务为空");
                }
            }
            else if(action.equals("com.caldevan.cup.remoteDevice.ACTION_ALL")){
                // Only tasks whose UserId equals the stored "UserId" preference are replayed. When
                // that preference is absent the default "" is used, so only tasks saved with an
                // empty user id would match.
                List<CacheTask> list =  DBManager.getInstance(getApplicationContext()).getCacheTaskDao().
                        queryBuilder().
                        where(CacheTaskDao.Properties.UserId.eq(CaldevanPreference.GetValue(this, "UserId", ""))).list();
                // Tasks run strictly in list order, each blocking on its network call before the
                // next starts. A task whose action code is not 1, 2 or 3 is skipped and stays in
                // the cache.
                for (CacheTask task :list
                     ) {
                         // 1: 添加设备, 2: 移除设备, 3: 绑定滤网
                         if(task.getAction() == 1) {
                             addDevice(task);
                         }else if(task.getAction() == 2){
                             removeDevice(task);
                         }else if(task.getAction() == 3){
                            // Filter binding has no separate method here: the synchronous call
                            // returns the raw reply, and a null reply leaves the task cached
                            // untouched.
                            String json =  FilterNetManager.getInstance().bindFilterSync(task.getDeviceAddress(),task.getAppData(),task.getUserId());
                             if(json !=null) {
                                 try {
                                     JSONObject jsonReceiver = new JSONObject(json);
                                     int state = jsonReceiver.getInt("state");
                                     // Here only a state of exactly 1 clears the task, whereas add
                                     // and remove clear on any positive state. A JSON error is
                                     // logged and the task stays cached.
                                     if (state == 1) {
                                         RemoteDeviceUtils.getInstance().removeCacheTask(getApplicationContext(), task.getAction(), task.getStrID(), task.getUserId());
                                     }
                                 }catch (Exception e){
                                     Log.e(TAG, "bindFilter_ex: "+e.getMessage() );
                                 }

                             }
                         }

                }

            }
            else {
                Log.e(TAG, "onHandleIntent: 没有匹配的action");
            }
        }else {
            Log.e(TAG, "onHandleIntent: action 为空");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts the device record built from the cached task. The device name and type come from the
     * task's data parsed as CaldevanDeviceSettings, while that same data string is also sent
     * unchanged as "Settings".
     */
    private void addDevice(CacheTask bean){

        try {
            Log.e(TAG, "addDevice: "+bean.toString() );
            RequestParams rp = new RequestParams();
            // If parsing or reading the settings throws an Exception, the outer catch logs it and
            // no request is sent, so the task simply remains cached.
            CaldevanDeviceSettings settings = JSON.parseObject(bean.getData(), CaldevanDeviceSettings.class);
            rp.setUri("http://app.example:888/" + URL_ADD_DEVICE);
            rp.addBodyParameter("usertoken", CaldevanPreference.getUserToken(getApplicationContext()));
            rp.addBodyParameter("Mac", bean.getStrID());
            rp.addBodyParameter("Name",settings.getName());
            rp.addBodyParameter("DeviceType", settings.getDevcieType());
            rp.addBodyParameter("Settings", bean.getData());
            rp.addBodyParameter("DeviceAddress",bean.getDeviceAddress());
            rp.addBodyParameter("AppData", bean.getAppData());
            rp.addBodyParameter("Weight",bean.getWeight());
            try {
                Log.e(TAG, "addDevice: 正在添加设备");
                // postSync blocks until the server answers, which is acceptable because
                // onHandleIntent already runs off the main thread.
                String json = x.http().postSync(rp, String.class);
                Log.e(TAG, "addDevice:结果\n " +json );
                JSONObject jsonReceiver = new JSONObject(json);
                int state = jsonReceiver.getInt("state");
                // A reply such as {"state":1} or {"state":2} removes the cached task; {"state":0}
                // or a negative value keeps it for a later retry.
                if(state >0){
                    // 移除缓存
                    RemoteDeviceUtils.getInstance().removeCacheTask(getApplicationContext(),bean.getAction(),bean.getStrID(),bean.getUserId());
                }
            }catch (Throwable e){
                Log.e(TAG, "addDevice_th: "+e.getMessage() );
            }
        }catch (Exception e){
            Log.e(TAG, "addDevice_ex: "+e.getMessage() );
        }

    }

    /**
     * Removal needs only the user token and the task's StrID sent as "Mac". The success rule
     * matches addDevice: any positive state clears the cache entry.
     */
    private void removeDevice(CacheTask bean){
         try {
             RequestParams rp = new RequestParams();
             rp.setUri("http://app.example:888/" + URL_REMODE_DEVICE);
             rp.addBodyParameter("usertoken", CaldevanPreference.getUserToken(getApplicationContext()));
             rp.addBodyParameter("Mac", bean.getStrID());
             try {
                 Log.e(TAG, "removeDevice: 正在删除设备");
                 String json = x.http().postSync(rp, String.class);
                 Log.e(TAG, "removeDevice:结果\n " +json );
                 JSONObject jsonReceiver = new JSONObject(json);
                 int state = jsonReceiver.getInt("state");
                 if(state >0) {
                     RemoteDeviceUtils.getInstance().removeCacheTask(getApplicationContext(),bean.getAction(),bean.getStrID(),bean.getUserId());
                 }

             }catch (Throwable e){
                 Log.e(TAG, "removeDevice_th: "+e.getMessage() );
             }
         }catch (Exception e1){
             Log.e(TAG, "removeDevice_ex: "+e1.getMessage() );
         }

    }

}
