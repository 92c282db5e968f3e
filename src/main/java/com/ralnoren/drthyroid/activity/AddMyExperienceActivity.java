/*
 * Collects one treatment-experience record (hospital, doctor, visit date, free text and at most
 * one photo) and posts it to Experience/NewExperience. onCreate builds the views, the upload
 * handler and the hospital search dialog. All taps go through onClick by view id. A chosen photo
 * comes back through onActivityResult and is kept in imagePath, which decides two things: whether
 * submitting first starts AddExperienceUploadThread, and whether another photo may be added. The
 * hospital field opens a search dialog whose button sends the typed name to Experience/getAdrs
 * through queryAddresses.
 */
package com.ralnoren.drthyroid.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.adapter.HospitalAdapter;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.DateUtil;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.util.UserPrefs;
import com.ralnoren.drthyroid.widget.LabelImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mirko.android.datetimepicker.date.DatePickerDialog;

import org.json.JSONException;

/**
 * 添加经验
 */
public class AddMyExperienceActivity extends BaseActivity implements OnClickListener {
    /**
     * Created in onCreate with the looper of the thread running onCreate, the UI thread. Messages
     * sent to it are therefore handled on that thread, even when they come from the upload thread.
     */
    AddExperienceUploadHandler handler;
    Context context;

    private ImageView backButton;

    private TextView submitButton;

    private RelativeLayout dateLayout;

    /**
     * 医院
     */
    EditText hospitalEdit;
    /**
     * 就诊医生
     */
    private EditText doctorEdit;

    /**
     * 内容
     */
    private EditText contentEdit;

    /**
     * 就诊时间
     */
    TextView dateText;

    private ImageView addPhotoButton;

    private LabelImageView photoView;

    private DatePickerDialog datePicker;

    /**
     * Both request codes are compile-time constants because onActivityResult uses them as switch
     * case labels. A non-constant field could not appear there.
     */
    final int cameraRequestCode = 2;

    final int galleryRequestCode = 1;

    /**
     * Rebuilt on every showImageSourceDialog call; any previous instance is dismissed first.
     */
    Dialog pickerDialog;

    /**
     * Created once in initSearchDialog and only shown by onClick. initSearchDialog must therefore
     * have run before the hospital field can be tapped.
     */
    Dialog searchDialog;

    /**
     * Empty means no photo is chosen. For a camera result it must already hold the path of the
     * file the camera writes, because onActivityResult reads that file back from this value.
     */
    String imagePath = "";

    /**
     * Sent as image_path by submitExperience; it stays empty when the record has no photo.
     */
    String uploadImagePath = "";

    /**
     * 添加体验
     * 
     * @throws org.json.JSONException
     */
    final void submitExperience() throws JSONException {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        // The visit date picked, or today when none is.
        String date = dateText.getText().toString();
        params.put("time", date.isEmpty() ? DateUtil.getCurrentDate() : date);
        AppLog.log("AddMyExperienceActivity", date);
        params.put("area", "hzzz");
        params.put("doctor", doctorEdit.getText().toString().trim());
        params.put("content", contentEdit.getText().toString().trim());
        params.put("hospital", hospitalEdit.getText().toString().trim());
        params.put("image_path", uploadImagePath);
        ApiClient.request("Experience/NewExperience", params, new AddMyExperienceResponseHandler(this));
    }

    /**
     * 从 Uri 获取图片文件路径
     */
    private String getRealPathFromUri(Uri photoUri) {
        // Only the DATA column is requested; for a media-store image it holds the file-system
        // path, which the image loader and the upload need.
        String[] proj = new String[] {
            MediaStore.Images.Media.DATA
        };

        // managedQuery ties the cursor to this activity's lifecycle, so the cursor is not closed
        // here.
        @SuppressWarnings("deprecation")
        Cursor actualImageCursor = managedQuery(photoUri, proj, null, null, null);

        // No row, or a row without a file path, gives "": no photo.
        if (actualImageCursor == null || !actualImageCursor.moveToFirst()) {
            return "";
        }
        int actual_image_column_index = actualImageCursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        String path = actualImageCursor.getString(actual_image_column_index);
        return path == null ? "" : path;
    }

    /**
     * The upload runs on its own thread so file and network work stays off the UI thread. The
     * thread gets this activity and the list of paths, which holds exactly one entry from onClick.
     */
    private void uploadImages(ArrayList<String> filePaths) {

        new AddExperienceUploadThread(this, filePaths).start();
    }

    @SuppressLint("InflateParams")
    @SuppressWarnings("deprecation")
    private void initViews() {

        backButton = (ImageView) findViewById(R.id.topbar_back_image_button);
        backButton.setOnClickListener(this);
        backButton.setVisibility(View.VISIBLE);

        TextView titleText = (TextView) findViewById(R.id.topbar_title_text);
        titleText.setText(getString(R.string.add_my_experience));

        submitButton = (TextView) findViewById(R.id.topbar_second_text);
        submitButton.setOnClickListener(this);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setText(getString(R.string.submit));

        hospitalEdit = (EditText) findViewById(R.id.new_experience_hospital_edit);
        hospitalEdit.setOnClickListener(this);

        doctorEdit = (EditText) findViewById(R.id.new_experience_doctor_edit);
        contentEdit = (EditText) findViewById(R.id.new_experience_title_edit);

        dateText = (TextView) findViewById(R.id.new_experience_date_text);

        dateLayout = (RelativeLayout) findViewById(R.id.new_experience_date_layout);
        dateLayout.setOnClickListener(this);

        addPhotoButton = (ImageView) findViewById(R.id.new_experience_add_photo_image);

        photoView = (LabelImageView) findViewById(R.id.new_experience_photo_image);
        // CENTER_CROP fills the preview frame and crops whatever overflows, instead of letting the
        // picture's own aspect ratio leave empty bands.
        photoView.getImage().setScaleType(ScaleType.CENTER_CROP);
        photoView.setOnClickListener(this);

        addPhotoButton.setOnClickListener(this);
    }

    /**
     * 打开日期选择框
     */
    @SuppressLint("SimpleDateFormat")
    private void openDatePicker() {
        showDatePicker();
    }

    @SuppressLint("SimpleDateFormat")
    private void showDatePicker() {
        // The picker opens on today's date. Calendar.MONTH is zero-based and is passed unchanged,
        // so for example March is passed as 2.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar localCalendar = Calendar.getInstance();

        localCalendar.setTime(new Date());
        int year = localCalendar.get(Calendar.YEAR);
        if (year < 1900)
            year = 1990;

        int month = localCalendar.get(Calendar.MONTH);
        int day = localCalendar.get(Calendar.DAY_OF_MONTH);

        datePicker = DatePickerDialog.newInstance(new AddMyExperienceDateSetListener(this), year, month, day);
        // Years offered run from 1960 to the current year, so a future year cannot be chosen. The
        // picked date goes to AddMyExperienceDateSetListener.
        datePicker.setYearRange(1960, Calendar.getInstance().get(Calendar.YEAR));
        datePicker.show(getSupportFragmentManager(), "datePicker");
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_back_image_button:
                finish();
                break;

            case R.id.topbar_second_text:
                // Content is the only required field. Empty content, after trimming, shows a hint
                // and sends nothing. With content but no photo the record is posted at once; with
                // a photo, the one path is uploaded first.
                if (contentEdit.getText().toString().trim().isEmpty())
                    showToast(getString(R.string.experience_content_empty_hint));
                else if (imagePath.isEmpty())
                    try {
                        submitExperience();
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
                else {
                    ArrayList<String> filePaths = new ArrayList<>();
                    filePaths.add(imagePath);
                    uploadImages(filePaths);
                }
                break;

            case R.id.new_experience_date_layout:
                openDatePicker();
                break;

            case R.id.new_experience_add_photo_image:
                // Only one photo is allowed: while imagePath is set, the add button shows a toast
                // instead of the source dialog.
                if (imagePath.isEmpty())
                    showImageSourceDialog();
                else
                    showToast("只能上传一张图片");
                break;

            case R.id.new_experience_photo_image:
                // Tapping the preview removes the photo: the default image is restored, imagePath
                // is cleared so a new photo can be added, and the preview is hidden.
                photoView.getImage().setImageResource(R.drawable.default_big_image);
                imagePath = "";
                photoView.setVisibility(View.GONE);
                break;
            case R.id.new_experience_hospital_edit:
                searchDialog.show();
                break;
            default:
                break;
        }
    }

    boolean hasCamera(Context context) {
        // FEATURE_CAMERA reports whether the device has a back-facing camera.
        PackageManager packageManager = context.getPackageManager();

        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * 查询医院
     */
    final void queryAddresses() throws JSONException {

        // searchEdit exists only after initSearchDialog has run, so this must not be called before
        // onCreate finishes. The results go to AddMyExperienceLoadHandler.
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("name", searchEdit.getText().toString().trim());
        ApiClient.request("Experience/getAdrs", params, new AddMyExperienceLoadHandler(this));
    }

    private EditText searchEdit;

    private TextView searchButton;

    private ListView searchList;

    HospitalAdapter searchAdapter;

    /**
     * Passed to searchAdapter when the dialog is built.
     */
    List searchResults;

    private void initSearchDialog() {
        // The null check makes repeat calls do nothing, so the dialog and its list, adapter and
        // listeners are built only once.
        if (searchDialog == null) {
            searchDialog = new Dialog(context, R.style.myDialogTheme);
            searchDialog.setCancelable(true);
            searchDialog.setCanceledOnTouchOutside(true);
            searchDialog.setContentView(R.layout.hospital_search_layout);

            WindowManager.LayoutParams dialogParams = searchDialog.getWindow().getAttributes();
            int screenWidth = ImageLoader.getScreenWidth(context);
            // The dialog is 80% of the screen width wide and one screen width tall; on a 1080 px
            // wide screen that is 864 by 1080 px.
            dialogParams.width = (int)(screenWidth * 0.8);
            dialogParams.height = screenWidth;

            searchList = (ListView) searchDialog.findViewById(R.id.hosital_search_listview);
            searchList.setOnItemClickListener(new AddExperienceHospitalItemListener(this));

            searchResults = new ArrayList<>();
            searchAdapter = new HospitalAdapter(context, searchResults, R.layout.search_result_item);
            searchList.setAdapter(searchAdapter);

            searchEdit = (EditText) searchDialog.findViewById(R.id.hospital_search_edit);

            searchButton = (TextView) searchDialog.findViewById(R.id.hospital_search_search_text);
            searchButton.setOnClickListener(new AddExperienceSubmitListener(this));
        }
    }

    @SuppressLint("InflateParams")
    private void showImageSourceDialog() {
        // The old dialog is dismissed and dropped first so that two source dialogs are never on
        // screen at once.
        if (pickerDialog != null) {
            pickerDialog.dismiss();
            pickerDialog = null;
        }

        pickerDialog = new Dialog(context, R.style.myDialogTheme);
        pickerDialog.setCanceledOnTouchOutside(true);
        pickerDialog.setContentView(R.layout.image_picker_dialog);

        WindowManager.LayoutParams dialogParams = pickerDialog.getWindow().getAttributes();
        // The dialog is 80% of the screen width wide, the same width as the search dialog.
        dialogParams.width = (int)(ImageLoader.getScreenWidth(context) * 0.8);

        Button cameraButton = (Button) pickerDialog.findViewById(R.id.image_picker_camera_button);
        cameraButton.setOnClickListener(new AddExperienceCameraListener(this));

        Button galleryButton = (Button) pickerDialog.findViewById(R.id.image_picker_gallery_button);
        galleryButton.setOnClickListener(new PickPhotoClickListener(this));

        Button cancleButton = (Button) pickerDialog.findViewById(R.id.image_picker_cancle_button);
        cancleButton.setOnClickListener(new AddExperienceDismissListener(this));

        pickerDialog.show();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked; each case works out from its own data whether a photo
        // really came back.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case cameraRequestCode:
                // The camera path is the value stored in imagePath before the camera was launched.
                // The preview appears only when that file exists, for example after a photo was
                // actually saved.
                File imageFile = new File(imagePath);
                imagePath = imageFile.getPath();
                if (imageFile.isFile()) {
                    // wrap turns the plain path into a file-scheme URI, the form Universal Image
                    // Loader expects for local files.
                    ImageLoader.loadImage(ImageDownloader.Scheme.FILE.wrap(imagePath),
                            photoView.getImage());

                    photoView.setRightTopLabel(R.drawable.big_image);
                    photoView.setVisibility(View.VISIBLE);
                }
                break;
            case galleryRequestCode:
                // data is null when the gallery pick returns nothing, and then the preview is left
                // alone.
                if (data != null) {
                    Uri photoUri = data.getData();

                    imagePath = getRealPathFromUri(photoUri);
                    // An empty path from getRealPathFromUri shows no preview, and because
                    // imagePath is now empty, the add button works again.
                    if (imagePath.isEmpty()) {
                        break;
                    }

                    ImageLoader.loadImage(ImageDownloader.Scheme.FILE.wrap(imagePath),
                            photoView.getImage());

                    photoView.setRightTopLabel(R.drawable.big_image);
                    photoView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // context is set before initViews and initSearchDialog because both create adapters and
        // dialogs with it.
        setContentView(R.layout.add_my_experience_layout);

        handler = new AddExperienceUploadHandler(this, Looper.myLooper());

        initViews();
        initSearchDialog();
    }
}
