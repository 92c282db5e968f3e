/*
 * Binds an ExperienceModel into a list row through ItemAdapter: text, name, hospital, doctor, time
 * and a gender label from string resources, plus an optional image. The image view is loaded and
 * shown only when the model has a non-empty image path. Otherwise it is hidden with GONE, so it
 * takes no space.
 */
package com.ralnoren.drthyroid.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.adapter.base.ItemAdapter;
import com.ralnoren.drthyroid.adapter.base.ItemViewHolder;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.model.ExperienceModel;

import java.util.List;

public class ExperienceAdapter extends ItemAdapter {

    public ExperienceAdapter(Context context, List items, int layoutRes){
        super(context, items, layoutRes);
    }

    public void fillExperience(ItemViewHolder holder, ExperienceModel experience){
        holder.setText2(R.id.tvText, experience.getText());
        holder.setText2(R.id.tvName, experience.getName());
        holder.setText2(R.id.tvHospital, experience.getHospital());
        holder.setText2(R.id.tvDoctor, experience.getDoctor());
        holder.setText2(R.id.tvTime, experience.getTime());
        // A gender of 0 selects R.string.boy; any other value selects R.string.girl.
        holder.setText2(R.id.tvGender, experience.getGender()==0?context.getString(R.string.boy):context.getString(R.string.girl));
        if(!experience.getImage_path().isEmpty()){
            ImageLoader.loadImage("http://app.example" + experience.getImage_path(), (ImageView)holder.findView(R.id.ivImage));
            // Visibility is set in both branches because recycled rows may carry the previous
            // item's image state.
            holder.findView(R.id.ivImage).setVisibility(View.VISIBLE);
        }else{
            holder.findView(R.id.ivImage).setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(ItemViewHolder holder, Object item) {
        fillExperience(holder, (ExperienceModel)item);
    }
}
