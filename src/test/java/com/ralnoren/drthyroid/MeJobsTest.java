/*
 * Drives the me tab end to end against the stub server in the inherited server field. Each test
 * signs in, opens the tab through meTab, and works it by clicks, dialogs and faked activity
 * results. Fields are set on server.store before the screen loads and read back afterwards from
 * the same Store.User objects, so each check covers both what reached the server and what the
 * screen shows. Network work finishes off the test thread, which is why checks use waitFor or
 * awaitToast instead of asserting at once. Stopping the server drives the paths where no reply
 * comes.
 */
package com.ralnoren.drthyroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralnoren.drthyroid.activity.MainActivity;
import com.ralnoren.drthyroid.activity.MeActivity;
import com.ralnoren.drthyroid.activity.MyConsultActivity;
import com.ralnoren.drthyroid.activity.MyExperienceActivity;
import com.ralnoren.drthyroid.activity.SettingActivity;
import com.ralnoren.drthyroid.util.UserPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import stubserver.Store;

/** The me tab, its profile edits and the avatar. */
public class MeJobsTest extends AppTest {

    /** The me tab of the main screen, opened as a person opens it. */
    private static MeActivity meTab(MainActivity main) {
        // The click comes first so the tab's activity has been started before it is looked up by
        // its id Module4; the cast assumes that id holds a MeActivity.
        main.findViewById(R.id.tab4).performClick();
        return (MeActivity) main.getLocalActivityManager().getActivity("Module4");
    }

    /**
     * Returns the dialog Robolectric saw shown last, so callers rely on the click opening its
     * dialog synchronously; if it opens none, an earlier dialog or null comes back instead.
     */
    private static Dialog clickForDialog(Activity activity, int id) {
        click(activity, id);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void meShowsTheProfileAndOpensItsTiles() throws IOException {
        // The user's fields are set in the store before signIn, so the profile the app loads after
        // sign-in already carries them.
        Store.User user = server.store.user(EXPERT);
        user.nickname = "甲医生";
        user.sex = 1;
        user.illState = 2;
        user.birth = "1980-3-4";
        user.icon = "/images/slide1.png";
        MainActivity main = signIn(EXPERT, PASSWORD);
        // One theme and two experiences are posted with the session's uid and token, which gives
        // the counts 1 and 2 checked below.
        post(UserPrefs.getUid(app()), UserPrefs.getToken(app()), "theme/newTheme", "content", "q");
        post(UserPrefs.getUid(app()), UserPrefs.getToken(app()), "Experience/NewExperience", "content", "a");
        post(UserPrefs.getUid(app()), UserPrefs.getToken(app()), "Experience/NewExperience", "content", "b");
        MeActivity me = meTab(main);
        View root = me.getWindow().getDecorView();
        // The profile arrives after the tab opens, so the test waits for the count that must
        // become 2 before it reads the other fields.
        waitFor("the profile", () -> text(root, R.id.textView5).equals("2"));
        assertEquals("1", text(root, R.id.textView4));
        assertEquals("甲医生", text(root, R.id.textView3));
        assertEquals(EXPERT, text(root, R.id.textView5_5));
        // sex 1 must show as 女 and illState 2 as 其他, the values set on the user above.
        assertEquals("女", text(root, R.id.textView7));
        assertEquals("其他", text(root, R.id.textView11));
        assertEquals("1980-3-4", text(root, R.id.textView9));
        ImageView avatar = me.findViewById(R.id.imageview);
        // The avatar counts as loaded only once its bitmap is twice as wide as it is tall, the
        // shape this test expects of the icon at user.icon; any other drawable keeps the wait
        // going.
        waitFor("the avatar", () -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 2 * ((BitmapDrawable) avatar.getDrawable()).getBitmap().getHeight());
        // Each tile click is followed by next with the activity class that tile is expected to
        // start.
        click(me, R.id.linearLayout1);
        next(MyConsultActivity.class);
        click(me, R.id.linearLayout2);
        next(MyExperienceActivity.class);
        click(me, R.id.imageButton3);
        next(SettingActivity.class);
    }

    @Test
    public void eachEditReachesTheServerAndShows() {
        MeActivity me = meTab(signIn(EXPERT, PASSWORD));
        View root = me.getWindow().getDecorView();
        // Waiting for the account number to appear makes sure the first load is done before any
        // edit begins.
        waitFor("the profile", () -> text(root, R.id.textView5_5).equals(EXPERT));
        // This is the server's own record, so the waits below see each change as soon as the
        // server applies it.
        Store.User user = server.store.user(EXPERT);

        Dialog nickname = clickForDialog(me, R.id.relativelayout3);
        ((EditText) nickname.findViewById(R.id.carActionsheetView)).setText("");
        // Saving an empty nickname is refused with a toast, and the same dialog object stays
        // usable for the second try below.
        nickname.findViewById(R.id.btnchoiceTwo).performClick();
        awaitToast("昵称不能为空");
        ((EditText) nickname.findViewById(R.id.carActionsheetView)).setText("小甲");
        nickname.findViewById(R.id.btnchoiceTwo).performClick();
        // The wait is on the server record, and the label is then asserted at once, so the screen
        // must already show the new name by the time the server has it.
        waitFor("nickname saved", () -> user.nickname.equals("小甲"));
        assertEquals("小甲", text(root, R.id.textView3));

        // Each of these dialogs saves on a single button click, and the waits check the store and
        // the shown label together.
        clickForDialog(me, R.id.relativelayout5).findViewById(R.id.btnchoiceTwo).performClick();
        waitFor("sex saved", () -> user.sex == 1 && text(root, R.id.textView7).equals("女"));

        clickForDialog(me, R.id.relativelayout6).findViewById(R.id.btnchoiceCancel).performClick();
        waitFor("ill state saved", () -> user.illState == 2 && text(root, R.id.textView11).equals("其他"));

        click(me, R.id.relativelayout7);
        // Running the main looper commits the fragment transaction the click started, so the
        // dialog exists before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        // The date dialog is a DialogFragment tagged datePicker, reached through the support
        // fragment manager.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) me.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        ((DatePicker) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).updateDate(1985, 4, 6);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("birthday saved", () -> "1985-5-6".equals(user.birth) && text(root, R.id.textView9).equals("1985-5-6"));

        // Changing the token on the server makes the app's saved token stale, so the next edit is
        // refused.
        user.token = "other";
        clickForDialog(me, R.id.relativelayout5).findViewById(R.id.btnchoiceOne).performClick();
        awaitToast("修改信息失败");
        // The refused change leaves the sex label as it was.
        assertEquals("女", text(root, R.id.textView7));

        // A change that gets no reply is said too, and closes its progress dialog.
        ShadowToast.reset();
        // With the server stopped, requests go unanswered. The toast list was cleared just before,
        // so awaitToast can match only the new toast and not the one from the refused edit.
        server.stop();
        clickForDialog(me, R.id.relativelayout5).findViewById(R.id.btnchoiceOne).performClick();
        awaitToast("修改信息失败");
        // The test reads the activity's progressDialog field directly and expects it to be null
        // once the failure is shown.
        assertNull(me.progressDialog);
    }

    /**
     * Native graphics mode makes bitmaps really encode and decode, which the JPEG check and the
     * decoded avatar below depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGalleryPickIsCroppedUploadedAndShown() throws IOException {
        // The Gallery provider serves the file at Gallery.path, so a JPEG is written there first
        // and the pick below resolves to a real image.
        Gallery.path = new File(app().getFilesDir(), "picked.jpg").getPath();
        jpeg(new File(Gallery.path), 0xFF6A1B9A);
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        MeActivity me = meTab(signIn(EXPERT, PASSWORD));
        clickForDialog(me, R.id.imageview).findViewById(R.id.btnchoiceTwo).performClick();
        // The pick intent is read back from the shadow activity, not run, and the test answers it
        // with receiveResult as a gallery would.
        IntentForResult pick = shadowOf(me).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        Uri picked = Uri.parse("content://gallery/images/1");
        shadowOf(me).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        IntentForResult crop = shadowOf(me).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());
        // The crop result carries a 60 by 20 bitmap in the data extra, the form this test expects
        // the app to read.
        Bitmap cropped = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        shadowOf(me).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        Store.User user = server.store.user(EXPERT);
        // The wait assumes icon starts empty, so a non-empty icon means the upload and the profile
        // update have both finished.
        waitFor("icon saved", () -> !user.icon.isEmpty());
        // The saved icon is the path of the first upload, and its stored bytes begin with the JPEG
        // start marker FF D8, so the cropped bitmap was sent as a JPEG.
        assertEquals(server.store.uploads.get(0), user.icon);
        byte[] jpeg = server.store.files.get(user.icon);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        ImageView avatar = me.findViewById(R.id.imageview);
        // A different bitmap object of width 60 shows the avatar was reloaded from the uploaded
        // file instead of reusing the cropped bitmap.
        waitFor("the uploaded avatar", () -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap() != cropped
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 60);
    }

    /** The camera path: no camera, a photo to crop, a failed upload, and a screen recreated meanwhile. */
    @Test
    public void aCameraPhotoGoesToCropAndNoCameraIsSaid() throws IOException {
        MeActivity me = meTab(signIn(EXPERT, PASSWORD));
        clickForDialog(me, R.id.imageview).findViewById(R.id.btnchoiceOne).performClick();
        // Without the camera feature, choosing the camera shows this toast and starts no capture.
        awaitToast("don't have camera");
        // With a camera and mounted external storage, the capture intent is started with an
        // EXTRA_OUTPUT file URI.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        clickForDialog(me, R.id.imageview).findViewById(R.id.btnchoiceOne).performClick();
        IntentForResult capture = shadowOf(me).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes the photo to the output path itself, acting as the camera app, and
        // answers with null data because the app takes the photo from that file.
        jpeg(new File(output.getPath()), 0xFF6A1B9A);
        shadowOf(me).receiveResult(capture.intent, Activity.RESULT_OK, null);
        IntentForResult crop = shadowOf(me).getNextStartedActivityForResult();
        // The crop request reuses the capture's output URI as its data.
        assertEquals(output, crop.intent.getData());

        // A cropped photo whose upload gets no reply is said.
        server.stop();
        shadowOf(me).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)));
        awaitToast("fail");

        // Recreated while the camera is open, the screen still finds the photo taken.
        ActivityController<MeActivity> controller = Robolectric.buildActivity(MeActivity.class).setup();
        // This is a standalone MeActivity built by Robolectric rather than the tab, so it can be
        // recreated through its controller.
        clickForDialog(controller.get(), R.id.imageview).findViewById(R.id.btnchoiceOne).performClick();
        capture = shadowOf(controller.get()).getNextStartedActivityForResult();
        output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new File(output.getPath()), 0xFF2E7D32);
        MeActivity again = controller.recreate().get();
        // Request code 2 is the one this test expects the capture to use; the recreated activity
        // must still know the output file, since its crop request carries that URI.
        shadowOf(again).callOnActivityResult(2, Activity.RESULT_OK, null);
        assertEquals(output, shadowOf(again).getNextStartedActivityForResult().intent.getData());
    }
}
