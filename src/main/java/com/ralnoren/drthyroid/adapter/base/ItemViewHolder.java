/*
 * Generic row holder for ItemAdapter. obtain either inflates a new row, attaching the holder as
 * its tag, or reads the holder back from a recycled view's tag. findView caches lookups by view id
 * in a SparseArray, and setText2 uses it and returns the holder so calls can be chained.
 */
package com.ralnoren.drthyroid.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ItemViewHolder {

    private View rootView;
    private SparseArray views;
    private int position;

    public ItemViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        this.views = new SparseArray();
        // Inflating with attachToRoot false uses the parent only for layout params; the list view
        // adds the returned row itself.
        this.rootView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.rootView.setTag(this);
    }

    // reuses the holder kept in the tag of a recycled view
    public static ItemViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ItemViewHolder holder;
        if (convertView == null) {
            holder = new ItemViewHolder(context, parent, layoutId, position);
        } else {
            // Relies on every recycled view having come from this class's constructor, which set
            // the tag; any other tag type throws ClassCastException.
            holder = (ItemViewHolder) convertView.getTag();
            holder.position = position;
        }

        return holder;
    }


    public View getRootView() {
        return rootView;
    }


    // looked-up views are cached by id
    public View findView(int viewId) {
        View view = (View) (this.views.get(viewId));

        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }

        return view;
    }

    public ItemViewHolder setText2(int viewId, String text) {
        TextView view = (TextView) findView(viewId);
        view.setText(text);
        return this;
    }

}
