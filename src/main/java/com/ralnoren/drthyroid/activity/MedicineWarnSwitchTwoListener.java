package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * Makes the second reminder mode exclusive. Checking it unchecks the first switch and shows only
 * the second panel. Unchecking it hides the second panel and leaves the first as it was.
 */
class MedicineWarnSwitchTwoListener implements OnCheckedChangeListener {

	final SetMedicineWarnActivity activity;

	MedicineWarnSwitchTwoListener(SetMedicineWarnActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		if (isChecked) {
			activity.firstModeCheck.setChecked(false);
			activity.firstPanel.setVisibility(View.GONE);
			activity.secondPanel.setVisibility(View.VISIBLE);
		} else {
			activity.secondPanel.setVisibility(View.GONE);
		}
	}

}
