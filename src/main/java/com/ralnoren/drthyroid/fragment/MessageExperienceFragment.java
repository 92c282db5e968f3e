/*
 * Shows experience messages in a pull-to-refresh list and lets a logged-in user delete one by long
 * press. Its package-visible fields are shared with the listener and handler classes: loadPage
 * sends Experience/MessageExperience and ExperienceListResponseHandler fills experiences, while
 * deleteExperience sends auth/delTheme and a successful reply reloads page 0. onCreateView sets
 * context and creates the list and adapter, so it has to run before loadPage or deleteExperience.
 * It reloads on view creation, pull gestures and deletes, with no EventBus or onResume reload.
 */
package com.ralnoren.drthyroid.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.loopj.android.http.RequestParams;
import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.adapter.AtPersonExperienceAdapter;
import com.ralnoren.drthyroid.model.MessageExperienceModel;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.util.UserPrefs;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import org.json.JSONException;

public class MessageExperienceFragment extends BaseFragment {
    PullToRefreshListView refreshListView;
    /**
     * Holds MessageExperienceModel rows and is shared with the adapter.
     */
    ArrayList experiences;
    AtPersonExperienceAdapter adapter;
    Dialog dialog;

    private Context context;
    private ListView listView;

    private void loadFirstPage() {
        try {
            loadPage(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * uid and token are read from UserPrefs on each call; page is 0 for a full reload or the
     * current list size for a pull-up.
     */
    void loadPage(final int page) throws JSONException {
        RequestParams requestParams = new RequestParams();
        requestParams.put("uid", UserPrefs.getUid(context));
        requestParams.put("token", UserPrefs.getToken(context));
        requestParams.put("page", page);
        ApiClient.request("Experience/MessageExperience", requestParams, new ExperienceListResponseHandler(this, page));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.content_frame_message_experience, container, false);
        context = getActivity();

        // load layouts
        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list);
        refreshListView.setOnRefreshListener(new ExperienceRefreshListener(this));
        listView = refreshListView.getRefreshableView();
        listView.setOnItemClickListener(new ExperienceItemClickListener(this));
        // The delete long press is attached only for a logged-in user, while the plain click
        // listener is set for everyone.
        if (UserPrefs.isLoggedIn(context)) {
            listView.setOnItemLongClickListener(new ExperienceItemLongClickListener(this));
        }

        experiences = new ArrayList();
        adapter = new AtPersonExperienceAdapter(getActivity(), experiences, R.layout.list_item_at_person_experience);
        listView.setAdapter(adapter);

        loadFirstPage();

        return rootView;
    }

    void showDeleteDialog(final int position) {

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        dialog = new Dialog(context, R.style.Theme_CustomDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_friend_alert);
        float screenWidth = ImageLoader.getScreenWidth(context);
        // 80% of the screen width, so a 1080-pixel screen gives 864 pixels.
        int width = (int) (0.800 * screenWidth);
        dialog.getWindow().getAttributes().width = width;
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new ExperienceDismissListener(this));

        Button delete = (Button) dialog.findViewById(R.id.delete);
        delete.setOnClickListener(new ExperienceDeleteConfirmListener(this, position));
        dialog.show();
    }

    void deleteExperience(int position) throws JSONException {
        RequestParams requestParams = new RequestParams();
        requestParams.put("uid", UserPrefs.getUid(context));
        requestParams.put("token", UserPrefs.getToken(context));
        // The id sent as pid is the row's theme_id, read when the delete is confirmed.
        requestParams.put("pid", ((MessageExperienceModel) experiences.get(position)).getId());
        // t_type 2 here, against 1 in the consult fragment, for the same auth/delTheme path.
        requestParams.put("t_type", "2");
        ApiClient.request("auth/delTheme", requestParams, new ExperienceDeleteResponseHandler(this));
    }


}
