/*
 * Screen helpers: the display width, label texts chosen by code values, and image loading through
 * the Universal Image Loader singleton with fixed display options.
 */
package com.ralnoren.drthyroid.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoren.drthyroid.R;

public class ImageLoader {

	public static int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getWidth();
	}

	public static String getLabel(Context context, int sex) {
		// 0 gives the male label; every other value, including unknown ones, gives the female
		// label.
		return sex == 0 ? context.getString(R.string.mine_male_text) : context
				.getString(R.string.mine_female_text);
	}

	public static void loadImage(String url, ImageView target) {

		// The ic_useless drawable is shown for an empty URL, while loading and on failure. Images
		// are cached in memory and on disk and decoded as RGB_565, which uses two bytes per pixel
		// with no alpha.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.ic_useless).showStubImage(R.drawable.ic_useless)
				.showImageOnFail(R.drawable.ic_useless).cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// The library's singleton must already be initialised with a configuration, or
		// displayImage throws.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, target, options);

	}

	public static boolean hasSdCard() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public static String getTypeText(Context context, int type) {
		String typeText = null;
		// Type 0 and any unknown type give the queue text, 1 gives the solved text and 2 the
		// experienced text.
		switch (type) {
		case 0:
			typeText = context.getString(R.string.doctor_queue);
			break;
		case 1:
			typeText = context.getString(R.string.doctor_solved);
			break;
		case 2:
			typeText = context.getString(R.string.doctor_experienced);
			break;
		default:
			typeText = context.getString(R.string.doctor_queue);
		}
		return typeText;
	}

	public static String getIllStateText(Context context, int state) {
		// Any state other than 1 or 2, including 0, gives ill_state0.
		switch (state) {
		case 1:
			return context.getString(R.string.ill_state1);
		case 2:
			return context.getString(R.string.ill_state2);
		default:
			return context.getString(R.string.ill_state0);
		}
	}

}
