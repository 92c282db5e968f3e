package com.ralnoren.drthyroid.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

class ShowImageLoadListener implements com.c.a.b.a.d {

	final ShowImageActivity activity;

	ShowImageLoadListener(ShowImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(String imageUri, View view) {
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void a(String imageUri, View view, com.c.a.b.a.a_2 failReason) {
		String message = null;
		switch (failReason.a()) {
		case IO_ERROR:
			message = "Input/Output error";
			break;
		case DECODING_ERROR:
			message = "Image can't be decoded";
			break;
		case NETWORK_DENIED:
			message = "Downloads are denied";
			break;
		case OUT_OF_MEMORY:
			message = "Out Of Memory error";
			break;
		case UNKNOWN:
			message = "Unknown error";
			break;
		}
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void b(String imageUri, View view) {

	}

}
