// Stand-in for the chat library's message adapter (the library is not served by a registry): own code
// written from the app's calls. Sent messages sit on the right, received ones on the left, each with
// avatar, name, time and text, or for an image message (type 1, its content the image path) the image.
package com.jialin.chat;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoren.drthyroid.util.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ChatAdapter extends BaseAdapter {

    private final Context context;
    private final List<ChatMessage> data;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public ChatAdapter(Context context, List<ChatMessage> data) {
        this.context = context;
        this.data = data;
    }

    public List<ChatMessage> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /** 1 for a sent message, 0 for a received one: the two sides are built differently. */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).isSend() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage message = data.get(position);
        Row row;
        if (convertView == null) {
            row = new Row(message.isSend());
            convertView = row.root;
            convertView.setTag(row);
        } else {
            row = (Row) convertView.getTag();
        }
        row.name.setText(message.getName());
        row.time.setText(message.getTime() == null ? "" : format.format(message.getTime()));
        boolean image = message.getType() == 1;
        row.content.setVisibility(image ? View.GONE : View.VISIBLE);
        row.image.setVisibility(image ? View.VISIBLE : View.GONE);
        if (image)
            ImageLoader.loadImage("http://app.example" + message.getContent(), row.image);
        else
            row.content.setText(message.getContent());
        if (message.getIcon() != null && message.getIcon().length() > 0)
            ImageLoader.loadImage("http://app.example" + message.getIcon(), row.avatar);
        else
            row.avatar.setImageDrawable(null);
        return convertView;
    }

    private class Row {
        final LinearLayout root;
        final ImageView avatar;
        final TextView name;
        final TextView time;
        final TextView content;
        final ImageView image;

        Row(boolean sent) {
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            int side = sent ? Gravity.RIGHT : Gravity.LEFT;
            root = new LinearLayout(context);
            root.setGravity(side | Gravity.TOP);
            root.setPadding(pad, pad, pad, pad);
            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            avatar.setBackgroundColor(Color.LTGRAY);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setGravity(side);
            texts.setPadding(pad, 0, pad, 0);
            name = new TextView(context);
            name.setTextColor(Color.DKGRAY);
            time = new TextView(context);
            time.setTextColor(Color.GRAY);
            content = new TextView(context);
            content.setTextColor(Color.BLACK);
            content.setPadding(pad, pad / 2, pad, pad / 2);
            content.setBackgroundColor(sent ? 0xFFB8E6A0 : Color.WHITE);
            image = new ImageView(context);
            image.setAdjustViewBounds(true);
            texts.addView(name);
            texts.addView(time);
            texts.addView(content);
            int size = 5 * pad;
            texts.addView(image, 4 * size, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            if (sent) {
                root.addView(texts, textParams);
                root.addView(avatar, size, size);
            } else {
                root.addView(avatar, size, size);
                root.addView(texts, textParams);
            }
        }
    }
}
