/*
 * Chat screen for one consultation thread, identified by themeId from the "id" extra. onCreate
 * registers with EventBus and builds the input toolbox (hidden when the "can" extra is false) and
 * a pull-to-refresh list backed by ChatAdapter. It then loads history page 0 if an id was passed.
 * Outgoing messages go to Theme/ReplyTheme through sendMessage. Pushed messages arrive as
 * MessageEvent on the main thread; those for this thread are added to the list, after which the
 * unread count is cleared on the server. Registering in onCreate is paired with unregistering in
 * onDestroy.
 */
package com.ralnoren.drthyroid.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.model.MessageEvent;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.UserPrefs;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jialin.chat.ChatAdapter;
import com.jialin.chat.ChatFunction;
import com.jialin.chat.ChatMessage;
import com.jialin.chat.MessageInputToolBox;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 咨询页内
 */
@SuppressLint("InflateParams")
public class ConsultChatActivity extends BaseActivity {

    Context context;

    MessageInputToolBox inputToolBox;

    private ImageView backButton;

    /**
     * Incoming events are shown only when their pid equals this value, so without an "id" extra no
     * pushed message for a real thread is shown.
     */
    String themeId = "";

    PullToRefreshListView refreshListView;

    ListView listView;

    LinkedList messages;

    ChatAdapter chatAdapter;

    /**
     * Read from the "can" extra, defaulting to true; false hides the whole input toolbox.
     */
    private boolean canReply = true;

    public static void start(Context context, String id, boolean canReply) {
        Intent intent = new Intent(context, ConsultChatActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("can", canReply);
        context.startActivity(intent);
    }

    @SuppressLint("ShowToast")
    @SuppressWarnings("deprecation")
    /**
     * 初始化发送框
     */
    private void initInputToolBox() {

        inputToolBox = (MessageInputToolBox) findViewById(R.id.mesage_input_tool_box);

        if (!canReply)
            inputToolBox.setVisibility(View.GONE);

        inputToolBox.setOnOperationListener(new ConsultChatListener(this));

        ArrayList<String> bigEmojis = new ArrayList<>();
        for (int i = 1; i <= 10; i++)
            bigEmojis.add("big" + i);
        for (int i = 1; i <= 10; i++)
            bigEmojis.add("big" + i);

        ArrayList<String> cigEmojis = new ArrayList<>();
        for (int i = 1; i <= 7; i++)
            cigEmojis.add("cig" + i);

        ArrayList<String> digEmojis = new ArrayList<>();
        for (int i = 1; i <= 24; i++)
            digEmojis.add("dig" + i);

        List<ChatFunction> functions = new ArrayList<>();

        // The toolbox offers its functions in list order: Gallery first, then Take.
        ChatFunction takeFunction = new ChatFunction(this, "Take", R.drawable.take_photo);

        functions.add(new ChatFunction(this, "Gallery", R.drawable.pic));
        functions.add(takeFunction);

        inputToolBox.setFunctionData(functions);
    }

    /**
     * 初始化消息列表
     */
    private void initListView() {
        refreshListView = (PullToRefreshListView) findViewById(R.id.topbar_listview_image_text_listview);
        // Pulling to refresh is handled by ConsultChatRefreshListener, and touches on the list by
        // ConsultChatTouchListener.
        refreshListView.setOnRefreshListener(new ConsultChatRefreshListener(this));

        listView = refreshListView.getRefreshableView();

        messages = new LinkedList();
        chatAdapter = new ChatAdapter(this, messages);
        listView.setAdapter(chatAdapter);

        listView.setOnTouchListener(new ConsultChatTouchListener(this));
    }

    /**
     * 第一次打开聊天记录
     */
    private void loadFirstPage() {
        try {
            // The first load always asks for page 0.
            loadMessages(0);

            AppLog.log("ConsultChatActivity", themeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 服务器获取聊天记录
     */
    void loadMessages(int page) throws JSONException {
        // The page number is sent and also handed to ChatHistoryHandler, so the handler knows
        // which page a reply belongs to.
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        params.put("page", page);
        params.put("pid", themeId);

        ApiClient.request("Theme/MessageDetail", params, new ChatHistoryHandler(this, page));
    }

    /**
     * 服务器发送聊天记录
     */
    void sendMessage(ChatMessage message) throws JSONException {
        // The message object itself goes to ChatSendHandler along with the request, so the handler
        // can work on that exact message once the server answers.
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();

        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        params.put("content", message.getContent());
        params.put("type", message.getType());
        params.put("pid", themeId);

        ApiClient.request("Theme/ReplyTheme", params, new ChatSendHandler(this, message));
    }

    private void clearUnreadCount() {
        // Tells the server that this thread's messages have been read; the reply goes to
        // ConsultChatLogHandler.
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();

        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        params.put("pid", themeId);

        ApiClient.request("theme/clearMsgCount", params, new ConsultChatLogHandler(this));
    }

    @SuppressLint("UseSparseArrays")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // EventBus finds onEventMainThread by its name and calls it on the main thread.
        // Registration has to be undone in onDestroy, or the bus keeps this activity alive and
        // keeps delivering events to it.
        de.greenrobot.event.EventBus.getDefault().register(this);

        setContentView(R.layout.consult_chat_layout);

        canReply = getIntent().getBooleanExtra("can", true);

        backButton = (ImageView) findViewById(R.id.topbar_back_image_button);
        backButton.setOnClickListener(new ConsultChatCloseListener(this));
        backButton.setVisibility(View.VISIBLE);

        TextView titleText = (TextView) findViewById(R.id.topbar_title_text);
        titleText.setText(getString(R.string.consult_chat));

        initInputToolBox();
        initListView();

        if (getIntent().getStringExtra("id") != null) {
            themeId = getIntent().getStringExtra("id");
            loadFirstPage();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * The data must carry pid, type, name, content, uid, create_time and icon. If any key is
     * missing, getString or getInt throws, and the message is logged and not added. A message
     * counts as the user's own when its uid equals the stored uid.
     */
    public void onEventMainThread(MessageEvent event) {
        JSONObject data = event.getData();

        try {
            String dataThemeId = data.getString("pid");

            if (dataThemeId.equals(themeId)) {
                // create_time is in seconds. Multiplying by the long 1000L gives milliseconds
                // without int overflow: 1,400,000,000 becomes 1,400,000,000,000 ms, which would
                // wrap if multiplied as an int.
                ChatMessage message = new ChatMessage(data.getInt("type"), 1,
                        data.getString("name"), data.getString("content"), data.getString("uid").equals(
                                UserPrefs.getUid(context)), true, new Date(data.getInt("create_time") * 1000L));

                message.setIcon(data.getString("icon"));

                chatAdapter.getData().add(message);
                chatAdapter.notifyDataSetChanged();
                listView.setSelection(listView.getBottom());

                // Clearing the unread count only after a matching message is shown keeps messages
                // for other threads counted as unread.
                clearUnreadCount();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
