package com.caldevan.purifier;

import static com.caldevan.cup.OldTestSupport.signedIn;
import static com.caldevan.cup.OldTestSupport.waitFor;
import static com.caldevan.device.BleTestSupport.app;
import static com.caldevan.device.BleTestSupport.click;
import static com.caldevan.device.BleTestSupport.started;
import static com.caldevan.device.BleTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.caldevan.cup.GuideActivity;
import com.caldevan.cup.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.SelectMenuActivity;
import com.caldevan.host.OldApiServer;
import com.caldevan.host.purifier.PurifierUnit;
import com.caldevan.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

/**
 * The older version's purifier pairing: EasyLink puts the purifier on the phone's Wi-Fi, the find
 * screen sees it by mDNS, activates it over its module's HTTP (resetting an earlier activation)
 * and binds it to the account; the guide a new user came from opens its home page, and the list of
 * bound purifiers shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class OldPurifierAddTest {

    @Test
    public void purifierIsPutOnWifiFoundActivatedBoundAndListed() throws Exception {
        String account = signedIn("Ann");
        // the phone is on the home Wi-Fi at this machine's address; the activity reads its Wi-Fi
        // through the shared field (each context has its own WifiManager shadow here)
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf(wifi).setConnectionInfo(info);
        FindPurifierActivity.wm = wifi;
        // a unit set up before (activated for its former owner): its module refuses a second
        // activation, and the find screen resets its cloud link and activates it anew
        PurifierUnit unit = new PurifierUnit("C8:93:46:00:11:22", "CP-100", true, false);
        String formerId = unit.activated();
        unit.awaitEasyLink();

        // a new user's guide: skip, choose the purifier, and its find screen opens
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        click(guide.findViewById(R.id.tvSkip));
        shadowOf(guide).receiveResult(started(guide, SelectMenuActivity.class), 20, new Intent().putExtra("index", 1));
        Intent toFind = started(guide, FindPurifierActivity.class);
        ActivityController<FindPurifierActivity> finder = Robolectric.buildActivity(FindPurifierActivity.class, toFind).setup();
        FindPurifierActivity find = finder.get();
        try {
            click(find.findViewById(R.id.btn_add));
            Intent toAdd = started(find, AddPurifierActivity.class);
            AddPurifierActivity add = Robolectric.buildActivity(AddPurifierActivity.class, toAdd).setup().get();
            assertEquals("HomeNet", text(add, R.id.tv_selectedWifi));
            ((EditText) add.findViewById(R.id.et_password)).setText("wifi-secret");
            click(add.findViewById(R.id.btn_next_step));
            waitFor("the purifier on the Wi-Fi", add::isFinishing);
            assertEquals("HomeNet", unit.ssid());
            assertEquals("wifi-secret", unit.wifiPassword());
            shadowOf(find).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

            ListView list = find.findViewById(R.id.lv);
            waitFor("the purifier found", () -> list.getAdapter().getCount() == 2);   // header + it
            View item = list.getAdapter().getView(1, null, list);
            assertEquals(unit.mac(), text(item, R.id.tv_serial));
            click(item.findViewById(R.id.ll_match_panel));
            Dialog naming = ShadowDialog.getLatestDialog();
            ((EditText) naming.findViewById(R.id.et_name)).setText("Kitchen");
            click(naming.findViewById(R.id.btn_ver_ok));
            waitFor("the purifier bound", find::isFinishing);
            assertEquals(1, shadowOf(find).getResultCode());
            // the guide opens the bound purifier's home page
            shadowOf(guide).receiveResult(toFind, 1, shadowOf(find).getResultIntent());
            assertEquals(1, started(guide, MainActivity.class).getIntExtra("intentType", -1));
            assertEquals(unit.mac(), PreferenceUtil.getInstance().getString(app(), "mac"));
            assertNotNull(unit.deviceId());
            assertNotEquals(formerId, unit.deviceId());
            waitFor("the purifier on the account", () -> OldApiServer.user(account).machines.get("C89346001122") != null);
            assertEquals("Kitchen", OldApiServer.user(account).machines.get("C89346001122").getString("MachineName"));
        } finally {
            finder.destroy();
            unit.leave();
        }

        BindedPurifierActivity bound = Robolectric.buildActivity(BindedPurifierActivity.class).setup().get();
        ListView list = bound.findViewById(R.id.lv_tap);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Kitchen", text(row, R.id.tv_name));
        assertEquals(unit.mac(), text(row, R.id.tv_serial));
    }
}
