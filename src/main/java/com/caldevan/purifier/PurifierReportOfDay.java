/*
 * Shows the purifier's daily water-quality report: the TDS readings before and after filtering,
 * each as a bracketed number and a banded picture, plus a share action whose message depends on
 * the filtered value. Loading follows the same path as the filter screen: parse the saved
 * machines, match the saved "mac", then send request WCS1031 on a worker thread. The response
 * handler fills the views and stores the filtered reading in tdsFix. Sharing reads tdsFix, so it
 * is allowed only after a nonzero reading has arrived, and a successful share is recorded with a
 * second request, WCS1011.
 */
package com.caldevan.purifier;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.constants.Constants;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PurifierReportOfDay extends BaseActivity {
	TextView tds_begin, tds_after;
	ImageView img_begin, img_after;
	List<WaterMachine> machines;
	WaterMachine currMachine;
	String MachineId;
	private String mobileOrEmail;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_top_back:
			finish();
			break;
		case R.id.tv_top_share:
			try {
				// tdsFix starts at 0 and is replaced only by a response, so when no reading has
				// arrived, or the reading is zero, a "no data" toast is shown instead of sharing.
				if (tdsFix!=0) {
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
	 * Written by shared() and read later by saveShareRecord(), so the recorded text is the one
	 * chosen for the most recent share.
	 */
	private String shareContent = "";

	private void shared() throws Exception {
		// Unlike the filter screen, the contact and talk code here come from individual preference
		// keys rather than the UserInfo object, and the contact is placed in the URL without
		// encoding.
		if ("CN".equals(SystemUtil.getCountryType())) {
			mobileOrEmail=PreferenceUtil.getInstance().getString(c, "Mobile");
		}else{
			mobileOrEmail=PreferenceUtil.getInstance().getString(c, "Email");
		}
		String url=Constants.mallUrl+"mobile="+mobileOrEmail+"&UserTalkCode="+PreferenceUtil.getInstance().getString(c, "UserTalkCode")+"&Language="+SystemUtil.getLanguageType()+"&Area="+SystemUtil.getCountryType();
		// Message bands on the filtered TDS: below 50 uses content 1, 50 to 199 uses content 2,
		// and 200 and up uses content 3; a reading of 120, for example, picks content 2.
		if (tdsFix<50) {
			shareContent = c.getResources().getString(R.string.string_share_content1);
		} else if (tdsFix<200) {
			shareContent = c.getResources().getString(R.string.string_share_content2);
		} else {
			shareContent = c.getResources().getString(R.string.string_share_content3);
		}
		UMSocialService mController = SharedBiz.initShareService(c,url);
		SharedBiz.initWX(c, shareContent,url, mController);
        /** 打开分享面板直接分享 */
		mController.openShare(c, new SocializeListeners.SnsPostListener() {


			@Override
			public void onStart() {
				 Toast.makeText(PurifierReportOfDay.this.c,
					 getString(R.string.startsharing),
					 Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onComplete(SHARE_MEDIA platform, int eCode,
					SocializeEntity entity) {
				// Only result code 200 counts as success and leads to saving the share record; any
				// other code just shows a failure toast.
				if (eCode == 200) {
					 Toast.makeText(PurifierReportOfDay.this.c, getString(R.string.sharesuccess),
					 Toast.LENGTH_SHORT).show();
					 saveShareRecord();
				} else {
					 Toast.makeText(PurifierReportOfDay.this.c, getString(R.string.sharefailure),
							 Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void saveShareRecord() {
		// Only the anonymous JSONExecute is constructed here, with request code WCS1011 and a
		// handler that shows no progress. Its executeJson adds the share text and the platform
		// label to the json object that JSONExecute supplies.
		new JSONExecute(new HandlerEx(c, false), c, "WCS1011") {
			@Override
			public void executeJson() throws JSONException {
				json.put("ShareContent", shareContent);
				json.put("Platform", "微信");
			}
		};
	}

	@Override
	public void initView() {
		((TextView) findViewById(R.id.tv_top_title)).setText(R.string.probe_purity_title);
		tds_begin = (TextView) findViewById(R.id.tds_begin);
		tds_after = (TextView) findViewById(R.id.tds_after);
		img_begin = (ImageView) findViewById(R.id.img_begin);
		img_after = (ImageView) findViewById(R.id.img_after);
	}

	@Override
	public void setListener() {
		findViewById(R.id.btn_top_back).setOnClickListener(this);
		findViewById(R.id.tv_top_share).setOnClickListener(this);
	}

	@Override
	public void initData() {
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
		json.put("RP_CODE", "WCS1031");
		// Colons are stripped from the machine id, as in the filter request.
		json.put("MachineId", currMachine.getMachineId().replace(":", ""));
		json.put("VERSION", UILApplication.getVer());
		new Thread(new HttpRunnable(json.toString(), new HandleGetWaterMachineList(c, true))).start();
	}

	private class HandleGetWaterMachineList extends HandlerEx {

		public HandleGetWaterMachineList(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				String result = (String) msg.obj;
				System.out.println("result----------------->" + result);
				try {
					JSONObject json = new JSONObject((String) msg.obj);
					// ResponseResult is itself a JSON string and is parsed a second time. TDS1
					// fills the "begin" views and TDS2 the "after" views. If either key is
					// missing, a JSONException is thrown before any view changes, and it is only
					// logged.
					if (json.getInt("IsSucessed") >= 1) {
						String responseResult = json.optString("ResponseResult");
						JSONObject jsonObject = new JSONObject(responseResult);
						int tdsbegin = jsonObject.getInt("TDS1");
						int tdsafter = jsonObject.getInt("TDS2");
						tds_begin.setText("[" + tdsbegin + "]");
						tds_after.setText("[" + tdsafter + "]");
						// Kept for the share button's check and for choosing the share message.
						tdsFix=tdsafter;
						setBeginTdsImage(tdsbegin);
						setAfterTdsImage(tdsafter);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_purifier_reportday;
	}

	/**
	 * Three bands for filtered water: 1–50, 51–100, and anything above 100, which uses the third
	 * picture. A value of 0 or below leaves the image unchanged.
	 */
	private void setAfterTdsImage(int tds) {
		if (0 < tds && tds <= 50) {
			img_after.setImageResource(R.drawable.purifier_reportday1_0_50);
		} else if (50 < tds && tds <= 100) {// 51-100
			img_after.setImageResource(R.drawable.purifier_reportday1_51_100);
		} else if (100 < tds) {
			img_after.setImageResource(R.drawable.purifier_reportday1_101_150);
		}
	}

	/**
	 * Fifty-wide bands run up to 350, then 351–399, and exactly 400 has its own picture; a value
	 * of 275, for example, falls in 251–300. Values above 400, or at most 0, match nothing and
	 * keep the current image.
	 */
	private void setBeginTdsImage(int tds) {
		if (0 < tds && tds <= 50) {
			img_begin.setImageResource(R.drawable.purifier_reportday2_0_50);
		} else if (50 < tds && tds <= 100) {// 51-100
			img_begin.setImageResource(R.drawable.purifier_reportday2_51_100);
		} else if (100 < tds && tds <= 150) {
			img_begin.setImageResource(R.drawable.purifier_reportday2_101_150);
		} else if (150 < tds && tds <= 200) {
			img_begin.setImageResource(R.drawable.purifier_reportday2_151_200);
		} else if (200 < tds && tds <= 250) {
			img_begin.setImageResource(R.drawable.purifier_reportday2_201_250);
		} else if (250 < tds && tds <= 300) {
			img_begin.setImageResource(R.drawable.purifier_reportday2_251_300);
		} else if (300 < tds && tds <= 350) {
			img_begin.setImageResource(R.drawable.purifier_reportday2_301_350);
		} else if (350 < tds && tds < 400) {
			img_begin.setImageResource(R.drawable.purifier_reportday2_351_400);
		} else if (tds == 400) {
			img_begin.setImageResource(R.drawable.purifier_reportday2_400);
		}
	}
	/**
	 * Zero means no reading yet, and shared() is not called while it stays 0.
	 */
	private int tdsFix=0;
}
