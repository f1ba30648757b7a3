/*
 * Lets the user rename a tap device and choose two daily detection times, kept as seconds since
 * midnight, then saves them locally through the BLE service's device manager and on the server. It
 * can also unbind the tap. initData looks up the tap from the "tapMac" extra or the stored "mac"
 * preference, and onClick drives the time pickers, submit and removal. Removal then picks the next
 * current device from taps, cups or cached water machines and updates the "deviceType" and "mac"
 * preferences. All these steps share the service binder fetched in initData; when it is null, tap
 * stays null.
 */
package com.caldevan.probe.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.Cup;
import com.caldevan.cup.GuideActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.entity.WaterMachine;
import com.caldevan.http.HandlerEx;
import com.caldevan.tap.Tap;
import com.caldevan.tap.TapSetting;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.ParseUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeSetActivity extends BaseActivity {

	private EditText et_device;
	private Button bt_time1;
	private Button bt_time2;
	/**
	 * Binder obtained in initData; it may be null, and onResume and initData check it before use.
	 */
	private CaldevanBLEService.CaldevanBLEBinder service;
	private Tap tap;
	/**
	 * Seconds since midnight; for example 08:30 is stored as 30600.
	 */
	private int detectTime1;
	private int detectTime2;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_top_back:
			finish();
			break;
		case R.id.btn_time1:
			// The picker opens at the time currently held for that slot.
			showTimePicker(detectTime1, 1);
			break;
		case R.id.btn_time2:
			showTimePicker(detectTime2, 2);
			break;
		case R.id.btn_submit:
			// Submit does nothing when initTapData found no matching tap; an empty name stops it
			// before anything is changed.
			if (tap != null) {
				String name = et_device.getText().toString();
				if (Tools.isNull(name)) {
					Tools.showToast(c, getString(R.string.user_tapname_empty));
					return;
				}
				// Both flags are set on every submit, so saving always enables both detection
				// times.
				tap.Setting().isDetectTime1(true);
				tap.Setting().isDetectTime2(true);
				tap.Setting().DetectTime1(detectTime1);
				tap.Setting().DetectTime2(detectTime2);
				tap.Setting().name(name);
				service.getDeviceManager().save(tap);
				// The local save comes first; HandlerSave closes the screen only when the server
				// reports success.
				CommonUINetUtil.getInstance().saveTapSettingToServer(c, tap, new HandlerSave(c, true));
			}
			break;
		case R.id.tv_right:
			new AlertDialog.Builder(c).setTitle(getResources().getString(R.string.warm_pure_title)).setMessage(getResources().getString(R.string.warm_pure_title_context)).setIcon(android.R.drawable.ic_dialog_info).setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                // The tap is removed only after the user confirms the dialog.
	                removeDevice();
	            }
	        }).setNegativeButton(c.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                dialog.dismiss();
	            }
	        }).show();
			break;
		default:
			break;
		}
	}
	
	/**移除设备**/
	private void removeDevice() {
		/**调用移除设备接口**/
        try {
			// Server unbind errors are printed and ignored, so local removal still runs.
			CommonUINetUtil.getInstance().unbindDeviceFromServer(c, 2, tap.Address());
		} catch (Exception e) {
			e.printStackTrace();
		}
        String Address = PreferenceUtil.getInstance().getString(c, "mac");
        
		/**调用BLE移除设备方法**/
        try {
        	// When opened from "bind", the tap is removed unconditionally; otherwise only if it is
        	// the selected device. If the "from" extra is absent, the comparison throws and the
        	// catch applies the selected-device check instead.
        	if(getIntent().getStringExtra("from").equals("bind")) {
        		service.getDeviceManager().remove(tap);
        	} else {
        		if(Address.equals(tap.Address())) {
        			service.getDeviceManager().remove(tap);
        		}
        	}
        	
		} catch (Exception e) {
			e.printStackTrace();
			if(tap != null && Address.equals(tap.Address())) {
				service.getDeviceManager().remove(tap);
    		}
		}
        
        // The next selected device is the last remaining tap, otherwise the last cup, otherwise
        // the last cached water machine; with none of these, deviceType becomes -1 and the guide
        // screen opens.
        Tap[] tapArray = CommonUINetUtil.getInstance().getTapList(service);
        if(tapArray.length > 0) {
        	PreferenceUtil.getInstance().putInteger(c, "deviceType", 2);
        	PreferenceUtil.getInstance().putString(c, "mac", tapArray[tapArray.length-1].Address());
        	finish();
        } else {
        	Cup[] cups = service.getCupManager().getCupList();
    		if(cups.length > 0) {
    			PreferenceUtil.getInstance().putInteger(c, "deviceType", 0);
    			PreferenceUtil.getInstance().putString(c, "mac", cups[cups.length-1].Address());
    			
    			Intent it = new Intent();
    			it.putExtra("intentType", 0);
    			try {
    				// The result code is 5 when opened from "bind", and 10 otherwise or when the
    				// extra is missing.
    				if(getIntent().getStringExtra("from").equals("bind")) {
    					setResult(5, it);
    				} else {
    					setResult(10, it);
    				}
    			} catch (Exception e) {
    				e.printStackTrace();
    				setResult(10, it); 
    			}
    			finish();
    		} else {
    			/**去拿纯净水机列表**/
    			String machinesResult = PreferenceUtil.getInstance().getString(c, "machines");
    			List<WaterMachine> machines = ParseUtil.getMachines(machinesResult);
    			if(machines.size() > 0) {
    				PreferenceUtil.getInstance().putInteger(c, "deviceType", 1);
    				PreferenceUtil.getInstance().putString(c, "mac", machines.get(machines.size()-1).getMachineId());
    				
    				Intent it = new Intent();
    				it.putExtra("intentType", 1);
    				try {
    					if(getIntent().getStringExtra("from").equals("bind")) {
        					setResult(5, it);
        				} else {
        					setResult(10, it);
        				}
    				} catch (Exception e) {
    					e.printStackTrace();
    					setResult(10, it); 
    				}
    				finish();
    			} else {
    				// The "mac" preference is left as it was in this branch.
    				PreferenceUtil.getInstance().putInteger(c, "deviceType", -1);
    				setResult(5);
    				startActivity(new Intent(c, GuideActivity.class));
    				finish();
    			}
    		}
        }
	}
	
	/**
	 * date is seconds since midnight: hour = date/3600 and minute = date%3600/60, so 72000 opens
	 * at 20:00 in 24-hour mode.
	 */
	private void showTimePicker(int date, final int type) {
		TimePickerDialog dialog = new TimePickerDialog(c,
				new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
						if(type == 1) {
							// Seconds are always zero; for example 7:05 gives 7*3600 + 5*60 =
							// 25500.
							detectTime1 = hourOfDay*60*60 + minute*60;
							setButtonText(hourOfDay, minute, bt_time1);
						} else if(type == 2) {
							detectTime2 = hourOfDay*60*60 + minute*60;
							setButtonText(hourOfDay, minute, bt_time2);
						}
					}
				}, date/3600, date%3600/60, true);
		dialog.show();
	}
	
	/**
	 * Zero-pads both parts, so 9 and 5 become "09:05".
	 */
	private void setButtonText(int hourOfDay,int minute, Button btn) {
		StringBuffer sb = new StringBuffer();
		if (hourOfDay < 10) {
			sb.append("0");
		}
		sb.append(hourOfDay);
		sb.append(":");
		if (minute < 10) {
			sb.append("0");
		}
		sb.append(minute);
		btn.setText(sb.toString());
	}

	@Override
	public void initView() {
		((TextView)this.findViewById(R.id.tv_top_title)).setText(R.string.probe_menu_txt2);
		et_device = (EditText) findViewById(R.id.et_device);
		bt_time1 = (Button) findViewById(R.id.btn_time1);
		bt_time2 = (Button) findViewById(R.id.btn_time2);
	}

	@Override
	public void setListener() {
		findViewById(R.id.btn_top_back).setOnClickListener(this);
		bt_time1.setOnClickListener(this);
		bt_time2.setOnClickListener(this);
		findViewById(R.id.btn_submit).setOnClickListener(this);
		findViewById(R.id.tv_right).setOnClickListener(this);
	}

	@Override
	public void initData() {
		// When no service is available, tap stays null and the screen shows no device data.
		service = ((UILApplication) getApplication()).getService();
		if (service != null) {
			initTapData();
		}
	}
	
	private void initTapData() {
		// The intent extra takes priority over the stored mac, and the first tap with a matching
		// address is used.
		String mac = getIntent().getStringExtra("tapMac");
		if (Tools.isNull(mac)) {
			mac = PreferenceUtil.getInstance().getString(c, "mac");
		}
		for (Tap mTap : CommonUINetUtil.getInstance().getTapList(service)) {
			if (mTap.Address().equals(mac)) {
				tap = mTap;
				break;
			}
		}
		if (tap != null) {
			TapSetting tapSetting = tap.Setting();
			et_device.setText(tapSetting.name());
			et_device.setSelection(tapSetting.name().length());
			
			int time1 = tapSetting.DetectTime1();
			// A stored 0 counts as unset and defaults to 28800 (08:00); the second time defaults
			// to 72000 (20:00).
			detectTime1 = time1 == 0 ? 28800 : time1;
			int hour1 = detectTime1/3600;
			int minute1 = detectTime1%3600/60;
			setButtonText(hour1, minute1, bt_time1);
			tap.Setting().DetectTime1(detectTime1);
			
			int time2 = tapSetting.DetectTime2();
			detectTime2 = time2 == 0 ? 72000 : time2;
			int hour2 = detectTime2/3600;
			int minute2 = detectTime2%3600/60;
			setButtonText(hour2, minute2, bt_time2);
			tap.Setting().DetectTime2(detectTime2);
			
			// If either default was filled in, it is persisted at once, locally and on the server,
			// through a handler with no progress display.
			if(time1 == 0 || time2 == 0){
				service.getDeviceManager().save(tap);
				CommonUINetUtil.getInstance().saveTapSettingToServer(c, tap, new HandlerEx(c, false));
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_set_time;
	}

	/**
	 * Runs the base HandlerEx handling first, then reacts only to message code 2 carrying the
	 * server's JSON string.
	 */
	class HandlerSave extends HandlerEx {

		public HandlerSave(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				try {
					String result = (String) msg.obj;
					JSONObject json = new JSONObject(result);
					// optInt returns 0 for a missing key, so the screen stays open unless the
					// value is at least 1; parse errors are only printed.
					int kind = json.optInt("IsSucessed");
					if(kind>=1){
						Tools.showToast(context, context.getString(R.string.find_cup_text_4));
						finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
		}

	}
	
	@Override
	public void onResume() {
		// The owner is set before super.onResume: from the "Mobile" preference when the country
		// type is "CN", otherwise from "Email".
		if(service != null) {
			if("CN".equals(SystemUtil.getCountryType()))
				service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(c, "Mobile"));
			else
				service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(c, "Email"));
		}
		super.onResume();
	};
}
