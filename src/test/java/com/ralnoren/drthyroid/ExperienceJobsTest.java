/*
 * Drives the experience screens under Robolectric against a StubServer, whose Store is seeded
 * through the same API posts the app makes, and then checks both the screens and the Store. Each
 * test signs in through AppTest helpers and moves from MainActivity's tab activities to the screen
 * under test. The list helpers unwrap the PullToRefreshListView and its header-wrapped adapter to
 * count and read data rows. pullUp drives paging by calling the pull view's listener directly.
 * Child screens return through receiveResult, or are built from the captured intent. The
 * assertions rely on lists showing newest first in pages of ten.
 */
package com.ralnoren.drthyroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralnoren.drthyroid.activity.AddMyExperienceActivity;
import com.ralnoren.drthyroid.activity.AllExperienceActivity;
import com.ralnoren.drthyroid.activity.AtPersonExperienceActivity;
import com.ralnoren.drthyroid.activity.ExperienceMessageActivity;
import com.ralnoren.drthyroid.activity.MainActivity;
import com.ralnoren.drthyroid.activity.MyExperienceActivity;
import com.ralnoren.drthyroid.fragment.MessageConsultFragment;
import com.ralnoren.drthyroid.fragment.MessageExperienceFragment;
import com.ralnoren.drthyroid.model.ExperienceModel;
import com.ralnoren.drthyroid.model.MessageExperienceModel;
import com.ralnoren.drthyroid.util.UserPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import stubserver.Store;
import stubserver.StubServer;

/** Experiences, their comments, adding one and the message tab's experience list. */
public class ExperienceJobsTest extends AppTest {
    /**
     * Mobile of a second account. It never gets a nickname, so the screens show this mobile as the
     * author's name.
     */
    private static final String PATIENT = "13900000001";

    /** Calls the stand-in server as the user with this mobile, as the app would (seeds the state). */
    private void call(String mobile, String path, String... pairs) throws Exception {
        // A user who never signed in has an empty token. One derived from the uid is stored on the
        // Store user, so the post below sends the same token the Store now holds.
        Store.User user = server.store.user(mobile);
        if (user.token.isEmpty()) {
            user.token = "t" + user.uid;
        }
        post(user.uid, user.token, path, pairs);
    }

    /**
     * Fixed hospital and doctor let tests assert them on list rows and headers, and the empty
     * image_path posts the experience without a photo.
     */
    private void addExperience(String mobile, String content) throws Exception {
        call(mobile, "Experience/NewExperience", "content", content, "hospital", "人民医院", "doctor", "李医生",
                "image_path", "");
    }

    /**
     * The id names the PullToRefreshListView wrapper, and the ListView that holds the rows is its
     * refreshable view.
     */
    private static ListView list(Activity activity, int id) {
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    /**
     * The pull view adds header rows, so the ListView's adapter is a HeaderViewListAdapter.
     * Counting the wrapped adapter gives data rows only. ListView positions include the headers;
     * these indexes do not.
     */
    private static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /**
     * Index into data rows only. row(list, 0) is the first data row, whatever ListView position it
     * sits at.
     */
    private static Object row(ListView list, int i) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getItem(i);
    }

    /** As a finger's pull does: the view turns to refreshing, then asks for the next page. */
    private static PullToRefreshBase<?> pullUp(ListView list) {
        // The refreshable ListView sits two parents below the PullToRefreshBase that owns the
        // refresh state and listener.
        PullToRefreshBase<?> view = (PullToRefreshBase<?>) list.getParent().getParent();
        // Puts the view into its refreshing state first, so the screen's completion call has a
        // refresh to end. anEmptyPageOfMyExperiencesEndsTheRefresh checks that it does end.
        view.setRefreshing(false);
        // The listener is held in a private field. Calling onPullUpToRefresh directly stands in
        // for the gesture and makes the screen request its next page.
        ReflectionHelpers.<PullToRefreshBase.OnRefreshListener2>getField(view, "mOnRefreshListener2")
                .onPullUpToRefresh(view);
        return view;
    }

    /**
     * Searches the whole decor view, so ids inside list headers and dialogs attached to the window
     * are found too.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void allExperiencesSearchPageOpenAndAdd() throws Exception {
        // Twelve experiences in all: eleven numbered ones plus one to search for. With pages of
        // ten, the first load shows 10 and a pull-up adds the last 2.
        server.store.addUser(PATIENT, PASSWORD, 0);
        for (int i = 1; i <= 11; i++) {
            addExperience(PATIENT, "经验" + i);
        }
        addExperience(PATIENT, "碘131治疗");
        // Signs in as the expert, so every listed experience belongs to another user.
        MainActivity main = signIn(EXPERT, PASSWORD);
        // Module1 is the home tab's embedded activity, which holds the entry to the full list.
        click(main.getLocalActivityManager().getActivity("Module1"), R.id.all_experience_layout);
        AllExperienceActivity all = next(AllExperienceActivity.class);
        ListView list = list(all, R.id.topbar_listview_image_text_listview);
        waitFor("first page", () -> rows(list) == 10);

        EditText search = all.findViewById(R.id.topbar_search_edit);
        search.setText("碘131");
        shadowOf(all).setCurrentFocus(search);
        // Fires the search editor action on the field itself, as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only the one experience whose content contains the query comes back, and its author and
        // hospital match what was posted.
        waitFor("search result", () -> rows(list) == 1);
        ExperienceModel found = (ExperienceModel) row(list, 0);
        assertEquals(PATIENT, found.getName());
        assertEquals("人民医院", found.getHospital());
        // Clearing the text reloads the first page with no editor action, so the field reacts to
        // text changes.
        search.setText("");
        waitFor("all again", () -> rows(list) == 10);
        pullUp(list);
        // The second page appends the two oldest. Row 11 is the first one posted, since the newest
        // come first.
        waitFor("second page", () -> rows(list) == 12);
        assertEquals("经验1", ((ExperienceModel) row(list, 11)).getText());

        // Position 0 is the pull header, position 1 the newest (the searchable one), so position 2
        // is the eleventh numbered experience.
        list.performItemClick(null, 2, 0);
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(ExperienceMessageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("经验11", ((ExperienceModel) detail.getSerializableExtra("model")).getText());

        // The top bar's second text opens the add screen for a result.
        click(all, R.id.topbar_second_text);
        IntentForResult add = shadowOf(all).getNextStartedActivityForResult();
        assertEquals(AddMyExperienceActivity.class.getName(), add.intent.getComponent().getClassName());
        // The server gains a new experience while the add screen is away. The reload that follows
        // the result, even a cancelled one, puts it first and keeps the page at 10.
        addExperience(EXPERT, "新的经验");
        shadowOf(all).receiveResult(add.intent, Activity.RESULT_CANCELED, null);
        waitFor("reload on return", () -> rows(list) == 10 && "新的经验".equals(((ExperienceModel) row(list, 0)).getText()));
    }

    /** The patient's experience with ten comments of the patient's and one secret one of the expert's, opened from home. */
    private ActivityController<ExperienceMessageActivity> openDetail() throws Exception {
        // Eleven comments in all, so the first comment page of ten leaves one for a pull-up.
        server.store.addUser(PATIENT, PASSWORD, 0);
        addExperience(PATIENT, "甲减经验");
        // The Store holds just this one experience, so index 0 is it.
        String pid = server.store.experiences.get(0).pid;
        for (int i = 1; i <= 10; i++) {
            call(PATIENT, "Experience/ReplyExperience", "pid", pid, "content", "评论" + i, "isSecret", "0");
        }
        // The expert's comment is the newest and the only secret one, so it tops the comment list.
        call(EXPERT, "Experience/ReplyExperience", "pid", pid, "content", "悄悄话", "isSecret", "1");
        Activity home = signIn(EXPERT, PASSWORD).getLocalActivityManager().getActivity("Module1");
        // Waits until the home card shows this experience, so the tap below opens it and not an
        // empty card.
        waitFor("home", () -> text(home, R.id.txt_experience_content).equals("甲减经验"));
        click(home, R.id.experience_layout);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // Robolectric records the launch without running it, so the detail is built from the
        // captured intent. The controller is returned so a test can deliver a later intent to it.
        return Robolectric.buildActivity(ExperienceMessageActivity.class, intent).setup();
    }

    @Test
    public void experienceDetailHeaderCommentsAndTaps() throws Exception {
        ExperienceMessageActivity detail = openDetail().get();
        // In this list, position 0 is the pull header, position 1 the experience header and
        // position 2 the first comment.
        ListView list = list(detail, R.id.list);
        View header = list.getAdapter().getView(1, null, list);
        assertEquals(PATIENT, text(header, R.id.txt_name));
        assertEquals("甲减经验", text(header, R.id.txt_content));
        assertEquals("李医生", text(header, R.id.txt_doctor));
        waitFor("comments", () -> rows(list) == 10);
        // Position 2 is the expert's secret comment, whose label is visible. Position 3 is a
        // public comment of the patient's, whose label is invisible.
        assertEquals(View.VISIBLE, list.getAdapter().getView(2, null, list).findViewById(R.id.ivLabel).getVisibility());
        assertEquals(View.INVISIBLE, list.getAdapter().getView(3, null, list).findViewById(R.id.ivLabel).getVisibility());
        pullUp(list);
        // The pull-up fetches the eleventh comment, the oldest, which lands at row 10.
        waitFor("older comments", () -> rows(list) == 11);
        assertEquals("评论1", ((MessageExperienceModel) row(list, 10)).getText());

        // Tapping another user's comment opens the at-reply screen with that author's name and
        // uid, and the experience's pid under "id".
        list.performItemClick(null, 3, 0);
        Intent at = shadowOf(app()).getNextStartedActivity();
        assertEquals(AtPersonExperienceActivity.class.getName(), at.getComponent().getClassName());
        assertEquals(PATIENT, at.getStringExtra("name"));
        assertEquals(server.store.user(PATIENT).uid, at.getStringExtra("uid"));
        assertEquals(server.store.experiences.get(0).pid, at.getStringExtra("id"));
        // Position 2 is the signed-in expert's own comment: a toast refuses, and no screen starts.
        list.performItemClick(null, 2, 0);
        awaitToast("不能@自己");
        assertNull(shadowOf(app()).getNextStartedActivity());
        // Submitting with no comment tapped still opens the reply screen, with empty name and uid.
        click(detail, R.id.btn_submit);
        Intent reply = shadowOf(app()).getNextStartedActivity();
        assertEquals("", reply.getStringExtra("name"));
        assertEquals("", reply.getStringExtra("uid"));
    }

    @Test
    public void atReplyPostsSecretCommentAndReloadsTheDetail() throws Exception {
        // Keeps the controller so the return intent can be delivered to this same detail.
        ActivityController<ExperienceMessageActivity> controller = openDetail();
        ListView list = list(controller.get(), R.id.list);
        waitFor("comments", () -> rows(list) == 10);
        // Position 3 is one of the patient's comments, so the reply is addressed to the patient.
        list.performItemClick(null, 3, 0);
        AtPersonExperienceActivity at = next(AtPersonExperienceActivity.class);
        // The padding is trimmed: the stored content is "@", the name, one space, then the trimmed
        // text.
        type(at, R.id.at_person_experience_content_edit, " 谢谢分享 ");
        // Checking the box makes the reply secret, as the Store's secret flag shows.
        click(at, R.id.at_person_experience_secret_checkbox);
        click(at, R.id.topbar_second_text);
        waitFor("reply sent", at::isFinishing);
        // Comments are kept in the order they were posted: ten from the patient, the expert's
        // secret one, then this reply at index 11.
        Store.Comment comment = server.store.experiences.get(0).comments.get(11);
        assertEquals("@" + PATIENT + " 谢谢分享", comment.content());
        assertTrue(comment.secret());
        assertEquals(server.store.user(PATIENT).uid, comment.atuid());

        // Back to the open detail, which the manifest lets take the intent, and which reloads.
        Intent back = shadowOf(app()).getNextStartedActivity();
        ActivityInfo info = app().getPackageManager().getActivityInfo(back.getComponent(), 0);
        // Robolectric does not route the intent to the running task. Checking singleTask in the
        // manifest shows that the device would, so newIntent is delivered by hand.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        controller.newIntent(back);
        // The detail reloads on the new intent, and the reply, being newest, becomes row 0.
        waitFor("reloaded", () -> ((MessageExperienceModel) row(list, 0)).getText().equals(comment.content()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addExperienceWithHospitalDateAndPhoto() throws Exception {
        MainActivity main = signIn(EXPERT, PASSWORD);
        // tab4 brings up Module4, whose second row opens the user's own experiences.
        main.findViewById(R.id.tab4).performClick();
        click(main.getLocalActivityManager().getActivity("Module4"), R.id.linearLayout2);
        MyExperienceActivity mine = next(MyExperienceActivity.class);
        click(mine, R.id.imageButton2);
        IntentForResult forResult = shadowOf(mine).getNextStartedActivityForResult();
        shadowOf(app()).getNextStartedActivity();
        AddMyExperienceActivity add = Robolectric.buildActivity(AddMyExperienceActivity.class, forResult.intent).setup().get();

        // An empty content is refused with a toast before anything is sent.
        click(add, R.id.topbar_second_text);
        awaitToast(add.getString(R.string.experience_content_empty_hint));

        // The hospital field opens a search dialog instead of taking typed text.
        click(add, R.id.new_experience_hospital_edit);
        Dialog search = ShadowDialog.getLatestDialog();
        assertTrue(search.isShowing());
        ((EditText) search.findViewById(R.id.hospital_search_edit)).setText("人民");
        search.findViewById(R.id.hospital_search_search_text).performClick();
        ListView hospitals = search.findViewById(R.id.hosital_search_listview);
        waitFor("hospitals", () -> hospitals.getAdapter().getCount() == 2);
        // Picking a row fills the hospital field with that hospital and closes the dialog.
        hospitals.performItemClick(null, 1, 1);
        assertEquals("人民医院", text(add, R.id.new_experience_hospital_edit));
        assertFalse(search.isShowing());
        type(add, R.id.new_experience_doctor_edit, "李医生");
        type(add, R.id.new_experience_title_edit, "服药半年后指标正常");

        click(add, R.id.new_experience_date_layout);
        // The picker is a DialogFragment added by tag, and the test waits until the fragment
        // manager has it.
        waitFor("date picker", () -> add.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        AlertDialog picker = (AlertDialog) ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        ((DatePicker) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).updateDate(2015, 5, 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("visit date", () -> text(add, R.id.new_experience_date_text).equals("2015-6-1"));

        // A gallery row without a file path gives no photo.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // With no path in the gallery row, the pick yields no photo and the image view stays gone.
        Gallery.path = null;
        pickPhoto(add);
        assertEquals(View.GONE, add.findViewById(R.id.new_experience_photo_image).getVisibility());
        // Writes a real JPEG and points the gallery row at it, so this pick shows the photo.
        Gallery.path = jpeg(new File(app().getCacheDir(), "picked.jpg"), 0xFF2E7D32).getPath();
        pickPhoto(add);
        assertEquals(View.VISIBLE, add.findViewById(R.id.new_experience_photo_image).getVisibility());

        // Submitting uploads the photo first. The experience is then posted with the upload's
        // stored path, and the Store keeps non-empty bytes for it.
        click(add, R.id.topbar_second_text);
        waitFor("experience added", add::isFinishing);
        Store.Experience added = server.store.experiences.get(0);
        assertEquals("人民医院", added.hospital);
        assertEquals("李医生", added.doctor);
        assertEquals("服药半年后指标正常", added.content);
        assertEquals("2015-6-1", added.issueTime);
        assertEquals(server.store.uploads.get(0), added.imagePath);
        assertTrue(server.store.files.get(added.imagePath).length > 0);

        ListView list = list(mine, R.id.listView1);
        // Passes the add screen's own result code back to the list screen, which then reloads and
        // shows the one new experience.
        shadowOf(mine).receiveResult(forResult.intent, shadowOf(add).getResultCode(), null);
        waitFor("my experiences reloaded", () -> rows(list) == 1);
    }

    /** Add photo, then "gallery", and the gallery answers with its picture. */
    private static void pickPhoto(AddMyExperienceActivity add) {
        // Add photo opens a chooser dialog. Its gallery button starts an ACTION_PICK for a result,
        // which is answered with a row the Gallery provider serves.
        click(add, R.id.new_experience_add_photo_image);
        ShadowDialog.getLatestDialog().findViewById(R.id.image_picker_gallery_button).performClick();
        IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    @Test
    public void cameraPhotoIsTheOnlyOneAndCanBeRemoved() throws Exception {
        signIn(EXPERT, PASSWORD);
        // The add screen is started directly with an empty intent. No list screen waits for its
        // result.
        AddMyExperienceActivity add = start(AddMyExperienceActivity.class, new Intent());
        // The camera feature and mounted storage are set before the camera button is pressed, and
        // the camera branch starts only with them in place.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(add, R.id.new_experience_add_photo_image);
        ShadowDialog.getLatestDialog().findViewById(R.id.image_picker_camera_button).performClick();
        IntentForResult camera = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Writes the JPEG at the path the capture intent asked for, so the screen finds a photo
        // when the result arrives.
        jpeg(new File(((Uri) camera.intent.getParcelableExtra("output")).getPath()), 0xFF2E7D32);
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, null);
        View photo = add.findViewById(R.id.new_experience_photo_image);
        assertEquals(View.VISIBLE, photo.getVisibility());
        // With a photo already shown, add photo is refused with a toast: only one photo is kept.
        click(add, R.id.new_experience_add_photo_image);
        awaitToast("只能上传一张图片");

        // A photo upload that gets no reply is said, and the screen stays.
        type(add, R.id.new_experience_title_edit, "没有照片");
        // Stopping the server makes the photo upload fail. A toast says so, and the screen does
        // not finish.
        server.stop();
        click(add, R.id.topbar_second_text);
        awaitToast("上传图片失败");
        assertFalse(add.isFinishing());
        // A new server starts on the same port, and the expert's uid and token from
        // ConsultJobsTest.device are saved again into UserPrefs for the next posts.
        server = StubServer.start(80, versionCode());
        String[] expert = ConsultJobsTest.device(EXPERT);
        UserPrefs.setUid(app(), expert[0]);
        UserPrefs.saveTokens(app(), expert[1]);

        // Tapping the shown photo removes it. The next submit then posts an empty image path and
        // uploads nothing.
        photo.performClick();
        assertEquals(View.GONE, photo.getVisibility());
        click(add, R.id.topbar_second_text);
        waitFor("experience added", add::isFinishing);
        assertEquals("", server.store.experiences.get(0).imagePath);
        assertTrue(server.store.uploads.isEmpty());
    }

    @Test
    public void myExperiencesPagedAndOpened() throws Exception {
        server.store.addUser(PATIENT, PASSWORD, 0);
        // One experience of the patient's, which must not appear among the expert's own.
        addExperience(PATIENT, "别人的经验");
        for (int i = 1; i <= 11; i++) {
            addExperience(EXPERT, "我的经验" + i);
        }
        // The nickname set in the Store reaches UserPrefs when the profile tab loads, and the
        // detail header then shows it instead of the mobile.
        server.store.user(EXPERT).nickname = "老王";
        MainActivity main = signIn(EXPERT, PASSWORD);
        main.findViewById(R.id.tab4).performClick();
        waitFor("profile", () -> UserPrefs.getNickname(app()).equals("老王"));
        click(main.getLocalActivityManager().getActivity("Module4"), R.id.linearLayout2);
        MyExperienceActivity mine = next(MyExperienceActivity.class);
        ListView list = list(mine, R.id.listView1);
        // Eleven of the expert's experiences, so the first page shows ten and the pull-up adds the
        // oldest.
        waitFor("first page", () -> rows(list) == 10);
        pullUp(list);
        waitFor("second page", () -> rows(list) == 11);
        assertEquals("我的经验1", ((ExperienceModel) row(list, 10)).getText());
        // Position 1 is the first data row, the newest of the expert's experiences.
        list.performItemClick(null, 1, 0);
        ExperienceMessageActivity detail = next(ExperienceMessageActivity.class);
        // Position 1 of the detail list is the experience header, after the pull header.
        View header = list(detail, R.id.list).getAdapter().getView(1, null, null);
        assertEquals("我的经验11", text(header, R.id.txt_content));
        assertEquals("老王", text(header, R.id.txt_name));
    }

    @Test
    public void anEmptyPageOfMyExperiencesEndsTheRefresh() {
        signIn(EXPERT, PASSWORD);
        // The expert has no experiences, so the pull-up gets an empty page. The refresh must still
        // end.
        MyExperienceActivity mine = start(MyExperienceActivity.class, new Intent());
        PullToRefreshBase<?> view = pullUp(list(mine, R.id.listView1));
        waitFor("refresh ended", () -> !view.isRefreshing());
    }

    @Test
    public void messageTabExperiencesReplyDeleteAndTabSwitch() throws Exception {
        server.store.addUser(PATIENT, PASSWORD, 0);
        // The patient's experience, with two comments from the expert, is viewed from the
        // patient's message tab.
        addExperience(PATIENT, "甲减经验");
        String pid = server.store.experiences.get(0).pid;
        call(EXPERT, "Experience/ReplyExperience", "pid", pid, "content", "第一条", "isSecret", "0");
        call(EXPERT, "Experience/ReplyExperience", "pid", pid, "content", "第二条", "isSecret", "0");
        MainActivity main = signIn(PATIENT, PASSWORD);
        main.findViewById(R.id.tab2).performClick();
        Activity messages = main.getLocalActivityManager().getActivity("Module2");
        // Second tab of the message screen. The two fragments are read from Module2's fields.
        click(messages, R.id.linearLayout2);
        MessageConsultFragment consults = ReflectionHelpers.getField(messages, "consultFragment");
        MessageExperienceFragment experiences = ReflectionHelpers.getField(messages, "experienceFragment");
        waitFor("experience tab", () -> experiences.getView() != null);
        ListView list = ((PullToRefreshListView) experiences.getView().findViewById(R.id.pull_refresh_list)).getRefreshableView();
        waitFor("experience messages", () -> rows(list) == 2);
        // Position 1 is the newest comment, shown with the content of the experience it belongs
        // to.
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("第二条", text(first, R.id.tvText));
        assertEquals("甲减经验", text(first, R.id.tvTargetExperience));

        // The reply link opens the at-reply screen, addressed to the comment's author.
        first.findViewById(R.id.tvCheck).performClick();
        AtPersonExperienceActivity at = next(AtPersonExperienceActivity.class);
        type(at, R.id.at_person_experience_content_edit, "谢谢");
        click(at, R.id.topbar_second_text);
        waitFor("reply sent", at::isFinishing);
        // The reply is the third comment on the experience. It is public, because the box was left
        // unchecked.
        Store.Comment reply = server.store.experiences.get(0).comments.get(2);
        assertEquals("@" + EXPERT + " 谢谢", reply.content());
        assertEquals(server.store.user(EXPERT).uid, reply.atuid());
        assertFalse(reply.secret());
        // Unlike a reply sent from the detail, this one relaunches no screen.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // A long press opens a dialog whose delete hides the comment for the patient only. It
        // stays in the Store, with the patient's uid in its hiddenFor set.
        list.getOnItemLongClickListener().onItemLongClick(list, first, 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        waitFor("deleted and reloaded", () -> rows(list) == 1);
        assertEquals("第一条", ((MessageExperienceModel) row(list, 0)).getText());
        assertTrue(server.store.experiences.get(0).comments.get(1).hiddenFor().contains(server.store.user(PATIENT).uid));

        // Switching tabs hides and shows the fragments. The experience list keeps its one row, and
        // the hidden comment does not come back.
        click(messages, R.id.linearLayout1);
        waitFor("consult tab", () -> experiences.isHidden() && !consults.isHidden());
        click(messages, R.id.linearLayout2);
        waitFor("experience tab again", () -> consults.isHidden() && !experiences.isHidden());
        assertEquals(1, rows(list));
    }
}
