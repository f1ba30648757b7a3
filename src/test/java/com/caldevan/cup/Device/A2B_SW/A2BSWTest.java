/*
 * Checks the A2B-SW device page against the YQ cloud. First the confirm screen names and adds the
 * unit, and that opens MainActivity on the device's page. The test then switches sound, heating
 * and power, each through a confirmation dialog, and drags the temperature bar, waiting each time
 * until the change shows in the unit's data on the cloud. Finally it follows the report, payment,
 * about and shop links. accept() and drag() are the two helpers for the dialogs and the seek bar.
 */
package com.caldevan.cup.Device.A2B_SW;

import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.dyn;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.hostsUp;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.open;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.page;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.started;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.text;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitFor;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Device.YQDeviceControl.NormalConfirmDeviceActivity;
import com.caldevan.cup.Main.EShopFragment;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZSeekBarNormal;
import com.caldevan.cup.Utils.CaldevanTipDialog;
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
public class A2BSWTest {
    /**
     * Cloud id of the unit under test. Its prefix matches the target type given to the confirm
     * screen.
     */
    private static final String ID = "JZY-A2B-SW-700001";

    @Before
    public void setUp() throws Exception {
        // Runs before each test to bring up the hosts the YqTestSupport helpers talk to.
        hostsUp();
    }

    /** Accepts the page's "are you sure" dialog (its buttons are labelled the other way round). */
    private static void accept() {
        ((CaldevanTipDialog) ShadowDialog.getLatestDialog()).btnCancle.performClick();
    }

    /** Drags the seek bar (laid out 660 px wide) to the given share of its track. */
    private static void drag(UIZSeekBarNormal bar, float share) {
        // Gives the bar a fixed 660×80 size, so a share of the track maps to a known x position
        // even without a real layout pass.
        bar.layout(0, 0, 660, 80);
        // The x position is worked out inside the padding. With no padding, a share of 0.75 gives
        // 0 + 660 × 0.75 = 495.
        float x = bar.getPaddingLeft() + (660 - bar.getPaddingLeft() - bar.getPaddingRight()) * share;
        long t = SystemClock.uptimeMillis();
        // Sends a down and an up at the same x, 50 ms apart, at y 40, the middle of the 80 px
        // height: a tap with no move between.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 40, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 40, 0));
    }

    @Test
    public void thePageSwitchesPowerHeatingAndSoundSetsTheTemperatureAndOffersShopReportAndPayment() throws Exception {
        // Keeps the cloud-side unit so the waits below can read the data the page's commands
        // changed.
        YqDevice unit = YqCloud.unit(ID);
        NormalConfirmDeviceActivity confirm = Robolectric.buildActivity(NormalConfirmDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormalConfirmDeviceActivity.class)
                        .putExtra(NormalConfirmDeviceActivity.Companion.getPARMS_TARGET_TYPE(), "JZY-A2B-SW")
                        .putExtra(NormalConfirmDeviceActivity.Companion.getPARMS_DEVICE_ID(), ID)
                        .putExtra(NormalConfirmDeviceActivity.Companion.getPARMS_DEFAULT_NAME(), "A2B")).setup().get();
        ((EditText) confirm.findViewById(R.id.etDeviceName)).setText("Pantry");
        // Finishing the confirm screen starts MainActivity; open() turns that started intent into
        // a live activity.
        confirm.findViewById(R.id.btnFinish).performClick();
        MainActivity main = open(started(confirm, MainActivity.class));
        View p = page(main, A2BSWFragment.class).requireView();
        // Waits for the service value, which is the last field to fill, before checking the others
        // once.
        waitForText(p, R.id.tvServiceValue, "300天");
        assertEquals("80", text(p, R.id.tvCurrentTemp));
        // The sound icon starts selected, so the tap below turns sound off.
        assertTrue(p.findViewById(R.id.ivSound).isSelected());

        p.findViewById(R.id.llaySound).performClick();
        // Each switch asks first; the page sends nothing until the dialog is accepted.
        accept();
        // Sound is a top-level field of the unit's data, while heating and power sit inside its
        // switchFlag object.
        waitFor("sound off", 15000, () -> dyn(unit).getIntValue("soundSwitch") == 0);
        p.findViewById(R.id.llayHeat).performClick();
        accept();
        waitFor("heating off", 15000, () -> dyn(unit).getJSONObject("switchFlag").getIntValue("heatingSwitch") == 0);
        // Dragging to three quarters of the track makes the page send a heating temperature of 85.
        drag((UIZSeekBarNormal) p.findViewById(R.id.sbTemp), 0.75f);
        waitFor("85 degrees", 15000, () -> dyn(unit).getIntValue("heatingTemp") == 85);
        p.findViewById(R.id.llayPower).performClick();
        accept();
        waitFor("power off", 15000, () -> dyn(unit).getJSONObject("switchFlag").getIntValue("powerSwitch") == 0);

        p.findViewById(R.id.cvReport).performClick();
        // The report card opens the web screen with the repair report page.
        assertTrue(started(main, WebActivity.class).getStringExtra("parms_url").contains("repair/report.html"));

        p.findViewById(R.id.llaySet).performClick();
        A2BSWSettingActivity settings = Robolectric.buildActivity(A2BSWSettingActivity.class,
                started(main, A2BSWSettingActivity.class)).setup().get();
        settings.findViewById(R.id.zPay).performClick();
        String pay = started(settings, WebActivity.class).getStringExtra("parms_url");
        // The payment link must carry the unit's IMEI and expiry as they are stored on the cloud.
        // The URL goes in the assertion message so a failure shows it.
        assertTrue(pay, pay.contains("imei=" + unit.data().getString("imeiCode"))
                && pay.contains("expire=" + unit.data().getLongValue("expireTime")));
        settings.findViewById(R.id.zAbout).performClick();
        // The about row opens the fixed A2B-SW about link.
        assertEquals(Contacts.aboutA2B_SW, started(settings, WebActivity.class).getStringExtra("parms_url"));

        // the shop card switches the main screen to the shop
        p.findViewById(R.id.cvShop).performClick();
        // The shop swaps MainActivity's content fragment rather than starting a new activity, so
        // the test waits on fg_content.
        waitFor("the shop", 5000, () -> main.getSupportFragmentManager().findFragmentById(R.id.fg_content) instanceof EShopFragment);
    }
}
