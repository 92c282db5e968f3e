/*
 * Fills consultation rows through ItemAdapter with avatar, name, time and text from a
 * MyConsultModel, then decides whether the row's tvConsult action is offered. The login state is
 * read from UserPrefs on every bind, so a login change takes effect the next time the list redraws
 * its rows.
 */
package com.ralnoren.drthyroid.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.adapter.base.ItemAdapter;
import com.ralnoren.drthyroid.adapter.base.ItemViewHolder;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.util.UserPrefs;
import com.ralnoren.drthyroid.model.MyConsultModel;

import java.util.List;

public class ConsultChatAdapter extends ItemAdapter {

    public ConsultChatAdapter(Context context, List items, int layoutRes) {
        super(context, items, layoutRes);
    }

    public void fillConsult(ItemViewHolder holder, MyConsultModel myConsultModel){
        ImageLoader.loadImage("http://app.example" + myConsultModel.getPhoto(), (ImageView)holder.findView(R.id.ivAvatar));
        holder.setText2(R.id.tvName, myConsultModel.getName());
        holder.setText2(R.id.tvTime, myConsultModel.getTime());
        holder.setText2(R.id.tvText, myConsultModel.getText());

        // only logged-in users can open the consultation
        if(UserPrefs.isLoggedIn(context)) {
            View tvConsult = holder.findView(R.id.tvConsult);
            // VISIBLE is set explicitly because a recycled row may have been hidden earlier by the
            // logged-out branch.
            tvConsult.setVisibility(View.VISIBLE);
            tvConsult.setOnClickListener(new ConsultChatClickListener(this, myConsultModel));
        }else{
            holder.findView(R.id.tvConsult).setVisibility(View.GONE);
        }


    }

    @Override
    public void bind(ItemViewHolder holder, Object item) {
        fillConsult(holder, (MyConsultModel)item);
    }
}
