/*
 * Base adapter for list screens: it serves items straight from the list it was given. For each
 * position, getView obtains an ItemViewHolder, passes it with the item to the subclass's bind, and
 * returns the holder's root view, so subclasses implement only bind.
 */
package com.ralnoren.drthyroid.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ItemAdapter extends BaseAdapter {

    private List items;
    private int layoutRes;
    private LayoutInflater inflater;

    /**
     * Public so that subclasses and their click listeners can start activities or read string
     * resources with it.
     */
    public Context context;


    public ItemAdapter(Context context, List items, int layoutRes) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = ItemViewHolder.obtain(context, convertView, parent, layoutRes, position);
        bind(holder, getItem(position));
        return holder.getRootView();
    }

    public abstract void bind(ItemViewHolder holder, Object item) ;

}
