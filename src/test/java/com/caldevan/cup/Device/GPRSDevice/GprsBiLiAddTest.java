/*
 * Tests adding a BiliC purifier by its QR code, from the add list to its page on the main screen.
 * ImeiServer binds the serial to an IMEI, and a GprsPeer publishes the purifier's data points. The
 * flow runs from the add list to the scan screen, the capture screen, and the save screen, which
 * turns the serial into an IMEI. Robolectric does not hand results between activities it builds,
 * so each started intent is fetched with started and the capture result is delivered with
 * receiveResult. Two shorter tests check that a serial with no IMEI is refused and that a code of
 * another unit is ignored.
 */
package com.caldevan.cup.Device.GPRSDevice;

import static com.caldevan.cup.Device.GprsTestSupport.page;
import static com.caldevan.cup.Device.GprsTestSupport.started;
import static com.caldevan.cup.Device.GprsTestSupport.text;
import static com.caldevan.cup.Device.GprsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.caldevan.GprsDevice.BiLiDevice.GprsBiLiCDevice;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.Device.AddDevice.AddDeviceActivity;
import com.caldevan.cup.Device.GodWaterPurifier.AddGodWaterActivity;
import com.caldevan.cup.Device.GprsTestSupport;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.QRCodeScan.activity.CaptureActivity;
import com.caldevan.cup.R;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.host.PeerCamera;
import com.caldevan.host.gprs.GprsPeer;
import com.caldevan.host.gprs.ImeiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a BiliC purifier by the QR code on the unit: add list → scan screen → camera → save
 * screen (serial number → IMEI) → the purifier is saved, selected and its page shows its data.
 */
@RunWith(RobolectricTestRunner.class)
public class GprsBiLiAddTest {

    @Test
    public void biliCScannedAndSavedOpensItsPage() throws Exception {
        GprsTestSupport.hostsUp();
        String sn = "YCZ-CL63-R3(HGWT)S20240101000001";
        String imei = "868000000000001";
        // Binding the serial first lets the save screen find the IMEI for the scanned serial.
        ImeiServer.bind(sn, "BiliC", imei);
        // FilterB 60 and Temperature 25 are the values the page is later checked to show.
        new GprsPeer("BiliC", imei, sn).point("Power", "Integer", 1).point("Temperature", "Integer", 25)
                .point("FilterA", "Integer", 80).point("FilterB", "Integer", 60).point("FilterC", "Integer", 90)
                .point("FilterD", "Integer", 70).point("Firmware", "String", "B1.2").start();
        // The main screen is opened before the add flow, so the save screen's MainActivity intent
        // can be delivered to it as a new intent.
        ActivityController<MainActivity> main = GprsTestSupport.openMain();

        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        ListView list = add.findViewById(R.id.lv_add_list);
        int row = 0;
        // Each adapter item is an int array whose first element is a name string id; the loop
        // walks the rows until it finds the BiliC row.
        while (((int[]) list.getAdapter().getItem(row))[0] != R.string.default_name_bili_c) {
            row++;
        }
        // The click is given the row's own view and position, and it starts AddGodWaterActivity.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        AddGodWaterActivity scan = Robolectric.buildActivity(AddGodWaterActivity.class,
                started(add, AddGodWaterActivity.class)).setup().get();
        scan.findViewById(R.id.btnNextStep).performClick();

        Intent toCamera = started(scan, CaptureActivity.class);
        PeerCamera.allow();
        // The camera is allowed before the capture screen is set up; show then presents the serial
        // as the scanned code, and the screen finishes with it as its result.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, toCamera).setup().get();
        PeerCamera.show(sn);
        assertTrue(capture.isFinishing());
        // Hands the capture result to the scan screen, which then starts the save screen with the
        // serial.
        shadowOf(scan).receiveResult(toCamera, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        GprsDeviceSaveActivity save = Robolectric.buildActivity(GprsDeviceSaveActivity.class,
                started(scan, GprsDeviceSaveActivity.class)).setup().get();
        // The save screen asks for the IMEI after it starts, so the test waits until it holds the
        // bound one.
        waitFor("the IMEI of " + sn, 10000, () -> imei.equals(save.getDevIMEI()));
        save.findViewById(R.id.btnFinish).performClick();

        assertTrue(CaldevanDeviceManager.Instance().getDevice(imei) instanceof GprsBiLiCDevice);
        // SelMac holds the IMEI, so the main screen selects the new purifier.
        assertEquals(imei, UserDataPreference.GetUserData(RuntimeEnvironment.getApplication(), "SelMac", ""));
        main.newIntent(started(save, MainActivity.class));
        GprsBiLiFragment bili = page(main.get(), GprsBiLiFragment.class);
        // FilterB 60 shows as "60%", and the temperature is checked once that data is on the page.
        waitFor("the purifier's filters", 15000, () -> "60%".equals(text(bili.requireView(), R.id.tvFilterB)));
        assertEquals("25℃", text(bili.requireView(), R.id.tvTemperature));
    }

    @Test
    public void serialWithoutImeiIsNotSaved() throws Exception {
        GprsTestSupport.hostsUp();
        // A serial never bound in ImeiServer.
        String sn = "YCZ-CL63-R3(HGWT)S20240101009999";
        GprsDeviceSaveActivity save = Robolectric.buildActivity(GprsDeviceSaveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GprsDeviceSaveActivity.class)
                        .putExtra("parms_device_mac", sn)).setup().get();
        // The toast naming the serial is the register's answer, so after it the screen no longer
        // waits for an IMEI.
        waitFor("the register's answer", 10000,
                () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(sn));

        save.findViewById(R.id.btnFinish).performClick();
        // With no IMEI, finishing is refused: a toast asks for the serial to be bound to an IMEI,
        // the screen stays open and nothing is started.
        assertNull(save.getDevIMEI());
        assertEquals("未获取到设备IMEI,请确认设备编号已绑定IMEI", ShadowToast.getTextOfLatestToast());
        assertFalse(save.isFinishing());
        assertNull(shadowOf(save).getNextStartedActivity());
    }

    @Test
    public void scanOfAnotherUnitIsIgnored() throws Exception {
        // Built by hand and passed as SCAN_DESC_INFO, like the description the add list gives for
        // BiliC, so the scan screen expects a BiliC code.
        AddGodWaterActivity.YQDeviceScanDesc desc = new AddGodWaterActivity.YQDeviceScanDesc();
        desc.setScanDeviceType(AddGodWaterActivity.YQDeviceScanDesc.SCAN_TYPE_BILIC);
        desc.setDemoImageId(R.mipmap.device_bili_demo);
        AddGodWaterActivity scan = Robolectric.buildActivity(AddGodWaterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddGodWaterActivity.class)
                        .putExtra(AddGodWaterActivity.SCAN_DESC_INFO, desc)).setup().get();
        scan.findViewById(R.id.btnNextStep).performClick();
        Intent toCamera = started(scan, CaptureActivity.class);

        // A code whose serial belongs to another kind of unit starts nothing.
        shadowOf(scan).receiveResult(toCamera, Activity.RESULT_OK,
                new Intent().putExtra("result", "http://qrcode.example/d?sn=YCZ-CT6-X1(WP)S2024000001"));
        assertNull(shadowOf(scan).getNextStartedActivity());
        // A BiliC serial goes to the save screen unchanged as parms_device_mac.
        shadowOf(scan).receiveResult(toCamera, Activity.RESULT_OK,
                new Intent().putExtra("result", "http://qrcode.example/d?sn=YCZ-CL63-R3(HGWT)S2024000002"));
        Intent toSave = started(scan, GprsDeviceSaveActivity.class);
        assertEquals("YCZ-CL63-R3(HGWT)S2024000002", toSave.getStringExtra("parms_device_mac"));
    }
}
