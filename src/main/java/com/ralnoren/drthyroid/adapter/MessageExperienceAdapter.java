/*
 * Binds a MessageExperienceModel into each row through ItemAdapter: author name, time, text and
 * avatar, plus the ivLabel marker that reflects whether the message is secret.
 */
package com.ralnoren.drthyroid.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.adapter.base.ItemAdapter;
import com.ralnoren.drthyroid.adapter.base.ItemViewHolder;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.model.MessageExperienceModel;

import java.util.List;

public class MessageExperienceAdapter extends ItemAdapter {

    public MessageExperienceAdapter(Context context, List items, int layoutRes) {
        super(context, items, layoutRes);
    }


    public void fillMessage(ItemViewHolder holder, MessageExperienceModel messageExperience) {
        holder.setText2(R.id.tvName, messageExperience.getName());
        holder.setText2(R.id.tvTime, messageExperience.getTime());
        holder.setText2(R.id.tvText, messageExperience.getText());
        ImageLoader.loadImage("http://app.example" + messageExperience.getPhoto(), (ImageView) holder.findView(R.id.ivAvatar));
        View view = holder.findView(R.id.ivLabel);
        // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift
        // between secret and other messages. Visibility is set on every bind because rows are
        // recycled.
        view.setVisibility(messageExperience.isSecret()?View.VISIBLE:View.INVISIBLE);
    }


    @Override
    public void bind(ItemViewHolder holder, Object item) {
        fillMessage(holder, (MessageExperienceModel) item);
    }
}
