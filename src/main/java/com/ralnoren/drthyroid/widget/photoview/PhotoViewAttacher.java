/*
 * Declares only the callback PhotoView uses to report a confirmed single tap with its coordinates
 * inside the view.
 */
package com.ralnoren.drthyroid.widget.photoview;

import android.view.View;

/**
 * Holds the tap callback of {@link PhotoView}.
 */
public class PhotoViewAttacher {

	public interface OnViewTapListener {
		void onViewTap(View view, float x, float y);
	}

}
