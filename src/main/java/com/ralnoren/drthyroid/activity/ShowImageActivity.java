/*
 * Full-screen viewer for one image. start passes a server-relative path under the "image" extra.
 * onCreate builds the display options and, only when that extra is present, loads the image into a
 * zoomable PhotoView with a progress bar. The tap and load listeners receive this activity.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.widget.photoview.PhotoView;

public class ShowImageActivity extends BaseActivity {

	DisplayImageOptions displayOptions;

	public static void start(Context context, String url) {
		Intent intent = new Intent(context, ShowImageActivity.class);
		intent.putExtra("image", url);
		context.startActivity(intent);
	}

	private String imageUrl;
	protected com.nostra13.universalimageloader.core.ImageLoader imageLoader =
			com.nostra13.universalimageloader.core.ImageLoader.getInstance();
	private PhotoView photoView;
	ProgressBar progressBar;

	/**
	 * Runs after setContentView and after displayOptions is built, since it finds views and passes
	 * those options.
	 */
	private void loadImage() {
		photoView = ((PhotoView) findViewById(R.id.show_image));
		progressBar = ((ProgressBar) findViewById(R.id.loading));
		photoView.setOnViewTapListener(new ShowImageTapListener(this));
		// The extra is appended directly to a fixed host prefix, so it must begin with "/".
		imageLoader.displayImage("http://api.example" + imageUrl,
				photoView, displayOptions, new ShowImageLoadListener(
						this));
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show_image);

		// Caches on disk, scales to exact size, and decodes as RGB_565 at 2 bytes per pixel
		// instead of 4. The image fades in over 300 ms.
		displayOptions = new DisplayImageOptions.Builder().cacheOnDisc(true)
				.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(300))
				.build();
		// With no extra, nothing is loaded and the view stays empty.
		if (getIntent().getStringExtra("image") != null) {
			imageUrl = getIntent().getStringExtra("image");
			loadImage();
		}
	}
}
