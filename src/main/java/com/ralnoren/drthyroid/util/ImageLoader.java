package com.ralnoren.drthyroid.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.ImageView;

import com.c.a.b.d_2;
import com.ralnoren.drthyroid.R;

public class ImageLoader {

	public static int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getWidth();
	}

	public static String getLabel(Context context, int sex) {
		return sex == 0 ? context.getString(R.string.mine_male_text) : context
				.getString(R.string.mine_female_text);
	}

	public static void display(String url, ImageView target) {

		d_2 options = new com.c.a.b.f()
				.b(R.drawable.ic_useless).a(R.drawable.ic_useless)
				.c(R.drawable.ic_useless).a(true)
				.b(true).a(com.c.a.b.a.e.EXACTLY)
				.a(Bitmap.Config.RGB_565).a();

		com.c.a.b.g.a().a(url, target, options);

	}

	public static boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public static String getTypeText(Context context, int type) {
		String typeText = null;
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

}
