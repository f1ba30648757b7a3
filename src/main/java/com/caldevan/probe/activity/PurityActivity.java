/*
 * Shows the water purity (TDS) reading for the tap whose address is saved under "mac", either from
 * its stored history or from live sensor broadcasts, and lets the user share that reading. The
 * launching intent's "type" extra picks the mode: 0 reads the latest stored record in onResume,
 * any other value reads the live sensor in onResume and then updates from SensorTapReceiver. Every
 * path ends in showPurity, which stores the value in tdsFix. The share button reads tdsFix to pick
 * the share text, and a share that succeeds is then logged through saveShareRecord.
 */
package com.caldevan.probe.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.constants.Constants;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.CupSensor;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.WarmPromptActivity;
import com.caldevan.cup.model.SharedBiz;
import com.caldevan.entity.JSONExecute;
import com.caldevan.http.HandlerEx;
import com.caldevan.tap.Record;
import com.caldevan.tap.Tap;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Date;

import org.json.JSONException;

/**
 * 当前水质
 */
public class PurityActivity extends BaseActivity {
	/**
	 * Created and registered only when type is not 0; onDestroy unregisters it under the same
	 * condition, so the two checks must stay matched.
	 */
	private SensorTapReceiver receiver;
	/**
	 * Fetched again on every onResume from the application object and may be null; the receiver
	 * checks it before use.
	 */
	private CaldevanBLEService.CaldevanBLEBinder service;
	private ImageView iv2,iv_click;
	private TextView tv2,tv_name,tv_top_other;
	/**
	 * Last value passed to showPurity; it stays 0 until a reading is shown, which the share button
	 * treats as "nothing to share".
	 */
	private int tdsFix = 0;
	/**
	 * Read from the launching intent's "type" extra in initView, defaulting to 0 when the extra is
	 * absent.
	 */
	private int type = 0;// 0历史显示 1当前显示
	/**
	 * Kept as a field so the success callback of shared() can send the same text to
	 * saveShareRecord.
	 */
	private String shareContent = "";

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_question:// 问号
			startActivity(new Intent(this, WarmPromptActivity.class));
			break;
		case R.id.btn_top_back:
			finish();
			break;
		case R.id.tv_top_other:
			// Sharing needs two things: the reading text must not be blank, and tdsFix must not be
			// 0. Each case that fails shows its own toast.
			if (Tools.isNull(tv2.getText().toString().trim())) {
				Toast.makeText(c, c.getResources().getString(R.string.string_share_content_warn), Toast.LENGTH_SHORT)
						.show();
			} else {
				try {
					if (tdsFix == 0) {
						Toast.makeText(c, c.getResources().getString(R.string.string_tap_share_warn), Toast.LENGTH_SHORT).show();
					} else {
						shared();
					}
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case R.id.iv_click:
			CommonUINetUtil.getInstance().turnToMallWebview(c);
			break;
		}
	}

	/**
	 * 分享
	 */
	private void shared() throws Exception {
		// The account is the saved "Mobile" value when the country type is "CN" and the saved
		// "Email" value otherwise; the same rule is used in onResume.
		String account ;
		if("CN".equals(SystemUtil.getCountryType())){
			account = PreferenceUtil.getInstance().getString(c, "Mobile");
		}else{
			account = PreferenceUtil.getInstance().getString(c, "Email");
		}
		// Appends the query parameters directly after Constants.mallUrl, so that value must
		// already end where "mobile=" can follow.
		String shareUrl = new StringBuilder(String.valueOf(Constants.mallUrl))
				.append("mobile=").append(account)
				.append("&UserTalkCode=").append(PreferenceUtil.getInstance().getString(c, "UserTalkCode"))
				.append("&Language=").append(SystemUtil.getLanguageType())
				.append("&Area=").append(SystemUtil.getCountryType())
			    .toString();
		//分享文字内容
		if (tdsFix<50){
			// Uses the same thresholds as showPurity: for example 49 gives content1, 50 and 199
			// give content2, and 200 gives content3.
			shareContent = c.getResources().getString(R.string.string_share_content1);
		}else if (tdsFix<200){
			shareContent = c.getResources().getString(R.string.string_share_content2);
		}else{
			shareContent = c.getResources().getString(R.string.string_share_content3);
		}
		UMSocialService mController = SharedBiz.initShareService(c, shareUrl);
		SharedBiz.initWX(c, shareContent, shareUrl, mController);
		mController.openShare(c, new SocializeListeners.SnsPostListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onStart() {
				Toast.makeText(c, getString(R.string.startsharing), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onComplete(SHARE_MEDIA arg0, int eCode, SocializeEntity arg2) {
				// Only a result code of 200 counts as success, and only then is the share
				// recorded.
				if (eCode == 200) {
					Toast.makeText(c, getString(R.string.sharesuccess), Toast.LENGTH_SHORT).show();
					// 保存分享记录
					saveShareRecord();
				} else {
					Toast.makeText(c, getString(R.string.sharefailure), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * 记录分享记录（微信）
	 */
	private void saveShareRecord() {
		// Builds the request under code "WCS1011" by overriding executeJson to fill in the share
		// text and a fixed platform label. Nothing else is called on the instance here.
		new JSONExecute(new HandlerEx(c, false), c, "WCS1011") {
			@Override
			public void executeJson() throws JSONException {
				json.put("ShareContent", shareContent);
				json.put("Platform", "微信");//微信分享
			}
		};
	}

	@Override
	public void initView() {
		// The mode must be known before setListener runs, because setListener decides from it
		// whether to register the receiver.
		type = getIntent().getIntExtra("type", 0);
		if (type == 0) {
			((TextView) findViewById(R.id.tv_top_title)).setText(R.string.probe_menu_txt00);
			((TextView) findViewById(R.id.textView1)).setText(R.string.probe_today_purity);
		} else {
			((TextView) findViewById(R.id.tv_top_title)).setText(R.string.probe_purity_title);
			((TextView) findViewById(R.id.textView1)).setText(R.string.probe_current_purity);
		}

		tv_top_other = (TextView) findViewById(R.id.tv_top_other);
		tv_top_other.setBackground(getResources().getDrawable(R.drawable.btn_shared));
		tv_top_other.setOnClickListener(this);

		tv2 = (TextView) findViewById(R.id.tv2);
		tv_name = (TextView) findViewById(R.id.tv_name);

		iv2 = (ImageView) findViewById(R.id.iv2);
		
		iv_click = (ImageView) findViewById(R.id.iv_click);
		// Picks the mall link image by country type: "CN", "TW", and a default for all other
		// values.
		if("CN".equals(SystemUtil.getCountryType())){
			iv_click.setBackgroundResource(R.drawable.icon_pure_click_here);
		}else if("TW".equals(SystemUtil.getCountryType())){
			iv_click.setBackgroundResource(R.drawable.icon_pure_click_here_tw);
		}else {
			iv_click.setBackgroundResource(R.drawable.icon_pure_click_here_us);
		}
	}

	@Override
	public void setListener() {
		findViewById(R.id.iv_question).setOnClickListener(this);
		findViewById(R.id.btn_top_back).setOnClickListener(this);
		// Depends on initView having already assigned iv_click.
		iv_click.setOnClickListener(this);
		// Only live mode (type not 0) listens for sensor broadcasts; history mode shows the single
		// value read in onResume.
		if (type != 0) {
			receiver = new SensorTapReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.caldevan.tap.bluetooth.sensor");
			registerReceiver(receiver, filter);
		}
	}

	@Override
	public void initData() {
	}

	public Tap[] getTapList() {
		return CommonUINetUtil.getInstance().getTapList(service);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_purity;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Read on every resume, so a service that becomes available after the activity was created
		// is picked up here.
		service = ((UILApplication) getApplication()).getService();
		if (service != null) {
			if (service.getDeviceManager() != null) {
				if("CN".equals(SystemUtil.getCountryType())){
					service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(c, "Mobile"));
				}else{
					service.getDeviceManager().setOwner(PreferenceUtil.getInstance().getString(c, "Email"));
				}
			}

			String Address = PreferenceUtil.getInstance().getString(c, "mac");
			Tap tap = null;
			try {
				// A lookup failure is logged and leaves tap null, which skips the display and
				// leaves the screen as it was.
				tap = service.getTapManager().getTap(Address);
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			if (tap != null) {
				if (type == 0) {
					// History mode needs both the tap's settings and a live connection before it
					// reads records.
					if (tap.Setting() != null && tap.connected()) {
						int time1 = tap.Setting().DetectTime1();
						int time2 = tap.Setting().DetectTime2();
						int ts;

						// Takes the later of the two detect times. For example, 1500 and 1200 give
						// 1500, which becomes 1,500,000 milliseconds for the Date.
						if (time1 > time2) {
							ts = time1;
						} else {
							ts = time2;
						}

						ts = ts * 1000;
						Record[] records = tap.Datas().getRecordsByDate(new Date(ts));
						if (records != null && records.length > 0) {
							tv_name.setText(new StringBuilder(String.valueOf(getString(R.string.current_tap))).append("：").append(tap.getName())
									.toString());

							// The last record in the returned array is the one shown; if the array
							// is null or empty, the name and value are left unchanged.
							Record record = records[records.length - 1];
							showPurity(record.TDS);

						}
					}
				} else {
					if (tap.connected()) {
						if (tap.GetBluetooth() != null) {
							CupSensor sensor = (CupSensor) tap.GetBluetooth().getSensor();
							tv_name.setText(new StringBuilder(String.valueOf(getString(R.string.current_tap))).append("：").append(tap.getName())
									.toString());

							// Live mode shows the sensor's TDSFix field rather than any stored
							// record.
							showPurity(sensor.TDSFix);
						}
					}
				}
			}
		}
	}

	// tds分档：<50、50-200、>=200
	private void showPurity(int tds) {


		// Stored before any drawing so the share button sees the value even if a later step fails.
		this.tdsFix = tds;

		tv2.setText(String.valueOf(tds));

		// Each tier picks an image by country type. For example, 120 fails the first test and
		// passes the second, giving the purity_2 image.
		if (tds < 50) {
			if("CN".equals(SystemUtil.getCountryType())){
				iv2.setBackgroundResource(R.drawable.icon_probe_purity_1);
			}else if("TW".equals(SystemUtil.getCountryType())){
				iv2.setBackgroundResource(R.drawable.icon_probe_purity_1_tw);
			}else{
				iv2.setBackgroundResource(R.drawable.icon_probe_purity_1_en);
			}
		} else if (tds < 200) {
			if("CN".equals(SystemUtil.getCountryType())){
				iv2.setBackgroundResource(R.drawable.icon_probe_purity_2);
			}else if("TW".equals(SystemUtil.getCountryType())){
				iv2.setBackgroundResource(R.drawable.icon_probe_purity_2_tw);
			}else{
				iv2.setBackgroundResource(R.drawable.icon_probe_purity_2_en);
			}
		} else if (tds >= 200) {
			if("CN".equals(SystemUtil.getCountryType())){
				iv2.setBackgroundResource(R.drawable.icon_probe_purity_3);
			}else if("TW".equals(SystemUtil.getCountryType())){
				iv2.setBackgroundResource(R.drawable.icon_probe_purity_3_tw);
			}else{
				iv2.setBackgroundResource(R.drawable.icon_probe_purity_3_en);
			}
		}
	}

	@Override
	public void onDestroy() {
		if (type != 0)
			this.unregisterReceiver(receiver);
		super.onDestroy();
	}

	private class SensorTapReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent data) {
			String Address = data.getStringExtra("Address");
			if (Address == null)
				return;
			// Broadcasts for any other tap address are ignored.
			if (Address.equals(PreferenceUtil.getInstance().getString(c, "mac"))) {
				byte[] buf = data.getByteArrayExtra("Sensor");

				if (buf != null) {
					// The tap is looked up only to refresh the name; the reading itself is decoded
					// from the broadcast bytes, so it still shows when the service is null.
					Tap tap = service == null ? null : service.getTapManager().getTap(Address);

					if (tap != null)
						tv_name.setText(new StringBuilder(String.valueOf(getString(R.string.current_tap))).append("：").append(tap.getName()).toString());
					CupSensor sensor = new CupSensor();
					sensor.FromBytes(buf);
					showPurity(sensor.TDSFix);
				}
			}
		}
	}
}
