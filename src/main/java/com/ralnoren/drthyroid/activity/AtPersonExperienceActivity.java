/*
 * Posts a comment on an experience post, optionally addressed to one user. The start helpers put
 * the post id, the addressed user's name and uid (and, in startWithType, an int "type") into the
 * intent. onCreate copies the first three into fields when an id is present. The submit button
 * sends them with the typed text and a secret flag to Experience/ReplyExperience, and
 * ExperienceResponseHandler handles the reply.
 */
package com.ralnoren.drthyroid.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.UserPrefs;

import org.json.JSONException;

/**
 * 评论经验
 */
@SuppressLint("InflateParams")
public class AtPersonExperienceActivity extends BaseActivity implements OnClickListener {
    Context context;

    private ImageView backButton;

    private TextView submitButton;

    private EditText contentEdit;

    private CheckBox secretCheckBox;

    /**
     * The three reply fields are set only in onCreate and only when the "id" extra is present;
     * otherwise they stay null.
     */
    private String replyToId;

    private String atName;

    private String atUid;

    public static void start(Context context, String id, String name, String uid) {
        Intent intent = new Intent(context, AtPersonExperienceActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    public static void startWithType(Context context, String id, String name, String uid, int type) {
        Intent intent = new Intent(context, AtPersonExperienceActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("uid", uid);
        intent.putExtra("type", type);

        context.startActivity(intent);
    }

    @SuppressLint("SimpleDateFormat")
    private void submitReply(String id, String uid) throws JSONException {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();

        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        params.put("pid", id);

        if (!atName.isEmpty()) {
            // With a name the content gets an "@name " prefix; for example, name "abc" and typed
            // text "  hi " gives "@abc hi".
            params.put("content", "@" + atName + " "
                    + contentEdit.getText().toString().trim());
        } else {
            params.put("content", contentEdit.getText().toString().trim());
        }

        // The checkbox state goes to the server as the string "1" when checked and "0" when not.
        params.put("isSecret", secretCheckBox.isChecked() ? "1" : "0");

        if (!uid.isEmpty())
            params.put("atuid", uid);

        AppLog.log("AtPersonExperienceActivity", "id is" + id + " uid " + uid);

        ApiClient.request("Experience/ReplyExperience", params, new ExperienceResponseHandler(this));
    }

    @SuppressWarnings("deprecation")
    private void initViews() {

        backButton = (ImageView) findViewById(R.id.topbar_back_image_button);
        backButton.setOnClickListener(this);
        backButton.setVisibility(View.VISIBLE);

        TextView titleText = (TextView) findViewById(R.id.topbar_title_text);
        titleText.setText(getString(R.string.comment_experience));

        submitButton = (TextView) findViewById(R.id.topbar_second_text);
        submitButton.setText(getString(R.string.comment));
        submitButton.setOnClickListener(this);
        submitButton.setVisibility(View.VISIBLE);

        contentEdit = (EditText) findViewById(R.id.at_person_experience_content_edit);
        secretCheckBox = (CheckBox) findViewById(R.id.at_person_experience_secret_checkbox);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_back_image_button:
                finish();
                break;

            case R.id.topbar_second_text:
                try {
                    submitReply(replyToId, atUid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.at_person_experience_layout);

        // The extras are read only when an id was passed, so opening the screen without start
        // leaves the reply target unset.
        if (getIntent().getStringExtra("id") != null) {
            replyToId = getIntent().getStringExtra("id");
            atName = getIntent().getStringExtra("name");
            atUid = getIntent().getStringExtra("uid");
        }

        initViews();
    }
}
