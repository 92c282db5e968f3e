/*
 * Fills each row of an ItemAdapter list with a Hospital's name and address; the list passed in
 * must hold only Hospital objects, or the cast in bind throws ClassCastException.
 */
package com.ralnoren.drthyroid.adapter;

import android.content.Context;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.adapter.base.ItemAdapter;
import com.ralnoren.drthyroid.adapter.base.ItemViewHolder;
import com.ralnoren.drthyroid.model.Hospital;

import java.util.List;

public class HospitalAdapter extends ItemAdapter {

    public HospitalAdapter(Context context, List items, int layoutRes){
        super(context, items, layoutRes);
    }

    public void fillHospital(ItemViewHolder holder, Hospital hospital){
        holder.setText2(R.id.tvName, hospital.getName());
        holder.setText2(R.id.tvTextAddress , hospital.getAddress());
    }

    @Override
    public void bind(ItemViewHolder holder, Object item) {
        fillHospital(holder, (Hospital)item);
    }


}
