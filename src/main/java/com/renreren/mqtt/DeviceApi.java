/*
 * Sends four signed JSON POST requests to a device HTTP service and relays each reply as an
 * EventBus event. Each method joins the caller's base URL with a path from MqttConstants.ApiPaths
 * and makes a new uuid. It puts the request fields into both the body and a map handed to
 * SignUtils.createSign, and stores the result under "sign". All requests share one static Volley
 * queue. A successful reply's JSON text is posted as a YqMessageEvent whose type tells subscribers
 * which request it answers.
 */
package com.renreren.mqtt;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DeviceApi {
    /**
     * Used only to reach getQueue; the queue is built from the application context, so this
     * reference is not what the queue keeps.
     */
    private Context context;

    public DeviceApi(Context context) {
        this.context = context;
    }

    /**
     * Static, so every DeviceApi instance, including the new one DeviceManager creates per call,
     * sends through the same queue.
     */
    private static RequestQueue sharedQueue;

    /**
     * Builds the queue on first use and returns it afterwards. Synchronized so two threads calling
     * first at once cannot each build a queue. Built from the application context so the queue
     * does not keep an Activity alive.
     */
    private static synchronized RequestQueue getQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    public void requestDeviceInfo(String deviceIds, String httpSubcribeUrl) {
        // A new uuid each call goes into both the body and the signed map.
        String uuid = SignUtils.createUuid();
        // Plain concatenation, so the base URL must end with a slash for "appSdk/getDeviceInfo" to
        // become its own path segment.
        String url = httpSubcribeUrl + MqttConstants.ApiPaths.deviceInfoPath;
        // Uses one Volley queue shared by every call.
        RequestQueue queue = getQueue(context);
        JSONObject jsonObject = new JSONObject();
        // Must hold exactly the body fields other than sign; a field added to jsonObject but not
        // here is sent without being part of the signature input.
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("deviceIds", deviceIds);
        signMap.put("uuid", uuid);

        try {
            jsonObject.put("deviceIds", deviceIds);
            jsonObject.put("uuid", uuid);
            jsonObject.put("sign", SignUtils.createSign(signMap));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Volley parses the reply as a JSONObject; a reply that is not a JSON object goes to the
        // error listener instead.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Runs on the main thread under Volley's default delivery; the reply
                            // is re-serialized, so subscribers get a YqMessageEvent carrying JSON
                            // text, not the JSONObject.
                            String body = response.toString();
                            if (!body.isEmpty()) {
                                EventBus.getDefault().post(new YqMessageEvent<>(YqMessae.DeviceInfo, body));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        // Returns at once; the listener fires later.
        queue.add(jsonObjectRequest);
    }

    /**
     * Same flow as requestDeviceInfo with initDataPath, and the reply is posted with type
     * DeviceInitData.
     */
    public void requestInitData(String deviceIds, String httpSubcribeUrl) {
        String uuid = SignUtils.createUuid();
        String url = httpSubcribeUrl + MqttConstants.ApiPaths.initDataPath;
        RequestQueue queue = getQueue(context);
        JSONObject jsonObject = new JSONObject();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("deviceIds", deviceIds);
        signMap.put("uuid", uuid);

        try {
            jsonObject.put("deviceIds", deviceIds);
            jsonObject.put("uuid", uuid);
            jsonObject.put("sign", SignUtils.createSign(signMap));
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String body = response.toString();
                            if (!body.isEmpty()) {
                                EventBus.getDefault().post(new YqMessageEvent<>(YqMessae.DeviceInitData, body));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        queue.add(jsonObjectRequest);
    }

    /**
     * Takes one deviceId; millisecond is sent unchanged as "startTime", and both are signed
     * together with the uuid.
     */
    public void requestHistoryData(String deviceId, String millisecond, String httpSubcribeUrl) {
        String uuid = SignUtils.createUuid();
        String url = httpSubcribeUrl + MqttConstants.ApiPaths.historyDataPath;
        RequestQueue queue = getQueue(context);
        JSONObject jsonObject = new JSONObject();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("deviceId", deviceId);
        signMap.put("startTime", millisecond);
        signMap.put("uuid", uuid);

        try {
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("startTime", millisecond);
            jsonObject.put("uuid", uuid);
            jsonObject.put("sign", SignUtils.createSign(signMap));
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String body = response.toString();
                            if (!body.isEmpty()) {
                                EventBus.getDefault().post(new YqMessageEvent<>(YqMessae.HistoryData, body));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        queue.add(jsonObjectRequest);
    }

    /**
     * data goes into the body and the signed map as given; the reply is posted with type
     * DeviceCommand.
     */
    public void sendDeviceCommand(String deviceId, String data, String httpSubcribeUrl) {
        String uuid = SignUtils.createUuid();
        String url = httpSubcribeUrl + MqttConstants.ApiPaths.sendCommandPath;
        RequestQueue queue = getQueue(context);
        JSONObject jsonObject = new JSONObject();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("deviceId", deviceId);
        signMap.put("data", data);
        signMap.put("uuid", uuid);

        try {
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("data", data);
            jsonObject.put("uuid", uuid);
            jsonObject.put("sign", SignUtils.createSign(signMap));
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String body = response.toString();
                            if (!body.isEmpty()) {
                                EventBus.getDefault().post(new YqMessageEvent<>(YqMessae.DeviceCommand, body));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        queue.add(jsonObjectRequest);
    }
}
