package com.caldevan.host.gprs;

import com.caldevan.host.HttpHosts;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host stand-in for the GPRS device cloud at iot.device-cloud.example:1885 (src/test/net/hosts):
 * the data point service of GprsHttp (service/query.do, service/queryStatistics.do,
 * service/urlQueryHis.do, setter.do) and the newer web API of CaldevanWebService
 * (webapi/devices/{id}/datapoints, webapi/datapoints/set). It knows the units that registered
 * ({@link GprsPeer#start()}), by their address or serial number, answers from their data points
 * and history, and hands setters to the unit, which applies them.
 */
public final class GprsCloud {
    public static final int PORT = 1885;
    /** GprsHttp sends these with setter.do (HTTP Basic); other credentials are refused. */
    private static final String SETTER_AUTH = "Basic " + java.util.Base64.getEncoder()
            .encodeToString("YOUR_USERNAME:YOUR_PASSWORD".getBytes());

    private static final Map<String, GprsPeer> units = new ConcurrentHashMap<>();

    private GprsCloud() {
    }

    public static synchronized void start() throws IOException {
        HttpHosts.serve(PORT, "/service/", GprsCloud::service);
        HttpHosts.serve(PORT, "/setter.do", GprsCloud::setter);
        HttpHosts.serve(PORT, "/webapi/", GprsCloud::webApi);
    }

    static void register(GprsPeer peer) {
        units.put(peer.address(), peer);
        if (peer.serialNo() != null) {
            units.put(peer.serialNo(), peer);
        }
    }

    private static GprsPeer unit(String type, String id) {
        GprsPeer peer = id == null ? null : units.get(id);
        return peer != null && (type == null || type.equals(peer.type())) ? peer : null;
    }

    // ---------------------------------------------------------------- service/*.do

    private static void service(HttpExchange ex) throws IOException {
        Map<String, String> p = HttpHosts.params(ex);
        GprsPeer peer = unit(p.get("deviceType"), p.get("deviceId"));
        if (peer == null) {
            HttpHosts.reply(ex, 404, "text/plain", "unknown device");
            return;
        }
        String path = ex.getRequestURI().getPath();
        if (path.endsWith("/query.do")) {
            HttpHosts.json(ex, 200, query(peer).toString());
        } else if (path.endsWith("/queryStatistics.do")) {
            String key = p.getOrDefault("key", "");
            int count = parseCount(p.get("count"));
            if (!key.endsWith(DAY_ONE) || !numeric(peer, key.substring(0, key.length() - DAY_ONE.length())) || count < 0) {
                HttpHosts.reply(ex, 404, "text/plain", "unknown statistic " + key);
                return;
            }
            HttpHosts.json(ex, 200, statistic(peer, key, count).toString());
        } else if (path.endsWith("/urlQueryHis.do")) {
            String key = p.getOrDefault("key", "");
            JsonObject o = new JsonObject();
            o.addProperty("key", key);
            JsonArray values = new JsonArray();
            for (long[] v : peer.lastValues(key, Math.max(0, parseCount(p.get("count"))))) {
                JsonObject value = new JsonObject();
                value.addProperty("key", key);
                value.addProperty("updateTime", v[0]);
                value.addProperty("value", trim(v[1] / 1000.0));
                values.add(value);
            }
            o.add("values", values);
            HttpHosts.json(ex, 200, o.toString());
        } else {
            HttpHosts.reply(ex, 404, "text/plain", "no such service");
        }
    }

    private static final String DAY_ONE = "_Day_One";

    /** The unit's data point definitions, current values and statistics (CaldevanGprsData). */
    private static JsonObject query(GprsPeer peer) {
        List<GprsPeer.Point> points = peer.points();
        JsonObject o = new JsonObject();
        o.addProperty("deviceType", peer.type());
        JsonArray defs = new JsonArray();
        JsonArray statistics = new JsonArray();
        for (GprsPeer.Point point : points) {
            JsonObject def = new JsonObject();
            def.addProperty("key", point.key);
            def.addProperty("name", point.key);
            def.addProperty("type", point.type);
            defs.add(def);
            if ("Integer".equals(point.type)) {
                statistics.add(statisticDef(point.key + DAY_ONE, point.key));
            }
        }
        o.add("dataPoints", defs);
        o.add("values", GprsPeer.valuesJson(points));
        o.add("statistics", statistics);
        return o;
    }

    private static JsonObject statisticDef(String name, String key) {
        JsonObject def = new JsonObject();
        def.addProperty("name", name);
        def.addProperty("dataPointKey", key);
        def.addProperty("period", 1);
        def.addProperty("statisticType", "Average");
        def.addProperty("timeUnit", "Day");
        return def;
    }

    /** One value a day for the last count days: {time: day number since 1970, value}. */
    private static JsonObject statistic(GprsPeer peer, String name, int count) {
        String key = name.substring(0, name.length() - DAY_ONE.length());
        JsonObject o = new JsonObject();
        o.add("statistic", statisticDef(name, key));
        JsonArray values = new JsonArray();
        for (double[] day : peer.dailyAverage(key, count)) {
            JsonObject v = new JsonObject();
            v.addProperty("time", (long) day[0]);
            v.addProperty("value", trim(day[1]));
            values.add(v);
        }
        o.add("values", values);
        return o;
    }

    private static boolean numeric(GprsPeer peer, String key) {
        for (GprsPeer.Point p : peer.points()) {
            if (p.key.equals(key)) {
                return "Integer".equals(p.type);
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- setters

    private static void setter(HttpExchange ex) throws IOException {
        if (!SETTER_AUTH.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            HttpHosts.reply(ex, 401, "text/plain", "unauthorized");
            return;
        }
        Map<String, String> p = HttpHosts.params(ex);
        set(ex, p.get("deviceType"), p.get("deviceId"), p.get("key"), p.get("value"));
    }

    private static void set(HttpExchange ex, String type, String id, String key, String value) throws IOException {
        GprsPeer peer = unit(type, id);
        if (peer == null) {
            HttpHosts.reply(ex, 404, "text/plain", "unknown device");
        } else if (key == null || key.isEmpty() || value == null) {
            HttpHosts.reply(ex, 400, "text/plain", "key and value needed");
        } else if (!peer.isOnline()) {
            HttpHosts.reply(ex, 200, "text/plain", "offline");
        } else {
            peer.publish(peer.apply(key, value));
            HttpHosts.reply(ex, 200, "text/plain", "ok");
        }
    }

    // ---------------------------------------------------------------- webapi

    private static void webApi(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        // "", "webapi", "devices", id, "datapoints"  |  "", "webapi", "datapoints", "set"
        if ("GET".equals(ex.getRequestMethod()) && parts.length == 5 && "devices".equals(parts[2]) && "datapoints".equals(parts[4])) {
            GprsPeer peer = unit(null, parts[3]);
            if (peer == null) {
                HttpHosts.reply(ex, 404, "text/plain", "unknown device");
                return;
            }
            HttpHosts.json(ex, 200, typedPoints(peer).toString());
        } else if ("POST".equals(ex.getRequestMethod()) && parts.length == 4 && "datapoints".equals(parts[2]) && "set".equals(parts[3])) {
            JsonObject request;
            try {
                request = new Gson().fromJson(HttpHosts.body(ex), JsonObject.class);
            } catch (RuntimeException e) {
                request = null;
            }
            if (request == null) {
                HttpHosts.reply(ex, 400, "text/plain", "bad request");
                return;
            }
            set(ex, text(request, "deviceType"), text(request, "deviceId"), text(request, "key"), text(request, "value"));
        } else {
            HttpHosts.reply(ex, 404, "text/plain", "no such call");
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The data points keyed by key, each {id, key, direction, updateTime, type, value as its type}. */
    private static JsonObject typedPoints(GprsPeer peer) {
        JsonObject o = new JsonObject();
        for (GprsPeer.Point p : peer.points()) {
            JsonObject point = new JsonObject();
            point.addProperty("id", peer.address() + "." + p.key);
            point.addProperty("key", p.key);
            point.addProperty("direction", "RW");
            point.addProperty("updateTime", p.updateTime);
            point.addProperty("type", p.type);
            if ("Boolean".equals(p.type)) {
                point.addProperty("value", Boolean.parseBoolean(p.value));
            } else if ("Integer".equals(p.type)) {
                point.addProperty("value", Long.parseLong(p.value));
            } else {
                point.addProperty("value", p.value);
            }
            o.add(p.key, point);
        }
        return o;
    }

    private static int parseCount(String count) {
        try {
            return Integer.parseInt(count);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String trim(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
