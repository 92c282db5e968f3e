/*
 * Covers ShowImageActivity, which loads the server path in its image extra and closes on a tap,
 * and checks that the plain screens open with their own title bars. Loading is asynchronous, so
 * the checks wait for the spinner to hide or for a toast to appear.
 */
package com.ralnoren.drthyroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoren.drthyroid.activity.ConsultMessageActivity;
import com.ralnoren.drthyroid.activity.MainActivity;
import com.ralnoren.drthyroid.activity.SetNewPassword;
import com.ralnoren.drthyroid.activity.ShowImageActivity;
import com.ralnoren.drthyroid.activity.TestActivity;
import com.ralnoren.drthyroid.util.AppLog;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** The image viewer and the plain screens. */
public class ScreensTest extends AppTest {

    private static ShowImageActivity showImage(String path) {
        // Starts the viewer with the server path in the image extra.
        return start(ShowImageActivity.class, new Intent().putExtra("image", path));
    }

    @Test
    public void anImageIsShownAndATapClosesIt() {
        // The same bytes as slide2.png are served under a new path.
        server.store.files.put("/images/scan.png", server.store.files.get("/images/slide2.png"));
        ShowImageActivity show;
        synchronized (server.store) { // holds the server's answer back while the screen opens
            show = showImage("/images/scan.png");
            // While the lock is held the answer cannot arrive, so the spinner must still be
            // visible at this point.
            assertEquals(View.VISIBLE, show.findViewById(R.id.loading).getVisibility());
        }
        View progress = show.findViewById(R.id.loading);
        ImageView photo = show.findViewById(R.id.show_image);
        waitFor("the image", () -> progress.getVisibility() == View.GONE);
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap, which must close the viewer.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        waitFor("closed by the tap", show::isFinishing);
    }

    @Test
    public void aFailedImageSaysWhy() {
        // A path with no file on the server makes the load fail; the spinner is hidden and the
        // error is shown as a toast.
        View progress = showImage("/images/none.png").findViewById(R.id.loading);
        awaitToast("Input/Output error");
        assertEquals(View.GONE, progress.getVisibility());
    }

    private static String title(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Reads the first text view of the layout's first child, the title in these layouts' top
        // bars; it throws ClassCastException if a layout is built differently.
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void plainScreensOpenWithTheirLayouts() throws Exception {
        MainActivity main = signIn(EXPERT, PASSWORD);
        main.findViewById(R.id.tab3).performClick();
        assertEquals("服务", title(main.getLocalActivityManager().getActivity("Module3")));
        assertEquals("咨询消息", title(start(ConsultMessageActivity.class, new Intent())));
        assertEquals("设置新密码", title(start(SetNewPassword.class, new Intent())));

        // AppLog's private static enabled flag is switched on by reflection so that TestActivity's
        // log under tag sss is recorded; finally switches it off again so it does not carry into
        // later tests.
        Field logging = AppLog.class.getDeclaredField("enabled");
        logging.setAccessible(true);
        logging.set(null, true);
        try {
            assertNotNull(start(TestActivity.class, new Intent()).findViewById(R.id.tab1));
            // The reply is logged only after its request finishes, so the test waits for the first
            // entry.
            waitFor("the reply logged", () -> !ShadowLog.getLogsForTag("sss").isEmpty());
            assertTrue(ShadowLog.getLogsForTag("sss").get(0).msg.contains("请先登录"));
        } finally {
            logging.set(null, false);
        }
    }
}
