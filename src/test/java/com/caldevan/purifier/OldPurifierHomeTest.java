/*
 * Checks the purifier home page and test tab against a simulated PurifierUnit and OldApiServer.
 * bound() builds the state pairing leaves: an activated unit, a local WaterMachine row holding its
 * id, name and device id, and an account record keyed by the MAC without colons. The test opens
 * MainActivity, waits for the page to show the unit's reported state, then clicks its switches and
 * checks both the page picture and the unit. leave() sits in finally so it runs even when an
 * assertion fails.
 */
package com.caldevan.purifier;

import static com.caldevan.cup.OldTestSupport.signedIn;
import static com.caldevan.cup.OldTestSupport.waitFor;
import static com.caldevan.device.BleTestSupport.app;
import static com.caldevan.device.BleTestSupport.click;
import static com.caldevan.device.BleTestSupport.started;
import static com.caldevan.device.BleTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.caldevan.cup.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.entity.WaterMachine;
import com.caldevan.host.OldApiServer;
import com.caldevan.host.purifier.PurifierUnit;
import com.caldevan.purifier.fragment.PurifierHomeFragment;
import com.caldevan.purifier.fragment.PurifierTestFragment;
import com.caldevan.utils.DBUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The older version's purifier pages: the home page shows the model the server knows and the
 * switches the purifier reports over MQTT, and its buttons switch the purifier; the test tab
 * leads to the day report and the filter.
 */
@RunWith(RobolectricTestRunner.class)
public class OldPurifierHomeTest {

    /** The purifier bound to the account and chosen on the phone, as the find screen leaves it. */
    static PurifierUnit bound(String account, String mac, String name) throws Exception {
        PurifierUnit unit = new PurifierUnit(mac, "CP-200", true, true);
        WaterMachine machine = new WaterMachine();
        machine.setMachineId(mac);
        machine.setMachineName(name);
        // The local record takes the device id that activated() gives back, tying this machine row
        // to the unit just activated.
        machine.setDeviceId(unit.activated());
        List<WaterMachine> machines = new ArrayList<>();
        machines.add(machine);
        // saveToMachines takes a list, so the single machine is wrapped in a one-element list.
        DBUtil.getInstance().saveToMachines(app(), machines);
        JSONObject setting = new JSONObject();
        // The server keys machines by the MAC without colons: C8:93:46:00:22:33 becomes
        // C89346002233.
        setting.put("MachineId", mac.replace(":", ""));
        setting.put("MachineName", name);
        OldApiServer.user(account).machines.put(mac.replace(":", ""), setting);
        return unit;
    }

    private static Fragment shown(MainActivity main) {
        // Pending fragment transactions are executed first, so the lookup sees the fragment just
        // switched to.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
    }

    private static int picture(View page, int id) {
        // Gives the resource id the src drawable was created from; unlike the tap tests' helper,
        // it needs a src drawable and does not fall back to the background.
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homePageShowsThePurifierAndSwitchesIt() throws Exception {
        PurifierUnit unit = bound(signedIn("Bo"), "C8:93:46:00:22:33", "Office");
        // Power is pressed on the unit before the page opens, so the page must take the on state
        // from what the unit reports.
        unit.pressPower();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("intentType", 1)).setup().get();
        try {
            waitFor("the home page", () -> shown(main) instanceof PurifierHomeFragment);
            View page = shown(main).requireView();
            assertEquals("Office", text(page, R.id.bt_device));
            waitFor("the model", () -> "CP-200".equals(text(page, R.id.text_type)));
            waitFor("the purifier on", () -> picture(page, R.id.iv_pic) == R.drawable.bg_purifier_home_4);

            click(page.findViewById(R.id.iv_pic1));   // hot water
            // With hot water on, the page must switch to bg_purifier_home_1 and the unit must
            // report hot.
            waitFor("hot water", () -> picture(page, R.id.iv_pic) == R.drawable.bg_purifier_home_1);
            assertTrue(unit.hot());
            click(page.findViewById(R.id.iv_pic3));   // power
            waitFor("the purifier off", () -> picture(page, R.id.iv_pic) == R.drawable.bg_purifier_home_3);
            // Switching power off must also clear hot water on the unit, not only power.
            assertTrue(!unit.power() && !unit.hot());
        } finally {
            unit.leave();
        }

        // The unit has already left by now, so the test tab is checked only for navigation: each
        // row must start its screen.
        main.findViewById(R.id.tv_tab1).performClick();
        Fragment tests = shown(main);
        assertTrue(tests instanceof PurifierTestFragment);
        click(tests.requireView().findViewById(R.id.rl_0));
        started(main, PurifierReportOfDay.class);
        click(tests.requireView().findViewById(R.id.rl_1));
        started(main, PurifierFilterActivity.class);
    }
}
