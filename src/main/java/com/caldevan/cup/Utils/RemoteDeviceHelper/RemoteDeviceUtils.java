/*
 * Queues device add and remove tasks for an account in a greenDAO CacheTask table, starts
 * CacheService to carry them out, and rebuilds local devices from the account's device list on the
 * server. Each register or remove method builds a task and stores it through addCacheTask, which
 * keeps one row per device. It then starts CacheService with an action string and the task as an
 * extra. loadRemoteDeviceList posts the user token and drops cloud (html) devices not awaiting
 * upload. On a worker thread it passes each eligible server entry to dealRemoteDevice, which picks
 * a creation path from the entry's weight and persists the result through saveDevice and
 * saveDeviceToDB.
 */
package com.caldevan.cup.Utils.RemoteDeviceHelper;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.caldevan.DishWasher.SecondHomeDish.SecondHomeDishDevice;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.CacheTask;
import com.caldevan.cup.DBHelper.CacheTaskDao;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.DeviceSetting;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.oznerprivatelycloud.CloudDeviceInfo;
import com.caldevan.oznerprivatelycloud.CloudDevicePreferences;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Function:同步远端设备
 */

public class RemoteDeviceUtils {
    private static final String TAG = "RemoteDeviceUtils";
    /**
     * Created lazily by getInstance; the class keeps no other state, so every caller shares the
     * same stateless helper.
     */
    private static RemoteDeviceUtils ourInstance;
    /**
     * Intent actions CacheService is started with; ACTION_ALL carries no task, while the add and
     * remove actions carry the task under CACHE_TASK_PARMS.
     */
    public static final String CACHE_ACTION_ALL = "com.caldevan.cup.remoteDevice.ACTION_ALL";
    public static final String CACHE_ACTION_ADD_DEVICE = "com.caldevan.cup.remoteDevice.ACTION_ADD_DEVICE";
    public static final String CACHE_ACTION_REMOVE_DEVICE = "com.caldevan.cup.remoteDevice.ACTION_RMOVE_DEVICE";
    public static final String CACHE_ACTION_BIND_FILTER="com.caldevan.cup.BIND_FILTER";
    public static final String CACHE_TASK_PARMS = "parms_action_task";
    /**
     * The AppData an upload carries: the account keeps the devices of every app of the user, and
     * loadRemoteDeviceList takes only those this (Android) app added.
     */
    public static final String APP_DATA_ANDROID = "Android";

    /**
     * Double-checked creation: the null test outside the lock skips synchronisation once the
     * instance exists, and the second test inside keeps two racing callers from each building one.
     */
    public static RemoteDeviceUtils getInstance() {
        if (ourInstance == null) {
            synchronized (RemoteDeviceUtils.class) {
                if (ourInstance == null) {
                    ourInstance = new RemoteDeviceUtils();
                }
            }
        }
        return ourInstance;
    }

    private RemoteDeviceUtils() {

    }

    /**
     * 执行所有队列任务
     */
    public void executeAllTask(Context mContext) {
        // Unlike the register and remove methods, no task extra is attached here.
        Intent _intent = new Intent(mContext, CacheService.class);
        _intent.setAction(CACHE_ACTION_ALL);
        mContext.startService(_intent);
    }

    /**
     * 添加任务到缓存
     */
    public void addCacheTask(Context mContext, CacheTask task) {
        // Matches on StrID alone, whatever the action or user, so a later task replaces an earlier
        // one for the same device: a queued ADD_DEVICE for address A followed by removeDevice(A)
        // leaves only the DELETE_DEVICE row.
        List<CacheTask> _caches = DBManager.getInstance(mContext).getCacheTaskDao().queryBuilder().where(CacheTaskDao.Properties.StrID.eq(task.getStrID())).list();
        if (_caches != null && _caches.size() > 0) {
            for (CacheTask cacheTask : _caches) {
                DBManager.getInstance(mContext).getCacheTaskDao().delete(cacheTask);
            }
        }
        // Runs after the deletes, so the table ends with exactly this task for its StrID.
        DBManager.getInstance(mContext).getCacheTaskDao().insertOrReplace(task);
    }

    /**
     * 移除设备队列任务
     */
    public void removeCacheTask(Context mContext, byte action, String strID, String userId) {
        // Narrower than addCacheTask: a row goes only when its StrID, action and userId all match,
        // so another user's or another action's task for the same device stays.
        QueryBuilder<CacheTask> _builder = DBManager.getInstance(mContext).getCacheTaskDao().queryBuilder();
        List<CacheTask> _caches = _builder.where(_builder.and(CacheTaskDao.Properties.StrID.eq(strID),
                CacheTaskDao.Properties.Action.eq(action), CacheTaskDao.Properties.UserId.eq(userId))).list();
        if (_caches != null) {
            // An empty result makes deleteInTx a no-op.
            DBManager.getInstance(mContext).getCacheTaskDao().deleteInTx(_caches);
        }
    }

    /**
     * 注册设备任务
     */
    public void registerExeWIFIDeviceTask(Context mContext, CaldevanDevice device, CaldevanDeviceSettings settings) {
        // FailCount starts at -1 and CreateTime at the current epoch milliseconds. StrID is the
        // device's Address() while DeviceAddress is its deviceID(), unlike the Bluetooth task
        // where both are Address().
        CacheTask _task = new CacheTask();
        _task.setAction(CacheAction.ADD_DEVICE);
        _task.setCreateTime(Calendar.getInstance().getTimeInMillis());
        _task.setFailCount(-1);
        _task.setUserId(settings.getUserId());
        _task.setStrID(device.Address());
        // The weight records the IO class name of the device; on a later load dealRemoteDevice
        // chooses its creation path by matching the server's weight against the IOType strings.
        _task.setWeight(device.getIOType().getSimpleName());
        _task.setDeviceAddress(device.deviceID());
        // The settings object is serialised to JSON with fastjson, so the queued task holds a
        // snapshot taken now rather than a reference.
        _task.setData(JSON.toJSONString(settings));
        _task.setAppData(APP_DATA_ANDROID);
        //添加任务，同一个设备只保留一条数据
        addCacheTask(mContext, _task);
        Intent _intent = new Intent(mContext, CacheService.class);
        _intent.setAction(CACHE_ACTION_ADD_DEVICE);
        _intent.putExtra(CACHE_TASK_PARMS, _task);
        mContext.startService(_intent);
    }
    /**
     * A cloud (html) device has only a MAC, which serves as both StrID and device address, and its
     * weight is fixed to IOType.HTML so that isOnly loads keep it.
     */
    public void registerExeCloudDeviceTask(Context mContext, CloudDeviceInfo device, CaldevanDeviceSettings settings) {
        CacheTask _task = new CacheTask();
        _task.setAction(CacheAction.ADD_DEVICE);
        _task.setCreateTime(Calendar.getInstance().getTimeInMillis());
        _task.setFailCount(-1);
        _task.setUserId(settings.getUserId());
        _task.setStrID(device.getMac());
        _task.setWeight(IOType.HTML);
        _task.setDeviceAddress(device.getMac());
        _task.setData(JSON.toJSONString(settings));
        _task.setAppData(APP_DATA_ANDROID);
        //添加任务，同一个设备只保留一条数据
        addCacheTask(mContext, _task);
        Intent _intent = new Intent(mContext, CacheService.class);
        _intent.setAction(CACHE_ACTION_ADD_DEVICE);
        _intent.putExtra(CACHE_TASK_PARMS, _task);
        mContext.startService(_intent);
    }

    /**
     * 注册设备任务
     */
    public void registerDeviceTask(Context mContext, CaldevanDevice device, CaldevanDeviceSettings settings, boolean isBlue) {
        // Bluetooth devices go through buildBlueDeviceTask; every other device is treated as
        // Wi-Fi.
        if (isBlue) {
            CacheTask _task = buildBlueDeviceTask(device, settings);
            //添加任务，同一个设备只保留一条数据
            addCacheTask(mContext, _task);
            Intent _intent = new Intent(mContext, CacheService.class);
            _intent.setAction(CACHE_ACTION_ADD_DEVICE);
            _intent.putExtra(CACHE_TASK_PARMS, _task);
            mContext.startService(_intent);
        } else {
            registerExeWIFIDeviceTask(mContext, device, settings);
        }
    }


    public void registerExeBlueDeviceTask(CaldevanDevice device, CaldevanDeviceSettings settings) {
        buildBlueDeviceTask(device, settings);
    }

    /**
     * Only builds the task; the caller must store it with addCacheTask and start CacheService, as
     * registerDeviceTask does.
     */
    private CacheTask buildBlueDeviceTask(CaldevanDevice device, CaldevanDeviceSettings settings) {
        CacheTask _task = new CacheTask();
        _task.setAction(CacheAction.ADD_DEVICE);
        _task.setCreateTime(Calendar.getInstance().getTimeInMillis());
        _task.setFailCount(-1);
        _task.setUserId(settings.getUserId());
        _task.setStrID(device.Address());
        _task.setWeight(device.getIOType().getSimpleName());
        _task.setDeviceAddress(device.Address());
        _task.setData(JSON.toJSONString(settings));
        _task.setAppData(APP_DATA_ANDROID);
        return _task;
    }

    /**
     * 解绑设备
     */
    public void removeDevice(Context mContext, String strID, String userId) {
        // A delete task sets no weight, device address or app data; the server side needs only the
        // StrID and user.
        CacheTask _task = new CacheTask();
        _task.setAction(CacheAction.DELETE_DEVICE);
        _task.setCreateTime(Calendar.getInstance().getTimeInMillis());
        _task.setFailCount(-1);
        _task.setUserId(userId);
        _task.setStrID(strID);
        _task.setData("");
        //添加任务，删除之前的任务，只留最后一条
        addCacheTask(mContext, _task);
        Intent _intent = new Intent(mContext, CacheService.class);
        _intent.setAction(CACHE_ACTION_REMOVE_DEVICE);
        _intent.putExtra(CACHE_TASK_PARMS, _task);
        mContext.startService(_intent);
    }

    /**
     * 加载远程设备列表
     *
     * @param isOnly   是否只加载私有云数据
     */
    public void loadRemoteDeviceList(Context mContext, boolean isOnly) {
        // isOnly limits the rebuild to html (cloud) devices; see dealRemoteDevice.
        Log.e(TAG, "loadRemoteDeviceList: 是否只加载私有云数据->" + isOnly);
        // The weak reference keeps the pending request from holding the Context alive; get() can
        // return null once it is collected, which onFinished checks for.
        WeakReference<Context> mContext1 = new WeakReference<Context>(mContext);
        final RequestParams mParams = new RequestParams();
        mParams.setUri("http://app.example:888/DeviceServer/GetDeviceList");
        // The server identifies the account by the token alone.
        mParams.addBodyParameter("usertoken", CaldevanPreference.getUserToken(mContext1.get()));
        x.http().post(mParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a positive state changes local data; otherwise onFinished still
                    // broadcasts the change action.
                    int state = jsonObject.getInt("state");
                    if (state > 0) {
                        // What this phone has queued for the account and not yet sent: a device
                        // whose add is queued stays though the account lacks it, one whose delete
                        // is queued is not brought back.
                        String userId = CaldevanPreference.GetValue(mContext1.get(), "UserId", "");
                        // Both sets are read here, before the worker thread starts, so tasks
                        // queued after this point do not affect this load.
                        final Set<String> queuedAdds = queuedSubjects(mContext1.get(), CacheAction.ADD_DEVICE, userId);
                        final Set<String> queuedDeletes = queuedSubjects(mContext1.get(), CacheAction.DELETE_DEVICE, userId);
                        CloudDevicePreferences webDevices = CloudDevicePreferences.getInstance(mContext1.get());
                        // Every cloud device not awaiting an add is dropped locally; those still
                        // on the server are added again by the html branch of dealRemoteDevice,
                        // which fires a broadcast only when its add succeeds.
                        for (CloudDeviceInfo web : webDevices.getDeviceList()) {
                            if (!queuedAdds.contains(web.getMac())) {
                                webDevices.removeCloudDevcie(web.getMac());
                            }
                        }
                        // fastjson maps each element of the data array onto RemoteDevice.
                        final List<RemoteDevice> remoteDeviceList = JSON.parseArray(jsonObject.getString("data"), RemoteDevice.class);
                        // Creating devices touches managers and the database, so it runs on its
                        // own thread instead of the request callback.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < remoteDeviceList.size(); i++) {
                                    // The account also holds entries from other apps, marked by
                                    // AppData; only the ones this app uploaded are rebuilt.
                                    if (!"Android".equals(remoteDeviceList.get(i).getAppData())) {
                                        continue;
                                    }
                                    // Keeps a device already known to the manager from being
                                    // created twice.
                                    if (CaldevanDeviceManager.Instance().hashDevice(remoteDeviceList.get(i).getMac())) {
                                        continue;
                                    }
                                    // A device whose removal is still queued would otherwise
                                    // reappear before the delete reaches the server.
                                    if (queuedDeletes.contains(remoteDeviceList.get(i).getMac())) {
                                        continue;
                                    }
                                    dealRemoteDevice(mContext1.get(), remoteDeviceList.get(i), isOnly);
                                }
                                // the second-generation devices just made join the refresh too
                                SecondGDeviceManager.getInstance().loadDevice(mContext1.get().getApplicationContext(), CaldevanDeviceManager.Instance());
                            }
                        }).start();
                        //二代杯重新加载
                        SecondGDeviceManager.getInstance().loadDevice(mContext1.get().getApplicationContext(), CaldevanDeviceManager.newInstance(mContext1.get()));
                    }
                } catch (Exception e) {

                }
            }

            // Failures and cancellations change nothing; onFinished still runs and sends the
            // broadcast.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                Log.e(TAG, "onFinished: 加载远端设备列表结束");
                // No Address extra is set, so listeners treat this as a refresh of the whole list,
                // unlike the per-device broadcast in the html branch.
                Intent _intent = new Intent("com.caldevan.manager.device.change");
                Context _context = mContext1.get();
                if (_context != null) {
                    _context.sendBroadcast(_intent);
                }
            }
        });
    }

    /**
     * The subjects (device addresses) of the queued tasks of this action for the user.
     */
    private Set<String> queuedSubjects(Context mContext, byte action, String userId) {
        // A null userId is queried as the empty string, matching how such tasks could be stored.
        // On a database error the failure is logged and the subjects gathered so far are returned,
        // possibly none, so the load goes ahead without those exclusions.
        Set<String> subjects = new HashSet<>();
        try {
            QueryBuilder<CacheTask> _builder = DBManager.getInstance(mContext).getCacheTaskDao().queryBuilder();
            for (CacheTask task : _builder.where(_builder.and(CacheTaskDao.Properties.Action.eq(action),
                    CacheTaskDao.Properties.UserId.eq(userId == null ? "" : userId))).list()) {
                subjects.add(task.getStrID());
            }
        } catch (Exception e) {
            Log.e(TAG, "queuedSubjects: " + e.getMessage());
        }
        return subjects;
    }

    private void dealRemoteDevice(Context mContext, RemoteDevice remoteDevice, boolean isOnly) {
        // Repeats the caller's checks, so the method stays correct when called from elsewhere.
        if (!remoteDevice.getAppData().equals("Android")) {
            return;
        }
        if (remoteDevice.getWeight() == null) {
            return;
        }
        // With isOnly set, an entry whose weight is FogIO, for example, returns here and only html
        // devices are rebuilt.
        if (isOnly && !remoteDevice.getWeight().equals(IOType.HTML)) {
            return;
        }
        // Checked by device address, while the caller checked by MAC.
        if (CaldevanDeviceManager.Instance().hashDevice(remoteDevice.getDeviceAddress())) {
            return;
        }
        CaldevanDevice caldevanDevice = null;
        BaseDeviceIO ext = null;
        // Carries the device id into the Fog and GPRS creators through its toString form.
        DeviceSetting setting = new DeviceSetting();
        // Matches the weight string against IOType; an unknown weight matches no case, leaves ext
        // null, and nothing is saved.
        switch (remoteDevice.getWeight()) {
            case IOType.FogIO:
                setting.deviceId(remoteDevice.getDeviceAddress());
                // The Fog, GPRS and MXChip branches only build an IO object; the device behind it
                // is found, named and stored after the switch by saveDevice.
                ext = CaldevanDeviceManager.Instance().ioManagerList().fogIOManager().createFogDevice(remoteDevice.getMac(), remoteDevice.getDeviceType(), setting.toString());
                break;
            case IOType.GprsIO:
                setting.deviceId(remoteDevice.getDeviceAddress());
                ext = CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager().createGPRSDevice(remoteDevice.getMac(), remoteDevice.getDeviceType(), setting.toString());
                break;
            case IOType.MXChipIO:
                ext = CaldevanDeviceManager.Instance().ioManagerList().mxChipIOManager().createMXChipDevice(remoteDevice.getMac(), remoteDevice.getDeviceType());
                break;
            // For the SecondIO weight the device is built and stored inside the branch and ext
            // stays null, so saveDevice after the switch does nothing.
            case IOType.YqGprsIO:
                setting.deviceId(remoteDevice.getDeviceAddress());
                caldevanDevice = CaldevanDeviceManager.Instance().deviceManagers().getYqDeviceManager().loadDevice(remoteDevice.getMac(), remoteDevice.getDeviceType(), null);
                if (caldevanDevice == null) {
                    // the home dish washer, the other kind on this IO
                    caldevanDevice = SecondHomeDishDevice.createDevice(mContext, remoteDevice.getMac(), remoteDevice.getDeviceType());
                }
                if (caldevanDevice != null) {
                    CaldevanDeviceManager.Instance().save(caldevanDevice);
                    // SelMac is overwritten on each device saved, so after a list load it names
                    // the last device created.
                    UserDataPreference.SetUserData(mContext, "SelMac", caldevanDevice.Address());
                    caldevanDevice.Setting().name(remoteDevice.getName());
                    caldevanDevice.updateSettings();
                    saveDeviceToDB(mContext, CaldevanPreference.GetValue(mContext, "UserId", null), caldevanDevice);
                }
                break;
            // Bluetooth entries are not rebuilt from the server.
            case IOType.BluetoothIO:
                break;
            case IOType.CaldevanIO:
                setting.deviceId(remoteDevice.getDeviceAddress());
                // This path passes the server-stored settings to the loader, unlike the SecondIO
                // path, which passes null.
                caldevanDevice = CaldevanDeviceManager.Instance().deviceManagers().getYqDeviceManager().loadDevice(remoteDevice.getMac(), remoteDevice.getDeviceType(), remoteDevice.getSettings());
                if (caldevanDevice != null) {
                    // the unit's cloud id, which its uploads carry, and the name the user gave it
                    caldevanDevice.Setting().deviceId(setting.deviceId());
                    caldevanDevice.Setting().name(remoteDevice.getName());
                    CaldevanDeviceManager.Instance().save(caldevanDevice);
                    // Registers the MAC with SecondGDeviceManager so the device is refreshed when
                    // that manager reloads at the end of the worker thread.
                    SecondGDeviceManager.getInstance().addSubscribeDevice(mContext, remoteDevice.getMac(), true);
                    saveDeviceToDB(mContext, CaldevanPreference.GetValue(mContext, "UserId", null), caldevanDevice);
                }
                break;
            case IOType.HTML:
                Log.e(TAG, "dealRemoteDevice: 加载H5设备" + JSON.toJSONString(remoteDevice));
                // Cloud devices exist only as CloudDeviceInfo entries in CloudDevicePreferences,
                // not as manager devices, so no database row is written for them.
                CloudDeviceInfo info = new CloudDeviceInfo();
                info.setUsePos("");
                info.setMac(remoteDevice.getMac());
                info.setName(remoteDevice.getName());
                info.setType(remoteDevice.getDeviceType());
                // A broadcast naming the MAC is sent only when addCloudDevice returns true.
                if (CloudDevicePreferences.getInstance(mContext).addCloudDevice(info)) {
                    Intent _intent = new Intent("com.caldevan.manager.device.change");
                    _intent.putExtra("Address", remoteDevice.getMac());
                    mContext.sendBroadcast(_intent);
                }
                break;
        }
        // Runs for every weight; it does work only for the branches that set ext.
        saveDevice(mContext, remoteDevice.getName(), ext);
    }

    /**
     * Resolves the device from its IO object, then saves it in the manager, selects it, names it
     * and writes its database row, in the same order as the SecondIO branch.
     */
    private void saveDevice(Context mContext, String devName, BaseDeviceIO ext) {
        if (ext == null) {
            return;
        }
        try {
            // An exception anywhere in these steps is printed and the remaining steps are skipped,
            // so one bad entry does not stop the loop over the list.
            CaldevanDevice caldevanDevice = CaldevanDeviceManager.Instance().getDevice(ext);
            if (caldevanDevice != null) {
                CaldevanDeviceManager.Instance().save(caldevanDevice);
                UserDataPreference.SetUserData(mContext, "SelMac", caldevanDevice.Address());
                caldevanDevice.Setting().name(devName);
                caldevanDevice.updateSettings();
                saveDeviceToDB(mContext, CaldevanPreference.GetValue(mContext, "UserId", null), caldevanDevice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts the row for this user and address: an existing row keeps its createTime, a new one
     * gets the current epoch milliseconds as a string.
     */
    private void saveDeviceToDB(Context mContext, String userId, CaldevanDevice caldevanDevice) {
        try {
            CaldevanDeviceSettings caldevanSetting = DBManager.getInstance(mContext).getDeviceSettings(userId, caldevanDevice.Address());
            if (caldevanSetting == null) {
                caldevanSetting = new CaldevanDeviceSettings();
                caldevanSetting.setCreateTime(String.valueOf(System.currentTimeMillis()));
            }
            caldevanSetting.setUserId(userId);
            caldevanSetting.setMac(caldevanDevice.Address());
            caldevanSetting.setName(caldevanDevice.Setting().name());
            // Position and status are reset to an empty string and 0 on each call, replacing
            // whatever the row held.
            caldevanSetting.setDevicePosition("");
            caldevanSetting.setStatus(0);
            caldevanSetting.setDevcieType(caldevanDevice.Type());
            DBManager.getInstance(mContext).updateDeviceSettings(caldevanSetting);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes stored in CacheTask.action; removeCacheTask and queuedSubjects select rows by them, so
     * stored values must stay unchanged.
     */
    public static class CacheAction {
        public static final byte ALL = 0;
        public static final byte ADD_DEVICE = 1;
        public static final byte DELETE_DEVICE = 2;
        public static final byte BIND_FILTER=3;
    }

    /**
     * Weight strings compared in dealRemoteDevice; each must equal what the server returns, which
     * is why YqGprsIO holds "SecondIO" rather than its own name.
     */
    public static class IOType {
        public static final String FogIO = "FogIO";
        public static final String GprsIO = "GprsIO";
        public static final String MXChipIO = "MXChipIO";
        public static final String YqGprsIO = "SecondIO";
        public static final String CaldevanIO = "CaldevanIO";
        public static final String HTML = "html";
        public static final String BluetoothIO = "BluetoothIO";
    }
}
