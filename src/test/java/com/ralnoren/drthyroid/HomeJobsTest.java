/*
 * Tests the home tab and the web screens. Each test seeds the StubServer through patient posts,
 * signs in, and reads the home activity that MainActivity shows after sign-in. Checks cover the
 * latest consult and experience cards, badge counts and their visibility by role, navigation from
 * each entry, banner rotation and which URL each web screen loads. pullDown refreshes the home
 * scroll view through real touch events.
 */
package com.ralnoren.drthyroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ralnoren.drthyroid.activity.ActionWebActivity;
import com.ralnoren.drthyroid.activity.AllConsultActivity;
import com.ralnoren.drthyroid.activity.AllExperienceActivity;
import com.ralnoren.drthyroid.activity.ConsultChatActivity;
import com.ralnoren.drthyroid.activity.ExperienceMessageActivity;
import com.ralnoren.drthyroid.activity.NoReturnConsultActivity;
import com.ralnoren.drthyroid.activity.OnLineConsultActivity;
import com.ralnoren.drthyroid.activity.SingleWebViewActivity;

import org.junit.Test;

import java.io.IOException;

import stubserver.Store;

/** The home tab and web pages, from the main tabs against the stand-in server. */
public class HomeJobsTest extends AppTest {
    private static final String PATIENT = "13900000001";

    /** A patient posts through the API, as the app does: path and its fields after uid and token. */
    private void patientPosts(String path, String... fields) {
        // Creates the patient on first use, with a fixed token. Later posts reuse that user and
        // token.
        Store.User u = server.store.user(PATIENT);
        if (u == null) {
            u = server.store.addUser(PATIENT, PASSWORD, 0);
            u.token = "patient-token";
        }
        post(u.uid, u.token, path, fields);
    }

    /** A finger drags the view down by 600 px and lifts. */
    private static void pullDown(View view) {
        // Thirteen events: DOWN at y 10, then MOVE every 50 px down to y 610. The event time
        // equals the offset. UP follows at the same y.
        for (int y = 0; y <= 600; y += 50) {
            int action = y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, y, action, 100, 10 + y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 700, MotionEvent.ACTION_UP, 100, 610, 0));
    }

    private static void opens(Activity main, int id, Class<?> screen) {
        // Checks only the class of the next started screen, so each call drains one launch.
        click(main, id);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeShowsTheLatestAndOpensEachScreen() throws IOException {
        patientPosts("Experience/NewExperience", "content", "按时服药三个月", "hospital", "人民医院", "doctor", "王医生");
        Activity main = signIn(EXPERT, PASSWORD).getLocalActivityManager().getCurrentActivity();
        View home = main.getWindow().getDecorView();
        // No consult yet: the empty theme list skips only the consult card.
        waitFor("experience card", () -> text(home, R.id.txt_experience_content).equals("按时服药三个月"));
        // The experience badge counts the one new experience. The consult badge stays gone with no
        // consults.
        assertEquals("1", text(home, R.id.allExperience));
        assertEquals(View.VISIBLE, main.findViewById(R.id.allExperience).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.allTheme).getVisibility());

        // Posted after the home has loaded, so it only appears once the pull-down reloads the
        // page.
        patientPosts("theme/newTheme", "content", "颈部肿大怎么办", "images", "");
        pullDown(main.findViewById(R.id.pull_refresh_scroll));
        waitFor("consult card", () -> text(home, R.id.txt_consult_content).equals("颈部肿大怎么办"));
        assertEquals("王医生", text(home, R.id.txt_doctor));
        assertEquals("人民医院", text(home, R.id.txt_hospital));
        // The expert sees a count of one new unanswered consult, and the entry for unanswered
        // consults.
        assertEquals("1", text(home, R.id.new_theme_hint));
        assertEquals("1", text(home, R.id.allTheme));
        assertEquals(View.VISIBLE, main.findViewById(R.id.allExperience).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_return_consult_layout).getVisibility());

        opens(main, R.id.online_consult_layout, OnLineConsultActivity.class);
        opens(main, R.id.no_return_consult_layout, NoReturnConsultActivity.class);
        opens(main, R.id.all_consult_layout, AllConsultActivity.class);
        opens(main, R.id.all_experience_layout, AllExperienceActivity.class);
        opens(main, R.id.experience_layout, ExperienceMessageActivity.class);
        click(main, R.id.consult_chat_layout);
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(ConsultChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the consult's pid as "id", with "can" set to true for this
        // expert.
        assertEquals(server.store.consults.get(0).pid, chat.getStringExtra("id"));
        assertTrue(chat.getBooleanExtra("can", false));
    }

    @Test
    public void patientSeesNoExpertEntryAndBadgesOnlyAboveZero() throws IOException {
        patientPosts("theme/newTheme", "content", "问题", "images", "");
        // Marked answered directly in the Store before the patient signs in.
        server.store.consults.get(0).answered = true;
        Activity main = signIn(PATIENT, PASSWORD).getLocalActivityManager().getCurrentActivity();
        View home = main.getWindow().getDecorView();
        waitFor("consult card", () -> text(home, R.id.txt_consult_content).equals("问题"));
        // For the patient, the expert-only entry and the new-consult hint are gone. The experience
        // badge hides at zero, and the consult badge shows.
        assertEquals(View.GONE, main.findViewById(R.id.no_return_consult_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.new_theme_hint).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.allExperience).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.allTheme).getVisibility());
    }

    @Test
    public void bannersRotateAndOpenTheirPage() throws IOException {
        // Experiences but no consult yet: the banners load all the same.
        patientPosts("Experience/NewExperience", "content", "经验", "hospital", "人民医院", "doctor", "王医生");
        Activity main = signIn(EXPERT, PASSWORD).getLocalActivityManager().getCurrentActivity();
        View home = main.getWindow().getDecorView();
        waitFor("experience card", () -> text(home, R.id.txt_experience_content).equals("经验"));
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        ViewGroup dots = (ViewGroup) main.findViewById(R.id.indicator_layout);
        // One indicator dot per slide, four in all. Only the current slide's dot is enabled.
        assertEquals(4, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isEnabled());
        // The banner advances by itself, and the dots follow: dot 1 is enabled, dot 0 is not.
        waitFor("rotation", () -> pager.getCurrentItem() == 1);
        assertTrue(dots.getChildAt(1).isEnabled());
        assertFalse(dots.getChildAt(0).isEnabled());

        // The server's slide images are 320 px wide; the placeholder is 48.
        ImageView banner = (ImageView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        waitFor("banner image", () -> banner.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth() == 320);
        // A banner tap opens SingleWebViewActivity on that slide's page, built on the API base.
        banner.performClick();
        SingleWebViewActivity web = next(SingleWebViewActivity.class);
        WebView view = (WebView) web.findViewById(R.id.webview);
        assertEquals("http://api.example/pages/slide1.html", shadowOf(view).getLastLoadedUrl());
        // The web screen's back button finishes it.
        click(web, R.id.back_button);
        assertTrue(web.isFinishing());

        // ActionWebActivity takes a relative "url" extra and loads it on a different base than the
        // banner page's.
        ActionWebActivity action = start(ActionWebActivity.class, new Intent().putExtra("url", "pages/slide2.html"));
        view = (WebView) action.findViewById(R.id.webview);
        assertEquals("http://app.example/pages/slide2.html", shadowOf(view).getLastLoadedUrl());
    }
}
