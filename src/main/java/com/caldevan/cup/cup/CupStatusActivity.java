/*
 * Shows the sensor cup's connection state with region-specific backgrounds, the battery level, and
 * a calibrate button that can be pressed only while connected. onResume first draws the
 * disconnected state, then switches to connected for the first connected cup that has a bluetooth
 * object. The receiver registered in setListener handles bluetooth, sensor and service-init
 * broadcasts only for the address stored under the "mac" preference, and redraws either state. The
 * status field records which state is drawn, which tells whether ivBluetooth's background is the
 * animation. Calibrating asks for confirmation in a dialog and then zeroes the sensor.
 */
package com.caldevan.cup.cup;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.Cup;
import com.caldevan.cup.CupSensor;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

public class CupStatusActivity extends BaseActivity{
	
	private TextView tvWait;
	private View viewStatus;
	private ImageView ivBluetooth;
	/**
	 * 0 after showDisconnect, when ivBluetooth's background is the animation resource; 1 after
	 * showConnect. The AnimationDrawable casts rely on this.
	 */
	private int status = 0;
	private SensorCupReceiver receiver;
	private Dialog dialog;
	
	private Button btn_calibrate;
	
	@Override
	public void initView() {
		((TextView)findViewById(R.id.tv_top_title)).setText(R.string.menu_text_4);
		
		tvWait = (TextView)findViewById(R.id.tv_wait);
		viewStatus = findViewById(R.id.view_status);
		if("CN".equals(SystemUtil.getCountryType())){
			viewStatus.setBackgroundResource(R.drawable.bg_cup_status_1);
		}
		else if("US".equals(SystemUtil.getCountryType())){
			viewStatus.setBackgroundResource(R.drawable.bg_cup_status_us_1);
		}
		else{
			viewStatus.setBackgroundResource(R.drawable.bg_cup_status_tw_1);
		}
		ivBluetooth = (ImageView)findViewById(R.id.iv_bluetooth);
		btn_calibrate = (Button)findViewById(R.id.button0);
	}

	@Override
	public void setListener() {
		findViewById(R.id.btn_top_back).setOnClickListener(this);
		
		receiver = new SensorCupReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.caldevan.bluetooth.readly");
		filter.addAction("com.caldevan.bluetooth.disconnected");
		filter.addAction("com.caldevan.cup.bluetooth.sensor");
		// All five actions are handled the same way: the stored cup's current state is checked
		// again and drawn.
		filter.addAction("caldevan.service.init");
		filter.addAction("com.caldevan.bluetooth.connected");
		registerReceiver(receiver, filter);
	}

	@Override
	public void initData() {
		
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// The disconnected state is drawn first so the screen has a defined state when no cup is
		// connected. The loop then shows only the first connected cup that has a bluetooth object.
		showDisconnect();

		// Requires the service to exist; a null service throws here.
		Cup[] cups = ((UILApplication)getApplication()).getService().getCupManager().getCupList();
		for (Cup cup : cups) {
			if (cup.connected()){
				if (cup.GetBluetooth() != null){
					CupSensor sensor = (CupSensor) cup.GetBluetooth().getSensor();
					showConnect(sensor, cup);
					break;
				}
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_cup_status;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_top_back:
			finish();
			break;
		}
	}
	
	private class SensorCupReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent) {
			String Address = intent.getStringExtra("Address");
			
	    	String mac = PreferenceUtil.getInstance().getString(c, "mac");//得到感应杯的mac地址
			// Broadcasts with no address, or for a different address, change nothing.
			if(Address != null && Address.equals(mac)) {
				Cup cup = ((UILApplication)getApplication()).getService().getCupManager().getCup(mac);
				if (cup.connected() && cup.GetBluetooth() != null)
		    		showConnect((CupSensor) cup.GetBluetooth().getSensor(), cup);
				else
					showDisconnect();
			}
			
		}
	}
	
	private void showConnect(final CupSensor sensor,final Cup cup){
		if("CN".equals(SystemUtil.getCountryType())){
			viewStatus.setBackgroundResource(R.drawable.bg_cup_status_2);
		}
		else if("US".equals(SystemUtil.getCountryType())){
			viewStatus.setBackgroundResource(R.drawable.bg_cup_status_us_2);
		}
		else{
			viewStatus.setBackgroundResource(R.drawable.bg_cup_status_tw_2);
		}
		// The animation is stopped only when coming from status 0, where the background is the
		// AnimationDrawable; it is replaced by a static image just after.
		if(status == 0){
			AnimationDrawable animation = (AnimationDrawable) ivBluetooth.getBackground();
			animation.stop();
		}
		int per;
		try{
			// Any failure reading power shows 0%. Example: 0.42 becomes 42 in the cupstatus_text_2
			// format, and a negative value shows cupstatus_text_10.
			per = (int)(cup.GetBluetooth().getPowerPer()*100);
		}catch(Exception e){
			e.printStackTrace();
			per = 0;
		}
		String waitFormat = c.getString(R.string.cupstatus_text_2);
		if(per<0)
		    tvWait.setText(getString(R.string.cupstatus_text_10));
		else
		    tvWait.setText(String.format(waitFormat,per));
		
		ivBluetooth.setBackgroundResource(R.drawable.bg_cup_status_7);
		btn_calibrate.setVisibility(View.VISIBLE);
		// The listener is replaced on each call, so calibration always targets the cup from the
		// latest showConnect.
		btn_calibrate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				alert(cup);
			}
		});
		btn_calibrate.setBackgroundResource(R.drawable.btn_blue);
		btn_calibrate.setClickable(true);
		status = 1;
	}
	
	private void showDisconnect(){
		ivBluetooth.setBackgroundResource(R.anim.bg_cup_status_8);
	    if("CN".equals(SystemUtil.getCountryType())){
	    	viewStatus.setBackgroundResource(R.drawable.bg_cup_status_1);
	    }
	    else if("US".equals(SystemUtil.getCountryType())){
	    	viewStatus.setBackgroundResource(R.drawable.bg_cup_status_us_1);
		}
		else{
			viewStatus.setBackgroundResource(R.drawable.bg_cup_status_tw_1);
		}
		tvWait.setText(R.string.cupstatus_text_6);
		// The animation is started only while status is 0.
		if(status == 0){
			AnimationDrawable ad = (AnimationDrawable) ivBluetooth.getBackground();
			ad.start();
		}
		btn_calibrate.setBackgroundResource(R.drawable.huise);
		btn_calibrate.setClickable(false);
		status = 0;
	}
	
	@Override
	public void onDestroy(){
		try{
			// Wrapped in try because after showConnect the background is a static image and the
			// cast throws.
			AnimationDrawable animation = (AnimationDrawable) ivBluetooth.getBackground();
			animation.stop();
		}catch(Exception e){
			e.printStackTrace();
		}
		unregisterReceiver(receiver);
		super.onDestroy();
	}
	
	public void alert(final Cup cup) {
		dialog = new Dialog(c, R.style.dialog_ver_msg);
		View view = View.inflate(c, R.layout.dialog_pair_device, null);
		dialog.setContentView(view);
		// The dialog closes only through its buttons, not by touching outside it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		
		TextView title = (TextView) view.findViewById(R.id.title);
		TextView msg = (TextView) view.findViewById(R.id.msg);
		Button btn_ver_ok = (Button) view.findViewById(R.id.btn_ver_ok);
		Button btn_ver_cancle = (Button) view.findViewById(R.id.btn_ver_cancle);

		title.setText(getString(R.string.sensor_adjust));
		msg.setText(getString(R.string.please_empty));
		
		btn_ver_ok.setText(getString(R.string.ok));

		btn_ver_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (cup.Bluetooth() != null) {
					// The sensor is zeroed only after the user confirms, and only when the cup has
					// a bluetooth object.
					cup.GetBluetooth().sensorZero();
					Toast.makeText(c, "校准成功", Toast.LENGTH_SHORT).show();
				}
			}
		});
		btn_ver_cancle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
}
