package com.caldevan.host;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Host stand-in for the account server the program reaches at http://app.example:888/ and for the
 * air-filter server at http://192.168.173.36:81/ (FilterNetManager reads that address through the
 * system property caldevan.filter.ip, which the tests and the start set to 127.0.0.1). Both are
 * served on 127.0.0.1 and share one state:
 * <ul>
 * <li>each user's device list, the user being named by the "usertoken" form field:
 * DeviceServer/GetDeviceList answers it, CaldevanServer/AddDevice adds or replaces a device (one
 * record per Mac), CaldevanServer/DeleteDevice removes one;</li>
 * <li>the filters the maker has produced (addFilter, as its factory database would) and their
 * bindings to devices: HZFMS/GetFilterInfo answers a filter's data, HZFMS/BindInfo binds a filter to
 * a device once.</li>
 * </ul>
 * Every reply is {"state":n,"msg":...} (+ "data"), state 1 meaning done, as the program reads them.
 * setAvailable(false) makes both answer 503, as a server that is down for maintenance, so a test can
 * see what the program does when an upload fails. The ports are HttpHosts' shared servers, on which
 * the other stand-ins of the same hosts serve their own paths.
 */
public final class AccountServer {
    public static final int ACCOUNT_PORT = 888;
    public static final int FILTER_PORT = 81;

    private static boolean started;
    private static volatile boolean available = true;

    /** usertoken -> (Mac -> device record with the fields GetDeviceList answers). */
    private static final Map<String, LinkedHashMap<String, JSONObject>> devices = new HashMap<>();
    /** filter_no -> the filter's data. */
    private static final Map<String, JSONObject> filters = new HashMap<>();
    /** filter_no -> {deviceId, userId, time}. */
    private static final Map<String, JSONObject> bindings = new HashMap<>();
    /** "path usertoken Mac" of every request that changed a device list, in order. */
    private static final List<String> log = new ArrayList<>();
    /** path -> requests received, answered or refused. */
    private static final Map<String, Integer> attempts = new HashMap<>();

    private AccountServer() {
    }

    /** Serves both, once per JVM (Hosts.start() calls it), on the shared servers of HttpHosts. */
    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        started = true;
        HttpHosts.serve(ACCOUNT_PORT, "/DeviceServer/GetDeviceList", wrap(AccountServer::getDeviceList));
        HttpHosts.serve(ACCOUNT_PORT, "/CaldevanServer/AddDevice", wrap(AccountServer::addDevice));
        HttpHosts.serve(ACCOUNT_PORT, "/CaldevanServer/DeleteDevice", wrap(AccountServer::deleteDevice));
        HttpHosts.serve(FILTER_PORT, "/HZFMS/GetFilterInfo", wrap(AccountServer::getFilterInfo));
        HttpHosts.serve(FILTER_PORT, "/HZFMS/BindInfo", wrap(AccountServer::bindInfo));
    }

    /** A form request: its path and its decoded fields. */
    private static final class Request {
        final String path;
        final Map<String, String> form;

        Request(String path, Map<String, String> form) {
            this.path = path;
            this.form = form;
        }

        String get(String name) {
            return form.get(name);
        }
    }

    /** What an endpoint does with a request: the JSON it answers. */
    private interface Endpoint {
        JSONObject answer(Request request);
    }

    private static HttpHandler wrap(Endpoint endpoint) {
        return exchange -> {
            try {
                synchronized (AccountServer.class) {
                    attempts.merge(exchange.getRequestURI().getPath(), 1, Integer::sum);
                }
                if (!available) {
                    HttpHosts.json(exchange, 503, "{\"state\":0,\"msg\":\"server is down\"}");
                    return;
                }
                Request request = new Request(exchange.getRequestURI().getPath(), HttpHosts.params(exchange));
                JSONObject answer;
                synchronized (AccountServer.class) {
                    answer = endpoint.answer(request);
                }
                HttpHosts.json(exchange, 200, answer.toJSONString());
            } catch (RuntimeException e) {
                HttpHosts.json(exchange, 500, state(0, e.toString()).toJSONString());
            } finally {
                exchange.close();
            }
        };
    }

    // ------------------------------------------------------------------ account: device list

    /** The user a token names, or null for no token (nobody logged in). */
    private static LinkedHashMap<String, JSONObject> user(String token, boolean create) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        LinkedHashMap<String, JSONObject> list = devices.get(token);
        if (list == null && create) {
            list = new LinkedHashMap<>();
            devices.put(token, list);
        }
        return list;
    }

    private static JSONObject noUser() {
        return state(-10005, "usertoken is missing or invalid");
    }

    private static JSONObject getDeviceList(Request r) {
        String token = r.get("usertoken");
        if (token == null || token.isEmpty()) {
            return noUser();
        }
        LinkedHashMap<String, JSONObject> list = user(token, false);
        JSONArray data = new JSONArray();
        if (list != null) {
            data.addAll(list.values());
        }
        JSONObject answer = state(1, "ok");
        answer.put("data", data);
        return answer;
    }

    private static JSONObject addDevice(Request r) {
        String mac = r.get("Mac");
        LinkedHashMap<String, JSONObject> list = user(r.get("usertoken"), true);
        if (list == null) {
            return noUser();
        }
        if (mac == null || mac.isEmpty()) {
            return state(0, "Mac is missing");
        }
        JSONObject old = list.get(mac);
        JSONObject device = new JSONObject(true);
        device.put("Mac", mac);
        device.put("DeviceType", r.get("DeviceType"));
        device.put("Name", r.get("Name"));
        device.put("Settings", r.get("Settings"));
        device.put("DeviceAddress", r.get("DeviceAddress"));
        device.put("AppData", r.get("AppData"));
        device.put("Weight", r.get("Weight"));
        device.put("CreateTime", old != null ? old.getString("CreateTime") : "/Date(" + System.currentTimeMillis() + ")/");
        list.put(mac, device);
        log.add(r.path + " " + r.get("usertoken") + " " + mac);
        return state(1, old == null ? "added" : "updated");
    }

    private static JSONObject deleteDevice(Request r) {
        String mac = r.get("Mac");
        String token = r.get("usertoken");
        if (token == null || token.isEmpty()) {
            return noUser();
        }
        LinkedHashMap<String, JSONObject> list = user(token, false);
        if (list == null || mac == null || list.remove(mac) == null) {
            return state(0, "no such device");
        }
        log.add(r.path + " " + r.get("usertoken") + " " + mac);
        return state(1, "deleted");
    }

    // ------------------------------------------------------------------ filters

    private static JSONObject getFilterInfo(Request r) {
        JSONObject f = filters.get(r.get("filter_no"));
        if (f == null) {
            return state(0, "no such filter");
        }
        JSONObject answer = new JSONObject(true);
        answer.putAll(f);
        answer.put("state", 1);
        JSONObject binding = bindings.get(r.get("filter_no"));
        if (binding != null) {
            answer.put("deviceId", binding.getString("deviceId"));
        }
        return answer;
    }

    private static JSONObject bindInfo(Request r) {
        String no = r.get("filter_no");
        String deviceId = r.get("deviceId");
        if (no == null || !filters.containsKey(no)) {
            return state(0, "no such filter");
        }
        if (deviceId == null || deviceId.isEmpty()) {
            return state(0, "deviceId is missing");
        }
        JSONObject binding = bindings.get(no);
        if (binding != null && !deviceId.equals(binding.getString("deviceId"))) {
            return state(2, "the filter is bound to another device");
        }
        binding = new JSONObject(true);
        binding.put("deviceId", deviceId);
        binding.put("userId", r.get("userId"));
        binding.put("time", System.currentTimeMillis());
        bindings.put(no, binding);
        return state(1, "bound");
    }

    // ------------------------------------------------------------------ what tests and starts see

    /** Makes both servers answer (true) or answer 503 as when down (false). */
    public static void setAvailable(boolean up) {
        available = up;
    }

    /** The device records of the user with this token, in the order they were added. */
    public static synchronized List<JSONObject> devices(String token) {
        LinkedHashMap<String, JSONObject> list = devices.get(token);
        return list == null ? new ArrayList<>() : new ArrayList<>(list.values());
    }

    /** The record of one device of the user, or null. */
    public static synchronized JSONObject device(String token, String mac) {
        LinkedHashMap<String, JSONObject> list = devices.get(token);
        return list == null ? null : list.get(mac);
    }

    /**
     * Adds a device to a user's list as another phone of the user would have (through AddDevice):
     * weight is the IO kind (FogIO, GprsIO, MXChipIO, SecondIO, CaldevanIO, html), deviceAddress the
     * cloud id; AppData is "Android".
     */
    public static void putDevice(String token, String mac, String type, String name, String weight,
                                 String deviceAddress) {
        putDevice(token, mac, type, name, weight, deviceAddress, "Android");
    }

    /** As putDevice, from an app that marks its uploads with appData (e.g. "iOS"). */
    public static synchronized void putDevice(String token, String mac, String type, String name, String weight,
                                              String deviceAddress, String appData) {
        Map<String, String> form = new HashMap<>();
        form.put("usertoken", token);
        form.put("Mac", mac);
        form.put("DeviceType", type);
        form.put("Name", name);
        form.put("Weight", weight);
        form.put("DeviceAddress", deviceAddress);
        form.put("AppData", appData);
        form.put("Settings", "{}");
        addDevice(new Request("/CaldevanServer/AddDevice", form));
    }

    /** The requests to this path (e.g. "/CaldevanServer/AddDevice") so far, answered or refused. */
    public static synchronized int attempts(String path) {
        return attempts.getOrDefault(path, 0);
    }

    /** "path usertoken Mac" of each AddDevice and DeleteDevice that changed a list. */
    public static synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /** Records a filter the maker produced, so GetFilterInfo and BindInfo know it. */
    public static synchronized void addFilter(String filterNo, String productName, String filterName, int lifeDays,
                                              int lifeVolume, String useFor, String factory, String produceDate) {
        JSONObject f = new JSONObject(true);
        f.put("productName", productName);
        f.put("filterName", filterName);
        f.put("filterLifeDay", lifeDays);
        f.put("filterLifeVolume", lifeVolume);
        f.put("useFor", useFor);
        f.put("factory", factory);
        f.put("produceDate", produceDate);
        filters.put(filterNo, f);
    }

    /** The binding of a filter ({deviceId, userId, time}), or null while it is unbound. */
    public static synchronized JSONObject binding(String filterNo) {
        return bindings.get(filterNo);
    }

    private static JSONObject state(int state, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("state", state);
        o.put("msg", msg);
        return o;
    }
}
