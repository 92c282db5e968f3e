/*
 * Decodes an image file at reduced size. A bounds-only pass reads its dimensions, a sample size is
 * worked out from them, and a second pass decodes the pixels with that size.
 */
package com.ralnoren.drthyroid.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.FloatMath;

public class BitmapSampler {

	public static Bitmap decodeSampled(String imageFilePath, int reqWidth,
			int reqHeight) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imageFilePath, options);

		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// For example, a 3000 wide by 4000 high image with 400 by 600 requested is not wider than
		// tall, so inSampleSize = floor(3000/400 + 0.5) = 8. If neither side exceeds the request,
		// it stays 1.
		if (height > reqHeight || width > reqWidth) {

			// Calculate ratios of height and width to requested height and
			// width
			if (width > height) {
				inSampleSize = (int) FloatMath.floor((float) height
						/ (float) reqHeight + 0.5f);
			} else {
				inSampleSize = (int) FloatMath.floor((float) width
						/ (float) reqWidth + 0.5f);
			}
		}

		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;

		return BitmapFactory.decodeFile(imageFilePath, options);

	}

}
