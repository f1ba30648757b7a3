/*
 * Tests the BiliC purifier's page, its settings screen and its links. purifier starts a GprsPeer
 * with the given IMEI and FilterB and adds it as the selected device. Each test then opens the
 * main screen, finds GprsBiLiFragment and waits for the filter value as a sign that data has
 * arrived. Commands are checked on the peer's command list and values, and replies are checked on
 * the page and in the toasts.
 */
package com.caldevan.cup.Device.GPRSDevice;

import static com.caldevan.cup.Device.GprsTestSupport.page;
import static com.caldevan.cup.Device.GprsTestSupport.started;
import static com.caldevan.cup.Device.GprsTestSupport.text;
import static com.caldevan.cup.Device.GprsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.DBHelper.UserInfo;
import com.caldevan.cup.Device.GprsTestSupport;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.QRCodeScan.activity.CaptureActivity;
import com.caldevan.cup.R;
import com.caldevan.host.PeerCamera;
import com.caldevan.host.gprs.GprsPeer;
import com.caldevan.host.yq.FilterQrServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The BiliC purifier's page and settings against the purifier stand-in on the MQTT broker.
 */
@RunWith(RobolectricTestRunner.class)
public class GprsBiLiFragmentTest {

    private GprsPeer purifier(String imei, int filterB) throws Exception {
        // Power starts at 0, and FilterB is the only value a test chooses; the serial is
        // "YCZ-CL63-R3(HGWT)S" plus the IMEI.
        GprsPeer peer = new GprsPeer("BiliC", imei, "YCZ-CL63-R3(HGWT)S" + imei)
                .point("Power", "Integer", 0).point("Temperature", "Integer", 20)
                .point("FilterA", "Integer", 80).point("FilterB", "Integer", filterB)
                .point("FilterC", "Integer", 90).point("FilterD", "Integer", 70)
                .point("Firmware", "String", "B1.2").start();
        // Added under the IMEI with the peer's serial and the name "kitchen".
        GprsTestSupport.addDevice(imei, "BiliC", peer.serialNo(), "kitchen");
        return peer;
    }

    @Test
    public void powerButtonSwitchesThePurifierOn() throws Exception {
        GprsTestSupport.hostsUp();
        GprsPeer peer = purifier("868000000000101", 60);
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, GprsBiLiFragment.class).requireView();
        waitFor("the purifier online", 15000, () -> "60%".equals(text(view, R.id.tvFilterB)));
        // Power 0 leaves the power button unselected.
        assertTrue(!view.findViewById(R.id.ivPower).isSelected());

        view.findViewById(R.id.ivPower).performClick();
        waitFor("the purifier on", 15000, () -> "1".equals(peer.value("Power")) && view.findViewById(R.id.ivPower).isSelected());
        // Exactly one command was sent, the power-on.
        assertEquals("[Power=1]", peer.commands().toString());
        // The toast reporting that the power-on command was sent.
        waitFor("the send report", 5000, () -> "开机指令发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsResetTheWornFilter() throws Exception {
        GprsTestSupport.hostsUp();
        // FilterB at 5 makes it the worn filter.
        GprsPeer peer = purifier("868000000000102", 5);
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, GprsBiLiFragment.class).requireView();
        waitFor("the purifier's filters", 15000, () -> "5%".equals(text(view, R.id.tvFilterB)));

        view.findViewById(R.id.ivSetting).performClick();
        BiLiSettingActivity settings = Robolectric.buildActivity(BiLiSettingActivity.class,
                started(main, BiLiSettingActivity.class)).setup().get();
        waitFor("the filter values", 5000, () -> "5%".equals(text(settings.getWindow().getDecorView(), R.id.tvFilterBValue)));
        // The reset row is selected because FilterB is at 5%.
        assertTrue(settings.findViewById(R.id.llayReset).isSelected());
        settings.findViewById(R.id.llayReset).performClick();

        waitFor("the filter reset", 15000, () -> "100%".equals(text(view, R.id.tvFilterB)));
        // Only the reset command was sent, and FilterA keeps its 80.
        assertEquals("[ResetFilter=1]", peer.commands().toString());
        assertEquals("80", peer.value("FilterA"));
        assertEquals("滤芯复位成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterActivatedByItsQrCode() throws Exception {
        GprsTestSupport.hostsUp();
        // A filter QR code with a life of 365, which reaches the purifier as FilterBLife=365.
        FilterQrServer.produce("BILI-B-0001", "13050001286", 365);
        GprsPeer peer = purifier("868000000000104", 5);
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, GprsBiLiFragment.class).requireView();
        waitFor("the purifier's filters", 15000, () -> "5%".equals(text(view, R.id.tvFilterB)));

        view.findViewById(R.id.cvActiveFilter).performClick();
        Intent toCamera = started(main, CaptureActivity.class);
        PeerCamera.allow();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, toCamera).setup().get();
        PeerCamera.show("BILI-B-0001");
        // The capture result is handed to the main screen, which started the camera from the page.
        shadowOf(main).receiveResult(toCamera, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        waitFor("the new filter", 15000, () -> "100%".equals(text(view, R.id.tvFilterB)));
        assertEquals("[FilterBLife=365]", peer.commands().toString());
        // The toast says the filter was activated and to wait for the data to refresh.
        assertTrue(ShadowToast.showedToast("滤芯激活成功，请等待数据刷新"));
    }

    @Test
    public void communityWaterMapAndReportOpenTheirPages() throws Exception {
        GprsTestSupport.hostsUp();
        // The user id and stored mobile number are what the report link carries as
        // mobile=13800000000.
        CaldevanPreference.SetValue(RuntimeEnvironment.getApplication(), "UserId", "u-bili");
        DBManager.getInstance(RuntimeEnvironment.getApplication())
                .updateUserInfo(new UserInfo("u-bili", "13800000000", "bili", ""));
        purifier("868000000000103", 60);
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, GprsBiLiFragment.class).requireView();

        view.findViewById(R.id.cvBBS).performClick();
        // The community card opens the web screen at Contacts.hudongshequURL, and the water icon
        // opens a waterMap link.
        assertEquals(Contacts.hudongshequURL, started(main, WebActivity.class).getStringExtra("parms_url"));
        view.findViewById(R.id.ivWater).performClick();
        assertTrue(started(main, WebActivity.class).getStringExtra("parms_url").contains("waterMap"));
        view.findViewById(R.id.cvReport).performClick();
        Intent report = started(main, WebActivity.class);
        assertTrue(report.getStringExtra("parms_url"), report.getStringExtra("parms_url").contains("mobile=13800000000"));
    }
}
