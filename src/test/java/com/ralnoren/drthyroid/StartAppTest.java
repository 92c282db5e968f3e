/*
 * Starts the app from its launcher intent under Robolectric, the way a device would, and follows
 * each activity it starts until none follows for 3 seconds of real time. The first test then
 * prints the class of the final screen, saves a picture of it and expects the login screen. The
 * second test restarts the stub server on version 2 and checks three cases: the update dialog's
 * download button, cancelling the dialog, and getting no version answer at all. In both of the
 * last two cases the app goes on to the login screen.
 */
package com.ralnoren.drthyroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ralnoren.drthyroid.activity.LoginActivity;
import com.ralnoren.drthyroid.activity.WelcomeActivity;
import com.ralnoren.drthyroid.config.AppApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The app started as a device starts it, from its manifest. {@link #startsLikeADevice} is
 * also the README's start command: it prints the screen the app settles on and writes its
 * picture to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTest {
    /**
     * Returned by versionCode(). It stays 0 unless a test sets it, as the update test sets 2 to
     * match the stub server it restarts.
     */
    private int versionCode;

    @Override
    protected int versionCode() {
        return versionCode;
    }

    /** The launcher activity, then each activity the app starts, until none follows for 3 s. */
    static Activity launch() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity current = build(intent);
        // quiet holds the real time of the last activity start. Each new start resets it, so the
        // loop ends only once 3000 ms pass with nothing new, and a chain of starts keeps it going.
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 3000) {
            // idleFor moves only the main looper's clock, by 100 ms per round. The 20 ms real
            // sleep below gives work on other threads real time between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app()).getNextStartedActivity();
            // Intents without a component, such as implicit views, are taken off the queue but not
            // built.
            if (next != null && next.getComponent() != null) {
                current = build(next);
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        return current;
    }

    private static Activity build(Intent intent) throws ClassNotFoundException {
        // The component's class must be an Activity; otherwise asSubclass throws
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as a launch would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startsLikeADevice() throws Exception {
        Activity screen = launch();
        assertTrue(app() instanceof AppApplication);
        System.out.println("The app settled on " + screen.getClass().getSimpleName());
        View decor = screen.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the decor must already have a size here.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist. A
        // failed write fails the test.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Checked only after the picture is written, so a wrong final screen still leaves its
        // picture behind.
        assertEquals(LoginActivity.class, screen.getClass());
    }

    /** A newer version shows the update dialog; closed without a button, or with no answer, the app goes on. */
    @Test
    public void newerVersionShowsTheUpdateDialog() {
        versionCode = 2;
        // The stub server is restarted on port 80 reporting version 2, the same value
        // versionCode() now returns.
        server.stop();
        server = stubserver.StubServer.start(80, versionCode);
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the first three characters of the version text are compared.
        assertEquals("新版本", text(dialog.getWindow().getDecorView(), R.id.version_txt).substring(0, 3));
        dialog.findViewById(R.id.right).performClick();
        Intent view = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://app.example/download.html", view.getDataString());

        start(WelcomeActivity.class, new Intent());
        // The first dialog stays the latest one until the second welcome screen shows its own,
        // hence the != check.
        waitFor("second update dialog", () -> ShadowDialog.getLatestDialog() != dialog);
        // Cancelling closes the dialog without pressing either of its buttons.
        ShadowDialog.getLatestDialog().cancel();
        await(LoginActivity.class);

        // With the server down no version answer comes, and the welcome screen must still lead to
        // login.
        server.stop();
        start(WelcomeActivity.class, new Intent());
        await(LoginActivity.class);
    }
}
