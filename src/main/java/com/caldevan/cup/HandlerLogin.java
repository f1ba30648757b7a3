package com.caldevan.cup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.caldevan.cup.user.UserFirstEditActivity;
import com.caldevan.entity.UserInfo;
import com.caldevan.entity.UserResponse;
import com.caldevan.entity.WaterCup;
import com.caldevan.entity.WaterMachine;
import com.caldevan.entity.WaterProbe;
import com.caldevan.http.HandlerEx;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.DBUtil;
import com.caldevan.utils.ParseUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.Tools;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply handler of the sign-in and registration requests (LoginActivity, LoginUSActivity,
 * Register). On success the user in ResponseResult is stored in the preferences and the account's
 * devices are restored to this phone. A user signing in here for the first time, or one without a
 * nickname, then completes the profile in UserFirstEditActivity (request 1, result 10; the extra
 * "list" names the restored devices); everyone else goes straight on, as the sign-in screens do
 * on result 10.
 */
public class HandlerLogin extends HandlerEx {

	/** Runs the follow-up on the UI thread (HandlerEx does not run posted Runnables). */
	private final Handler uiHandler;

	public HandlerLogin(Context context, boolean isShowProgress) {
		super(context, isShowProgress);
		uiHandler = new Handler(context.getMainLooper());
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		if (msg.what != 2) {
			return;
		}
		final String responseResult;
		try {
			JSONObject json = new JSONObject((String) msg.obj);
			if (json.optInt("IsSucessed") < 1) {
				return;
			}
			responseResult = json.optString("ResponseResult");
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		// Parsing downloads the user's picture, so it runs off the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final UserResponse response = parse(responseResult);
				if (response == null) {
					return;
				}
				uiHandler.post(new Runnable() {
					@Override
					public void run() {
						onSignedIn(response);
					}
				});
			}
		}).start();
	}

	/**
	 * The sign-in reply carries the user with the device lists ({"UserInfo":{..}, "WaterCup":[..],
	 * "WaterMachine":[..], "WaterProbe":[..]}); the registration reply the bare user.
	 */
	private static UserResponse parse(String responseResult) {
		try {
			JSONObject result = new JSONObject(responseResult);
			if (result.has("UserInfo")) {
				return ParseUtil.parseUser(responseResult);
			}
			return ParseUtil.parseUser2(responseResult);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private void onSignedIn(UserResponse response) {
		UserInfo info = response.getInfo();
		PreferenceUtil.getInstance().save(context, info);
		if (!(context instanceof Activity)) {
			return;
		}
		Activity activity = (Activity) context;
		if (activity.isFinishing()) {
			return;
		}
		ArrayList<String> restored = new ArrayList<String>();
		if (((UILApplication) activity.getApplication()).getService() != null) {
			try {
				DBUtil.getInstance().saveToJar(activity, response);
				restored = restoredNames(response);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		boolean firstHere = PreferenceUtil.getInstance().getBoolean(activity,
				info.getUserId() + "abc", true);
		if (firstHere || Tools.isNull(info.getNickName())) {
			Intent intent = new Intent(activity, UserFirstEditActivity.class);
			intent.putStringArrayListExtra("list", restored);
			activity.startActivityForResult(intent, 1);
		} else {
			activity.setResult(10);
			activity.sendBroadcast(new Intent("caldevan.service.init"));
			CommonUINetUtil.getInstance().turnToUI(activity);
		}
	}

	/** Names of the account's devices now on this phone. */
	private static ArrayList<String> restoredNames(UserResponse response) {
		ArrayList<String> names = new ArrayList<String>();
		for (WaterCup cup : response.getCups()) {
			names.add(Tools.isNull(cup.getCupName()) ? "Caldevan Cup" : cup.getCupName());
		}
		for (WaterMachine machine : response.getMachines()) {
			names.add(Tools.isNull(machine.getMachineName()) ? machine.getMachineId()
					: machine.getMachineName());
		}
		for (WaterProbe probe : response.getProbes()) {
			names.add(Tools.isNull(probe.getProbeName()) ? "Caldevan Tap" : probe.getProbeName());
		}
		return names;
	}
}
