/*
 * Shows which temperature band the cup saved under "mac" is in, using a text string and a picture.
 * onResume fetches the service binder, sets the device owner, and shows the band from the live
 * sensor of the connected cup. The receiver registered in setListener then updates the band from
 * each sensor broadcast for that address. Values up to 20 fall in band 0, 21 to 50 in band 1, and
 * anything higher in band 2. The same banding is written out both in the receiver and in onResume.
 */
package com.caldevan.cup.testlook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.Cup;
import com.caldevan.cup.CupSensor;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

public class TempActivity extends BaseActivity {
    private Button btn_top_back;
    private TextView tv_top_title, tv_temp_warn, tv_2, tv_name;
    private ImageView iv_1;
    /**
     * Registered in setListener and unregistered in onDestroy.
     */
    private SensorCupReceiver receiver;


    /**
     * Adds the items of the mod_user_info menu resource and returns true so the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mod_user_info, menu);
        return true;
    }

    @Override
    public void initView() {
        btn_top_back = (Button) findViewById(R.id.btn_top_back);
        tv_top_title = (TextView) findViewById(R.id.tv_top_title);
        tv_temp_warn = (TextView) findViewById(R.id.tv_temp_warn);
        tv_2 = (TextView) findViewById(R.id.tv_2);
        iv_1 = (ImageView) findViewById(R.id.iv_1);
        tv_name = (TextView) findViewById(R.id.tv_name);
    }

    @Override
    public void setListener() {
        btn_top_back.setOnClickListener(this);
        tv_top_title.setOnClickListener(this);

        String input = getResources().getString(R.string.warm_temp);
        // Normalize character widths and filter the prompt text before showing it
        input = Tools.stringFilter(Tools.ToDBC(input));
        tv_temp_warn.setText(input);
        // This registration is undone in onDestroy, and it listens for the same action as
        // PureNumberActivity.
        receiver = new SensorCupReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.caldevan.cup.bluetooth.sensor");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temp;
    }

    @Override
    public void initData() {
        tv_top_title.setText(R.string.test_temp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_top_back:
                finish();
                break;
            default:
                break;
        }
    }

    private class SensorCupReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored unless their Address equals the saved "mac" address.
            String Address = intent.getStringExtra("Address");
            if (Address != null) {
                if (Address.equals(PreferenceUtil.getInstance().getString(c,
                        "mac"))) {
                    byte[] data = intent.getByteArrayExtra("Sensor");
                    if (data != null) {
                        CupSensor sensor = new CupSensor();
                        sensor.FromBytes(data);
                        // Both bounds are inclusive: 20 gives test_temp_0, 35 gives test_temp_1,
                        // and 60 gives test_temp_2. The cup name is not updated here.
                        if (sensor.TemperatureFix <= 20) {
                            tv_2.setText(R.string.test_temp_0);
                            iv_1.setImageResource(R.drawable.test_temp_pic0);
                        } else if (sensor.TemperatureFix <= 50) {
                            tv_2.setText(R.string.test_temp_1);
                            iv_1.setImageResource(R.drawable.test_temp_pic1);
                        } else {
                            tv_2.setText(R.string.test_temp_2);
                            iv_1.setImageResource(R.drawable.test_temp_pic2);
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The binder is kept only as a local variable, because nothing outside onResume uses it.
        CaldevanBLEService.CaldevanBLEBinder service = ((UILApplication) getApplication())
                .getService();
        if (service != null) {
            if (service.getDeviceManager() != null) {
                if ("CN".equals(SystemUtil.getCountryType())) {
                    service.getDeviceManager().setOwner(
                            PreferenceUtil.getInstance().getString(c, "Mobile"));
                } else {
                    service.getDeviceManager().setOwner(
                            PreferenceUtil.getInstance().getString(c, "Email"));
                }
            }
            // Any exception thrown while looking up or reading the cup is logged, and the screen
            // is left as it was.
            try {
                Cup cup = service.getCupManager().getCup(
                        PreferenceUtil.getInstance().getString(c, "mac"));
                if ((cup.connected()) && cup.GetBluetooth() != null) {
                    CupSensor sensor = (CupSensor) cup.GetBluetooth()
                            .getSensor();
                    // Must use the same thresholds as the receiver so that resume and broadcasts
                    // show the same band for the same reading.
                    if (sensor.TemperatureFix <= 20) {
                        tv_2.setText(R.string.test_temp_0);
                        iv_1.setImageResource(R.drawable.test_temp_pic0);
                    } else if (sensor.TemperatureFix <= 50) {
                        tv_2.setText(R.string.test_temp_1);
                        iv_1.setImageResource(R.drawable.test_temp_pic1);
                    } else {
                        tv_2.setText(R.string.test_temp_2);
                        iv_1.setImageResource(R.drawable.test_temp_pic2);
                    }
                    // The cup name is set only here, when a connected cup is found on resume.
                    tv_name.setText(getString(R.string.current_cup) + "："
                            + cup.getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registerReceiver call made in setListener.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
