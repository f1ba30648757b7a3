/*
 * Walks one purifier from the main screen's page through its settings and off the account,
 * checking each step against the unit record that YqCloud.unit holds. The restart tap is checked
 * by the unit's restart counter. The rename is checked in both the device manager singleton and
 * the user's database row. The delete runs last, on a second settings screen opened straight from
 * an intent, because it removes the device that the earlier steps and assertions read.
 */
package com.caldevan.cup.Device.GodWaterPurifier;

import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.confirm;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.hostsUp;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.page;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.started;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.text;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitFor;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitForText;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.Device.SetDeviceNameActivity;
import com.caldevan.cup.Device.YQDeviceControl.YqTestSupport;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GodWaterTest {

    @Before
    public void setUp() throws Exception {
        hostsUp();
    }

    /**
     * Only the newest dialog is confirmed, and it must be a CaldevanTipDialog or the cast throws;
     * callers run it right after the tap that opens the dialog.
     */
    private static void confirmLatestDialog() {
        ((CaldevanTipDialog) ShadowDialog.getLatestDialog()).btnEnsure.performClick();
    }

    @Test
    public void thePageShowsTheUnitRestartsItAndItsSettingsRenameAndDeleteIt() throws Exception {
        YqDevice unit = YqCloud.unit("JZY-A2B3-200001");
        MainActivity main = confirm("JZY-A2B3-200001", "JZY-A2B3", "Hall");
        View godPage = page(main, GodWaterFragment.class).requireView();
        waitForText(godPage, R.id.tvDevOnLine, main.getString(R.string.devOnLine));
        assertEquals("300", text(godPage, R.id.tvRemainService));

        // Clears earlier toasts so the success toast matched below can only come from this restart
        // command.
        ShadowToast.reset();
        godPage.findViewById(R.id.tvRestartDeviceBtn).performClick();
        // Exactly one restart must reach the unit; a repeated send would make the count 2 and the
        // wait would time out.
        waitFor("the restart", 15000, () -> unit.restarts() == 1);
        waitForToast("指令执行成功");

        godPage.findViewById(R.id.ivSettingBtn).performClick();
        // The settings screen is built from the intent the main activity actually started, and
        // started() also checks that intent's target class.
        GodWaterSettingActivity settings = Robolectric.buildActivity(GodWaterSettingActivity.class,
                started(main, GodWaterSettingActivity.class)).setup().get();
        assertEquals(unit.data().getString("imeiCode"), text(settings.getWindow().getDecorView(), R.id.tvImei));

        // rename
        settings.findViewById(R.id.llayDeviceName).performClick();
        // The name screen is started for a result, and its intent is kept so the result can be
        // delivered back against the same request.
        Intent nameIntent = shadowOf(settings).getNextStartedActivityForResult().intent;
        SetDeviceNameActivity name = Robolectric.buildActivity(SetDeviceNameActivity.class, nameIntent).setup().get();
        ((EditText) name.findViewById(R.id.et_device_name)).setText("Lobby");
        shadowOf(name).clickMenuItem(0);
        // Hands the name screen's result intent to settings as RESULT_OK, as the framework would
        // after the name screen finishes.
        shadowOf(settings).receiveResult(nameIntent, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        shadowOf(settings).clickMenuItem(0);
        confirmLatestDialog();
        // Both the in-memory device and the stored settings row must carry the new name, so the
        // save has to write to each.
        assertEquals("Lobby", CaldevanDeviceManager.Instance().getDevice("JZY-A2B3-200001").getName());
        assertEquals("Lobby", DBManager.getInstance(RuntimeEnvironment.getApplication()).getDeviceSettings(YqTestSupport.USER_ID, "JZY-A2B3-200001").getName());

        // a new filter: the service line is offered
        settings.findViewById(R.id.tvAddFilter).performClick();
        // The dialog's confirm button reads as the call action, which shows the service line is
        // offered for a new filter.
        assertEquals(settings.getString(R.string.take_call),
                ((CaldevanTipDialog) ShadowDialog.getLatestDialog()).btnEnsure.getText().toString());

        // delete
        GodWaterSettingActivity again = Robolectric.buildActivity(GodWaterSettingActivity.class,
                new Intent(main, GodWaterSettingActivity.class).putExtra("parms_mac", "JZY-A2B3-200001")).setup().get();
        again.findViewById(R.id.tvDeleteDevice).performClick();
        confirmLatestDialog();
        // After deletion the app returns to the main screen and passes the removed address under
        // PARMS_DEVICE_ADDRESS.
        Intent back = started(again, MainActivity.class);
        assertEquals("JZY-A2B3-200001", back.getStringExtra(BaseActivity.PARMS_DEVICE_ADDRESS));
        assertNull(CaldevanDeviceManager.Instance().getDevice("JZY-A2B3-200001"));
    }
}
