package com.caldevan.host;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host stand-in for the TDS part of the app server at app.example:888 that TDSSensorManager
 * calls: CaldevanServer/UpdateTDSSensor (a device's reading: usertoken, mac, type, tds, tdsb)
 * and CaldevanServer/TDSFriendRank (usertoken, type). It keeps the latest reading of each device
 * with its owner; the upload is answered with the share (percent) of other devices of the type
 * whose water is worse (higher tds), the rank with the place of the user's best device among all
 * devices of the type (1 = lowest tds; every user of this stand-in counts as a friend). Replies:
 * {"state": n, "value": int, "msg": text}, state 1 on success, 0 when there is nothing to rank.
 */
public final class TdsServer {
    public static final int PORT = 888;

    private static final class Reading {
        final String token;
        final String type;
        final int tds;

        Reading(String token, String type, int tds) {
            this.token = token;
            this.type = type;
            this.tds = tds;
        }
    }

    /** Latest reading by device mac. */
    private static final Map<String, Reading> readings = new ConcurrentHashMap<>();

    private TdsServer() {
    }

    public static synchronized void start() throws IOException {
        HttpHosts.serve(PORT, "/CaldevanServer/UpdateTDSSensor", TdsServer::update);
        HttpHosts.serve(PORT, "/CaldevanServer/TDSFriendRank", TdsServer::rank);
    }

    /** The latest tds uploaded for device mac, or null. */
    public static Integer latest(String mac) {
        Reading r = readings.get(mac);
        return r == null ? null : r.tds;
    }

    private static void update(HttpExchange ex) throws IOException {
        Map<String, String> p = HttpHosts.params(ex);
        int tds;
        try {
            tds = Integer.parseInt(p.getOrDefault("tds", "").trim());
        } catch (NumberFormatException e) {
            answer(ex, 0, 0, "tds missing");
            return;
        }
        String mac = p.getOrDefault("mac", "");
        String type = p.getOrDefault("type", "");
        readings.put(mac, new Reading(p.getOrDefault("usertoken", ""), type, tds));
        int others = 0;
        int worse = 0;
        for (Map.Entry<String, Reading> e : readings.entrySet()) {
            if (!e.getKey().equals(mac) && e.getValue().type.equals(type)) {
                others++;
                if (e.getValue().tds > tds) {
                    worse++;
                }
            }
        }
        answer(ex, 1, others == 0 ? 100 : worse * 100 / others, "");
    }

    private static void rank(HttpExchange ex) throws IOException {
        Map<String, String> p = HttpHosts.params(ex);
        String token = p.getOrDefault("usertoken", "");
        String type = p.getOrDefault("type", "");
        List<Reading> ofType = new ArrayList<>();
        Integer best = null;
        for (Reading r : readings.values()) {
            if (r.type.equals(type)) {
                ofType.add(r);
                if (r.token.equals(token) && (best == null || r.tds < best)) {
                    best = r.tds;
                }
            }
        }
        if (best == null) {
            answer(ex, 0, 0, "no reading of " + type);
            return;
        }
        int place = 1;
        for (Reading r : ofType) {
            if (r.tds < best) {
                place++;
            }
        }
        answer(ex, 1, place, "");
    }

    private static void answer(HttpExchange ex, int state, int value, String msg) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("value", value);
        o.addProperty("msg", msg);
        HttpHosts.json(ex, 200, o.toString());
    }
}
