package com.caldevan.cup.Device;

import android.content.Context;

import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Utils.LCLogUtils;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Talks to the app server about TDS readings: uploads a device's reading and gets back the share
 * of users whose water is worse ("beat percent"), and asks for the user's TDS rank among friends.
 * Replies come on the main thread.
 *
 * Replies are JSON: {"state": n, "value": int, "msg": text}; state > 0 means success.
 */
public class TDSSensorManager {
    private static final String TAG = "TDSSensorManager";
    private static final String HOST = "http://app.example:888/";
    private static final String URL_UPDATE_TDS = HOST + "CaldevanServer/UpdateTDSSensor";
    private static final String URL_TDS_FRIEND_RANK = HOST + "CaldevanServer/TDSFriendRank";

    public interface TDSListener {
        void onSuccess(int value);

        void onFail(String msg);
    }

    private final Context mContext;

    public TDSSensorManager(Context context) {
        mContext = context != null ? context.getApplicationContext() : null;
    }

    /**
     * Uploads the reading of device mac (of type type): tds1 and tds2 as the device reports them
     * (tds2 may be null for single-sensor devices), extra any model data. listener may be null.
     */
    public void updateTds(String mac, String type, String tds1, String tds2, String extra, TDSListener listener) {
        RequestParams params = new RequestParams(URL_UPDATE_TDS);
        params.addBodyParameter("usertoken", CaldevanPreference.getUserToken(mContext));
        params.addBodyParameter("mac", mac);
        params.addBodyParameter("type", type);
        params.addBodyParameter("tds", tds1);
        params.addBodyParameter("tdsb", tds2 == null ? "" : tds2);
        params.addBodyParameter("extra", extra == null ? "" : extra);
        post(params, listener);
    }

    /**
     * The user's TDS rank among friends owning a device of type type.
     */
    public void getTdsFriendRank(String type, TDSListener listener) {
        RequestParams params = new RequestParams(URL_TDS_FRIEND_RANK);
        params.addBodyParameter("usertoken", CaldevanPreference.getUserToken(mContext));
        params.addBodyParameter("type", type);
        post(params, listener);
    }

    private void post(RequestParams params, final TDSListener listener) {
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("state") > 0) {
                        if (listener != null) {
                            listener.onSuccess(json.optInt("value"));
                        }
                    } else if (listener != null) {
                        listener.onFail(json.optString("msg", "state " + json.optInt("state")));
                    }
                } catch (Exception ex) {
                    LCLogUtils.E(TAG, "reply: " + ex.getMessage());
                    if (listener != null) {
                        listener.onFail(ex.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LCLogUtils.E(TAG, "onError: " + ex.getMessage());
                if (listener != null) {
                    listener.onFail(ex.getMessage());
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
