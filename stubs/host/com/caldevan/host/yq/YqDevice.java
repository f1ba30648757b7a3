package com.caldevan.host.yq;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in for one second-generation (YQ) unit as its cloud sees it: a god-water, three-out,
 * one-five, BG one-five, mini, NB or A2B-SW purifier, or a business or home dish washer. It keeps the
 * record its cloud reports for it (the base fields and the "dynamicData" of its kind), applies the
 * JSON commands the app sends ({"actionName":...}) to that record, and answers each with the text
 * its cloud passes back. The kind follows from the id's model prefix, as on the units' labels.
 * Changes go to {@link YqCloud}, which pushes them to the app.
 */
public final class YqDevice {
    /** Thrown for a command the unit cannot take; the message is the cloud's answer. */
    public static final class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    enum Kind { GOD, THREE_OUT, ONE_FIVE, MINI, NB, A2B_SW, DISH }

    final String id;
    final Kind kind;
    private final JSONObject data = new JSONObject(true);
    private final List<JSONObject> commands = new ArrayList<>();
    private int restarts;

    YqDevice(String id) {
        this.id = id;
        this.kind = kindOf(id);
        if (kind == null) {
            throw new IllegalArgumentException("no YQ unit has the model of " + id);
        }
        long now = System.currentTimeMillis();
        data.put("deviceId", id);
        data.put("deviceName", id);
        data.put("imeiCode", "8686" + String.format("%011d", Math.abs((long) id.hashCode())));
        data.put("ccid", "8986" + String.format("%016d", Math.abs((long) id.hashCode()) * 7));
        data.put("onlineStatus", true);
        data.put("ctrlFirm", "V1.0.3");
        data.put("productTypeCode", id.substring(0, Math.min(id.length(), 14)));
        data.put("mainFirm", "V2.1");
        data.put("expireStatus", 0);
        data.put("serveNum", 365);
        data.put("lastServeNum", 300);
        data.put("startServeTime", now - 65L * 24 * 3600 * 1000);
        data.put("rechargeTime", now - 65L * 24 * 3600 * 1000);
        data.put("cerateTime", now - 70L * 24 * 3600 * 1000);
        data.put("expireTime", now + 300L * 24 * 3600 * 1000);
        data.put("spigots", new JSONArray());
        data.put("dynamicData", dynamicData(kind));
    }

    static Kind kindOf(String id) {
        if (id.startsWith("JZY-A2B3")) return Kind.GOD;
        if (id.startsWith("YCZ-GB")) return Kind.THREE_OUT;
        if (id.startsWith("JZY-A1XB") || id.startsWith("JZY-A6G") || id.startsWith("YCZ-CL7")) return Kind.ONE_FIVE;
        if (id.startsWith("YCZ-CT6-J1(MP)")) return Kind.MINI;
        if (id.startsWith("YCZ-CT6-X1(WP)")) return Kind.NB;
        if (id.startsWith("JZY-A2B-SW")) return Kind.A2B_SW;
        if (id.startsWith("C1*G") || id.startsWith("ling")) return Kind.DISH;
        return null;
    }

    private static JSONObject dynamicData(Kind kind) {
        JSONObject d = new JSONObject(true);
        JSONObject gprs = new JSONObject(true);
        gprs.put("csq", 20);
        gprs.put("signal", kind == Kind.DISH ? 4 : 20);
        d.put("gprs", gprs);
        JSONObject errors = new JSONObject(true);
        errors.put("errors", new JSONArray());
        if (kind == Kind.DISH) {
            JSONArray codes = new JSONArray();
            codes.add(0);                   // 0: no fault
            errors.put("codes", codes);
        }
        d.put("errorCode", errors);
        JSONObject flags = new JSONObject(true);
        flags.put("events", new JSONArray());
        d.put("switchFlag", flags);
        switch (kind) {
            case GOD:
                flags.put("power", 1);
                flags.put("produceWater", 1);
                d.put("td1", 180);
                d.put("td2", 12);
                d.put("currentTemp", 25);
                d.put("coreR1Percent", "90");
                d.put("coreR2Percent", "80");
                d.put("coreR3Percent", "70");
                break;
            case THREE_OUT:
                flags.put("power", 1);
                d.put("keepWarm", 0);
                d.put("currentTemp", 420);     // tenths of a degree
                d.put("coreR1Percent", "90");
                d.put("coreR2Percent", "80");
                d.put("coreR3Percent", "70");
                d.put("heatingSwitch", 0);
                d.put("heatingPlanTime", planTime(0, 0, 0, 0, 0));
                JSONObject mode = new JSONObject(true);
                mode.put("mode", 0);
                mode.put("temp", 45);
                d.put("tempMode", mode);
                break;
            case ONE_FIVE:
                flags.put("power", 1);
                flags.put("cooling", 0);
                flags.put("heating", 1);
                d.put("td1", 180);
                d.put("td2", 12);
                d.put("currentTemp", 253);     // tenths of a degree
                d.put("keepWarm", 0);
                d.put("heatingPlanTime", planTime(0, 0, 0, 0, 0));
                break;
            case MINI:
                flags.put("power", 1);
                d.put("td1", 150);
                d.put("td2", 30);
                d.put("waterMode", 0);
                d.put("heatingTemp", 45);
                d.put("coreR1Percent", 60);
                d.put("coreR2Percent", 70);
                d.put("coreR3Percent", 80);
                d.put("currentTemp", 45);
                break;
            case NB:
                d.put("tds1", 160);
                d.put("tds2", 20);
                d.put("coreR1Percent", 60);
                d.put("coreR2Percent", 70);
                d.put("coreR3Percent", 80);
                d.put("chargeMode", 0);
                break;
            case A2B_SW:
                flags.put("powerSwitch", 1);
                flags.put("heatingSwitch", 1);
                flags.put("heatingStatus", 1);
                d.put("soundSwitch", 1);
                d.put("heatingTemp", 85);
                flags.put("expired", 0);
                d.put("td1", 150);
                d.put("td2", 15);
                d.put("liquidLevel", 2);
                d.put("waterSavingRate", 60);
                JSONObject temp = new JSONObject(true);
                temp.put("ntcValue", 3200);
                temp.put("displayValue", 80);
                d.put("tempInfo", temp);
                JSONObject temp2 = new JSONObject(true);
                temp2.put("ntcValue", 2500);
                temp2.put("displayValue", 25);
                d.put("tempInfo2", temp2);
                d.put("releaseWaterMode", 0);
                d.put("powerPlanTime", planTime(0, 0, 0, 0, 0));
                d.put("heatingPlanTime", planTime(0, 0, 0, 0, 0));
                d.put("apnNetMode", "CMNET");
                d.put("tdsAdjust", 0);
                d.put("totalWaterConsumption", 1200);
                JSONObject sterilization = new JSONObject(true);
                sterilization.put("workIntervalHours", 24);
                sterilization.put("workTotalMins", 10);
                sterilization.put("nightPlanHour", 2);
                sterilization.put("nightPlanMins", 0);
                sterilization.put("nightTotalMins", 120);
                d.put("sterilization", sterilization);
                d.put("childLock", 0);
                d.put("ledBrightness", 3);
                d.put("originalLiquidLevel", 2);
                break;
            case DISH:
                flags.put("power", 1);
                flags.put("childLock", 0);
                flags.put("runingPause", 0);
                d.put("workMode", 3);
                d.put("actualTemp", 45);
                d.put("washRemainTime", 40);
                JSONObject ppf = new JSONObject(true);
                ppf.put("coreR1", 100);
                ppf.put("coreR2", 100);
                ppf.put("coreR3", 80);
                ppf.put("coreR4", 50);
                d.put("ppfDetails", ppf);
                JSONObject leaks = new JSONObject(true);
                leaks.put("coreL1", false);
                leaks.put("coreL2", false);
                leaks.put("coreL3", false);
                leaks.put("coreL4", false);
                d.put("ppfState", leaks);
                break;
        }
        return d;
    }

    private static JSONObject planTime(int enable, int startHours, int startMins, int endHours, int endMins) {
        JSONObject plan = new JSONObject(true);
        plan.put("enable", enable);
        plan.put("startTime", clock(startHours, startMins));
        plan.put("endTime", clock(endHours, endMins));
        return plan;
    }

    private static JSONObject clock(int hours, int mins) {
        JSONObject time = new JSONObject(true);
        time.put("hours", hours);
        time.put("mins", mins);
        time.put("totalMins", hours * 60 + mins);
        return time;
    }

    public String id() {
        return id;
    }

    /** The record as the cloud reports it (a copy). */
    public JSONObject data() {
        return JSONObject.parseObject(json());
    }

    /** The record as JSON text. */
    public synchronized String json() {
        return data.toJSONString();
    }

    /** The unit's live readings, for a test to look at or change through {@link YqCloud#change}. */
    JSONObject dynamic() {
        return data.getJSONObject("dynamicData");
    }

    JSONObject record() {
        return data;
    }

    /** The commands the unit received, oldest first. */
    public synchronized List<JSONObject> commands() {
        return new ArrayList<>(commands);
    }

    public synchronized int restarts() {
        return restarts;
    }

    public synchronized boolean online() {
        return data.getBooleanValue("onlineStatus");
    }

    /**
     * Applies one command and returns the answer text; changes the record only for a command the
     * unit takes.
     */
    synchronized String apply(String json) throws Refused {
        JSONObject cmd;
        try {
            cmd = JSONObject.parseObject(json);
        } catch (RuntimeException e) {
            throw new Refused(3, "指令格式错误");
        }
        if (cmd == null || cmd.getString("actionName") == null) {
            throw new Refused(3, "指令格式错误");
        }
        if (!online()) {
            throw new Refused(1, "设备不在线");
        }
        String action = cmd.getString("actionName");
        JSONObject d = dynamic();
        JSONObject flags = d.getJSONObject("switchFlag");
        switch (action) {
            case "queryDynamicCycle":
                commands.add(cmd);
                return "已获取设备实时信息";
            case "restart":
                need(Kind.GOD);
                restarts++;
                break;
            case "powerSwitch":
                need(Kind.ONE_FIVE, Kind.MINI, Kind.A2B_SW, Kind.DISH);
                flags.put(kind == Kind.A2B_SW ? "powerSwitch" : "power", intOf(cmd, "powerStatus", 0, 1));
                break;
            case "coolingSwitch":
                need(Kind.ONE_FIVE);
                flags.put("cooling", intOf(cmd, "coolingStatus", 0, 1));
                break;
            case "heatingSwitch":
                need(Kind.ONE_FIVE, Kind.THREE_OUT, Kind.A2B_SW);
                int heating = intOf(cmd, "heatingStatus", 0, 1);
                if (kind == Kind.A2B_SW) {
                    flags.put("heatingSwitch", heating);
                    flags.put("heatingStatus", heating);
                } else {
                    flags.put("heating", heating);
                    if (kind == Kind.THREE_OUT) {
                        d.put("heatingSwitch", heating);
                    }
                }
                break;
            case "soundSwitch":
                need(Kind.A2B_SW);
                d.put("soundSwitch", intOf(cmd, "value", 0, 1));
                break;
            case "heatingTemp":
                need(Kind.A2B_SW);
                d.put("heatingTemp", intOf(cmd, "temp", 40, 100));
                break;
            case "tempMode":
                need(Kind.THREE_OUT, Kind.MINI);
                int mode = intOf(cmd, "mode", 0, 4);
                int temp = intOf(cmd, "temp", 0, 100);
                if (kind == Kind.MINI) {
                    d.put("heatingTemp", temp);
                } else {
                    d.getJSONObject("tempMode").put("mode", mode);
                    d.getJSONObject("tempMode").put("temp", temp);
                    d.put("keepWarm", mode == 1 ? 1 : 0);
                }
                break;
            case "heatingPlanTime":
                need(Kind.THREE_OUT, Kind.ONE_FIVE);
                if (intOf(cmd, "enable", 0, 1) == 1) {
                    int[] start = clockOf(cmd, "startTime");
                    int[] end = clockOf(cmd, "endTime");
                    d.put("heatingPlanTime", planTime(1, start[0], start[1], end[0], end[1]));
                } else {
                    d.getJSONObject("heatingPlanTime").put("enable", 0);
                }
                break;
            case "waterMode":
                need(Kind.MINI);
                // the command names the volume (0 continuous, 1 200 ml, 2 330 ml, 3 500 ml); the
                // record keeps it as the unit's flag (0, 1, 2, 4)
                int volume = intOf(cmd, "mode", 0, 3);
                d.put("waterMode", volume == 0 ? 0 : 1 << (volume - 1));
                break;
            case "resetFilter":
                need(Kind.MINI, Kind.NB);
                for (int i = 1; i <= 3; i++) {
                    if (intOf(cmd, "coreR" + i, 0, 1) == 1) {
                        d.put("coreR" + i + "Percent", 100);
                    }
                }
                break;
            case "lockDeviceStatus":
                need(Kind.ONE_FIVE, Kind.MINI, Kind.NB, Kind.THREE_OUT, Kind.DISH);
                int lock = intOf(cmd, "status", 0, 1);
                if (kind == Kind.DISH) {
                    flags.put("childLock", lock);
                }
                break;
            case "workMode":
                need(Kind.DISH);
                d.put("workMode", intOf(cmd, "mode", 0, 9));
                break;
            case "runingPause":
                need(Kind.DISH);
                flags.put("runingPause", intOf(cmd, "status", 0, 1));
                break;
            case "sendRecharge":
                need(Kind.THREE_OUT, Kind.GOD);
                data.put("rechargeTime", System.currentTimeMillis());
                break;
            default:
                throw new Refused(3, "不支持的指令：" + action);
        }
        commands.add(cmd);
        return "指令执行成功";
    }

    private void need(Kind... kinds) throws Refused {
        for (Kind k : kinds) {
            if (k == kind) {
                return;
            }
        }
        throw new Refused(3, "该设备不支持此指令");
    }

    private static int intOf(JSONObject cmd, String key, int min, int max) throws Refused {
        try {
            int value = Integer.parseInt(cmd.getString(key).trim());
            if (value >= min && value <= max) {
                return value;
            }
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw new Refused(3, "参数错误：" + key);
    }

    private static int[] clockOf(JSONObject cmd, String key) throws Refused {
        String text = cmd.getString(key);
        if (text != null && text.matches("\\d{2}:\\d{2}")) {
            int h = Integer.parseInt(text.substring(0, 2));
            int m = Integer.parseInt(text.substring(3));
            if (h < 24 && m < 60) {
                return new int[]{h, m};
            }
        }
        throw new Refused(3, "参数错误：" + key);
    }
}
