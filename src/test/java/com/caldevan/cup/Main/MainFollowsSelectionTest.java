/*
 * Robolectric tests that the main screen shows the god-water page of the device picked last. Units
 * are added through the confirm flow, then rows are picked in the drawer list. Each check opens
 * the page's settings and reads the address passed to them, so a page that has the right title but
 * belongs to the wrong device still fails. The tests also cover switching between two devices, a
 * rename made while the main screen is stopped, and picking a device again after leaving for
 * another tab.
 */
package com.caldevan.cup.Main;

import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.confirm;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.hostsUp;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.idle;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.page;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.started;
import static com.caldevan.cup.Device.YQDeviceControl.YqTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.caldevan.cup.Device.GodWaterPurifier.GodWaterFragment;
import com.caldevan.cup.Device.GodWaterPurifier.GodWaterSettingActivity;
import com.caldevan.cup.Device.SetDeviceNameActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.CaldevanTipDialog;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.host.yq.YqCloud;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen shows the page of the device selected last, made for that device, and follows
 * a rename of it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFollowsSelectionTest {
    /**
     * Two units of the same type, so their pages differ only by address and name.
     */
    private static final String HALL = "JZY-A2B3-210001";
    private static final String KITCHEN = "JZY-A2B3-210002";

    @Before
    public void setUp() throws Exception {
        hostsUp();
    }

    /** Picks the drawer's row of the device of this address. */
    private static void pick(MainActivity main, String address) {
        // Walks the adapter's items, skipping any that are not devices, and clicks the first one
        // whose address matches. getView builds the row view for the click, and the position also
        // serves as the id.
        ListView list = main.findViewById(R.id.lv_myDevice);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof CaldevanDevice && ((CaldevanDevice) item).Address().equals(address)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        // Fails at once when no row matches, instead of carrying on with the old page.
        throw new AssertionError("no drawer row for " + address);
    }

    /** The shown god-water page's title, checked to open the settings of address. */
    private static String titleOfPageFor(MainActivity main, String address) {
        GodWaterFragment page = page(main, GodWaterFragment.class);
        // Idling lets the page's pending main-thread work finish before its button is clicked.
        idle();
        page.requireView().findViewById(R.id.ivSettingBtn).performClick();
        // started() takes the next recorded start, so each call consumes one start of the settings
        // screen. Its parms_mac extra ties the title read next to this device.
        assertEquals(address, started(main, GodWaterSettingActivity.class).getStringExtra("parms_mac"));
        return text(page.requireView(), cn.udesk.R.id.title);
    }

    @Test
    public void thePageFollowsTheDevicePickedInTheDrawerAndItsNewName() throws Exception {
        YqCloud.unit(HALL);
        YqCloud.unit(KITCHEN);
        // Kitchen is confirmed last, so a freshly opened main screen is expected to show its page.
        confirm(HALL, "JZY-A2B3", "Hall");
        confirm(KITCHEN, "JZY-A2B3", "Kitchen");
        // Unlike the screen confirm returns, this one is kept in a controller so it can later be
        // paused, stopped and restarted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        assertEquals("Kitchen", titleOfPageFor(main, KITCHEN));

        // Kept so the test can check further down that returning to Kitchen builds a new page
        // instead of showing this instance.
        GodWaterFragment kitchenPage = page(main, GodWaterFragment.class);
        pick(main, HALL);
        assertEquals("Hall", titleOfPageFor(main, HALL));
        pick(main, KITCHEN);
        assertNotSame(kitchenPage, page(main, GodWaterFragment.class));
        assertEquals("Kitchen", titleOfPageFor(main, KITCHEN));

        // renamed in its settings, while the main screen waits behind them
        controller.pause().stop();
        GodWaterSettingActivity settings = Robolectric.buildActivity(GodWaterSettingActivity.class,
                new Intent(main, GodWaterSettingActivity.class).putExtra("parms_mac", KITCHEN)).setup().get();
        settings.findViewById(R.id.llayDeviceName).performClick();
        // The name screen is started for a result. Its first menu item saves, and its result
        // intent is then handed back to the settings screen.
        Intent nameIntent = shadowOf(settings).getNextStartedActivityForResult().intent;
        SetDeviceNameActivity name = Robolectric.buildActivity(SetDeviceNameActivity.class, nameIntent).setup().get();
        ((EditText) name.findViewById(R.id.et_device_name)).setText("Pantry");
        shadowOf(name).clickMenuItem(0);
        shadowOf(settings).receiveResult(nameIntent, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        // The settings screen's first menu item asks for confirmation in a tip dialog, and its
        // ensure button completes the rename.
        shadowOf(settings).clickMenuItem(0);
        ((CaldevanTipDialog) ShadowDialog.getLatestDialog()).btnEnsure.performClick();
        // Restarting and resuming brings the main screen back, and its title must now be the new
        // name.
        controller.restart().resume();
        assertEquals("Pantry", titleOfPageFor(main, KITCHEN));
    }

    @Test
    public void theDevicePickedFromTheShopShowsItsPageEvenWhenItWasShownBefore() throws Exception {
        YqCloud.unit(HALL);
        // confirm returns the main screen that opens after the unit is saved.
        MainActivity main = confirm(HALL, "JZY-A2B3", "Hall");
        assertEquals("Hall", titleOfPageFor(main, HALL));

        // Tab 1 leaves the device page. Picking the same device again must bring its page back,
        // even though it was the one shown before.
        main.bnBootomNavBar.selectTab(1);
        pick(main, HALL);
        assertEquals("Hall", titleOfPageFor(main, HALL));
    }
}
