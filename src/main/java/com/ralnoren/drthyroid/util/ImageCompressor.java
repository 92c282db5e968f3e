/*
 * Shrinks picked images before upload. compress decodes the file scaled towards 400 by 600 through
 * BitmapSampler and passes the bitmap to compressToJpeg, which writes it at quality 100 to a temp
 * file.
 */
package com.ralnoren.drthyroid.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {
	
	/** Writes the bitmap as a JPEG; gives fileName, or null when it can't be written. */
	public static String compressToJpeg(Bitmap bitmap, String fileName) {
		File outputImageFile = new File(fileName);
		try (FileOutputStream out = new FileOutputStream(outputImageFile)) {
			if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
				out.flush();
				return fileName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Writes a smaller copy of the image to a new file in the cache folder and gives its path. The
	 * picked file stays as it is, and is given itself when it can't be read or the copy written.
	 */
	public static String compress(String filePath) {
		// The size is reduced by sampling at decode time, not by JPEG quality.
		Bitmap srcBitmap = BitmapSampler.decodeSampled(filePath, 400, 600);
		if (srcBitmap == null) {
			return filePath;
		}
		try {
			String compressed = ImageCompressor.compressToJpeg(srcBitmap,
					File.createTempFile("upload", ".jpg").getPath());
			if (compressed != null) {
				return compressed;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return filePath;
	}
	
}
