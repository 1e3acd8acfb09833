/*
 * Runs the photo editor's bitmap work off the main thread and hands the results back to the view.
 * Each public start method copies its arguments into fields and starts one of three restartable
 * jobs registered in onCreate. When a job runs, its factory reads those fields, calls
 * BitmapManipulationRepository on the computation scheduler, and delivers the result on the main
 * thread to the matching view callback. The fields are shared, so a new request overwrites the
 * inputs of an earlier one. The other methods pass product checks and photo URLs through to
 * repositories.
 */
package com.garlaro.solnovo.ui.edit_photo;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.garlaro.solnovo.domain.model.Filters;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.BitmapManipulationRepository;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.ResizeRepository;
import com.garlaro.solnovo.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditPhotoPresenter extends BasePresenter<EditPhotoView> {

    /**
     * These ids link each start call to the job registered under the same id in onCreate.
     */
    private static final int ROTATE_RESTARTABLE_ID = 1;
    private static final int SAVE_RESTARTABLE_ID = 2;
    private static final int TRANSFORM_RESTARTABLE_ID = 3;

    @Inject
    LocalFilesRepository mLocalFilesRepository;
    @Inject
    ProductsRepository mProductsRepository;
    @Inject
    BitmapManipulationRepository mBitmapManipulationRepository;
    @Inject
    ResizeRepository resizeRepository;
    @Inject
    GooglePhotosHelper mGooglePhotosHelper;
    private Bitmap mBitmap;

    private int mDegrees;

    /**
     * Rotation's flip flag is kept apart from mFlipHorizontal, so a rotate request does not
     * overwrite the horizontal flip that transform uses.
     */
    private boolean mFlipHorizontalEmpik;
    private boolean mFlipHorizontal;
    private boolean mFlipVertical;
    private Filters mFilter;
    private int mRotation;

    private int mX;
    private int mY;
    private int mWidth;
    private int mHeight;

    /**
     * Chooses which view callback receives the transform result; transformBitmap and
     * restoreBitmapState set it just before they start the shared job.
     */
    private boolean mRestoreState;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factories read the fields only when a job starts, so each start method must set
        // every input before calling start.
        restartableFirst(ROTATE_RESTARTABLE_ID,
                () -> mBitmapManipulationRepository.rotateBitmap(mBitmap, mDegrees, mFlipHorizontalEmpik)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, bitmap) -> view.onBitmapRotated(bitmap)
        );
        restartableFirst(SAVE_RESTARTABLE_ID,
                () -> mBitmapManipulationRepository.resizeAndSaveBitmap(mBitmap, mX, mY, mWidth, mHeight)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, result) -> view.onBitmapSaved(result)
        );
        restartableFirst(TRANSFORM_RESTARTABLE_ID,
                () -> mBitmapManipulationRepository.transformBitmap(mBitmap, mFilter, mRotation, mFlipHorizontal, mFlipVertical)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, bitmap) -> {
                    // A null bitmap is dropped without notifying the view.
                    if (bitmap == null) return;
                    if (mRestoreState) view.onBitmapRestored(bitmap);
                    else view.onBitmapTransformed(bitmap);
                }
        );
    }

    boolean isItemPrintHorizontal(Product product) {
        return mProductsRepository.isItemPrintHorizontal(product);
    }

    /**
     * True for calendars and for books.
     */
    boolean isVariableProductSize(Product product) {
        return mProductsRepository.isItemCalendar(product) || mProductsRepository.isItemBook(product);
    }

    public void startBitmapRotation(Bitmap bitmap, int degrees, boolean flipHorizontal) {
        mBitmap = bitmap;
        mDegrees = degrees;
        mFlipHorizontalEmpik = flipHorizontal;
        start(ROTATE_RESTARTABLE_ID);
    }

    public void resizeAndSaveBitmap(Bitmap bitmap, int x, int y, int width, int height) {
        mBitmap = bitmap;
        mX = x;
        mY = y;
        mWidth = width;
        mHeight = height;
        start(SAVE_RESTARTABLE_ID);
    }

    public void transformBitmap(Bitmap bitmap, Filters filter, int rotation, boolean flipHorizontal, boolean flipVertical) {
        mBitmap = bitmap;
        mFilter = filter;
        mRotation = rotation;
        mFlipHorizontal = flipHorizontal;
        mFlipVertical = flipVertical;
        mRestoreState = false;
        start(TRANSFORM_RESTARTABLE_ID);
    }

    /**
     * Takes the same inputs as transformBitmap, but the result goes to onBitmapRestored instead of
     * onBitmapTransformed.
     */
    public void restoreBitmapState(Bitmap bitmap, Filters filter, int rotation, boolean flipHorizontal, boolean flipVertical) {
        mBitmap = bitmap;
        mFilter = filter;
        mRotation = rotation;
        mFlipHorizontal = flipHorizontal;
        mFlipVertical = flipVertical;
        mRestoreState = true;
        start(TRANSFORM_RESTARTABLE_ID);
    }

    ResizeRepository getResizeRepository() {
        return resizeRepository;
    }

    public String getPhotoUrl(String photoId) {
        return mGooglePhotosHelper.getUrlFromUri(photoId);
    }
}
