/*
 * Provides bitmap operations as RxJava 1 observables: flipping and rotating, applying a filter
 * with rotation and flips, and cropping a region and saving it as a JPEG temp file whose path is
 * emitted. Each public method wraps its work in Observable.fromCallable, so nothing runs until
 * subscription, and it runs on the subscribing thread unless a scheduler is applied. The two
 * transform paths chain ImageTransformations calls. The save path asks LocalFilesRepository for
 * the target file.
 */
package com.garlaro.solnovo.domain.repository;

import android.graphics.Bitmap;

import com.garlaro.solnovo.domain.model.Filters;
import com.garlaro.solnovo.ui.utils.ImageTransformations;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;

public class BitmapManipulationRepositoryImpl implements BitmapManipulationRepository {

    /**
     * Source of the temp file that saveBitmap writes the cropped JPEG into; injected through the
     * package-private constructor.
     */
    private final LocalFilesRepository mLocalFilesRepository;

    @Inject
    BitmapManipulationRepositoryImpl(LocalFilesRepository localFilesRepository) {
        this.mLocalFilesRepository = localFilesRepository;
    }

    @Override
    public Observable<Bitmap> rotateBitmap(final Bitmap source, final int degrees, final boolean flipHorizontalEmpik) {
        return Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() {
                // The flip runs first, then a new ImageTransformations rotates the flipped result,
                // so these two steps always apply in this order.
                Bitmap newBitmap = new ImageTransformations(source).flipHorizontal(flipHorizontalEmpik).getTransformedBitmap();
                return new ImageTransformations(newBitmap).rotate(degrees).getTransformedBitmap();
            }
        });
    }

    @Override
    public Observable<String> resizeAndSaveBitmap(final Bitmap source, final int x, final int y, final int width, final int height) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return saveBitmap(source, x, y, width, height);
            }
        });
    }

    private String saveBitmap(Bitmap source, int x, int y, int width, int height){
        // Crops the source without a matrix, e.g. x=100, y=50, width=600, height=400 on a 1000x800
        // source keeps the area from (100,50) to (700,450). A region past the source bounds makes
        // Bitmap.createBitmap throw before the try, so that error reaches the subscriber.
        Bitmap bitmap = Bitmap.createBitmap(source, x, y, width, height, null, true);

        FileOutputStream out;
        // Failures while getting the file, opening the stream or compressing are caught below,
        // printed, and turned into a null path.
        try {
            File tempFile = mLocalFilesRepository.getTempFileForPhotoSaving();
            out = new FileOutputStream(tempFile);
            // Quality 100 is the highest JPEG setting, so the crop is written with the least
            // compression loss.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // Callers get the absolute or relative path of the temp file as a string, not the File
            // itself.
            return tempFile.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<Bitmap> transformBitmap(final Bitmap bitmap, final Filters filter, final int rotation, final boolean flipHorizontal, final boolean flipVertical) {
        return Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() {
                // Unlike rotateBitmap, the filter is applied before rotating, and both flips come
                // after the rotation.
                return new ImageTransformations(bitmap).addFilter(filter).rotate(rotation).flipHorizontal(flipHorizontal).flipVertical(flipVertical).getTransformedBitmap();
            }
        });
    }
}
