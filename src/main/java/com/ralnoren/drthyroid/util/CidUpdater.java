package com.ralnoren.drthyroid.util;

import android.content.Context;

import com.a.a.a.v;

public class CidUpdater {

	public static void updateCid(Context context, String cid) {
		v params = new v();
		params.a("cid", cid);
		params.a("uid", UserPrefs.getUserId(context));
		params.a("token", UserPrefs.getTokens(context));
		ApiClient.post("user/updateCid", params, new CidUpdateHandler());
	}

}
