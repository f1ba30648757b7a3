/*
 * Checks the three-out purifier's page against units on the YqCloud host. It covers the
 * temperatures and heating timer the page shows, the boiling, temperature, keep-warm and timer
 * commands it sends, and how a unit's own later changes reach it. Commands are checked on the
 * unit's dynamic data through dyn. The waits are 15 to 20 seconds, because the page learns of
 * changes only with the cloud's next answer. The second test follows a unit that the account lists
 * before the cloud has any data for it.
 */
package com.caldevan.cup.Device.ThreeOutPurifier;

import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.USER_TOKEN;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.confirm;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.dyn;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.hostsUp;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.open;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.page;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.text;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitFor;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitForText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.host.AccountServer;
import com.caldevan.host.yq.YqCloud;
import com.caldevan.host.yq.YqDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThreeOutTest {
    private static final String ID = "YCZ-GB-300001";

    @Before
    public void setUp() throws Exception {
        hostsUp();
    }

    @Test
    public void thePageShowsTheTemperaturesAndDrivesBoilingKeepingWarmAndTheTimer() throws Exception {
        YqDevice unit = YqCloud.unit(ID);
        // The plan is set before the page opens, so the page's first answer already holds it.
        // totalMins agrees with hours and mins: 7 × 60 + 5 = 425, and 22 × 60 = 1320.
        YqCloud.change(ID, d -> d.put("heatingPlanTime", JSONObject.parseObject(
                "{\"enable\":1,\"startTime\":{\"hours\":7,\"mins\":5,\"totalMins\":425},"
                        + "\"endTime\":{\"hours\":22,\"mins\":0,\"totalMins\":1320}}")));
        MainActivity main = confirm(ID, "YCZ-GB", "Tea room");
        View p = page(main, ThreeOutFragment.class).requireView();
        // Waits for the first answer; the other fields arrive in the same answer, so plain asserts
        // follow.
        waitForText(p, R.id.tvMiddleTemp, "42\u2103");
        assertEquals("45\u2103", text(p, R.id.tvHightTemp));
        assertEquals("07:05", text(p, R.id.tvTimerStart));
        assertEquals("22:00", text(p, R.id.tvTimerStop));

        p.findViewById(R.id.llayBoiling).performClick();
        waitFor("boiling", 15000, () -> dyn(unit).getIntValue("heatingSwitch") == 1);

        // A click on tvChangeTip leaves 85 in the unit's tempMode.
        p.findViewById(R.id.tvChangeTip).performClick();
        waitFor("85 degrees", 15000, () -> dyn(unit).getJSONObject("tempMode").getIntValue("temp") == 85);

        p.findViewById(R.id.llayWarm).performClick();
        waitFor("keeping warm", 15000, () -> dyn(unit).getIntValue("keepWarm") == 1);

        // The timer icon turns the plan off, and the page's start time then reads as dashes.
        p.findViewById(R.id.ivTimer).performClick();
        waitFor("the timer off", 15000, () -> dyn(unit).getJSONObject("heatingPlanTime").getIntValue("enable") == 0);
        assertEquals("--:--", text(p, R.id.tvTimerStart));

        // Turning the plan back on goes through a dialog. After tvEnsure the plan is enabled again
        // and keeps its end of 1320 minutes, which is 22:00.
        p.findViewById(R.id.llayTimer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnsure).performClick();
        waitFor("the timer on", 15000, () -> dyn(unit).getJSONObject("heatingPlanTime").getIntValue("enable") == 1);
        assertEquals(1320, dyn(unit).getJSONObject("heatingPlanTime").getJSONObject("endTime").getIntValue("totalMins"));

        // the unit's own changes reach the page with the cloud's next answer
        YqCloud.change(ID, d -> d.put("currentTemp", 950));
        // A currentTemp of 950 is expected on the page as 95℃, a tenth of the stored number. The
        // checks after it show that the earlier commands and the timer are still on the page.
        waitFor("95 degrees on the page", 20000, () -> "95\u2103".equals(text(p, R.id.tvMiddleTemp)));
        assertEquals("45\u2103", text(p, R.id.tvHightTemp));
        assertEquals(main.getString(R.string.on), text(p, R.id.tvKeepWarmStatus));
        assertEquals(main.getString(R.string.heating), text(p, R.id.tvHeatTip));
        assertEquals("07:05", text(p, R.id.tvTimerStart));
    }

    /** A unit of the account whose data the cloud has not reported yet: listed, then filled in. */
    @Test
    public void theDeviceListShowsAUnitBeforeItsDataComesAndItsTemperatureAfter() throws Exception {
        String id = "YCZ-GB-300002";
        // The account gets the device, but no YqCloud unit exists for it yet.
        AccountServer.putDevice(USER_TOKEN, id, "YCZ-GB", "Tea bar", "CaldevanIO", id);
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("the unit's row", 15000, () -> row(main, "Tea bar") != null);
        // Before the cloud has data, the row's value is empty text rather than a placeholder.
        assertEquals("", text(row(main, "Tea bar"), R.id.tvValue1));

        // Creating the unit now is what lets the next answer fill in the row.
        YqCloud.unit(id);
        waitFor("its temperature in the row", 20000, () -> "42\u2103".equals(text(row(main, "Tea bar"), R.id.tvValue1)));
    }

    /** The device list's row of the device of this name, or null. */
    private static View row(MainActivity main, String name) {
        // This is polled inside waitFor, so the list may not exist yet. Only the rows the
        // RecyclerView has laid out as children are searched, and the first one whose name matches
        // is returned.
        RecyclerView list = main.findViewById(R.id.rvDeviceList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.tvDeviceName))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
