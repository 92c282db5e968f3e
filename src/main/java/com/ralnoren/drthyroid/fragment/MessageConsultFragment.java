/*
 * Shows the user's consults in a pull-to-refresh list and lets a logged-in user delete one by long
 * press. Its package-visible fields are the state the separate listener and handler classes share:
 * loadPage sends Theme/MessageList and ConsultListResponseHandler fills consults, while
 * deleteConsult sends auth/delTheme and its handler removes the row. onCreateView sets context and
 * builds consults and adapter, so it must run before any load or delete. Page 0 is reloaded on
 * view creation, on every resume and on each MessageEvent.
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
import com.ralnoren.drthyroid.adapter.ConsultAdapter;
import com.ralnoren.drthyroid.model.MessageEvent;
import com.ralnoren.drthyroid.model.ConsultModel;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.util.UserPrefs;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import org.json.JSONException;

public class MessageConsultFragment extends BaseFragment {
    PullToRefreshListView refreshListView;
    /**
     * Holds ConsultModel rows; it is created in onCreateView and shared with the adapter, so
     * changes show after notifyDataSetChanged.
     */
    ArrayList consults;
    ConsultAdapter adapter;
    /**
     * At most one delete dialog is kept, because showDeleteDialog dismisses the old one before
     * making another.
     */
    Dialog dialog;

    private Context context;
    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister(this) call in onDestroy, so a view made again doesn't register
        // twice.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    private void loadFirstPage() {
        try {
            loadPage(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * uid and token are read from UserPrefs on every call.
     */
    void loadPage(final int page) throws JSONException {
        RequestParams requestParams = new RequestParams();
        requestParams.put("uid", UserPrefs.getUid(context));
        requestParams.put("token", UserPrefs.getToken(context));
        requestParams.put("page", page);
        AppLog.log("MessageConsultFragment", "" + page);
        ApiClient.request("Theme/MessageList", requestParams, new ConsultListResponseHandler(this, page));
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
        // The dialog width is 80% of the screen, so a 720-pixel screen gives 576 pixels, truncated
        // to int.
        int width = (int) (0.800 * screenWidth);
        dialog.getWindow().getAttributes().width = width;
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new ConsultDismissListener(this));

        Button delete = (Button) dialog.findViewById(R.id.delete);
        delete.setOnClickListener(new ConsultDeleteConfirmListener(this, position));
        dialog.show();
    }

    void deleteConsult(int position) throws JSONException {
        RequestParams requestParams = new RequestParams();
        requestParams.put("uid", UserPrefs.getUid(context));
        requestParams.put("token", UserPrefs.getToken(context));
        requestParams.put("pid", ((ConsultModel) consults.get(position)).getId());
        // This fragment sends t_type 1 to auth/delTheme, while the experience fragment sends 2 to
        // the same path.
        requestParams.put("t_type", "1");
        ApiClient.request("auth/delTheme", requestParams, new ConsultDeleteResponseHandler(this, position));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_frame_message_consult, container, false);
        context = getActivity();

        // findView

        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list);
        refreshListView.setOnRefreshListener(new ConsultRefreshListener(this));
        listView = refreshListView.getRefreshableView();

        // setAdapter

        consults = new ArrayList();
        adapter = new ConsultAdapter(getActivity(), R.layout.list_item_friend_attention, consults);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ConsultItemClickListener(this));

        if (UserPrefs.isLoggedIn(context)) {
            listView.setOnItemLongClickListener(new ConsultItemLongClickListener(this));
        }

        // A new view also reloads page 0 in onResume, so two page-0 requests go out; each reply
        // clears consults before adding, so the list ends with one copy.
        loadFirstPage();
        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers each MessageEvent here on the main thread, and any such event reloads page
     * 0.
     */
    public void onEventMainThread(MessageEvent event) {
        try {
            loadPage(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            loadPage(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
