/*
 * Lets the user write an online consultation, attach photos from the camera or the gallery, and
 * post it. Picked file paths collect in imagePaths, and refreshImageViews mirrors them onto four
 * fixed thumbnail slots. On submit with photos attached, an upload thread is started with the path
 * list; with none, submit posts the text at once. submit joins whatever uploadedUrls holds into
 * the images field. The camera's target path and the picked paths are saved and restored when the
 * screen is recreated.
 */
package com.ralnoren.drthyroid.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.util.UserPrefs;
import com.ralnoren.drthyroid.widget.LabelImageView;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;

public class OnLineConsultActivity extends BaseActivity implements
		OnClickListener {

	Context context;
	private ImageView addImageButton, backButton;
	private RelativeLayout imageContainer;

	Button submitButton; // 提交按钮

	private EditText contentInput; // 内容输入框
	/**
	 * Holds the four thumbnail slots filled in initViews; slot i shows imagePaths entry i.
	 */
	private ArrayList imageViews = new ArrayList(); // 图片列表

	final int requestCamera = 2; // 启动照相机
	final int requestGallery = 1; // 启动相册

	/**
	 * Finds the file-system path behind a content Uri by querying its DATA column and reading the
	 * first row.
	 */
	@SuppressWarnings("deprecation")
	private String getRealPathFromUri(Uri contentUri) {

		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(contentUri, proj, null, null, null);
		// No row, or a row without a file path, gives null.
		if (cursor == null || !cursor.moveToFirst()) {
			return null;
		}
		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

		return cursor.getString(column_index);
	}

	/**
	 * Holds the newest image path. In the camera case, onActivityResult reads it as the file the
	 * capture was written to, so it must hold that path before the camera returns.
	 */
	String imagePath; // 获取图片路径
	Dialog pickDialog; // 获取图片
	/**
	 * Local paths of the attached images, in slot order.
	 */
	ArrayList imagePaths = new ArrayList(); // 图片路径列表
	ArrayList uploadedUrls = new ArrayList(); // 已上传的图片路径

	public static void start(Context context) {
		context.startActivity(new Intent(context, OnLineConsultActivity.class));
	}

	/**
	 * Built in onCreate on that thread's looper, which is the UI thread.
	 */
	OnLineConsultUploadResultHandler handler; // 上传结果

	/**
	 * Each call starts a new OnLineConsultUploadThread with this activity and the given path list.
	 */
	private void uploadImages(ArrayList paths) {
		new OnLineConsultUploadThread(this, paths).start();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setOnClickListener(new OnLineConsultBackListener(this));
		backButton.setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.title_textview))
				.setText(getString(R.string.online_comment_hint));
		contentInput = ((EditText) findViewById(R.id.content_edittext));
		addImageButton = (ImageView) findViewById(R.id.add_image);
		addImageButton.setOnClickListener(this);

		imageContainer = (RelativeLayout) findViewById(R.id.image_container);
		submitButton = (Button) findViewById(R.id.submit_button);
		submitButton.setOnClickListener(this);
		imageViews.add((LabelImageView) findViewById(R.id.image1));
		imageViews.add((LabelImageView) findViewById(R.id.image2));
		imageViews.add((LabelImageView) findViewById(R.id.image3));
		imageViews.add((LabelImageView) findViewById(R.id.image4));
		// The loop count is four to match the four slots added above. Each slot gets center-crop
		// scaling and a close label whose tag is its index, 0 to 3, so one remove-listener type
		// can tell which slot was tapped.
		for (int i = 0; i < 4; i++) {
			((LabelImageView) imageViews.get(i)).getImage().setScaleType(
					ScaleType.CENTER_CROP);

			((LabelImageView) imageViews.get(i))
					.setRightTopLabel(R.drawable.gallery_close_button);
			((LabelImageView) imageViews.get(i)).getIvLabelRightTop().setTag(i);
			((LabelImageView) imageViews.get(i)).getIvLabelRightTop()
					.setOnClickListener(new OnLineConsultRemoveImageListener(this));

		}
		contentInput.addTextChangedListener(new ContentTextWatcher(this));

	}

	@TargetApi(Build.VERSION_CODES.FROYO)
	boolean hasCameraFeature(Context context) {
		return context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA);
	}

	private void showPickDialog() {
		// Any earlier pick dialog is dismissed first, so at most one shows. Its three buttons open
		// the camera, open the gallery, or close it.
		if (pickDialog != null) {
			pickDialog.dismiss();
			pickDialog = null;
		}
		pickDialog = new Dialog(context, R.style.Translucent_NoTitle);
		pickDialog.setCanceledOnTouchOutside(true);
		pickDialog.setContentView(R.layout.guest_dialog_altertype3);
		// Sets the dialog to 80% of the screen width, e.g. 864 px on a screen 1080 px wide; the
		// cast drops any fraction.
		pickDialog.getWindow().getAttributes().width = (int) (0.8 * ImageLoader
				.getScreenWidth(context));
		((Button) pickDialog.findViewById(R.id.left))
				.setOnClickListener(new OnLineConsultCameraListener(this));
		((Button) pickDialog.findViewById(R.id.right))
				.setOnClickListener(new PickGalleryClickListener(this));
		((Button) pickDialog.findViewById(R.id.cancel))
				.setOnClickListener(new OnLineConsultDismissListener(this));

		pickDialog.show();
	}

	final void submit() throws JSONException {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("uid", UserPrefs.getUid(context));
		params.put("token", UserPrefs.getToken(context));
		params.put("content", this.contentInput.getText().toString()
				.trim());

		// Joins the URLs with commas and no trailing comma: a, b, c gives "a,b,c", a single URL
		// gives just that URL, and none gives an empty string.
		StringBuffer buffer = new StringBuffer();
		for (int j = 0; j < this.uploadedUrls.size(); j++) {
			buffer.append((String) this.uploadedUrls.get(j));
			if (j < -1 + this.uploadedUrls.size()) {
				buffer.append(",");
			}
		}
		params.put("images", buffer.toString());
		ApiClient.request("theme/newTheme", params,
				new OnLineConsultSubmitHandler(this));
	}

	final void refreshImageViews() {

		// Four paths fill every slot, so adding is switched off. Once the count drops below four,
		// the next refresh turns it back on.
		if (imagePaths.size() == 4) {
			addImageButton.setEnabled(false);
		} else {
			addImageButton.setEnabled(true);
		}
		// Slots below imagePaths.size() show their image and the rest are hidden; with two paths,
		// slots 0 and 1 show and slots 2 and 3 are gone.
		for (int i = 0; i < imageViews.size(); i++)
			if (i < imagePaths.size()) {
				((LabelImageView) imageViews.get(i))
						.setVisibility(View.VISIBLE);

				String imagePath = ImageDownloader.Scheme.FILE
						.wrap((String) imagePaths.get(i));
				ImageLoader.loadImage(imagePath,
						((LabelImageView) imageViews.get(i)).getImage());
			} else {
				((LabelImageView) imageViews.get(i)).setVisibility(View.GONE);
			}
	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		// The result code is not checked. Each case instead checks that it actually got an image.
		switch (requestCode) {
		case requestGallery:
			// A null intent, or an image with no file path, adds nothing.
			if (imageReturnedIntent != null) {
				Uri selectedImage = imageReturnedIntent.getData();
				imagePath = getRealPathFromUri(selectedImage);
				if (imagePath != null) {
					imagePaths.add(imagePath); // 添加到列表
					refreshImageViews();
				}
			}
			break;
		case requestCamera:
			File mFile = new File(imagePath);
			imagePath = mFile.getPath();
			// isFile is false when nothing was written at that path, and then no slot is added.
			if (mFile.isFile()) {
				imagePaths.add(imagePath); // 添加到列表
				refreshImageViews();
			}

			break;
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.add_image:
			showPickDialog();
			break;
		case R.id.submit_button:

			showProgressDialog(getString(R.string.submiting)); // 显示提交中
			// With images attached, the upload thread is started instead of calling submit here;
			// with none, the text is posted at once.
			if (imagePaths.size() > 0)
				uploadImages(imagePaths); // 上传图片并提交
			else
				try {
					submit(); // 直接提交
				} catch (JSONException e) {
					e.printStackTrace();
				}

			break;
		}

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.online_consult);
		this.handler = new OnLineConsultUploadResultHandler(this,
				Looper.myLooper());
		initViews();
		// The picked images and the camera's target file outlive this screen being recreated, as
		// when it is while the camera is open.
		if (savedInstanceState != null) {
			imagePath = savedInstanceState.getString("imagePath");
			// Replaces the empty list built at field initialization with the saved one before the
			// slots are redrawn.
			imagePaths = savedInstanceState.getStringArrayList("imagePaths");
			refreshImageViews();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("imagePath", imagePath);
		outState.putStringArrayList("imagePaths", imagePaths);
	}
}
