/*
 * Shows the set-new-password layout only; no fields or listeners are wired up here.
 */
package com.ralnoren.drthyroid.activity;

import android.os.Bundle;

import com.ralnoren.drthyroid.R;

/**
 * 设置新密码
 * 
 */
public class SetNewPassword extends BaseActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_new_password_layout);
	}

}
