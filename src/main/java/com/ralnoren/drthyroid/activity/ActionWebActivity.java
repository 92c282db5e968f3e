/*
 * Displays a web page in the inherited web view: each resume clears the title and loads a fixed
 * base address with the intent's "url" extra appended.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.util.AppLog;

/**
 * Action 网页
 */
public class ActionWebActivity extends SingleWebViewActivity {
    private String url2 = "";

    @Override
    protected void onResume() {
        super.onResume();
        titleView.setText("");
        
        url2= getIntent().getStringExtra("url");

        AppLog.log("webView", "http://app.example/" + url2);

        webView.loadUrl("http://app.example/" + url2);
    }
}
