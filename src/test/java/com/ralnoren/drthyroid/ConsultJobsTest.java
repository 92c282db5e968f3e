/*
 * Tests the consult features end to end. Each test first seeds the server by acting as other
 * devices through post: a patient asks with theme/newTheme, and the expert answers with
 * Theme/ReplyTheme. It then signs in through the UI and checks what the lists and the chat show.
 * It also checks what the server's Store recorded. The static helpers reach into pull-to-refresh
 * lists, the chat adapter and the main screen's tab activities. push delivers broadcasts to the
 * app's receiver as the push service would.
 */
package com.ralnoren.drthyroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jialin.chat.ChatAdapter;
import com.jialin.chat.ChatMessage;
import com.ralnoren.drthyroid.activity.AllConsultActivity;
import com.ralnoren.drthyroid.activity.ConsultChatActivity;
import com.ralnoren.drthyroid.activity.MainActivity;
import com.ralnoren.drthyroid.activity.MessageActivity;
import com.ralnoren.drthyroid.activity.MyConsultActivity;
import com.ralnoren.drthyroid.activity.NoReturnConsultActivity;
import com.ralnoren.drthyroid.util.PushReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** The consult lists, the consult chat, push, and the message tab's consult list. */
public class ConsultJobsTest extends AppTest {
    /**
     * Not present on a fresh server; patient() adds it in each test that needs it.
     */
    static final String PATIENT = "13900000001";

    /** Logs in on another device: {uid, token}. */
    static String[] device(String mobile) throws Exception {
        // Logging in sends no uid or token, hence the nulls. The session comes back under "uid"
        // and "tokens", and post has already asserted code 1.
        JSONObject data = post(null, null, "auth/Login", "mobile", mobile, "password", PASSWORD).getJSONObject("data");
        return new String[] {data.getString("uid"), data.getString("tokens")};
    }

    static void call(String[] who, String path, String... pairs) {
        // who is the pair returned by device(): uid first, then token.
        post(who[0], who[1], path, pairs);
    }

    /** A pull on a pull-to-refresh list, as its touch handling reports it to the app's listener. */
    static void pull(View view, boolean up) throws Exception {
        PullToRefreshBase<?> list = (PullToRefreshBase<?>) view;
        // The library keeps its refresh listeners in private fields, so they are read by
        // reflection rather than by simulating a drag.
        Field two = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        Field one = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
        two.setAccessible(true);
        one.setAccessible(true);
        PullToRefreshBase.OnRefreshListener2 both = (PullToRefreshBase.OnRefreshListener2) two.get(list);
        // A list with only the one-way listener refreshes the same way whichever direction is
        // asked for. A list with neither listener throws a NullPointerException here.
        if (both == null) {
            ((PullToRefreshBase.OnRefreshListener) one.get(list)).onRefresh(list);
        } else if (up) {
            // Pull-up is how these lists ask for the next page, and pull-down how they reload or
            // fetch older items.
            both.onPullUpToRefresh(list);
        } else {
            both.onPullDownToRefresh(list);
        }
    }

    static ListView list(View root, int id) {
        // The pull-to-refresh wrapper holds the real ListView. Adapters, clicks and rows all live
        // on that inner view.
        return (ListView) ((PullToRefreshBase<?>) root.findViewById(id)).getRefreshableView();
    }

    /** The rows of a pull-to-refresh list (its adapter without the loading header and footer). */
    static ListAdapter rows(ListView list) {
        // The inner ListView wraps its adapter in a HeaderViewListAdapter because of the loading
        // header and footer. getCount() on the wrapped adapter counts data rows only.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** Row i as the list shows it. */
    static View row(ListView list, int i) {
        // Data row i sits at adapter position i + 1 because the loading header occupies position
        // 0; row(list, 0) asks the adapter for position 1. Each call builds a fresh view, so later
        // changes do not reach a view already returned. Tests call row again to see them.
        return list.getAdapter().getView(i + 1, null, list);
    }

    static void tapRow(ListView list, int i) {
        // Passes position and id shifted by one, as a real tap on that row would report them
        // through the header-wrapped adapter.
        list.performItemClick(row(list, i), i + 1, i + 1);
    }

    static List<ChatMessage> chat(ConsultChatActivity chat) {
        // The chat adapter's message list in display order, oldest first. Tests index into it and
        // count it.
        return ((ChatAdapter) rows(list(chat.getWindow().getDecorView(), R.id.topbar_listview_image_text_listview))).getData();
    }

    static Activity tab(MainActivity main, int tab, String module) {
        // The click switches tabs first. The embedded activity is then found by its
        // LocalActivityManager id, and the result is null if that tab never started it.
        click(main, tab);
        return main.getLocalActivityManager().getActivity(module);
    }

    /** The message tab's consult list. */
    static ListView messageList(MainActivity main) {
        FragmentActivity messages = (FragmentActivity) tab(main, R.id.tab2, "Module2");
        // The consult fragment is added after the tab activity starts, so the test waits for it
        // before reading its view.
        waitFor("consult fragment", () -> messages.getSupportFragmentManager().findFragmentById(R.id.frameLayout1) != null);
        return list(messages.getSupportFragmentManager().findFragmentById(R.id.frameLayout1).getView(), R.id.pull_refresh_list);
    }

    static TextView badge(View row) {
        // Reaches the unread badge by position: the second child of the avatar's parent. A change
        // to that row layout's child order breaks it.
        return (TextView) ((ViewGroup) row.findViewById(R.id.ivAvatar).getParent()).getChildAt(1);
    }

    /** The push service hands its broadcast to the app's receiver. */
    static void push(Intent intent) {
        // setClass makes the broadcast explicit, so PushReceiver gets it even though the intent
        // carries no action.
        app().sendBroadcast(intent.setClass(app(), PushReceiver.class));
    }

    static String payload(String pid, String uid, String content) throws Exception {
        // Builds the JSON a push carries for a chat message. Type 0 marks plain text, and
        // create_time is in seconds.
        return new JSONObject().put("pid", pid).put("type", 0).put("name", "专家").put("content", content).put("uid", uid)
                .put("create_time", System.currentTimeMillis() / 1000).put("icon", "").toString();
    }

    private Store.Consult consult(int i) {
        // Locks the store because the server's threads change it while the test reads. Index i is
        // the i-th consult created, counting from 0.
        synchronized (server.store) {
            return server.store.consults.get(i);
        }
    }

    private String[] patient() throws Exception {
        // Adds the patient account, then logs it in as another device to get its uid and token.
        server.store.addUser(PATIENT, PASSWORD, 0);
        return device(PATIENT);
    }

    @Test
    public void expertOpensAnUnansweredConsultToAnswerIt() throws Exception {
        String[] patient = patient();
        call(patient, "theme/newTheme", "content", "TSH偏高怎么办", "images", "");
        call(patient, "theme/newTheme", "content", "已答复的问题", "images", "");
        // Only the second consult gets an answer, so exactly one stays unanswered.
        call(device(EXPERT), "Theme/ReplyTheme", "pid", consult(1).pid, "content", "按时复查", "type", "0");
        Activity home = signIn(EXPERT, PASSWORD).getLocalActivityManager().getActivity("Module1");
        // The expert's home tab shows the entry to unanswered consults.
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_return_consult_layout).getVisibility());
        click(home, R.id.no_return_consult_layout);
        NoReturnConsultActivity unanswered = await(NoReturnConsultActivity.class);
        ListView list = (ListView) unanswered.findViewById(R.id.listView);
        // The answered consult is left out. This plain ListView has no header, so getView(0) is
        // the first row.
        waitFor("unanswered consults", () -> list.getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("TSH偏高怎么办", text(row, R.id.tvText));
        assertEquals(PATIENT, text(row, R.id.tvName));
        row.findViewById(R.id.tvConsult).performClick();
        ConsultChatActivity chat = await(ConsultChatActivity.class);
        assertEquals(consult(0).pid, chat.getIntent().getStringExtra("id"));
        // Opening from the unanswered list lets the expert reply, so the input box is shown.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.mesage_input_tool_box).getVisibility());
    }

    @Test
    public void allConsultsArePagedAndOpenReadOnly() throws Exception {
        String[] patient = patient();
        // Twelve consults are more than one page holds, which the later page checks rely on.
        for (int i = 1; i <= 12; i++) {
            call(patient, "theme/newTheme", "content", "问题" + i, "images", "");
        }
        Activity home = signIn(EXPERT, PASSWORD).getLocalActivityManager().getActivity("Module1");
        click(home, R.id.all_consult_layout);
        AllConsultActivity all = await(AllConsultActivity.class);
        ListView list = list(all.getWindow().getDecorView(), R.id.listView1);
        // The first page holds Store.PAGE rows, newest first, so question 12 leads.
        waitFor("first page", () -> rows(list).getCount() == Store.PAGE);
        assertEquals("问题12", text(row(list, 0), R.id.tvConsultText));
        // Pulling up appends the remaining 12 - Store.PAGE, and question 1, the oldest, ends up
        // last at index 11.
        pull(all.findViewById(R.id.listView1), true);
        waitFor("next page", () -> rows(list).getCount() == 12);
        assertEquals("问题1", text(row(list, 11), R.id.tvConsultText));
        // Pulling down reloads only the first page, replacing the list rather than adding to it.
        pull(all.findViewById(R.id.listView1), false);
        waitFor("first page again", () -> rows(list).getCount() == Store.PAGE);

        tapRow(list, 0);
        ConsultChatActivity chat = await(ConsultChatActivity.class);
        // Row 0 is the newest consult, which was the twelfth created and so is store index 11.
        assertEquals(consult(11).pid, chat.getIntent().getStringExtra("id"));
        // The consult's history holds just the question, one message.
        waitFor("history", () -> chat(chat).size() == 1);
        // The all-consults list opens chats read-only, so the input box is gone.
        assertEquals(View.GONE, chat.findViewById(R.id.mesage_input_tool_box).getVisibility());
    }

    @Test
    public void myConsultsListOnlyMineAndOpenTheChat() throws Exception {
        String[] patient = patient();
        call(patient, "theme/newTheme", "content", "我的问题", "images", "");
        // A second patient's consult must not appear in the first patient's list.
        server.store.addUser("13900000002", PASSWORD, 0);
        call(device("13900000002"), "theme/newTheme", "content", "别人的问题", "images", "");
        MainActivity main = signIn(PATIENT, PASSWORD);
        // The fourth tab's linearLayout1 opens the list of the user's own consults.
        click(tab(main, R.id.tab4, "Module4"), R.id.linearLayout1);
        MyConsultActivity mine = await(MyConsultActivity.class);
        ListView list = list(mine.getWindow().getDecorView(), R.id.listView1);
        waitFor("my consults", () -> rows(list).getCount() == 1);
        assertEquals("我的问题", text(row(list, 0), R.id.tvTheme));
        tapRow(list, 0);
        ConsultChatActivity chat = await(ConsultChatActivity.class);
        assertEquals(consult(0).pid, chat.getIntent().getStringExtra("id"));
        // The "can" extra is true when the patient opens their own consult.
        assertTrue(chat.getIntent().getBooleanExtra("can", false));
    }

    /** What a view shows: the text of each visible TextView, "image W" for each visible bitmap W px wide. */
    static List<String> shown(View view) {
        List<String> shown = new ArrayList<>();
        // Returns nothing for an invisible view and skips its whole subtree. A view inside a GONE
        // parent is never reported.
        if (view.getVisibility() != View.VISIBLE) {
            return shown;
        } else if (view instanceof TextView) {
            shown.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            shown.add("image " + ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return shown;
    }

    /** Types into the chat's input box and presses its send button. */
    static void send(ConsultChatActivity chat, String text) {
        // Reaches the input by child position: the tool box's first child, then its first row. In
        // that row child 1 is the text field and child 2 the send button. A change to that
        // layout's order breaks this helper.
        ViewGroup box = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.mesage_input_tool_box)).getChildAt(0);
        ViewGroup row = (ViewGroup) box.getChildAt(0);
        ((TextView) row.getChildAt(1)).setText(text);
        row.getChildAt(2).performClick();
    }

    @Test
    public void patientAndExpertChatWithOlderMessagesOnPullDown() throws Exception {
        String[] patient = patient();
        // The consult carries an image path, which becomes a picture message of its own ahead of
        // the question's text.
        call(patient, "theme/newTheme", "content", "服药后心慌", "images", "/images/slide1.png");
        String pid = consult(0).pid;
        String[] expert = device(EXPERT);
        // The question, its picture and 11 replies make 13 messages, more than one page.
        for (int i = 1; i <= 11; i++) {
            call(expert, "Theme/ReplyTheme", "pid", pid, "content", "回复" + i, "type", "0");
        }
        ListView list = messageList(signIn(PATIENT, PASSWORD));
        waitFor("consult row", () -> rows(list).getCount() == 1);
        tapRow(list, 0);
        ConsultChatActivity chat = await(ConsultChatActivity.class);
        // The chat first loads the newest Store.PAGE messages, here replies 2 through 11.
        waitFor("newest messages", () -> chat(chat).size() == Store.PAGE);
        assertEquals("回复11", chat(chat).get(Store.PAGE - 1).getContent());
        assertEquals("回复2", chat(chat).get(0).getContent());
        // Messages from the other party are not marked as sent by this user.
        assertFalse(chat(chat).get(0).isSend());

        pull(chat.findViewById(R.id.topbar_listview_image_text_listview), false);
        // Pulling down prepends the 3 older messages: the picture at 0, the question at 1 and
        // reply 1 at 2.
        waitFor("older messages", () -> chat(chat).size() == 13);
        assertEquals("服药后心慌", chat(chat).get(1).getContent());
        // The patient's own question shows as sent.
        assertTrue(chat(chat).get(1).isSend());
        assertEquals("回复1", chat(chat).get(2).getContent());
        // The consult's photo comes first, shown as its picture (the server's 320 px slide, fitted to the
        // bubble's 160 px; the placeholder is 48), not as its path.
        View photo = row(list(chat.getWindow().getDecorView(), R.id.topbar_listview_image_text_listview), 0);
        // row() builds this view once. The wait polls it while the picture loads into it
        // asynchronously.
        waitFor("photo bubble", () -> shown(photo).contains("image 160"));
        assertFalse(shown(photo).contains("/images/slide1.png"));

        send(chat, "谢谢医生");
        // The new bubble is appended at index 13, after the 13 loaded messages.
        waitFor("sent bubble", () -> chat(chat).size() == 14);
        assertEquals("谢谢医生", chat(chat).get(13).getContent());
        assertTrue(chat(chat).get(13).isSend());
        // The server stored it at the same index, under the patient's uid.
        Store.Message sent = consult(0).messages.get(13);
        assertEquals("谢谢医生", sent.content());
        assertEquals(patient[0], sent.uid());

        // A pull that gets no reply ends its refresh all the same.
        server.stop();
        PullToRefreshBase<?> pulled = chat.findViewById(R.id.topbar_listview_image_text_listview);
        // The list is put in its refreshing state before the pull. With the server stopped the
        // request fails, and the wait passes only if the screen's failure handling ends the
        // refresh.
        pulled.setRefreshing(false);
        pull(pulled, false);
        waitFor("refresh ended", () -> !pulled.isRefreshing());
    }

    @Test
    public void pushSendsTheClientIdAndDeliversAMessageToTheOpenChat() throws Exception {
        String[] patient = patient();
        call(patient, "theme/newTheme", "content", "甲亢能怀孕吗", "images", "");
        call(patient, "theme/newTheme", "content", "另一个问题", "images", "");
        String pid = consult(0).pid;
        String[] expert = device(EXPERT);
        call(expert, "Theme/ReplyTheme", "pid", pid, "content", "可以", "type", "0");
        ListView list = messageList(signIn(PATIENT, PASSWORD));

        // A client id alone reaches the server through the receiver, and the wait reads the stored
        // value back.
        push(new Intent().putExtra("clientid", "cid-42"));
        waitFor("cid on the server", () -> "cid-42".equals(server.store.user(PATIENT).cid));

        waitFor("consult rows", () -> rows(list).getCount() == 2);
        tapRow(list, 0);
        ConsultChatActivity chat = await(ConsultChatActivity.class);
        // Row 0 is the consult with the answer, whose history is the question plus that reply.
        waitFor("history", () -> chat(chat).size() == 2);
        call(expert, "Theme/ReplyTheme", "pid", pid, "content", "但要控制好", "type", "0");
        // The server counts the new reply as unread even though the chat is open. Only a push
        // makes the app act.
        assertEquals(1, (int) consult(0).unread.get(patient[0]));
        // The push for the other consult comes first and must not show in this chat. If it did,
        // index 2 below would hold its text.
        push(new Intent().putExtra("payload", payload(consult(1).pid, expert[0], "别的咨询")));
        push(new Intent().putExtra("payload", payload(pid, expert[0], "但要控制好")));
        waitFor("pushed message", () -> chat(chat).size() == 3);
        assertEquals("但要控制好", chat(chat).get(2).getContent());
        assertFalse(chat(chat).get(2).isSend());
        // Receiving the push in the open chat clears the server's unread count for this patient.
        waitFor("unread cleared", () -> !consult(0).unread.containsKey(patient[0]));
    }

    @Test
    public void messageTabShowsUnreadBadgesDeletesOnLongPressAndReloads() throws Exception {
        String[] patient = patient();
        call(patient, "theme/newTheme", "content", "问题A", "images", "");
        call(patient, "theme/newTheme", "content", "问题B", "images", "");
        String a = consult(0).pid, b = consult(1).pid;
        String[] expert = device(EXPERT);
        call(expert, "Theme/ReplyTheme", "pid", a, "content", "答复A1", "type", "0");
        // Two replies on A give its row an unread badge of 2, and B has none.
        call(expert, "Theme/ReplyTheme", "pid", a, "content", "答复A2", "type", "0");
        MainActivity main = signIn(PATIENT, PASSWORD);
        ListView list = messageList(main);
        waitFor("consult rows", () -> rows(list).getCount() == 2);
        // The screen asks for page 0 twice (create and resume): let the later answer land first.
        long settled = System.currentTimeMillis() + 1000;
        // waitFor keeps running the looper meanwhile, so both answers are applied before the rows
        // are read.
        waitFor("both first pages", () -> System.currentTimeMillis() > settled);
        View first = row(list, 0), second = row(list, 1);
        // A leads the list, showing its latest reply and the expert's name.
        assertEquals("答复A2", text(first, R.id.tvText));
        assertEquals(EXPERT, text(first, R.id.tvName));
        assertEquals("2", badge(first).getText().toString());
        assertEquals(View.VISIBLE, badge(first).getVisibility());
        assertEquals("问题B", text(second, R.id.tvText));
        assertEquals(View.GONE, badge(second).getVisibility());

        // Position and id 2 address the second data row, behind the loading header at 0.
        list.getOnItemLongClickListener().onItemLongClick(list, second, 2, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        waitFor("row deleted", () -> rows(list).getCount() == 1);
        // Deleting only hides the consult for this patient on the server; the consult itself
        // stays.
        assertTrue(consult(1).hidden.contains(patient[0]));

        // A type 1 reply carries an upload path, which the list must show as a bracketed label
        // rather than as the path.
        call(expert, "Theme/ReplyTheme", "pid", b, "content", "/upload/9.jpg", "type", "1");
        // Leaving tab 2 and returning resumes its screen, which reloads, and the new reply brings
        // B back.
        tab(main, R.id.tab1, "Module1");
        tab(main, R.id.tab2, "Module2");
        waitFor("reload on resume", () -> rows(list).getCount() == 2);
        String image = text(row(list, 0), R.id.tvText);
        assertTrue(image, image.startsWith("[") && !image.contains("upload"));

        call(expert, "Theme/ReplyTheme", "pid", a, "content", "答复A3", "type", "0");
        // A push for A makes the list reload without leaving the tab.
        push(new Intent().putExtra("payload", payload(a, expert[0], "答复A3")));
        waitFor("reload on push", () -> "答复A3".equals(text(row(list, 0), R.id.tvText)));
        // A now has three unread replies.
        assertEquals("3", badge(row(list, 0)).getText().toString());
    }

    /** The message tab's consult list made again, and the tab recreated, keep one list each. */
    @Test
    public void messageTabListsSurviveANewViewAndRecreation() {
        // Signs in first so the message screens have a logged-in user.
        signIn(EXPERT, PASSWORD);
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        Fragment consults = fragments.findFragmentById(R.id.frameLayout1);
        // Detaching and attaching the fragment destroys and rebuilds its view in the same
        // activity.
        fragments.beginTransaction().detach(consults).commit();
        fragments.executePendingTransactions();
        fragments.beginTransaction().attach(consults).commit();
        fragments.executePendingTransactions();
        // linearLayout2 switches the frame to the other list, and linearLayout1 switches back.
        click(controller.get(), R.id.linearLayout2);

        // recreate() destroys the activity and builds it again with its saved state.
        MessageActivity messages = controller.recreate().get();
        click(messages, R.id.linearLayout2);
        click(messages, R.id.linearLayout1);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup frame = messages.findViewById(R.id.frameLayout1);
        // After all this the frame still holds exactly two lists, the shown one visible and the
        // other gone, with no duplicate views left behind.
        assertEquals(2, frame.getChildCount());
        assertEquals(View.VISIBLE, frame.getChildAt(0).getVisibility());
        assertEquals(View.GONE, frame.getChildAt(1).getVisibility());
    }
}
