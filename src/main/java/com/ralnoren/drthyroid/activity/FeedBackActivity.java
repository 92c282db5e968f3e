/*
 * Sends free-text feedback. initViews puts a submit label in the top bar and hands it a
 * FeedBackSubmitListener that holds this activity. submitComment then posts the text, with the
 * stored uid and token, to the comment endpoint, and the reply goes to FeedBackResponseHandler.
 * onCreate sets context before initViews, and submitComment reads context, so it cannot run before
 * onCreate.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.UserPrefs;

public class FeedBackActivity extends BaseActivity {

    EditText contentInput;
    private Context context;

    private void initViews() {
        TextView title = (TextView) findViewById(R.id.uiTopTextTitle);
        title.setText(getString(R.string.feed_back));
        findViewById(R.id.uiTopRight).setVisibility(View.VISIBLE);
        findViewById(R.id.img_back).setVisibility(View.VISIBLE);
        findViewById(R.id.img_back).setOnClickListener(new FeedBackCloseListener(this));
        TextView rightTextView = (TextView) findViewById(R.id.uiTopTextRight);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(getString(R.string.submit_feed_back));
        rightTextView.setOnClickListener(new FeedBackSubmitListener(this));
        findViewById(R.id.img_back).setOnClickListener(new FeedBackBackListener(this));

        contentInput = (EditText) findViewById(R.id.input_content);
    }

    /**
     * The text is sent exactly as typed, with no trimming, and an empty field is not rejected
     * here.
     */
    final void submitComment() throws org.json.JSONException {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        params.put("comment", contentInput.getText().toString());
        ApiClient.request("user/addComment", params, new FeedBackResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_feed_back);
        initViews();

    }
}
