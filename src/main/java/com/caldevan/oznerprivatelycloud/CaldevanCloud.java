/*
 * Turns CloudHttp requests into EventBus events. Each request subscribes to an observable and
 * wraps every result or error in a CloudMessage posted on the default EventBus, so callers
 * register a subscriber with registe and read the outcome from the posted message instead of a
 * return value. A message carries the response JSON text or the exception message, a success flag
 * and a CloudMsgType code naming the request. At most one periodic device-info poll is kept in the
 * subscription field: refreshDeviceInfoTimer replaces it and stopRefresh cancels it.
 */
package com.caldevan.oznerprivatelycloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;

public class CaldevanCloud {
    private static final String TAG = "CaldevanCloud";
    private static CaldevanCloud ourInstance = new CaldevanCloud();
    /**
     * Subscription of the latest periodic poll, or null before the first one; it still points at a
     * cancelled poll after stopRefresh.
     */
    private Subscription subscription;
    private CloudHttp mHttp;
    private SharedPreferences sharedPreferences;

    public static CaldevanCloud getInstance() {
        if (ourInstance == null) {
            synchronized (CaldevanCloud.class) {
                if (ourInstance == null)
                    new CaldevanCloud();
            }
        }
        return ourInstance;
    }

    private CaldevanCloud() {
        mHttp = new CloudHttp();
    }


    /**
     * Receivers must be registered before a request is made, because posted messages are not kept
     * for subscribers that register later.
     */
    public void registe(Context context, Object object) {
        EventBus.getDefault().register(object);

    }

    public void unRegiste(Context context, Object object) {
        EventBus.getDefault().unregister(object);
    }

    //==================数据请求=======================//

    public void sendCommand(String mac, String json) {
        Log.e(TAG, "sendCommand: ");
        // The result is one SendCommand message: success with the response JSON text, or failure
        // with the exception's message.
        mHttp.sendCommand(mac, json)
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        CloudMessage cloudMessage = new CloudMessage();
                        cloudMessage.setMsg(e.getMessage());
                        cloudMessage.setType(CloudMsgType.SendCommand);
                        cloudMessage.setSuccess(false);
                        EventBus.getDefault().post(cloudMessage);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        CloudMessage cloudMessage = new CloudMessage();
                        cloudMessage.setMsg(jsonObject.toString());
                        cloudMessage.setType(CloudMsgType.SendCommand);
                        cloudMessage.setSuccess(true);
                        EventBus.getDefault().post(cloudMessage);
                    }
                });
    }

    public void getDeviceInfo(String deviceMac) {
        Log.e(TAG, "getDeviceInfo: ");
        // Same message shape as sendCommand but typed DeviceInfo, which the periodic poll also
        // uses, so a receiver cannot tell a single request from a poll tick.
        mHttp.getDeviceInfo(deviceMac)
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        CloudMessage cloudMessage = new CloudMessage();
                        cloudMessage.setMsg(e.getMessage());
                        cloudMessage.setType(CloudMsgType.DeviceInfo);
                        cloudMessage.setSuccess(false);
                        EventBus.getDefault().post(cloudMessage);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {

                        CloudMessage cloudMessage = new CloudMessage();
                        cloudMessage.setType(CloudMsgType.DeviceInfo);
                        cloudMessage.setSuccess(true);
                        cloudMessage.setMsg(jsonObject.toString());
                        EventBus.getDefault().post(cloudMessage);
                    }
                });
    }


    public void refreshDeviceInfoTimer(String deviceMac, int reqTime) {
        // Cancelling first keeps at most one poll running; without it the earlier subscription
        // would be overwritten and go on posting messages.
        stopRefresh();
        // Each tick of the interval observable posts its own DeviceInfo message; an error posts
        // one failure message and, by the Rx contract, ends the poll.
        subscription = mHttp.getDeviceInfoInterval(deviceMac, reqTime).subscribe(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {
                Log.e(TAG, "onStart: 开始请求");
            }

            @Override
            public void onError(Throwable e) {
                CloudMessage cloudMessage = new CloudMessage();
                cloudMessage.setMsg(e.getMessage());
                cloudMessage.setType(CloudMsgType.DeviceInfo);
                cloudMessage.setSuccess(false);
                EventBus.getDefault().post(cloudMessage);
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                CloudMessage cloudMessage = new CloudMessage();
                cloudMessage.setType(CloudMsgType.DeviceInfo);
                cloudMessage.setSuccess(true);
                cloudMessage.setMsg(jsonObject.toString());
                EventBus.getDefault().post(cloudMessage);
            }
        });
    }

    public void stopRefresh() {
        // Only an active subscription is cancelled, so calling this twice, or before any poll,
        // does nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            Log.e(TAG, "stopRefresh: 停止定时刷新");
            subscription.unsubscribe();
        }
    }

    /**
     * Event posted for each request result; msg holds JSON text when isSuccess is true and the
     * exception message, which may be null, otherwise.
     */
    public static class CloudMessage {
        public String msg;
        public int type;
        public boolean isSuccess;

        public boolean isSuccess() {
            return isSuccess;
        }

        public void setSuccess(boolean success) {
            isSuccess = success;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Codes stored in CloudMessage.type so receivers can tell which request a message answers.
     */
    public static class CloudMsgType {
        public static final int DeviceInfo = 2; // 获取设备信息
        public static final int SendCommand = 5;// 发送指令
    }
}
