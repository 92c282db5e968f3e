package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.widget.AdapterView;

class AddExperienceHospitalItemListener implements AdapterView.OnItemClickListener {

	final AddMyExperienceActivity activity;

	AddExperienceHospitalItemListener(AddMyExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.hospitalEdit.setText(activity.searchResults.get(position).getName());
		activity.searchDialog.dismiss();
	}
}
