/*
 * Binds a MessageExperienceModel into each row of an ItemAdapter list: the message author's
 * avatar, name, time and text, then the referenced experience's name, gender label, hospital and
 * text. The row's tvCheck view gets a new AtPersonClickListener on every bind, so a recycled row
 * opens the experience of the item it currently shows, not the one it showed before.
 */
package com.ralnoren.drthyroid.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.adapter.base.ItemAdapter;
import com.ralnoren.drthyroid.adapter.base.ItemViewHolder;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.model.MessageExperienceModel;

import java.util.List;

public class AtPersonExperienceAdapter extends ItemAdapter {

    public AtPersonExperienceAdapter(Context context, List items, int layoutRes) {
        super(context, items, layoutRes);
    }

    /**
     * Only 0 maps to "男"; every other value, including 1 or a negative number, yields "女".
     */
    private String genderText(int gender){
        return gender==0 ? "男":"女";
    }

    public void fillAtPerson(ItemViewHolder holder, MessageExperienceModel messageExperienceModel){
        ImageLoader.loadImage("http://app.example" + messageExperienceModel.getPhoto(), (ImageView)holder.findView(R.id.ivAvatar));
        holder.setText2(R.id.tvName, messageExperienceModel.getName());
        holder.setText2(R.id.tvTime, messageExperienceModel.getTime());
        holder.setText2(R.id.tvText, messageExperienceModel.getText());
        holder.setText2(R.id.tvTargetName, messageExperienceModel.getExperienceModel().getName());
        holder.setText2(R.id.tvGender, genderText(messageExperienceModel.getExperienceModel().getGender()));
        holder.setText2(R.id.tvHospital, messageExperienceModel.getExperienceModel().getHospital());
        holder.setText2(R.id.tvTargetExperience, messageExperienceModel.getExperienceModel().getText());
        TextView checkView = (TextView)holder.findView(R.id.tvCheck);
        checkView.setOnClickListener(new AtPersonClickListener(this, messageExperienceModel));
    }


    @Override
    public void bind(ItemViewHolder holder, Object item) {
        // The cast throws ClassCastException if the list given to the constructor holds anything
        // other than MessageExperienceModel objects.
        fillAtPerson(holder, (MessageExperienceModel)item);
    }
}
