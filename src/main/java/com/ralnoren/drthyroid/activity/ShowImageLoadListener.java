/*
 * Shows the activity's progress bar while the full image loads and hides it when loading succeeds
 * or fails. A failure also shows a short toast naming the kind of error.
 */
package com.ralnoren.drthyroid.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

class ShowImageLoadListener implements com.nostra13.universalimageloader.core.assist.ImageLoadingListener {

	final ShowImageActivity activity;

	ShowImageLoadListener(ShowImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		// Each FailReason type gets a fixed English message; a type not listed here leaves message
		// null.
		String message = null;
		switch (failReason.getType()) {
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

	/**
	 * A cancelled load leaves the progress bar as it is.
	 */
	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}

}
