/*
 * Registration screen. A send-code tap checks the phone number and requests a verification code. A
 * register tap validates all four fields and posts them to auth/Reg. Each request disables its
 * button and hands the reply to its own handler class.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.Encryption;

import org.json.JSONException;

/**
 * 注册类
 * 
 */
public class RegisterActivity extends BaseActivity implements OnClickListener {

	private TextView titleView;
	Button registerButton, sendCodeButton;
	private EditText phoneInput, passwordInput, confirmInput, codeInput;
	/**
	 * Built in onCreate to run 60 seconds in 1-second ticks.
	 */
	RegisterCountDownTimer countDownTimer;
	private ImageView backButton;

	public static void start(Context context) {
		context.startActivity(new Intent(context, RegisterActivity.class));
	}

	private void register(String phoneNum, String password, String vcode)
			throws JSONException {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("mobile", phoneNum);
		params.put("vcode", vcode);
		params.put("password", password);
		ApiClient.request("auth/Reg", params,
				new RegisterSubmitHandler(this));
	}

	private void initViews() {
		titleView = ((TextView) findViewById(R.id.title_textview));
		titleView.setText(getText(R.string.register));
		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
		phoneInput = ((EditText) findViewById(R.id.phone_num));
		passwordInput = ((EditText) findViewById(R.id.password_input));
		confirmInput = ((EditText) findViewById(R.id.password_input2));
		codeInput = ((EditText) findViewById(R.id.verify_input));
		registerButton = ((Button) findViewById(R.id.register_button));
		registerButton.setOnClickListener(this);
		sendCodeButton = ((Button) findViewById(R.id.send_code_button));
		sendCodeButton.setOnClickListener(this);
	}

	/**
	 * The key parameter is the MD5 of the phone number followed by a fixed suffix. If hashing
	 * throws, the request is still sent without a key.
	 */
	private void sendVerifyCode(String phone) throws JSONException {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("mobile", phone);
		try {
			params.put("key", Encryption.md5(phone
					+ "YOUR_SALT"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		ApiClient.request("auth/sendRegcode",
				params, new RegisterCodeHandler(this));
	}

	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.back_button:
			finish();

			break;

		case R.id.send_code_button:
			// Requires exactly 11 characters and does not trim them first, so a number with a
			// trailing space is refused here.
			if ((phoneInput.getText() == null)
					|| (phoneInput.getText().length() != 11))
				showToast(this.getString(R.string.phone_type_error));
			else
				try {
					sendVerifyCode(this.phoneInput.getText().toString());

					// The button is disabled only after the request was handed to ApiClient
					// without an exception.
					sendCodeButton.setEnabled(false);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			break;
		case R.id.register_button:

			String phoneNum = this.phoneInput.getText().toString().trim();
			String verifyCode = this.codeInput.getText().toString().trim();
			String password = this.passwordInput.getText().toString().trim();
			String confirm_password = this.confirmInput.getText().toString()
					.trim();

			try {

				// Checks run in order, and only the first failure is toasted. Phone needs at least
				// 11 characters, code at least 4, and password at least 8 after trimming, e.g.
				// "abc12345" passes. The password must then equal the confirmation.
				if (phoneNum.length() < 11)
					showToast("手机号码格式不对");
				else if (verifyCode.length() < 4)
					showToast("验证码格式不对");
				else if (password.length() < 8)
					showToast("密码必须大于等于8位");
				else if (!password.equals(confirm_password))
					showToast("两次从输入的密码不一致");
				else {
					register(phoneNum, password, verifyCode);
					// Keeps the button disabled, so further taps send no second registration
					// request.
					registerButton.setEnabled(false);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;

		default:
			break;
		}

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		initViews();
		// 60000 ms with 1000 ms ticks gives 60 ticks.
		countDownTimer = new RegisterCountDownTimer(this, 60000L, 1000L);
	}

}
