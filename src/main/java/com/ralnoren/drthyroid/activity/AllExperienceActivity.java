/*
 * Lists experience posts with a search box and pull-to-refresh. All loads go through
 * loadExperiences, which sends a page value and a search word to Experience/WholeExperience and
 * gives AllExperienceResponseHandler the same page value. The screen loads with empty page and
 * word on create. The "+" button opens AddMyExperienceActivity for a result, and any return from
 * it reloads from the start. The search box feeds AllExperienceSearchListener and
 * SearchTextWatcher, and list taps go to AllExperienceItemListener.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.adapter.ExperienceAdapter;
import com.ralnoren.drthyroid.util.ApiClient;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * 经验达人列表
 */
public class AllExperienceActivity extends BaseActivity implements OnClickListener {

    Context context;

    private ImageView backButton;

    private TextView addButton;

    PullToRefreshListView refreshListView;

    private ListView listView;

    ExperienceAdapter adapter;

    ArrayList experiences;

    EditText searchEdit;

    /**
     * Lets other screens open this list without building the intent themselves.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AllExperienceActivity.class);
        context.startActivity(intent);
    }

    /**
     * 搜索经验列表
     */
    final void loadExperiences(String start, String word) throws JSONException {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();

        params.put("word", word);
        params.put("page", start);
        ApiClient.request("Experience/WholeExperience", params, new AllExperienceResponseHandler(this, start));
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.topbar_back_image_button);
        backButton.setOnClickListener(this);
        backButton.setVisibility(View.VISIBLE);

        addButton = (TextView) findViewById(R.id.topbar_second_text);
        addButton.setOnClickListener(this);
        addButton.setVisibility(View.VISIBLE);
        // The text size of 32 is in scaled pixels, the unit TextView.setTextSize uses by default.
        addButton.setText("+");
        addButton.setTextColor(Color.WHITE);
        addButton.setTextSize(32);

        searchEdit = (EditText) findViewById(R.id.topbar_search_edit);
        searchEdit.setVisibility(View.VISIBLE);
        // The search action makes the keyboard show a search key. TYPE_CLASS_TEXT without the
        // multi-line flag keeps the field single-line, which the keyboard needs before it will
        // show an action key instead of Enter.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.setOnEditorActionListener(new AllExperienceSearchListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        refreshListView = (PullToRefreshListView) findViewById(R.id.topbar_listview_image_text_listview);
        refreshListView.setOnRefreshListener(new AllExperienceRefreshListener(this));

        listView = refreshListView.getRefreshableView();

        // The same list is passed to the adapter that backs the list view.
        experiences = new ArrayList();
        adapter = new ExperienceAdapter(context, experiences, R.layout.image_text_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AllExperienceItemListener(this));
    }

    /**
     * 载入最初的经验帖子
     */
    final void loadInitialData() {
        // The JSONException is caught here so that onCreate can trigger the first load without
        // declaring it.
        try {
            loadExperiences("", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads from the first page whatever the request and result codes are, so a post just
        // added in AddMyExperienceActivity shows up when the user comes back.
        super.onActivityResult(requestCode, resultCode, data);

        try {
            loadExperiences("", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_second_text:
                Intent intent = new Intent(context, AddMyExperienceActivity.class);
                // Request code 1 is not checked on return; onActivityResult reloads for any
                // result.
                startActivityForResult(intent, 1);
                break;
            case R.id.topbar_back_image_button:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.all_experience_layout);

        initViews();
        loadInitialData();
    }
}
