/*
 * Checks the U2 Pro fresh-air unit's page and settings against a GPRS peer. unit() starts the peer
 * with fixed values and adds it to the device list. One test taps power, lock, mode and sterilise,
 * and checks both the page and the commands the peer received. The other reads the filter life on
 * the page and in the settings screen.
 */
package com.caldevan.cup.Device.AirPurifier.Gprs.U2Pro;

import static com.caldevan.cup.Device.GprsTestSupport.page;
import static com.caldevan.cup.Device.GprsTestSupport.started;
import static com.caldevan.cup.Device.GprsTestSupport.text;
import static com.caldevan.cup.Device.GprsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.caldevan.cup.Device.GprsTestSupport;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.host.gprs.GprsPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The U2 Pro fresh-air unit's page and settings against the unit stand-in behind the GPRS
 * cloud's web API.
 */
@RunWith(RobolectricTestRunner.class)
public class U2ProTest {

    /**
     * With filterMax 43200 and filterWork 14400, 28800 of 43200 is left, 66.7%, which the page
     * shows as "66%". Counted in minutes, at 1440 a day, 28800 is the 20 days the settings screen
     * shows.
     */
    private static GprsPeer unit(String address) throws Exception {
        GprsPeer peer = new GprsPeer("FreshAir", address, null)
                .point("power", "Integer", 0).point("lockflag", "Integer", 0).point("mode", "Integer", 0)
                .point("sterilizeOn", "Integer", 0).point("sterilizeTime", "Integer", 0)
                .point("sterilizeTotalTime", "Integer", 500).point("anionLiftTime", "Integer", 8000)
                .point("pm25in", "Integer", 30).point("pm25out", "Integer", 80).point("tem", "Integer", 25)
                .point("hum", "Integer", 40).point("tvoc", "Integer", 0)
                .point("filterMax", "Integer", 43200).point("filterWork", "Integer", 14400).start();
        GprsTestSupport.addDevice(address, "FreshAir", address, "study");
        return peer;
    }

    @Test
    public void powerLockModeAndSterilise() throws Exception {
        GprsTestSupport.hostsUp();
        GprsPeer peer = unit("U2P000000501");
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, U2ProFragment.class).requireView();
        waitFor("the unit's data", 15000, () -> "30".equals(text(view, R.id.tvPMValue)));

        // Power, lock and mode each send one command, and the test waits for the page to reflect
        // each one before the next tap.
        view.findViewById(R.id.cardPower).performClick();
        waitFor("power on", 15000, () -> view.findViewById(R.id.ivPower).isSelected());
        view.findViewById(R.id.cardLock).performClick();
        waitFor("the lock", 15000, () -> view.findViewById(R.id.ivLock).isSelected());
        view.findViewById(R.id.cardMode).performClick();
        waitFor("strong mode", 15000, () -> main.getString(R.string.powerful).equals(text(view, R.id.tvStatusTip)));

        view.findViewById(R.id.cardSterilize).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The button named btn_cancle on the sterilise dialog is the one that starts sterilising.
        confirm.findViewById(R.id.btn_cancle).performClick();
        // The countdown may already have ticked by the time it is read, so either 60:00 or any 59:
        // time is accepted.
        waitFor("sterilising", 15000, () -> view.findViewById(R.id.ivSterilize).isSelected()
                && (text(view, R.id.tvConnectStatus).contains("60:00") || text(view, R.id.tvConnectStatus).contains("59:")));
        // Strong mode goes out as mode=5. Sterilising also set the peer's sterilizeTime to 3600,
        // which the 60:00 countdown reflects.
        assertEquals("[power=1, lockflag=1, mode=5, sterilizeOn=1]", peer.commands().toString());
        assertEquals("3600", peer.value("sterilizeTime"));
    }

    @Test
    public void settingsShowTheFilterLife() throws Exception {
        GprsTestSupport.hostsUp();
        unit("U2P000000502");
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, U2ProFragment.class).requireView();
        waitFor("the unit's data", 15000, () -> "66%".equals(text(view, R.id.tvFilterValue)));

        // Settings open from MainActivity's options menu here, not from a view on the page.
        assertTrue(shadowOf(main).clickMenuItem(R.id.menuSetting));
        U2ProSettingActivity settings = Robolectric.buildActivity(U2ProSettingActivity.class,
                started(main, U2ProSettingActivity.class)).setup().get();
        View root = settings.getWindow().getDecorView();
        // Both values come from the same 43200 and 14400 points given in unit().
        assertEquals("20", text(root, R.id.tvRemainDay));
        assertEquals("66", text(root, R.id.tvRemainPercent));
    }
}
