package com.caldevan.cup.Device.ThreeOutPurifier;

import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.confirm;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.hostsUp;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.page;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.text;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitFor;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitForText;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.host.yq.YqCloud;
import com.caldevan.host.yq.YqDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThreeOutTest {
    private static final String ID = "YCZ-GB-300001";

    @Before
    public void setUp() throws Exception {
        hostsUp();
    }

    private static JSONObject dyn(YqDevice unit) {
        return unit.data().getJSONObject("dynamicData");
    }

    @Test
    public void thePageShowsTheTemperaturesAndDrivesBoilingKeepingWarmAndTheTimer() throws Exception {
        YqDevice unit = YqCloud.unit(ID);
        YqCloud.change(ID, d -> d.put("heatingPlanTime", JSONObject.parseObject(
                "{\"enable\":1,\"startTime\":{\"hours\":7,\"mins\":5,\"totalMins\":425},"
                        + "\"endTime\":{\"hours\":22,\"mins\":0,\"totalMins\":1320}}")));
        MainActivity main = confirm(ID, "YCZ-GB", "Tea room");
        View p = page(main, ThreeOutFragment.class).requireView();
        waitForText(p, R.id.tvMiddleTemp, "42\u2103");
        assertEquals("45\u2103", text(p, R.id.tvHightTemp));
        assertEquals("07:05", text(p, R.id.tvTimerStart));
        assertEquals("22:00", text(p, R.id.tvTimerStop));

        p.findViewById(R.id.llayBoiling).performClick();
        waitFor("boiling", 15000, () -> dyn(unit).getIntValue("heatingSwitch") == 1);

        p.findViewById(R.id.tvChangeTip).performClick();
        waitFor("85 degrees", 15000, () -> dyn(unit).getJSONObject("tempMode").getIntValue("temp") == 85);

        p.findViewById(R.id.llayWarm).performClick();
        waitFor("keeping warm", 15000, () -> dyn(unit).getIntValue("keepWarm") == 1);

        p.findViewById(R.id.ivTimer).performClick();
        waitFor("the timer off", 15000, () -> dyn(unit).getJSONObject("heatingPlanTime").getIntValue("enable") == 0);
        assertEquals("--:--", text(p, R.id.tvTimerStart));

        p.findViewById(R.id.llayTimer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure).performClick();
        waitFor("the timer on", 15000, () -> dyn(unit).getJSONObject("heatingPlanTime").getIntValue("enable") == 1);
        assertEquals(1320, dyn(unit).getJSONObject("heatingPlanTime").getJSONObject("endTime").getIntValue("totalMins"));

        // the unit's own changes reach the page with the cloud's next answer
        YqCloud.change(ID, d -> d.put("currentTemp", 95));
        waitFor("95 degrees on the page", 20000, () -> "95\u2103".equals(text(p, R.id.tvMiddleTemp)));
        assertEquals("45\u2103", text(p, R.id.tvHightTemp));
        assertEquals(main.getString(R.string.on), text(p, R.id.tvKeepWarmStatus));
        assertEquals(main.getString(R.string.heating), text(p, R.id.tvHeatTip));
        assertEquals("07:05", text(p, R.id.tvTimerStart));
    }
}
