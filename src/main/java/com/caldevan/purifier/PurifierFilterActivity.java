/*
 * Shows how many days remain before the selected water purifier's filter expires, and picks one of
 * eight filter pictures for that count. initData parses the saved machine list, and switchDevice
 * picks the machine whose id matches the saved "mac" preference. Only when a machine is found is a
 * request with code WCS1032 sent on a worker thread. Its handler turns the returned date into
 * whole days with getTime and passes that count to both the text view and setNumberDay. The
 * continue button opens a web view whose query is built from the stored user details.
 */
package com.caldevan.purifier;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevan.constants.Constants;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.WebViewActivity;
import com.caldevan.entity.UserInfo;
import com.caldevan.entity.WaterMachine;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.LogUtil;
import com.caldevan.utils.ParseUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PurifierFilterActivity extends BaseActivity {

	TextView tv_days;
	ImageView iv_pic;
	List<WaterMachine> machines;
	/**
	 * Set only by switchDevice; it stays null when no saved machine matches, and then the expiry
	 * request is skipped.
	 */
	WaterMachine currMachine;
	String mobileOrEmail;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_top_back:
			finish();
			break;
		case R.id.btn_goon:
			UserInfo info=PreferenceUtil.getInstance().getUserInfo(c);
			// A country type of "CN" identifies the user by mobile number, and any other region by
			// email; the chosen value is URL-encoded before it goes into the query string.
			if ("CN".equals(SystemUtil.getCountryType())) {
				mobileOrEmail=info.Mobile;
			}else{
				mobileOrEmail=info.Email;
			}
			Intent i=new Intent(c, WebViewActivity.class);
			i.putExtra("url", Constants.baseUrl+"mobile="+Uri.encode(mobileOrEmail)+"&UserTalkCode="+info.UserTalkCode+"&goUrl="+"http://www.shop.example/wap/mall/goodsDetail.aspx?gid=9"+"&Language="+SystemUtil.getLanguageType()+"&Area="+SystemUtil.getCountryType());
			c.startActivity(i);
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_purifier_filter;
	}

	@Override
	public void initView() {
		((TextView) findViewById(R.id.tv_top_title)).setText(R.string.probe_test_txt2);
		tv_days = (TextView) findViewById(R.id.tv_days);
		iv_pic = (ImageView) findViewById(R.id.iv_pic);
	}

	@Override
	public void setListener() {
		findViewById(R.id.btn_top_back).setOnClickListener(this);
		findViewById(R.id.btn_goon).setOnClickListener(this);
	}

	@Override
	public void initData() {
		// The machine list is stored as one raw string under "machines"; a parse failure is only
		// logged, which leaves machines unset.
		String machinesResult = PreferenceUtil.getInstance().getString(getApplicationContext(), "machines");
		try {
			machines = ParseUtil.getMachines(machinesResult);
		} catch (Exception e) {
			e.printStackTrace();
		}
		switchDevice();
		if (currMachine != null) {
			try {
				GetWaterMachineList();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Linear scan that returns the first machine whose id exactly equals the stored "mac" string.
	 * The match is also written to the field, and the field is left untouched when nothing
	 * matches.
	 */
	private WaterMachine switchDevice() {
		WaterMachine currMachine = null;
		String mac = PreferenceUtil.getInstance().getString(c,"mac");
		for (int i = 0; i < machines.size(); i++) {
			if (machines.get(i).getMachineId().equals(mac)) {
				currMachine = machines.get(i);
				this.currMachine = currMachine;
				break;
			}
		}
		return currMachine;
	}

	/** 获取滤芯到期时间 **/
	private void GetWaterMachineList() throws Exception {
		UserInfo userInfo = PreferenceUtil.getInstance().getUserInfo(c);
		LogUtil.i("phone:" + userInfo.Mobile);
		JSONObject json = new JSONObject();
		if ("CN".equals(SystemUtil.getCountryType())) {
			json.put("Mobile", userInfo.Mobile);
		}else{
			json.put("Mobile", userInfo.Email);
		}
		json.put("UserTalkCode", userInfo.UserTalkCode);
		json.put("RP_CODE", "WCS1032");
		// Colons are stripped from the machine id before sending, so an id such as AA:BB:CC goes
		// out as AABBCC.
		json.put("MachineId", currMachine.getMachineId().replace(":", ""));
		json.put("VERSION", UILApplication.getVer());
		// The request runs on its own thread, and its result comes back through the handler, which
		// updates the views; the handler is asked to show progress.
		new Thread(new HttpRunnable(json.toString(), new HandleGetWaterMachineList(c, true))).start();
	}

	private class HandleGetWaterMachineList extends HandlerEx {

		public HandleGetWaterMachineList(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// Only message code 2 is acted on, and ResponseResult is read as the expiry date only
			// when IsSucessed is at least 1.
			switch (msg.what) {
			case 2:
				String result = (String) msg.obj;
				System.out.println("result----------------->" + result);
				try {
					JSONObject json = new JSONObject((String) msg.obj);
					if (json.getInt("IsSucessed") >= 1) {
						String responseResult = json.optString("ResponseResult");
						long numberDay = getTime(responseResult);
						System.out.println("numberDay----------------->" + numberDay);
						tv_days.setText(numberDay +"");
						setNumberDay(numberDay);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}
	
	/** 
	* 根据“yyyy/M/dd HH:mm:ss”格式字符串计算时间与当前时间相差的天数 
	*/ 
	private long getTime(String time){ 
		// Whole days come from integer division of the millisecond gap by 86,400,000, so partial
		// days are dropped: an expiry 45.7 days ahead yields 45. Past dates clamp to 0, and any
		// parse failure also yields 0.
		java.text.DateFormat df=new java.text.SimpleDateFormat("yyyy/M/dd HH:mm:ss"); 
		long l=0; 
		try {
		Date d=df.parse(time); 
		l=d.getTime(); 
		long l2=System.currentTimeMillis(); 
		l=(l-l2)/(60*60*1000*24);
		if (l<0) {
			return 0;
		}else {
			return l;
		}
		} catch (Exception e) {
		return 0;
		} 
	} 

	
	/** 根据剩余的天数修改图片 **/
	private void setNumberDay(long days) {
		// Each picture covers a 38-day band: 1–38 gives picture 1, 39–76 picture 2, and so on up
		// to 266, and anything above 266 uses picture 8. For example, 45 days shows picture 2.
		// Zero, which getTime returns for expired or unparseable dates, matches no branch and
		// leaves the current picture in place.
		if (0L < days && days <= 38L) {
			iv_pic.setImageResource(R.drawable.icon_probe_filter_1);
		} else if (38L < days && days <= 76L) {
			iv_pic.setImageResource(R.drawable.icon_probe_filter_2);
		} else if (76L < days && days <= 114L) {
			iv_pic.setImageResource(R.drawable.icon_probe_filter_3);
		} else if (114L < days && days <= 152L) {
			iv_pic.setImageResource(R.drawable.icon_probe_filter_4);
		} else if (152L < days && days <= 190L) {
			iv_pic.setImageResource(R.drawable.icon_probe_filter_5);
		} else if (190L < days && days <= 228L) {
			iv_pic.setImageResource(R.drawable.icon_probe_filter_6);
		} else if (228L < days && days <= 266L) {
			iv_pic.setImageResource(R.drawable.icon_probe_filter_7);
		} else if (266L < days) {
			iv_pic.setImageResource(R.drawable.icon_probe_filter_8);
		}
	}
}
