package com.caldevan.host.gprs;

import com.caldevan.host.HttpHosts;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host stand-in for the maker's device register at device.vendor.example (port 80), which
 * SnToImeiUtil asks for the IMEI of the SIM module bound to a unit's serial number
 * (GET /getDataById?deviceType=...&amp;deviceId=SN). It keeps the units made with their serial
 * number, type and IMEI ({@link #bind}); the first look-up activates a unit. A serial number it
 * does not know (or of another type) is answered with a plain message.
 */
public final class ImeiServer {
    public static final int PORT = 80;

    private static final class Unit {
        final String type;
        final String imei;
        final long createTime;
        volatile long activeTime;

        Unit(String type, String imei, long createTime) {
            this.type = type;
            this.imei = imei;
            this.createTime = createTime;
        }
    }

    private static final Map<String, Unit> units = new ConcurrentHashMap<>();

    private ImeiServer() {
    }

    public static synchronized void start() throws IOException {
        HttpHosts.serve(PORT, "/getDataById", ImeiServer::getDataById);
    }

    /** A unit of type with serial number sn was made with the module of this IMEI. */
    public static void bind(String sn, String type, String imei) {
        units.put(sn, new Unit(type, imei, System.currentTimeMillis()));
    }

    private static void getDataById(HttpExchange ex) throws IOException {
        Map<String, String> p = HttpHosts.params(ex);
        String sn = p.get("deviceId");
        Unit unit = sn == null ? null : units.get(sn);
        if (unit == null || !unit.type.equals(p.get("deviceType"))) {
            HttpHosts.reply(ex, 200, "text/plain; charset=utf-8", "no IMEI bound to " + sn);
            return;
        }
        synchronized (unit) {
            if (unit.activeTime == 0) {
                unit.activeTime = System.currentTimeMillis();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("deviceType", unit.type);
        o.addProperty("deviceIMEI", unit.imei);
        o.addProperty("createTime", unit.createTime);
        o.addProperty("activeTime", unit.activeTime);
        o.addProperty("deviceId", sn);
        HttpHosts.json(ex, 200, o.toString());
    }
}
