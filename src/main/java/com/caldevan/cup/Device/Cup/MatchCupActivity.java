package com.caldevan.cup.Device.Cup;

import com.caldevan.InsulationCup.InsulationManager;
import com.caldevan.cup.Cup;
import com.caldevan.cup.Device.AddDevice.MatchBluetoothDeviceActivity;
import com.caldevan.cup.R;

/**
 * Adds a cup: the insulation cups (ZNB001) and the older cup (CP001), which the insulation cup's
 * page shows too.
 */
public class MatchCupActivity extends MatchBluetoothDeviceActivity {
    @Override
    protected int layoutId() {
        return R.layout.activity_match_cup;
    }

    @Override
    protected boolean isMyDevice(String type) {
        return InsulationManager.isInsulationCup(type) || Cup.TYPE.equals(type);
    }

    @Override
    protected int kindNameId() {
        return R.string.insulation_cup_name;
    }

    @Override
    protected int kindIconId() {
        return R.drawable.device_icon_cup;
    }
}
