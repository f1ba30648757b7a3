/*
 * Turns JSON text from the server into entity objects. parseUser reads a nested user object plus
 * the cup, machine and probe arrays into one UserResponse. parseUser2 reads the same user fields
 * from a flat object and sets no device lists. getMachines reads only the machine array and never
 * throws. Because opt* getters are used throughout, a missing field gives "" for strings, 0 for
 * ints and false for booleans instead of an error.
 */
package com.caldevan.utils;

import com.caldevan.entity.UserInfo;
import com.caldevan.entity.UserResponse;
import com.caldevan.entity.WaterCup;
import com.caldevan.entity.WaterMachine;
import com.caldevan.entity.WaterProbe;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseUtil {

	/**
	 * The user fields must sit at the top level of the JSON, not under a UserInfo key; the
	 * returned response carries only the info object.
	 */
	public static UserResponse parseUser2(String responseResult)
			throws JSONException {
		UserResponse response = new UserResponse();
		UserInfo info = new UserInfo();
		// Text that is not a valid JSON object throws JSONException to the caller.
		JSONObject userObject = new JSONObject(responseResult);

		info.setUserId(userObject.optString("UserId"));
		info.setMobile(userObject.optString("Mobile"));
		info.setNickName(userObject.optString("NickName"));
		info.setSex(userObject.optInt("Sex"));
		info.setBirthday(userObject.optString("Birthday"));
		info.setHeight(userObject.optString("Height"));
		info.setWeight(userObject.optString("Weight"));
		info.setImgPath(userObject.optString("ImgPath"));
		// When the server sends an image path, the stored value is replaced by what
		// SystemUtil.getBitmapPath returns for that path and a new random UUID name ending in
		// .jpg. Each parse therefore gets a different file name.
		if (!Tools.isNull(info.getImgPath())) {
			String path = SystemUtil.getBitmapPath(info.ImgPath, UUID
					.randomUUID().toString() + ".jpg");
			info.setImgPath(path);
		}
		info.setIsEasySweat(userObject.optInt("IsEasySweat"));
		info.setUserTalkCode(userObject.optString("UserTalkCode"));
		info.setLanguage(userObject.optString("Language"));
		info.setArea(userObject.optString("Area"));
		info.setEmail(userObject.optString("Email"));
		info.setUcode(userObject.optString("Ucode"));

		response.setInfo(info);

		return response;
	}

	/**
	 * 序列化用户信息和水杯水瓶水探头信息
	 * 
	 * @throws JSONException
	 */
	public static UserResponse parseUser(String responseResult)
			throws JSONException {
		UserResponse response = new UserResponse();
		UserInfo info = new UserInfo();
		JSONObject resonseObject = new JSONObject(responseResult);
		// The UserInfo object must be present; optJSONObject returns null when it is missing, and
		// the next line then throws NullPointerException rather than JSONException.
		JSONObject userObject = resonseObject.optJSONObject("UserInfo");
		info.setUserId(userObject.optString("UserId"));
		info.setMobile(userObject.optString("Mobile"));
		info.setNickName(userObject.optString("NickName"));
		info.setSex(userObject.optInt("Sex"));
		info.setBirthday(userObject.optString("Birthday"));
		info.setHeight(userObject.optString("Height"));
		info.setWeight(userObject.optString("Weight"));
		info.setImgPath(userObject.optString("ImgPath"));
		if (!Tools.isNull(info.getImgPath())) {
			String path = SystemUtil.getBitmapPath(info.ImgPath, UUID
					.randomUUID().toString() + ".jpg");
			info.setImgPath(path);
		}
		info.setIsEasySweat(userObject.optInt("IsEasySweat"));
		info.setUserTalkCode(userObject.optString("UserTalkCode"));
		info.setLanguage(userObject.optString("Language"));
		info.setArea(userObject.optString("Area"));
		info.setEmail(userObject.optString("Email"));
		info.setUcode(userObject.optString("Ucode"));

		response.setInfo(info);

		List<WaterCup> cups = new ArrayList<WaterCup>();
		// The WaterCup, WaterMachine and WaterProbe arrays must all be present, even if empty; a
		// missing array makes optJSONArray return null, and length() then throws. An element that
		// is not an object also gives null and throws on its first read.
		JSONArray cupArray = resonseObject.optJSONArray("WaterCup");
		for (int i = 0; i < cupArray.length(); i++) {
			JSONObject cupObject = cupArray.optJSONObject(i);
			WaterCup cup = new WaterCup();
			cup.setCupId(cupObject.optString("CupId"));
			cup.setCupName(cupObject.optString("CupName"));
			cup.setRemind(cupObject.optBoolean("Remind"));
			cup.setRemindStart(cupObject.optInt("RemindStart"));
			cup.setRemindEnd(cupObject.optInt("RemindEnd"));
			cup.setRemindInterval(cupObject.optInt("RemindInterval"));
			cup.setRemindColor(cupObject.optInt("RemindColor"));
			// The field is read under the key spelled exactly RecommentVol, so the JSON must use
			// that spelling.
			cup.setRecommentVol(cupObject.optInt("RecommentVol"));
			cup.setIsMe(cupObject.optBoolean("IsMe"));
			cups.add(cup);
		}
		// Each list keeps the order of its JSON array, so index i of the list is element i of the
		// array.
		response.setCups(cups);

		List<WaterMachine> machines = new ArrayList<WaterMachine>();
		JSONArray machineArray = resonseObject.optJSONArray("WaterMachine");
		for (int i = 0; i < machineArray.length(); i++) {
			JSONObject machineObject = machineArray.optJSONObject(i);
			WaterMachine machine = new WaterMachine();
			machine.setMachineId(machineObject.optString("MachineId"));
			machine.setMachineName(machineObject.optString("MachineName"));
			machine.setMachineType(machineObject.optString("MachineType"));
			machine.setDeviceId(machineObject.optString("DeviceId"));
			machines.add(machine);
		}
		response.setMachines(machines);

		List<WaterProbe> probes = new ArrayList<WaterProbe>();
		JSONArray probeArray = resonseObject.optJSONArray("WaterProbe");
		for (int i = 0; i < probeArray.length(); i++) {
			JSONObject probeObject = probeArray.optJSONObject(i);
			WaterProbe probe = new WaterProbe();
			probe.setProbeId(probeObject.optString("ProbeId"));
			probe.setProbeName(probeObject.optString("ProbeName"));
			probe.setProbeType(probeObject.optString("ProbeType"));
			probe.setFirstExamine(probeObject.optInt("FirstExamine"));
			probe.setSecondExamine(probeObject.optInt("SecondExamine"));
			probes.add(probe);
		}
		response.setProbes(probes);

		return response;
	}

	/**
	 * 序列化用户的所有净水器信息
	 */
	public static List<WaterMachine> getMachines(String machinesJson) {
		List<WaterMachine> machines = new ArrayList<WaterMachine>();
		try {
			// Null or empty input returns an empty list without parsing anything.
			if (machinesJson != null && machinesJson.length() > 0) {
				JSONObject machinesObject = new JSONObject(machinesJson);
				JSONArray machineArray = machinesObject
						.optJSONArray("WaterMachine");

				for (int i = 0; i < machineArray.length(); i++) {
					JSONObject machineObject = machineArray.optJSONObject(i);
					WaterMachine machine = new WaterMachine();
					machine.setMachineId(machineObject.optString("MachineId"));
					machine.setMachineName(machineObject
							.optString("MachineName"));
					machine.setMachineType(machineObject
							.optString("MachineType"));
					machine.setDeviceId(machineObject.optString("DeviceId"));
					machines.add(machine);
				}
			}
		} catch (Exception ex) {
			// Any error is printed and swallowed; machines parsed before the error stay in the
			// result. Example: if the third array element is not an object, the first two machines
			// are returned. A missing WaterMachine array gives an empty list.
			ex.printStackTrace();
		}
		return machines;
	}
}
