/*
 * Shows a line chart of the current water machine's TDS readings, before and after purification,
 * with a flat reference line at 50. The user can also share the latest reading or open the mall
 * page in a web view. initView creates the empty lists and hides the chart. initData picks the
 * stored machine whose id equals the saved "mac" and posts a WCS1030 request on a background
 * thread. HandleGetWaterMachineList parses the TdsValue array into the parallel lists floatsBegin,
 * floatsAfter and timeList, stores the first reading in tdsFix, and rebuilds the chart through
 * setData. Sharing needs a nonzero tdsFix, and a successful share posts a WCS1011 record.
 */
package com.caldevan.purifier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Legend;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;
import com.caldevan.constants.Constants;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.WebViewActivity;
import com.caldevan.cup.model.SharedBiz;
import com.caldevan.entity.JSONExecute;
import com.caldevan.entity.UserInfo;
import com.caldevan.entity.WaterMachine;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.LogUtil;
import com.caldevan.utils.ParseUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurifierReportOfMonth extends BaseActivity {
	WebView wv;
	List<WaterMachine> machines;
	String MachineId;
	/**
	 * Set only by switchDevice; stays null when no stored machine matches the saved "mac", and
	 * then no report request is sent.
	 */
	WaterMachine currMachine;
	private LineChart mChart;
	private TextView tv_tds;
	private String mobileOrEmail;
	private String shareContent = "";
	/**
	 * floatsBegin, floatsAfter and timeList are parallel: index i of each comes from element i of
	 * TdsValue, in server order. setData reverses them.
	 */
	private List<String> floatsBegin;
	private List<String> timeList;
	/**
	 * TDS2 of the first TdsValue element. It stays 0 until a response arrives, and a reading of 0
	 * is treated the same as no data when sharing.
	 */
	private int tdsFix = 0;
	private List<String> floatsAfter;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_shangcheng:
			UserInfo info = PreferenceUtil.getInstance().getUserInfo(c);
			// CN accounts are keyed by mobile number, others by email. Uri.encode escapes
			// characters such as @ so the value fits in the query string.
			if ("CN".equals(SystemUtil.getCountryType())) {
				mobileOrEmail = Uri.encode(info.Mobile);
			} else {
				mobileOrEmail = Uri.encode(info.Email);
			}
			Intent i = new Intent(c, WebViewActivity.class);
			// The query string is joined by plain concatenation, and only the account value is
			// encoded; the other parts go in as they are.
			i.putExtra(
					"url",
					Constants.baseUrl + "Mobile=" + mobileOrEmail
							+ "&UserTalkCode="
							+ PreferenceUtil.getInstance().getString(c, "UserTalkCode")
					+ "&goUrl=" + Constants.mallUrl
							+ "&Language=" + SystemUtil.getLanguageType()
							+ "&Area=" + SystemUtil.getCountryType());
			c.startActivity(i);
			break;
		case R.id.btn_top_back:
			finish();
			break;
		case R.id.tv_top_share:
			try {
				// Sharing is offered only after a nonzero reading has been loaded; otherwise a
				// no-data toast is shown.
				if (tdsFix != 0) {
					shared();
				} else {
					Toast.makeText(c, getString(R.string.thewaterpurifierdoesnothavedata), Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	/**
	 * 初始化友盟分享控件
	 */
	private void shared() throws Exception {
		// Reads Mobile/Email as plain preference strings, unlike onClick, which reads them from
		// the stored UserInfo.
		if ("CN".equals(SystemUtil.getCountryType())) {
			mobileOrEmail = Uri.encode(PreferenceUtil.getInstance().getString(c, "Mobile"));
		} else {
			mobileOrEmail = Uri.encode(PreferenceUtil.getInstance().getString(c, "Email"));
		}
		String url = Constants.mallUrl + "mobile=" + mobileOrEmail
				+ "&UserTalkCode="
				+ PreferenceUtil.getInstance().getString(c, "UserTalkCode") + "&Language="
				+ SystemUtil.getLanguageType() + "&Area="
				+ SystemUtil.getCountryType();
		// The share text is picked by the latest purified reading: 30 gives content1, 120 gives
		// content2, and 200 gives content3 because 200 is not below 200.
		if (tdsFix < 50) {
			shareContent = c.getResources().getString(
					R.string.string_share_content1);
		} else if (tdsFix < 200) {
			shareContent = c.getResources().getString(
					R.string.string_share_content2);
		} else {
			shareContent = c.getResources().getString(
					R.string.string_share_content3);

		}
		// The service is created with the mall url, WeChat content is attached, and only then is
		// the share panel opened.
		UMSocialService mController = SharedBiz.initShareService(c, url);
		SharedBiz.initWX(c, shareContent, url,mController);
		 mController.openShare(c, new SocializeListeners.SnsPostListener() {
			
			@Override
			public void onStart() {
				Toast.makeText(c, getString(R.string.startsharing), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onComplete(SHARE_MEDIA platform, int eCode,SocializeEntity entity) {
				// Only eCode 200 counts as success and triggers the share record upload.
				if (eCode == 200) {
					Toast.makeText(c,
							getString(R.string.sharesuccess),
							Toast.LENGTH_SHORT).show();
					saveShareRecord();// 成功的话记得上传一个用户分享的记录
					
				} else {
					Toast.makeText(c, getString(R.string.sharefailure),
							Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	// 分享成功后保存记录
	private void saveShareRecord() {
		// HandlerEx is created with false, so no progress display is requested. executeJson adds
		// the shared text and platform name to the WCS1011 request body.
		new JSONExecute(new HandlerEx(c, false), c, "WCS1011") {
			@Override
			public void executeJson() throws JSONException {
				json.put("ShareContent", shareContent);
				json.put("Platform", "微信");
			}
		};
	};

	@Override
	public void initView() {
		((TextView) findViewById(R.id.tv_top_title))
				.setText(R.string.probe_water_report);
		floatsBegin = new ArrayList<String>();
		floatsAfter = new ArrayList<String>();
		timeList = new ArrayList<String>();
		mChart = (LineChart) findViewById(R.id.chart1);
		tv_tds = (TextView) findViewById(R.id.tv_tds);
		//初始化app允许线图不显示，等后台网络请求在开启
		mChart.setVisibility(View.INVISIBLE);
	}

	@Override
	public void setListener() {
		findViewById(R.id.btn_top_back).setOnClickListener(this);
		findViewById(R.id.tv_top_share).setOnClickListener(this);
		findViewById(R.id.iv_shangcheng).setOnClickListener(this); // 商城跳转
	}

	@Override
	public void initData() {
		String machinesResult = PreferenceUtil.getInstance().getString(
				getApplicationContext(), "machines");
		try {
			// If parsing throws, the exception is only logged and machines keeps its previous
			// value.
			machines=ParseUtil.getMachines(machinesResult);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Called for its side effect on currMachine; the return value is ignored.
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
	 * Linear search comparing each machine id exactly with the saved "mac"; the first match wins,
	 * and null is returned when nothing matches.
	 */
	private WaterMachine switchDevice() {
		String mac = PreferenceUtil.getInstance().getString(c, "mac");
		for (int i = 0; i < machines.size(); i++) {
			if (machines.get(i).getMachineId().equals(mac)) {
				currMachine = machines.get(i);
				return currMachine;
			}
		}
		return null;
	}

	// 网络获取
	private void GetWaterMachineList() throws Exception {
		UserInfo userInfo = PreferenceUtil.getInstance().getUserInfo(c);
		LogUtil.i("phone:" + userInfo.Mobile);
		JSONObject json = new JSONObject();
		if ("CN".equals(SystemUtil.getCountryType())) {
			json.put("Mobile", userInfo.Mobile);
		} else {
			json.put("Mobile", userInfo.Email);
		}
		json.put("UserTalkCode", userInfo.UserTalkCode);
		json.put("RP_CODE", "WCS1030");
		// Colons are stripped from the machine id, so "AA:BB:CC" is sent as "AABBCC".
		json.put("MachineId", currMachine.getMachineId().replace(":", ""));//监听的机器mac地址传入下去
		json.put("VERSION", UILApplication.getVer());
		// The request runs off the UI thread, and its result comes back through the handler; true
		// asks the handler to show progress.
		new Thread(new HttpRunnable(json.toString(),
				new HandleGetWaterMachineList(c, true))).start();
	}

	private class HandleGetWaterMachineList extends HandlerEx {

		public HandleGetWaterMachineList(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			// The base handler's processing runs before this class parses the response.
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Message 2 carries the response text in obj; other message codes are ignored here.
			case 2:
				String result = (String) msg.obj;
				System.out.println("result----------------->" + result);
				JSONObject json;
				try {
					json = new JSONObject(result);
					int IsSucessed = json.getInt("IsSucessed");
					if (IsSucessed >= 1) {
						String ResponseResult = json.optString("ResponseResult");
						// ResponseResult is itself a JSON string, so it is parsed a second time.
						JSONObject jsonObject = new JSONObject(ResponseResult);
						JSONArray jsonArray = jsonObject.getJSONArray("TdsValue");
						for (int i = 0; i < jsonArray.length(); i++) {
							 JSONObject jsonObject2 = jsonArray.getJSONObject(i);
							// Only the first element sets the label and tdsFix; a TDS2 of 35 shows
							// as "[35]".
							if (i == 0) {
								tv_tds.setText("[" + jsonObject2.getInt("TDS2") + "]");
								tdsFix = jsonObject2.getInt("TDS2");
							}
							// Readings are read as ints and given a ".00" suffix, so 35 becomes
							// "35.00", which setData parses back with Float.parseFloat.
							floatsBegin.add(jsonObject2.getInt("TDS1") + ".00");
							floatsAfter.add(jsonObject2.getInt("TDS2") + ".00");
							String time=jsonObject2.getString("TestTime");
							// Keeps the text before the first space, then its third
							// slash-separated field; for a year/month/day value that is the day. A
							// TestTime with fewer than two slashes throws
							// ArrayIndexOutOfBoundsException, which the JSONException catch does
							// not handle.
							timeList.add(time.split(" ")[0].split("/")[2]);
							System.out.println("floatsBegin--------------------------->"+floatsBegin.toString());
							System.out.println("floatsAfter--------------------------->"+floatsAfter.toString());
							System.out.println("timeList--------------------------->"+timeList.toString());
							// The data and chart setup run inside the loop, once per element, so
							// the chart is rebuilt with growing lists and the last pass holds
							// every reading.
							setData();

							mChart.setStartAtZero(true);

							mChart.setDrawYValues(false);

							mChart.setDrawBorder(true);

							mChart.setBorderPositions(new BarLineChartBase.BorderPosition[] { BarLineChartBase.BorderPosition.BOTTOM });

							// no description text
							mChart.setDescription("");

							mChart.setAlpha(0.8f);

							mChart.setInvertYAxisEnabled(false);

							mChart.setHighlightEnabled(true);
							mChart.setTouchEnabled(false);
							mChart.setPinchZoom(true);

							mChart.setHighlightIndicatorEnabled(false);

							 // The font is loaded from assets again on every iteration.
							 Typeface tf = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
							mChart.setValueTypeface(tf);

							XLabels xl = mChart.getXLabels();
							xl.setPosition(XLabels.XLabelPosition.BOTTOM);
							xl.setTypeface(tf);
							xl.setTextSize(10f);
							xl.setSpaceBetweenLabels(0);

							YLabels yl = mChart.getYLabels();
							 yl.setTypeface(tf);
							yl.setTextSize(10f);
							yl.setLabelCount(9);

							 mChart.animateX(4000);
							 mChart.animateY(3000);
							mChart.animateXY(3000, 3000);
							mChart.setScaleMinima(0.5f, 1f);

							// get the legend (only possible after setting data)
							 Legend l = mChart.getLegend();
							 l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);

							// don't forget to refresh the drawing
							mChart.invalidate();

						}

					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_purifier_reportmonth;
	}

	/**
	 * Builds the x labels and three line data sets from the filled lists and hands them to the
	 * chart.
	 */
	private void setData() {

		String[] intArra = new String[] { "12", "14", "15", "17", "18", "19",
				"20", "12", "14", "15", "17", "18", "19", "20", "12", "14",
				"15", "17", "18", "19", "20", "12", "14", "15", "17", "18",
				"19", "20" };
		String[] tds1Arra = new String[] { "122.00", "120.34", "85.67",
				"117.90", "400.00", "113.33", "120.78", "122.00", "120.34",
				"85.67", "117.90", "400.00", "113.33", "120.78", "122.00",
				"120.34", "85.67", "117.90", "400.00", "113.33", "120.78",
				"122.00", "120.34", "85.67", "117.90", "400.00", "113.33",
				"120.78" };

		String[] tds2Arra = new String[] { "25.00", "23.34", "15.67", "12.90",
				"37.33", "32.33", "21.78", "25.00", "23.34", "15.67", "12.90",
				"37.33", "32.33", "21.78", "25.00", "23.34", "15.67", "12.90",
				"37.33", "32.33", "21.78", "25.00", "23.34", "15.67", "12.90",
				"37.33", "32.33", "21.78" };

		ArrayList<String> xVals = new ArrayList<String>();
		// Labels are reversed, so for timeList [a, b, c] the x axis reads c, b, a.
		for (int i = 0; i < timeList.size(); i++) {
			xVals.add(timeList.get(timeList.size()-1-i));
		}

		ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();

		ArrayList<Entry> yVals = new ArrayList<Entry>();
		// Entry index i lines up with label i in xVals, so each value sits under its reversed
		// date.
		for (int i = 0; i < floatsBegin.size(); i++) {
			yVals.add(new Entry(Float.parseFloat(floatsBegin
					.get(floatsBegin.size() - 1 - i)), i));
		}

		ArrayList<Entry> yVals2 = new ArrayList<Entry>();
		for (int i = 0; i < floatsAfter.size(); i++) {
			yVals2.add(new Entry(Float.parseFloat(floatsAfter.get(floatsAfter
					.size() - 1 - i)), i));
		}
		
		// One entry per reading, all at 50, drawn as a flat red reference line across the same x
		// range.
		ArrayList<Entry> yVals3 = new ArrayList<Entry>();
		for (int i = 0; i < floatsBegin.size(); i++) {
			yVals3.add(new Entry(Float.parseFloat("50.00"), i));
		}
		// The chart, hidden in initView, appears once at least one reading exists.
		if (floatsBegin!=null&&floatsBegin.size()>0) {
			mChart.setVisibility(View.VISIBLE);
		}

		LineDataSet set1 = new LineDataSet(yVals, getString(R.string.beforepurification));
		set1.setDrawCubic(false);
		set1.setCubicIntensity(0.2f);
		set1.setDrawFilled(false);
		set1.setDrawCircles(true);
		set1.setLineWidth(2.5f);
		set1.setCircleSize(1f);
		set1.setHighLightColor(Color.rgb(244, 117, 117));
		set1.setColor(Color.GRAY);

		// create a dataset and give it a type
		LineDataSet set2 = new LineDataSet(yVals2, getString(R.string.afterpurification));
		set2.setDrawCubic(false);
		set2.setCubicIntensity(0.2f);
		set2.setDrawFilled(false);
		set2.setDrawCircles(true);
		set2.setLineWidth(2.0f);
		set2.setCircleSize(1f);
		set2.setHighLightColor(Color.rgb(244, 117, 117));
		set2.setColor(Color.BLUE);

		// create a dataset and give it a type
		LineDataSet set3 = new LineDataSet(yVals3, getString(R.string.safetodrinkstaightline));
		set3.setDrawCubic(false);
		set3.setCubicIntensity(0.2f);
		set3.setDrawFilled(false);
		set3.setDrawCircles(false);
		set3.setLineWidth(2.0f);
		set3.setCircleSize(2f);
		set3.setHighLightColor(Color.rgb(244, 117, 117));
		set3.setColor(Color.RED);

		dataSets.add(set1); // add the datasets
		dataSets.add(set2);
		dataSets.add(set3);

		// create a data object with the datasets
		LineData data = new LineData(xVals, dataSets);

		// set data
		mChart.setData(data);
	}
}
