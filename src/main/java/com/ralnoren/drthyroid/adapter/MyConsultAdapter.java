/*
 * Fills each row of an ItemAdapter list from a MyConsultModel: the consult text, name, time and
 * theme go into their text views, and the avatar is loaded from the photo path appended to a fixed
 * host prefix.
 */
package com.ralnoren.drthyroid.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.adapter.base.ItemAdapter;
import com.ralnoren.drthyroid.adapter.base.ItemViewHolder;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.model.MyConsultModel;

import java.util.List;

public class MyConsultAdapter extends ItemAdapter {

    public MyConsultAdapter(Context context, List items, int layoutRes) {
        super(context, items, layoutRes);
    }

    public void fillMyConsult(ItemViewHolder holder, MyConsultModel myConsultModel){
        holder.setText2(R.id.tvConsultText, myConsultModel.getText());
        holder.setText2(R.id.tvConsultName, myConsultModel.getName());
        holder.setText2(R.id.tvTime, myConsultModel.getTime());
        holder.setText2(R.id.tvTheme, myConsultModel.getTheme());
        ImageLoader.loadImage("http://app.example" + myConsultModel.getPhoto(), (ImageView)holder.findView(R.id.ivAvatar));
    }

    @Override
    public void bind(ItemViewHolder holder, Object item) {
        // The item must be a MyConsultModel; any other type in the backing list makes this cast
        // throw ClassCastException.
        fillMyConsult(holder, (MyConsultModel)item);
    }
}
