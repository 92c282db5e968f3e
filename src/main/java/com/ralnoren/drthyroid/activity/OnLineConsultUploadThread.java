package com.ralnoren.drthyroid.activity;

import android.os.Message;

import com.ralnoren.drthyroid.util.FileUploader;
import com.ralnoren.drthyroid.util.ImageCompressor;
import com.ralnoren.drthyroid.util.UserPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Compresses the given image paths and uploads them in one request off the UI thread, then hands the
 * outcome to activity.handler.
 */
class OnLineConsultUploadThread extends Thread {

    final OnLineConsultActivity activity;
    final ArrayList images;

    OnLineConsultUploadThread(OnLineConsultActivity onlineconsultactivity, ArrayList arraylist) {
        super();
        activity = onlineconsultactivity;
        images = arraylist;
    }

    public void run() {
        Message message = Message.obtain();
        ArrayList arraylist = new ArrayList();
        for (int i = 0; i < images.size(); i++) {
            // The compressed file is what gets sent, not the original.
            File file = new File(ImageCompressor.compress((String) images.get(i)));
            arraylist.add(file);
        }

        // With no images nothing is uploaded and no message is sent.
        if (arraylist.size() != 0) {
            Map map = new HashMap();
            map.put("uid", UserPrefs.getUid(activity.context));
            map.put("token", UserPrefs.getToken(activity.context));
            map.put("vcode", "YOUR_VCODE");
            // All files share the field "up_file[]"; uid and token come from saved prefs.
            String result = FileUploader.upload(arraylist, "up_file[]", "https://upload.example/file/UploadMultiFiles/", map);
            // Every outcome is posted: arg1 1 for no reply, an unreadable one or a refusal.
            message.arg1 = 1;
            try {
                if (!result.equals("") && !result.equals("null")) {
                    JSONObject jsonobject = new JSONObject(result);
                    // Only a code 1 reply is posted with arg1 0, so the handler parses it.
                    if (jsonobject.getInt("code") == 1) {
                        message.obj = result;
                        message.arg1 = 0;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                message.obj = "bbbb";
            }
            activity.handler.sendMessage(message);
        }
    }
}
