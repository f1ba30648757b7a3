/*
 * Shows the connection state and battery level of the tap whose address is saved under "mac".
 * onResume resets the labels and, if the tap is found and connected, draws its battery.
 * SensorTapReceiver repeats that check on readiness, connection, disconnection, sensor and
 * service-init broadcasts. The receiver is registered in setListener and unregistered in onDestroy
 * with no condition, so setListener must have run first.
 */
package com.caldevan.probe.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.CupSensor;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.tap.BluetoothTap;
import com.caldevan.tap.Tap;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

/**
 * 探头状态
 */
public class TapStatusActivity extends BaseActivity {

	private SensorTapReceiver receiver;
	private CaldevanBLEService.CaldevanBLEBinder service;

	private TextView tv0, tv1;
	private ImageView ivBattery;
	private LinearLayout ll_warn;

	@Override
	public void onResume() {
		super.onResume();

		service = ((UILApplication) getApplication()).getService();

		if (service != null) {
			if (service.getDeviceManager() != null) {
				if("CN".equals(SystemUtil.getCountryType())){
					service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(c, "Mobile"));
				}else{
					service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(c, "Email"));
				}
			}

			// Resets the warning and both labels to their defaults first, so the screen falls back
			// to them when the service has no connected tap.
			ll_warn.setVisibility(View.GONE);

			tv1.setText(R.string.cupstatus_text_10);
			tv0.setText(R.string.cupstatus_text_6);
			String Address = PreferenceUtil.getInstance().getString(c, "mac");

			Tap tap = null;
			try {
				// A lookup failure is logged and leaves tap null, so the defaults set above stay
				// visible.
				tap = service.getTapManager().getTap(Address);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (tap != null) {
				if (tap.connected() && tap.GetBluetooth() != null) {
					tv1.setText(R.string.cupstatus_text_4);

					BluetoothTap btap = tap.GetBluetooth();
					if (btap != null) {
						CupSensor sensor = (CupSensor) btap.getSensor();
						showBattery(tap);
					}
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		this.unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_top_back:
			finish();
			break;
		}
	}

	public Tap[] getTapList() {
		return CommonUINetUtil.getInstance().getTapList(service);
	}

	@Override
	public void initView() {
		((TextView) findViewById(R.id.tv_top_title)).setText(R.string.probe_menu_txt3);

		tv0 = (TextView) findViewById(R.id.tv_0);
		tv1 = (TextView) findViewById(R.id.tv_1);
		ivBattery = (ImageView) findViewById(R.id.iv_battery);
		ll_warn = (LinearLayout) findViewById(R.id.ll_warn);
	}

	@Override
	public void setListener() {
		findViewById(R.id.btn_top_back).setOnClickListener(this);

		receiver = new SensorTapReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.caldevan.bluetooth.readly");
		filter.addAction("com.caldevan.bluetooth.disconnected");
		filter.addAction("com.caldevan.tap.bluetooth.sensor");

		filter.addAction("caldevan.service.init");
		filter.addAction("com.caldevan.bluetooth.connected");
		registerReceiver(receiver, filter);
	}

	@Override
	public void initData() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_tap_status;
	}

	/**
	 * Reads the battery as a percent from the tap's power fraction; if reading it fails, per stays
	 * 0.
	 */
	private void showBattery(Tap tap) {
		int per = 0;
		try {
			per = (int) (tap.GetBluetooth().getPowerPer() * 100f);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A negative percent hides the text label but still draws the empty battery image below.
		if (per < 0){
			tv0.setText(getString(R.string.cupstatus_text_10));
			tv0.setVisibility(View.GONE);
		}else{
			String text = c.getString(R.string.cupstatus_text_2);
			tv0.setVisibility(View.VISIBLE);
			tv0.setText(String.format(text, per));
		}

		// Hidden first; only the 0 to 9 percent case turns it back on.
		ll_warn.setVisibility(View.GONE);

		// Tiers: exactly 100 gives the full image, 75 to 99 and 50 to 74 give their own images, 10
		// to 49 share the 30 image, 0 to 9 give the empty image plus the warning, and a negative
		// value gives the empty image with no warning.
		if (per == 100) {
			ivBattery.setImageResource(R.drawable.cupstatus_100);
		} else if (per >= 75) {
			ivBattery.setImageResource(R.drawable.cupstatus_75);
		} else if (per >= 50) {
			ivBattery.setImageResource(R.drawable.cupstatus_50);
		} else if (per >= 30) {
			ivBattery.setImageResource(R.drawable.cupstatus_30);
		} else if (per >= 10) {
			ivBattery.setImageResource(R.drawable.cupstatus_30);
		} else {
			if (per < 0) {
				ivBattery.setImageResource(R.drawable.cupstatus_0);
			} else {
				ivBattery.setImageResource(R.drawable.cupstatus_0);
				ll_warn.setVisibility(View.VISIBLE);
			}
		}
	}

	@SuppressWarnings("unused")
	private void showBattery(CupSensor sensor) {
		// Clamps the raw battery value to the range 2000 to 3200 before scaling.
		int vbat = sensor.BatteryFix;
		if (vbat < 2000)
			vbat = 2000;
		if (vbat > 3200)
			vbat = 3200;

		ll_warn.setVisibility(View.GONE);

		// Integer division truncates before Math.round runs: 2600 gives 600*100/1200 = 50, and
		// 2500 gives 41.
		int per = Math.round((vbat - 2000) * 100 / 1200);

		if (per == 100) {
			ivBattery.setImageResource(R.drawable.cupstatus_100);
		} else if (per >= 75) {
			ivBattery.setImageResource(R.drawable.cupstatus_75);
		} else if (per >= 50) {
			ivBattery.setImageResource(R.drawable.cupstatus_50);
		} else if (per >= 30) {
			ivBattery.setImageResource(R.drawable.cupstatus_30);
		} else if (per >= 10) {
			ivBattery.setImageResource(R.drawable.cupstatus_30);
		} else {
			ivBattery.setImageResource(R.drawable.cupstatus_0);
			ll_warn.setVisibility(View.VISIBLE);
		}

		String text = c.getString(R.string.cupstatus_text_2);
		tv0.setText(String.format(text, per));
	}

	private class SensorTapReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent data) {
			String Address = data.getStringExtra("Address");

			// Every broadcast first resets both labels, even one with no address or for another
			// tap; only a match below puts the connected text and battery back.
			tv1.setText(R.string.cupstatus_text_5);
			tv0.setText(R.string.cupstatus_text_6);

			if (Address == null)
				return;

			if (Address.equals(PreferenceUtil.getInstance().getString(c, "mac"))) {
				Tap tap = null;
				try {
					// If service is null, the call throws inside this try and leaves tap null, so
					// the labels keep the values just reset.
					tap = service.getTapManager().getTap(Address);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (tap != null && tap.connected()) {
					tv1.setText(R.string.cupstatus_text_4);

					BluetoothTap btap = tap.GetBluetooth();
					if (btap != null) {
						showBattery(tap);
					}
				}
			}

		}
	}
}
