/*
 * Drives the sign-in flows against AppTest's server and checks what the app saves in UserPrefs and
 * which screen or toast follows each step. The tests cover auto-login from saved credentials,
 * login with and without remembering the password, and the register form's checks in their order.
 * They also cover the send-code countdown, a password reset, and the main screen's tabs and double
 * Back to exit. Toasts and button labels are matched on their exact text, so a change of wording
 * in the app breaks these tests.
 */
package com.ralnoren.drthyroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.ralnoren.drthyroid.AppTest;
import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.UserPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Auto-login, login, register, forgotten password and the main tabs. */
public class EntryJobsTest extends AppTest {

    @Test
    public void autoLoginWithTheSavedAccount() {
        // With a saved account and password, the welcome screen signs in by itself and stores the
        // server's token for that user.
        UserPrefs.setSavedAccount(app(), EXPERT);
        UserPrefs.setSavedPassword(app(), PASSWORD);
        start(WelcomeActivity.class, new Intent());
        await(MainActivity.class);
        assertEquals(server.store.user(EXPERT).token, UserPrefs.getToken(app()));

        // A saved password that the server rejects leads to the login screen instead.
        UserPrefs.setSavedPassword(app(), "wrong-password");
        start(WelcomeActivity.class, new Intent());
        await(LoginActivity.class);

        UserPrefs.setSavedPassword(app(), PASSWORD);
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        // The server is stopped only once the welcome handler holds a what-0 message, and
        // MainActivity must still follow.
        waitFor("version check", () -> welcome.handler.hasMessages(0));
        server.stop();
        await(MainActivity.class);
    }

    @Test
    public void loginRemembersOrClearsTheAccount() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.input_mobile, EXPERT);
        type(login, R.id.input_password, "wrong-password");
        click(login, R.id.btn_login);
        // A rejected password shows a toast and starts no activity.
        awaitToast("密码错误");
        assertNull(shadowOf(app()).getNextStartedActivity());

        type(login, R.id.input_password, PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_save_password)).setChecked(true);
        click(login, R.id.btn_login);
        await(MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(server.store.user(EXPERT).uid, UserPrefs.getUid(app()));
        assertEquals(server.store.user(EXPERT).token, UserPrefs.getToken(app()));
        assertTrue(UserPrefs.isExpert(app()));
        assertEquals(PASSWORD, UserPrefs.getPassword(app()));
        // The raw value in the MovoFile_FILE prefs must be non-empty and must not contain the
        // plain password, while getPassword still returns that password. So the password is kept
        // only in a transformed form.
        String saved = app().getSharedPreferences("MovoFile_FILE", 0).getString("password", "");
        assertFalse(saved, saved.isEmpty() || saved.contains(PASSWORD));

        login = start(LoginActivity.class, new Intent());
        // A new login screen opens with the saved mobile already filled in.
        assertEquals(EXPERT, text(login.getWindow().getDecorView(), R.id.input_mobile));
        click(login, R.id.btn_login);
        await(MainActivity.class);
        // After this second login, the saved mobile and password read back as empty strings.
        assertEquals("", UserPrefs.getMobile(app()));
        assertEquals("", UserPrefs.getPassword(app()));
    }

    @Test
    public void registerChecksTheFormInOrder() {
        click(start(LoginActivity.class, new Intent()), R.id.btn_register);
        RegisterActivity reg = next(RegisterActivity.class);
        Button send = reg.findViewById(R.id.send_code_button);
        String mobile = "13900000001";
        // A 10-digit number is rejected with a toast; the 11-digit one then starts the countdown
        // and disables the button.
        type(reg, R.id.phone_num, "1390000000");
        click(reg, R.id.send_code_button);
        assertEquals("手机号码格式不对", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.phone_num, mobile);
        click(reg, R.id.send_code_button);
        waitFor("countdown", () -> send.getText().toString().endsWith("秒后重新获取"));
        assertFalse(send.isEnabled());

        // Each step mends one field of the form; the fields after it stay wrong, so the order shows.
        String[][] steps = {
                { "手机号码格式不对", "1390000000", "", "", "" },
                { "验证码格式不对", mobile, "", "", "" },
                { "密码必须大于等于8位", mobile, "0000", "1234567", "" },
                { "两次从输入的密码不一致", mobile, "0000", "abcd1234", "abcd123" },
                { "验证码错误", mobile, "0000", "abcd1234", "abcd1234" },
                { "注册成功，请登录", mobile, server.smsCode(mobile), "abcd1234", "abcd1234" } };
        // Each row holds the expected toast, mobile, code, password and repeated password. For
        // example, the third row mends the code, but its password "1234567" has 7 characters, one
        // short of the minimum of 8, so that toast is expected.
        for (String[] step : steps) {
            // Clears earlier toasts so that each step is judged by its own toast.
            ShadowToast.reset();
            type(reg, R.id.phone_num, step[1]);
            type(reg, R.id.verify_input, step[2]);
            type(reg, R.id.password_input, step[3]);
            type(reg, R.id.password_input2, step[4]);
            click(reg, R.id.register_button);
            awaitToast(step[0]);
        }
        // A successful registration closes the screen, and the server then holds the new password.
        assertTrue(reg.isFinishing());
        assertEquals("abcd1234", server.store.user(mobile).password);

        // Sixty seconds of looper time run the countdown out and restore the button's label and
        // state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());

        // A request that gets no reply gives the button back.
        server.stop();
        click(reg, R.id.send_code_button);
        // The button is disabled at the click itself, before any failure is known.
        assertFalse(send.isEnabled());
        waitFor("button back", send::isEnabled);
        assertEquals("获取验证码", send.getText().toString());
    }

    @Test
    public void resetPasswordThenLogin() {
        click(start(LoginActivity.class, new Intent()), R.id.btn_forget_password);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.input_mobile, "13900000002");
        click(forget, R.id.btn_send_code);
        awaitToast("该手机号未注册");
        assertTrue(forget.sendCodeButton.isEnabled());

        type(forget, R.id.input_mobile, EXPERT);
        click(forget, R.id.btn_send_code);
        waitFor("countdown", () -> forget.sendCodeButton.getText().toString().endsWith("秒后重新获取"));
        // The wrong code 0000 gives a toast and leaves submit enabled. The server's real code then
        // resets the password and closes the screen, and the new password must sign in.
        type(forget, R.id.input_code, "0000");
        type(forget, R.id.input_new_password, "newpass99");
        click(forget, R.id.btn_reset);
        awaitToast("验证码错误");
        assertTrue(forget.submitButton.isEnabled());

        type(forget, R.id.input_code, server.smsCode(EXPERT));
        click(forget, R.id.btn_reset);
        waitFor("reset", forget::isFinishing);
        signIn(EXPERT, "newpass99");
    }

    @Test
    public void tabsSwapTheirScreensAndBackTwiceExits() throws InterruptedException {
        MainActivity main = signIn(EXPERT, PASSWORD);
        FrameLayout frame = main.findViewById(R.id.module_content);
        // Tabs are clicked in the order 2, 3, 4, 1. The module name is "Module" + ((i + 1) % 4 +
        // 1), so i = 0 gives Module2 and i = 3 gives (4 % 4) + 1, Module1.
        int[] tabs = { R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab1 };
        Class<?>[] screens = { MessageActivity.class, ServerActivity.class, MeActivity.class, FirstPageActivity.class };
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            Activity tab = main.getLocalActivityManager().getActivity("Module" + ((i + 1) % 4 + 1));
            assertSame(screens[i], tab.getClass());
            // The content frame holds only the current tab's window, never the previous tab's
            // alongside it.
            assertEquals(1, frame.getChildCount());
            assertSame(tab.getWindow().getDecorView(), frame.getChildAt(0));
        }

        // Keys other than Back reach the views: Enter on the focused messages tab opens it.
        assertTrue(main.findViewById(R.id.tab2).requestFocusFromTouch());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertSame(MessageActivity.class, main.getLocalActivityManager().getCurrentActivity().getClass());

        // A first Back only shows the toast.
        back(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(2100); // MainActivity reads the real clock
        // After the pause this Back counts as a first press again, so the activity stays; the Back
        // right after it finishes the activity.
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    /**
     * Sends a whole key press, the down event and then the up event.
     */
    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
