/*
 * Base for Robolectric tests that drive the app's real screens against a local StubServer. Each
 * test gets a fresh server and keystore provider, then uses the helpers here. They start
 * activities, type and click, and wait for asynchronous answers while advancing the main looper.
 * They also act as a second device through direct HTTP calls. signIn chains these helpers, and
 * server.store holds the server's data for assertions.
 */
package com.ralnoren.drthyroid;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.ralnoren.drthyroid.activity.LoginActivity;
import com.ralnoren.drthyroid.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.Security;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server (stubs/server), started fresh for
 * each test on the address that the app's hosts resolve to (stubs/hosts).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The expert account the stand-in server is seeded with. */
    protected static final String EXPERT = "13800000000";
    /**
     * Shared by the expert account and by the users the tests add.
     */
    protected static final String PASSWORD = "12345678";

    /**
     * Created anew in startServer and stopped in stopServer, so every test talks to its own
     * server.
     */
    protected StubServer server;

    @Before
    public void startServer() {
        // The app's StrictMode policy ends the process on a leaked closable. Here one JVM runs every
        // test and no activity is destroyed, so what they leave open is only logged.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects().detectLeakedClosableObjects().penaltyLog().build());
        // The device's keystore, which keeps the key of the saved password.
        Security.removeProvider("AndroidKeyStore");
        // Security.addProvider does nothing when a provider of the same name is already installed.
        // Removing first lets this registration take effect in every test, since all tests share
        // one JVM.
        Security.addProvider(new TestKeyStore());
        // Subclasses change the number passed here by overriding versionCode().
        server = StubServer.start(80, versionCode());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected int versionCode() {
        // 0 unless a subclass overrides it. It is read once per test, when the server starts.
        return 0;
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper and the clock run, 100 ms a step, until the condition holds (20 s at most). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, not Robolectric's clock. A condition that never holds
        // fails after about 20 real seconds, however much simulated time the idling has advanced.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Advances the simulated clock and runs the main-looper tasks that come due, such as
            // delayed posts and callbacks that HTTP threads queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Checked before the deadline, so a condition that becomes true on the last step still
            // passes.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // Gives real background threads, such as the server and the HTTP client, time to
                // make progress between steps.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, which must be of the given class, created and resumed. */
    protected static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // activity can be taken only once.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the returned activity has its views and has
        // begun its own requests.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the app starts an activity of the given class, then creates and resumes it. */
    protected static <T extends Activity> T await(Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            // peek leaves the queue untouched, so only next() consumes. If a different activity
            // sits at the head of the queue, it is never skipped and the wait times out.
            Intent intent = shadowOf(app()).peekNextStartedActivity();
            return intent != null && intent.getComponent().getClassName().equals(type.getName());
        });
        return next(type);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass overwrites the intent's component, so callers can pass a bare new Intent()
        // carrying only extras.
        return Robolectric.buildActivity(type, intent.setClass(app(), type)).setup().get();
    }

    /**
     * Sets the text directly, with no key events. setText still fires the view's TextWatchers, so
     * watchers such as the submit-button check still run.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Gives a plain assertion failure when the id is not in the current layout, rather than a
        // NullPointerException.
        assertNotNull(view);
        view.performClick();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void awaitToast(String text) {
        // Compares only the most recent toast. A toast already replaced by a later one before a
        // check is missed.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Another device: calls the server directly, as the app of the user with this uid and token
     * would, with the fields after them; the server must answer code 1.
     */
    protected static JSONObject post(String uid, String token, String path, String... pairs) {
        try {
            // Only the values are URL-encoded; uid, token and field names go in as given. For
            // example, post(null, null, "auth/Login", "mobile", "m", "password", "p") sends
            // "mobile=m&password=p". With uid "7" and token "t" the form starts "uid=7&token=t&".
            // pairs must hold name/value couples; an odd count throws
            // ArrayIndexOutOfBoundsException.
            StringBuilder form = new StringBuilder(uid == null ? "" : "uid=" + uid + "&token=" + token);
            for (int i = 0; i < pairs.length; i += 2) {
                form.append(form.length() == 0 ? "" : "&").append(pairs[i]).append('=')
                        .append(URLEncoder.encode(pairs[i + 1], UTF_8));
            }
            HttpURLConnection http = (HttpURLConnection) new URL("https://api.server.example/" + path).openConnection();
            // Turning on output makes HttpURLConnection send a POST with the form as its body.
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.toString().getBytes(UTF_8));
            }
            // getInputStream throws IOException on an HTTP error status, and that becomes an
            // AssertionError below.
            JSONObject answer = new JSONObject(new String(http.getInputStream().readAllBytes(), UTF_8));
            // Uses the whole answer as the failure message, so a rejected call shows what the
            // server said.
            assertEquals(answer.toString(), 1, answer.getInt("code"));
            return answer;
        } catch (IOException | JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the login screen, as a person would, and returns the main tabs it opens. */
    protected MainActivity signIn(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.input_mobile, mobile);
        type(login, R.id.input_password, password);
        click(login, R.id.btn_login);
        // Fails after the waitFor timeout if the login never opens MainActivity.
        return await(MainActivity.class);
    }

    /** The gallery's media store: a picked row's _data is the path of the file the test wrote. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so one value serves every instance and outlives a test. A test must set it
         * before triggering a pick.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // Ignores the URI, projection, selection and order. Every query returns one row with
            // only the DATA column holding path, so code asking for any other column by name finds
            // none.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Reports every URI as a JPEG.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update change nothing, so the provider reads as a fixed one-row
            // store.
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    /** A small real JPEG of one colour. */
    static File jpeg(File file, int colour) throws IOException {
        // 64 by 48 pixels in RGB without alpha, a form the JDK's JPEG writer accepts. JPEG is
        // lossy, so decoded pixels may differ slightly from colour.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, colour);
            }
        }
        // Creates missing parent directories so a path in a fresh directory can be written.
        file.getParentFile().mkdirs();
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
