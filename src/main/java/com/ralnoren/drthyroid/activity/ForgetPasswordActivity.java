/*
 * Resets a forgotten password in two steps. The send-code button posts the mobile number with a
 * digest to the verification endpoint. The reset button then posts the mobile number, code and new
 * password to the reset endpoint. Each button disables itself once its request is sent, and
 * response handlers built with this activity receive the replies. A ForgetPasswordCountDownTimer
 * of 60 s with 1 s ticks is created in onCreate and kept in countDownTimer.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.Encryption;

import org.json.JSONException;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleView;

    private ImageView backButton;
    private EditText mobileInput;
    private EditText codeInput;
    private EditText passwordInput;
    Button sendCodeButton;
    Button submitButton;

    /**
     * Created in onCreate with a total of 60,000 ms and a tick of 1,000 ms, which gives up to 60
     * ticks.
     */
    ForgetPasswordCountDownTimer countDownTimer;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));
    }

    /**
     * The code is sent as "vcode". Values go out as passed, so callers trim them first.
     */
    private void resetPassword(String mobile, String code, String password) throws JSONException {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("vcode", code);

        ApiClient.request("auth/ResetPwd", params, new ForgetPasswordSubmitResponseHandler(this));
    }

    /**
     * 初始化功能控件
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.uiTopTextTitle);
        titleView.setText(getText(R.string.forget_password));
        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        mobileInput = (EditText) findViewById(R.id.input_mobile);
        codeInput = (EditText) findViewById(R.id.input_code);
        passwordInput = (EditText) findViewById(R.id.input_new_password);

        sendCodeButton = (Button) findViewById(R.id.btn_send_code);
        submitButton = (Button) findViewById(R.id.btn_reset);

        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * The "key" field is the MD5 of the mobile number followed by a fixed suffix. If hashing
     * throws, the error is printed and the request still goes out without "key".
     */
    private void sendVerifyCode(String mobile) throws JSONException {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("mobile", mobile);
        try {
            params.put("key", Encryption.md5(mobile + "KEY_SALT_PLACEHOLDER"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.request("auth/sendVerifycode", params, new ForgetPasswordCodeResponseHandler(this));
    }

    /**
     * Checks the trimmed fields in order and shows one toast, for the first failure only: mobile
     * shorter than 11, code shorter than 4, or password shorter than 8. Only lower bounds are
     * checked, so a 12-character mobile passes.
     */
    private boolean validateInput() {
        boolean result = false;

        String mobile = mobileInput.getText().toString().trim();
        String vCode = codeInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();

        if (mobile.length() < 11) {
            showToast("\ufffd\u05bb\ufffd\ufffd\ufffd\ufffd\ufffd\u02bd\ufffd\ufffd\ufffd\ufffd");
        } else if (vCode.length() < 4) {
            showToast("\ufffd\ufffd\u05a4\ufffd\ufffd\ufffd\u02bd\ufffd\ufffd\ufffd\ufffd");
        } else if (password.length() < 8) {
            showToast("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u06b5\ufffd\ufffd\ufffd8\u03bb");
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_code:
                //发送验证码
                if (mobileInput.getText() != null && mobileInput.getText().length() == 11) {
                    try {
                        sendVerifyCode(mobileInput.getText().toString());
                        // The button is disabled only after the request call returns without a
                        // JSONException.
                        sendCodeButton.setEnabled(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(getString(R.string.mobile_format_error));
                }

                break;

            case R.id.btn_reset:
                //提交重置密码
                if (validateInput()) {
                    try {
                        // Disabled before the request, so further taps cannot send the reset again
                        // while it stays disabled.
                        submitButton.setEnabled(false);
                        // Sends the trimmed values that the validation above measured.
                        resetPassword(mobileInput.getText().toString().trim(), codeInput.getText().toString().trim(), passwordInput.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forget_password);
        initViews();

        countDownTimer = new ForgetPasswordCountDownTimer(this, 60000L, 1000L);
    }
}
