package com.ralnoren.drthyroid.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageCompressor {
	
	public static String compressToJpeg(Bitmap bitmap, String fileName) {
		File outputImageFile = new File(fileName);
		try {
			FileOutputStream out = new FileOutputStream(outputImageFile);
			if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
				out.flush();
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fileName;
	}

	public static String compress(String filePath) {
		Bitmap srcBitmap = BitmapSampler.decodeSampled(filePath, 400, 600);
		return ImageCompressor.compressToJpeg(srcBitmap, filePath);
	}
	
}
