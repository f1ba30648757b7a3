/*
 * Checks the central purifier's page and settings against a GPRS peer on the MQTT broker.
 * purifier() starts the peer with fixed values and adds it to the device list. homePeriodEntered()
 * opens the page, goes to settings, picks the custom plan and types a home wash period into its
 * dialog. The tests check the start-wash and travel-mode commands, that a custom period is sent
 * when saved, and that a period too big for an int shows the out-of-range toast.
 */
package com.caldevan.cup.Device.CenterPurity;

import static com.caldevan.cup.Device.GprsTestSupport.page;
import static com.caldevan.cup.Device.GprsTestSupport.started;
import static com.caldevan.cup.Device.GprsTestSupport.text;
import static com.caldevan.cup.Device.GprsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import com.caldevan.cup.Device.GprsTestSupport;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.host.gprs.GprsPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The central purifier's page and settings against the purifier stand-in on the MQTT broker.
 */
@RunWith(RobolectricTestRunner.class)
public class CenterPurityTest {

    /**
     * With FilterLifeInit 1000 and FilterUsageAmount 300, the filter has (1000 − 300) / 1000 = 70%
     * left, the value each test waits for. HomeWashCycle 6 and TravelWashCycle 4 are the numbers
     * after the slash in "02/06D" and "02/04D".
     */
    private static GprsPeer purifier(String address) throws Exception {
        GprsPeer peer = new GprsPeer("Test_CentralPurifier", address, null)
                .point("SystemStatus", "Integer", 1).point("UserMode", "Integer", 0)
                .point("Flowstatus", "Integer", 0).point("Cmd_CtrlDevice", "Integer", 0)
                .point("WaterTotalAmount", "Integer", 123000).point("WaterUsageCnt", "Integer", 5000)
                .point("FilterLifeInit", "Integer", 1000).point("FilterUsageAmount", "Integer", 300)
                .point("HomeWashCycle", "Integer", 6).point("TravelWashCycle", "Integer", 4)
                .point("WaterLimit_1Cycle", "Integer", 2500).point("WashTimeNode", "Integer", 2)
                .point("HomeNtvTime", "Integer", 12).point("HomePtvTime", "Integer", 6)
                .point("TravelNtvTime", "Integer", 4).point("TravelPtvTime", "Integer", 4)
                .point("WashTimeInterval", "Integer", 2).start();
        GprsTestSupport.addDevice(address, "Test_CentralPurifier", address, "house");
        return peer;
    }

    /** The shown purifier's settings, once value is entered and confirmed as its home wash period. */
    private static SetUpCenterPurityActivity homePeriodEntered(String value) throws Exception {
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, CenterPurityFragment.class).requireView();
        waitFor("the purifier's data", 15000, () -> "70%".equals(text(view, R.id.tv_filter_value)));

        view.findViewById(R.id.iv_setting).performClick();
        SetUpCenterPurityActivity settings = Robolectric.buildActivity(SetUpCenterPurityActivity.class,
                started(main, SetUpCenterPurityActivity.class)).setup().get();
        // The period rows are changed under the custom plan, so rb_custom is chosen before the
        // home period row is tapped.
        settings.findViewById(R.id.rb_custom).performClick();
        settings.findViewById(R.id.uiz_home_period).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_addPos)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work the positive button posts, so the value is on the settings
        // screen or its toast has shown before the method returns.
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void startWashAndTravelMode() throws Exception {
        GprsTestSupport.hostsUp();
        GprsPeer peer = purifier("CP0000000301");
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, CenterPurityFragment.class).requireView();
        waitFor("the purifier's data", 15000, () -> "70%".equals(text(view, R.id.tv_filter_value)));
        // The page opens in home mode, so the shown cycle is 06; after travel mode is chosen it
        // becomes 04.
        assertEquals("02/06D", text(view, R.id.tv_centralTime));
        assertTrue(view.findViewById(R.id.uiz_home_mode).isSelected());

        view.findViewById(R.id.btn_start).performClick();
        waitFor("the wash", 15000, () -> main.getString(R.string.centerPurity_washing).equals(text(view, R.id.btn_start)));
        // Start wash goes out as Cmd_CtrlDevice=1, and the peer's SystemStatus then becomes 2,
        // which the page shows as washing.
        assertEquals("2", peer.value("SystemStatus"));

        view.findViewById(R.id.uiz_travel_mode).performClick();
        waitFor("travel mode", 15000, () -> "02/04D".equals(text(view, R.id.tv_centralTime)));
        assertTrue(view.findViewById(R.id.uiz_travel_mode).isSelected());
        // the page shows the mode it sent at once (GprsCentralPurifier's own value is set)
        waitFor("the purifier's travel mode", 15000, () -> peer.commands().contains("UserMode=1"));
        // Exactly two commands went out, start first and then travel mode.
        assertEquals("[Cmd_CtrlDevice=1, UserMode=1]", peer.commands().toString());
    }

    @Test
    public void customPeriodIsSentOnConfirm() throws Exception {
        GprsTestSupport.hostsUp();
        GprsPeer peer = purifier("CP0000000302");
        SetUpCenterPurityActivity settings = homePeriodEntered("7");
        // Menu.NONE is 0, the id of the save item. clickMenuItem returns true only if the activity
        // handled the item.
        assertTrue(shadowOf(settings).clickMenuItem(Menu.NONE));

        waitFor("the new period", 15000, () -> "7".equals(peer.value("HomeWashCycle")));
        // Only the home period changes; the travel cycle keeps the 4 the peer started with.
        assertEquals("the others as the purifier had them", "4", peer.value("TravelWashCycle"));
        // Saving sends 8 commands in one go, not just the changed period.
        assertEquals(8, peer.commands().size());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aPeriodTooLongForAnIntShowsTheOutOfRangeToast() throws Exception {
        GprsTestSupport.hostsUp();
        purifier("CP0000000303");
        // 99999999999 is greater than Integer.MAX_VALUE (2147483647), so the value cannot become
        // an int and the input_value_overflow toast is shown instead of a command.
        SetUpCenterPurityActivity settings = homePeriodEntered("99999999999");
        assertEquals(settings.getString(R.string.input_value_overflow), ShadowToast.getTextOfLatestToast());
    }
}
