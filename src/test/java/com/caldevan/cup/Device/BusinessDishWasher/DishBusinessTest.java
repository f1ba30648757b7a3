/*
 * Checks the commercial dish washer's page against the YQ cloud and the account server. mainOf()
 * creates the unit on the cloud, adds it to the test user's account and waits for MainActivity to
 * show its page. The tests then change the unit's record on the cloud and wait for the page's
 * agent levels, warning and error dialog to follow. They also check the consumables and
 * customer-service links and the words shown at the edges of each level band.
 */
package com.caldevan.cup.Device.BusinessDishWasher;

import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.USER_TOKEN;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.hostsUp;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.idle;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.open;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.started;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.text;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitFor;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.caldevan.cup.Base.WebActivity;
import com.caldevan.cup.Bean.Contacts;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.CaldevanTipDialog;
import com.caldevan.host.AccountServer;
import com.caldevan.host.yq.YqCloud;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DishBusinessTest {
    /**
     * Cloud id of the unit; the account entry made in mainOf() uses the "C1*G" type.
     */
    private static final String ID = "C1*G-800001";

    @Before
    public void setUp() throws Exception {
        hostsUp();
    }

    /** The main screen of the user whose account holds the unit of this id, once it shows its page. */
    private static MainActivity mainOf(String id, String name) throws InterruptedException {
        // Creates the unit on the cloud before the account lists it, so the page finds data when
        // it first loads.
        YqCloud.unit(id);
        AccountServer.putDevice(USER_TOKEN, id, "C1*G", name, "SecondIO", id);
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // MainActivity puts the account's device page in fg_content, so the wait ends once the
        // dish washer fragment is there.
        waitFor("the dish washer's page", 15000, () -> main.getSupportFragmentManager()
                .findFragmentById(R.id.fg_content) instanceof DishBusinessFragment);
        return main;
    }

    @Test
    public void theDishWasherOfTheAccountShowsAgentsSignalAndErrorsAndOffersConsumablesAndService() throws Exception {
        MainActivity main = mainOf(ID, "Canteen");
        View p = main.getSupportFragmentManager().findFragmentById(R.id.fg_content).requireView();

        // the public cloud's record: clean agent 80 %, dry agent 50 %
        waitForText(p, R.id.tvDevOnLine, main.getString(R.string.devOnLine));
        // tvCelanStatus is the clean agent and tvDryStatus the dry agent; 80% and 50% map to the
        // consumable_4 and consumable_3 words.
        assertEquals(main.getString(R.string.consumable_4), text(p, R.id.tvCelanStatus));
        assertEquals(main.getString(R.string.consumable_3), text(p, R.id.tvDryStatus));
        assertEquals(View.GONE, p.findViewById(R.id.ivDeviceWarn).getVisibility());

        // the unit's dry agent drops to 10 % and leaks, and it reports error 2: the page shows it
        YqCloud.change(ID, d -> {
            // coreR4 holds the dry agent's level and coreL4 its leak flag. An error code list
            // holding 2 is what the E2 title below is tied to.
            d.getJSONObject("ppfDetails").put("coreR4", 10);
            d.getJSONObject("ppfState").put("coreL4", true);
            d.getJSONObject("errorCode").put("codes", JSONArray.parseArray("[2]"));
        });
        waitForText(p, R.id.tvDryStatus, main.getString(R.string.consumable_1));
        // The warning icon is shown only once an error is reported; it was GONE before.
        assertEquals(View.VISIBLE, p.findViewById(R.id.ivDeviceWarn).getVisibility());
        p.findViewById(R.id.ivDeviceWarn).performClick();
        assertEquals(main.getString(R.string.dish_business_err_e2_title),
                ((CaldevanTipDialog) ShadowDialog.getLatestDialog()).tvTitle.getText().toString());

        idle();
        p.findViewById(R.id.llayAddFilter).performClick();
        assertEquals(Contacts.dishWasherConEShopUrl, started(main, WebActivity.class).getStringExtra("parms_url"));

        idle();
        // ACTION_CALL needs CALL_PHONE, so the permission is granted before the tap; the call
        // intent can then start directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        p.findViewById(R.id.tvCustomerService).performClick();
        ((CaldevanTipDialog) ShadowDialog.getLatestDialog()).btnEnsure.performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertTrue(call.getData().toString().startsWith("tel:"));
    }

    /** The agents' levels in words, at the edges of their bands. */
    @Test
    public void theAgentLevelsShowTheWordsOfTheirBands() throws Exception {
        String id = "C1*G-800002";
        View p = mainOf(id, "Bar").getSupportFragmentManager().findFragmentById(R.id.fg_content).requireView();
        // Each pair is the clean and dry levels for one step, and the same row of words gives the
        // text for each. 33 and 34 sit on either side of the first edge, 67 and 68 on the second,
        // and 100 and 1 at the ends.
        int[][] cleanAndDry = {{33, 34}, {67, 68}, {100, 1}};
        String[][] words = {{"Up to a third", "Up to two thirds"}, {"Up to two thirds", "Below full"}, {"Full", "Up to a third"}};
        for (int i = 0; i < cleanAndDry.length; i++) {
            int[] levels = cleanAndDry[i];
            // The lambda captures this step's levels array: coreR3 sets the clean agent and coreR4
            // the dry agent.
            YqCloud.change(id, d -> {
                d.getJSONObject("ppfDetails").put("coreR3", levels[0]);
                d.getJSONObject("ppfDetails").put("coreR4", levels[1]);
            });
            // Waits on the clean text, which ends each step; by then the dry text from the same
            // change is checked at once.
            waitForText(p, R.id.tvCelanStatus, words[i][0]);
            assertEquals(words[i][1], text(p, R.id.tvDryStatus));
        }
    }
}
