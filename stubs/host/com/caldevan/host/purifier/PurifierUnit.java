package com.caldevan.host.purifier;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.caldevan.host.HttpHosts;
import com.caldevan.host.OldApiServer;
import com.sun.net.httpserver.HttpExchange;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

/**
 * Device stand-in: a Wi-Fi water purifier of the older version (an MXChip EasyLink module), with
 * the parts of its hosts it reaches.
 * <ul>
 * <li>Wi-Fi setup: {@link #awaitEasyLink()} waits for the credentials EasylinkP2P sends (UDP,
 * port caldevan.easylink.port, default 50000), keeps them, joins the network and answers with
 * its MAC. On the network the module announces itself by mDNS (real jmdns, service
 * "_easylink._tcp.local.", TXT MAC=..., on the loopback interface, the phone's address here) and
 * serves its configuration on port 8000: POST /dev-activate (module password "admin") gets a
 * device id from the cloud and puts the unit online; an activated unit refuses a second one
 * until POST /dev-cloud_reset.</li>
 * <li>Online the unit is on the cloud's broker (api.easylink.io:1883): it reads frames on
 * "deviceId/in" and answers on "deviceId/out". Read (0xFA, len 13, cmd 1, [4-9] MAC, CRC-8
 * last) and set (0xFA, len 17, cmd 2, [12-15] hot, cool, power, 4th switch) are answered with
 * the status (0xFB, len 21, cmd 1, [4-9] MAC, [12-15] the switches, CRC-8 last). Hot and cold
 * water work only when the model has them and the power is on.</li>
 * <li>The app server's purifier part (OldApiServer operations, for a machine the account has
 * bound): WCS1035 model and features, WCS1032 filter end, WCS1031 latest TDS before/after,
 * WCS1030 the readings of the last 30 days, newest first; from what the unit uploaded.</li>
 * </ul>
 */
public final class PurifierUnit {
    public static final String SERVICE = "_easylink._tcp.local.";
    private static final String BROKER = "tcp://127.0.0.1:1883";
    private static final long DAY = 24L * 60 * 60 * 1000;
    /** Units by MAC without colons, as the app sends MachineId. */
    private static final Map<String, PurifierUnit> units = new ConcurrentHashMap<>();
    /** The unit whose module answers on port 8000 (the one on the network). */
    private static volatile PurifierUnit onNetwork;

    static {
        OldApiServer.operation("WCS1035", (r, user) -> answer(r, user, "WCS1035"));
        OldApiServer.operation("WCS1032", (r, user) -> answer(r, user, "WCS1032"));
        OldApiServer.operation("WCS1031", (r, user) -> answer(r, user, "WCS1031"));
        OldApiServer.operation("WCS1030", (r, user) -> answer(r, user, "WCS1030"));
    }

    private final String mac;
    private final String model;
    private final boolean hasCool;
    private final boolean hasHot;
    private final byte[] macBytes = new byte[6];
    /** hot, cool, power, fourth switch. */
    private final byte[] states = new byte[4];
    private final List<Object[]> readings = new ArrayList<>();
    private String ssid;
    private String wifiPassword;
    private String deviceId;
    private long filterEnds;
    private JmDNS mdns;
    private MqttClient mqtt;
    private final ExecutorService work = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "purifier-unit");
        t.setDaemon(true);
        return t;
    });
    private DatagramSocket easyLink;

    /** @param mac the module's MAC, e.g. "C8:93:46:00:11:22" */
    public PurifierUnit(String mac, String model, boolean hasCool, boolean hasHot) {
        this.mac = mac.toUpperCase();
        this.model = model;
        this.hasCool = hasCool;
        this.hasHot = hasHot;
        String hex = this.mac.replace(":", "");
        for (int i = 0; i < 6; i++) {
            macBytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        units.put(hex, this);
    }

    public String mac() {
        return mac;
    }

    public synchronized String ssid() {
        return ssid;
    }

    public synchronized String wifiPassword() {
        return wifiPassword;
    }

    public synchronized String deviceId() {
        return deviceId;
    }

    public synchronized boolean power() {
        return states[2] != 0;
    }

    public synchronized boolean hot() {
        return states[0] != 0;
    }

    /** Set up and activated before (online with its device id); returns the device id. */
    public synchronized String activated() throws IOException {
        if (deviceId == null) {
            online(UUID.randomUUID().toString());
        }
        return deviceId;
    }

    /** The power button on the unit's panel: switches it on, or off with hot and cold water. */
    public synchronized void pressPower() {
        states[2] = (byte) (states[2] == 0 ? 1 : 0);
        if (states[2] == 0) {
            states[0] = 0;
            states[1] = 0;
        }
    }

    /** The unit uploads a TDS reading (before and after purification) taken at the time. */
    public synchronized void measure(int before, int after, Date when) {
        readings.add(new Object[] { before, after, when });
    }

    /** A new filter is fitted that lasts the days. */
    public synchronized void fitFilter(int days) {
        filterEnds = System.currentTimeMillis() + days * DAY;
    }

    /** Held in setup mode: waits for EasyLink to hand over a network, then joins it. */
    public void awaitEasyLink() throws IOException {
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.getInteger("caldevan.easylink.port", 50000)));
        synchronized (this) {
            easyLink = socket;
        }
        Thread t = new Thread(() -> {
            try {
                byte[] buf = new byte[2048];
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                socket.receive(in);
                JSONObject credentials = JSON.parseObject(new String(buf, 0, in.getLength(), StandardCharsets.UTF_8));
                synchronized (this) {
                    ssid = credentials.getString("ssid");
                    wifiPassword = credentials.getString("password");
                }
                join();
                JSONObject me = new JSONObject(true);
                me.put("mac", mac);
                me.put("ip", InetAddress.getLoopbackAddress().getHostAddress());
                byte[] out = me.toJSONString().getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
            } catch (IOException e) {
                // setup mode ended
            } finally {
                socket.close();
            }
        }, "purifier-easylink");
        t.setDaemon(true);
        t.start();
    }

    /** On the network: the module serves its configuration and announces itself by mDNS. */
    private void join() throws IOException {
        HttpHosts.serve(8000, "/", PurifierUnit::configure);
        onNetwork = this;
        JmDNS dns = JmDNS.create(InetAddress.getLoopbackAddress(), "emw-" + mac.replace(":", ""));
        dns.registerService(ServiceInfo.create(SERVICE, "EMW3162(" + mac.replace(":", "").substring(6) + ")", 8000, 0, 0,
                Collections.singletonMap("MAC", mac)));
        synchronized (this) {
            mdns = dns;
        }
    }

    /** Switched off: leaves the network and the broker. */
    public void leave() throws IOException {
        JmDNS dns;
        synchronized (this) {
            dns = mdns;
            mdns = null;
            if (easyLink != null) {
                easyLink.close();
            }
            offline();
        }
        if (onNetwork == this) {
            onNetwork = null;
        }
        if (dns != null) {
            dns.close();
        }
    }

    private static void configure(HttpExchange ex) throws IOException {
        try {
            PurifierUnit unit = onNetwork;
            JSONObject body = JSON.parseObject(HttpHosts.body(ex));
            if (unit == null || body == null || !"admin".equals(body.getString("dev_passwd"))) {
                HttpHosts.json(ex, 401, "{\"error\":\"wrong password\"}");
                return;
            }
            String path = ex.getRequestURI().getPath();
            synchronized (unit) {
                if ("/dev-activate".equals(path) && unit.deviceId == null) {
                    unit.online(UUID.randomUUID().toString());
                    HttpHosts.json(ex, 200, "{\"device_id\":\"" + unit.deviceId + "\"}");
                } else if ("/dev-activate".equals(path)) {
                    HttpHosts.json(ex, 409, "{\"error\":\"activated already\"}");
                } else if ("/dev-cloud_reset".equals(path)) {
                    unit.offline();
                    HttpHosts.json(ex, 200, "{}");
                } else {
                    HttpHosts.json(ex, 404, "{\"error\":\"no such request\"}");
                }
            }
        } finally {
            ex.close();
        }
    }

    private void online(String id) throws IOException {
        try {
            MqttClient client = new MqttClient(BROKER, "v1-dev-" + mac.replace(":", ""), new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            client.connect(options);
            // answered on the unit's own thread: paho's callback thread must not wait on a publish
            client.subscribe(id + "/in", 0, (topic, message) -> work.execute(() -> onFrame(message.getPayload())));
            deviceId = id;
            mqtt = client;
        } catch (MqttException e) {
            throw new IOException(e);
        }
    }

    private void offline() {
        if (mqtt != null) {
            try {
                mqtt.disconnect();
                mqtt.close();
            } catch (MqttException ignored) {
                // gone already
            }
        }
        mqtt = null;
        deviceId = null;
    }

    private synchronized void onFrame(byte[] f) {
        if (f.length < 13 || f[0] != (byte) 0xFA || (f[1] & 0xFF) != f.length
                || crc8(f, f.length - 1) != f[f.length - 1]) {
            return;
        }
        for (int i = 0; i < 6; i++) {
            if (f[4 + i] != macBytes[i]) {
                return;
            }
        }
        if (f[3] == 2 && f.length == 17) {
            states[2] = f[14];
            states[0] = (byte) (hasHot && f[14] != 0 && f[12] != 0 ? 1 : 0);
            states[1] = (byte) (hasCool && f[14] != 0 && f[13] != 0 ? 1 : 0);
            states[3] = f[15];
        } else if (f[3] != 1) {
            return;
        }
        byte[] status = new byte[21];
        status[0] = (byte) 0xFB;
        status[1] = 21;
        status[3] = 1;
        System.arraycopy(macBytes, 0, status, 4, 6);
        System.arraycopy(states, 0, status, 12, 4);
        status[20] = crc8(status, 20);
        try {
            if (mqtt != null) {
                mqtt.publish(deviceId + "/out", status, 0, false);
            }
        } catch (MqttException ignored) {
            // off the broker; the app's next read finds the unit again
        }
    }

    /** CRC-8 (polynomial 0x31 reflected, initial 0) over the first count bytes. */
    private static byte crc8(byte[] data, int count) {
        int crc = 0;
        for (int i = 0; i < count; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8C : crc >>> 1;
            }
        }
        return (byte) crc;
    }

    private static JSONObject answer(JSONObject r, OldApiServer.User user, String code) {
        String id = String.valueOf(r.getString("MachineId")).toUpperCase();
        PurifierUnit unit = units.get(id);
        Object result = null;
        if (unit != null && user.machines.containsKey(id)) {
            synchronized (unit) {
                result = unit.report(code);
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("IsSucessed", result == null ? 0 : 1);
        o.put("ResultMsg", result == null ? "No data for this machine" : "");
        o.put("RP_CODE", code);
        o.put("ResponseResult", result == null ? "" : result);
        return o;
    }

    private Object report(String code) {
        SimpleDateFormat time = new SimpleDateFormat("yyyy/M/dd HH:mm:ss");
        if ("WCS1035".equals(code)) {
            JSONObject o = new JSONObject(true);
            o.put("MachineType", model);
            o.put("Attr", "cool:" + hasCool + ",hot:" + hasHot);
            return o;
        } else if ("WCS1032".equals(code)) {
            return filterEnds == 0 ? null : time.format(new Date(filterEnds));
        } else if (readings.isEmpty()) {
            return null;
        } else if ("WCS1031".equals(code)) {
            Object[] last = readings.get(readings.size() - 1);
            JSONObject o = new JSONObject(true);
            o.put("TDS1", last[0]);
            o.put("TDS2", last[1]);
            return o;
        }
        JSONArray list = new JSONArray();
        for (int i = readings.size() - 1; i >= 0; i--) {
            Object[] reading = readings.get(i);
            if (((Date) reading[2]).getTime() > System.currentTimeMillis() - 30 * DAY) {
                list.add(new JSONObject(true).fluentPut("TDS1", reading[0]).fluentPut("TDS2", reading[1])
                        .fluentPut("TestTime", time.format((Date) reading[2])));
            }
        }
        return new JSONObject(true).fluentPut("TdsValue", list);
    }
}
