/*
 * Keeps the banner dot indicators in step with the pager, enabling the dot for the selected page
 * and disabling the previous one; scroll events are ignored.
 */
package com.ralnoren.drthyroid.activity;

import android.support.v4.view.ViewPager;

class FirstPagePageChangeListener implements ViewPager.OnPageChangeListener {
    final FirstPageActivity activity;

    FirstPagePageChangeListener(final FirstPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Maps the unbounded pager position back to a page index; with 4 pages, for example,
        // position 9 selects dot 1. indicatorLayout needs a child for every page.
        int p = position % activity.pageLayouts.size();
        activity.indicatorLayout.getChildAt(activity.pageIndex).setEnabled(false);
        activity.indicatorLayout.getChildAt(p).setEnabled(true);
        // pageIndex is the dot that the next selection disables.
        activity.pageIndex = p;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
