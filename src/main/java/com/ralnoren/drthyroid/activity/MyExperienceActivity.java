/*
 * Lists the user's own experience posts from experience/MyExperience in a pull-to-refresh list.
 * The screen has a back button and a "+" button that opens AddMyExperienceActivity for a result.
 * Page 0 is requested on creation, on every activity result and on every new intent, so the list
 * reloads after an add returns, whatever its outcome. loadPage hands the page number to
 * MyExperienceLoadHandler along with the reply, and the adapter is built over the items list from
 * initViews.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import org.json.JSONException;

import com.loopj.android.http.RequestParams;
import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.adapter.ExperienceDetailAdapter;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.UserPrefs;

public class MyExperienceActivity extends BaseActivity implements View.OnClickListener {
    Context context;
    private ImageView backButton;
    private TextView addButton;
    PullToRefreshListView refreshList;
    private ListView listView;
    ArrayList items;
    ExperienceDetailAdapter adapter;


    /**
     * Sends uid, token and the page number, and passes the same page to the load handler.
     */
    void loadPage(int page) throws JSONException {
        RequestParams params = new RequestParams();
        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        params.put("page", page);
        AppLog.debug("MyExperienceActivity", page + "");
        ApiClient.request("experience/MyExperience", params, new MyExperienceLoadHandler(this, page));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyExperienceActivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.imageButton1);
        backButton.setOnClickListener(this);
        backButton.setVisibility(View.VISIBLE);

        TextView titleText = (TextView) findViewById(R.id.text1);
        titleText.setText(getString(R.string.title_my_experience));

        addButton = (TextView) findViewById(R.id.imageButton2);
        addButton.setOnClickListener(this);
        addButton.setVisibility(View.VISIBLE);
        addButton.setText("+");
        addButton.setTextColor(Color.WHITE);
        // setTextSize with a bare number is measured in sp, so the plus is drawn at 32 sp.
        addButton.setTextSize(32);

        refreshList = (PullToRefreshListView) findViewById(R.id.listView1);
        refreshList.setOnRefreshListener(new MyExperienceRefreshListener(this));
        listView = refreshList.getRefreshableView();
        listView.setOnItemClickListener(new MyExperienceItemClickListener(this));
        items = new ArrayList();
        adapter = new ExperienceDetailAdapter(this, items, R.layout.experience_item);
        listView.setAdapter(adapter);
    }

    private void loadFirstPage() {
        try {
            loadPage(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadFirstPage();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageButton1:
                finish();
                break;
            case R.id.imageButton2:
                Intent intent = new Intent(context, AddMyExperienceActivity.class);
                // The request code is not read back; any result triggers the reload in
                // onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before loadFirstPage, because loadPage reads uid and token through it.
        this.context = this;
        setContentView(R.layout.experience_list_view);
        initViews();
        loadFirstPage();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadFirstPage();

    }
}
