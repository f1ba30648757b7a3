/*
 * Drives the mini purifier's page: power, cup volume and heating temperature taps must change the
 * unit's dynamic data. Scanning a produced filter code must renew the front filter and link the
 * code to the unit's IMEI. The buy and report buttons must open web pages whose URLs carry the
 * expected values. Each tap is checked by polling the unit record with waitFor, not by trusting
 * the page's views.
 */
package com.caldevan.cup.Device.MiNiWater;

import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.confirm;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.dyn;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.hostsUp;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.idle;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.page;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.scan;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.started;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.text;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitFor;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitForText;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.host.yq.FilterQrServer;
import com.caldevan.host.yq.YqCloud;
import com.caldevan.host.yq.YqDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiniWaterTest {
    /**
     * The same id serves as the cloud unit key and the address confirmed on the main screen.
     */
    private static final String ID = "YCZ-CT6-J1(MP)-500001";

    @Before
    public void setUp() throws Exception {
        hostsUp();
    }

    @Test
    public void theMiniPageSwitchesPowerFlowAndTemperatureAndActivatesAFilterByItsQrCode() throws Exception {
        YqDevice unit = YqCloud.unit(ID);
        // The filter code must exist on the QR server before the scan, or activation would be
        // refused.
        FilterQrServer.produce("MINI-A-5001", "13050001023", 180);
        MainActivity main = confirm(ID, "YCZ-CT6-J1(MP)", "Desk");
        View p = page(main, MiniWaterFragment2.class).requireView();
        waitForText(p, R.id.tvOnLinStatus, main.getString(R.string.devOnLine));
        // The suffix is the Unicode degree Celsius sign, so the page shows the unit's temperature
        // as 45 ℃.
        assertEquals("45\u2103", text(p, R.id.tvCurrentTemp));

        p.findViewById(R.id.tbOpenSwitcher).performClick();
        // Tapping the switcher on a unit that starts powered sends power 0 inside switchFlag.
        waitFor("power off", 15000, () -> dyn(unit).getJSONObject("switchFlag").getIntValue("power") == 0);
        p.findViewById(R.id.tvMiddleV).performClick();
        // The middle volume button maps to waterMode 2, which the wait names 330 ml.
        waitFor("330 ml", 15000, () -> dyn(unit).getIntValue("waterMode") == 2);
        p.findViewById(R.id.tibMiddle).performClick();
        waitFor("85 degrees", 15000, () -> dyn(unit).getIntValue("heatingTemp") == 85);

        p.findViewById(R.id.tvScanActivieFilter).performClick();
        scan(main, "MINI-A-5001");
        // Activation is checked on the unit itself, where the front filter's percentage returns to
        // 100.
        waitFor("the front filter renewed", 15000, () -> dyn(unit).getIntValue("coreR1Percent") == 100);
        waitForToast("滤芯激活成功");
        // The QR server stores the unit's IMEI as the filter's JqID, which ties the used code to
        // this purifier.
        assertEquals(unit.data().getString("imeiCode"), FilterQrServer.filter("MINI-A-5001").getString("JqID"));

        p.findViewById(R.id.tvBuyFilter).performClick();
        assertTrue(started(main, WebActivity.class).getStringExtra("parms_url").contains("13800000000"));
        idle();
        p.findViewById(R.id.tvOneKeyReport).performClick();
        // The report page's URL must carry this unit's id, so a report names the device it came
        // from.
        assertTrue(started(main, WebActivity.class).getStringExtra("parms_url").contains(unit.id()));
    }
}
