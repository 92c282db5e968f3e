/*
 * Wraps android.util.Log behind the enabled switch; nothing in this class sets it to true, so as
 * written each call returns 0 without logging.
 */
package com.ralnoren.drthyroid.util;

import android.util.Log;

public class AppLog {

	private static boolean enabled = false;

	public static int debug(String tag, String msg) {
		if (enabled) {
			return Log.d(tag, msg);
		}
		return 0;
	}

	public static int log(String tag, String msg) {
		if (enabled) {
			return Log.e(tag, msg);
		}
		return 0;
	}
}
