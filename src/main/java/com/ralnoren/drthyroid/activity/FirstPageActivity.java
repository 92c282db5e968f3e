/*
 * Home tab screen: a four-page banner that turns by itself, badge counters, shortcuts to the
 * consult and experience lists, one experience preview, one consult preview and a daily medicine
 * tip. initViews builds the banner pages and indicator dots and queues the first auto-scroll
 * message. Each onResume requests the home data and redraws the tip. The reply goes to
 * FirstPageResponseHandler, and populateHomeLayout turns such a JSON object into the two preview
 * models and their views. The running flag is set when scrolling starts and cleared in onDestroy;
 * it is shared with the auto-scroll handler, which holds this activity.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.config.AppApplication;
import com.ralnoren.drthyroid.model.ConsultModel;
import com.ralnoren.drthyroid.model.ExperienceModel;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.DateUtil;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.util.UserPrefs;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstPageActivity extends BaseActivity implements View.OnClickListener {
    Context context;
    protected int pageIndex;
    /**
     * One ImageView per banner page, in the same order as pageLayouts and bannerResIds.
     * populateHomeLayout loads slide i into entry i.
     */
    private ArrayList bannerImages;

    /**
     * 自动轮换参数
     */
    boolean running = false;
    /**
     * Only the length of this array, four, is read in this class. It fixes how many banner pages
     * and indicator dots initViews builds.
     */
    final private int[] bannerResIds = new int[]{
            R.drawable.in_first,
            R.drawable.dt_first,
            R.drawable.yy_first,
            R.drawable.yf_first,
    };
    /**
     * Built with this activity when the object is created. initViews sends it message 0 with a
     * 2000 ms delay to start turning the banner.
     */
    Handler handler = new FirstPageAutoScrollHandler(this);

    ViewPager viewPager;
    LinearLayout indicatorLayout;

    /**
     * Page roots handed to the banner adapter. Each one wraps the matching bannerImages entry.
     */
    ArrayList<View> pageLayouts;
    PullToRefreshScrollView refreshLayout;
    private ScrollView scrollView;

    //功能按钮
    private LinearLayout onlineConsultLayout;
    private RelativeLayout noReturnConsultLayout;
    private RelativeLayout allConsultLayout;
    private RelativeLayout allExperienceLayout;

    private TextView newThemeCountView;
    private TextView themeCountView;
    private TextView experienceCountView;
    /**
     * Counts from the last home data. A value of 0 or less hides the matching badge.
     */
    private int newThemeCount;
    private int themeCount;
    private int experienceCount;

    private TextView tipView;
    //心得,问题
    private ImageView consultImage;
    private TextView consultContentView;
    private TextView experienceContentView;
    private TextView experienceDoctorView;
    private TextView experienceHospitalView;

    private LinearLayout experienceLayout;
    private LinearLayout consultChatLayout;

    /**
     * Both models stay null until home data arrives. Until then, onClick ignores taps on the
     * preview cards.
     */
    private ExperienceModel experienceModel;
    private ConsultModel consultModel;

    /**
     * A missing key or wrong type throws a JSONException, which is caught once at the end.
     * Everything after the failing key then keeps its old state, so the order matters: experience
     * first, then slides, then counts, then the theme card.
     */
    void populateHomeLayout(JSONObject data) {
        try {
            JSONObject experienceData = data.getJSONObject("experience");
            experienceModel = new ExperienceModel();
            // Builds the model that ExperienceMessageActivity receives when the experience card is
            // tapped.
            experienceModel.setId(experienceData.getString("pid"));
            experienceModel.setText(experienceData.getString("content"));
            experienceModel.setHospital(experienceData.getString("hospital"));
            experienceModel.setDoctor(experienceData.getString("doctor"));
            experienceModel.setImage_path(experienceData.getString("image_path"));
            experienceModel.setName(experienceData.getString("name"));

            experienceContentView.setText(experienceData.getString("content"));
            experienceDoctorView.setText(experienceData.getString("doctor"));
            experienceHospitalView.setText(experienceData.getString("hospital"));

            JSONArray slides = data.getJSONArray("slides");
            // Slide i goes to banner image i, so the slides array is read by position. Each image
            // gets a click listener that holds its own slide object.
            for (int i = 0; i < slides.length(); i++) {
                JSONObject slide = slides.getJSONObject(i);
                ImageLoader.loadImage("http://server.example" + slide.getString("img_url"), (ImageView) bannerImages.get(i));
                ((ImageView) bannerImages.get(i)).setOnClickListener(new FirstPageBannerClickListener(this, slide));
            }

            newThemeCount = data.getInt("newtheme_count");
            // Only positive counts show: 3 shows "3", while 0 hides the badge.
            if (newThemeCount > 0) {
                newThemeCountView.setVisibility(View.VISIBLE);
                newThemeCountView.setText(String.valueOf(newThemeCount));
            } else {
                newThemeCountView.setVisibility(View.GONE);
            }
            themeCount = data.getInt("theme_count");
            experienceCount = data.getInt("experience_count");
            if (themeCount > 0) {
                themeCountView.setVisibility(View.VISIBLE);
                themeCountView.setText(String.valueOf(themeCount));
            } else {
                themeCountView.setVisibility(View.GONE);
            }
            if (experienceCount > 0) {
                experienceCountView.setVisibility(View.VISIBLE);
                experienceCountView.setText(String.valueOf(experienceCount));
            } else {
                experienceCountView.setVisibility(View.GONE);
            }

            JSONArray themeData = data.getJSONArray("theme");
            // Only the first theme is used. An empty array throws here, which skips only the
            // consult card.
            JSONObject consultData = themeData.getJSONObject(0);
            consultModel = new ConsultModel();
            consultModel.setId(consultData.getString("pid"));
            consultModel.setText(consultData.getString("content"));
            consultModel.setPhotoUrl(consultData.getString("images"));

            consultContentView.setText(consultData.getString("content"));
            // "images" is a comma-separated list, and only the first entry is shown. An empty
            // string splits into one empty element, so images[0] is "" and the default head
            // drawable is used.
            String[] images = consultModel.getPhotoUrl().split(",");
            if (!images[0].isEmpty()) {
                ImageLoader.loadImage("http://server.example" + images[0], consultImage);
            } else {
                consultImage.setImageResource(R.drawable.dt_head4);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps requestHomeDetail so that callers such as onResume need no try block. A JSONException
     * is only printed.
     */
    final void refreshHome() {
        try {
            requestHomeDetail();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        refreshLayout = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scroll);
        refreshLayout.setOnRefreshListener(new FirstPageRefreshListener(this));
        scrollView = refreshLayout.getRefreshableView();
        ((TextView) findViewById(R.id.uiTopTextTitle)).setText(getString(R.string.first_page));
        tipView = (TextView) findViewById(R.id.uiTopTextRight);
        tipView.setVisibility(View.VISIBLE);
        onlineConsultLayout = (LinearLayout) findViewById(R.id.online_consult_layout);
        onlineConsultLayout.setOnClickListener(this);
        noReturnConsultLayout = (RelativeLayout) findViewById(R.id.no_return_consult_layout);
        noReturnConsultLayout.setOnClickListener(this);

        //决定不返回健康咨询是否显示
        if (!UserPrefs.isExpert(context)) {
            noReturnConsultLayout.setVisibility(View.GONE);
        }

        allConsultLayout = (RelativeLayout) findViewById(R.id.all_consult_layout);
        allConsultLayout.setOnClickListener(this);
        allExperienceLayout = (RelativeLayout) findViewById(R.id.all_experience_layout);
        allExperienceLayout.setOnClickListener(this);
        newThemeCountView = (TextView) findViewById(R.id.new_theme_hint);
        themeCountView = (TextView) findViewById(R.id.allTheme);
        experienceCountView = (TextView) findViewById(R.id.allExperience);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        indicatorLayout = (LinearLayout) findViewById(R.id.indicator_layout);

        pageLayouts = new ArrayList();
        bannerImages = new ArrayList();

        // For each banner drawable id, this builds one full-size, center-cropped image in its own
        // page layout, plus one indicator dot with a 20 px right margin. Only the first dot starts
        // enabled, marking page 0 as current.
        for (int i = 0; i < bannerResIds.length; i++) {
            LinearLayout pageLayout = new LinearLayout(this);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pageLayout.addView(imageView);

            bannerImages.add(imageView);
            pageLayouts.add(pageLayout);

            ImageView radioButton = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = 20;
            radioButton.setLayoutParams(layoutParams);
            radioButton.setBackgroundResource(R.drawable.page_indicator);
            if (i == 0) {
                radioButton.setEnabled(true);
            } else {
                radioButton.setEnabled(false);
            }
            indicatorLayout.addView(radioButton);
        }

        viewPager.setAdapter(new FirstPageBannerAdapter(this));
        viewPager.setOnPageChangeListener(new FirstPagePageChangeListener(this));

        // Starts auto-scroll: running becomes true and message 0 is queued to arrive 2000 ms from
        // now.
        running = true;
        handler.sendEmptyMessageDelayed(0, 2000);

        consultImage = (ImageView) findViewById(R.id.img_consult);
        consultContentView = (TextView) findViewById(R.id.txt_consult_content);

        experienceContentView = (TextView) findViewById(R.id.txt_experience_content);
        experienceDoctorView = (TextView) findViewById(R.id.txt_doctor);
        experienceHospitalView = (TextView) findViewById(R.id.txt_hospital);


        experienceLayout = (LinearLayout) findViewById(R.id.experience_layout);
        experienceLayout.setOnClickListener(this);
        consultChatLayout = (LinearLayout) findViewById(R.id.consult_chat_layout);
        consultChatLayout.setOnClickListener(this);
    }

    /**
     * Sends only the session uid and token. The reply is handled by FirstPageResponseHandler.
     */
    private void requestHomeDetail() throws JSONException {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));

        ApiClient.request("Home/HomeDetail", params, new FirstPageResponseHandler(this));
    }

    /**
     * Picks a tip from the stored medicine string, a comma-separated list whose first field is the
     * type. Type "1" cycles through fields 1 to 3, type "2" cycles through fields 1 and 2, and any
     * other value leaves the tip view unchanged.
     */
    private void showDailyTip() {
        long timeC = DateUtil.now().getTime() - UserPrefs.getMedicineTime(context);
        // A day is 24 × 3600 × 1000 = 86,400,000 ms. The division truncates, so 36 hours since the
        // stored time gives day 1.
        long day = timeC / (24 * 3600 * 1000);
        String tips = UserPrefs.getMedicine(context);
        AppLog.debug("FSDGDSG ", tips);
        String[] tipData = tips.split(",");
        int type = 0;
        if (tipData[0].equals("1")) {
            type = 1;
        } else if (tipData[0].equals("2")) {
            type = 2;
        }
        if (type == 1) {
            // The cast applies to day before the modulo. Day 0 gives field 1, day 1 field 2, day 2
            // field 3, and day 3 field 1 again.
            int tipIndex = (int) day % 3;

            tipIndex = tipIndex + 1;
            String tip = tipData[tipIndex];

            tipView.setText(getString(R.string.tip_content) + tip + getString(R.string.relax_slowly));
            AppLog.debug("FirstPageActivity", " 3 " + tip);
        } else if (type == 2) {
            // Even days pick field 1 and odd days pick field 2.
            int tipIndex = (int) day % 2;
            String tip = tipData[tipIndex + 1];
            AppLog.debug("FirstPageActivity", " 2 " + tipIndex);
            tipView.setText(getString(R.string.tip_content) + tip + getString(R.string.relax_slowly));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.online_consult_layout:
                //线上咨询
                OnLineConsultActivity.start(context);
                break;

            case R.id.no_return_consult_layout:
                //不返回健康咨询
                startActivity(new Intent(context, NoReturnConsultActivity.class));
                break;
            case R.id.all_consult_layout:
                startActivity(new Intent(context, AllConsultActivity.class));
                break;
            case R.id.all_experience_layout:
                AllExperienceActivity.start(context);
                break;
            case R.id.experience_layout:
                // Taps made before the home data has loaded do nothing.
                if (experienceModel != null) {
                    ExperienceMessageActivity.start(context, experienceModel);
                }

                break;
            case R.id.consult_chat_layout:
                if (consultModel != null) {
                    // Passes the consult id and whether the current user is an expert.
                    ConsultChatActivity.start(context, consultModel.getId(), UserPrefs.isExpert(context));
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity in the application's activity list; onDestroy removes it again.
        AppApplication.getInstance().addActivity(this);
        setContentView(R.layout.fragment1);
        context = this;

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag shared with the auto-scroll handler.
        running = false;
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        dismissProgressDialog();
        AppApplication.getInstance().removeActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        // Home data and the tip are reloaded every time the screen comes back, including the first
        // start right after onCreate.
        super.onResume();
        refreshHome();
        showDailyTip();
    }
}
