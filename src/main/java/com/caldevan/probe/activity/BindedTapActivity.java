/*
 * Lists the devices bound to the current owner and shows a live sensor reading for each. Each
 * resume first sets the device manager's owner, using the stored mobile number in country CN and
 * the stored email elsewhere, and then reloads the list through CommonUINetUtil.getTapList. A
 * broadcast receiver decodes sensor payloads into CupSensor objects keyed by device address and
 * passes that map to the adapter. Tapping a row opens TimeSetActivity with request code 5. A
 * result code 5 from that screen is forwarded to this screen's caller as result 10, and this
 * screen then closes.
 */
package com.caldevan.probe.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.CupSensor;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.tap.Tap;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.LogUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 已绑定设备列表
 */
public class BindedTapActivity extends BaseActivity {
    private ListView lv_tap;
    private TapAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initData and is then cleared and refilled
     * in place by onConnected.
     */
    private ArrayList<Tap> taps = new ArrayList<>();
    private CaldevanBLEService.CaldevanBLEBinder service;
    private SensorTapReceiver receiver;
    /**
     * Holds the latest reading per device address and is shared with the adapter. A new reading
     * for an address replaces the older one.
     */
    private HashMap<String, CupSensor> sensors = new HashMap<String, CupSensor>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_top_back:
                finish();
                break;

            case R.id.ll_add_panel:
                Intent i = new Intent(c, FindTapActivity.class);
                startActivity(i);
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binded_tap;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_top_title)).setText(R.string.probe_device_txt6);
        lv_tap = (ListView) findViewById(R.id.lv_tap);
    }

    @Override
    public void setListener() {
        findViewById(R.id.btn_top_back).setOnClickListener(this);
        findViewById(R.id.ll_add_panel).setOnClickListener(this);

        lv_tap.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The click position is used directly as an index into taps, which works because
                // no header view is added to this list.
                Tap tap = taps.get(arg2);
                Intent intent = new Intent(c, TimeSetActivity.class);
                intent.putExtra("tapMac", tap.Address());
                intent.putExtra("from", "bind");
                startActivityForResult(intent, 5);
            }
        });

        // 传感器数据监听
        receiver = new SensorTapReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.caldevan.tap.bluetooth.sensor");
        // The receiver is registered here and unregistered in onDestroy, so these two calls must
        // stay paired.
        registerReceiver(receiver, filter);

    }

    @Override
    public void initData() {
        // lv_tap comes from initView, so setListener and initData both need initView to have run
        // before them.
        adapter = new TapAdapter(c, taps, sensors);
        lv_tap.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();

        service = ((UILApplication) getApplication()).getService();

        if (service != null) {
            if ("CN".equals(SystemUtil.getCountryType())) {
                service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(c, "Mobile"));
            } else {
                service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(c, "Email"));
            }
        }
        // onConnected runs even when the service is null, and in that case null is what gets
        // passed to getTapList.
        onConnected();
    }

    private void onConnected() {
        taps.clear();
        Tap[] selfTaps = CommonUINetUtil.getInstance().getTapList(service);
        for (Tap tap : selfTaps) {
            taps.add(tap);
        }

        LogUtil.i(taps.size() + "-->");
        // setSource receives the same list object the adapter already holds, after it has been
        // refilled.
        adapter.setSource(taps);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5 && resultCode == 5) {
            Intent it = new Intent();
            // The intentType extra is copied through unchanged and defaults to 0 when
            // TimeSetActivity did not set it.
            it.putExtra("intentType", data.getIntExtra("intentType", 0));
            setResult(10, it);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    public class SensorTapReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String Address = intent.getStringExtra("Address");
            byte[] data = intent.getByteArrayExtra("Sensor");
            // Broadcasts without a Sensor byte array are ignored, so a device keeps its last
            // stored reading.
            if (data != null) {
                CupSensor sensor = new CupSensor();
                sensor.FromBytes(data);
                sensors.put(Address, sensor);
                adapter.setSensors(sensors);
            }
        }
    }
}
