/*
 * Shows a chat-style list filled by a single request to theme/getNewTheme, made on creation with
 * uid, token and an empty page value. NoReturnConsultLoadHandler receives the reply, and the
 * ConsultChatAdapter wraps the items list created in initViews.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONException;

import com.loopj.android.http.RequestParams;
import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.adapter.ConsultChatAdapter;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.UserPrefs;

public class NoReturnConsultActivity extends BaseActivity {

    private Context context;
    private ListView listView;
    ConsultChatAdapter adapter;
    ArrayList items;
    private ImageView backButton;

    private void fetchData() {
        try {
            requestNewTheme();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.imageButton1);
        backButton.setOnClickListener(new NoReturnConsultBackListener(this));
        backButton.setVisibility(View.VISIBLE);

        TextView titleText = (TextView) findViewById(R.id.text1);
        titleText.setText(getString(R.string.title_no_return_consult));


        // The adapter is built over this list, so entries added to items appear once the adapter
        // is notified.
        items = new ArrayList();
        listView = (ListView) findViewById(R.id.listView);
        adapter = new ConsultChatAdapter(this, items, R.layout.consult_chat_list_item);
        listView.setAdapter(adapter);


    }

    private void requestNewTheme() throws JSONException {
        RequestParams params = new RequestParams();
        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        // page is sent as an empty string, so the request carries no page number.
        params.put("page", "");
        ApiClient.request("theme/getNewTheme", params, new NoReturnConsultLoadHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before fetchData, whose request reads uid and token through it.
        context = this;
        setContentView(R.layout.no_return_consult_list_view);
        initViews();
        fetchData();

    }
}
