/*
 * Checks two water purifier pages on the YqCloud host, the one-five page and the BgOneFive page,
 * plus one report parsed directly by a BgOneFivePurifier device. The page tests confirm a unit,
 * wait for its first readings, click switches, and wait until the unit's switch flags, read
 * through flags, hold the new value. Records are changed with changeRecord before confirm, so the
 * page's first answer already carries them. Two tests check that turning the power on shows
 * heating on at once, before the unit answers.
 */
package com.caldevan.cup.Device.WaterPurifier;

import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.confirm;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.hostsUp;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.page;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.started;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.text;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitFor;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.BGOneFive.BgOneFivePurifier;
import com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl.YQNormalSettingActivity2;
import com.caldevan.cup.Device.YQDeviceControl.YQNormalSetUuActivity;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.CaldevanTipDialog;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.host.yq.YqCloud;
import com.caldevan.host.yq.YqDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OneFiveTest {

    @Before
    public void setUp() throws Exception {
        hostsUp();
    }

    /**
     * Reads the unit's live switch flags, dynamicData.switchFlag, where the tests look for power,
     * heating and cooling.
     */
    private static JSONObject flags(YqDevice unit) {
        return unit.data().getJSONObject("dynamicData").getJSONObject("switchFlag");
    }

    @Test
    public void theOneFivePageShowsTdsTemperatureAndServiceAndSwitchesColdHotAndPower() throws Exception {
        YqDevice unit = YqCloud.unit("JZY-A1XB-400001");
        MainActivity main = confirm("JZY-A1XB-400001", "JZY-A1XB", "Study");
        View p = page(main, OneFiveFragment.class).requireView();
        // 180 before and 12 after the filter are the unit's TDS readings. The other fields are
        // asserted once this first one has arrived.
        waitForText(p, R.id.tvPreValue, "180");
        assertEquals("12", text(p, R.id.tvAfterValue));
        assertEquals("25.3\u2103", text(p, R.id.tv_temp));
        // 300 service days fill the wpa8_Relieved_service format. With that many days left the
        // service tip stays hidden, unlike the 8-day case below.
        assertEquals(String.format(main.getString(R.string.wpa8_Relieved_service), 300), text(p, R.id.tvServiceValue));
        assertEquals(View.GONE, p.findViewById(R.id.tvServiceTip).getVisibility());

        // Each click flips its switch from its starting value: cooling ends at 1, and heating ends
        // at 0.
        p.findViewById(R.id.llayCool).performClick();
        waitFor("cooling on", 15000, () -> flags(unit).getIntValue("cooling") == 1);
        p.findViewById(R.id.llayHot).performClick();
        waitFor("heating off", 15000, () -> flags(unit).getIntValue("heating") == 0);
        p.findViewById(R.id.rlay_powerswitch).performClick();
        waitFor("power off", 15000, () -> flags(unit).getIntValue("power") == 0);

        // started checks that the settings button launched YQNormalSettingActivity2.
        p.findViewById(R.id.ivSettingBtn).performClick();
        started(main, YQNormalSettingActivity2.class);
    }

    @Test
    public void turningThePowerOnShowsTheHeatingThatIsOn() throws Exception {
        YqCloud.unit("JZY-A1XB-400003");
        // The power flag is set to 0 in the unit's record before the page opens.
        YqCloud.changeRecord("JZY-A1XB-400003",
                r -> r.getJSONObject("dynamicData").getJSONObject("switchFlag").put("power", 0));
        MainActivity main = confirm("JZY-A1XB-400003", "JZY-A1XB", "Office");
        View p = page(main, OneFiveFragment.class).requireView();
        waitForText(p, R.id.tvPreValue, "180");
        // With the power off, the heating switch is shown as off.
        assertFalse(p.findViewById(R.id.rlay_hotswitch).isSelected());

        p.findViewById(R.id.rlay_powerswitch).performClick();
        // This is asserted right after the click with no wait, so the page marks heating as on by
        // itself when it sends power on.
        assertTrue(p.findViewById(R.id.rlay_hotswitch).isSelected());
    }

    @Test
    public void theBgOneFivePageWarnsOfTheLastServiceDaysAndItsSettingsDeleteIt() throws Exception {
        YqDevice unit = YqCloud.unit("JZY-A6G-W-400002");
        // A lastServeNum of 8 days left makes the page show its filter tip.
        YqCloud.changeRecord("JZY-A6G-W-400002", r -> r.put("lastServeNum", 8));
        MainActivity main = confirm("JZY-A6G-W-400002", "JZY-A6G-W", "Bedroom");
        View p = page(main, BgOneFiveFragment.class).requireView();
        waitForText(p, R.id.tvFilterValue, String.format(main.getString(R.string.wpa8_Relieved_service), 8));
        assertEquals(View.VISIBLE, p.findViewById(R.id.tvFilterTips).getVisibility());
        // This page shows the temperature without the ℃ sign.
        assertEquals("25.3", text(p, R.id.tvTempValue));

        p.findViewById(R.id.rlay_powerswitch).performClick();
        waitFor("power off", 15000, () -> flags(unit).getIntValue("power") == 0);

        p.findViewById(R.id.ivSetting).performClick();
        // The settings screen is built from the intent the page started, and shows the IMEI from
        // the unit's cloud record.
        YQNormalSetUuActivity settings = Robolectric.buildActivity(YQNormalSetUuActivity.class,
                started(main, YQNormalSetUuActivity.class)).setup().get();
        assertEquals(unit.data().getString("imeiCode"), text(settings.getWindow().getDecorView(), R.id.tvImei));
        // Delete goes through a CaldevanTipDialog. Its ensure button removes the device from
        // CaldevanDeviceManager and starts the main screen.
        settings.findViewById(R.id.tv_delete_device).performClick();
        ((CaldevanTipDialog) ShadowDialog.getLatestDialog()).btnEnsure.performClick();
        started(settings, MainActivity.class);
        assertNull(CaldevanDeviceManager.Instance().getDevice("JZY-A6G-W-400002"));
    }

    @Test
    public void theBgOneFivePageShowsHeatingOnAgainWhenThePowerComesBack() throws Exception {
        YqDevice unit = YqCloud.unit("JZY-A6G-W-400003");
        MainActivity main = confirm("JZY-A6G-W-400003", "JZY-A6G-W", "Kitchen");
        View p = page(main, BgOneFiveFragment.class).requireView();
        waitForText(p, R.id.tvTempValue, "25.3");
        // On this unit, heating starts out shown as on.
        assertTrue(p.findViewById(R.id.rlay_hotswitch).isSelected());

        p.findViewById(R.id.rlay_powerswitch).performClick();
        waitFor("power off", 15000, () -> flags(unit).getIntValue("power") == 0);
        // Once the unit reports power 0, the page shows heating as off too.
        assertFalse(p.findViewById(R.id.rlay_hotswitch).isSelected());
        // Power on shows heating selected at once, before the unit reports. The wait after the
        // assert then checks that the command arrived.
        p.findViewById(R.id.rlay_powerswitch).performClick();
        assertTrue("heating shown on with the power", p.findViewById(R.id.rlay_hotswitch).isSelected());
        waitFor("power on", 15000, () -> flags(unit).getIntValue("power") == 1);
    }

    @Test
    public void anEmptyReportKeepsTheBgOneFiveStatus() throws Exception {
        // There is no page and no cloud here: the device is made directly and fed report strings
        // through loadDeviceInfo.
        BgOneFivePurifier device = BgOneFivePurifier.createDevice(RuntimeEnvironment.getApplication(), "Kitchen", "JZY-A6G-W-400003");
        device.loadDeviceInfo(device.Address(), "{\"dynamicData\":{\"switchFlag\":{\"power\":1}}}");
        // An empty report that follows one with power 1 must leave the power status as it was.
        device.loadDeviceInfo(device.Address(), "");
        assertTrue(device.getPowerStatus());
    }
}
