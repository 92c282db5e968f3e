/*
 * Compound view: the constructor inflates view_my_label_image into this FrameLayout and looks up
 * the main image and the corner label once. Callers load pictures through the getters, and
 * setRightTopLabel sets the label's drawable and makes it visible.
 */
package com.ralnoren.drthyroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralnoren.drthyroid.R;

/**
 * An image with a small icon in its top-right corner, inflated from view_my_label_image.
 */
public class LabelImageView extends FrameLayout {

	private ImageView image;

	private ImageView labelRightTop;

	public LabelImageView(Context context) {
		// Passes null attributes so views created in code take the same path as views inflated
		// from XML.
		this(context, null);
	}

	public LabelImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// With this as root the layout's views become children of this view. findViewById returns
		// null for an id the layout lacks, and the field would then stay null.
		LayoutInflater.from(context).inflate(R.layout.view_my_label_image, this);
		image = (ImageView) findViewById(R.id.image);
		labelRightTop = (ImageView) findViewById(R.id.label_right_top);
	}

	public ImageView getImage() {
		return image;
	}

	public ImageView getIvLabelRightTop() {
		return labelRightTop;
	}

	/**
	 * Only ever shows the label. Hiding it again goes through getIvLabelRightTop().
	 */
	public void setRightTopLabel(int resId) {
		labelRightTop.setImageResource(resId);
		labelRightTop.setVisibility(VISIBLE);
	}

}
