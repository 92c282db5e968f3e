/*
 * Closes the full-screen image viewer on a tap on the photo, wherever the tap lands.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

import com.ralnoren.drthyroid.widget.photoview.PhotoViewAttacher.OnViewTapListener;

class ShowImageTapListener implements OnViewTapListener {

	final ShowImageActivity activity;

	ShowImageTapListener(ShowImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		activity.finish();
	}

}
