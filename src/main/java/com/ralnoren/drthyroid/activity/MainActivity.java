/*
 * Tab host with four tabs, each of which embeds another activity through the ActivityGroup's local
 * activity manager. A tab click sets currentTab, and switchTab replaces the content frame with the
 * decor view of that tab's activity. bindTabs clicks the first tab, so the home screen shows at
 * start. The Back key is intercepted, so two presses within two seconds are needed to leave.
 */
package com.ralnoren.drthyroid.activity;

import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.config.AppApplication;
import com.igexin.sdk.PushManager;

import java.util.Date;

public class MainActivity extends ActivityGroup implements View.OnClickListener {
    private Context context;
    private FrameLayout contentLayout;

    private static final int MODULE_FIRST = 1;

    private static final int MODULE_MESSAGE = 2;

    private static final int MODULE_SERVER = 3;

    private static final int MODULE_ME = 4;

    private RadioButton tabFirst;
    private RadioButton tabMessage;
    private RadioButton tabServer;
    private RadioButton tabMe;

    /**
     * Starts at the epoch, so the first Back press always counts as more than 2000 ms after the
     * last one and shows the hint.
     */
    private Date lastBackTime = new Date(0);

    /**
     * A single toast is reused, so a new message replaces the text of the one shown instead of
     * stacking another toast.
     */
    private Toast toast;

    /**
     * -1 means no tab has been chosen yet. It differs from every MODULE_ value, so the first click
     * on any tab switches.
     */
    private int currentTab = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    private void bindTabs() {
        contentLayout = (FrameLayout) findViewById(R.id.module_content);
        tabFirst = (RadioButton) findViewById(R.id.tab1);
        tabMessage = (RadioButton) findViewById(R.id.tab2);
        tabServer = (RadioButton) findViewById(R.id.tab3);
        tabMe = (RadioButton) findViewById(R.id.tab4);

        tabFirst.setOnClickListener(this);
        tabMessage.setOnClickListener(this);
        tabServer.setOnClickListener(this);
        tabMe.setOnClickListener(this);

        // performClick runs onClick for tab1. Because currentTab is still -1, this shows the home
        // module.
        tabFirst.performClick();

    }

    /**
     * Each tab uses a fixed id, "Module1" to "Module4". With FLAG_ACTIVITY_SINGLE_TOP, the local
     * activity manager reuses the running activity for that id and delivers onNewIntent to it.
     * Only the view placed in contentLayout changes.
     */
    private void switchTab() {
        switch (currentTab) {
            case MODULE_FIRST:
                tabFirst.setChecked(true);
                contentLayout.removeAllViews();
                contentLayout.addView(getLocalActivityManager()
                        .startActivity("Module1",
                                new Intent(this, FirstPageActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                        .getDecorView());
                break;
            case MODULE_MESSAGE:
                tabMessage.setChecked(true);
                contentLayout.removeAllViews();
                contentLayout.addView(getLocalActivityManager()
                        .startActivity("Module2",
                                new Intent(this, MessageActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                        .getDecorView());
                break;
            case MODULE_SERVER:
                tabServer.setChecked(true);
                contentLayout.removeAllViews();
                contentLayout.addView(getLocalActivityManager()
                        .startActivity("Module3",
                                new Intent(this, ServerActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                        .getDecorView());
                break;
            case MODULE_ME:
                tabMe.setChecked(true);
                contentLayout.removeAllViews();
                contentLayout.addView(getLocalActivityManager()
                        .startActivity("Module4",
                                new Intent(this, MeActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                        .getDecorView());
                break;
            // Any other value is reset to the home tab.
            default:
                currentTab = MODULE_FIRST;
                tabFirst.setChecked(true);
                contentLayout.removeAllViews();
                contentLayout.addView(getLocalActivityManager()
                        .startActivity("Module1",
                                new Intent(this, FirstPageActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                        .getDecorView());
        }
    }

    public void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), text,
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }

        toast.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only Back on key-up is handled: a second press within 2000 ms finishes the activity.
        // Back events are consumed here; every other key goes on to super and so to the tab shown.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            // If the previous press was at time t, a second press at t+1500 ms finishes the
            // activity. A press at t+2500 ms shows the hint again and starts a new window.
            if (System.currentTimeMillis() - lastBackTime.getTime() > 2000) {
                showToast(getString(R.string.press_again_to_exit));
                lastBackTime = new Date(System.currentTimeMillis());
            } else {
                finish();
            }
        }
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab already shown does nothing, so its activity is not started again and its
        // view is not re-added.
        switch (v.getId()) {
            case R.id.tab1:
                if (currentTab != MODULE_FIRST) {
                    currentTab = MODULE_FIRST;
                    switchTab();
                }
                break;
            case R.id.tab2:
                if (currentTab != MODULE_MESSAGE) {
                    currentTab = MODULE_MESSAGE;
                    switchTab();
                }
                break;
            case R.id.tab3:
                if (currentTab != MODULE_SERVER) {
                    currentTab = MODULE_SERVER;
                    switchTab();
                }
                break;
            case R.id.tab4:
                if (currentTab != MODULE_ME) {
                    currentTab = MODULE_ME;
                    switchTab();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Adds this activity to the application's activity list, as FirstPageActivity also does.
        AppApplication.getInstance().addActivity(this);
        PushManager.getInstance().initialize(this.getApplicationContext());
        setContentView(R.layout.activity_main);
        bindTabs();
        prepare();
    }

    private void prepare() {

    }
}
