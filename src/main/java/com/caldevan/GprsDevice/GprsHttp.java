/*
 * Static helpers for the device cloud's HTTP service: querying data points, querying statistics
 * and setting a value. Three of them build xUtils RequestParams against a fixed host and run
 * asynchronous GET or POST calls. setDataValueNew goes through an RxJava web client instead. Every
 * path reports through IRequestCallback with the raw response text, so callers parse the JSON
 * themselves.
 */
package com.caldevan.GprsDevice;

import android.util.Base64;

import com.caldevan.GprsDevice.NewAPI.CaldevanWebApiClient;
import com.caldevan.oznerwebapiclient.CaldevanWebApi.pojo.SetRequest;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GprsHttp {
    private final static String TAG = "GprsHttp";
    /**
     * Each relative path below is appended directly. The paths have no leading slash, so the host
     * must end with "/".
     */
    private final static String host = "http://iot.device-cloud.example:1885/";
    /**
     * Used together with password only to build the Basic auth header in setDataValue.
     */
    private final static String username = "YOUR_USERNAME";
    private final static String password = "YOUR_PASSWORD";

    private final static String urlQuery = "service/query.do";
    private final static String urlQueryStatistics = "service/queryStatistics.do";
    private final static String urlQueryHis = "service/urlQueryHis.do";
    private final static String urlSettter = "setter.do";

    /**
     * Joins keys with commas; for example ["TDS1","TDS2"] becomes "TDS1,TDS2". A null or empty
     * list gives "".
     */
    public static void queryDataPoint(String deviceType, String deviceId, List<String> keys, final IRequestCallback callback) {
        StringBuilder stringBuilder = new StringBuilder();
        if (keys != null) {
            for (String str : keys) {
                stringBuilder.append(str);
                stringBuilder.append(",");
            }
            if (keys.size() > 0) {
                // Drops the trailing comma after the last key; this runs only when at least one
                // key was appended.
                stringBuilder.setLength(stringBuilder.length() - 1);
            }
        }

        RequestParams requestParams = new RequestParams();
        requestParams.setUri(host + urlQuery);
        requestParams.addQueryStringParameter("deviceType", deviceType);
        requestParams.addQueryStringParameter("deviceId", deviceId);

        // The keys parameter is always sent, even when it is empty.
        requestParams.addQueryStringParameter("keys", stringBuilder.toString());
        httpGetAsync(requestParams, callback);
    }

    /**
     * Sends the fields as a form-body POST. Unlike the query calls, it adds a Basic auth header.
     */
    public static void setDataValue(String deviceType, String deviceId, String key, String keyValue, final IRequestCallback callback) {
        RequestParams requestParams = new RequestParams();
        // Base64 of "username:password". NO_WRAP keeps a line break out of the header value.
        byte[] authStringEnc = Base64.encode((username + ":" + password).getBytes(), Base64.NO_WRAP);
        String authString = new String(authStringEnc);
        requestParams.setUri(host + urlSettter);
        requestParams.setHeader("Authorization", "Basic " + authString);
        requestParams.addBodyParameter("deviceType", deviceType);
        requestParams.addBodyParameter("deviceId", deviceId);
        requestParams.addBodyParameter("key", key);
        requestParams.addBodyParameter("value", keyValue);
        httpPostAsync(requestParams, callback);
    }

    /**
     * Sends the same four fields through the CaldevanWebApiClient singleton. The request runs on
     * the IO scheduler and the callbacks on the Android main thread. Errors always report
     * isOnCallback as true. Under the RxJava contract the completion action runs only after
     * success, so onFinished is not called after onError here, unlike the xUtils helpers.
     */
    public static void setDataValueNew(String deviceType, String deviceId, String key, String value, final IRequestCallback requestCallback) {


        SetRequest request = new SetRequest(deviceType, deviceId, key, value);
        CaldevanWebApiClient.Companion.getInstance()
                .getWebService()
                .setDataValue(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   if (requestCallback != null) {
                                       requestCallback.onReuslt(s);
                                   }

                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (requestCallback != null) {
                                    requestCallback.onError(throwable, true);
                                }
                            }
                        },
                        new Action0() {
                            @Override
                            public void call() {
                                if (requestCallback != null) {
                                    requestCallback.onFinished();
                                }
                            }
                        });
    }

    /**
     * The values argument is sent as the "count" query parameter.
     */
    public static void getStatistics(String deviceType, String deviceId, String key, String values, final IRequestCallback callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.setUri(host + urlQueryStatistics);
        requestParams.addQueryStringParameter("deviceType", deviceType);
        requestParams.addQueryStringParameter("deviceId", deviceId);
        requestParams.addQueryStringParameter("key", key);
        requestParams.addQueryStringParameter("count", values);
        httpGetAsync(requestParams, callback);
    }

    /**
     * Forwards xUtils success, error and finish to the caller. Cancellation is not forwarded, so
     * the caller gets no onError for it.
     */
    private static void httpGetAsync(RequestParams requestParams, final IRequestCallback requestCallback) {
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (requestCallback != null) requestCallback.onReuslt(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (requestCallback != null) requestCallback.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (requestCallback != null) requestCallback.onFinished();
            }
        });
    }

    /**
     * Same forwarding as httpGetAsync, but for a POST.
     */
    private static void httpPostAsync(RequestParams requestParams, final IRequestCallback requestCallback) {
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (requestCallback != null) requestCallback.onReuslt(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (requestCallback != null) requestCallback.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (requestCallback != null) requestCallback.onFinished();
            }
        });
    }


    /**
     * Every helper null-checks the callback, so passing null just discards the result.
     */
    public interface IRequestCallback {
        void onReuslt(String jsonString);

        void onError(Throwable ex, boolean isOnCallback);

        void onFinished();
    }
}
