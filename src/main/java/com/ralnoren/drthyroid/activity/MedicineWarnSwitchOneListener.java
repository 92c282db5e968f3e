/*
 * Makes the first reminder mode exclusive. Checking it unchecks the second switch and shows only
 * the first panel. Unchecking it hides the first panel and leaves the second as it was.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class MedicineWarnSwitchOneListener implements OnCheckedChangeListener {

	final SetMedicineWarnActivity activity;

	MedicineWarnSwitchOneListener(SetMedicineWarnActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		if (isChecked) {
			activity.secondModeCheck.setChecked(false);
			activity.firstPanel.setVisibility(View.VISIBLE);
			activity.secondPanel.setVisibility(View.GONE);
		} else {
			activity.firstPanel.setVisibility(View.GONE);
		}
	}

}
