/*
 * Formats and parses dates with SimpleDateFormat, using a new formatter on each call so that no
 * formatter is shared between threads; the default locale and time zone apply.
 */
package com.ralnoren.drthyroid.util;

import java.io.Serializable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public final class DateUtil implements Serializable {

	public static String getCurrentDate() {
		Date currentTime = new Date();
		return format(currentTime, "yyyy-MM-dd");
	}

	public static String format(Date date, String pattern) {
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		return formatter.format(date);
	}

	public static Date parse(String source, String pattern) {
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		// With a ParsePosition, a failed parse returns null instead of throwing, and any text
		// after a match is ignored.
		return formatter.parse(source, new ParsePosition(0));
	}

	public static Date now() {
		GregorianCalendar gc = new GregorianCalendar();
		return gc.getTime();
	}
}
