package com.ralnoren.drthyroid.util;

import android.content.Context;

public class UserPrefs {

	public static String getMobile(Context context) {
		return PrefsHelper.getString(context, "account", "");
	}
	
	public static void saveMedicineWarn(Context context, int role, String nick) {
		PrefsHelper.putString(context, "medicine", role + "," + nick);
		AppLog.log("DDDDD ", getMedicine(context));
	}
	
	public static void saveWarnTime(Context context, long medicineTime) {
		PrefsHelper.putLong(context, "medicineTime", medicineTime);
	}

	public static void setSavedAccount(Context context, String account) {
		PrefsHelper.putString(context, "account", account);
	}
	
	public static void saveRole(Context context, boolean role) {
		PrefsHelper.putBoolean(context, "role", role);
	}
	
	public static String getPassword(Context context) {
		return PrefsHelper.getString(context, "password", "");
	}
	
	public static void setSavedPassword(Context context, String password) {
		PrefsHelper.putString(context, "password", password);
	}
	
	public static String getToken(Context context) {
		return PrefsHelper.getString(context, "tokens", "");
	}
	
	public static void saveTokens(Context context, String tokens) {
		PrefsHelper.putString(context, "tokens", tokens);
	}
	
	public static String getUid(Context context) {
		return PrefsHelper.getString(context, "user_id", "");
	}
	
	public static void setUid(Context context, String user_id) {
		PrefsHelper.putString(context, "user_id", user_id);
	}
	
	public static String getNickname(Context context) {
		return PrefsHelper.getString(context, "nickname", "");
	}
	
	public static void setDisplayName(Context context, String nickname) {
		PrefsHelper.putString(context, "nickname", nickname);
	}
	
	public static String getIcon(Context context) {
		return PrefsHelper.getString(context, "icon", "");
	}
	
	public static void setIcon(Context context, String icon) {
		PrefsHelper.putString(context, "icon", icon);
	}
	
	public static boolean isExpert(Context context) {
		return PrefsHelper.getBoolean(context, "role", false);
	}
	
	public static String getMedicine(Context context) {
		return PrefsHelper.getString(context, "medicine", "0,");
	}
	
	public static long getMedicineTime(Context context) {
		return PrefsHelper.getLong(context, "medicineTime", 0);
	}

	public static boolean isLoggedIn(Context context) {
		return !getUid(context).isEmpty() && !getToken(context).isEmpty();
	}
}
