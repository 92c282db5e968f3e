/*
 * Binds the detail fields of an ExperienceModel into each row through ItemAdapter: hospital,
 * doctor, time and text, plus an image when the model's image path is non-empty. Unlike
 * ExperienceAdapter, it shows neither name nor gender.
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

public class ExperienceDetailAdapter extends ItemAdapter {

    public ExperienceDetailAdapter(Context context, List items, int layoutRes) {
        super(context, items, layoutRes);
    }

    public void fillExperienceDetail(ItemViewHolder holder, ExperienceModel experienceModel){
        holder.setText2(R.id.tvHospital, experienceModel.getHospital());
        holder.setText2(R.id.tvDoctor, experienceModel.getDoctor());
        holder.setText2(R.id.tvTime, experienceModel.getTime());
        holder.setText2(R.id.tvText, experienceModel.getText());
        // An empty path hides the image with GONE. Both branches set visibility, so a recycled row
        // never keeps a previous item's image state.
        if(!experienceModel.getImage_path().isEmpty()){
            ImageLoader.loadImage("http://app.example" + experienceModel.getImage_path(), (ImageView) holder.findView(R.id.ivImage));
            holder.findView(R.id.ivImage).setVisibility(View.VISIBLE);
        }else{
            holder.findView(R.id.ivImage).setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(ItemViewHolder holder, Object item) {
        fillExperienceDetail(holder, (ExperienceModel)item);
    }
}
