/*
 * Receives the upload thread's message on the given looper and carries the submit forward. With
 * arg1 0, it reads the first returned url into uploadImagePath and calls submitExperience. Any
 * other arg1 shows the upload-failed toast and closes the progress dialog.
 */
package com.ralnoren.drthyroid.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import com.ralnoren.drthyroid.util.AppLog;

class AddExperienceUploadHandler extends Handler {

	final AddMyExperienceActivity activity;

	public AddExperienceUploadHandler(AddMyExperienceActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		// On success obj holds the raw server reply; on the failure path it is not parsed.
		String result = (String) msg.obj;
		Log.e(AddMyExperienceActivity.class.getSimpleName(), "result's " + result);
		switch (msg.arg1) {
		case 0:
			try {
				if (result.equals("") || result.equals("null")) {
				} else {
					JSONObject object = new JSONObject(result);
					int code = object.getInt("code");
					if (code == 1) {
						JSONArray jsonArray = object.getJSONArray("data");
						AppLog.log(AddMyExperienceActivity.class.getSimpleName(), jsonArray.toString());
						if (jsonArray.length() > 0) {
							JSONObject obj = jsonArray.getJSONObject(0);
							activity.uploadImagePath = obj.getString("url");
							activity.submitExperience();
						}
					} else {
						activity.showToast("上传图片失败");
						activity.dismissProgressDialog();
					}
				}
			} catch (Exception e) {
				// A parse error, such as a missing url key, closes the dialog without showing a
				// toast.
				activity.dismissProgressDialog();
				e.printStackTrace();
			}
			break;
		default:
			// The upload failed or was refused.
			activity.showToast("上传图片失败");
			activity.dismissProgressDialog();
			break;
		}
	}
}
