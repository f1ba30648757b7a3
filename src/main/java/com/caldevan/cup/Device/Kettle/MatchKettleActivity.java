/*
 * Gives the shared Bluetooth matching screen a kettle's layout, its title view, its name and icon,
 * and a type test. isMyDevice accepts a type only when it equals Kettle.TYPE.
 */
package com.caldevan.cup.Device.Kettle;

import android.widget.ImageButton;
import android.widget.TextView;

import com.caldevan.Kettle.Kettle;
import com.caldevan.cup.Device.AddDevice.MatchBluetoothDeviceActivity;
import com.caldevan.cup.R;

/**
 * Adds a kettle. Its binding names the toolbar's title "title" and binds two views more.
 */
public class MatchKettleActivity extends MatchBluetoothDeviceActivity {
    TextView title;
    TextView tvState;
    ImageButton ibMoreRight;

    @Override
    protected int layoutId() {
        return R.layout.activity_match_kettle;
    }

    @Override
    protected TextView titleView() {
        return title;
    }

    @Override
    protected boolean isMyDevice(String type) {
        // equals is called on the constant, so a null type yields false instead of throwing.
        return Kettle.TYPE.equals(type);
    }

    @Override
    protected int kindNameId() {
        return R.string.kettle_name;
    }

    @Override
    protected int kindIconId() {
        return R.mipmap.caldevan;
    }
}
