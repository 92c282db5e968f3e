/*
 * Lists the user's consultations in a pull-to-refresh list, starting with page 0 from
 * Theme/MessageList. loadPage sends uid, token and the page number, and hands that page to
 * MyConsultLoadHandler along with the reply. The adapter wraps the items list created in
 * initViews, and the refresh, item click and back listeners each receive this activity.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.content.Intent;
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
import com.ralnoren.drthyroid.adapter.MyConsultAdapter;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.UserPrefs;

public class MyConsultActivity extends BaseActivity {
    protected Context context;
    protected ListView listView;
    protected MyConsultAdapter adapter;
    protected ArrayList items;
    protected PullToRefreshListView refreshList;
    protected TextView titleText;
    protected ImageView backButton;

    /**
     * Static entry point used by other screens, e.g. MeActivity's consult tab.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyConsultActivity.class);
        context.startActivity(intent);
    }


    private void initViews() {
        titleText = (TextView) findViewById(R.id.text1);
        titleText.setText(getText(R.string.title_my_consult));
        backButton = (ImageView) findViewById(R.id.imageButton1);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new MyConsultBackListener(this));
        refreshList = (PullToRefreshListView) findViewById(R.id.listView1);
        refreshList.setOnRefreshListener(new MyConsultRefreshListener(this));
        // The click listener and the adapter go on the inner ListView from getRefreshableView, not
        // on the pull-to-refresh wrapper.
        listView = refreshList.getRefreshableView();
        listView.setOnItemClickListener(new MyConsultItemClickListener(this));
        items = new ArrayList();
        adapter = new MyConsultAdapter(this, items, R.layout.consult_list_item);
        listView.setAdapter(adapter);

    }

    private void loadFirstPage() {
        try {
            loadPage(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Notifies with the current items right after the request is issued, and also when
        // building the request threw.
        adapter.notifyDataSetChanged();
    }

    protected void loadPage(int page) throws JSONException {
        RequestParams params = new RequestParams();
        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        params.put("page", page);
        AppLog.debug("MyConsultActivity", page + " uid is " + UserPrefs.getUid(context));
        ApiClient.request("Theme/MessageList", params, new MyConsultLoadHandler(this, page));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before loadFirstPage, because loadPage reads uid and token through it.
        this.context = this;
        setContentView(R.layout.consult_list_view);
        initViews();
        loadFirstPage();
    }
}
