/*
 * Copies the devices from a server user response into the local device manager and into
 * preferences. Cups and probes become device objects with their settings and are saved through the
 * BLE service's manager. Water machines are filtered and stored only as a JSON string in
 * preferences. Along the way it records "deviceType" and "mac", which CommonUINetUtil.turnToUI
 * later reads to choose the start screen.
 */
package com.caldevan.utils;

import android.app.Activity;
import android.content.Context;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.Cup;
import com.caldevan.cup.CupSetting;
import com.caldevan.cup.UILApplication;
import com.caldevan.device.CaldevanContext;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.entity.UserResponse;
import com.caldevan.entity.WaterCup;
import com.caldevan.entity.WaterMachine;
import com.caldevan.entity.WaterProbe;
import com.caldevan.tap.Tap;
import com.caldevan.tap.TapSetting;
import com.caldevan.util.SQLiteDB;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DBUtil {
	private DBUtil() {
	}

	private static DBUtil instance;

	public static DBUtil getInstance() {
		if (instance == null) {
			instance = new DBUtil();
		}
		return instance;
	}

	/**
	 * 用app上的 waterCup 来更新jar
	 * 
	 * @param context
	 * @param response
	 */
	public void saveToJar(Activity context, UserResponse response) {
		// These lists are checked with isEmpty, so the response must supply non-null lists.
		List<WaterCup> cups = response.getCups();
		List<WaterProbe> taps = response.getProbes();
		List<WaterMachine> machines = response.getMachines();

		CaldevanBLEService.CaldevanBLEBinder service = ((UILApplication) context
				.getApplication()).getService();
		// service must be non-null here; only the manager is null-checked.
		CaldevanDeviceManager manager = service.getDeviceManager();
		if (manager != null) {
			if ("CN".equals(SystemUtil.getCountryType())) {
				manager.setOwner(PreferenceUtil.getInstance().getString(
						context, "Mobile"));
				String mobile = PreferenceUtil.getInstance().getString(context,
						"Mobile");
				System.out.println("---" + mobile);
			} else {
				manager.setOwner(PreferenceUtil.getInstance().getString(
						context, "Email"));
			}
		}
		if (!cups.isEmpty()) {
			for (WaterCup cup : cups) {
				String address = cup.getCupId();
				// An empty cup name falls back to "Caldevan Cup".
				Cup jarCup = service
						.getCupManager()
						.newCup(address,
								Tools.isNull(cup.getCupName()) ? "Caldevan Cup"
										: cup.getCupName(), "");

				boolean isRemind = cup.getRemind();// 是否启用提醒通知
				int remindStart = cup.getRemindStart();
				int remindEnd = cup.getRemindEnd();
				int remindInterval = cup.getRemindInterval();
				int recommentVol = cup.getRecommentVol();
				CupSetting setting = jarCup.Setting();
				if (setting != null) {
					setting.RemindEnable(isRemind);
					setting.remindInterval(remindInterval);
					setting.remindStart(remindStart);
					setting.remindEnd(remindEnd);
					setting.haloColor(cup.getRemindColor());
					setting.isMe(cup.getIsMe());
					setting.tagetVol(recommentVol);
				}
				service.getDeviceManager().save(jarCup);
				LogUtil.i("cup--->" + jarCup.toString());

				// This is written for every cup. The last cup's address ends up in "mac", and
				// deviceType is 0 whenever any cup exists.
				PreferenceUtil.getInstance().putInteger(context, "deviceType",
						0);
				PreferenceUtil.getInstance().putString(context, "mac", address);
			}
		}
		if (!taps.isEmpty()) {
			for (WaterProbe tap : taps) {
				// Each probe gets its own CaldevanContext and its own SQLiteDB for its Tap.
				CaldevanContext caldevanContext = new CaldevanContext(context);

				String address = tap.getProbeId();
				Tap jarTap = new Tap(caldevanContext, address, address, "SC001",
						"", new SQLiteDB(context));
				TapSetting setting = jarTap.Setting();
				if (setting != null) {
					setting.name(Tools.isNull(tap.getProbeName()) ? "Caldevan Tap"
							: tap.getProbeName());
					int detectTime1 = tap.getFirstExamine();
					
					// A zero first check time is replaced by 10 o'clock in seconds from midnight.
					// If SystemUtil.getHour returns the hour of day, that is 10 × 3600 = 36000.
					Calendar calendar = Calendar.getInstance();
					calendar.set(Calendar.HOUR_OF_DAY, 10);
					if (detectTime1==0) {
						detectTime1 = SystemUtil.getHour(calendar.getTime()) * 3600;
					}
					setting.DetectTime1(detectTime1);// 为0时默认十点钟

					int detectTime2 = tap.getSecondExamine();
					
					Calendar calendar2 = Calendar.getInstance();
					// The second check time gets the same default at 14 o'clock, which gives
					// 50400. The third and fourth times are not set here.
					calendar2.set(Calendar.HOUR_OF_DAY, 14);
					if (detectTime2 == 0) {
						detectTime2 = SystemUtil.getHour(calendar2.getTime()) * 3600;
					}
					setting.DetectTime2(detectTime2);
				}
				service.getDeviceManager().save(jarTap);
				LogUtil.i("tap--->" + jarTap.toString());
				// A probe sets deviceType 2 only when no value is stored yet. Cups handled earlier
				// therefore keep priority, and otherwise the first probe's address becomes "mac".
				if (PreferenceUtil.getInstance().getInteger(context,
						"deviceType", -1) == -1) {
					PreferenceUtil.getInstance().putInteger(context,
							"deviceType", 2);
					PreferenceUtil.getInstance().putString(context, "mac",
							address);
				}
			}
		}
		if (!machines.isEmpty()) {

			int size = machines.size();
			// The loop walks backwards so that removing an entry does not shift the ones still to
			// be visited. Machines whose DeviceId or MachineId is blank or whitespace-only are
			// dropped from the response's own list.
			for (int i = size - 1; i >= 0; i--) {
				WaterMachine m = machines.get(i);
				if (m.getDeviceId().trim().length() == 0
						|| m.getMachineId().trim().length() == 0) {
					machines.remove(m);
				}
			}
			// saveToMachines is skipped if every machine was filtered out.
			if (!machines.isEmpty())
				saveToMachines(context, machines);
		}
	}

	/**
	 * Stores the machines as {"WaterMachine":[{MachineId, MachineName, MachineType, DeviceId},
	 * ...]} under "machines". It sets deviceType to 1 unconditionally and "mac" to the first
	 * machine's id, so machines override the cup or probe choice made earlier. The list must be
	 * non-empty: get(0) would throw after deviceType was written, and the catch only prints the
	 * stack trace.
	 */
	public void saveToMachines(Context context, List<WaterMachine> machines) {
		try {
			JSONArray json = new JSONArray();
			for (WaterMachine m : machines) {
				JSONObject obj = new JSONObject();
				obj.put("MachineId", m.getMachineId());
				obj.put("MachineName", m.getMachineName());
				obj.put("MachineType", m.getMachineType());
				obj.put("DeviceId", m.getDeviceId());

				json.put(obj);
			}
			JSONObject obj = new JSONObject();
			obj.put("WaterMachine", json);
			PreferenceUtil.getInstance().putInteger(context, "deviceType",
					1);
			PreferenceUtil.getInstance().putString(context, "mac",
					machines.get(0).getMachineId());
			PreferenceUtil.getInstance().putString(context, "machines",
					obj.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
