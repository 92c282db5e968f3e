/*
 * Writes the date chosen in the date picker into the add-experience screen's date field.
 */
package com.ralnoren.drthyroid.activity;

import mirko.android.datetimepicker.date.DatePickerDialog;

class AddMyExperienceDateSetListener implements DatePickerDialog.OnDateSetListener {

	final AddMyExperienceActivity activity ;
	AddMyExperienceDateSetListener(AddMyExperienceActivity activity){
		this.activity = activity ;
	}

	@Override
	public void onDateSet(DatePickerDialog dialog, int year, int month,
			int day) {
		// The month is shifted by one and no part is zero-padded, so the values (2015, 2, 5) show
		// as 2015-3-5.
		String str = year + "-" + (month + 1) + "-" + day;
		activity.dateText.setText(str);
	}

}
