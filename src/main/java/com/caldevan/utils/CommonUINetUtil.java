/*
 * Builds and sends device-setting requests to the app server, unbinds devices, and routes the user
 * to the start screen or the mall web page. Each save method assembles one JSON envelope by string
 * concatenation: the user's login (phone number in China, email elsewhere), the stored talk code,
 * a fixed request code, a Settings object in which exactly one of the cup, probe or machine slots
 * is filled and the others are null, and the app version. The envelope goes to an HttpRunnable on
 * a new thread, so the call returns before the server answers and the reply goes to a handler.
 * Login values are read from PreferenceUtil, so they must be stored before any of these methods
 * runs.
 */
package com.caldevan.utils;

import android.app.Activity;
import android.content.Intent;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.constants.Constants;
import com.caldevan.cup.Cup;
import com.caldevan.cup.GuideActivity;
import com.caldevan.cup.MainActivity;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.WebViewActivity;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.entity.JSONExecute;
import com.caldevan.entity.WaterMachine;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.probe.activity.HandlerDevice;
import com.caldevan.tap.Tap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUINetUtil {

	private CommonUINetUtil() {
	}

	private static CommonUINetUtil instance;

	/**
	 * Creates the single shared instance on the first call and returns that same instance
	 * afterwards; the class holds no other state.
	 */
	public static CommonUINetUtil getInstance() {
		if (instance == null) {
			instance = new CommonUINetUtil();
		}
		return instance;
	}

	/**
	 * 保存水杯设置/通知app服务器
	 * 
	 * @param activity
	 * @param cup
	 */
	public void saveCupSettingToServer(Activity activity, Cup cup) {
		// This is the outer request envelope. It is filled only after the cup part below is
		// complete, because it embeds that part as a nested object.
		StringBuffer Settings = new StringBuffer();

		// 水杯设置
		StringBuffer cupSetting = new StringBuffer();
		cupSetting.append("{\"CupId\":\"" + cup.Address() + "\"");
		// Only the name goes through jsonEscape because it is user text that may contain quotes or
		// backslashes. The other values are concatenated unescaped, each wrapped in quotes, so the
		// server receives them as strings.
		cupSetting.append(",\"CupName\":\"" + jsonEscape(cup.Setting().name()) + "\"");
		cupSetting
				.append(",\"Remind\":\"" + cup.Setting().RemindEnable() + "\"");
		cupSetting.append(",\"RemindStart\":\""
				+ cup.Setting().remindStart() + "\"");
		cupSetting.append(",\"RemindEnd\":\"" + cup.Setting().remindEnd()
				+ "\"");
		cupSetting.append(",\"RemindInterval\":\""
				+ cup.Setting().remindInterval() + "\"");
		cupSetting.append(",\"RemindColor\":\""
				+ String.valueOf(cup.Setting().haloColor()) + "\"");
		cupSetting.append(",\"IsMe\":\"" + cup.Setting().isMe() + "\"");
		cupSetting.append(",\"RecommentVol\":\""
				+ cup.Setting().tagetVol() + "\"");
		cupSetting.append("}");

		// The buffer already holds at least the braces at this point, so this branch runs on every
		// call.
		if (cupSetting.length() > 0) {
			// Outside China the email is sent under the same "Mobile" key, so the server reads a
			// single field for either kind of login.
			if ("CN".equals(SystemUtil.getCountryType())) {
				Settings.append("{\"Mobile\":\""
						+ PreferenceUtil.getInstance().getString(activity,
								"Mobile") + "\"");
			} else {
				Settings.append("{\"Mobile\":\""
						+ PreferenceUtil.getInstance().getString(activity,
								"Email") + "\"");
			}
			Settings.append(",\"UserTalkCode\":\""
					+ PreferenceUtil.getInstance().getString(activity,
							"UserTalkCode") + "\"");
			// This fixed request code identifies the save call to the server; unbinding uses a
			// different code.
			Settings.append(",\"RP_CODE\":\"WCS1017\"");

			// There is no surrounding quote here because the cup object is raw JSON, not a string.
			// The Settings object stays open until the brace appended after MachineSetting.
			Settings.append(",\"Settings\":{\"CupSetting\":"
					+ cupSetting.toString() + "");
			Settings.append(",\"ProbeSetting\":null");
			Settings.append(",\"MachineSetting\":null}");

			// The version's closing quote and the outer closing brace are both appended on the
			// next line.
			Settings.append(",\"VERSION\":\"" + UILApplication.getVer());
			Settings.append("\"}");

			System.out.println("json:" + Settings.toString());
			// The request runs on a fresh thread. A HandlerDevice built from the activity receives
			// the outcome.
			new Thread(new HttpRunnable(Settings.toString(), new HandlerDevice(
					activity, false))).start();
		}

	}

	/**
	 * 保存探头设置/通知app服务器
	 * 
	 * @param activity
	 * @param mTap
	 */
	public void saveTapSettingToServer(Activity activity, Tap mTap) {
		StringBuffer Settings = new StringBuffer();

		// 探头设置
		StringBuffer ProbeSetting = new StringBuffer();
		// The probe part carries the four detection times in order, from FirstExamine to
		// FourthExamine, each as a quoted string.
		ProbeSetting.append("{\"ProbeId\":\"" + mTap.Address() + "\"");
		ProbeSetting.append(",\"ProbeName\":\"" + jsonEscape(mTap.Setting().name()) + "\"");
		ProbeSetting.append(",\"FirstExamine\":\""
				+ mTap.Setting().DetectTime1() + "\"");
		ProbeSetting.append(",\"SecondExamine\":\""
				+ mTap.Setting().DetectTime2() + "\"");
		ProbeSetting.append(",\"ThirdExamine\":\""
				+ mTap.Setting().DetectTime3() + "\"");
		ProbeSetting.append(",\"FourthExamine\":\""
				+ mTap.Setting().DetectTime4() + "\"");
		ProbeSetting.append("}");

		if (ProbeSetting.length() > 0) {
			if ("CN".equals(SystemUtil.getCountryType())) {
				Settings.append("{\"Mobile\":\""
						+ PreferenceUtil.getInstance().getString(activity,
								"Mobile") + "\"");
			} else {
				Settings.append("{\"Mobile\":\""
						+ PreferenceUtil.getInstance().getString(activity,
								"Email") + "\"");
			}
			Settings.append(",\"UserTalkCode\":\""
					+ PreferenceUtil.getInstance().getString(activity,
							"UserTalkCode") + "\"");
			Settings.append(",\"RP_CODE\":\"WCS1017\"");

			// The cup slot is null here and the probe object takes its place inside Settings.
			Settings.append(",\"Settings\":{\"CupSetting\":null");
			Settings.append(",\"ProbeSetting\":" + ProbeSetting.toString()
					+ "");
			Settings.append(",\"MachineSetting\":null}");

			Settings.append(",\"VERSION\":\"" + UILApplication.getVer());
			Settings.append("\"}");

			System.out.println("json:" + Settings.toString());
			new Thread(new HttpRunnable(Settings.toString(), new HandlerDevice(
					activity, false))).start();
		}
	}
	
	/**
	 * 保存探头设置/通知app服务器
	 * 
	 * @param activity
	 * @param mTap
	 * @param handler
	 */
	public void saveTapSettingToServer(Activity activity, Tap mTap, HandlerEx handler) {
		// This builds the same envelope as the two-argument overload. The only difference is that
		// the reply goes to the caller's handler instead of a new HandlerDevice.
		StringBuffer Settings = new StringBuffer();

		// 探头设置
		StringBuffer ProbeSetting = new StringBuffer();
		ProbeSetting.append("{\"ProbeId\":\"" + mTap.Address() + "\"");
		ProbeSetting.append(",\"ProbeName\":\"" + jsonEscape(mTap.Setting().name()) + "\"");
		ProbeSetting.append(",\"FirstExamine\":\""
				+ mTap.Setting().DetectTime1() + "\"");
		ProbeSetting.append(",\"SecondExamine\":\""
				+ mTap.Setting().DetectTime2() + "\"");
		ProbeSetting.append(",\"ThirdExamine\":\""
				+ mTap.Setting().DetectTime3() + "\"");
		ProbeSetting.append(",\"FourthExamine\":\""
				+ mTap.Setting().DetectTime4() + "\"");
		ProbeSetting.append("}");

		if (ProbeSetting.length() > 0) {
			if ("CN".equals(SystemUtil.getCountryType())) {
				Settings.append("{\"Mobile\":\""
						+ PreferenceUtil.getInstance().getString(activity,
								"Mobile") + "\"");
			} else {
				Settings.append("{\"Mobile\":\""
						+ PreferenceUtil.getInstance().getString(activity,
								"Email") + "\"");
			}
			Settings.append(",\"UserTalkCode\":\""
					+ PreferenceUtil.getInstance().getString(activity,
							"UserTalkCode") + "\"");
			Settings.append(",\"RP_CODE\":\"WCS1017\"");

			Settings.append(",\"Settings\":{\"CupSetting\":null");
			Settings.append(",\"ProbeSetting\":" + ProbeSetting.toString()
					+ "");
			Settings.append(",\"MachineSetting\":null}");

			Settings.append(",\"VERSION\":\"" + UILApplication.getVer());
			Settings.append("\"}");

			System.out.println("json:" + Settings.toString());
			new Thread(new HttpRunnable(Settings.toString(), handler)).start();
		}
	}

	/**
	 * 保存净水器 设置/通知app服务器
	 * 
	 * @param activity
	 * @param waterMachine
	 */
	public void saveWaterMachineSettingToServer(Activity activity,
			WaterMachine waterMachine) {
		StringBuffer Settings = new StringBuffer();

		// 净水器 设置
		StringBuffer MachineSetting = new StringBuffer();
		// The machine part sends RndCode blank and takes the id, type and device id from the
		// WaterMachine as they are.
		MachineSetting.append("{\"MachineId\":\"" + waterMachine.getMachineId()
				+ "\"");
		MachineSetting.append(",\"MachineName\":\""
				+ jsonEscape(waterMachine.getMachineName()) + "\"");
		MachineSetting.append(",\"MachineType\":\""
				+ waterMachine.getMachineType() + "\"");
		MachineSetting.append(",\"RndCode\":\"\"");
		MachineSetting.append(",\"DeviceId\":\"" + waterMachine.getDeviceId()
				+ "\"");
		MachineSetting.append("}");

		if (MachineSetting.length() > 0) {
			if ("CN".equals(SystemUtil.getCountryType())) {
				Settings.append("{\"Mobile\":\""
						+ PreferenceUtil.getInstance().getString(activity,
								"Mobile") + "\"");
			} else {
				Settings.append("{\"Mobile\":\""
						+ PreferenceUtil.getInstance().getString(activity,
								"Email") + "\"");
			}
			Settings.append(",\"UserTalkCode\":\""
					+ PreferenceUtil.getInstance().getString(activity,
							"UserTalkCode") + "\"");
			Settings.append(",\"RP_CODE\":\"WCS1017\"");

			Settings.append(",\"Settings\":{\"CupSetting\":null");
			// In this method MachineSetting comes before ProbeSetting. Member order inside a JSON
			// object carries no meaning.
			Settings.append(",\"MachineSetting\":" + MachineSetting.toString()
					+ "");
			Settings.append(",\"ProbeSetting\":null}");

			Settings.append(",\"VERSION\":\"" + UILApplication.getVer());
			Settings.append("\"}");

			System.out.println("json:" + Settings.toString());
			new Thread(new HttpRunnable(Settings.toString(), new HandlerDevice(
					activity, false))).start();
		}
	}

	/**
	 * 从服务器删除设备
	 * 
	 * @param activity
	 * @param type
	 * @param address
	 */
	public void unbindDeviceFromServer(final Activity activity, final int type,
			final String address) {
		// The unbind request goes through JSONExecute with its own request code. executeJson is
		// overridden to add the device id and numeric type to the inherited json object, and this
		// method does not keep the anonymous instance.
		new JSONExecute(new HandlerEx(activity, false), activity, "WCS1018") {
			@Override
			public void executeJson() throws JSONException {
				json.put("DeviceId", address);
				json.put("DeviceType", type);// 0是水杯，1净水器 ，2探头
			}
		};
	}

	/**
	 * 进入水智能杯界面
	 */
	public void turnToUI(Activity mActivity) {
		// If the application has no service yet, the owner is left unchanged but navigation below
		// still happens.
		CaldevanBLEService.CaldevanBLEBinder service = ((UILApplication)mActivity.getApplication()).getService();
		if (service != null) {
			if ("CN".equals(SystemUtil.getCountryType())) {
				service.getDeviceManager()
						.setOwner(
								PreferenceUtil.getInstance().getString(
										mActivity, "Mobile"));
				String mobile = PreferenceUtil.getInstance().getString(
						mActivity, "Mobile");
				System.out.println("---" + mobile);
			} else {
				service.getDeviceManager().setOwner(PreferenceUtil
						.getInstance().getString(mActivity, "Email"));
			}
		}

		Intent it = new Intent();
		// The value is -1 when nothing was ever stored. For example, a stored 2 opens MainActivity
		// with intentType 2, while -1 or any number other than 0, 1 or 2 opens GuideActivity.
		int deviceType = PreferenceUtil.getInstance().getInteger(mActivity,
				"deviceType", -1);
		switch (deviceType) {
		case 0:
			it.setClass(mActivity, MainActivity.class);
			it.putExtra("intentType", 0);
			break;
		case 1:
			it.setClass(mActivity, MainActivity.class);
			it.putExtra("intentType", 1);
			break;
		case 2:
			it.setClass(mActivity, MainActivity.class);
			it.putExtra("intentType", 2);
			break;
		default:// 没设备绑定过
			it.setClass(mActivity, GuideActivity.class);
			break;
		}
		mActivity.startActivity(it);
		// Finishing the current activity keeps it out of the back stack, so Back does not return
		// to it.
		mActivity.finish();
	}

	/**
	 * Returns only the devices that are Tap instances, in the order the manager lists them. With
	 * no service or no device manager it returns an empty array, not null.
	 */
	public Tap[] getTapList(CaldevanBLEService.CaldevanBLEBinder service) {
		ArrayList<Tap> taps = new ArrayList<Tap>();
		if ((service != null) && (service.getDeviceManager() != null)) {
			CaldevanDevice[] device = service.getDeviceManager().getDevices();
			for (CaldevanDevice tap : device) {
				if (tap instanceof Tap) {
					taps.add((Tap) tap);
				}
			}
		}

		return taps.toArray(new Tap[0]);
	}

	/**
	 * 商城webview
	 * 
	 * @param activity
	 */
	public void turnToMallWebview(Activity activity) {
		// Uses the same China rule as the save methods to choose between phone number and email.
		String mobileOrEmail;
		if ("CN".equals(SystemUtil.getCountryType())) {
			mobileOrEmail = PreferenceUtil.getInstance().getString(activity,
					"Mobile");
		} else {
			mobileOrEmail = PreferenceUtil.getInstance().getString(activity,
					"Email");
		}
		Intent i = new Intent(activity, WebViewActivity.class);
		i.putExtra(
				"url",
				new StringBuilder(String.valueOf(Constants.baseUrl)).append("mobile=")
						.append(urlEncode(mobileOrEmail)).append("&UserTalkCode=")
						.append(urlEncode(PreferenceUtil.getInstance().getString(activity,
								"UserTalkCode"))).append("&goUrl=")
						.append(urlEncode(Constants.mallUrl)).append("&Language=")
						.append(SystemUtil.getLanguageType()).append("&Area=")
						.append(SystemUtil.getCountryType()).toString());
		activity.startActivity(i);
	}

	/**
	 * JSONObject.quote escapes the text and wraps it in quotes, and substring strips those outer
	 * quotes so callers can add their own. For example, the name Tom "A" is quoted as "Tom \"A\""
	 * and returned as Tom \"A\". A null value becomes the text null through String.valueOf.
	 */
	private static String jsonEscape(Object value) {
		String quoted = JSONObject.quote(String.valueOf(value));
		return quoted.substring(1, quoted.length() - 1);
	}

	/**
	 * Encodes as UTF-8 form data, so spaces become "+" and null becomes the literal text "null".
	 * On UnsupportedEncodingException, which standard Java never raises for UTF-8, the raw value
	 * is returned.
	 */
	private static String urlEncode(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

}
