package com.caldevan.host.yq;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.caldevan.host.HttpHosts;
import com.caldevan.host.HttpsHosts;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Host stand-in for the maker's filter QR-code service, reached at
 * https://api.core.vendor.example/api/ (NB water chip, FilterQRCodeUtil) and at the older
 * http://203.0.113.10:85/webapi/api/ (mini purifier; the app reads that address through the
 * system property caldevan.qrcode.ip, which tests point at 127.0.0.1). Both answer from one
 * register of the filters the maker produced ({@link #produce}):
 * <ul>
 * <li>SeQrCode/?Qrid=code: the filter's MaterielId, Timeislife (days) and FilteruseTime (empty
 * while unused); an unknown code is refused;</li>
 * <li>QrCode/?Qrid&JqID&UserID&Programversion&Lal: activates the filter for the unit with that
 * IMEI; refused for an unknown or already used code, and for a filter of another type than the
 * unit takes.</li>
 * </ul>
 * Answers are {"code":0,"msg":...,"data":[...]}, code 0 meaning done.
 */
public final class FilterQrServer {
    public static final int OLD_PORT = 85;
    /** Filter types (MaterielId) each kind of unit takes. */
    private static final Map<YqDevice.Kind, String[]> TAKES = new LinkedHashMap<>();
    private static final Map<String, JSONObject> filters = new LinkedHashMap<>();
    private static boolean started;

    static {
        TAKES.put(YqDevice.Kind.MINI, new String[]{"13050001023", "13050001021"});
        TAKES.put(YqDevice.Kind.NB, new String[]{"13050000864", "13050000865", "13050000866"});
    }

    private FilterQrServer() {
    }

    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        HttpsHosts.serve(YqCloud.PUBLIC_PORT, "/api/", FilterQrServer::handle);
        HttpHosts.serve(OLD_PORT, "/webapi/api/", FilterQrServer::handle);
        produce("NB-PPF-0001", "13050000864", 180);
        produce("MINI-A-0001", "13050001023", 180);
        started = true;
    }

    /** Registers a filter the maker produced, unused, with its code, type and life in days. */
    public static synchronized void produce(String code, String materielId, int lifeDays) {
        JSONObject filter = new JSONObject(true);
        filter.put("Qrid", code);
        filter.put("MaterielId", materielId);
        filter.put("Timeislife", lifeDays);
        filter.put("FilteruseTime", "");
        filters.put(code, filter);
    }

    /** A filter's record (MaterielId, FilteruseTime, JqID, UserID, ...) or null for an unknown code. */
    public static synchronized JSONObject filter(String code) {
        JSONObject filter = filters.get(code);
        return filter == null ? null : (JSONObject) filter.clone();
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = HttpHosts.params(ex);
        String path = ex.getRequestURI().getPath();
        JSONObject answer;
        if (path.endsWith("/SeQrCode/") || path.endsWith("/SeQrCode")) {
            answer = check(p.get("Qrid"));
        } else if (path.endsWith("/QrCode/") || path.endsWith("/QrCode")) {
            answer = bind(p.get("Qrid"), p.get("JqID"), p.get("UserID"), p.get("Programversion"), p.get("Lal"));
        } else {
            HttpHosts.json(ex, 404, "{\"code\":404,\"msg\":\"no such path\"}");
            return;
        }
        HttpHosts.json(ex, 200, answer.toJSONString());
    }

    private static JSONObject answer(int code, String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    private static synchronized JSONObject check(String code) {
        JSONObject filter = code == null ? null : filters.get(code);
        if (filter == null) {
            return answer(1, "二维码不存在");
        }
        JSONObject one = new JSONObject(true);
        one.put("MaterielId", filter.getString("MaterielId"));
        one.put("Timeislife", filter.getIntValue("Timeislife"));
        one.put("FilteruseTime", filter.getString("FilteruseTime"));
        JSONArray data = new JSONArray();
        data.add(one);
        JSONObject answer = answer(0, "ok");
        answer.put("data", data);
        return answer;
    }

    private static synchronized JSONObject bind(String code, String imei, String userId, String version, String location) {
        JSONObject filter = code == null ? null : filters.get(code);
        if (filter == null) {
            return answer(1, "二维码不存在");
        }
        if (!filter.getString("FilteruseTime").isEmpty()) {
            return answer(2, "该滤芯已被激活");
        }
        YqDevice unit = YqCloud.unitByImei(imei);
        if (unit == null) {
            return answer(4, "设备不存在");
        }
        boolean fits = false;
        for (String type : TAKES.getOrDefault(unit.kind, new String[0])) {
            fits |= type.equals(filter.getString("MaterielId"));
        }
        if (!fits) {
            return answer(3, "滤芯型号与设备不符");
        }
        filter.put("FilteruseTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        filter.put("JqID", imei);
        filter.put("UserID", userId);
        filter.put("Programversion", version);
        filter.put("Lal", location);
        return answer(0, "激活成功");
    }
}
