package com.caldevan.host.yq;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.caldevan.host.HttpHosts;
import com.caldevan.host.HttpsHosts;
import com.sun.net.httpserver.HttpExchange;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

/**
 * Host stand-in for the two clouds of the second-generation (YQ) units, with one register of
 * units ({@link YqDevice}) behind both:
 * <ul>
 * <li>the private cloud at http://api.water-cloud.example:9977 (CloudHttp): GET /device/info?mac=a,b
 * answers the records of the listed units, POST /device/command (form mac, data) hands a unit a
 * command;</li>
 * <li>the public IoT cloud at https://api.device-cloud.example/ (DeviceApi, JSON bodies signed as
 * the platform requires: MD5 of the sorted "key=value" fields and "&key=" + app key, upper-case
 * hex): appSdk/getDeviceInfo and appSdk/initData (deviceIds), appSdk/getHistoryData (deviceId,
 * startTime), appSdk/sendDeviceCommand (deviceId, data); a wrong sign is refused;</li>
 * <li>its push service: every change of a unit is published on the broker at
 * push.iot-platform.example:1883, topic /{app key}/j1/999989/{unit id}/notify.</li>
 * </ul>
 * Every answer is {"code":0,"msg":...} with "data" (a list of strings, each a JSON object of one
 * unit id and its record as JSON text) or the unit's id ("mac" on the private cloud, "deviceId"
 * on the public one) for a command; a refused request has a code other than 0. A push carries
 * the same {"code":0,"data":[...]} as getDeviceInfo.
 */
public final class YqCloud {
    /** The app key the platform issued to the app (MqttConstants.appKey): it signs and names topics. */
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final int PRIVATE_PORT = 9977;
    public static final int PUBLIC_PORT = 443;
    static final String BROKER = "tcp://127.0.0.1:1883";

    private static final Map<String, YqDevice> units = new LinkedHashMap<>();
    /** unit id -> (time, record as text) of each change. */
    private static final Map<String, List<Object[]>> history = new LinkedHashMap<>();
    /** Requests received, as "path body", oldest first. */
    private static final List<String> requests = new ArrayList<>();
    private static MqttClient push;
    private static boolean started;

    private YqCloud() {
    }

    /** Starts both clouds, with one unit of each kind in the register (the start command's units). */
    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        HttpHosts.serve(PRIVATE_PORT, "/device/", YqCloud::privateCloud);
        HttpsHosts.serve(PUBLIC_PORT, "/appSdk/", YqCloud::publicCloud);
        for (String id : new String[]{"JZY-A2B3-000001", "YCZ-GB-000001", "JZY-A1XB-000001", "JZY-A6G-W-000001",
                "YCZ-CT6-J1(MP)-000001", "YCZ-CT6-X1(WP)-000001", "JZY-A2B-SW-000001", "C1*G-000001"}) {
            unit(id);
        }
        started = true;
    }

    /** The unit with this id, made (online, with its kind's usual readings) if the cloud has none yet. */
    public static synchronized YqDevice unit(String id) {
        YqDevice unit = units.get(id);
        if (unit == null) {
            unit = new YqDevice(id);
            units.put(id, unit);
            record(unit);
        }
        return unit;
    }

    /** The unit with this IMEI, or null. */
    static synchronized YqDevice unitByImei(String imei) {
        for (YqDevice unit : units.values()) {
            if (unit.data().getString("imeiCode").equals(imei)) {
                return unit;
            }
        }
        return null;
    }

    /**
     * Changes a unit's readings as the unit itself would (dynamicData is handed to change), then
     * pushes its new record.
     */
    public static void change(String id, Consumer<JSONObject> change) {
        YqDevice unit = unit(id);
        synchronized (unit) {
            change.accept(unit.dynamic());
        }
        changed(unit);
    }

    /**
     * Changes a unit's base record (service days, online state, ...) as the cloud's operators
     * would, then pushes it.
     */
    public static void changeRecord(String id, Consumer<JSONObject> change) {
        YqDevice unit = unit(id);
        synchronized (unit) {
            change.accept(unit.record());
        }
        changed(unit);
    }

    /** The requests the clouds received ("path body"), oldest first. */
    public static synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ------------------------------------------------------------------ private cloud

    private static void privateCloud(HttpExchange ex) throws IOException {
        try {
            servePrivate(ex);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    private static void servePrivate(HttpExchange ex) throws IOException {
        Map<String, String> p = HttpHosts.params(ex);
        String path = ex.getRequestURI().getPath();
        log(path, p.toString());
        JSONObject answer;
        if (path.equals("/device/info") && "GET".equals(ex.getRequestMethod())) {
            answer = records(p.get("mac"));
        } else if (path.equals("/device/command") && "POST".equals(ex.getRequestMethod())) {
            answer = command(p.get("mac"), p.get("data"));
            answer.put("mac", p.get("mac"));
        } else {
            HttpHosts.json(ex, 404, "{\"code\":404,\"msg\":\"no such path\"}");
            return;
        }
        HttpHosts.json(ex, 200, answer.toJSONString());
    }

    // ------------------------------------------------------------------ public cloud

    private static void publicCloud(HttpExchange ex) throws IOException {
        try {
            servePublic(ex);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    private static void servePublic(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = HttpHosts.body(ex);
        log(path, body);
        JSONObject req;
        try {
            req = JSONObject.parseObject(body);
        } catch (RuntimeException e) {
            req = null;
        }
        JSONObject answer;
        if (!"POST".equals(ex.getRequestMethod()) || req == null) {
            answer = answer(400, "请求格式错误");
        } else if (!signed(req)) {
            answer = answer(401, "签名错误");
        } else {
            switch (path) {
                case "/appSdk/getDeviceInfo":
                case "/appSdk/initData":
                    answer = records(req.getString("deviceIds"));
                    break;
                case "/appSdk/getHistoryData":
                    answer = history(req.getString("deviceId"), req.getString("startTime"));
                    break;
                case "/appSdk/sendDeviceCommand":
                    answer = command(req.getString("deviceId"), req.getString("data"));
                    answer.put("deviceId", req.getString("deviceId"));
                    break;
                default:
                    HttpHosts.json(ex, 404, answer(404, "no such path").toJSONString());
                    return;
            }
        }
        HttpHosts.json(ex, 200, answer.toJSONString());
    }

    /** Whether the request's sign is the platform's sign of its other fields. */
    static boolean signed(JSONObject req) {
        String sign = req.getString("sign");
        if (sign == null) {
            return false;
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(req).entrySet()) {
            if (e.getKey().equals("sign") || e.getValue() == null || e.getValue().toString().isEmpty()) {
                continue;
            }
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append("key=").append(APP_KEY);
        return sign.equals(md5(text.toString()));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ shared

    private static JSONObject answer(int code, String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    /** The records of the known units among ids (comma separated). */
    private static JSONObject records(String ids) {
        if (ids == null || ids.isEmpty()) {
            return answer(400, "缺少设备编号");
        }
        JSONArray data = new JSONArray();
        for (String id : ids.split(",")) {
            YqDevice unit;
            synchronized (YqCloud.class) {
                unit = units.get(id.trim());
            }
            if (unit != null) {
                data.add(entry(unit));
            }
        }
        JSONObject answer = answer(0, "ok");
        answer.put("data", data);
        return answer;
    }

    private static String entry(YqDevice unit) {
        JSONObject one = new JSONObject(true);
        one.put(unit.id, unit.json());
        return one.toJSONString();
    }

    private static JSONObject command(String id, String cmd) {
        YqDevice unit;
        synchronized (YqCloud.class) {
            unit = id == null ? null : units.get(id);
        }
        if (unit == null) {
            return answer(2, "设备不存在");
        }
        if (cmd == null) {
            return answer(3, "指令格式错误");
        }
        try {
            String msg = unit.apply(cmd);
            changed(unit);
            return answer(0, msg);
        } catch (YqDevice.Refused refused) {
            return answer(refused.code, refused.getMessage());
        }
    }

    private static JSONObject history(String id, String startTime) {
        long since;
        try {
            since = Long.parseLong(startTime);
        } catch (RuntimeException e) {
            return answer(400, "startTime 错误");
        }
        JSONArray data = new JSONArray();
        synchronized (YqCloud.class) {
            for (Object[] change : history.getOrDefault(id, new ArrayList<>())) {
                if ((Long) change[0] >= since) {
                    JSONObject one = new JSONObject(true);
                    one.put(id, change[1]);
                    data.add(one.toJSONString());
                }
            }
        }
        JSONObject answer = answer(0, "ok");
        answer.put("data", data);
        return answer;
    }

    private static synchronized void log(String path, String body) {
        requests.add(path + " " + body);
    }

    private static synchronized void record(YqDevice unit) {
        history.computeIfAbsent(unit.id, k -> new ArrayList<>())
                .add(new Object[]{System.currentTimeMillis(), unit.json()});
    }

    /** Records a unit's change and pushes its record. */
    private static void changed(YqDevice unit) {
        record(unit);
        JSONObject message = answer(0, "ok");
        JSONArray data = new JSONArray();
        data.add(entry(unit));
        message.put("data", data);
        try {
            publisher().publish("/" + APP_KEY + "/j1/999989/" + unit.id + "/notify",
                    message.toJSONString().getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            // the push service is down: the app still gets the change when it asks
            System.err.println("YqCloud: push of " + unit.id + " failed: " + e);
        }
    }

    private static synchronized MqttClient publisher() throws MqttException {
        if (push == null || !push.isConnected()) {
            if (push == null) {
                push = new MqttClient(BROKER, "yq-cloud-push", new MemoryPersistence());
            }
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            options.setConnectionTimeout(5);
            push.connect(options);
        }
        return push;
    }
}
