/*
 * Base class for the app's screens. Every screen gets portrait orientation and no title bar, and
 * pause and resume are reported to the MobclickAgent analytics agent. Subclasses share one
 * progress-dialog slot and one reusable centred toast. Subclasses must call super.onCreate before
 * setContentView.
 */
package com.ralnoren.drthyroid.activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.Window;
import android.widget.Toast;

import com.ralnoren.drthyroid.util.DialogUtil;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends FragmentActivity {
    /**
     * Holds at most one progress dialog: showing a new one dismisses the old one, and dismissing
     * sets this back to null.
     */
    public Dialog progressDialog = null;

    private Toast toast;

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showProgressDialog(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = DialogUtil.createProgressDialog(this, msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void showToast(String msg) {
        // One Toast is made on first use and then reused, so quick repeat calls replace the text
        // on screen instead of queueing new toasts. It uses the application context rather than
        // this activity.
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature only works before content is added, which is why subclasses call
        // setContentView only after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
