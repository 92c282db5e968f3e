/*
 * Shows one server page in a WebView. The path from the "url" extra is appended to a fixed host
 * prefix. JavaScript is on and caching is off. The title-bar back button and the Back key both
 * step back through the page history before leaving the screen.
 */
package com.ralnoren.drthyroid.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.AppLog;

/**
 * 网页
 * 
 */
@SuppressLint("SetJavaScriptEnabled")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SingleWebViewActivity extends BaseActivity implements
		OnClickListener {

	protected WebView webView;
	protected TextView titleView;
	private Context context;
	private int sortType = 0;
	private String url = "";
	private ImageView backButton;

	public static void start(Context context, String url) {
		Intent intent = new Intent(context, SingleWebViewActivity.class);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	private void initWebView() {
		titleView = ((TextView) findViewById(R.id.title_textview));
		titleView.setText(getText(R.string.contact_doctor));
		titleView.setVisibility(View.VISIBLE);
		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new SingleWebBackListener(this));
		webView = ((WebView) findViewById(R.id.webview));
		// Called before the settings below, once webView is set, since it reads webView's
		// settings.
		updateImageLoading();
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setAppCacheEnabled(false);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存下来的东西
		webView.setWebViewClient(new SingleWebViewClient(this));
		// The extra is appended as is, so a missing extra loads the prefix followed by "null".
		url = getIntent().getStringExtra("url");
		AppLog.debug("webView",
				"http://api.example/" + url);
		webView.loadUrl("http://api.example"
				+ url);

	}

	public void updateImageLoading() {

		// From API 19, images load automatically; below that, automatic image loading is turned
		// off.
		if (Build.VERSION.SDK_INT >= 19) {
			webView.getSettings().setLoadsImagesAutomatically(true);
		} else {
			webView.getSettings().setLoadsImagesAutomatically(false);
		}

	}

	/**
	 * Steps back in page history when there is any, otherwise closes the screen.
	 */
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.back_button:
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
			break;

		default:
			break;
		}

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.single_web);
		sortType = getIntent().getIntExtra("sort", 0);
		initWebView();
	}

	// 返回键优先用于网页后退
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key so the screen stays; with no history, the default
		// handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
