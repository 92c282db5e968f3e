/*
 * Logs in with a mobile number and password. initViews pre-fills both fields from UserPrefs, and
 * the login button posts the trimmed values to the login endpoint. LoginResponseHandler receives
 * this activity and the same mobile and password that were sent. rememberCheckBox is
 * package-private, so classes in this package can read it.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.UserPrefs;
import com.igexin.sdk.PushManager;

import org.json.JSONException;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    Context context;
    private Button loginButton;
    private Button forgetButton;
    private Button registerButton;
    private EditText mobileInput;
    private EditText passwordInput;
    CheckBox rememberCheckBox;

    /**
     * No validation is done here; empty fields are sent as empty strings.
     */
    private void login(String mobile, String password) throws JSONException {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        ApiClient.request("auth/Login", params, new LoginResponseHandler(this, mobile, password));
    }

    private void initViews() {
        mobileInput = (EditText) findViewById(R.id.input_mobile);
        // Reads UserPrefs through context, which onCreate sets before calling initViews.
        mobileInput.setText(UserPrefs.getMobile(context));
        passwordInput = (EditText) findViewById(R.id.input_password);
        passwordInput.setText(UserPrefs.getPassword(context));

        forgetButton = (Button) findViewById(R.id.btn_forget_password);
        forgetButton.setOnClickListener(this);
        registerButton = (Button) findViewById(R.id.btn_register);
        registerButton.setOnClickListener(this);
        loginButton = (Button) findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);

        rememberCheckBox = (CheckBox) findViewById(R.id.cb_save_password);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_login:
                //登录
                try {
                    login(mobileInput.getText().toString().trim(), passwordInput.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btn_register:
                //注册
                RegisterActivity.start(context);
                break;

            case R.id.btn_forget_password:
                //忘记密码
                ForgetPasswordActivity.start(context);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;

        // 注册GetuiSdk
        PushManager.getInstance().initialize(this.getApplicationContext());

        setContentView(R.layout.activity_login);
        initViews();
    }
}
