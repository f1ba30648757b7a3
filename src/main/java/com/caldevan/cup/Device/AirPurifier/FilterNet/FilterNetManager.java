/*
 * Talks to the filter server over HTTP through xUtils: it pulls a filter number out of a scanned
 * QR code, posts that number to fetch the filter's details, and posts a device, filter and user
 * triple to bind them. The server address is read from a system property each time a URL is built,
 * so changing the property affects later requests. Fetch results are parsed by fastjson into
 * FilterLifeInfo. A bind that fails asynchronously, for any reason, is handed to RemoteDeviceUtils
 * as a cache task before the listener hears about it. One shared instance is obtained through
 * getInstance.
 */
package com.caldevan.cup.Device.AirPurifier.FilterNet;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.caldevan.cup.DBHelper.CacheTask;
import com.caldevan.cup.Device.AirPurifier.bean.FilterLifeInfo;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FilterNetManager {
    private static final String TAG = "FilterNetManager";
    /**
     * The filter server's IP address (a LAN address in the shipped app): the system property
     * caldevan.filter.ip, or the shipped 192.168.173.36. Its API is on port 81, the filter codes
     * printed as QR codes name its validation page on port 80.
     */
    public static final String FILTER_IP_PROPERTY = "caldevan.filter.ip";
    /**
     * Used whenever the system property is not set.
     */
    private static final String DEFAULT_FILTER_IP = "192.168.173.36";
    /**
     * Relative paths appended to hostUrl() to form the request URIs.
     */
    private final static String filterInfoUrl = "HZFMS/GetFilterInfo";
    private final static String filterBindUrl = "HZFMS/BindInfo";


    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    public static FilterNetManager mInstance;

    /**
     * The outer check skips locking once the instance exists, and the inner check stops two
     * threads that both saw null from each creating one.
     */
    public static FilterNetManager getInstance() {
        if (mInstance == null) {
            synchronized (FilterNetManager.class) {
                if (mInstance == null) {
                    mInstance = new FilterNetManager();
                }
            }
        }
        return mInstance;
    }

    private FilterNetManager() {

    }

    /**
     * Re-read on every call, so setting the property at runtime takes effect for the next request
     * or QR check.
     */
    private static String filterIp() {
        return System.getProperty(FILTER_IP_PROPERTY, DEFAULT_FILTER_IP);
    }

    /** http://&lt;filter ip&gt;:81/ */
    private static String hostUrl() {
        // The API is on port 81, while the QR prefix checked in deFilterNoFromQRCode has no port
        // and so means the default port 80.
        return "http://" + filterIp() + ":81/";
    }


    public static String deFilterNoFromQRCode(String code) {
        if (!code.startsWith("http://" + filterIp() + "/web/view/FilterValidate.aspx"))
            return null;

        Uri uri = Uri.parse(code);
        return uri.getQueryParameter("id");
    }

    /**
     * Receives the parsed info, or null when the body was null or the request failed.
     */
    public interface FilterInfoListener {
        void onResult(FilterLifeInfo filterInfo);
    }

    /**
     * Asynchronous, so the method returns before the listener runs. A null listener is allowed and
     * simply gets no result.
     */
    public void getFilterInfo(String filterNo, FilterInfoListener infoListener) {
        RequestParams params = new RequestParams();
        params.setUri(hostUrl() + filterInfoUrl);
        params.setMethod(HttpMethod.POST);
        params.addBodyParameter("filter_no", filterNo);

        x.http().post(params, new MyCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "onSuccess: " + result);
                if (result != null) {
                    // fastjson fills matching properties through setters; any JSON key that is
                    // absent leaves its field at 0 or null.
                    FilterLifeInfo filterInfo = JSON.parseObject(result, FilterLifeInfo.class);
                    if (infoListener != null)
                        infoListener.onResult(filterInfo);
                } else {
                    if (infoListener != null)
                        infoListener.onResult(null);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e(TAG, "onError: " + ex.getMessage());
                // A network failure and a null body both reach the listener as null, so callers
                // cannot tell them apart.
                if (infoListener != null)
                    infoListener.onResult(null);
            }
        });
    }

    public interface BindListener {
        void onSuccess(boolean bSuccess, String msg);
    }

    /**
     * Holds the Context weakly so a pending request does not keep an Activity alive; if it has
     * been collected by the time a failure arrives, addBindTask receives a null context.
     */
    public void bindFilter(Context context, String deviceId, final String filterID, final String userid, final BindListener listener) {
        final WeakReference<Context> contextRef = new WeakReference<Context>(context);

        RequestParams params = new RequestParams();
        params.setUri(hostUrl() + filterBindUrl);
        params.addBodyParameter("deviceId", deviceId);
        params.addBodyParameter("filter_no", filterID);
        params.addBodyParameter("userId", userid);
        x.http().post(params, new MyCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        JSONObject jresult = new JSONObject(result);
                        // getInt and getString throw JSONException when a key is missing, which
                        // leads to the catch block below. That path also queues the task.
                        int state = jresult.getInt("state");
                        String msg = jresult.getString("msg");
                        if (state == 1) {//成功
                            if (listener != null)
                                listener.onSuccess(true, msg);
                        } else {
                            // Any state other than 1 queues the bind before reporting false with
                            // the server's message.
                            addBindTask(contextRef.get(), deviceId, filterID, userid);
                            if (listener != null)
                                listener.onSuccess(false, msg);
                        }
                    } catch (Exception e) {
                        addBindTask(contextRef.get(), deviceId, filterID, userid);
                        if (listener != null)
                            listener.onSuccess(false, e.getMessage());
                    }
                } else {
                    // A null body is treated like a failed bind: the task is queued and the
                    // listener gets a fixed message.
                    addBindTask(contextRef.get(), deviceId, filterID, userid);
                    if (listener != null)
                        listener.onSuccess(false, "result is null");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport errors queue the bind as well, so every non-success path records a
                // cache task.
                addBindTask(contextRef.get(), deviceId, filterID, userid);
                if (listener != null)
                    listener.onSuccess(false, ex.getMessage());
            }
        });
    }


    /**
     * Blocking call that returns the raw response body, or null if postSync throws anything. It
     * must run off the main thread. Unlike bindFilter, it queues no cache task on failure, and
     * callers parse the body themselves.
     */
    public String bindFilterSync(String deviceId, String filterNo, String userId) {
        RequestParams params = new RequestParams();
        params.setUri(hostUrl() + filterBindUrl);
        params.addBodyParameter("deviceId", deviceId);
        params.addBodyParameter("filter_no", filterNo);
        params.addBodyParameter("userId", userId);

        String result = null;
        try {
            result = x.http().postSync(params, String.class);
        } catch (Throwable throwable) {
        }

        return result;
    }


    /**
     * Builds the deferred bind record: the device id goes into both the address and StrID fields,
     * the filter number into app data, and action code 3 is set. Storage is delegated to
     * RemoteDeviceUtils.
     */
    public void addBindTask(Context context, String deviceId, String filterNo, String userId) {
        //绑定筛网保存缓存任务
        CacheTask cacheTask = new CacheTask();
        cacheTask.setUserId(userId);
        cacheTask.setDeviceAddress(deviceId);
        cacheTask.setAction((byte) 3);
        cacheTask.setStrID(deviceId);
        cacheTask.setAppData(filterNo);
        RemoteDeviceUtils.getInstance().addCacheTask(context, cacheTask);
    }

    /**
     * Supplies empty onCancelled and onFinished so the anonymous callbacks above only implement
     * onSuccess and onError.
     */
    abstract class MyCallback<T> implements Callback.CommonCallback<T> {

        @Override
        public void onCancelled(Callback.CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }
}
