/*
 * Measures and clears the app's cache. getDirSize totals file lengths recursively, formatSize
 * turns a byte count into text with a unit, and getCacheSize and clearCache apply these to the
 * internal cache folder and, when external storage is mounted, to the external one.
 */
package com.ralnoren.drthyroid.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheHelper {

	public static long getDirSize(File dir) {
		long result = 0;
		// A null folder or an unreadable listing throws inside the try, so the total gathered so
		// far is returned, which is 0 for a null folder.
		try {
			File[] list = dir.listFiles();
			for (int i = 0; i < list.length; i++) {
				if (list[i].isDirectory()) {
					result += getDirSize(list[i]);
				} else {
					result += list[i].length();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public static String formatSize(double size) {
		// Each step divides by 1024 once more until the value is under 1. For example, 1536 bytes
		// gives 1.50KB, 3 × 1024 × 1024 bytes gives 3.00MB, and anything below 1024 bytes gives
		// 0K. Values round half up to two decimals.
		String showSize = "";
		double tmp = size / 1024;
		if (tmp < 1) {
			showSize = "0K";
		} else {
			tmp = tmp / 1024;
			if (tmp < 1) {
				showSize = new BigDecimal(Double.toString(size / 1024)).setScale(2,
						BigDecimal.ROUND_HALF_UP).toPlainString()
						+ "KB";
			} else {
				tmp = tmp / 1024;
				if (tmp < 1) {
					showSize = new BigDecimal(Double.toString((size / 1024) / 1024)).setScale(2,
							BigDecimal.ROUND_HALF_UP).toPlainString()
							+ "MB";
				} else {
					tmp = tmp / 1024;
					if (tmp < 1) {
						showSize = new BigDecimal(Double.toString(((size / 1024) / 1024) / 1024))
								.setScale(2, BigDecimal.ROUND_HALF_UP)
								.toPlainString()
								+ "GB";
					} else {
						showSize = new BigDecimal((((size / 1024) / 1024) / 1024) / 1024)
								.setScale(2, BigDecimal.ROUND_HALF_UP)
								.toPlainString()
								+ "TB";
					}
				}
			}
		}
		return showSize;
	}

	public static String getCacheSize(Context context) {
		File files = context.getCacheDir();
		long cacheSize = 0;
		cacheSize += getDirSize(files);
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File externalFile = context.getExternalCacheDir();
			cacheSize += getDirSize(externalFile);
		}
		return formatSize(cacheSize);
	}

	public static void clearCache(Context context) {
		// deleteDir also removes the cache folders themselves, and its result is ignored.
		deleteDir(context.getCacheDir());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			deleteDir(context.getExternalCacheDir());
		}
	}

	private static boolean deleteDir(File dir) {
		// Deletes depth first and stops at the first entry that can't be removed, leaving the rest
		// in place.
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		// The external cache folder is null when that storage can't be used.
		return dir != null && dir.delete();
	}
}
