/*
 * Shows today's drinking figures for the user's cups in four WebViews. Each WebView loads a
 * bundled HTML page and reads its data back through JavaScript bridge objects that return
 * array-like strings. Broadcasts drive the updates: a record-complete broadcast redraws the charts
 * and the summary text, refreshes the battery display and builds a JSON upload for the cup saved
 * under the "mac" preference. The upload runs on a worker thread through HttpRunnable, and
 * HandlerSync stamps that cup's sync times when the reply reports success. The views, bridges and
 * manager exist only if initView found a bound service, and setListener registers the receivers
 * that onDestroy unregisters.
 */
package com.caldevan.cup.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.Cup;
import com.caldevan.cup.CupManager;
import com.caldevan.cup.CaldevanBLEApplication;
import com.caldevan.cup.R;
import com.caldevan.cup.Record;
import com.caldevan.cup.UILApplication;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class CupHomeFragment extends BaseFragMent{

	private TextView tv_cup_name;
	private WebView wv;
	private WebView wv2;
	private WebView wv3;
	private WebView wv4;
	private JSTDS jsTds;
	private JSVol jsVol;
	private JSTemp jsTemp;
	private TextView tv_tip3;
	private ImageView img_power;
	
	/**
	 * Set in initView from the service and used later by HandlerSync to find the uploaded cup; it
	 * stays null if no service was bound.
	 */
	private CupManager manager;
	private RecordReceiver receiver;
	private SensorCupReceiver sensorReceiver;
	private SyncCupReceiver syncReceiver;
	private CaldevanBLEApplication app;
	private CaldevanBLEService.CaldevanBLEBinder service;
	/**
	 * DrinkObject holds the last "percent,volume,target" string from getDrinkObject, and datas
	 * holds its three comma-separated parts, which feed the three summary TextViews.
	 */
	private String DrinkObject;
	private String[] datas;
	private String volRatio;
	private String realDrinkVol;
	private String aimDrink;
	private TextView tv_home_ratio;
	private TextView tv_home_drink_Vol;
	private TextView tv_home_drink_aim;

	/**
	 * Message 1 re-posts itself every 800 ms, so while the battery is low a 1 always sits in the
	 * queue and acts as a flag that SensorCupReceiver checks with hasMessages(1). Message 0 clears
	 * that loop and makes tv_tip3 visible again.
	 */
	private Handler sensorHandler  = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what==1) {
				sensorHandler.sendEmptyMessageDelayed(1, 800);
			} else if (msg.what==0) {
				sensorHandler.removeMessages(1);
				tv_tip3.setVisibility(View.VISIBLE);
			}
		}
	};
	
	
	/**
	 * Created with no explicit Looper, so it runs on the thread that built the fragment.
	 * initVolData posts to it from a worker thread, and the TextView updates therefore happen on
	 * this handler's thread, not on the worker.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			try {
				// If getDrinkObject throws, DrinkObject keeps its previous value, so the last
				// figures are shown again.
				DrinkObject = jsVol.getDrinkObject(getActivity());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (!Tools.isNull(DrinkObject)) {
				// Example: 1500 ml drunk against a 2000 ml target gives "75%,1500ml,2000ml", which
				// splits into "75%", "1500ml" and "2000ml".
				datas=DrinkObject.split(",");
				volRatio=datas[0];
				realDrinkVol = datas[1];
				aimDrink = datas[2];//目标饮水量
				tv_home_ratio.setText(getActivity().getString(R.string.menu0_text_19)+volRatio);
				tv_home_drink_Vol.setText(getActivity().getString(R.string.menu0_text_20)+realDrinkVol);
				// With the recommendation switch on, a stored, non-empty "tagetVol" string replaces the
				// parsed target for display, and "ml" is appended to it.
				if (PreferenceUtil.getInstance().getBoolean2(getActivity(), "sb_sys_recommend")) {
					String targetVol=PreferenceUtil.getInstance().getString(getActivity(), "tagetVol");
					if (!Tools.isNull(targetVol)) aimDrink=targetVol+"ml";
				}
				tv_home_drink_aim.setText(getActivity().getString(R.string.menu0_text_21)+aimDrink);
			}
		}
	};
	
	@Override
	public int getLayoutId() {

		return R.layout.fragment_cup_home;
	}


	@Override
	public void initView(View view) {
		app = (CaldevanBLEApplication) activity.getApplication();
		service = app.getService();
		// Without a bound service nothing below runs, so wv stays null and initVolData returns at
		// once.
		if (app!=null&&service!=null) {
			manager = service.getCupManager();
			jsTds = new JSTDS(manager);
			jsVol = new JSVol(manager);
			jsTemp = new JSTemp(manager);
			
			tv_tip3 = (TextView)view.findViewById(R.id.tv_tip3);
			img_power=(ImageView) view.findViewById(R.id.img_power);
			
			wv = (WebView) view.findViewById(R.id.wv);
			wv2 = (WebView) view.findViewById(R.id.wv2);
			
			wv3 = (WebView) view.findViewById(R.id.wv3);
			wv4 = (WebView) view.findViewById(R.id.wv4);
			
			wv.getSettings().setJavaScriptEnabled(true);
			wv2.getSettings().setJavaScriptEnabled(true);
			wv3.getSettings().setJavaScriptEnabled(true);
			wv4.getSettings().setJavaScriptEnabled(true);
			
			wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			wv2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			wv3.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			wv4.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			
			// Each bridge object is visible to page JavaScript under the given name. wv2 gets a
			// JSPie, which forwards to the other three bridges for its summary values.
			wv.addJavascriptInterface(jsTds, "caldevan1");
			wv2.addJavascriptInterface(new JSPie(), "caldevan2");
			wv3.addJavascriptInterface(jsVol, "caldevan3");
			wv4.addJavascriptInterface(jsTemp, "caldevan4");
			
			// wv2's page is chosen by country type: CN and TW get their own pages, and any other
			// value gets the _us page.
			if ("CN".equals(SystemUtil.getCountryType())) {
				wv2.loadUrl("file:///android_asset/h2.html");
			} else if ("TW".equals(SystemUtil.getCountryType())) {
				wv2.loadUrl("file:///android_asset/h2_tw.html");
			} else {
				wv2.loadUrl("file:///android_asset/h2_us.html");
			}
			
			wv.loadUrl("file:///android_asset/h1.html");
			wv3.loadUrl("file:///android_asset/h3.html");
			wv4.loadUrl("file:///android_asset/h4.html");
			
			tv_cup_name=(TextView) view.findViewById(R.id.tv_tip1);
			tv_home_ratio = (TextView) view.findViewById(R.id.tv_home_ratio);
			tv_home_drink_Vol = (TextView) view.findViewById(R.id.tv_home_drink_Vol);
			tv_home_drink_aim = (TextView) view.findViewById(R.id.tv_home_drink_aim);
		
		}
	}

	@Override
	public void initData() {
	}

	/**
	 * Bridge for the wv2 page that returns the TDS band totals, the drink ratio and the
	 * temperature summary by calling the other bridge objects.
	 */
	public class JSPie{
		HashMap<Integer, Integer> maps = new HashMap<Integer, Integer>();
		
		@JavascriptInterface
		public String tdsOnAndroid(){
			return jsTds.countOnAndroid();
		}
		
		@JavascriptInterface
		public String goodOnAndroid(){
			return jsVol.volRatio();
		}

		@JavascriptInterface
		public String tempOnAndroid(){
			return jsTemp.countOnAndroid();
		}
	}

	/**
	 * TDS bridge for the wv chart. cupValues has one slot per hour of the day, 0 to 23, and is
	 * refilled on each dataOnAndroid call.
	 */
	public final class JSTDS{
		private int[] cupValues= new int[24];
		private CupManager cupManager;
		public JSTDS(CupManager cupManager) {
			this.cupManager=cupManager;
		}
		/**
		 * Zeroes every slot, then keeps the highest TDS_High seen in each hour among today's
		 * records of the saved cup. Records at 9:10 with 120 and 9:40 with 150 leave slot 9 at
		 * 150, and hours outside 0 to 23 are dropped. If the lookup throws, the slots keep
		 * whatever was filled before the exception.
		 */
		private void initData(){
			if (cupManager != null) {
				for (int i = 0; i < cupValues.length; i++) {
					cupValues[i]=0;
				}
				String Address = PreferenceUtil.getInstance().getString(activity, "mac");
				if (Address != null) {
					try {
						Cup cup = service.getCupManager().getCup(Address);
						int key;
						Record[] records=cup.Volume().getToday();
						if (records!=null) {
							for (Record r : records) {
								key = SystemUtil.getHour(r.time);
								if (key<cupValues.length && key>=0) {
									if (r.TDS_High>cupValues[key]) cupValues[key]=r.TDS_High;
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		@JavascriptInterface
		public String countOnAndroid(){
			// Sums three TDS band counters over today's records of the saved cup and returns them
			// as "[TDS_200,TDS_50_200,TDS_50]". With no saved address or a failed lookup, the
			// result is "[0,0,0]".
			int c_200_200=0;
			int c_200_50=0;
			int c_50_50=0;
			StringBuffer datas = new StringBuffer("[");
			String Address = PreferenceUtil.getInstance().getString(activity, "mac");
			if (Address != null) {
				try {
					Cup cup = service.getCupManager().getCup(Address);
					Record[] records=cup.Volume().getToday();
					if (records!=null) {
						for (Record r : records) {
							c_200_200+=r.TDS_200;
							c_200_50+=r.TDS_50_200;
							c_50_50+=r.TDS_50;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			datas.append(c_200_200);
			datas.append(",");
			datas.append(c_200_50);
			datas.append(",");
			datas.append(c_50_50);
			datas.append("]");
			return datas.toString();
		}
		
		@JavascriptInterface
		public String dataOnAndroid(){
			initData();
			StringBuffer datas = new StringBuffer("[");
			for (int i : cupValues) {
				// A length above 1 means a value already follows "[", so a comma is needed; the
				// result lists all 24 slots.
				if (datas.length()>1) datas.append(",");
				datas.append(i);
			}
			datas.append("]");
			return datas.toString();
		}
		@JavascriptInterface
		public String labelsOnAndroid(){
			StringBuffer labels = new StringBuffer("[");
			for (int i = 0; i < cupValues.length; i++) {
				if (labels.length()>1) labels.append(",");
				// Only even hours and hour 23 get a number, and odd hours get an empty JS string,
				// giving "[0,'',2,'',...,'',22,23]".
				if (i%2==0 || i==23) {
					if (i==0) {
						labels.append("0");
					}
					else{
						labels.append(i);
					}
				}else{
					labels.append("''");
				}
			}
			labels.append("]");
			return labels.toString();
		}
	}


	/**
	 * Volume bridge for the wv3 chart. Unlike JSTDS, it adds up records from every cup in
	 * getMyCupList, not just the saved one.
	 */
	public final class JSVol{
		CupManager cupManager;
		int[] values= new int[24];

		public JSVol(CupManager cupManager) {
			this.cupManager=cupManager;
		}

		/**
		 * Zeroes the 24 hour slots, then adds each of today's record volumes into the slot for its
		 * hour. Two cups that each log 200 ml at 8 o'clock leave slot 8 at 400.
		 */
		private void initData(){
			if (cupManager != null) {
				for (int i = 0; i < values.length; i++) {
					values[i]=0;
				}
				Cup[] cups=cupManager.getMyCupList(); 
				int key;
				for (Cup cup : cups) {
					Record[] records=cup.Volume().getToday();
					if (records!=null) {
						for (Record r : records) {
							key = SystemUtil.getHour(r.time);
							if (key<values.length && key>=0) {
								values[key]+=r.Volume;
							}
						}
					}
				}
			}
		}
		@JavascriptInterface
		public String dataOnAndroid(){
			initData();
			StringBuffer datas = new StringBuffer("[");
			for (int i : values) {
				if (datas.length()>1) datas.append(",");
				datas.append(i);
			}
			datas.append("]");
			return datas.toString();
		}
		@JavascriptInterface
		public String labelsOnAndroid(){
			StringBuffer labels = new StringBuffer("[");
			for (int i = 0; i < values.length; i++) {
				if (labels.length()>1) labels.append(",");
				if (i%2==0 || i==23) {
					if (i==0) {
						labels.append("0");
					}
					else{
						labels.append(i);
					}
				}else{
					labels.append("''");
				}
			}
			labels.append("]");
			return labels.toString();
		}

		/**
		 * Finds the daily target first. With "sb_sys_recommend" on, it parses the stored
		 * "tagetVol" string; a null or non-numeric value throws and falls back to weight × 27.428,
		 * rounded, plus 50 for each "cb_drink_warn" flag that is set. A weight of 60 gives
		 * round(1645.68) = 1646, and two set flags make it 1746. With the switch off, the saved
		 * cup's setting supplies the target.
		 */
		@JavascriptInterface
		public String volRatio(){
			int dataGood=0;
			int dataBad=0;
			//今天饮水量
			int volume = 0;
			int tagetVol=0;
			Cup[] cups=cupManager.getMyCupList();
			for (Cup cup : cups) {
				Record[] records=cup.Volume().getToday();
				if (records!=null) {
					for (Record r : records) {
						volume += r.Volume;
					}
				}
			}
			if (PreferenceUtil.getInstance().getBoolean2(getActivity(), "sb_sys_recommend")) {
				try {
					String targetVol=PreferenceUtil.getInstance().getString(getActivity(), "tagetVol");
					tagetVol=Integer.valueOf(targetVol);
				} catch (Exception e) {
					e.printStackTrace();
					String weight = PreferenceUtil.getInstance().getString(getActivity(), "Weight");
					if (!Tools.isNull(weight)) {
						long vol = Integer.parseInt(weight);
						long newvol = Math.round(vol*27.428);
						if (PreferenceUtil.getInstance().getBoolean2(getActivity(), "cb_drink_warn1")) {
							newvol=newvol+50;
						}
						if (PreferenceUtil.getInstance().getBoolean2(getActivity(), "cb_drink_warn2")) {
							newvol=newvol+50;
						}
						if (PreferenceUtil.getInstance().getBoolean2(getActivity(), "cb_drink_warn3")) {
							newvol=newvol+50;
						}
						if (PreferenceUtil.getInstance().getBoolean2(getActivity(), "cb_drink_warn4")) {
							newvol=newvol+50;
						}
						tagetVol=(int)newvol;
					}
				}
			}else{
				String Address = PreferenceUtil.getInstance().getString(activity, "mac");
				if (Address != null) {
					Cup cup = service.getCupManager().getCup(Address);
					tagetVol = cup.Setting().tagetVol();
				}
			}
			// A target that is still 0 becomes 2000. This covers an empty weight or a cup setting
			// of 0, and it also stops the division from dividing by zero.
			if (tagetVol==0) tagetVol=2000;
			//饮水量占目标饮水量百分比
			if (tagetVol>0){
				// Integer percentage, returned as "[rest,done]". 1500 of 2000 gives "[25,75]", and
				// 2500 of 2000 is capped to "[0,100]". A negative target skips this block and
				// returns "[0,0]".
				dataGood=volume*100/tagetVol;
				if (dataGood >=100 ) {
					dataGood = 100;
					dataBad = 0;
				}else{
					dataBad = 100-dataGood;
				}
			}
			return "["+ dataBad+ ","+ dataGood+ "]";
		}
		
		//从数据库和配置文件中生成数据
		public String getDrinkObject(Context context) throws Exception{
			//今天饮水量
			int volume = 0;
			// Uses the same target rules as volRatio, but it reads "tagetVol" through
			// getActivity() while the other keys come from the passed context. It returns
			// "percent%,volumeml,targetml" for the handler to split.
			int tagetVol=0;
			int a = 0;
			Cup[] cups=cupManager.getMyCupList();
			for (Cup cup : cups) {
				Record[] records=cup.Volume().getToday();
				if (records!=null) {
					for (Record r : records) {
						volume += r.Volume;
					}
				}
			}
			if (PreferenceUtil.getInstance().getBoolean2(context, "sb_sys_recommend")) {
				try {
					String targetVol=PreferenceUtil.getInstance().getString(getActivity(), "tagetVol");
					tagetVol=Integer.valueOf(targetVol);
				} catch (Exception e) {
					e.printStackTrace();
					String weight = PreferenceUtil.getInstance().getString(context, "Weight");
					if (!Tools.isNull(weight)) {
						long vol = Integer.parseInt(weight);
						long newvol = Math.round(vol*27.428);
						if (PreferenceUtil.getInstance().getBoolean2(context, "cb_drink_warn1")) {
							newvol=newvol+50;
						}
						if (PreferenceUtil.getInstance().getBoolean2(context, "cb_drink_warn2")) {
							newvol=newvol+50;
						}
						if (PreferenceUtil.getInstance().getBoolean2(context, "cb_drink_warn3")) {
							newvol=newvol+50;
						}
						if (PreferenceUtil.getInstance().getBoolean2(context, "cb_drink_warn4")) {
							newvol=newvol+50;
						}
						tagetVol=(int)newvol;
					}
				}
			}else{
				String Address = PreferenceUtil.getInstance().getString(activity, "mac");
				if (Address != null) {
					Cup cup = service.getCupManager().getCup(Address);
					tagetVol = cup.Setting().tagetVol();
				}
			}
			if (tagetVol==0) tagetVol=2000;
			//饮水量占目标饮水量百分比
			if (tagetVol>0){
				a = volume*100/tagetVol;
				// Only the percentage is capped at 100; the volume and target are still reported
				// in full, for example "100%,2500ml,2000ml".
				if (a >=100) a=100;
			}
			return a+"%," + volume+"ml," + tagetVol+"ml";
		}
	}

	/**
	 * Refreshes the charts and the summary text each time the record-complete broadcast arrives.
	 */
	private class RecordReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			initVolData();
		}
	}
	
	/**
	 * Acts only when the broadcast's "Address" extra matches the saved "mac" cup.
	 */
	private class SensorCupReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String Address = intent.getStringExtra("Address");
			String savedAddress = PreferenceUtil.getInstance().getString(activity, "mac");
			if (Address!=null && Address.equals(savedAddress)) {
				int per;
				try {
					Cup cup = service.getCupManager().getCup(Address);
					// The battery fraction is scaled and truncated, so 0.456 becomes 45. A failed
					// lookup sets 0, which then counts as low.
					per = (int) (cup.GetBluetooth().getPowerPer()*100);
					tv_cup_name.setText(cup.getName());
				} catch (Exception e) {
					e.printStackTrace();
					per=0;
				}
				
				// A negative level shows a status string instead of a percentage.
				if (per<0) {
					tv_tip3.setText(getString(R.string.cupstatus_text_10));
				} else tv_tip3.setText(per+"%");
				img_power.setVisibility(View.VISIBLE);
				
				// Any value below 10, including negative ones, gets the red icon and text and
				// starts the sensorHandler loop once. A level of 10 or more restores the normal
				// look and, if the loop is running, sends message 0 to stop it.
				if (per<10) {
					img_power.setImageResource(R.drawable.icon_home_2_red);
					tv_tip3.setTextColor(context.getResources().getColor(R.color.red));

					if (!sensorHandler.hasMessages(1)) {
						sensorHandler.sendEmptyMessageDelayed(1, 0);
					}					
				} else{
					img_power.setImageResource(R.drawable.icon_home_2);
					tv_tip3.setTextColor(context.getResources().getColor(R.color.selectedcolor));
					if (sensorHandler.hasMessages(1)) {
						sensorHandler.sendEmptyMessageDelayed(0, 0);
					}
				}
			}
		}
	}
	
	/**
	 * Asks each page to run its showData() function, sets the cup name, then hands the
	 * summary-text update to the handler through a new thread.
	 */
	private void initVolData(){
		if (wv==null) return;
		wv.loadUrl("javascript:showData()");
		wv2.loadUrl("javascript:showData()");
		wv3.loadUrl("javascript:showData()");
		wv4.loadUrl("javascript:showData()");
		
		String Address = PreferenceUtil.getInstance().getString(activity, "mac");
		if (Address != null) {
			try {
				Cup cup = service.getCupManager().getCup(Address);
				tv_cup_name.setText(cup.getName());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		new Thread(new Runnable() {			
			@Override
			public void run() {
				handler.sendEmptyMessage(0);				
			}
		}).start();	
	}	
	
	@Override
	public void onResume() {
		// Refreshes on every resume so the figures match any records stored while the fragment was
		// hidden.
		initVolData();
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
		// Undoes the three registrations made in setListener. Clearing sensorHandler ends the
		// self-posting message 1 loop.
		activity.unregisterReceiver(receiver);
		activity.unregisterReceiver(sensorReceiver);
		activity.unregisterReceiver(syncReceiver);
		sensorHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	//传感杯-数据同步
	private class SyncCupReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			
			
			// Builds the upload for the saved cup alone. CupVol gets the cup id, the TDS_High of
			// today's item (or 0), and lists of day and hour records. CupSetting gets the cup's
			// name and reminder settings. CupVol stays empty when no address is saved or when the
			// cup lookup throws before the first append.
			String Address = PreferenceUtil.getInstance().getString(activity, "mac");
			StringBuffer CupVol = new StringBuffer();
			StringBuffer CupSetting = new StringBuffer();
			if (Address != null) {
				try {
					Cup cup = service.getCupManager().getCup(Address);
					cup.GetBluetooth();

					if (CupVol.length()>0) CupVol.append(",");
					CupVol.append("{\"CupId\":\""); 
					CupVol.append(cup.Address());
					CupVol.append("\",\"TDS\":");
					int tds=0;
					Record r = cup.Volume().getTodayItem();
					if (r!=null) tds=r.TDS_High;
					CupVol.append(tds);
					
					StringBuffer DayVols = new StringBuffer();
					// Both record lists are fetched with the epoch, new Date(0), as their date
					// argument. Day entries carry a "yyyy-MM-dd" date and a numeric volume, while
					// hour entries put every value in quotes and give the time as "HH:mm:ss".
					Record[] records=cup.Volume().getNoSyncItemDay(new Date(0));
					for (Record record:records) {
						if (DayVols.length()>0) {
							DayVols.append(",");
						}
						DayVols.append("{\"Day\":\"");
						DayVols.append(SystemUtil.getDateFormat("yyyy-MM-dd", record.time));
						DayVols.append("\",\"Vol\":");
						DayVols.append(record.Volume);
						DayVols.append("}");
					}
					CupVol.append(",\"DayVols\":[");
					CupVol.append(DayVols.toString());
					CupVol.append("]");

					StringBuffer HourVols = new StringBuffer();
					Record[] rh=cup.Volume().getNoSyncItemHour(new Date(0));
					for (Record record:rh) {
						if (HourVols.length()>0) {
							HourVols.append(",");
						}
						HourVols.append("{\"Temperature\":\"");
						HourVols.append(record.Temperature_High);
						HourVols.append("\",\"Volume\":\"");
						HourVols.append(record.Volume);
						HourVols.append("\",\"TDS\":\"");
						HourVols.append(record.TDS_High);
						HourVols.append("\",\"Hour\":\"");
						HourVols.append(SystemUtil.getDateFormat("HH:mm:ss", record.time));
						HourVols.append("\"}");
					}
					CupVol.append(",\"HourVols\":[");
					CupVol.append(HourVols.toString());
					CupVol.append("]");
					CupVol.append("}");

					if (CupSetting.length()>0) CupSetting.append(",");
					// Every setting value except the name is written in quotes as a string.
					CupSetting.append("{\"CupId\":\""+ cup.Address()+"\"");
					// the cup name is user input, so it is escaped as a JSON string
					CupSetting.append(",\"Name\":"+ JSONObject.quote(cup.Setting().name()));
					CupSetting.append(",\"Remind\":\""+ cup.Setting().RemindEnable() +"\"");
					CupSetting.append(",\"RemindStart\":\""+ cup.Setting().remindStart() +"\"");
					CupSetting.append(",\"RemindEnd\":\""+ cup.Setting().remindEnd() +"\"");
					CupSetting.append(",\"RemindInterval\":\""+ cup.Setting().remindInterval() +"\"");
					CupSetting.append(",\"RemindColor\":\""+ cup.Setting().haloColor() +"\"");
					CupSetting.append(",\"IsMe\":\""+ cup.Setting().isMe() +"\"");
					
					CupSetting.append("}");
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (CupVol.length()>0) {
				StringBuffer sb=new StringBuffer();
				//json数据
				
				if ("CN".equals(SystemUtil.getCountryType())) {
					// The "Mobile" field holds the stored mobile number for CN and the stored
					// Email for every other country type.
					sb.append("{\"Mobile\":\""+PreferenceUtil.getInstance().getString(activity, "Mobile")+"\"");
				} else {
					sb.append("{\"Mobile\":\""+PreferenceUtil.getInstance().getString(activity, "Email")+"\"");
				}
				sb.append(",\"UserTalkCode\":\""+PreferenceUtil.getInstance().getString(activity, "UserTalkCode")+"\"");
				sb.append(",\"RP_CODE\":\"WCS1000\"");
				sb.append(",\"CupVol\":["+CupVol.toString()+"]");
				sb.append(",\"CupSetting\":["+CupSetting.toString()+"]");
				sb.append(",\"VERSION\":\""+UILApplication.getVer()+"\"");
				sb.append(",\"POST_DATE\":\""+SystemUtil.getCurrentFormat("yyyyMMdd")+"\"");
				sb.append(",\"POST_TIME\":\""+SystemUtil.getCurrentFormat("HHmmss")+"\"");
				sb.append("}");
				//同步数据
				HandlerSync handlerSync = new HandlerSync(activity, false);
				// The address is stored on the handler so the success branch updates only the cup
				// that was uploaded. The request runs on its own thread, and its result comes back
				// through handlerSync.
				handlerSync.syncAddress = Address;
				new Thread(new HttpRunnable(sb.toString(),handlerSync)).start();
			}
		}
		
		
	}
	
	
	/**
	 * Built with false as its second argument, the loading-indicator flag. dispatchMessage lets
	 * the base class handle each message first, then treats what == 2 as a reply whose text is in
	 * msg.obj.
	 */
	private class HandlerSync extends HandlerEx{
		private String syncAddress;

		public HandlerSync(Context context, boolean isShowLoadding) {
			super(context, isShowLoadding);
		}

		@SuppressLint("SimpleDateFormat")
		@Override
		public void dispatchMessage(android.os.Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				String result = (String) msg.obj;
				
				//同步成功后 更改同步时间
				try {
					JSONObject js = new JSONObject(result);
					// optInt returns 0 when the field is missing. Only a value of 1 or more marks
					// a successful sync. The sync times are then set on the uploaded cup alone. A
					// reply that does not parse leaves the sync times unchanged.
					int code=js.optInt("IsSucessed");
					if (code>=1) {
						// Goes through getCupList and matches on address, so other cups keep their
						// sync times.
						Cup[] cups=manager.getCupList();
						for (Cup cup : cups) {
							if (!cup.Address().equals(syncAddress)) continue;
							cup.Volume().setSyncTime(new Date());
							cup.Volume().setHourSyncTime(new Date());
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
		}	
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * All three receivers listen for the record-complete action, so one such broadcast redraws the
	 * charts, updates the battery display and starts an upload. The sensor receiver also reacts to
	 * the sensor and ready actions.
	 */
	@Override
	public void setListener() {
		// 接收同步记录，成功后改UI
		receiver = new RecordReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.caldevan.cup.bluetooth.record.complete");// 同步数据完成
		activity.registerReceiver(receiver, filter);

		sensorReceiver = new SensorCupReceiver();
		IntentFilter filter1 = new IntentFilter();
		filter1.addAction("com.caldevan.cup.bluetooth.sensor");
		filter1.addAction("com.caldevan.bluetooth.readly");
		filter1.addAction("com.caldevan.cup.bluetooth.record.complete");// 同步数据完成
		activity.registerReceiver(sensorReceiver, filter1);
		
		syncReceiver = new SyncCupReceiver();
		IntentFilter filter2 = new IntentFilter();
		filter2.addAction("com.caldevan.cup.bluetooth.record.complete");// 同步数据完成
		activity.registerReceiver(syncReceiver, filter2);
	}
}
