/*
 * Reads and writes typed values in one private SharedPreferences file. Every call fetches that
 * file anew, and the getters return the given default when a key is absent.
 */
package com.ralnoren.drthyroid.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

	/**
	 * All keys share this one file, so a key must always be used with the same type; reading it
	 * through another type's getter throws ClassCastException.
	 */
	private static String fileName = "MovoFile_FILE";

	public static void putLong(Context ctx, String key, long value) {
		SharedPreferences preferences = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(key, value);
		// commit writes synchronously, and its success flag is ignored.
		editor.commit();
	}

	public static void putString(Context ctx, String key, String value) {
		SharedPreferences preferences = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static void putBoolean(Context ctx, String key, boolean value) {
		SharedPreferences preferences = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static long getLong(Context ctx, String key, long defValue) {
		SharedPreferences preferences = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return preferences.getLong(key, defValue);
	}

	public static String getString(Context ctx, String key, String defValue) {
		SharedPreferences preferences = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return preferences.getString(key, defValue);
	}

	public static boolean getBoolean(Context ctx, String key, boolean defValue) {
		SharedPreferences preferences = ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return preferences.getBoolean(key, defValue);
	}

}
