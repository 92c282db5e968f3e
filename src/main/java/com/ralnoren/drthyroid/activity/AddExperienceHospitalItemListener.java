/*
 * Puts the name of the tapped hospital search result into the hospital field and closes the search
 * dialog.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralnoren.drthyroid.model.Hospital;

class AddExperienceHospitalItemListener implements AdapterView.OnItemClickListener {

	final AddMyExperienceActivity activity;

	AddExperienceHospitalItemListener(AddMyExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes searchResults with no header offset, so it must match the dialog's
		// list row for row.
		activity.hospitalEdit.setText(((Hospital) activity.searchResults.get(position)).getName());
		activity.searchDialog.dismiss();
	}
}
