package com.ralnoren.drthyroid.util;

import android.content.Context;

public class UserPrefs {

	public static String getAccount(Context context) {
		return PrefsHelper.getString(context, "account", "");
	}
	
	public static void saveMedicine(Context context, int role, String nick) {
		PrefsHelper.putString(context, "medicine", role + "," + nick);
		AppLog.e("DDDDD ", getMedicine(context));
	}
	
	public static void saveMedicineTime(Context context, long medicineTime) {
		PrefsHelper.putLong(context, "medicineTime", medicineTime);
	}

	public static void saveAccount(Context context, String account) {
		PrefsHelper.putString(context, "account", account);
	}
	
	public static void saveRole(Context context, boolean role) {
		PrefsHelper.putBoolean(context, "role", role);
	}
	
	public static String getPassword(Context context) {
		return PrefsHelper.getString(context, "password", "");
	}
	
	public static void savePassword(Context context, String password) {
		PrefsHelper.putString(context, "password", password);
	}
	
	public static String getTokens(Context context) {
		return PrefsHelper.getString(context, "tokens", "");
	}
	
	public static void saveTokens(Context context, String tokens) {
		PrefsHelper.putString(context, "tokens", tokens);
	}
	
	public static String getUserId(Context context) {
		return PrefsHelper.getString(context, "user_id", "");
	}
	
	public static void saveUserId(Context context, String user_id) {
		PrefsHelper.putString(context, "user_id", user_id);
	}
	
	public static String getNickname(Context context) {
		return PrefsHelper.getString(context, "nickname", "");
	}
	
	public static void saveNickname(Context context, String nickname) {
		PrefsHelper.putString(context, "nickname", nickname);
	}
	
	public static String getIcon(Context context) {
		return PrefsHelper.getString(context, "icon", "");
	}
	
	public static void saveIcon(Context context, String icon) {
		PrefsHelper.putString(context, "icon", icon);
	}
	
	public static boolean isRole(Context context) {
		return PrefsHelper.getBoolean(context, "role", false);
	}
	
	public static String getMedicine(Context context) {
		return PrefsHelper.getString(context, "medicine", "0,");
	}
	
	public static long getMedicineTime(Context context) {
		return PrefsHelper.getLong(context, "medicineTime", 0);
	}
}
