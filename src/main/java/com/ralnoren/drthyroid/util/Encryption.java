/*
 * Returns the MD5 digest of a string as 32 lowercase hex digits.
 */
package com.ralnoren.drthyroid.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Encryption {

	public static String md5(String message)
			throws UnsupportedEncodingException, NoSuchAlgorithmException {
		MessageDigest m = MessageDigest.getInstance("MD5");
		// Characters outside US-ASCII are encoded as '?', so strings that differ only in such
		// characters get the same digest.
		m.update(message.getBytes("US-ASCII"));
		byte[] byteArray = m.digest();
		StringBuffer hexValue = new StringBuffer();
		for (int i = 0; i < byteArray.length; i++) {
			// Each byte yields two digits, high nibble first, so 0x0a becomes 0a with its leading
			// zero kept.
			hexValue.append(Character.forDigit((byteArray[i] & 0xf0) >> 4, 16));
			hexValue.append(Character.forDigit(byteArray[i] & 0xf, 16));
		}
		return hexValue.toString();
	}
}
