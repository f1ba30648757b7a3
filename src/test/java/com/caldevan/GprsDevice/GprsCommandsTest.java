/*
 * Runs GPRS devices against GprsPeer units that hold data point values and record each command
 * they receive. It checks the payload of each command, the values after it, and the refusal when a
 * device has no connection or its unit went offline. Each test first calls
 * GprsTestSupport.hostsUp(), and waitFor holds the test until its condition is true.
 */
package com.caldevan.GprsDevice;

import static com.caldevan.cup.Device.GprsTestSupport.page;
import static com.caldevan.cup.Device.GprsTestSupport.text;
import static com.caldevan.cup.Device.GprsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldevan.GprsDevice.AirPurifier.U2ProAndFreshAir.FreshAir;
import com.caldevan.GprsDevice.BiLiDevice.GprsBiLiCDevice;
import com.caldevan.cup.Device.AirPurifier.Gprs.U2Pro.U2ProFragment;
import com.caldevan.cup.Device.GprsTestSupport;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.device.OperateCallback;
import com.caldevan.host.gprs.GprsPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The commands the GPRS devices send (their data point payloads) and what happens when the
 * device cannot take them.
 */
@RunWith(RobolectricTestRunner.class)
public class GprsCommandsTest {

    /**
     * One recorder serves both callback kinds. An OperateCallback outcome becomes "success" or
     * "failure", a GprsHttp reply is stored as its JSON text, and a GprsHttp error becomes
     * "error". The AtomicReference lets whichever thread runs the callback set the value while the
     * test thread reads it.
     */
    private static class Result implements OperateCallback<Void>, GprsHttp.IRequestCallback {
        final AtomicReference<String> outcome = new AtomicReference<>();

        @Override
        public void onSuccess(Void v) {
            outcome.set("success");
        }

        @Override
        public void onFailure(Throwable t) {
            outcome.set("failure");
        }

        @Override
        public void onReuslt(String jsonString) {
            outcome.set(jsonString);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            outcome.set("error");
        }

        @Override
        public void onFinished() {
        }
    }

    @Test
    public void filterAndResetPayloads() throws Exception {
        GprsTestSupport.hostsUp();
        GprsPeer bili = new GprsPeer("BiliC", "868000000000601", "YCZ-CL63-R3(HGWT)S868000000000601")
                .point("FilterC", "Integer", 3).start();
        GprsBiLiCDevice purifier = (GprsBiLiCDevice) GprsTestSupport.addDevice(bili.address(), "BiliC", bili.serialNo(), "bili");
        Result filter = new Result();
        // The peer's FilterC value of 3 showing on the device confirms the connection before the
        // command is sent.
        waitFor("the purifier connected", 15000, () -> purifier.getFilterCPercent() == 3);
        purifier.setFilter(GprsBiLiCDevice.FILTER_ID_C, filter, 365);
        // Setting filter C with a life of 365 sends the single command FilterCLife=365, and the
        // device's filter C percent then reads 100.
        waitFor("the new filter", 15000, () -> "success".equals(filter.outcome.get()) && purifier.getFilterCPercent() == 100);
        assertEquals("[FilterCLife=365]", bili.commands().toString());

        GprsPeer air = new GprsPeer("FreshAir", "U2P000000601", null).point("sterilizeTotalTime", "Integer", 500)
                .point("filterWork", "Integer", 900).point("anionLiftTime", "Integer", 8000).start();
        FreshAir unit = (FreshAir) GprsTestSupport.addDevice(air.address(), "FreshAir", air.address(), "air");
        waitFor("the unit's data", 15000, () -> unit.getFilterWork() == 900);
        List<Result> results = new ArrayList<>();
        // Each flag pair becomes a two-bit resetOzone value: {true,false} is 1, {false,true} is 2
        // and {true,true} is 3. Waiting for each reply before the next reset keeps the commands in
        // that order.
        for (boolean[] bits : new boolean[][]{{true, false}, {false, true}, {true, true}}) {
            Result r = new Result();
            results.add(r);
            unit.resetOzone(bits[0], bits[1], r);
            waitFor("the reset", 10000, () -> r.outcome.get() != null);
        }
        // The peer first reports an anion lift time of 100. After resetAnion, the peer holds 8000
        // again, its starting value.
        air.report("anionLiftTime", 100);
        Result anion = new Result();
        unit.resetAnion(anion);
        waitFor("the anion reset", 10000, () -> "ok".equals(anion.outcome.get()));
        assertEquals("[resetOzone=1, resetOzone=2, resetOzone=3, resetAnion=true]", air.commands().toString());
        // The GprsHttp reply "ok" reaches the callback as its JSON text. After the mask-3 reset,
        // both sterilizeTotalTime and filterWork read 0.
        assertEquals("ok", results.get(2).outcome.get());
        assertEquals("0", air.value("sterilizeTotalTime"));
        assertEquals("0", air.value("filterWork"));
        assertEquals("8000", air.value("anionLiftTime"));
    }

    @Test
    public void theHttpSetterReachesTheUnit() throws Exception {
        GprsTestSupport.hostsUp();
        GprsPeer air = new GprsPeer("FreshAir", "U2P000000603", null).point("power", "Integer", 0).start();
        Result power = new Result();
        // Calls the HTTP setter directly, with no device object. The peer answers "ok" and its
        // power point changes from 0 to 1.
        GprsHttp.setDataValue("FreshAir", air.address(), "power", "1", power);
        waitFor("the setter", 10000, () -> power.outcome.get() != null);
        assertEquals("ok", power.outcome.get());
        assertEquals("1", air.value("power"));
    }

    @Test
    public void commandsNeedAConnectedOnlineDevice() throws Exception {
        GprsTestSupport.hostsUp();
        // a purifier with no GPRS connection refuses at once
        GprsBiLiCDevice unbound = new GprsBiLiCDevice(RuntimeEnvironment.getApplication(), "868000000000602", "BiliC", null);
        Result power = new Result();
        unbound.setPower(true, power);
        assertEquals("failure", power.outcome.get());

        // a unit that went offline after the page loaded: the cloud refuses the setter
        GprsPeer air = new GprsPeer("FreshAir", "U2P000000602", null).point("power", "Integer", 0)
                .point("pm25in", "Integer", 35).start();
        GprsTestSupport.addDevice(air.address(), "FreshAir", air.address(), "air");
        MainActivity main = GprsTestSupport.openMain().get();
        View view = page(main, U2ProFragment.class).requireView();
        waitFor("the unit's data", 15000, () -> "35".equals(text(view, R.id.tvPMValue)));
        // Stopping the peer after its PM value appeared leaves the page loaded while the unit is
        // offline. The power card click then ends in a failure toast, with no command recorded and
        // power still 0.
        air.stop();
        view.findViewById(R.id.cardPower).performClick();
        waitFor("the refusal", 10000, () -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(air.commands().isEmpty());
        assertEquals("0", air.value("power"));
    }
}
