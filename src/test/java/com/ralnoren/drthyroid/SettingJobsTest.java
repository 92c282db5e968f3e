/*
 * Drives SettingActivity and FeedBackActivity: the cache size being shown and cleared, logout, and
 * feedback sent to the stub server. Logout is checked after a real sign-in with the password
 * saved. That way both the stored prefs and the open screens can be seen to change.
 */
package com.ralnoren.drthyroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.ralnoren.drthyroid.activity.FeedBackActivity;
import com.ralnoren.drthyroid.activity.LoginActivity;
import com.ralnoren.drthyroid.activity.MainActivity;
import com.ralnoren.drthyroid.activity.SettingActivity;
import com.ralnoren.drthyroid.util.UserPrefs;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Settings and feedback. */
public class SettingJobsTest extends AppTest {

    @Test
    public void settingsShowAndClearTheCacheAndOpenFeedback() throws IOException {
        File cached = new File(app().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 zero bytes go into the cache directory; 2048 / 1024 shows as 2.00KB with two
            // decimals.
            out.write(new byte[2048]);
        }
        SettingActivity setting = start(SettingActivity.class, new Intent());
        View root = setting.getWindow().getDecorView();
        assertEquals("2.00KB", text(root, R.id.version_text));
        click(setting, R.id.clear_cache_frame);
        // Clearing deletes the cached file, and the size then shows as 0K.
        assertEquals("0K", text(root, R.id.version_text));
        assertFalse(cached.exists());
        click(setting, R.id.feedback_click_frame);
        next(FeedBackActivity.class);
    }

    @Test
    public void logoutForgetsTheAccountAndClosesEveryScreen() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.input_mobile, EXPERT);
        type(login, R.id.input_password, PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_save_password)).setChecked(true);
        // Checking save password first makes the password get stored, so logout has something to
        // clear.
        click(login, R.id.btn_login);
        MainActivity main = await(MainActivity.class);
        assertEquals(PASSWORD, UserPrefs.getPassword(app()));
        main.findViewById(R.id.tab4).performClick();
        // The settings button is on the me tab, Module4, which is opened by the tab4 click just
        // before.
        main.getLocalActivityManager().getActivity("Module4").findViewById(R.id.imageButton3).performClick();
        SettingActivity setting = next(SettingActivity.class);
        click(setting, R.id.logout_click_frame);
        LoginActivity again = next(LoginActivity.class);
        // Logout finishes both the main screen and settings as well as opening login.
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
        assertEquals("", UserPrefs.getMobile(app()));
        assertEquals("", UserPrefs.getPassword(app()));
        // The new login screen shows no saved password.
        assertEquals("", text(again.getWindow().getDecorView(), R.id.input_password));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        signIn(EXPERT, PASSWORD);
        FeedBackActivity feedback = start(FeedBackActivity.class, new Intent());
        click(feedback, R.id.uiTopTextRight);
        awaitToast("反馈内容不能为空");
        type(feedback, R.id.input_content, "字体太小");
        click(feedback, R.id.uiTopTextRight);
        awaitToast("反馈提交成功");
        assertTrue(feedback.isFinishing());
        assertEquals("字体太小", server.store.feedback.get(0).comment());
        // The stored feedback carries the uid of the signed-in user.
        assertEquals(server.store.user(EXPERT).uid, server.store.feedback.get(0).uid());
    }
}
