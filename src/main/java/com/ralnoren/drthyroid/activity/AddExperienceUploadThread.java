/*
 * Compresses each chosen image path on a background thread, then uploads all the files in one
 * multipart request with the user's uid and token. It posts the outcome to the activity's handler.
 * arg1 0, with the raw reply in obj, means the server answered with code 1.
 */
package com.ralnoren.drthyroid.activity;

import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.ralnoren.drthyroid.util.FileUploader;
import com.ralnoren.drthyroid.util.ImageCompressor;
import com.ralnoren.drthyroid.util.UserPrefs;

class AddExperienceUploadThread extends Thread {

	final AddMyExperienceActivity activity;
	/**
	 * Holds local image paths as Strings; the list is untyped, so each element is cast as it is
	 * read.
	 */
	final ArrayList files;

	AddExperienceUploadThread(AddMyExperienceActivity activity, ArrayList files) {
		this.activity = activity;
		this.files = files;
	}

	@Override
	public void run() {
		// A pooled message is taken here and sent once, after the reply has been checked.
		Message msg = Message.obtain();
		String result;

		ArrayList<File> fileList = new ArrayList<File>();
		for (int i = 0; i < files.size(); i++) {
			String localPath = (String) files.get(i);
			// The path the compressor returns replaces the original, so the compressed copy is the
			// file that gets uploaded.
			localPath = ImageCompressor.compress(localPath);
			File file = new File(localPath);
			fileList.add(file);
		}

		// With an empty list nothing is uploaded and no message is posted.
		if (fileList.size() != 0) {

			Map<String, String> params = new HashMap<String, String>();

			params.put("uid", UserPrefs.getUid(activity.context));
			params.put("token", UserPrefs.getToken(activity.context));
			params.put("vcode", "sdagsdfg");
			// Every file goes under the same up_file[] field name, together with the params map.
			result = FileUploader.upload(fileList, "up_file[]",
					"https://upload.example/file/UploadMultiFiles/", params);
			// Every outcome is posted: arg1 1 for no reply, an unreadable one or a refusal.
			msg.arg1 = 1;
			try {
				if (result.equals("") || result.equals("null")) {
				} else {

					JSONObject object = new JSONObject(result);
					int code = object.getInt("code");
					// Only a parsed reply with code 1 clears the failure flag and attaches the
					// reply for the handler.
					if (code == 1) {
						msg.obj = result;
						msg.arg1 = 0;
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
				msg.obj = "bbbb";

			}
			activity.handler.sendMessage(msg);
		}
	}

}
