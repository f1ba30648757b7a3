/*
 * Shows drinking statistics in four WebViews that load local HTML chart pages. Each page is told
 * what to draw through loadData(period, chart, cupMac) and calls back into JSChart for counts
 * summed from cup records over the current week or month. The nav buttons switch between the
 * user's own cups (empty cupMac) and one other cup picked from a list, and the top-right toggle
 * switches week and month; every change reloads all four charts through switchDur. pieOnAndroid
 * also posts its counts to handler, which rates them and sets the good/normal/bad text and icon of
 * one panel. volOnAndroid fills the shared values array that the tag-1 pie and volLabelsOnAndroid
 * read.
 */
package com.caldevan.cup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.utils.PreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Menu0Activity extends Activity {
	/**
	 * True means week view, sent to the pages as period 0; false means month view, sent as 1.
	 */
	private boolean isWeek = true;
	private WebView wv1;
	private WebView wv2;
	private WebView wv3;
	private WebView wv4;
	private Button btnNav0;
	private Button btnNav1;
	private View vSelectPanel;
	private TextView tvWeek;
	private TextView tvMonth;
	private TextView tv_good1;
	private TextView tv_good2;
	private TextView tv_good3;
	private ImageView iv_tip1;
	private ImageView iv_tip6;
	private ImageView iv_tip9;
	private Button btn_tip_vol;

	private TextView tvFamilyCup;
	/**
	 * Daily volume totals written by volOnAndroid, 7 entries for a week and 31 for a month; null
	 * until that method first runs.
	 */
	private int[] values;
	private Context context;
	/**
	 * Parallel to macs: position i of both lists describes the same other cup, and index selects
	 * one of them.
	 */
	private ArrayList<String> names = new ArrayList<String>();
	private ArrayList<String> macs = new ArrayList<String>();
	private int index = 0;
	/**
	 * Empty string means the user's own cups; otherwise the address of the selected other cup.
	 */
	private String cupMac;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		setContentView(R.layout.menu0);
		((TextView) findViewById(R.id.tv_title))
				.setText(R.string.menu_text_0);
		View vLeft = findViewById(R.id.btn_left);
		vLeft.setOnClickListener(clickListener);
		vLeft.setBackgroundResource(R.drawable.btn_back);
		btnNav0 = (Button) findViewById(R.id.btn_nav_0);
		btnNav0.setOnClickListener(clickListener);
		btnNav0.setEnabled(false);
		btnNav1 = (Button) findViewById(R.id.btn_nav_1);
		btnNav1.setOnClickListener(clickListener);
		btnNav1.setEnabled(true);
		this.cupMac = "";
		findViewById(R.id.fl_right).setOnClickListener(clickListener);
		tvWeek = (TextView) findViewById(R.id.tv_week);
		tvMonth = (TextView) findViewById(R.id.tv_month);
		tv_good1 = (TextView) findViewById(R.id.tv_good1);
		tv_good2 = (TextView) findViewById(R.id.tv_good2);
		tv_good3 = (TextView) findViewById(R.id.tv_good3);

		iv_tip1 = (ImageView) findViewById(R.id.iv_tip1);
		iv_tip6 = (ImageView) findViewById(R.id.iv_tip6);
		iv_tip9 = (ImageView) findViewById(R.id.iv_tip9);

		btn_tip_vol = (Button) findViewById(R.id.btn_tip_vol);

		this.vSelectPanel = findViewById(R.id.ll_select_panel);
		this.vSelectPanel.setOnClickListener(this.clickListener);
		this.tvFamilyCup = (TextView) this.vSelectPanel
				.findViewById(R.id.tv_familycup);

		// names is still empty here, so the label starts out blank.
		String name = null;
		if (this.names.size() > this.index)
			name = this.names.get(this.index);
		this.tvFamilyCup.setText(name);

		wv1 = (WebView) findViewById(R.id.wv1);
		wv2 = (WebView) findViewById(R.id.wv2);
		wv3 = (WebView) findViewById(R.id.wv3);
		wv4 = (WebView) findViewById(R.id.wv4);

		wv1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		wv2.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		wv3.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		wv4.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		wv1.getSettings().setJavaScriptEnabled(true);
		wv2.getSettings().setJavaScriptEnabled(true);
		wv3.getSettings().setJavaScriptEnabled(true);
		wv4.getSettings().setJavaScriptEnabled(true);

		wv1.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wv2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wv3.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wv4.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		// All four pages share one JSChart instance, and therefore one values array.
		wv1.addJavascriptInterface(jsChart, "caldevan1");
		wv2.addJavascriptInterface(jsChart, "caldevan2");
		wv3.addJavascriptInterface(jsChart, "caldevan3");
		wv4.addJavascriptInterface(jsChart, "caldevan4");

		wv1.loadUrl("file:///android_asset/h50.html");
		wv2.loadUrl("file:///android_asset/h51.html");
		wv3.loadUrl("file:///android_asset/h52.html");
		wv4.loadUrl("file:///android_asset/h6.html");

		// After the page finishes loading, sends it the current period, its chart number (0 to 3
		// across the four views) and the cup; in week view with own cups this is
		// javascript:loadData(0,0,'').
		wv1.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				if (url.startsWith("file://")) {
					view.loadUrl("javascript:loadData("
							+ (Menu0Activity.this.isWeek ? 0 : 1) + "," + 0
							+ ",'" + Menu0Activity.this.cupMac + "')");
				}
			}
		});
		wv2.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				if (url.startsWith("file://")) {
					view.loadUrl("javascript:loadData("
							+ (Menu0Activity.this.isWeek ? 0 : 1) + "," + 1
							+ ",'" + Menu0Activity.this.cupMac + "')");
				}
			}
		});
		wv3.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				if (url.startsWith("file://")) {
					view.loadUrl("javascript:loadData("
							+ (Menu0Activity.this.isWeek ? 0 : 1) + "," + 2
							+ ",'" + Menu0Activity.this.cupMac + "')");
				}
			}
		});
		wv4.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				if (url.startsWith("file://")) {
					view.loadUrl("javascript:loadData("
							+ (Menu0Activity.this.isWeek ? 0 : 1) + "," + 3
							+ ",'" + Menu0Activity.this.cupMac + "')");
				}
			}
		});

	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(Menu0Activity.class.getName().toString());
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(Menu0Activity.class.getName().toString());
		MobclickAgent.onPause(this);
	}

	View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			// Opens the picker only once names has been filled by a nav-1 tap; the chosen position
			// comes back through onActivityResult.
			case R.id.ll_select_panel:
				if (Menu0Activity.this.names.size() > 0) {
					Intent i = new Intent(Menu0Activity.this.context,
							SelectMenuActivity.class);
					i.putExtra("names", Menu0Activity.this.names.toArray(new String[0]));
					Menu0Activity.this.startActivityForResult(i, 1);
				}
				break;
			// Returning to own cups hides the picker panel and clears cupMac so the charts total
			// every own cup.
			case R.id.btn_nav_0:
				if (btnNav0.isEnabled()) {
					btnNav0.setBackgroundResource(R.drawable.btn_menu0_nav_on);
					btnNav1.setBackgroundResource(R.drawable.btn_menu0_nav_off);
					btnNav0.setEnabled(false);
					btnNav1.setEnabled(true);
					btnNav0.setTextColor(context.getResources().getColor(
							R.color.selectedcolor));
					btnNav1.setTextColor(context.getResources().getColor(
							R.color.white));
					vSelectPanel.setVisibility(View.GONE);
					cupMac = "";
					switchDur();
				}
				break;
			case R.id.btn_nav_1:
				// The other-cup list is reread on every tap, even if nav 1 is already active. With
				// no other cups, a toast is shown and the view stays as it is.
				Cup[] cups = ((UILApplication) getApplication())
						.getService().getCupManager().getOtherCupList();
				if (cups.length == 0) {
					Toast.makeText(Menu0Activity.this.context,
							R.string.cup_list_cup_noohter, Toast.LENGTH_SHORT)
							.show();
					break;
				}
				names.clear();
				macs.clear();
				for (Cup cup : cups) {
					names.add(cup.getName());
					macs.add(cup.Address());
				}
				// Keeps index inside the refreshed list: with index 3 and only 2 cups it falls
				// back to 0, so names.get(index) below stays in range.
				if (index >= cups.length)
					index = 0;

				if (btnNav1.isEnabled()) {
					btnNav1.setBackgroundResource(R.drawable.btn_menu0_nav_on);
					btnNav0.setBackgroundResource(R.drawable.btn_menu0_nav_off);
					btnNav1.setEnabled(false);
					btnNav0.setEnabled(true);
					btnNav0.setTextColor(context.getResources().getColor(
							R.color.white));
					btnNav1.setTextColor(context.getResources().getColor(
							R.color.selectedcolor));
					vSelectPanel.setVisibility(View.VISIBLE);
					tvFamilyCup.setText(names.get(index));
					cupMac = macs.get(index);
					switchDur();
				}
				break;
			case R.id.fl_right:
				// Styles are chosen from the old isWeek value, and the value is flipped only
				// afterwards.
				if (isWeek) {
					tvWeek.setBackgroundColor(context.getResources().getColor(
							R.color.transparent));
					tvWeek.setTextColor(context.getResources().getColor(
							R.color.white));
					tvMonth.setBackgroundResource(R.drawable.menu_0_top_right);
					tvMonth.setTextColor(context.getResources().getColor(
							R.color.selectedcolor));
				} else {
					tvMonth.setBackgroundColor(context.getResources().getColor(
							R.color.transparent));
					tvMonth.setTextColor(context.getResources().getColor(
							R.color.white));
					tvWeek.setBackgroundResource(R.drawable.menu_0_top_right);
					tvWeek.setTextColor(context.getResources().getColor(
							R.color.selectedcolor));
				}
				isWeek = !isWeek;
				switchDur();
				break;
			case R.id.btn_left:
				finish();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Reruns loadData on all four pages with the current period and cup, then relabels the volume
	 * button to match the period. The wv4 expression yields the same 0 or 1 as the other three.
	 */
	private void switchDur() {
		wv1.loadUrl("javascript:loadData(" + (isWeek ? 0 : 1) + "," + 0 + ",'"
				+ this.cupMac + "')");
		wv2.loadUrl("javascript:loadData(" + (isWeek ? 0 : 1) + "," + 1 + ",'"
				+ this.cupMac + "')");
		wv3.loadUrl("javascript:loadData(" + (isWeek ? 0 : 1) + "," + 2 + ",'"
				+ this.cupMac + "')");
		wv4.loadUrl("javascript:loadData(" + (!isWeek ? 1 : 0) + "," + 3 + ",'"
				+ this.cupMac + "')");
		btn_tip_vol.setText(isWeek ? R.string.menu0_text_14
				: R.string.menu0_text_18);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 20 is acted on. The returned index is checked against names before it
		// is used.
		if (20 == resultCode) {
			this.index = data.getIntExtra("index", 0);
			if (this.names.size() > this.index) {
				String name = this.names.get(this.index);
				this.tvFamilyCup.setText(name);
				this.cupMac = this.macs.get(this.index);
				switchDur();
			}
		}
	}

	/**
	 * Receives the counts from pieOnAndroid. flg is the chart tag, and the chosen bucket's share
	 * of the total picks the rating: above 0.8 is good, below 0.6 is bad, anything else is normal.
	 * For tag 0 with c0=2, c1=1, c2=7 the ratio is 0.7, so the panel shows normal. A zero total
	 * leaves every panel unchanged, and tag 3 has no panel.
	 */
	Handler handler = new Handler() {
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			Bundle data = msg.getData();
			int flg = data.getInt("flg");
			int c0 = data.getInt("c0");
			int c1 = data.getInt("c1");
			int c2 = data.getInt("c2");

			if (c0 + c1 + c2 > 0) {
				if (flg == 0) {
					float ratio = ((float) c2) / (c0 + c1 + c2);

					if (ratio > 0.8) {
						tv_good1.setText(R.string.good);
						iv_tip1.setImageResource(R.drawable.icon_smile_2);
					} else if (ratio < 0.6) {
						tv_good1.setText(R.string.bad);
						iv_tip1.setImageResource(R.drawable.icon_smile_0);
					} else {
						tv_good1.setText(R.string.normal);
						iv_tip1.setImageResource(R.drawable.icon_smile_1);
					}
				} else if (flg == 1) {
					// Tag 1's share is c0, the number of days that reached the target.
					float ratio = ((float) c0) / (c0 + c1 + c2);

					if (ratio > 0.8) {
						tv_good2.setText(R.string.good);
						iv_tip6.setImageResource(R.drawable.icon_smile_2);
					} else if (ratio < 0.6) {
						tv_good2.setText(R.string.bad);
						iv_tip6.setImageResource(R.drawable.icon_smile_0);
					} else {
						tv_good2.setText(R.string.normal);
						iv_tip6.setImageResource(R.drawable.icon_smile_1);
					}
				} else if (flg == 2) {
					float ratio = ((float) c1) / (c0 + c1 + c2);

					if (ratio > 0.8) {
						tv_good3.setText(R.string.good);
						iv_tip9.setImageResource(R.drawable.icon_smile_2);
					} else if (ratio < 0.6) {
						tv_good3.setText(R.string.bad);
						iv_tip9.setImageResource(R.drawable.icon_smile_0);
					} else {
						tv_good3.setText(R.string.normal);
						iv_tip9.setImageResource(R.drawable.icon_smile_1);
					}
				}
			}
		}
	};

	JSChart jsChart = new JSChart();

	/**
	 * Methods called from the chart pages' JavaScript under the names caldevan1 to caldevan4. flg
	 * is the period (0 week, 1 month) and tag is the chart number.
	 */
	public class JSChart {
		@JavascriptInterface
		public String pieOnAndroid(int flg, int tag, String cupMac) {
			int c0 = 0;
			int c1 = 0;
			int c2 = 0;

			long tagetVol = 0L;

			Calendar cal = Calendar.getInstance();

			Date date;

			// Start date passed to getRecordsByDate: the day before the current week's Monday in
			// week view, or the last day of the previous month in month view.
			if (flg == 0) {
				// Steps back DAY_OF_WEEK-1 days, counting Sunday as 7. On a Wednesday (DAY_OF_WEEK
				// 4) it steps back 3 days.
				int day_of_week = (cal.get(Calendar.DAY_OF_WEEK) - 1);
				if (day_of_week == 0)
					day_of_week = 7;
				cal.add(Calendar.DATE, -day_of_week);
				date = cal.getTime();
			} else {
				cal.add(Calendar.DATE, -cal.get(Calendar.DAY_OF_MONTH));
				date = cal.getTime();
			}

			// An empty cupMac reads the own-cup list; otherwise the other-cup list is read and
			// filtered by address below.
			Cup[] cups;
			if (TextUtils.isEmpty(cupMac))
				cups = ((UILApplication) getApplication()).getService()
						.getCupManager().getMyCupList();
			else{
				cups = ((UILApplication) getApplication()).getService().getCupManager().getOtherCupList();
			}

			for (Cup cup : cups) {
				if (TextUtils.isEmpty(cupMac) || cup.Address().equals(cupMac)) {
					// Overwritten by every matching cup, so with several own cups the last cup's
					// target is used.
					tagetVol = cup.Setting().tagetVol();

					Record[] records = cup.Volume().getRecordsByDate(date);
					if (records != null)
						for (Record r : records) {
							// Tag 0 counts records per TDS band and tag 2 per temperature band;
							// tag 1 adds nothing here and is counted from values below.
							if (tag == 0) {
								c0 += r.TDS_200;
								c1 += r.TDS_50_200;
								c2 += r.TDS_50;
							} else if (tag == 2) {
								c0 += r.Temperature_65;
								c1 += r.Temperature_25_65;
								c2 += r.Temperature_25;
							}
						}
				}
			}

			if (tag == 1) {
				// Refills values with the daily totals for this period and cup before they are
				// compared with the target.
				volOnAndroid(flg, tag, cupMac);

				// No target set on the cup: derive one from the stored body weight
				if (tagetVol == 0) {
					// Reads the stored body weight as an integer; a missing or non-numeric value
					// makes parseInt throw. A weight of 60 gives round(60 × 27.428) = 1646.
					long weight = Integer.parseInt(PreferenceUtil
							.getInstance().getString(context,
									"Weight"));

					tagetVol = (long) Math.round((double) weight * 27.428);
				}

				// Limits the count to days already reached in the period: on a Wednesday in week
				// view only values[0..2] are checked, and in month view the days up to today's
				// date.
				Calendar now = Calendar.getInstance();
				int days = now.get(Calendar.DAY_OF_MONTH);
				if (flg == 0) {
					days = now.get(Calendar.DAY_OF_WEEK) - 1;
					if (days == 0)
						days = 7;
				}
				for (int i = 0; i < values.length && i < days; i++) {
					// c0 counts days at or above the target and c1 days below it; c2 stays 0 for
					// this chart.
					c0 += values[i] >= tagetVol ? 1 : 0;
					c1 += values[i] < tagetVol ? 1 : 0;
				}
			}

			// The counts go to handler for the rating panels and are also returned to the page as
			// the array text "[c0,c1,c2]".
			Message msg = new Message();
			Bundle data = new Bundle();
			data.putInt("flg", tag);
			data.putInt("c0", c0);
			data.putInt("c1", c1);
			data.putInt("c2", c2);

			msg.setData(data);
			handler.sendMessage(msg);

			StringBuffer datas = new StringBuffer("[");
			datas.append(c0);
			datas.append(",");
			datas.append(c1);
			datas.append(",");
			datas.append(c2);
			datas.append("]");
			return datas.toString();
		}

		@JavascriptInterface
		public String volLabelsOnAndroid(int flg) {
			int[] weeks = new int[] { R.string.week1, R.string.week2,
					R.string.week3, R.string.week4, R.string.week5,
					R.string.week6, R.string.week7, };
			StringBuffer labels = new StringBuffer("[");
			for (int i = 0; i < values.length; i++) {
				if (labels.length() > 1) {
					labels.append(",");
				}
				labels.append("'");
				// Week view uses the weekday names in order. Month view labels only day 1, the
				// even days and day 31, leaving the rest empty: '1','2','','4',…,'30','31'.
				if (flg == 0) {
					labels.append(context.getText(weeks[i]));
				} else {
					if (((((i + 1) % 2) == 0) || ((i + 1) == 31) || ((i + 1) == 1)) && ((i + 1) != 0)) {
						labels.append(i + 1);
					}
				}
				labels.append("'");
			}
			labels.append("]");
			return labels.toString();
		}

		@JavascriptInterface
		public String volOnAndroid(int flg, int tag, String cupMac) {
			Calendar cal = Calendar.getInstance();
			Date date;
			if (flg == 0) {
				values = new int[7];
				int day_of_week = (cal.get(Calendar.DAY_OF_WEEK) - 1);
				if (day_of_week == 0)
					day_of_week = 7;
				cal.add(Calendar.DATE, -day_of_week);
				date = cal.getTime();
			} else {
				values = new int[31];
				// Steps back DAY_OF_MONTH days. On the 15th it steps back 15 days, to the
				// last day of the previous month.
				cal.add(Calendar.DATE,
						-cal.get(Calendar.DAY_OF_MONTH));
				date = cal.getTime();
			}

			Cup[] cups;
			if (TextUtils.isEmpty(cupMac))
				cups = ((UILApplication) getApplication()).getService()
						.getCupManager().getMyCupList();
			else{
				cups = ((UILApplication) getApplication()).getService().getCupManager().getOtherCupList();
			}

			for (Cup cup : cups) {
				if (TextUtils.isEmpty(cupMac) || cup.Address().equals(cupMac)) {
					Record[] records = cup.Volume().getRecordsByDate(date);
					if (records != null)
						for (Record record : records) {
							// Bucket for each record's own date. In week view Monday (DAY_OF_WEEK
							// 2) maps to 0 and Sunday (1) maps through -1 to 6. In month view day
							// d goes to d-1.
							cal = Calendar.getInstance();
							cal.setTimeInMillis(record.time.getTime());
							if (flg == 0) {
								int w = cal.get(Calendar.DAY_OF_WEEK) - 2;
								if (w == -1)
									w = 6;
								values[w] += record.Volume;
							} else {
								int d = cal.get(Calendar.DAY_OF_MONTH) - 1;
								values[d] += record.Volume;
							}
						}
				}
			}

			// Serialises values as "[v0,v1,…]" for the chart page.
			StringBuffer datas = new StringBuffer("[");
			for (int v : values) {
				if (datas.length() > 1) {
					datas.append(",");
				}
				datas.append(v);
			}
			datas.append("]");
			System.out.println("week：" + datas.toString());

			return datas.toString();
		}
	}

}
