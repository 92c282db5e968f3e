/*
 * Posts the given cid with the stored uid and token to user/updateCid; when nobody is logged in,
 * both uid and token are sent as empty strings.
 */
package com.ralnoren.drthyroid.util;

import android.content.Context;

import com.loopj.android.http.RequestParams;

public class CidUpdater {

	public static void updateCid(Context context, String cid) {
		RequestParams params = new RequestParams();
		params.put("cid", cid);
		params.put("uid", UserPrefs.getUid(context));
		params.put("token", UserPrefs.getToken(context));
		ApiClient.request("user/updateCid", params, new CidUpdateHandler());
	}

}
