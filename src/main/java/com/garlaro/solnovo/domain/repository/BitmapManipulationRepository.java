/*
 * Declares bitmap operations that each return an RxJava Observable: resize-and-save emitting a
 * String, a filter transform, and rotation with optional mirroring.
 */
package com.garlaro.solnovo.domain.repository;

import android.graphics.Bitmap;

import com.garlaro.solnovo.domain.model.Filters;

import rx.Observable;

public interface BitmapManipulationRepository {

  Observable<String> resizeAndSaveBitmap(Bitmap bitmapToResize, int desiredWidth, int desiredHeight, int outputSize, int compressionRatio);

  Observable<Bitmap> transformBitmap(Bitmap bitmap, Filters filter, int backgroundColor, boolean borders, boolean edit);

  Observable<Bitmap> rotateBitmap(Bitmap bitmap, int degrees, boolean mirror);
}
