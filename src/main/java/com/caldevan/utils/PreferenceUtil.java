/*
 * Lazily created singleton that reads and writes the private "user" SharedPreferences file. Every
 * method opens that file by name, so a value written by one method is seen by all the others. save
 * and getUserInfo store and restore a subset of profile fields, and the typed getters return fixed
 * defaults for missing keys. clear wipes the file but keeps the saved mobile number and email.
 */
package com.caldevan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.caldevan.entity.UserInfo;

/**
 * @描述 SharedPreference辅助类
 * 
 */
public class PreferenceUtil {
	private static PreferenceUtil instance;

	private PreferenceUtil() {

	}

	public static PreferenceUtil getInstance() {
		// The instance is created on the first call and reused after that; it holds no state of
		// its own.
		if (instance == null) {
			instance = new PreferenceUtil();
		}
		return instance;
	}

	/**
	 * Missing keys come back as "" or 0. Only the ten fields written by save are restored, so
	 * fields such as IsEasySweat, Language, Area and Ucode keep the defaults of a new UserInfo.
	 */
	public UserInfo getUserInfo(Context context) {
		UserInfo userInfo = new UserInfo();
		SharedPreferences pre = context.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		userInfo.UserId = pre.getString("UserId", "");
		userInfo.NickName = pre.getString("NickName", "");
		userInfo.Mobile = pre.getString("Mobile", "");
		userInfo.Email = pre.getString("Email", "");
		userInfo.Sex = pre.getInt("Sex", 0);
		userInfo.Birthday = pre.getString("Birthday", "");
		userInfo.Height = pre.getString("Height", "");
		userInfo.Weight = pre.getString("Weight", "");
		userInfo.ImgPath = pre.getString("ImgPath", "");
		userInfo.UserTalkCode = pre.getString("UserTalkCode", "");
		return userInfo;
	}

	public void save(Context context, UserInfo userInfo) {
		SharedPreferences pre = context.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		// commit writes synchronously before returning; its success result is not checked.
		pre.edit().putString("UserId", userInfo.getUserId())
				.putString("NickName", userInfo.getNickName())
				.putString("Mobile", userInfo.getMobile())
				.putInt("Sex", userInfo.getSex())
				.putString("Email", userInfo.getEmail())
				.putString("Birthday", userInfo.getBirthday())
				.putString("Height", userInfo.getHeight())
				.putString("Weight", userInfo.getWeight())
				.putString("ImgPath", userInfo.getImgPath())
				.putString("UserTalkCode", userInfo.getUserTalkCode()).commit();
	}

	public void putInteger(Context context, String key, Integer value) {
		SharedPreferences pre = context.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		// The Integer is unboxed, so a null value throws NullPointerException.
		pre.edit().putInt(key, value).commit();
	}

	public void putBoolean(Context context, String key, Boolean value) {
		SharedPreferences pre = context.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		pre.edit().putBoolean(key, value).commit();
	}

	public void putString(Context context, String key, String value) {
		SharedPreferences pre = context.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		pre.edit().putString(key, value).commit();
	}

	public String getString(Context context, String key) {
		SharedPreferences pre = context.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		return pre.getString(key, "");
	}

	public Boolean getBoolean(Context context, String key) {
		SharedPreferences pre = context.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		// An absent key reads as true here and as false in getBoolean2, so choose the method by
		// what an unset flag should mean.
		return pre.getBoolean(key, true);
	}

	public Boolean getBoolean2(Context context, String key) {
		SharedPreferences pre = context.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		return pre.getBoolean(key, false);
	}

	public Boolean getBoolean(Context context, String key, Boolean defValue) {
		SharedPreferences pre = context.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		return pre.getBoolean(key, defValue);
	}

	public Integer getInteger(Context context, String key) {
		SharedPreferences pre = context.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		// An absent key reads as 0.
		return pre.getInt(key, 0);
	}

	public Integer getInteger(Context context, String key, int defValue) {
		SharedPreferences pre = context.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		return pre.getInt(key, defValue);
	}

	/**
	 * 清除用户数据
	 * 
	 * @param context
	 */
	public void clear(Context context) {
		String Mobile = getString(context, "Mobile");
		String Email = getString(context, "Email");
		SharedPreferences pre = context.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		// In a SharedPreferences editor, clear is applied before the puts of the same edit,
		// whatever order they are called in, so Mobile and Email survive. A value that was never
		// stored comes back as "".
		pre.edit().clear().putString("Mobile", Mobile)
				.putString("Email", Email).commit();
	}
}
