/*
 * Checks the home dish washer page against the YQ cloud's unit "ling". The account lists the unit
 * with the "SecondIO" IO, and the main screen opens SecondHomeDishFragment. The page shows the
 * unit's temperature, remaining time and program, and its buttons send commands whose fields are
 * read back from the unit. Once the cloud record marks the unit offline, the page shows the
 * offline text, and a click only raises the offline toast and sends nothing.
 */
package com.caldevan.cup.Device.DishWasher.SecondHomeDish;

import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.USER_TOKEN;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.dyn;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.hostsUp;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.idle;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.open;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.page;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitFor;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitForText;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZCaldevanTempDial;
import com.caldevan.cup.UIView.UIZTimeRemain;
import com.caldevan.host.AccountServer;
import com.caldevan.host.yq.YqCloud;
import com.caldevan.host.yq.YqDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home dish washer of the account (the YQ stand-in's "ling" unit) on its page. */
@RunWith(RobolectricTestRunner.class)
public class SecondHomeDishTest {
    /**
     * Used as the unit's id, address, type and device id alike.
     */
    private static final String ID = "ling";

    @Before
    public void setUp() throws Exception {
        hostsUp();
    }

    @Test
    public void thePageShowsTheWasherAndItsControlsCommandIt() throws Exception {
        YqDevice unit = YqCloud.unit(ID);
        // Arguments in the order token, address, type, name, IO kind, device id, as
        // FogTestSupport.inAccount also passes them.
        AccountServer.putDevice(USER_TOKEN, ID, ID, "Home washer", "SecondIO", ID);
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("the washer's page", 15000, () -> main.getSupportFragmentManager()
                .findFragmentById(R.id.fg_content) instanceof SecondHomeDishFragment);
        View p = page(main, SecondHomeDishFragment.class).requireView();
        UIZCaldevanTempDial temp = p.findViewById(R.id.uizCaldevanTempDial);
        // The dial reaches 45 only once the unit's data has arrived, so the remaining time can be
        // read straight after.
        waitFor("the washer's temperature", 15000, () -> temp.getValue() == 45);
        assertEquals(40, ((UIZTimeRemain) p.findViewById(R.id.uizTimeRemain)).getValue());
        waitFor("the standard program", 15000, () -> p.findViewById(R.id.btnUizModeStandard).isSelected());

        idle();
        p.findViewById(R.id.btnUizModeFast).performClick();
        waitFor("the fast program", 15000, () -> p.findViewById(R.id.btnUizModeFast).isSelected());
        // The fast program reaches the unit as workMode 4.
        assertEquals(4, dyn(unit).getIntValue("workMode"));
        idle();
        p.findViewById(R.id.btnUizControlPower).performClick();
        // Power was on, so this click turns it off and the unit's switchFlag.power becomes 0.
        waitFor("power off", 15000, () -> !p.findViewById(R.id.btnUizControlPower).isSelected());
        assertEquals(0, dyn(unit).getJSONObject("switchFlag").getIntValue("power"));

        // Only the cloud record's online flag changes; the unit itself is untouched.
        YqCloud.changeRecord(ID, r -> r.put("onlineStatus", false));
        waitForText(p, R.id.tv_wash_process, main.getString(R.string.devOffLine));
        // The command count before the click; an equal count afterwards shows the offline page
        // sent nothing.
        int sent = unit.commands().size();
        idle();
        p.findViewById(R.id.btnUizControlPower).performClick();
        waitForToast(main.getString(R.string.devOffLine));
        assertEquals(sent, unit.commands().size());
    }
}
