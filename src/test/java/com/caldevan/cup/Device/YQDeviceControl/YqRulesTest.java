/*
 * Robolectric tests of how the app reads its two device clouds and builds commands. A single
 * private-cloud reply carrying one record per device kind must update each kind's own fields,
 * while refused or non-JSON replies change nothing. A change published to a subscribed unit must
 * reach its record. Command replies must name the unit and tell online, offline and unknown ids
 * apart. The request sign, the filter-code service and the timer commands and timer picker are
 * also checked. Each cloud reply goes out on the default EventBus, and the main looper is idled
 * before any assertion reads a device.
 */
package com.caldevan.cup.Device.YQDeviceControl;

import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.hostsUp;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.idle;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.caldevan.SecondGDevice.A2WaterKitchenUp.A2BSWDevice;
import com.caldevan.SecondGDevice.Mini.MiniPurifier;
import com.caldevan.SecondGDevice.NBWater.NBWaterChip;
import com.caldevan.SecondGDevice.SecondDishWash.DishWashBuisnessDevice;
import com.caldevan.SecondGDevice.SecondGodWaterPurifier.GodWaterPurifier;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.BGOneFive.BgOneFivePurifier;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.OneFivePurifier;
import com.caldevan.SecondGDevice.ThreeOutWater.ThreeOoutWaterPurifier;
import com.caldevan.SecondGDevice.YQBaseClass.CmdHelp;
import com.caldevan.cup.Device.NBDevice.FilterQRCodeUtil;
import com.caldevan.cup.Device.NBDevice.IFilterListener;
import com.caldevan.cup.Device.ThreeOutPurifier.ThreeFourTimerSelector;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondCommandEvent;
import com.caldevan.cup.R;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.host.yq.FilterQrServer;
import com.caldevan.host.yq.YqCloud;
import com.caldevan.oznerprivatelycloud.CaldevanCloud;
import com.renreren.mqtt.MqttConstants;
import com.renreren.mqtt.SignUtils;
import com.renreren.mqtt.YqMqttCommonDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class YqRulesTest {

    /**
     * Runs before every test, so each one signs in its own user before it creates devices.
     */
    @Before
    public void setUp() throws Exception {
        hostsUp();
    }

    /** A reply of the private cloud, as CaldevanCloud hands it on. */
    private static void cloudReply(int type, String body) {
        // Only type, success flag and body are set. The body is raw text, so a test can pass
        // malformed text as easily as JSON.
        CaldevanCloud.CloudMessage message = new CaldevanCloud.CloudMessage();
        message.setType(type);
        message.setSuccess(true);
        message.setMsg(body);
        EventBus.getDefault().post(message);
        // Idling after the post lets any subscriber that handles the message on the main thread
        // finish before the caller asserts.
        idle();
    }

    /**
     * Returns the very instance it saved, so the assertions read the same object the device
     * manager holds.
     */
    private static <T extends CaldevanDevice> T saved(T device) {
        CaldevanDeviceManager.Instance().save(device);
        return device;
    }

    @Test
    public void eachKindReadsItsRecordFromACloudReplyAndARefusedReplyChangesNothing() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // One unit of each model. Each id is its type prefix plus a serial, and the second
        // argument repeats that prefix as the type.
        GodWaterPurifier god = saved(GodWaterPurifier.createDevice(app, "JZY-A2B3-900001", "JZY-A2B3"));
        ThreeOoutWaterPurifier threeOut = saved(ThreeOoutWaterPurifier.createDevice(app, "YCZ-GB-900001", "YCZ-GB"));
        OneFivePurifier oneFive = saved(OneFivePurifier.createDevice(app, "JZY-A1XB-900001", "JZY-A1XB"));
        BgOneFivePurifier bg = saved(BgOneFivePurifier.createDevice(app, "JZY-A6G-W-900001", "JZY-A6G-W"));
        // These two factories return a wider type, hence the casts before saving.
        MiniPurifier mini = saved((MiniPurifier) MiniPurifier.createDevice(app, "YCZ-CT6-J1(MP)-900001", "YCZ-CT6-J1(MP)"));
        NBWaterChip nb = saved((NBWaterChip) NBWaterChip.createDevice(app, "YCZ-CT6-X1(WP)-900001", "YCZ-CT6-X1(WP)"));
        A2BSWDevice a2b = saved(A2BSWDevice.createDevice(app, "JZY-A2B-SW-900001", "JZY-A2B-SW"));
        DishWashBuisnessDevice dish = saved(DishWashBuisnessDevice.createDevice(app, "C1*G-900001", "C1*G"));

        // one reply with every unit's record, each a JSON text inside the JSON list
        JSONArray data = new JSONArray();
        // Each unit's record gets lastServeNum 42 and is wrapped as an object keyed by its
        // address. That object is added as a string, so the reply nests JSON text inside a JSON
        // list.
        for (CaldevanDevice device : new CaldevanDevice[]{god, threeOut, oneFive, bg, mini, nb, a2b, dish}) {
            YqCloud.changeRecord(device.Address(), r -> r.put("lastServeNum", 42));
            JSONObject one = new JSONObject();
            one.put(device.Address(), YqCloud.unit(device.Address()).json());
            data.add(one.toJSONString());
        }
        JSONObject reply = new JSONObject();
        // Code 0 marks the reply as accepted, in contrast with the 401 reply further down.
        reply.put("code", 0);
        reply.put("data", data);
        cloudReply(CaldevanCloud.CloudMsgType.DeviceInfo, reply.toJSONString());

        // Only lastServeNum was changed by the test. The other expected numbers come from each
        // unit's record as YqCloud starts it, so each line checks that one model maps its own
        // field.
        assertEquals(42, god.getData().getLastServeNum());
        assertEquals(20, god.getData().getDynamicData().getGprs().getSignal());
        assertEquals(45, threeOut.getData().getDynamicData().getTempMode().getTemp());
        assertEquals(180, oneFive.getTDS1());
        assertEquals(253, bg.getTemperature());
        assertTrue(bg.getHeatStatus());
        assertEquals(60, mini.getData().getDynamicData().getCoreR1Percent());
        assertEquals(20, nb.getData().getDynamicData().getTds2());
        assertEquals(80, a2b.getA2Data().getDynamicData().getTempInfo().getDisplayValue());
        assertEquals(80, dish.getData().getDynamicData().getPpfDetails().getCoreR3());

        // a refused reply, and one that is no JSON, leave the records as they are
        cloudReply(CaldevanCloud.CloudMsgType.DeviceInfo,
                "{\"code\":401,\"data\":[\"{\\\"JZY-A2B3-900001\\\":\\\"{\\\\\\\"lastServeNum\\\\\\\":1}\\\"}\"]}");
        cloudReply(CaldevanCloud.CloudMsgType.DeviceInfo, "<html>502</html>");
        // Still 42: the 401 reply carries lastServeNum 1 for this same unit, so reading 1 would
        // mean the refused data had been applied. The HTML body must be skipped without disturbing
        // the records.
        assertEquals(42, god.getData().getLastServeNum());
    }

    @Test
    public void aChangePushedByThePublicCloudReachesTheUnitsRecord() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        String id = "C1*G-900005";
        DishWashBuisnessDevice dish = saved(DishWashBuisnessDevice.createDevice(app, id, "C1*G"));
        // Called for its effect before the subscription; the returned unit is not used.
        YqCloud.unit(id);
        // subscribed only: the unit is in no refresh, so only a push can bring the change
        YqMqttCommonDao.getInstance(app).getSubscribeDeviceDatas(MqttConstants.appKey, new String[]{id});
        // The deadline is measured in wall-clock time because the push arrives from outside the
        // main looper's clock.
        long end = System.currentTimeMillis() + 30000;
        int percent = 0;
        // The record is compared with the value published last. Percent starts at 0 and each pass
        // publishes 1, 2, 3 and so on, so the loop ends only once the record holds the latest
        // published coreR3.
        while (dish.getData().getDynamicData().getPpfDetails().getCoreR3() != percent) {
            assertTrue("no push arrived", System.currentTimeMillis() < end);
            // (re)published each second, as the app's push connection may come up only now
            final int next = ++percent;
            YqCloud.change(id, d -> d.getJSONObject("ppfDetails").put("coreR3", next));
            Thread.sleep(1000);
            // The sleep gives the push time to come in; idling then runs anything it posted to the
            // main thread before the next check.
            idle();
        }
    }

    /**
     * Collects every SecondCommandEvent posted while registered. The queue is a thread-safe one
     * because events may be added on another thread than the test thread that polls it.
     */
    public static class Replies {
        final BlockingQueue<SecondCommandEvent> got = new LinkedBlockingQueue<>();

        @Subscribe
        public void onCmd(SecondCommandEvent event) {
            got.add(event);
        }
    }

    @Test
    public void commandRepliesOfBothCloudsNameTheUnitAndTellOfflineAndUnknownUnits() throws Exception {
        // Three ids give the three expected messages: 900002 exists and is online, 900003 exists
        // but its record is set offline, and 999999 is never created.
        YqCloud.unit("JZY-A2B3-900002");
        YqCloud.unit("JZY-A2B3-900003");
        YqCloud.changeRecord("JZY-A2B3-900003", r -> r.put("onlineStatus", false));
        Replies replies = new Replies();
        EventBus.getDefault().register(replies);
        // The finally unregisters the collector even if an assertion fails, so no subscriber from
        // this test is left on the default bus.
        try {
            android.content.Context app = RuntimeEnvironment.getApplication();
            for (String id : new String[]{"JZY-A2B3-900002", "JZY-A2B3-900003", "JZY-A2B3-999999"}) {
                // True takes the private-cloud path for these units; the public-cloud unit further
                // down passes false.
                SecondGDeviceManager.getInstance().addSubscribeDevice(app, id, true);
                SecondGDeviceManager.getInstance().sendCommand(app, id, "{\"actionName\":\"restart\"}", true);
                // Only the first event is checked. The queue is then cleared so that extra events
                // already received cannot be taken as the next id's reply.
                waitFor("the reply for " + id, 15000, () -> !replies.got.isEmpty());
                SecondCommandEvent reply = replies.got.poll();
                assertEquals(id, reply.getDeviceId());
                replies.got.clear();
                if (id.endsWith("900002")) {
                    assertEquals("指令执行成功", reply.getMessage());
                } else if (id.endsWith("900003")) {
                    assertEquals("设备不在线", reply.getMessage());
                } else {
                    assertEquals("设备不存在", reply.getMessage());
                }
            }
            // restarts() shows the command reached only the online unit: one restart for 900002
            // and none for the offline 900003.
            assertEquals(1, YqCloud.unit("JZY-A2B3-900002").restarts());
            assertEquals(0, YqCloud.unit("JZY-A2B3-900003").restarts());

            // a unit of the public cloud: the signed request over https, its answer the same way
            YqCloud.unit("C1*G-900006");
            SecondGDeviceManager.getInstance().addSubscribeDevice(app, "C1*G-900006", false);
            // Here refreshDeviceStatus, not a command, produces the reply, and its expected
            // message is the one for fetched live information.
            SecondGDeviceManager.getInstance().refreshDeviceStatus(app, "C1*G-900006", false);
            waitFor("the public cloud's reply", 15000, () -> !replies.got.isEmpty());
            SecondCommandEvent reply = replies.got.poll();
            assertEquals("C1*G-900006", reply.getDeviceId());
            assertEquals("已获取设备实时信息", reply.getMessage());
        } finally {
            EventBus.getDefault().unregister(replies);
        }
    }

    @Test
    public void theSignCoversTheSortedFilledFieldsAndTheAppKey() throws Exception {
        Map<String, Object> fields = new HashMap<>();
        fields.put("uuid", "u1");
        fields.put("deviceIds", "d1,d2");
        fields.put("data", "");
        fields.put("sign", "old");
        // The empty data field and the old sign must both be left out. The rest are sorted by key
        // and joined as k=v with &, then &key= and the app key follow, giving
        // deviceIds=d1,d2&uuid=u1&key=… here.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(
                ("deviceIds=d1,d2&uuid=u1&key=" + MqttConstants.appKey).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : md5) {
            // %02X writes each of the 16 digest bytes as two upper-case hex digits, giving 32
            // characters in the exact case the sign must match.
            hex.append(String.format("%02X", b));
        }
        assertEquals(hex.toString(), SignUtils.createSign(fields));
        assertEquals(32, SignUtils.createUuid().length());
        assertFalse(SignUtils.createUuid().equals(SignUtils.createUuid()));
    }

    /**
     * Runs one asynchronous filter call and blocks up to 15 s for its callback. It returns
     * success, message and life time as strings, so a whole answer can be compared with
     * assertArrayEquals.
     */
    private static String[] filterResult(java.util.function.Consumer<IFilterListener> call) throws InterruptedException {
        // Capacity one: the call is expected to answer once, and a second add would throw.
        BlockingQueue<String[]> got = new ArrayBlockingQueue<>(1);
        call.accept(new IFilterListener() {
            @Override
            public void onResult(boolean isSuccess, String msg, int lifeTime) {
                got.add(new String[]{String.valueOf(isSuccess), msg, String.valueOf(lifeTime)});
            }
        });
        // poll returns null on timeout, which the next line turns into a failure.
        String[] result = got.poll(15, TimeUnit.SECONDS);
        assertTrue("no answer", result != null);
        return result;
    }

    @Test
    public void theFilterServiceAnswersNewUsedUnknownAndWrongTypeCodes() throws Exception {
        // Two codes with different material ids and life times (365 and 180). The second serves as
        // the code whose type does not fit the unit.
        FilterQrServer.produce("RULE-RO-1", "13050000866", 365);
        FilterQrServer.produce("RULE-MINI-1", "13050001023", 180);
        // The imei is read from the unit's cloud record, so the binds target the unit the cloud
        // knows.
        String imei = YqCloud.unit("YCZ-CT6-X1(WP)-900004").data().getString("imeiCode");
        FilterQRCodeUtil util = new FilterQRCodeUtil();

        // A new code answers success together with its material id and life time.
        assertArrayEquals(new String[]{"true", "13050000866", "365"}, filterResult(l -> util.loadMaterielId("RULE-RO-1", l)));
        assertEquals("滤芯二维码异常：二维码不存在", filterResult(l -> util.loadMaterielId("NO-SUCH-CODE", l))[1]);
        assertEquals("滤芯型号与设备不符", filterResult(l -> util.bindFilterCodeWithDevice("u1", imei, "RULE-MINI-1", "V1", l))[1]);
        // The order of steps matters. The wrong-type bind comes first, and only after this
        // successful bind does RULE-RO-1 answer as used on lookup and as already activated on a
        // second bind.
        assertEquals("true", filterResult(l -> util.bindFilterCodeWithDevice("u1", imei, "RULE-RO-1", "V1", l))[0]);
        assertEquals("标签已经被使用", filterResult(l -> util.loadMaterielId("RULE-RO-1", l))[1]);
        assertEquals("该滤芯已被激活", filterResult(l -> util.bindFilterCodeWithDevice("u1", imei, "RULE-RO-1", "V1", l))[1]);
    }

    @Test
    public void timerCommandsCarryZeroPaddedTimesAndHiddenMinutesAreZero() {
        // Hours and minutes are zero-padded: 7,5 becomes 07:05 and 22,0 becomes 22:00. The enable
        // value is the string 1 to open or 0 to close, and the close command carries no times.
        assertEquals("{\"actionName\":\"heatingPlanTime\",\"enable\":\"1\",\"startTime\":\"07:05\",\"endTime\":\"22:00\"}",
                ThreeOoutWaterPurifier.getHeatingPlanOpenCmd(7, 5, 22, 0));
        // The helper in CmdHelp must build exactly the same text.
        assertEquals(ThreeOoutWaterPurifier.getHeatingPlanOpenCmd(7, 5, 22, 0), CmdHelp.getHeatingPlanOpenCmd(7, 5, 22, 0));
        assertEquals("{\"actionName\":\"heatingPlanTime\",\"enable\":\"0\"}", ThreeOoutWaterPurifier.getHatingPlanCloseCmd());

        // The selector is built on a fully set-up activity so that its dialog can be shown.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ThreeFourTimerSelector selector = new ThreeFourTimerSelector(activity);
        List<int[]> chosen = new ArrayList<>();
        selector.registerListener((sh, sm, eh, em) -> chosen.add(new int[]{sh, sm, eh, em}));
        // With minutes hidden, 6:30 to 23:45 is reported as 6,0,23,0: the minutes set are dropped
        // to zero.
        selector.setShowMinute(false);
        selector.setCurrentSelectTime(6, 30, 23, 45);
        selector.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming hands the times to the listener and closes the dialog, both checked below.
        dialog.findViewById(R.id.tvEnsure).performClick();
        assertArrayEquals(new int[]{6, 0, 23, 0}, chosen.get(0));
        assertFalse(dialog.isShowing());
    }
}
