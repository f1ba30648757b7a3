package com.caldevan.oznerprivatelycloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * HTTP client of the private cloud (HttpConfig.HTTP_BASE_URL). Each call returns a cold Observable
 * that runs on the io scheduler and emits the answer as a JSON object:
 * - GET  /device/info?mac=id1,id2       state of one or more devices
 * - POST /device/command (form mac, data) a command for one device
 */
public class CloudHttp {
    private static final String PATH_DEVICE_INFO = "/device/info";
    private static final String PATH_COMMAND = "/device/command";
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public Observable<JsonObject> sendCommand(String mac, String json) {
        Request request = new Request.Builder()
                .url(HttpConfig.HTTP_BASE_URL + PATH_COMMAND)
                .post(new FormBody.Builder().add("mac", mac).add("data", json).build())
                .build();
        return call(request);
    }

    /**
     * @param mac one device id, or several separated by commas
     */
    public Observable<JsonObject> getDeviceInfo(String mac) {
        HttpUrl url = HttpUrl.get(HttpConfig.HTTP_BASE_URL + PATH_DEVICE_INFO).newBuilder()
                .addQueryParameter("mac", mac)
                .build();
        return call(new Request.Builder().url(url).get().build());
    }

    /**
     * Asks at once and then every reqTime milliseconds, until unsubscribed. A failed request ends
     * the stream with its error.
     */
    public Observable<JsonObject> getDeviceInfoInterval(final String mac, int reqTime) {
        return Observable.interval(0, reqTime, TimeUnit.MILLISECONDS, Schedulers.io())
                .concatMap(new Func1<Long, Observable<JsonObject>>() {
                    @Override
                    public Observable<JsonObject> call(Long tick) {
                        return getDeviceInfo(mac);
                    }
                });
    }

    private Observable<JsonObject> call(final Request request) {
        return Observable.fromCallable(new Callable<JsonObject>() {
            @Override
            public JsonObject call() throws Exception {
                try (Response response = client.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null)
                        throw new IOException("HTTP " + response.code() + " " + request.url());
                    JsonElement json = JsonParser.parseString(body.string());
                    if (!json.isJsonObject())
                        throw new IOException("no JSON object from " + request.url());
                    return json.getAsJsonObject();
                }
            }
        }).subscribeOn(Schedulers.io());
    }
}
