/*
 * Stores the signed-in user's data through PrefsHelper, each value under a fixed key, and keeps
 * the saved password encrypted with an AES key held in the Android keystore under the alias
 * password. getMobile reads the account key that setSavedAccount writes, isExpert reads what
 * saveRole wrote, and isLoggedIn depends on both uid and token being set.
 */
package com.ralnoren.drthyroid.util;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class UserPrefs {

	public static String getMobile(Context context) {
		return PrefsHelper.getString(context, "account", "");
	}
	
	public static void saveMedicineWarn(Context context, int mode, String values) {
		// Stored as the mode, a comma, then values; for example, mode 2 with values 8,20 becomes
		// 2,8,20. The default of 0 followed by a comma means mode 0 with no values.
		PrefsHelper.putString(context, "medicine", mode + "," + values);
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
	
	/**
	 * The saved password is kept encrypted (AES-GCM, as "iv,ciphertext" in Base64) under a key that
	 * stays in the Android keystore. A value that can't be read counts as none saved.
	 */
	public static String getPassword(Context context) {
		String saved = PrefsHelper.getString(context, "password", "");
		// When nothing is saved, the empty string is returned without touching the keystore.
		if (saved.isEmpty()) {
			return saved;
		}
		try {
			// Base64 never contains a comma, so the split gives the IV and then the ciphertext; a
			// value without a comma fails on parts[1] and so reads as none saved.
			String[] parts = saved.split(",");
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, passwordKey(),
					new GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)));
			return new String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}
	
	/** An empty password clears the saved one; one that can't be encrypted is not saved. */
	public static void setSavedPassword(Context context, String password) {
		String saved = "";
		try {
			// A null password throws here and, like any failure, leaves an empty string to be
			// stored, so any previous value is cleared.
			if (!password.isEmpty()) {
				Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
				// No IV is passed, so the cipher creates a fresh random one for each save, which
				// is read back with getIV.
				cipher.init(Cipher.ENCRYPT_MODE, passwordKey());
				byte[] sealed = cipher.doFinal(password.getBytes("UTF-8"));
				saved = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ","
						+ Base64.encodeToString(sealed, Base64.NO_WRAP);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		PrefsHelper.putString(context, "password", saved);
	}

	private static SecretKey passwordKey() throws Exception {
		KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
		// The AndroidKeyStore must be loaded, with null, before any lookup.
		keyStore.load(null);
		// The key is created on first use and reused after that; if it is lost, saved passwords
		// can no longer be decrypted and read as empty.
		if (keyStore.containsAlias("password")) {
			return (SecretKey) keyStore.getKey("password", null);
		}
		KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
		// GCM mode and no padding must match the AES/GCM/NoPadding transformation, or cipher init
		// fails.
		generator.init(new KeyGenParameterSpec.Builder("password",
				KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
				.setBlockModes(KeyProperties.BLOCK_MODE_GCM)
				.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).build());
		return generator.generateKey();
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
		// Both the uid and the token must be non-empty; either one alone doesn't count.
		return !getUid(context).isEmpty() && !getToken(context).isEmpty();
	}
}
