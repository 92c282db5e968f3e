/*
 * Shows the user's profile screen and lets the user edit the nickname, sex, ill state, birthday
 * and avatar. onCreate binds the views, and onResume rebuilds the medicine reminder text from
 * stored prefs and requests user/getUserinfo every time the screen comes back. onChooseGetUserInfo
 * posts a single changed field with uid and token to user/updateUserinfo. The avatar comes from a
 * gallery pick (request 1) or a camera shot (request 2), goes through the crop intent (request 3),
 * and is saved as a JPEG whose path is handed to an upload thread. avatarPath is the state these
 * steps share, and it is kept across recreation.
 */
package com.ralnoren.drthyroid.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import mirko.android.datetimepicker.date.DatePickerDialog;

import org.json.JSONException;

import com.loopj.android.http.RequestParams;
import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.DateUtil;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.util.UserPrefs;

public class MeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this activity in onCreate, and every UserPrefs call and dialog here goes through it,
     * so none of them may run before onCreate.
     */
    Context context;

    private LinearLayout consultTab;
    private LinearLayout experienceTab;

    TextView consultText;
    TextView experienceText;

    ImageView avatarView;

    TextView nicknameText;
    TextView mobileText;
    TextView sexText;
    TextView birthText;
    TextView illStateText;
    private TextView medicineText;
    private RelativeLayout nicknameRow;
    private RelativeLayout illStateRow;
    private RelativeLayout medicineRow;

    private RelativeLayout sexRow;
    private DatePickerDialog birthPicker;

    /**
     * showBirthPicker expects this to be non-null: either a yyyy-MM-dd date or the literal text
     * "null", which it treats as unset.
     */
    String birthday;
    private RelativeLayout birthRow;
    /**
     * Holds the current avatar image path: first the gallery file or the camera target, then the
     * saved cropped JPEG that is actually uploaded.
     */
    String avatarPath;

    private final int defaultType = 2;
    private final int defaultMode = 1;
    /**
     * Bound to the looper of the thread that runs onCreate, which is the main thread.
     */
    MeResultHandler handler;


    /**
     * type selects the field: 1 sex, 2 icon, 3 birth, 4 ill_state, 5 nickname. Any other type
     * sends only uid and token. The same type and value are passed to the response handler.
     */
    void onChooseGetUserInfo(int type, String value) throws JSONException {
        RequestParams params = new RequestParams();
        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        switch (type) {
            case 1:
                params.put("sex", value);
                break;
            case 2:
                params.put("icon", value);
                break;
            case 3:
                params.put("birth", value);
                break;
            case 4:
                params.put("ill_state", value);
                break;
            case 5:
                params.put("nickname", value);
                break;
        }
        ApiClient.request("user/updateUserinfo", params, new MeFieldUpdateHandler(this, type, value));
    }

    /**
     * Shows the cropped bitmap at once, then saves it under a millisecond timestamp name and
     * uploads it. saveBitmap overwrites avatarPath with the saved file, so the path queued below
     * is the crop and not the source image.
     */
    private void handleCropResult(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = (Bitmap) extras.getParcelable("data");
            avatarView.setImageBitmap(photo);
            Date date = new Date();
            String filename = "" + date.getTime();
            try {
                saveBitmap(photo, filename);
                AppLog.debug("MeActivity", "save ok");
                // uploadedPaths is reused across crops, and clearing it limits each upload to this
                // single file.
                uploadedPaths.clear();
                uploadedPaths.add(avatarPath);
                uploadAvatar(uploadedPaths);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("fail");
            }
        }
    }

    /**
     * The upload runs on a new thread, which keeps the file transfer off the UI thread.
     */
    private void uploadAvatar(ArrayList paths) {
        new MeUploadImagesThread(this, paths).start();
    }


    boolean checkCameraHardware(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a gallery Uri to a file path through the MediaStore DATA column, reading only the
     * first row, or null with none. managedQuery ties the cursor to this activity's lifecycle.
     */
    private String getPathFromUri(Uri data) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = managedQuery(data, proj, null, null, null);
        if (actualimagecursor == null || !actualimagecursor.moveToFirst()) {
            return null;
        }
        int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        return actualimagecursor.getString(actual_image_column_index);
    }

    /**
     * Swallows the JSONException so that onResume can call this without a throws clause.
     */
    final void loadUserInfo() {
        try {
            fetchUserInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each clickable view registers this activity as its listener, and onClick routes it by view
     * id.
     */
    private void initViews() {
        TextView titleText = (TextView) findViewById(R.id.text1);
        titleText.setText(getString(R.string.title_me));
        View titleRightLayout = findViewById(R.id.title_right_layout);
        titleRightLayout.setVisibility(View.VISIBLE);
        ImageView settingButton = (ImageView) findViewById(R.id.imageButton3);
        settingButton.setVisibility(View.VISIBLE);
        settingButton.setOnClickListener(this);
        consultTab = (LinearLayout) findViewById(R.id.linearLayout1);
        experienceTab = (LinearLayout) findViewById(R.id.linearLayout2);

        consultTab.setOnClickListener(this);
        experienceTab.setOnClickListener(this);
        consultText = (TextView) findViewById(R.id.textView4);
        experienceText = (TextView) findViewById(R.id.textView5);
        avatarView = (ImageView) findViewById(R.id.imageview);
        avatarView.setOnClickListener(this);

        mobileText = (TextView) findViewById(R.id.textView5_5);
        sexText = (TextView) findViewById(R.id.textView7);
        birthText = (TextView) findViewById(R.id.textView9);
        illStateText = (TextView) findViewById(R.id.textView11);
        illStateRow = (RelativeLayout) findViewById(R.id.relativelayout6);
        illStateRow.setOnClickListener(this);
        sexRow = (RelativeLayout) findViewById(R.id.relativelayout5);
        sexRow.setOnClickListener(this);


        nicknameText = (TextView) findViewById(R.id.textView3);

        nicknameRow = (RelativeLayout) findViewById(R.id.relativelayout3);
        nicknameRow.setOnClickListener(this);

        birthRow = (RelativeLayout) findViewById(R.id.relativelayout7);

        birthRow.setOnClickListener(this);

        medicineRow = (RelativeLayout) findViewById(R.id.relativelayout8);
        medicineRow.setOnClickListener(this);

        medicineText = (TextView) findViewById(R.id.textView13);
    }

    /**
     * Sends only uid and token; the reply goes to MeInfoResponseHandler.
     */
    private void fetchUserInfo() throws JSONException {
        RequestParams params = new RequestParams();
        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        ApiClient.request("user/getUserinfo", params, new MeInfoResponseHandler(this));
    }

    /**
     * Shared by the ill state, sex and avatar dialogs. Opening any one of them first dismisses
     * whichever is showing, so at most one is on screen.
     */
    Dialog sexDialog = null;

    private void showIllStateDialog() {
        if (sexDialog != null) {
            sexDialog.dismiss();
            sexDialog = null;
        }
        sexDialog = new Dialog(context, R.style.dialog_style);
        sexDialog.setCanceledOnTouchOutside(true);
        sexDialog.setContentView(R.layout.pop_choice_info);
        WindowManager.LayoutParams localLayoutParams = sexDialog.getWindow().getAttributes();
        // The dialog is 80% of the screen width, e.g. a 1080 px screen gives 864 px.
        localLayoutParams.width = (int) (0.8D * ImageLoader.getScreenWidth(context));
        Button zero = (Button) sexDialog.findViewById(R.id.btnchoiceOne);
        zero.setOnClickListener(new MeField4ChoiceZeroListener(this));
        Button one = (Button) sexDialog.findViewById(R.id.btnchoiceTwo);
        one.setOnClickListener(new MeField4ChoiceOneListener(this));
        Button two = (Button) sexDialog.findViewById(R.id.btnchoiceCancel);
        two.setOnClickListener(new MeField4ChoiceTwoListener(this));
        sexDialog.show();
    }

    private void showSexDialog() {
        if (sexDialog != null) {
            sexDialog.dismiss();
            sexDialog = null;
        }
        sexDialog = new Dialog(context, R.style.dialog_style);
        sexDialog.setCanceledOnTouchOutside(true);
        sexDialog.setContentView(R.layout.pop_choice_health);
        WindowManager.LayoutParams localLayoutParams = sexDialog.getWindow().getAttributes();
        localLayoutParams.width = (int) (0.8D * ImageLoader.getScreenWidth(context));
        Button zero = (Button) sexDialog.findViewById(R.id.btnchoiceOne);
        zero.setOnClickListener(new MeField1ChoiceZeroListener(this));
        Button one = (Button) sexDialog.findViewById(R.id.btnchoiceTwo);
        one.setOnClickListener(new MeField1ChoiceOneListener(this));
        sexDialog.show();
    }

    Dialog nicknameDialog;

    /**
     * The edit box is prefilled with the stored nickname. The confirm listener receives the
     * EditText itself, so it reads the text at click time.
     */
    private void showNicknameDialog() {
        if (nicknameDialog != null) {
            nicknameDialog.dismiss();
            nicknameDialog = null;
        }
        nicknameDialog = new Dialog(context, R.style.dialog_style);
        nicknameDialog.setCanceledOnTouchOutside(true);
        nicknameDialog.setContentView(R.layout.pop_updata_nickname);
        WindowManager.LayoutParams localLayoutParams = nicknameDialog.getWindow().getAttributes();
        localLayoutParams.width = (int) (0.8D * ImageLoader.getScreenWidth(context));
        EditText edit = (EditText) nicknameDialog.findViewById(R.id.carActionsheetView);
        edit.setText(UserPrefs.getNickname(context));

        Button zero = (Button) nicknameDialog.findViewById(R.id.btnchoiceOne);
        zero.setOnClickListener(new MeDismissSecondDialogListener(this));

        Button one = (Button) nicknameDialog.findViewById(R.id.btnchoiceTwo);
        one.setOnClickListener(new MeNicknameConfirmListener(this, edit));

        nicknameDialog.show();
    }


    /**
     * Opens the picker at the stored birthday, or at 1900-01-01 when that is "null". If parsing
     * fails, the calendar keeps today's date and the exception is only logged. Calendar months are
     * 0-based, so 1985-03-07 opens at year 1985, month 2, day 7.
     */
    private void showBirthPicker() {


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String birth;
        if (birthday.equals("null")) {
            birth = "1900-01-01";
        } else {
            birth = birthday;
        }

        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(formatter.parse(birth));

        } catch (ParseException e) {
            e.printStackTrace();
        }


        int year = calendar.get(Calendar.YEAR);

        if (year < 1900) {
            year = 1990;

        }

        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);


        birthPicker = DatePickerDialog.newInstance(new MeBirthdaySetListener(this), year, month, day);

        birthPicker.setYearRange(1960, Calendar.getInstance().get(Calendar.YEAR));

        birthPicker.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Reuses the sexDialog slot, so opening the avatar choice closes any open sex or ill state
     * dialog.
     */
    private void showAvatarDialog() {
        if (sexDialog != null) {
            sexDialog.dismiss();
            sexDialog = null;
        }
        sexDialog = new Dialog(context, R.style.dialog_style);
        sexDialog.setCanceledOnTouchOutside(true);
        sexDialog.setContentView(R.layout.pop_choice_studydata);
        WindowManager.LayoutParams localLayoutParams = sexDialog.getWindow().getAttributes();
        localLayoutParams.width = (int) (0.8D * ImageLoader.getScreenWidth(context));
        Button zero = (Button) sexDialog.findViewById(R.id.btnchoiceOne);
        zero.setOnClickListener(new MeTakePhotoListener(this));

        Button one = (Button) sexDialog.findViewById(R.id.btnchoiceTwo);
        one.setOnClickListener(new IllStateOption2Listener(this));

        Button two = (Button) sexDialog.findViewById(R.id.btnchoiceCancel);
        two.setOnClickListener(new MeDismissDialogListener(this));
        sexDialog.show();
    }

    /**
     * The stored reminder is comma-separated. The first element selects mode 1 or 2, and the rest
     * are the texts. Mode 1 needs at least 4 elements and mode 2 at least 3. Any other first
     * element leaves the text unchanged.
     */
    private void refreshMedicine() {
        int choice = 0;
        long today = DateUtil.now().getTime();
        long last = UserPrefs.getMedicineTime(context);
        // Counts whole elapsed days, truncated, since the stored medicine time; e.g. 50 hours
        // gives 2.
        long diff = (today - last) / (1000 * 60 * 60 * 24);
        String medicine = UserPrefs.getMedicine(context);
        AppLog.debug("FSDGDSG ", medicine);
        // split returns at least one element, so reading index 0 does not throw even when the
        // stored string is empty.
        String[] medicineValues = medicine.split(",");
        if (medicineValues[0].equals("1")) {
            choice = 1;
        } else if (medicineValues[0].equals("2")) {
            choice = 2;
        }
        // the entry shown rotates by the number of days elapsed
        if (choice == 1) {
            // The cast applies before %, so diff is truncated to int first. For example, diff 4
            // gives 4 % 3 = 1 and shows element 2, and elements 1 to 3 cycle every three days.
            String state = medicineValues[(int) diff % 3 + 1];
            medicineText.setText(getString(R.string.gospel) + state + getString(R.string.affairs));
            AppLog.debug("MeActivity", " 3 " + state);
        } else if (choice == 2) {
            // For example, diff 5 gives index 1 and shows element 2, so elements 1 and 2 alternate
            // daily.
            int index = (int) diff % 2;
            String state = medicineValues[index + 1];
            AppLog.debug("MeActivity", " 2 " + index);
            medicineText.setText(getString(R.string.gospel) + state + getString(R.string.affairs));
        }
    }


    /**
     * Writes a quality-100 JPEG into a hospital folder at the external storage root. mkdir creates
     * only that one folder level. avatarPath is set to the new file before the stream is closed.
     */
    protected void saveBitmap(Bitmap bm, String picName) throws IOException {


        File f = new File(Environment.getExternalStorageDirectory() + "/hospital/");
        if (!f.exists()) {
            f.mkdir();

        }

        File newFile = new File(Environment.getExternalStorageDirectory() + "/hospital/" + picName + ".jpg");
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        avatarPath = newFile.getPath();
        bos.flush();
        bos.close();
    }

    public void cropImage(Uri uri) {

        // Asks the system crop activity for a 1:1 crop scaled to 150x150. return-data makes the
        // bitmap come back inline in the "data" extra, which handleCropResult reads under request
        // code 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);

        intent.putExtra("return-data", true);


        startActivityForResult(intent, 3);
    }

    /**
     * Raw list of file paths given to MeUploadImagesThread; it is cleared and refilled for each
     * upload.
     */
    ArrayList uploadedPaths = new ArrayList();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is never checked, so each case depends only on its own null or file check.
        super.onActivityResult(requestCode, resultCode, data);

        // 1: picked from gallery, 2: taken with camera, 3: cropped image
        switch (requestCode) {
            case 1:

                if (data != null) {
                    // This gallery path is only temporary; saving the crop replaces it.
                    avatarPath = getPathFromUri(data.getData());

                    cropImage(data.getData());
                }

                break;
            case 2:

                // avatarPath must already name the camera's output file. When no file exists
                // there, the crop is skipped.
                File file = new File(avatarPath);
                if (file.isFile()) {


                    avatarPath = file.getPath();
                    cropImage(Uri.fromFile(file));

                }

                break;
            case 3:

                if (data != null) {
                    handleCropResult(data);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout1:
                MyConsultActivity.start(this);
                break;
            case R.id.linearLayout2:
                MyExperienceActivity.start(this);

                break;
            case R.id.imageButton3:
                SettingActivity.start(this);
                break;
            case R.id.imageview:
                showAvatarDialog();
                break;
            case R.id.relativelayout3:
                showNicknameDialog();
                break;
            case R.id.relativelayout5:
                showSexDialog();
                break;
            case R.id.relativelayout6:
                showIllStateDialog();
                break;
            case R.id.relativelayout7:
                showBirthPicker();
                break;
            case R.id.relativelayout8:
                SetMedicineWarnActivity.start(context);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initViews and before any prefs access.
        context = this;
        handler = new MeResultHandler(this, Looper.myLooper());
        setContentView(R.layout.activity_me);
        initViews();
        // The camera's target file outlives this screen being recreated while the camera is open.
        if (savedInstanceState != null) {
            avatarPath = savedInstanceState.getString("avatarPath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("avatarPath", avatarPath);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the reminder text and the profile follow the
        // latest stored prefs and server data.
        refreshMedicine();
        loadUserInfo();
    }
}
