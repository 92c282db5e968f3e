/*
 * Runs a search when the keyboard's search action fires. It hides the soft keyboard, then reloads
 * the experience list from the first row using the trimmed text as keyword.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import org.json.JSONException;

class AllExperienceSearchListener implements OnEditorActionListener {

	final AllExperienceActivity activity;

	AllExperienceSearchListener(AllExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Other editor actions return false, so the editor keeps its default handling of them.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {

			InputMethodManager manager = (InputMethodManager) activity.searchEdit.getContext().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// The window token comes from the view that has focus; getCurrentFocus returns null
			// when no view has focus.
			manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			try {
				activity.loadExperiences("", activity.searchEdit.getText().toString().trim());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return true;
		}
		return false;
	}

}
