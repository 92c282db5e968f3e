/*
 * Holds the row views that ConsultAdapter looks up once per inflated row and stores as the row's
 * tag.
 */
package com.ralnoren.drthyroid.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.readystatesoftware.viewbadger.BadgeView;

class ViewHolder {
    ImageView avatar;
    TextView content;
    TextView time;
    TextView name;
    BadgeView badge;
}
