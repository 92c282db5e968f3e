/*
 * Compresses the chosen images and uploads them in one multipart request on a background thread,
 * then reports to the activity's handler through a Message. Each path goes through
 * ImageCompressor, and the returned path is uploaded under the form field up_file[] together with
 * the user's uid and token. arg1 is 0, with the raw reply in obj, only when the reply parses with
 * code 1.
 */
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

class MeUploadImagesThread extends Thread {
        final MeActivity activity;

        MeUploadImagesThread(MeActivity activity, ArrayList paths) {
            this.activity = activity;
            this.paths = paths;
        }

        /**
         * A raw list whose elements are cast to String, so it must hold only path strings.
         */
        final ArrayList paths;

        public void run() {
            Message msg = Message.obtain();
            ArrayList<File> files = new ArrayList<File>();
            for (int i = 0; i < paths.size(); ++i) {
                files.add(new File(ImageCompressor.compress((String) paths
                        .get(i))));
            }


            // With no paths, nothing is uploaded and no message is sent.
            if (files.size() != 0) {
                Map<String, String> attachMap = new HashMap<String, String>();
                attachMap.put("uid", UserPrefs.getUid(activity.context));
                attachMap.put("token", UserPrefs.getToken(activity.context));
                attachMap.put("vcode", "VCODE_PLACEHOLDER");
                String result = FileUploader.upload(files, "up_file[]",
                        "https://server.example/file/UploadMultiFiles/",
                        attachMap);
                // Every outcome is posted: arg1 1 for no reply, an unreadable one or a refusal.
                msg.arg1 = 1;
                try {
                    if (!result.equals("") && !result.equals("null")) {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 1) {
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
