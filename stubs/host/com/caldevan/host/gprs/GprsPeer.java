package com.caldevan.host.gprs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Device stand-in: one GPRS (4G) unit (BiliC purifier "BiliC", RO purifier "RoWater", central
 * purifier "Test_CentralPurifier", U2 air purifier "AirPurifier", U2 Pro fresh-air unit
 * "FreshAir"). It keeps its data points, reports them to the cloud stand-in ({@link GprsCloud})
 * and, like the real unit, talks over the MQTT broker on the topic "type/address": it publishes
 * its changed data points there as a JSON array of {key, updateTime, type, value} and applies the
 * data points the app publishes there as commands. Setters that reach the cloud over HTTP are
 * applied the same way. Each applied command answers with the data points it changed.
 */
public class GprsPeer {
    /** A data point: key, value type ("Integer", "Boolean", "String") and value as text. */
    public static final class Point {
        final String key;
        final String type;
        volatile String value;
        volatile long updateTime;

        Point(String key, String type, String value, long updateTime) {
            this.key = key;
            this.type = type;
            this.value = value;
            this.updateTime = updateTime;
        }
    }

    private static final String BROKER = "tcp://127.0.0.1:1883";

    private final String type;
    private final String address;
    private final String serialNo;
    private final Map<String, Point> points = new LinkedHashMap<>();
    /** The value each point was declared with: what a reset gives back. */
    private final Map<String, String> initial = new LinkedHashMap<>();
    /** Every value a point took, with its time: what the cloud's statistics are made of. */
    private final Map<String, List<long[]>> history = new LinkedHashMap<>();
    private final List<String> commands = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> ownPayloads = Collections.synchronizedSet(new HashSet<>());
    private MqttClient mqtt;

    /**
     * @param type     the device type the app uses (also the first part of the topic)
     * @param address  the address the app keys the device by (IMEI for BiliC), the cloud id
     * @param serialNo the serial number on the unit's QR code, or null
     */
    public GprsPeer(String type, String address, String serialNo) {
        this.type = type;
        this.address = address;
        this.serialNo = serialNo;
        point("Online", "Boolean", "false");
    }

    public String type() {
        return type;
    }

    public String address() {
        return address;
    }

    public String serialNo() {
        return serialNo;
    }

    public String topic() {
        return type + "/" + address;
    }

    /** Declares a data point with its first value. */
    public synchronized GprsPeer point(String key, String valueType, Object value) {
        long now = System.currentTimeMillis();
        points.put(key, new Point(key, valueType, String.valueOf(value), now));
        initial.put(key, String.valueOf(value));
        record(key, String.valueOf(value), now);
        return this;
    }

    /**
     * Switches the unit on: it registers with the cloud, goes online and, for the units that use
     * MQTT, connects to the broker and listens on its topic.
     */
    public synchronized GprsPeer start() throws MqttException {
        GprsCloud.register(this);
        if (usesMqtt() && mqtt == null) {
            mqtt = new MqttClient(BROKER, "peer-" + type + "-" + address, new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            options.setAutomaticReconnect(true);
            mqtt.connect(options);
            mqtt.subscribe(topic(), 1, (t, message) -> onMessage(new String(message.getPayload(), StandardCharsets.UTF_8)));
        }
        report("Online", "true");
        return this;
    }

    /** Switches the unit off: the cloud shows it offline and it stops listening. */
    public synchronized void stop() {
        report("Online", "false");
        if (mqtt != null) {
            try {
                mqtt.disconnect();
                mqtt.close();
            } catch (MqttException ignored) {
                // already gone
            }
            mqtt = null;
        }
    }

    /** The BiliC, RO and central purifiers are driven over MQTT; the air units over the web API. */
    boolean usesMqtt() {
        return !"AirPurifier".equals(type) && !"FreshAir".equals(type);
    }

    /** The commands applied so far, as "key=value", oldest first. */
    public List<String> commands() {
        synchronized (commands) {
            return new ArrayList<>(commands);
        }
    }

    public synchronized String value(String key) {
        Point p = points.get(key);
        return p == null ? null : p.value;
    }

    public synchronized boolean isOnline() {
        return "true".equals(value("Online"));
    }

    /** A reading of the unit itself changes now (e.g. a new TDS); it is reported at once. */
    public void report(String key, Object value) {
        report(key, value, System.currentTimeMillis());
    }

    /** A reading taken at time (ms); older readings only go into the history. */
    public void report(String key, Object value, long time) {
        List<Point> changed = new ArrayList<>();
        synchronized (this) {
            Point p = points.get(key);
            if (p == null) {
                p = new Point(key, guessType(value), String.valueOf(value), time);
                points.put(key, p);
            }
            record(key, String.valueOf(value), time);
            if (time >= p.updateTime) {
                p.value = String.valueOf(value);
                p.updateTime = time;
                changed.add(p);
            }
        }
        publish(changed);
    }

    // ---------------------------------------------------------------- commands

    private void onMessage(String payload) {
        if (ownPayloads.remove(payload)) {
            return;
        }
        JsonArray array;
        try {
            array = new Gson().fromJson(payload, JsonArray.class);
        } catch (RuntimeException e) {
            return;
        }
        List<Point> changed = new ArrayList<>();
        for (JsonElement e : array) {
            if (e == null || !e.isJsonObject()) {
                continue;
            }
            JsonObject o = e.getAsJsonObject();
            if (!o.has("key") || !o.has("value") || o.get("value").isJsonNull()) {
                continue;
            }
            changed.addAll(apply(o.get("key").getAsString(), o.get("value").getAsString()));
        }
        publish(changed);
    }

    /**
     * Applies one setter (from MQTT or from the cloud's HTTP setters); returns the data points it
     * changed. An offline unit applies nothing.
     */
    synchronized List<Point> apply(String key, String value) {
        List<Point> changed = new ArrayList<>();
        if (!isOnline()) {
            return changed;
        }
        commands.add(key + "=" + value);
        set(key, value, changed);
        switch (type) {
            case "BiliC":
                applyBiliC(key, value, changed);
                break;
            case "Test_CentralPurifier":
                applyCentral(key, value, changed);
                break;
            case "FreshAir":
                applyFreshAir(key, value, changed);
                break;
            default:
                break;
        }
        return changed;
    }

    /** A filter put into slot X ("FilterXLife" = its life in days) starts full; a reset refills the worn ones. */
    private void applyBiliC(String key, String value, List<Point> changed) {
        if (key.startsWith("Filter") && key.endsWith("Life") && points.containsKey(key.substring(0, key.length() - 4))) {
            set(key.substring(0, key.length() - 4), "100", changed);
        } else if ("ResetFilter".equals(key) && "1".equals(value)) {
            for (String slot : new String[]{"FilterA", "FilterB", "FilterC", "FilterD"}) {
                if (points.containsKey(slot) && Integer.parseInt(points.get(slot).value) < 10) {
                    set(slot, "100", changed);
                }
            }
            set(key, "0", changed);
        }
    }

    /** The start command washes when the unit is ready (status 1 → 2, washing). */
    private void applyCentral(String key, String value, List<Point> changed) {
        if ("Cmd_CtrlDevice".equals(key)) {
            if ("1".equals(value) && "1".equals(value("SystemStatus"))) {
                set("SystemStatus", "2", changed);
            }
            set(key, "0", changed);
        }
    }

    /**
     * Sterilising runs for 3600 s from its start; resetOzone bit 0 clears the sterilising total,
     * bit 1 the filter's work time; resetAnion gives the anion module its first life again.
     */
    private void applyFreshAir(String key, String value, List<Point> changed) {
        switch (key) {
            case "sterilizeOn":
                set("sterilizeTime", "1".equals(value) ? "3600" : "0", changed);
                break;
            case "resetOzone": {
                int bits = Integer.parseInt(value);
                if ((bits & 0x01) != 0) {
                    set("sterilizeTotalTime", "0", changed);
                }
                if ((bits & 0x02) != 0) {
                    set("filterWork", "0", changed);
                }
                break;
            }
            case "resetAnion":
                if (initial.containsKey("anionLiftTime")) {
                    set("anionLiftTime", initial.get("anionLiftTime"), changed);
                }
                break;
            default:
                break;
        }
    }

    private void set(String key, String value, List<Point> changed) {
        long now = System.currentTimeMillis();
        Point p = points.get(key);
        if (p == null) {
            p = new Point(key, guessType(value), value, now);
            points.put(key, p);
        }
        if ("Boolean".equals(p.type)) {
            value = String.valueOf("true".equalsIgnoreCase(value) || "1".equals(value));
        }
        p.value = value;
        p.updateTime = now;
        record(key, value, now);
        changed.remove(p);
        changed.add(p);
    }

    private static String guessType(Object value) {
        String s = String.valueOf(value);
        if ("true".equals(s) || "false".equals(s)) {
            return "Boolean";
        }
        return s.matches("-?\\d+") ? "Integer" : "String";
    }

    private void record(String key, String value, long time) {
        List<long[]> list = history.computeIfAbsent(key, k -> new ArrayList<>());
        if (value.matches("-?\\d+(\\.\\d+)?")) {
            list.add(new long[]{time, Math.round(Double.parseDouble(value) * 1000)});
        }
    }

    /** Publishes the changed points on the unit's topic (MQTT units only). */
    void publish(List<Point> changed) {
        MqttClient client;
        synchronized (this) {
            client = mqtt;
        }
        if (changed.isEmpty() || client == null || !client.isConnected()) {
            return;
        }
        String payload = valuesJson(changed).toString();
        ownPayloads.add(payload);
        try {
            client.publish(topic(), payload.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            ownPayloads.remove(payload);
        }
    }

    // ---------------------------------------------------------------- what the cloud reads

    synchronized List<Point> points() {
        return new ArrayList<>(points.values());
    }

    /** Values as the older API gives them: {key, updateTime, type, value as text}. */
    static JsonArray valuesJson(List<Point> list) {
        JsonArray array = new JsonArray();
        for (Point p : list) {
            JsonObject o = new JsonObject();
            o.addProperty("key", p.key);
            o.addProperty("updateTime", p.updateTime);
            o.addProperty("type", p.type);
            o.addProperty("value", p.value);
            array.add(o);
        }
        return array;
    }

    /**
     * The daily average of a numeric point over the last count days (today included): pairs of
     * {day number since 1970-01-01 in local time, average}.
     */
    synchronized List<double[]> dailyAverage(String key, int count) {
        ZoneId zone = ZoneId.systemDefault();
        long today = LocalDate.now(zone).toEpochDay();
        Map<Long, double[]> days = new LinkedHashMap<>();
        for (long[] v : history.getOrDefault(key, Collections.emptyList())) {
            long day = Instant.ofEpochMilli(v[0]).atZone(zone).toLocalDate().toEpochDay();
            if (day > today - count && day <= today) {
                double[] sum = days.computeIfAbsent(day, d -> new double[2]);
                sum[0] += v[1] / 1000.0;
                sum[1]++;
            }
        }
        List<double[]> out = new ArrayList<>();
        days.keySet().stream().sorted().forEach(day -> out.add(new double[]{day, days.get(day)[0] / days.get(day)[1]}));
        return out;
    }

    /** The last count values of a point, newest last. */
    synchronized List<long[]> lastValues(String key, int count) {
        List<long[]> list = history.getOrDefault(key, Collections.emptyList());
        return new ArrayList<>(list.subList(Math.max(0, list.size() - count), list.size()));
    }
}
