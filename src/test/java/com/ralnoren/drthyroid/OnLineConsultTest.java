/*
 * Exercises OnLineConsultActivity against the stub server. Typing text enables submit, and images
 * are added into four slots from the Gallery test provider or from a faked camera. Submitting
 * uploads each image and then posts the consult with their paths. Gallery answers are faked with
 * receiveResult, and camera photos by writing a JPEG to the capture's EXTRA_OUTPUT path. Token
 * changes on the server record and server.stop drive the refused and unanswered paths.
 */
package com.ralnoren.drthyroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.ralnoren.drthyroid.activity.OnLineConsultActivity;
import com.ralnoren.drthyroid.widget.LabelImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stubserver.Store;

/** An online consult, its text and up to four images picked from the gallery or the camera. */
public class OnLineConsultTest extends AppTest {
    /**
     * A number not otherwise in the store; open adds it as a new user before signing in.
     */
    static final String PATIENT = "13900000001";

    /** Signs in as a new patient and opens the consult screen from the home tab. */
    private OnLineConsultActivity open() {
        server.store.addUser(PATIENT, PASSWORD, 0);
        // The home tab is found by its id Module1 in the main screen's LocalActivityManager.
        Activity home = signIn(PATIENT, PASSWORD).getLocalActivityManager().getActivity("Module1");
        click(home, R.id.online_consult_layout);
        return await(OnLineConsultActivity.class);
    }

    private static View button(int id) {
        // Finds the button in the chooser dialog shown last; in these tests right opens the
        // gallery and left the camera.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Add, then "gallery", and the gallery answers with a new picture, whose file this gives. */
    private File pickFromGallery(OnLineConsultActivity consult, int colour) throws IOException {
        File file = File.createTempFile("pick", ".jpg");
        jpeg(file, colour);
        // Pointing Gallery.path at the new file makes the provider return it for the picked row,
        // and pick then runs the whole add flow.
        Gallery.path = file.getPath();
        pick(consult);
        return file;
    }

    private static void pick(OnLineConsultActivity consult) {
        click(consult, R.id.add_image);
        button(R.id.right).performClick();
        IntentForResult pick = shadowOf(consult).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(consult).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    /**
     * Counts how many of the four image slots are visible, which is the number of images added.
     */
    private static int shown(OnLineConsultActivity consult) {
        int n = 0;
        for (int id : new int[] {R.id.image1, R.id.image2, R.id.image3, R.id.image4}) {
            n += consult.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void consultWithAGalleryAndACameraImageReachesTheServerWithBothUrls() throws IOException {
        Robolectric.buildContentProvider(Gallery.class).create("media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        OnLineConsultActivity consult = open();
        // Submit stays disabled while the text is empty and is enabled once text is typed.
        assertFalse(consult.findViewById(R.id.submit_button).isEnabled());
        type(consult, R.id.content_edittext, " 甲减吃药后还是乏力 ");
        assertTrue(consult.findViewById(R.id.submit_button).isEnabled());
        File picked = pickFromGallery(consult, 0xFF2E7D32);
        // The picked file's bytes are kept so the test can show later that the app left the file
        // unchanged.
        byte[] original = Files.readAllBytes(picked.toPath());

        click(consult, R.id.add_image);
        button(R.id.left).performClick();
        IntentForResult shot = shadowOf(consult).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The test writes the photo to the EXTRA_OUTPUT path, acting as the camera, and returns
        // null data because the app reads the file.
        jpeg(new File(((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 0xFF1565C0);
        shadowOf(consult).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertEquals(2, shown(consult));

        click(consult, R.id.submit_button);
        awaitToast("咨询已提交");
        assertTrue(consult.isFinishing());
        Store.Consult posted = server.store.consults.get(0);
        // The spaces typed around the text are gone from the posted content.
        assertEquals("甲减吃药后还是乏力", posted.content);
        assertEquals(2, server.store.uploads.size());
        // Both images were uploaded, and their server paths were joined with commas, in upload
        // order, into the consult's images field.
        assertEquals(String.join(",", server.store.uploads), posted.images);
        // What was sent is a smaller copy: the picked file stays as it was.
        assertArrayEquals(original, Files.readAllBytes(picked.toPath()));
    }

    /**
     * A gallery row without a file path adds nothing; the images and the camera's target outlive the
     * screen being recreated; an upload that gets no reply is said.
     */
    @Test
    public void imagesOutliveARecreatedScreenAndAFailedUploadIsSaid() throws IOException {
        Robolectric.buildContentProvider(Gallery.class).create("media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        signIn(EXPERT, PASSWORD);
        // The screen is built directly instead of through open so it can be recreated by its
        // controller; it uses the expert's session from signIn.
        ActivityController<OnLineConsultActivity> controller = Robolectric.buildActivity(OnLineConsultActivity.class).setup();
        OnLineConsultActivity consult = controller.get();
        pickFromGallery(consult, 0xFF2E7D32);
        // With no path set, the provider's row has no file, so the second pick must leave the
        // count at one.
        Gallery.path = null;
        pick(consult);
        assertEquals(1, shown(consult));

        click(consult, R.id.add_image);
        button(R.id.left).performClick();
        IntentForResult shot = shadowOf(consult).getNextStartedActivityForResult();
        jpeg(new File(((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 0xFF1565C0);
        // The screen is recreated while the camera result is pending. Request code 2 is the one
        // the test expects the capture to use, and both images must still be there afterwards.
        consult = controller.recreate().get();
        shadowOf(consult).callOnActivityResult(2, Activity.RESULT_OK, null);
        assertEquals(2, shown(consult));

        type(consult, R.id.content_edittext, "没有网络");
        // With the server stopped the upload gets no reply: the failure toast shows,
        // progressDialog ends up null and the screen stays open.
        server.stop();
        click(consult, R.id.submit_button);
        awaitToast("咨询提交失败");
        assertNull(consult.progressDialog);
        assertFalse(consult.isFinishing());
    }

    @Test
    public void consultWithoutImagesIsPostedAtOnceAndARefusalKeepsTheScreen() {
        OnLineConsultActivity consult = open();
        type(consult, R.id.content_edittext, "请问需要复查吗");
        Store.User me = server.store.user(PATIENT);
        // The real token is kept so it can be restored, while the expired one makes the server
        // refuse the post.
        String token = me.token;
        me.token = "expired";
        click(consult, R.id.submit_button);
        awaitToast("咨询提交失败");
        assertFalse(consult.isFinishing());
        // A refused post leaves no consult in the store.
        assertTrue(server.store.consults.isEmpty());

        me.token = token;
        click(consult, R.id.submit_button);
        awaitToast("咨询已提交");
        assertTrue(consult.isFinishing());
        // With no images nothing is uploaded, and images is posted as an empty string.
        assertEquals("", server.store.consults.get(0).images);
        assertTrue(server.store.uploads.isEmpty());
    }

    @Test
    public void fourImagesDisableAddingAndRemovingOneFreesItsSlot() throws IOException {
        Robolectric.buildContentProvider(Gallery.class).create("media");
        OnLineConsultActivity consult = open();
        for (int i = 0; i < 4; i++) {
            // Four picks fill all four slots, each with a JPEG of a different colour.
            pickFromGallery(consult, 0xFF000000 | i * 0x404040);
        }
        assertEquals(4, shown(consult));
        // Adding is disabled once all four slots are used.
        assertFalse(consult.findViewById(R.id.add_image).isEnabled());

        ((LabelImageView) consult.findViewById(R.id.image2)).getIvLabelRightTop().performClick();
        // Removing image two leaves three images shifted forward, so the last slot, image4, is the
        // one hidden, and adding is enabled again.
        assertEquals(3, shown(consult));
        assertEquals(View.GONE, consult.findViewById(R.id.image4).getVisibility());
        assertTrue(consult.findViewById(R.id.add_image).isEnabled());
        type(consult, R.id.content_edittext, "三张图");
        click(consult, R.id.submit_button);
        awaitToast("咨询已提交");
        // Only the three remaining images are uploaded and listed.
        assertEquals(3, server.store.consults.get(0).images.split(",").length);
    }
}
