/*
 * Shows one experience post in a pull-to-refresh list. The post fills a header view, and the list
 * rows come from a paged detail request. start() passes the model as a serializable extra.
 * onCreate builds the views first; only when that extra is present does it fill the header from
 * the model and request page 0. Replies go to ExperienceMessageResponseHandler, which is built
 * with this activity and the page index. Pull-to-refresh, reply, row click and close are handled
 * by separate listener classes, each given this activity.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.adapter.MessageExperienceAdapter;
import com.ralnoren.drthyroid.model.ExperienceModel;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.util.UserPrefs;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import org.json.JSONException;

public class ExperienceMessageActivity extends BaseActivity {
    private ListView list;
    Context context;

    MessageExperienceAdapter adapter;
    /**
     * The same list object is passed to the adapter's constructor in initViews, so rows placed in
     * it are the ones the adapter was built with.
     */
    ArrayList items;
    PullToRefreshListView refreshList;

    //控件
    private TextView nameView;
    private TextView doctorView;
    private TextView hospitalView;
    private TextView timeView;
    private TextView contentView;

    private ImageView imageView;
    private Button submitButton;
    private EditText commentInput;

    /**
     * Set in onCreate to the model from the launching intent, or to an empty model when none was
     * passed.
     */
    ExperienceModel experience;

    /**
     * Stores the model under the "model" key that onCreate reads back with getSerializableExtra.
     */
    public static void start(Context context, ExperienceModel model) {
        Intent intent = new Intent(context, ExperienceMessageActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }


    /**
     * Posts the session uid and token, the experience id as "pid" and the page number as
     * "item_num" to the detail endpoint. The response handler is built with the same page index,
     * so a reply can be matched to the page it answers.
     */
    void requestDetail(String experienceId, int pageIndex) throws JSONException {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        params.put("pid", experienceId);
        params.put("item_num", pageIndex);
        AppLog.debug("ExperienceMessageActivity", "pid is " + experienceId + " page is " + pageIndex);
        ApiClient.request("Experience/ExperienceDetail", params, new ExperienceMessageResponseHandler(this, pageIndex));
    }

    /**
     * Always asks for page 0, and prints and swallows a JSONException, so callers need no try
     * block.
     */
    private void refreshDetail() {
        try {
            requestDetail(experience.getId(), 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        ImageView closeButton = (ImageView) findViewById(R.id.img_back);
        closeButton.setOnClickListener(new ExperienceCloseListener(this));
        closeButton.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.uiTopTextTitle)).setText(getString(R.string.experience_detail));
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new ReplyClickListener(this));
        commentInput = (EditText) findViewById(R.id.input_comment);
        refreshList = (PullToRefreshListView) findViewById(R.id.list);
        refreshList.setOnRefreshListener(new PullRefreshListener(this));
        list = refreshList.getRefreshableView();

        // The header is inflated without a parent and added before setAdapter, which older
        // ListView versions require. It holds the post fields that bindModel fills.
        View header = LayoutInflater.from(context).inflate(R.layout.experience_header, null);
        list.addHeaderView(header);

        nameView = (TextView) header.findViewById(R.id.txt_name);
        doctorView = (TextView) header.findViewById(R.id.txt_doctor);
        hospitalView = (TextView) header.findViewById(R.id.txt_hospital);
        contentView = (TextView) header.findViewById(R.id.txt_content);
        timeView = (TextView) header.findViewById(R.id.txt_time);
        imageView = (ImageView) header.findViewById(R.id.img_thumbnail);


        items = new ArrayList();
        adapter = new MessageExperienceAdapter(context, items, R.layout.message_experience_item);

        list.setAdapter(adapter);
        list.setOnItemClickListener(new ItemClickListener(this));
    }

    private void bindModel() {
        nameView.setText(experience.getName());
        AppLog.debug("ExperienceMessageActivity", experience.getName());
        contentView.setText(experience.getText());
        hospitalView.setText(experience.getHospital());
        doctorView.setText(experience.getDoctor());
        timeView.setText(experience.getTime());

        // getImage_path must not return null here. An empty path hides the thumbnail instead of
        // leaving the view showing an earlier image.
        if (!experience.getImage_path().isEmpty()) {
            // The stored path is appended to the server base address before loading.
            ImageLoader.loadImage("http://server.example"+experience.getImage_path(), imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_content);

        // initViews must run before bindModel, because bindModel writes into header views that
        // initViews creates.
        initViews();
        if (this.getIntent().getSerializableExtra("model") != null) {
            experience = (ExperienceModel) this.getIntent().getSerializableExtra("model");
            bindModel();
            refreshDetail();
        } else {
            // With no extra, an empty model is kept so later uses of experience do not meet null.
            // No request is made in this case.
            experience = new ExperienceModel();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            requestDetail(experience.getId(), 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
