package com.caldevan.cup.Device.AirPurifier;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Device.AirPurifier.bean.NetWeather;
import com.caldevan.cup.Utils.LCLogUtils;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Fetches the outdoor air of the user's city for the air purifier screens.
 * The app server answers {"state": n, "data": {"city": text, "pm25": text}}; state > 0 is success.
 */
public class AirPurifierPresenter {
    private static final String TAG = "AirPurifierPresenter";
    private static final String URL_WEATHER = "http://app.example:888/CaldevanServer/GetWeather";

    public interface NetWeatherResult {
        /**
         * The outdoor air, or null when it could not be fetched. Called on the main thread.
         */
        void onResult(NetWeather weather);
    }

    private final Context mContext;

    public AirPurifierPresenter(Context context) {
        mContext = context != null ? context.getApplicationContext() : null;
    }

    public void getWeatherOutSide(String city, final NetWeatherResult result) {
        RequestParams params = new RequestParams(URL_WEATHER);
        params.addBodyParameter("usertoken", CaldevanPreference.getUserToken(mContext));
        params.addBodyParameter("city", city == null ? "" : city);
        x.http().post(params, new Callback.CommonCallback<String>() {
            private boolean delivered;

            @Override
            public void onSuccess(String reply) {
                NetWeather weather = null;
                try {
                    JSONObject json = new JSONObject(reply);
                    if (json.optInt("state") > 0 && json.has("data")) {
                        weather = JSON.parseObject(json.getString("data"), NetWeather.class);
                    }
                } catch (Exception ex) {
                    LCLogUtils.E(TAG, "getWeatherOutSide reply: " + ex.getMessage());
                }
                deliver(weather);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LCLogUtils.E(TAG, "getWeatherOutSide onError: " + ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                if (!delivered) {
                    deliver(null);
                }
            }

            private void deliver(NetWeather weather) {
                delivered = true;
                if (result == null) {
                    return;
                }
                try {
                    result.onResult(weather);
                } catch (NullPointerException | IllegalArgumentException ex) {
                    if (weather != null) {
                        throw ex;
                    }
                    // A receiver that declares its parameter non-null (Kotlin) refuses the
                    // "no weather" report; it simply asks again later.
                    LCLogUtils.E(TAG, "getWeatherOutSide: result refused " + weather);
                }
            }
        });
    }
}
