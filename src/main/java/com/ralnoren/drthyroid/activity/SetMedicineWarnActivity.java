/*
 * Settings screen for medicine reminders, with two modes chosen by check boxes. Mode 1 uses three
 * value fields and mode 2 uses two. On open, restoreSavedValues reads the saved string from
 * UserPrefs and fills the chosen mode's fields; saving is done by the save listener on the title
 * bar's right button.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.UserPrefs;

public class SetMedicineWarnActivity extends BaseActivity {

	Context context;

	public static void start(Context context) {
		context.startActivity(new Intent(context,
				SetMedicineWarnActivity.class));
	}

	private EditText warnValue1, warnValue2, warnValue3, warnValue4, warnValue5;
	CheckBox firstModeCheck, secondModeCheck;
	private int selectedMode = 1;
	LinearLayout firstPanel, secondPanel;

	/**
	 * Only emptiness is tested, so a field holding just spaces counts as filled. Mode 1 needs
	 * fields 1 to 3; any other mode needs fields 4 and 5.
	 */
	boolean isInputComplete(int mode) {
		if (mode == 1) {
			if (warnValue1.getText().toString().isEmpty()
					|| warnValue2.getText().toString().isEmpty()
					|| warnValue3.getText().toString().isEmpty()) {
				return false;
			}

			return true;
		} else {
			return (!warnValue4.getText().toString().isEmpty() && !warnValue5
					.getText().toString().isEmpty());
		}

	}

	/**
	 * Mode 1 gives "a,b,c" from fields 1 to 3; any other mode gives "d,e" from fields 4 and 5.
	 */
	String buildSavedValue(int mode) {
		if (mode == 1) {
			return warnValue1.getText().toString() + ","
					+ warnValue2.getText().toString() + ","
					+ warnValue3.getText().toString();
		} else {
			return warnValue4.getText().toString() + ","
					+ warnValue5.getText().toString();
		}
	}

	private void restoreSavedValues() {

		// Clears both boxes first, so only the mode read below ends up checked.
		secondModeCheck.setChecked(false);
		firstModeCheck.setChecked(false);
		String savedValue = UserPrefs
				.getMedicine(this.context);
		AppLog.debug("FSDGDSG ", savedValue);
		// Expects the mode first, then its values, e.g. "1,5,10,15" fills fields 1 to 3 with 5, 10
		// and 15. A first part other than 1 or 2 leaves every field empty and both boxes
		// unchecked.
		String[] values = savedValue.split(",");

		if (values[0].equals("1")) {
			firstModeCheck.setChecked(true);
			warnValue1.setText(values[1]);
			warnValue2.setText(values[2]);
			warnValue3.setText(values[3]);
		} else if (values[0].equals("2")) {
			secondModeCheck.setChecked(true);
			warnValue4.setText(values[1]);
			warnValue5.setText(values[2]);
		}
	}

	private void initViews() {

		findViewById(R.id.back_button).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.title_textview))
				.setText(getString(R.string.medicine_warn_setting));
		findViewById(R.id.status_placeholder).setVisibility(View.VISIBLE);
		findViewById(R.id.back_button).setOnClickListener(
				new SetMedicineWarnBackListener(this));
		TextView RightView = (TextView) findViewById(R.id.right_button);
		RightView.setVisibility(View.VISIBLE);
		RightView.setText(getString(R.string.save));
		RightView
				.setOnClickListener(new SetMedicineWarnSaveListener(this));

		secondModeCheck = (CheckBox) findViewById(R.id.mode2_checkBox);
		firstModeCheck = (CheckBox) findViewById(R.id.mode1_checkBox);
		firstModeCheck.setOnCheckedChangeListener(new MedicineWarnSwitchOneListener(this));
		secondModeCheck.setOnCheckedChangeListener(new MedicineWarnSwitchTwoListener(this));

		firstPanel = (LinearLayout) findViewById(R.id.mode1_panel);
		secondPanel = ((LinearLayout) findViewById(R.id.mode2_panel));

		warnValue1 = (EditText) findViewById(R.id.et1);
		warnValue2 = (EditText) findViewById(R.id.et2);
		warnValue3 = (EditText) findViewById(R.id.et3);

		warnValue4 = (EditText) findViewById(R.id.et4);
		warnValue5 = (EditText) findViewById(R.id.et5);

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.set_medicine_warn);
		initViews();
		// Must run after initViews, because it writes into the views found there.
		restoreSavedValues();

	}

}
