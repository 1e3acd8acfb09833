/*
 * Loads the photo through Glide into a bitmap fitted into a 2048 pixel square, keeps it as the
 * untouched original, and passes each edit to the presenter, which answers with a bitmap through
 * the EditPhotoView callbacks. Filter and flip changes rebuild from the original with every
 * current setting, while a rotation turns the bitmap already on screen. mBusy blocks every edit
 * and the save until the matching callback clears it. Each new bitmap is laid out first, and then
 * the frame and the minimum zoom are computed from the view's size. Saving crops the shown bitmap
 * under the frame and builds the returned PhotoState from the same crop, scaled to the photo's
 * full size.
 */
package com.garlaro.solnovo.ui.edit_photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.Filters;
import com.garlaro.solnovo.ui.utils.ParcelableMatrix;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoState;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.order.Croping;
import com.garlaro.solnovo.domain.model.order.Flip;
import com.garlaro.solnovo.domain.model.order.Margin;
import com.garlaro.solnovo.domain.model.order.Operation;
import com.garlaro.solnovo.domain.model.order.Rotation;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.widget.AspectRatioGridView;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * Photo editor: the photo is moved and zoomed under a frame of the print's aspect ratio, and can be
 * rotated, flipped and filtered. Saving crops the framed part to a file and returns the photo with
 * that file as its edited url and the edit state, so a later edit starts where this one ended.
 * The result is delivered as the "extraPhoto" extra with RESULT_OK.
 */
@RequiresPresenter(EditPhotoPresenter.class)
public class EditPhotoActivity extends BaseActivity<EditPhotoPresenter> implements EditPhotoView, IOnFilterClickListener {

    /**
     * Key for both the incoming photo and the edited photo returned as the result.
     */
    public static final String EXTRA_PHOTO = "extraPhoto";
    private static final String EXTRA_PRODUCT = "extraProduct";
    private static final String EXTRA_ALLOWED_WIDTH = "extraAllowedWidth";
    private static final String EXTRA_ALLOWED_HEIGHT = "extraAllowedHeight";
    private static final String EXTRA_SAVE_IN_EMPIK_ALBUM = "extraSaveInEmpikAlbum";

    /**
     * Each rotate button turns the photo a quarter turn.
     */
    private static final int ROTATION_STEP = 90;
    /**
     * The longer side the photo is decoded to for editing.
     */
    private static final int MAX_EDIT_SIZE = 2048;
    /**
     * The largest zoom the photo view allows; the smallest is computed per bitmap in
     * fitPhotoToFrame.
     */
    private static final float MAX_ZOOM = 4f;

    @BindView(R.id.photo_view) PhotoView mPhotoView;
    @BindView(R.id.aspect_ratio_grid) AspectRatioGridView mAspectRatioGrid;
    @BindView(R.id.for_filters) LinearLayout mForFilters;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    private Photo mPhoto;
    private Product mProduct;
    private int mAllowedWidth;
    private int mAllowedHeight;

    /**
     * The photo as decoded, before any edit; every transformation starts from it.
     */
    private Bitmap mOriginalBitmap;
    /**
     * The bitmap on screen after the last edit; rotation and the crop work on it, and its width
     * sets the crop's pixel scale.
     */
    private Bitmap mCurrentBitmap;
    private Filters mFilter = Filters.ORIGINAL;
    /**
     * Kept at 0, 90, 180 or 270 by the normalization in rotate.
     */
    private int mRotation;
    private boolean mFlipHorizontal;
    private boolean mFlipVertical;
    /**
     * In view pixels; recomputed each time a bitmap is fitted, and read by the crop and the saved
     * state.
     */
    private final RectF mFrame = new RectF();
    /**
     * The zoom and offset from a previous edit; applied at the first fit only and then cleared, so
     * later fits zoom to cover the frame.
     */
    private Matrix mMatrixToRestore;
    /**
     * True while Glide or the presenter is working; the progress bar mirrors it.
     */
    private boolean mBusy;

    public static Intent createIntent(Context context, Photo photo, Product product) {
        Intent intent = new Intent(context, EditPhotoActivity.class);
        intent.putExtra(EXTRA_PHOTO, photo);
        intent.putExtra(EXTRA_PRODUCT, product);
        return intent;
    }

    /**
     * An allowed size given here wins over the product's print size when the frame ratio is
     * chosen.
     */
    public static Intent createIntent(Context context, Photo photo, Product product, int allowedWidth, int allowedHeight) {
        Intent intent = createIntent(context, photo, product);
        intent.putExtra(EXTRA_ALLOWED_WIDTH, allowedWidth);
        intent.putExtra(EXTRA_ALLOWED_HEIGHT, allowedHeight);
        return intent;
    }

    /**
     * With no product, the frame follows the allowed size, or the bitmap's own ratio if that size
     * is not positive.
     */
    public static Intent createIntent(Context context, Photo photo, int allowedWidth, int allowedHeight) {
        return createIntent(context, photo, null, allowedWidth, allowedHeight);
    }

    public static Intent createIntent(Context context, Photo photo, Product product, boolean savePhotosInEmpikAlbum) {
        Intent intent = createIntent(context, photo, product);
        intent.putExtra(EXTRA_SAVE_IN_EMPIK_ALBUM, savePhotosInEmpikAlbum);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        mPhoto = getIntent().getParcelableExtra(EXTRA_PHOTO);
        mProduct = getIntent().getParcelableExtra(EXTRA_PRODUCT);
        // Zero means no allowed size was given; getFrameRatio then falls back to the product or
        // the bitmap.
        mAllowedWidth = getIntent().getIntExtra(EXTRA_ALLOWED_WIDTH, 0);
        mAllowedHeight = getIntent().getIntExtra(EXTRA_ALLOWED_HEIGHT, 0);

        mPhotoView.setMaximumScale(MAX_ZOOM);
        // Filters are set up before loading; each preview is given the photo url.
        setUpFilters();
        loadPhoto();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen tracking runs from resume until pause.
        Analytics.startScreen("EditPhoto");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    private String getPhotoUrl() {
        return getPresenter().getPhotoUrl(mPhoto.url());
    }

    private void setUpFilters() {
        FilterView filterView = new FilterView();
        // One item per Filters value, in enum order; the saved state stores the ordinal, so this
        // order is what a later edit reads back.
        for (Filters filter : Filters.values()) {
            mForFilters.addView(filterView.getItem(this, filter, getPhotoUrl(), this));
        }
    }

    private void loadPhoto() {
        // Edits stay blocked until the original arrives, since they all need it.
        setBusy(true);
        Glide.with(this)
             .load(getPhotoUrl())
             .asBitmap()
             .format(DecodeFormat.PREFER_ARGB_8888)
             .diskCacheStrategy(DiskCacheStrategy.SOURCE)
             .override(MAX_EDIT_SIZE, MAX_EDIT_SIZE)
             .fitCenter()
             .into(new SimpleTarget<Bitmap>() {
                 @Override
                 public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                     onOriginalLoaded(resource);
                 }

                 @Override
                 public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                     // On failure the original stays null, so every edit and the save keep
                     // returning early.
                     setBusy(false);
                     showErrorView(mPhotoView, R.string.edit_photo_loading_error);
                 }
             });
    }

    private void onOriginalLoaded(Bitmap bitmap) {
        mOriginalBitmap = bitmap;
        // Without a saved state the photo is shown as it is; otherwise the busy flag stays set
        // until onBitmapRestored.
        PhotoState state = mPhoto.photoState();
        if (state == null) {
            showBitmap(bitmap);
            setBusy(false);
            return;
        }
        // The filter is stored as an ordinal; reordering Filters would change what saved photos
        // restore to.
        mFilter = Filters.values()[state.filter()];
        mRotation = state.rotation();
        mFlipHorizontal = state.flipHorizontal();
        mFlipVertical = state.flipVertical();
        // A null matrix leaves mMatrixToRestore unset, so the photo is zoomed to cover the frame.
        if (state.supportMatrix() != null) {
            mMatrixToRestore = state.supportMatrix();
        }
        getPresenter().restoreBitmapState(bitmap, mFilter, mRotation, mFlipHorizontal, mFlipVertical);
    }

    /**
     * Shows the bitmap under the frame; once laid out the frame is set and the photo is zoomed so
     * that it covers the frame, or put back where the last edit left it.
     */
    private void showBitmap(Bitmap bitmap) {
        mCurrentBitmap = bitmap;
        mPhotoView.setImageBitmap(bitmap);
        // Posted so that the view has its size; fitPhotoToFrame returns early while the width is
        // still zero.
        mPhotoView.post(this::fitPhotoToFrame);
    }

    private void fitPhotoToFrame() {
        if (mPhotoView == null || mPhotoView.getWidth() == 0 || mCurrentBitmap == null) {
            return;
        }
        setUpFrame();
        RectF display = mPhotoView.getDisplayRect();
        float scale = mPhotoView.getScale();
        // The scale at which the photo just covers the frame: for a 900 x 600 frame and a photo
        // shown at 1000 x 500 at scale 1, max(0.9, 1.2) gives 1.2, so the photo becomes 1200 x
        // 600.
        float minScale = Math.max(mFrame.width() / display.width(), mFrame.height() / display.height()) * scale;
        mPhotoView.setMinimumScale(minScale);
        if (mMatrixToRestore != null) {
            mPhotoView.setSuppMatrix(mMatrixToRestore);
            mMatrixToRestore = null;
        } else {
            // Starting at the minimum scale covers the frame with as little zoom as possible.
            mPhotoView.setScale(minScale);
        }
    }

    /**
     * The frame is the largest rectangle of the print's aspect ratio that fits the view with a
     * margin; without a print size it is the whole photo as shown.
     */
    private void setUpFrame() {
        float margin = getResources().getDimension(R.dimen.editor_frame_margin);
        // Example: a 1080 x 1500 view with a 40 px margin leaves 1000 x 1420. Ratio 1.5 gives 1000
        // x 666.7, which fits. Ratio 0.5 would give a height of 2000, so the height is capped at
        // 1420 and the width becomes 710.
        float availableWidth = mPhotoView.getWidth() - 2 * margin;
        float availableHeight = mPhotoView.getHeight() - 2 * margin;
        float ratio = getFrameRatio();
        float width = availableWidth;
        float height = width / ratio;
        if (height > availableHeight) {
            height = availableHeight;
            width = height * ratio;
        }
        // Centred in the view; in the first case above, top = (1500 - 666.7) / 2 = 416.7.
        float left = (mPhotoView.getWidth() - width) / 2;
        float top = (mPhotoView.getHeight() - height) / 2;
        mFrame.set(left, top, left + width, top + height);
        mAspectRatioGrid.setGridDimensions((int) mFrame.left, (int) mFrame.top, (int) mFrame.right, (int) mFrame.bottom,
                getResources().getDimensionPixelSize(R.dimen.editor_line_width),
                R.drawable.editor_frame, R.color.editor_outline);
    }

    private float getFrameRatio() {
        // For example, an allowed size of 3000 x 2000 gives 1.5.
        if (mAllowedWidth > 0 && mAllowedHeight > 0) {
            return (float) mAllowedWidth / mAllowedHeight;
        }
        if (mProduct != null && mProduct.printX() != null && mProduct.printY() != null
                && mProduct.printX() > 0 && mProduct.printY() > 0) {
            float ratio = (float) mProduct.printX() / mProduct.printY();
            // A 10 x 15 product gives 0.667; when the presenter reports a horizontal print it is
            // inverted to 1.5, so the frame is landscape.
            if (getPresenter().isItemPrintHorizontal(mProduct) && ratio < 1) {
                ratio = 1 / ratio;
            }
            return ratio;
        }
        // Falls back to the shown bitmap's own ratio; the bitmap is non-null here because
        // fitPhotoToFrame checks it first.
        return (float) mCurrentBitmap.getWidth() / mCurrentBitmap.getHeight();
    }

    @Override
    public void onFilterClick(Filters filter) {
        if (mOriginalBitmap == null || mBusy) {
            return;
        }
        // The new filter is applied to the original together with the current rotation and flips,
        // not stacked on the shown bitmap.
        mFilter = filter;
        transform();
    }

    @OnClick(R.id.rotate_cw)
    void onRotateCWClick() {
        rotate(ROTATION_STEP);
    }

    @OnClick(R.id.rotate_ccw)
    void onRotateCCWClick() {
        rotate(-ROTATION_STEP);
    }

    /**
     * The shown photo is turned as it is; the stored rotation is the one applied before the flips,
     * so under a single flip turning one way is the stored rotation turning the other way.
     */
    private void rotate(int degrees) {
        if (mCurrentBitmap == null || mBusy) {
            return;
        }
        mRotation += (mFlipHorizontal ^ mFlipVertical) ? -degrees : degrees;
        // Brings the sum back into 0..359: -90 becomes ((-90 % 360) + 360) % 360 = 270.
        mRotation = ((mRotation % 360) + 360) % 360;
        setBusy(true);
        // The shown bitmap is turned by the on-screen amount, so the current filter and flips stay
        // as they are.
        getPresenter().startBitmapRotation(mCurrentBitmap, degrees, false);
    }

    @OnClick(R.id.flip_horizontally)
    void onFlipHorizontallyClick() {
        if (mOriginalBitmap == null || mBusy) {
            return;
        }
        mFlipHorizontal = !mFlipHorizontal;
        // Like a filter change, a flip rebuilds from the original with all current settings.
        transform();
    }

    @OnClick(R.id.flip_vertically)
    void onFlipVerticallyClick() {
        if (mOriginalBitmap == null || mBusy) {
            return;
        }
        mFlipVertical = !mFlipVertical;
        transform();
    }

    private void transform() {
        setBusy(true);
        getPresenter().transformBitmap(mOriginalBitmap, mFilter, mRotation, mFlipHorizontal, mFlipVertical);
    }

    /**
     * Crops the part of the photo under the frame, in the pixels of the shown bitmap.
     */
    @OnClick(R.id.save)
    void onSaveClick() {
        if (mCurrentBitmap == null || mBusy) {
            return;
        }
        RectF crop = getCropRect();
        setBusy(true);
        // The crop is rounded to whole pixels; the result arrives in onBitmapSaved.
        getPresenter().resizeAndSaveBitmap(mCurrentBitmap, Math.round(crop.left), Math.round(crop.top),
                Math.round(crop.width()), Math.round(crop.height()));
    }

    private RectF getCropRect() {
        RectF display = mPhotoView.getDisplayRect();
        // Shown-bitmap pixels per view pixel. A 2048 px bitmap shown 1024 px wide gives 2, so a
        // frame edge at 40 with the photo's left edge at -100 maps to (40 + 100) x 2 = 280.
        float scale = mCurrentBitmap.getWidth() / display.width();
        RectF crop = new RectF((mFrame.left - display.left) * scale, (mFrame.top - display.top) * scale,
                (mFrame.right - display.left) * scale, (mFrame.bottom - display.top) * scale);
        // Clamps the crop to the bitmap; if the two do not overlap, RectF.intersect leaves the
        // crop unchanged.
        crop.intersect(0, 0, mCurrentBitmap.getWidth(), mCurrentBitmap.getHeight());
        return crop;
    }

    @Override
    public void onBitmapRotated(Bitmap bitmap) {
        setBusy(false);
        // Showing the new bitmap refits it, so after a rotation the zoom resets to cover the
        // frame.
        showBitmap(bitmap);
    }

    @Override
    public void onBitmapTransformed(Bitmap bitmap) {
        setBusy(false);
        showBitmap(bitmap);
    }

    @Override
    public void onBitmapRestored(Bitmap bitmap) {
        setBusy(false);
        showBitmap(bitmap);
    }

    @Override
    public void onBitmapSaved(String path) {
        setBusy(false);
        // A null path means saving failed; the editor stays open and no result is set.
        if (path == null) {
            showErrorView(mPhotoView, R.string.edit_photo_saving_error);
            return;
        }
        // The new photo carries the saved file path and the state built from the current view.
        Photo editedPhoto = Photo.create(mPhoto, path, createPhotoState());
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PHOTO, editedPhoto));
        finish();
    }

    /**
     * The state keeps the view matrices for the next edit and, for the order, the operations in
     * the photo's own pixels: rotation first, then the flips, then the crop of the turned photo.
     */
    private PhotoState createPhotoState() {
        RectF crop = getCropRect();
        boolean turned = mRotation % 180 != 0;
        // Without a recorded size the decoded size is used, which leaves the crop in decoded
        // pixels.
        int photoWidth = mPhoto.width() != null ? mPhoto.width() : mOriginalBitmap.getWidth();
        int photoHeight = mPhoto.height() != null ? mPhoto.height() : mOriginalBitmap.getHeight();
        // The crop is in shown-bitmap pixels, and after a quarter turn that bitmap's width is the
        // photo's height. For example, a 4000 x 3000 photo decoded to 2048 x 1536 and turned 90
        // degrees is 1536 wide, so the scale is 3000 / 1536 ≈ 1.95.
        float scale = (float) (turned ? photoHeight : photoWidth) / mCurrentBitmap.getWidth();
        float left = crop.left * scale;
        float top = crop.top * scale;
        float right = crop.right * scale;
        float bottom = crop.bottom * scale;

        ArrayList<Operation> operations = new ArrayList<>();
        // The rotation is always recorded, as clockwise degrees, even when it is zero.
        operations.add(Operation.create(null, null, Rotation.create(mRotation, "CW"), null));
        // A flip step is added only when at least one flip is set.
        if (mFlipHorizontal || mFlipVertical) {
            operations.add(Operation.create(null, null, null, Flip.create(mFlipHorizontal, mFlipVertical)));
        }
        // The four corners of the crop, in the turned photo's pixels.
        operations.add(Operation.create(Croping.create(1,
                Margin.create(left, top),
                Margin.create(left, bottom),
                Margin.create(right, top),
                Margin.create(right, bottom)), null, null, null));

        // Both view matrices are saved; the support matrix is what the next edit restores in
        // fitPhotoToFrame.
        Matrix displayMatrix = new Matrix();
        mPhotoView.getDisplayMatrix(displayMatrix);
        Matrix suppMatrix = new Matrix();
        mPhotoView.getSuppMatrix(suppMatrix);
        // productWidth and productHeight are the frame's size in view pixels, while editedWidth
        // and editedHeight are the crop's size in photo pixels.
        return PhotoState.builder()
                .baseMatrix(new ParcelableMatrix(displayMatrix))
                .supportMatrix(new ParcelableMatrix(suppMatrix))
                .rotation(mRotation)
                .flipHorizontal(mFlipHorizontal)
                .flipVertical(mFlipVertical)
                .filter(mFilter.ordinal())
                .minScale(mPhotoView.getMinimumScale())
                .productWidth(mFrame.width())
                .productHeight(mFrame.height())
                .operations(operations)
                .editedWidth(Math.round(right - left))
                .editedHeight(Math.round(bottom - top))
                .build();
    }

    private void setBusy(boolean busy) {
        mBusy = busy;
        mProgressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String getScreenTitle() {
        return null;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_photo;
    }
}
