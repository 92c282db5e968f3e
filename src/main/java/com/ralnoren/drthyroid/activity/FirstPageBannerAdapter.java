/*
 * Supplies the home banner pager with pages taken from the activity's pageLayouts, reusing the
 * same views in a cycle. The count is Integer.MAX_VALUE so the pager can keep moving forward, and
 * every position maps to a layout by position modulo the list size.
 */
package com.ralnoren.drthyroid.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class FirstPageBannerAdapter extends PagerAdapter {
    final FirstPageActivity activity;

    FirstPageBannerAdapter(final FirstPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so the shared layout is detached before it is added
        // again; with 3 layouts, for example, positions 1 and 4 both use layout 1. pageLayouts
        // must not be empty, or the modulo divides by zero.
        container.removeViewInLayout(activity.pageLayouts.get(position % activity.pageLayouts.size()));
        container.addView(activity.pageLayouts.get(position % activity.pageLayouts.size()));
        return activity.pageLayouts.get(position % activity.pageLayouts.size());
    }
}
