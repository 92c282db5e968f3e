/*
 * Closes MeActivity's sexDialog and opens the system picker over external images. The chosen image
 * comes back to MeActivity's onActivityResult under request code 1.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

// 从相册选择头像
class IllStateOption2Listener implements android.view.View.OnClickListener {
        final MeActivity activity;

        IllStateOption2Listener(MeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.sexDialog.dismiss();
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        }
}
