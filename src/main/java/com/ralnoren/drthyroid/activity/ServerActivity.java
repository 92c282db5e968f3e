/*
 * Shows the server layout and adds nothing beyond the base activity.
 */
package com.ralnoren.drthyroid.activity;

import android.os.Bundle;

import com.ralnoren.drthyroid.R;

public class ServerActivity extends BaseActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.server);

	}

}
