/*
 * Finishes the single web page screen when its back control is clicked.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.view.View.OnClickListener;

class SingleWebBackListener implements OnClickListener {

	final SingleWebViewActivity activity;

	SingleWebBackListener(SingleWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
