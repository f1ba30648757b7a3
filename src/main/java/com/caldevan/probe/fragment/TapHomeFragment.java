/*
 * Shows the home screen for the currently chosen tap: a bundled WebView page can pull a 31-day TDS
 * series and day labels from the JTapTDS bridge, and a button names the tap and opens a picker for
 * another one. The chosen tap's address is kept in the "mac" preference, which the handler, the
 * bridge and all three receivers read on each use. Resuming, a record-complete broadcast and a new
 * pick all go through initVolData, which redraws the page and posts to the handler to refresh the
 * button and fill in missing detect times. A record-complete broadcast for the chosen tap also
 * posts that tap's unsynced records to the server on a worker thread, and HandlerSync stamps the
 * sync time when the reply reports success.
 */
package com.caldevan.probe.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.SelectMenuActivity;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.fragment.BaseFragMent;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.probe.activity.FindTapActivity;
import com.caldevan.tap.Record;
import com.caldevan.tap.Tap;
import com.caldevan.tap.TapManager;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.LogUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home tab for one tap. It draws a 31-day TDS chart in a WebView through the "caldevan1" bridge and
 * follows the tap whose address is saved under the "mac" preference.
 */
public class TapHomeFragment extends BaseFragMent {
	/**
	 * Bridge object handed to the page in initView; it keeps the chart window and date state
	 * between page calls.
	 */
	private JTapTDS jsTds;
	private WebView wv;
	private RecordReceiver receiver;
	private SensorTapReceiver sensorReceiver;
	private SyncTapReceiver syncReceiver;
	private View click;
	/**
	 * Snapshot taken from MainActivity in the handler and in HandlerSync; onActivityResult indexes
	 * it with the position chosen from the names built in onClick, so both must come from the same
	 * list order.
	 */
	private Tap[] taps;
	private String[] array;
	private Button bt_device;
	private CaldevanBLEService.CaldevanBLEBinder service;
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the fragment, so
	 * handleMessage runs there and may change bt_device even though initVolData posts from a
	 * worker thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			taps = ((MainActivity) activity).getTapList();
			String Address = PreferenceUtil.getInstance().getString(activity, "mac");
			Tap tap = service.getTapManager().getTap(Address);
			// If no tap matches the saved address, getName throws on null and the catch below
			// skips the rest, leaving the button text unchanged.
			try {
				bt_device.setText(tap.getName());
				// Zero is read as unset; the default is the hour read back from a calendar set to
				// 10 o'clock, times 3600, so an hour of 10 gives 36000.
				int detectTime1 = tap.Setting().DetectTime1();
				if (detectTime1 == 0) {
					Calendar calendar = Calendar.getInstance();
					calendar.set(Calendar.HOUR_OF_DAY, 10);
					tap.Setting().DetectTime1(SystemUtil.getHour(calendar.getTime())*3600);
				}
				int detectTime2 = tap.Setting().DetectTime2();
				if (detectTime2 == 0) {
					Calendar c = Calendar.getInstance();
					c.set(Calendar.HOUR_OF_DAY, 14);
					tap.Setting().DetectTime2(SystemUtil.getHour(c.getTime())*3600);
				}
				// Uses the values read before the setters, so the local save and the server upload
				// happen only when at least one default was filled in on this pass.
				if (detectTime1 == 0 || detectTime2 == 0) {
					service.getDeviceManager().save(tap);
					CommonUINetUtil.getInstance().saveTapSettingToServer(activity, tap,
							new HandlerEx(activity, false));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	};

	private void initVolData() {
		// Runs the page's showData function; dataOnAndroid and labelsOnAndroid are the only ways
		// the page can get chart values from this class.
		wv.loadUrl("javascript:showData()");
		// The thread does no work of its own; it just posts message 0 so the handler refreshes
		// state on its own thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(0);
			}
		}).start();
	}

	@Override
	public void onResume() {
		initVolData();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Undoes the three registrations made in setListener.
		activity.unregisterReceiver(receiver);
		activity.unregisterReceiver(sensorReceiver);
		activity.unregisterReceiver(syncReceiver);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_click:
			CommonUINetUtil.getInstance().turnToMallWebview(activity);
			break;
		case R.id.btn_device:
			// Names are built in the same order as taps, so the index returned by
			// SelectMenuActivity maps straight back to a tap.
			array = new String[taps.length];
			for (int j = 0; j < taps.length; j++) {
				array[j] = taps[j].getName();
			}
			Intent it = new Intent(activity, SelectMenuActivity.class);
			it.putExtra("names", array);
			it.putExtra("btnText", R.string.probe_device_txt5);
			startActivityForResult(it, 1);
			break;
		}
	}

	@Override
	public void initView(View view) {
		// Everything below depends on the application's BLE binder; when it is null, the views,
		// the bridge and the page are all left unset.
		service = ((UILApplication) activity.getApplication()).getService();
		if (service != null) {
			jsTds = new JTapTDS(service.getDeviceManager());
			click = view.findViewById(R.id.view_click);
			bt_device = (Button) view.findViewById(R.id.btn_device);
			wv = (WebView) view.findViewById(R.id.wv);
			wv.getSettings().setJavaScriptEnabled(true);
			wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			// The page reaches JTapTDS as "caldevan1"; only its @JavascriptInterface methods can be
			// called from script.
			wv.addJavascriptInterface(jsTds, "caldevan1");
			// Loads the chart page from the app's assets; the bridge added above is visible to it
			// under caldevan1.
			wv.loadUrl("file:///android_asset/h111.html");
		}
	}

	@Override
	public void setListener() {
		click.setOnClickListener(this);
		bt_device.setOnClickListener(this);
		// "record.complete" is registered for all three receivers, so one such broadcast triggers
		// a redraw, a button rename for a matching address and a server sync.
		receiver = new RecordReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.caldevan.tap.bluetooth.record.complete");
		activity.registerReceiver(receiver, filter);
		sensorReceiver = new SensorTapReceiver();
		IntentFilter filter1 = new IntentFilter();
		filter1.addAction("com.caldevan.tap.bluetooth.sensor");
		filter1.addAction("com.caldevan.bluetooth.readly");
		filter1.addAction("com.caldevan.tap.bluetooth.record.complete");
		activity.registerReceiver(sensorReceiver, filter1);
		syncReceiver = new SyncTapReceiver();
		IntentFilter filter2 = new IntentFilter();
		filter2.addAction("com.caldevan.tap.bluetooth.record.complete");
		activity.registerReceiver(syncReceiver, filter2);
	}

	@Override
	public void initData() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_tap_home;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 20 carries the chosen position in "index" (0 if absent); only resultCode is
		// checked, not the request code 1 used in onClick.
		if (resultCode == 20) {
			int index = data.getIntExtra("index", 0);
			String mac = taps[index].Address();
			TapManager manager = service.getTapManager();
			// A known tap becomes the saved current tap and the chart is redrawn; an unknown one
			// opens FindTapActivity and leaves the preference unchanged.
			if (manager != null) {
				Tap tap = manager.getTap(mac);
				if (tap != null) {
					PreferenceUtil.getInstance().putString(activity, "mac", mac);
					initVolData();
				} else {
					startActivity(new Intent(activity, FindTapActivity.class));
				}
			}
		}
	}

	/**
	 * On a successful reply (what 2, IsSucessed of 1 or more), it stamps the sync time on the
	 * tap that was posted.
	 */
	private class HandlerSync extends HandlerEx {
		/**
		 * Set by SyncTapReceiver right after construction and before the request thread starts, so
		 * a reply always finds the tap it belongs to.
		 */
		private Tap syncTap;

		public HandlerSync(Context context, boolean isShowLoadding) {
			super(context, isShowLoadding);
		}

		@Override
		public void dispatchMessage(Message msg) {
			// The base class handles the message first; only what 2, whose obj is the reply
			// string, is examined here.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				String result = (String) msg.obj;
				try {
					JSONObject jsonobj = new JSONObject(result);
					int ss = jsonobj.optInt("IsSucessed");
					if (ss >= 1) {
						taps = ((MainActivity) activity).getTapList();
						syncTap.Datas().setSyncTime(new Date());
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}

	public final class JTapTDS {
		private CaldevanDeviceManager deviceManager;
		/**
		 * Alternating entries: even indexes hold a yyyyMMdd day key and the following odd index
		 * holds that day's TDS, so 31 days make 62 entries, for example [dayA, 0, dayB, 153, ...].
		 */
		private List<Object> dateList = new ArrayList<Object>();
		/**
		 * Shared by initData and labelsOnAndroid; after initData it is left 31 days after
		 * recordTime, and labelsOnAndroid queries records from whatever date it holds when called.
		 */
		private Calendar calendar = Calendar.getInstance();
		/**
		 * Starts at construction time and keeps the time of the last positive-TDS record found, so
		 * a later call with no such record reuses the earlier window start.
		 */
		private Date recordTime = new Date();

		public JTapTDS(CaldevanDeviceManager deviceManager) {
			this.deviceManager = deviceManager;
		}

		/**
		 * Returns only devices that are Tap instances, in the manager's order, and an empty array
		 * when there is no manager.
		 */
		private Tap[] getTapList() {
			ArrayList<Tap> taps = new ArrayList<Tap>();
			if (deviceManager != null) {
				CaldevanDevice[] device = deviceManager.getDevices();
				for (CaldevanDevice tap : device) {
					if (tap instanceof Tap) {
						taps.add((Tap) tap);
					}
				}
			}
			return taps.toArray(new Tap[0]);
		}

		/**
		 * Builds the chart window of 31 days starting at recordTime, each at TDS 0, then writes in
		 * TDS values from the chosen tap's records for the day 30 days back.
		 */
		private void initData() {
			if (deviceManager != null) {
				dateList.clear();
				calendar.setTime(new Date());
				calendar.add(Calendar.DATE, -30);
				for (int i = 0; i < 31; i++) {
					dateList.add(SystemUtil.getDateFormat("yyyyMMdd", calendar.getTime()));// 日期
					dateList.add((Integer) 0);// TDS
					calendar.add(Calendar.DATE, 1);
				}
				calendar.setTime(new Date());
				calendar.add(Calendar.DATE, -30);
				String Address = PreferenceUtil.getInstance().getString(activity,
						"mac");
				Tap tap = service.getTapManager().getTap(Address);
				Record[] records = tap != null ? tap.Datas().getRecordsByDate(calendar.getTime()) : null;
				if (records != null) {
					for (Record re : records) {
						if (re.TDS > 0) {
							recordTime = re.time;
							break;
						}
					}
				}
				// The kept window starts at recordTime: days D to D+30, with the calendar ending
				// at D+31.
				calendar.setTime(recordTime);
				dateList.clear();
				for (int i = 0; i < 31; i++) {
					dateList.add(SystemUtil.getDateFormat("yyyyMMdd", calendar.getTime()));// 日期
					dateList.add((Integer) 0);// TDS
					calendar.add(Calendar.DATE, 1);
				}
				System.out.println("-----" + dateList.toString());
				if (records != null) {
					// Each record is appended at the file's current end; an IO error is printed
					// and the loop goes on to the next record.
					File f = new File(Environment.getExternalStorageDirectory() + "/tapRecord.txt");
					for (Record re : records) {
						String date = SystemUtil.getDateFormat("yyyyMMdd", re.time);
						try {
							if (!f.exists()) {
								f.createNewFile();
							}
							RandomAccessFile randomAccessFile = new RandomAccessFile(f, "rw");
							try {
								String text = "date--->" + date + "  tds--->" + re.TDS;
								randomAccessFile.seek(f.length());
								randomAccessFile.writeBytes(text);
							} finally {
								randomAccessFile.close();
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
						LogUtil.i("record--->" + re.toString());
						// A day key at index 4 puts its TDS at index 5; later records for the same
						// day overwrite earlier ones, and non-positive TDS leaves the 0 in place.
						if (dateList.contains(date)) {
							int index = dateList.indexOf(date);
							if (re.TDS > 0) {
								dateList.set(index + 1, re.TDS);
							}
						}
					}
				}
			}
		}

		/**
		 * Called by page script on a WebView thread; rebuilds the window and returns only the
		 * odd-index values as a JavaScript array literal of 31 numbers, such as [0,0,153].
		 */
		@JavascriptInterface
		public String dataOnAndroid() {
			initData();
			System.out.println("-----2" + dateList.toString());
			StringBuffer datas = new StringBuffer("[");
			// Starting at 1 and stepping by 2 skips the day keys; a comma goes before every value
			// except the first, which is detected by the buffer holding only "[".
			for (int i = 1; i < dateList.size(); i += 2) {
				if (datas.length() > 1)
					datas.append(",");
				datas.append(dateList.get(i));
			}
			datas.append("]");
			System.out.println("-----datas" + datas.toString());
			return datas.toString();
		}

		@JavascriptInterface
		public String labelsOnAndroid() {
			StringBuffer labels = new StringBuffer("[");
			String Address = PreferenceUtil.getInstance().getString(activity,
					"mac");
			Tap tap = service.getTapManager().getTap(Address);
			Record[] records = tap != null ? tap.Datas().getRecordsByDate(calendar.getTime()) : null;
			if (records != null) {
				for (Record re : records) {
					if (re.TDS > 0) {
						recordTime = re.time;
						break;
					}

				}
			}
			calendar.setTime(recordTime);
			for (int i = 0; i < 31; i++) {
				if (labels.length() > 1)
					labels.append(",");
				if (i % 3 == 0)
					labels.append(SystemUtil.getDay(calendar.getTime()));
				else
					labels.append("''");
				calendar.add(Calendar.DATE, 1);
			}
			labels.append("]");
			return labels.toString();
		}
	}

	private class RecordReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			initVolData();
		}
	}

	private class SensorTapReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String Address = intent.getStringExtra("Address");
			String savedMac = PreferenceUtil.getInstance().getString(activity,
					"mac");
			// Ignores broadcasts without an address or for any tap other than the saved one.
			if (Address != null && Address.equals(savedMac)) {
				Tap tap = service.getTapManager().getTap(Address);
				bt_device.setText(tap.Setting().name());
			}
		}
	}

	private class SyncTapReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String Address = intent.getStringExtra("Address");
			String savedMac = PreferenceUtil.getInstance().getString(activity, "mac");
			if (Address != null && Address.equals(savedMac)) {
				Tap tap = service.getTapManager().getTap(Address);
				// Only a tap with a Bluetooth object is uploaded.
				if (tap.GetBluetooth() != null) {
					StringBuffer WaterProbe = new StringBuffer();
					WaterProbe.append("{\"ProbeId\":\"");
					WaterProbe.append(tap.Address());
					WaterProbe.append("\"");

					StringBuffer ProbeDatas = new StringBuffer();
					// Requests unsynced records from the epoch onward.
					Record[] records = tap.Datas().getNoSyncItemDay(new Date(0));
					// Builds {"ProbeId":"address","ProbeDatas":[{"TestTime":"yyyy-MM-dd
					// HH:mm:ss","TDS":n},...]}; with no records the array is simply empty.
					for (Record re : records) {
						if (ProbeDatas.length() > 0)
							ProbeDatas.append(",");
						ProbeDatas.append("{\"TestTime\":\"");
						ProbeDatas.append(SystemUtil.getDateFormat("yyyy-MM-dd HH:mm:ss", re.time));
						ProbeDatas.append("\",\"TDS\":");
						ProbeDatas.append(re.TDS);
						ProbeDatas.append("}");
					}

					WaterProbe.append(",\"ProbeDatas\":[");
					WaterProbe.append(ProbeDatas.toString());
					WaterProbe.append("]");
					WaterProbe.append("}");

					if (WaterProbe.length() > 0) {
						StringBuffer sb = new StringBuffer();
						String country = SystemUtil.getCountryType();
						// The "Mobile" field is filled from the Mobile preference for country type
						// "CN" and from the Email preference otherwise.
						if ("CN".equals(country)) {
							sb.append("{\"Mobile\":\""+ PreferenceUtil.getInstance().getString(activity,"Mobile")+"\"");
						} else {
							sb.append("{\"Mobile\":\""+ PreferenceUtil.getInstance().getString(activity,"Email")+"\"");
						}
						sb.append(",\"WaterProbe\":" + WaterProbe.toString());
						sb.append(",\"UserTalkCode\":\""+ PreferenceUtil.getInstance().getString(activity,"UserTalkCode")+"\"");
						sb.append(",\"RP_CODE\":\"WCS1026\"");
						sb.append(",\"VERSION\":\"" + UILApplication.getVer() + "\"");
						sb.append(",\"POST_DATE\":\"" + SystemUtil.getCurrentFormat("yyyyMMdd") + "\"");
						sb.append(",\"POST_TIME\":\"" + SystemUtil.getCurrentFormat("HHmmss") + "\"");
						sb.append("}");
	                    System.out.println("json:"+sb.toString());
						// syncTap is assigned before the thread starts, so HandlerSync can stamp
						// the right tap when the reply arrives.
						HandlerSync handlerSync = new HandlerSync(activity, false);
						handlerSync.syncTap = tap;
						new Thread(new HttpRunnable(sb.toString(), handlerSync)).start();
						
					}
				}
			}
		}
	}
}
