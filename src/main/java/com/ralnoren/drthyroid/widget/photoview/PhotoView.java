/*
 * Every touch goes to both a scale detector and a tap detector. The first pinch copies the matrix
 * the current scale type produced and switches to MATRIX mode. Each later scale step multiplies
 * the running zoom, clamped to 1 through 4, and post-scales the matrix about the fingers' focal
 * point. A confirmed single tap reports its view-relative position to the listener.
 */
package com.ralnoren.drthyroid.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image that zooms on pinch (1x to 4x around the fingers) and reports a single tap to its
 * OnViewTapListener.
 */
public class PhotoView extends ImageView {

	/**
	 * Holds the image's full transform once MATRIX mode is on. Each scale step post-multiplies it,
	 * so zoom accumulates on top of the fitted placement.
	 */
	private final Matrix matrix = new Matrix();

	/**
	 * Current zoom relative to the fitted image. onScale keeps it within [1, 4].
	 */
	private float scale = 1f;

	private PhotoViewAttacher.OnViewTapListener tapListener;

	private final ScaleGestureDetector scaleDetector;

	private final GestureDetector tapDetector;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context,
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector detector) {
						// Only the first pinch takes this branch. In MATRIX mode the view draws
						// with exactly the matrix it is given, so the matrix must hold the fitted
						// placement before the first postScale.
						if (getScaleType() != ScaleType.MATRIX) {
							// Starts from the fitted image as it is drawn now.
							matrix.set(getImageMatrix());
							setScaleType(ScaleType.MATRIX);
						}
						// The clamp applies to the new total, and the step factor is derived from
						// it. At scale 3.5, a gesture factor of 1.5 gives 5.25, clamped to 4, so
						// factor = 4/3.5 ≈ 1.143 and scale becomes 4. At scale 1, pinching in by
						// 0.8 clamps to 1, so factor is 1 and nothing moves.
						float factor = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())) / scale;
						scale *= factor;
						matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
						setImageMatrix(matrix);
						return true;
					}
				});
		tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				// Taps that arrive before a listener is set are consumed and dropped.
				if (tapListener != null) {
					tapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
				}
				return true;
			}
		});
	}

	public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
		tapListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		tapDetector.onTouchEvent(event);
		// Returning true for every event keeps the detectors receiving the move and up events of
		// each gesture. The view's own click handling is never run.
		return true;
	}

}
