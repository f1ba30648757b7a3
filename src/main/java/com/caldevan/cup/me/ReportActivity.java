/*
 * Shows the user's reports in a list fetched from the server, with a top-right button that opens
 * CaptureActivity. Every onResume builds a WCS1024 request with the account identifier and
 * UserTalkCode and runs it on a new thread through HttpRunnable; HandlerReport receives the reply
 * and installs a ReportAdapter that also handles item clicks.
 */
package com.caldevan.cup.me;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.adapter.ReportAdapter;
import com.caldevan.entity.Report;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报告查询
 */
public class ReportActivity extends BaseActivity {

	private ListView listView;
	private RelativeLayout rl_empty;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_top_back:
			finish();
			break;
		case R.id.tv_top_other:
			Intent it=new Intent(this, CaptureActivity.class);
			// The intentType extra set to 1 is passed on to CaptureActivity.
			it.putExtra("intentType", 1);
			startActivity(it);	
			break;
		}
	}

	@Override
	public void initView() {
		listView = (ListView) findViewById(R.id.lv);
		rl_empty = (RelativeLayout) findViewById(R.id.rl_empty);
		// rl_empty shows whenever the list has no adapter or an empty one, so a failed or empty
		// fetch leaves it visible.
		listView.setEmptyView(rl_empty);
		((TextView)findViewById(R.id.tv_top_title)).setText(R.string.user_report);
		TextView tv_top_other = (TextView)findViewById(R.id.tv_top_other);
		tv_top_other.setBackground(getResources().getDrawable(R.drawable.bt_report_sweep));
		tv_top_other.setOnClickListener(this);
	}
	@Override
	public void setListener() {
		findViewById(R.id.btn_top_back).setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	/**
	 * Requesting here rather than in initData reloads the list each time the screen comes back to
	 * the front, for example after a scan.
	 */
	@Override
	public void onResume() {
		try {
			JSONObject jsonObject = new JSONObject();
			// For CN the stored Mobile is sent, otherwise the stored Email, both under the same
			// Mobile key.
			if("CN".equals(SystemUtil.getCountryType())){
				jsonObject.put("Mobile", PreferenceUtil.getInstance().getString(c, "Mobile"));				
			}else {
				jsonObject.put("Mobile", PreferenceUtil.getInstance().getString(c, "Email"));
			}
			jsonObject.put("UserTalkCode", PreferenceUtil.getInstance().getString(c, "UserTalkCode"));
			jsonObject.put("RP_CODE", "WCS1024");
			jsonObject.put("VERSION", UILApplication.getVer());
			// The network call runs off the main thread; HandlerReport, created with progress
			// shown, handles its result.
			new Thread(new HttpRunnable(jsonObject.toString(),
					new HandlerReport(c, true))).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onResume();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_report;
	}

	class HandlerReport extends HandlerEx {

		public HandlerReport(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		// 从服务器获取报告列表
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2: {
				String result = (String) msg.obj;
				try {
					JSONObject object = new JSONObject(result);
					int code = object.optInt("IsSucessed");
					// On IsSucessed of at least 1, ResponseResult is parsed by Gson as an array of
					// Report; any other reply leaves the current list as it is.
					if (code >= 1) {
						List<Report> list = new Gson().fromJson(
								object.optString("ResponseResult"),
								new TypeToken<ArrayList<Report>>() {
								}.getType());
						// One adapter serves both as the list's data source and as its item click
						// listener.
						final ReportAdapter adapter = new ReportAdapter(
								ReportActivity.this.c, list);
						listView.setAdapter(adapter);
						listView.setOnItemClickListener(adapter);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
			}
		}
	}

}
