/*
 * Follows page loading for the single web view screen. Once a page finishes, it turns on automatic
 * image loading. On a load error it hides the web view and logs.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralnoren.drthyroid.util.AppLog;

class SingleWebViewClient extends WebViewClient {

	final SingleWebViewActivity activity;

	SingleWebViewClient(SingleWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Image loading can be held back while a page's text loads; after the first finished page
		// it stays on for later pages.
		if (!activity.webView.getSettings().getLoadsImagesAutomatically()) {
			activity.webView.getSettings().setLoadsImagesAutomatically(true);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		// The error hides the view and logs; no reload is tried.
		activity.webView.setVisibility(View.GONE);
		AppLog.log("web", "fail");
	}

}
