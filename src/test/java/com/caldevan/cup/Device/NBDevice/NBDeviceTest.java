/*
 * Checks the NB purifier's page: the water readings, filter renewal by QR scan, and the buy and
 * report web pages. It also checks that the server refuses used or unknown filter codes, and that
 * the report button opens nothing for a user without a stored profile. openNb creates the cloud
 * unit before confirming it on the main screen, so the page has data from the start. Outcomes are
 * observed through the unit record, the toasts and the started intents.
 */
package com.caldevan.cup.Device.NBDevice;

import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.USER_ID;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.confirm;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.host.yq.FilterQrServer;
import com.caldevan.host.yq.YqCloud;
import com.caldevan.host.yq.YqDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NBDeviceTest {

    @Before
    public void setUp() throws Exception {
        hostsUp();
    }

    /**
     * The unit must exist in YqCloud before confirm, since the page reads it as soon as it opens.
     */
    private static MainActivity openNb(String id) {
        YqCloud.unit(id);
        return confirm(id, "YCZ-CT6-X1(WP)", "Hall");
    }

    @Test
    public void theNbPageShowsTheWaterAndActivatesAFilterByItsQrCode() throws Exception {
        String id = "YCZ-CT6-X1(WP)-600001";
        YqDevice unit = YqCloud.unit(id);
        // Lowers the CC filter to 40 before the page opens, so the later value of 100 can only
        // come from the activation.
        YqCloud.change(id, d -> d.put("coreR2Percent", 40));
        FilterQrServer.produce("NB-CC-6001", "13050000865", 180);
        MainActivity main = openNb(id);
        View p = page(main, NBDeviceFragment.class).requireView();
        // The page is waited on until the before reading appears, because the readings arrive
        // after the view is built.
        waitForText(p, R.id.tv_preValue, "160");
        assertEquals("20", text(p, R.id.tv_afterValue));
        assertEquals(main.getString(R.string.connected), text(p, R.id.tv_deviceConnectTips));

        p.findViewById(R.id.tvRechargeBtn).performClick();
        // The recharge button leads to the scanner, and scan feeds it the produced code.
        scan(main, "NB-CC-6001");
        waitFor("the CC filter renewed", 15000,
                () -> unit.data().getJSONObject("dynamicData").getIntValue("coreR2Percent") == 100);
        waitForToast("滤芯激活成功");
        // A successful activation leaves the unit's IMEI recorded against the filter code on the
        // QR server.
        assertEquals(unit.data().getString("imeiCode"), FilterQrServer.filter("NB-CC-6001").getString("JqID"));

        p.findViewById(R.id.tvBuyFilter).performClick();
        assertTrue(started(main, WebActivity.class).getStringExtra("parms_url").contains("goods=nbFilter"));
        idle();
        p.findViewById(R.id.tvOneKeyReport).performClick();
        assertTrue(started(main, WebActivity.class).getStringExtra("parms_url").contains("repair/report.html"));
    }

    @Test
    public void usedAndUnknownFilterCodesAreRefusedByTheServer() throws Exception {
        String id = "YCZ-CT6-X1(WP)-600002";
        // 365 is passed where the first test passes 180; this test checks only that activation
        // succeeds once.
        FilterQrServer.produce("NB-RO-6002", "13050000866", 365);
        MainActivity main = openNb(id);
        View p = page(main, NBDeviceFragment.class).requireView();
        waitForText(p, R.id.tv_deviceConnectTips, main.getString(R.string.connected));

        p.findViewById(R.id.tvRechargeBtn).performClick();
        scan(main, "NB-RO-6002");
        waitForToast("滤芯激活成功");

        // Without this reset the earlier success toast could satisfy the next wait before the
        // refusal arrives.
        ShadowToast.reset();
        p.findViewById(R.id.tvRechargeBtn).performClick();
        scan(main, "NB-RO-6002");
        // The same code scanned a second time is refused with the toast saying the label is
        // already used.
        waitForToast("标签已经被使用");

        p.findViewById(R.id.tvRechargeBtn).performClick();
        // A code the server never produced gets a different refusal toast, saying the QR code does
        // not exist.
        scan(main, "NOT-A-FILTER");
        waitForToast("滤芯二维码异常：二维码不存在");
    }

    /** A signed-in user whose profile row is not stored: the report button opens nothing. */
    @Test
    public void theReportButtonOpensNothingWithoutTheUsersProfile() throws Exception {
        // The signed-in id becomes USER_ID with "-new" added, so the app's lookup finds no profile
        // row for it.
        CaldevanPreference.SetValue(RuntimeEnvironment.getApplication(), CaldevanPreference.UserId, USER_ID + "-new");
        MainActivity main = openNb("YCZ-CT6-X1(WP)-600003");
        View p = page(main, NBDeviceFragment.class).requireView();
        waitForText(p, R.id.tv_deviceConnectTips, main.getString(R.string.connected));

        p.findViewById(R.id.tvOneKeyReport).performClick();
        // Null means the tap started no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
