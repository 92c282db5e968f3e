/*
 * Renders consultation rows for a ListView using the view-holder pattern on top of ArrayAdapter.
 * The first time a row is built, getView inflates the layout, looks up the avatar, text, time and
 * name views once, wraps the avatar in a BadgeView and stores all of them in a ViewHolder set as
 * the row's tag. Recycled rows read that tag back. Each call then fills the row from the
 * ConsultModel at that position and starts an avatar image load.
 */
package com.ralnoren.drthyroid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.model.ConsultModel;
import com.readystatesoftware.viewbadger.BadgeView;

import java.util.List;

public class ConsultAdapter extends ArrayAdapter {

    /**
     * Kept because getView inflates layoutRes with this context itself instead of using
     * ArrayAdapter's default view creation.
     */
    private Context context;
    private int layoutRes;

    public ConsultAdapter(Context context, int layoutRes, List items) {
        super(context, layoutRes, items);
        this.context = context;
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(layoutRes, null);
            viewHolder = new ViewHolder();
            viewHolder.avatar = (ImageView)convertView.findViewById(R.id.ivAvatar);
            viewHolder.content = (TextView)convertView.findViewById(R.id.tvText);
            viewHolder.time = (TextView)convertView.findViewById(R.id.tvTime);
            // The badge is created once per inflated row, so every later bind reuses it and must
            // explicitly show or hide it.
            viewHolder.badge = new BadgeView(context, viewHolder.avatar);
            viewHolder.badge.setBadgeMargin(2, 2);
            viewHolder.name = (TextView)convertView.findViewById(R.id.tvName);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        ConsultModel consultModel = (ConsultModel) getItem(position);

        // the badge shows the count of new messages
        if (consultModel.getMessageNumber()>0) {
            viewHolder.badge.setText(String.valueOf(consultModel.getMessageNumber()));
            viewHolder.badge.show();
        }else{
            viewHolder.badge.hide();
        }

        // non-text messages show a placeholder instead of their content
        if(consultModel.getType() == 0){
            viewHolder.content.setText(consultModel.getText());
        }else if(consultModel.getType() == 1){
            viewHolder.content.setText("[\u037c\u01ac]");
        }else if(consultModel.getType() == 2){
            viewHolder.content.setText("[\ufffd\ufffd\ufffd\ufffd]");
        }

        viewHolder.time.setText(consultModel.getTime());

        viewHolder.name.setText(consultModel.getName());

        ImageLoader.loadImage("http://app.example" + consultModel.getPhotoUrl(), viewHolder.avatar);

        return convertView;
    }
}
