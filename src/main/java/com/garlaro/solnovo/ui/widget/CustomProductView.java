/*
 * Renders a product preview in which a mask image sits over a user photo, shown either flat in an
 * ImageView or in a curved-image view. Callers first size the pieces from product coordinates,
 * which use a 1000-unit-wide space scaled to the view width, and then start the mask and photo
 * loads. Each photo goes through Glide in two stages: the first reads the photo's dimensions and
 * orientation, and the second decodes a bitmap sized to the crop that matches the product's aspect
 * ratio. Shared flags for photo added, photo finished, mask finished and load failed let whichever
 * load finishes last hide the progress view and reveal either the result or an empty-item image.
 * Fields holding the URL requested most recently make callbacks from superseded requests return
 * without touching the views.
 */
package com.garlaro.solnovo.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.model.stream.StreamUriLoader;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BitmapInformation;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.photos.RotateFlipTransformation;
import com.garlaro.solnovo.ui.utils.BitmapOrientationStreamCacheDecoder;
import com.garlaro.solnovo.ui.utils.BitmapOrientationStreamCacheEncoder;
import com.garlaro.solnovo.ui.utils.BitmapOrientationStreamDecoder;
import com.garlaro.solnovo.ui.utils.BitmapSizeOrientationFileDecoder;
import com.garlaro.solnovo.ui.utils.BitmapSizeStreamDecoder;
import com.garlaro.solnovo.ui.utils.Utils;

import java.io.InputStream;

/**
 * Its child views come from the layout inflated in init, so every method assumes init has already
 * run.
 */
public class CustomProductView extends FrameLayout {

    /**
     * Design width, in product units, that all coordinates are measured against; mScale turns them
     * into pixels, so a 1080 px view gives 1.08 and a print 500 units wide becomes 540 px.
     */
    private final int mMaxWidth = 1000;

    /**
     * Failure listener shared by one of the curved loads; it only records the failure and returns
     * false, so Glide's normal handling of the target goes on and no reveal routine is called from
     * here.
     */
    private final RequestListener<String, Bitmap> onBitmapLoadFailedListenerStringBitmap = new RequestListener<String, Bitmap>() {
        @Override
        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
            photoLoadFailed = true;
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
            return false;
        }
    };

    /**
     * Pixels per design unit, always recomputed together with mViewWidth in init and setScale.
     */
    private float mScale;
    private ImageView mMaskImage;
    private ImageView mPhotoImageNormal;
    private View mProgress;
    /**
     * Latest URL passed to setEditedPhoto; the edited-photo target drops any bitmap whose URL
     * differs from it.
     */
    private String mEditedPhotoUrl;

    /**
     * Latest URL sent through loadResizedImage; its listener and its target compare against this
     * value, so only the newest request changes the views or the failure flags.
     */
    private String mLoadResizedImageUrl;
    /**
     * After setPhotoImageNormal, only one of these two URLs is non-null, chosen by whether the
     * photo URL starts with http; the other is cleared so that late callbacks of the other kind
     * ignore themselves.
     */
    private String mLocalPhotoImageNormalUrl;
    private String mHttpPhotoImageNormalUrl;
    /**
     * URL of the latest bounds-only decode started by loadFileStreamSize, used to drop stale size
     * results.
     */
    private String mFileStreamSizeUrl;
    /**
     * True once a photo load has started since the last setMainProductImage; while it is false,
     * the reveal routines act as soon as they are called.
     */
    public boolean isPhotoAdded;
    private boolean isPhotoFinished;
    private boolean isMaskFinished;

    /**
     * Set by every failure callback and cleared only in setMainProductImage, so one failure keeps
     * the error image in place until the product is reset.
     */
    private boolean photoLoadFailed;
    private RelativeLayout warningContainer;
    /**
     * Pixel width used both to derive mScale and as the longest side a resized photo is decoded
     * to.
     */
    private int mViewWidth;

    private final Context mContext;
    private CurvedImage mPhotoImageCurved;
    /**
     * Chooses which reveal routine the mask callbacks run: the curved one or the flat one.
     */
    private boolean isPhotoCurved;
    private View mWarning;

    /**
     * All three constructors keep the context for inflation and color lookups and then inflate the
     * layout.
     */
    public CustomProductView(final Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CustomProductView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public CustomProductView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Inflates the layout into this FrameLayout, binds the children by id, and starts with the
     * screen width so that mScale is valid before any setScale call.
     */
    public void init() {
        inflate(mContext, R.layout.item_product_with_mask, this);

        mMaskImage = (ImageView) findViewById(R.id.image_mask);
        mPhotoImageNormal = (ImageView) findViewById(R.id.image_photo);
        mPhotoImageCurved = (CurvedImage) findViewById(R.id.image_photo_curved);
        mProgress = findViewById(R.id.progress);
        mWarning = findViewById(R.id.warning);

        warningContainer = findViewById(R.id.warningContainer);
        mViewWidth = Utils.getScreenWidth(mContext);
        mScale = mViewWidth / (float) mMaxWidth;
    }

    /**
     * Call this before the set*Params methods; layout params that were already applied keep the
     * sizes computed with the old scale.
     */
    public void setScale(int viewWidth) {
        mViewWidth = viewWidth;
        mScale = viewWidth / (float) mMaxWidth;
    }

    public void setPhotoImageParams(float width, float height, float x, float y, boolean isCentered) {
        // Sizes are rounded up, so 333 units at scale 1.08, which is 359.64 px, becomes 360 px.
        int photoWidth = (int) Math.ceil(width * mScale);
        int photoHeight = (int) Math.ceil(height * mScale);

        // The top margin below is truncated, so when rounding would have gone up the height gains
        // a pixel to close the gap; for example y 107 at 1.08 is 115.56, which gives a margin of
        // 115 against a rounded 116, so the height grows by one.
        if ((int) (y * mScale) < Math.round(y * mScale)) {
            photoHeight++;
        }

        // The same correction applies to the width, but only when not centered, because a centered
        // photo gets no left margin.
        if (!isCentered) {
            if ((int) (x * mScale) < Math.round(x * mScale)) {
                photoWidth++;
            }
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(photoWidth, photoHeight);
        layoutParams.topMargin = (int) (y * mScale);
        // Read here and reapplied unchanged below, which asks for a new layout pass on the warning
        // container together with the photo.
        RelativeLayout.LayoutParams paramsForWarning = (RelativeLayout.LayoutParams) warningContainer.getLayoutParams();

        // A centered photo is centered inside its RelativeLayout parent, and that parent is itself
        // set to wrap content and centered horizontally in this FrameLayout; the cast requires the
        // photo's parent to be a RelativeLayout.
        if (isCentered) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

            FrameLayout.LayoutParams centeredLayout = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            centeredLayout.gravity = Gravity.CENTER_HORIZONTAL;

            RelativeLayout parent = (RelativeLayout) mPhotoImageNormal.getParent();
            parent.setLayoutParams(centeredLayout);
        } else {
            layoutParams.leftMargin = (int) (x * mScale);
        }

        mPhotoImageNormal.setLayoutParams(layoutParams);
        warningContainer.setLayoutParams(paramsForWarning);

        // For centered photos the progress view takes the photo's exact size and is centered,
        // replacing the height given to it by setMaskImageParams, so whichever of the two methods
        // runs last decides the spinner size.
        if (isCentered) {
            FrameLayout.LayoutParams centeredLayout = new FrameLayout.LayoutParams(
                    photoWidth,
                    photoHeight
            );
            centeredLayout.gravity = Gravity.CENTER;
            mProgress.setLayoutParams(centeredLayout);
        }
    }

    /**
     * All four values are truncated with no rounding correction and are applied as margins inside
     * this FrameLayout.
     */
    public void setPhotoImageCurvedParams(float width, float height, float x, float y) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (width * mScale), (int) (height * mScale));
        layoutParams.leftMargin = (int) (x * mScale);
        layoutParams.topMargin = (int) (y * mScale);
        mPhotoImageCurved.setLayoutParams(layoutParams);
    }

    /**
     * The Integer arguments are unboxed, so a null one throws a NullPointerException; the progress
     * view is given the mask's height so the spinner spans it.
     */
    public void setMaskImageParams(Integer width, Integer height, boolean isCentered) {
        int maskWidth = (int) (width * mScale);
        int maskHeight = (int) (height * mScale);

        FrameLayout.LayoutParams maskLayoutParameters = new FrameLayout.LayoutParams(maskWidth, maskHeight);

        if (isCentered) {
            maskLayoutParameters.gravity = Gravity.CENTER_HORIZONTAL;
        }
        mMaskImage.setLayoutParams(maskLayoutParameters);
        FrameLayout.LayoutParams progressLayoutParameters = (FrameLayout.LayoutParams) mProgress.getLayoutParams();
        progressLayoutParameters.height = maskHeight;
        mProgress.setLayoutParams(progressLayoutParameters);
    }

    /**
     * Hides the flat view and marks a curved photo as pending; the curved view stays invisible
     * until hideProgressCurved reveals it. The first request only decodes size, rotation and flip
     * into BitmapInformation while caching the source on disk, and loadResizedCurvedImage then
     * makes the real bitmap load.
     */
    public void setPhotoImageCurved(
            final Photo photo,
            final Integer curvedType,
            final Product product,
            final boolean isItemPrintHorizontal
    ) {
        mPhotoImageCurved.setVisibility(INVISIBLE);
        mPhotoImageNormal.setVisibility(GONE);
        mPhotoImageNormal.setImageBitmap(null);
        isPhotoAdded = true;
        isPhotoFinished = false;
        isPhotoCurved = true;

        final Context context = mMaskImage.getContext();

        // Only records the failure; nothing at this stage calls a reveal routine.
        final RequestListener onBitmapLoadFailedListenerUriBitmapInformation = new RequestListener<Uri, BitmapInformation>() {
            @Override
            public boolean onException(Exception e, Uri model, Target<BitmapInformation> target, boolean isFirstResource) {
                photoLoadFailed = true;
                return false;
            }

            @Override
            public boolean onResourceReady(BitmapInformation resource, Uri model, Target<BitmapInformation> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        };

        // Web photos take their rotation and flip flag from the source check, while local photos
        // pass false, so no rotation or flip is applied to them later.
        if (photo.url().startsWith("http")) {
            Glide.with(context)
                    .using(new StreamUriLoader(context), InputStream.class)
                    .from(Uri.class)
                    .as(BitmapInformation.class)
                    .sourceEncoder(new StreamEncoder())
                    .cacheDecoder(new BitmapSizeOrientationFileDecoder())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .load(Uri.parse(photo.url()))
                    .listener(onBitmapLoadFailedListenerUriBitmapInformation)
                    .into(new SimpleTarget<BitmapInformation>() {
                        @Override
                        public void onResourceReady(BitmapInformation resource, GlideAnimation<? super BitmapInformation> glideAnimation) {
                            loadResizedCurvedImage(resource.width(), resource.height(), resource, context, photo.url(), product, curvedType, photo.source().equals("EMPIK"), isItemPrintHorizontal);
                        }
                    });
        } else {
            Glide.with(context)
                    .using(new StreamUriLoader(context), InputStream.class)
                    .from(Uri.class)
                    .as(BitmapInformation.class)
                    .sourceEncoder(new StreamEncoder())
                    .cacheDecoder(new BitmapSizeOrientationFileDecoder())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .listener(onBitmapLoadFailedListenerUriBitmapInformation)
                    .load(Uri.parse(photo.url()))
                    .into(new SimpleTarget<BitmapInformation>() {
                        @Override
                        public void onResourceReady(BitmapInformation resource, GlideAnimation<? super BitmapInformation> glideAnimation) {
                            loadResizedCurvedImage(resource.width(), resource.height(), resource, context, photo.url(), product, curvedType, false, isItemPrintHorizontal);
                        }
                    });
        }
    }

    /**
     * The parameter hides the field of the same name, so this method leaves the stored edited URL
     * unchanged; the bitmap is loaded with no disk cache and is center-cropped.
     */
    public void setPhotoImageCurvedEdited(
            final String mEditedPhotoUrl,
            final Integer curvedType,
            final Product product
    ) {
        mPhotoImageNormal.setVisibility(GONE);
        mPhotoImageNormal.setImageBitmap(null);
        isPhotoAdded = true;
        isPhotoFinished = false;
        isPhotoCurved = true;

        RequestListener onBitmapLoadFailedListenerStringBitmap = new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                photoLoadFailed = true;
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        };

        Glide.with(mMaskImage.getContext())
                .load(mEditedPhotoUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .listener(onBitmapLoadFailedListenerStringBitmap)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                        Bitmap resizedBitmap;
                        // Curved types 0 and 3 use the whole bitmap, while every other type gets
                        // only the right half from cutBitmap; a null curvedType throws when it is
                        // unboxed.
                        if (curvedType == 0 || curvedType == 3) {
                            resizedBitmap = bitmap;
                        } else {
                            resizedBitmap = cutBitmap(bitmap);
                        }
                        mPhotoImageCurved.setImage(resizedBitmap, curvedType, mScale);
                        mPhotoImageCurved.invalidate();
                        isPhotoFinished = true;
                        hideProgressCurved();
                    }
                });
    }

    /**
     * Returns early when the flat photo's tag equals id, so a photo already on screen is not
     * blanked; the tag holds the URL of the last resized photo shown. Otherwise it shows the
     * spinner, hides the mask and clears the photo.
     */
    public void showProgress(String id) {
        if(mPhotoImageNormal.getTag() != null && id != null && mPhotoImageNormal.getTag().equals(id)) return;
        mProgress.setVisibility(View.VISIBLE);
        mMaskImage.setVisibility(View.INVISIBLE);
        mPhotoImageNormal.setImageBitmap(null);
    }

    /**
     * Because && binds tighter than ||, the condition means either no photo was added or both the
     * mask and the photo are finished; every load callback calls this, and only the last one to
     * arrive gets past the check. On failure the photo stays hidden and the error image is shown.
     */
    private void hideProgress() {
        if (!isPhotoAdded || isMaskFinished && isPhotoFinished) {
            mMaskImage.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);

            if (photoLoadFailed) {
                mPhotoImageNormal.setVisibility(GONE);
                setErrorImage();
            } else {
                mPhotoImageNormal.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Curved counterpart: the flat view is always hidden, and on failure the curved view is left
     * hidden behind the error image.
     */
    private void hideProgressCurved() {
        if (!isPhotoAdded || isMaskFinished && isPhotoFinished) {
            mMaskImage.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);
            mPhotoImageNormal.setVisibility(GONE);

            if (photoLoadFailed) {
                setErrorImage();
            } else {
                mPhotoImageCurved.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clearing both tags makes later calls to setMaskImage and showProgress treat the error state
     * as not loaded, so they do their work again.
     */
    private void setErrorImage() {
        mMaskImage.setImageResource(R.drawable.item_empty);
        mMaskImage.setTag(null);
        mPhotoImageNormal.setTag(null);
    }

    /**
     * The target is built before the request starts, and the cleared tag stops showProgress from
     * skipping. The memory and disk caches are both bypassed, so every call decodes the file again
     * even when the URL has not changed.
     */
    public void setEditedPhoto(String editedPhotoUrl) {
        mProgress.setVisibility(View.VISIBLE);
        mPhotoImageNormal.setVisibility(View.INVISIBLE);
        mEditedPhotoUrl = editedPhotoUrl;
        SimpleTarget<Bitmap> editedPhotoTarget = getEditedPhotoTarget(editedPhotoUrl);

        mPhotoImageNormal.setTag(null);
        isPhotoFinished = false;
        isPhotoAdded = true;
        isPhotoCurved = false;

        mPhotoImageCurved.setVisibility(GONE);

        RequestListener onBitmapLoadFailedListenerStringBitmap = new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                photoLoadFailed = true;
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        };

        Glide.with(mPhotoImageNormal.getContext())
                .load(editedPhotoUrl)
                .asBitmap()
                .listener(onBitmapLoadFailedListenerStringBitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(editedPhotoTarget);
    }

    private SimpleTarget<Bitmap> getEditedPhotoTarget(final String url) {
        return new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // Stale guard: if URL A and then URL B are requested, A's late bitmap is dropped
                // because mEditedPhotoUrl now holds B.
                if (mEditedPhotoUrl == null || mEditedPhotoUrl.compareTo(url) != 0) return;
                isPhotoFinished = true;
                mPhotoImageNormal.setScaleType(ImageView.ScaleType.FIT_XY);
                mPhotoImageNormal.setImageBitmap(resource);
                hideProgress();
            }
        };
    }

    /**
     * Entry point for a new product: it resets every flag, including the failure flag, and then
     * loads the mask; with isPhotoAdded false the finished mask reveals the view straight away.
     */
    public void setMainProductImage(final Uri imageUrl) {
        isPhotoAdded = false;
        isPhotoFinished = false;
        isMaskFinished = false;
        photoLoadFailed = false;
        setMaskImage(imageUrl);
    }

    /**
     * post defers the load until the mask view's queued work runs; isMaskFinished is cleared now
     * so that a photo finishing in between cannot reveal the view without its mask.
     */
    public void setMaskImageAfterFirstDraw(final Uri imageUrl) {
        isMaskFinished = false;
        mMaskImage.post(() -> setMaskImage(imageUrl));
    }

    public void setMaskImage(final Uri imageUrl) {
        // If the same Uri is already tagged and a drawable is present, no load is made: the mask
        // is marked finished and the matching reveal routine runs.
        if (mMaskImage.getTag() != null && mMaskImage.getTag().equals(imageUrl) && mMaskImage.getDrawable() != null) {
            isMaskFinished = true;

            if (isPhotoCurved) {
                hideProgressCurved();
            } else {
                hideProgress();
            }
            return;
        }
        // The tag stays null while the request is being set up, is set right after the request
        // starts, and is cleared again by onException.
        mMaskImage.setTag(null);
        Context context = getContext();
        // Glide.with throws for an Activity that has been destroyed, so the load is skipped in
        // that case.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        Glide.with(context)
                .load(imageUrl)
                .listener(new RequestListener<Uri, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, Uri model, Target<GlideDrawable> target, boolean isFirstResource) {
                        isMaskFinished = true;
                        photoLoadFailed = true;
                        mMaskImage.setTag(null);
                        hideProgress();
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, Uri model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        isMaskFinished = true;
                        mMaskImage.setImageDrawable(resource);

                        if (isPhotoCurved) {
                            hideProgressCurved();
                        } else {
                            hideProgress();
                        }
                    }
                });
        mMaskImage.setTag(imageUrl);
    }

    public void setPhotoImageNormal(final Photo photo, final float productWidth, final float productHeight) {
        setPhotoImageNormal(photo, productWidth, productHeight, false);
    }

    /**
     * Uses the product's print dimensions only for their aspect ratio, as productWidth and
     * productHeight.
     */
    public void setPhotoImageNormal(final Photo photo, final Product product) {
        setPhotoImageNormal(photo, product.printX(), product.printY(), false);
    }

    /**
     * The thumbnail replaces the full URL only for web photos and only when asked. The skip check
     * compares the tag with URL + width + height, for example "a.jpg" + 1000.0 + 500.0 gives
     * "a.jpg1000.0500.0".
     */
    public void setPhotoImageNormal(final Photo photo, final float productWidth, final float productHeight, boolean showThumbnailFirst) {
        String photoUrl = photo.url();
        if (photoUrl.startsWith("http") && showThumbnailFirst) {
            photoUrl = photo.thumbnailUrl();
        }
        if (mPhotoImageNormal.getTag() != null && mPhotoImageNormal.getTag().equals(photoUrl + productWidth + productHeight)) return;
        isPhotoFinished = false;
        isPhotoAdded = true;
        isPhotoCurved = false;
        mProgress.setVisibility(View.VISIBLE);
        mPhotoImageNormal.setVisibility(View.INVISIBLE);
        mPhotoImageNormal.setImageDrawable(null);
        mPhotoImageNormal.setTag(null);

        final Context context = mMaskImage.getContext();
        final String changedPhotoUrl = photoUrl;

        // The branch is chosen from the full URL, but the web branch loads changedPhotoUrl, which
        // may be the thumbnail.
        if (photo.url().startsWith("http")) {

            // Recording this request's URL and clearing the other one makes callbacks from any
            // earlier request of either kind return without effect.
            mHttpPhotoImageNormalUrl = changedPhotoUrl;
            mLocalPhotoImageNormalUrl = null;
            final SimpleTarget<BitmapInformation> httpPhotoImageNormalTarget = getHttpPhotoImageNormalTarget(context, photo, productWidth, productHeight, changedPhotoUrl);

            Glide.with(context)
                    .using(new StreamUriLoader(context), InputStream.class)
                    .from(Uri.class)
                    .as(BitmapInformation.class)
                    .sourceEncoder(new StreamEncoder())
                    .cacheDecoder(new BitmapSizeOrientationFileDecoder())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .listener(new RequestListener<Uri, BitmapInformation>() {
                        @Override
                        public boolean onException(Exception e, Uri model, Target<BitmapInformation> target, boolean isFirstResource) {
                            photoLoadFailed = true;
                            // photoLoadFailed is set even for a stale request, but only the
                            // current request marks the photo finished and reveals the view.
                            if (changedPhotoUrl.equals(mHttpPhotoImageNormalUrl)) {
                                isPhotoFinished = true;
                                hideProgress();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(BitmapInformation resource, Uri model, Target<BitmapInformation> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .load(Uri.parse(changedPhotoUrl))
                    .into(httpPhotoImageNormalTarget);

        } else {
            mLocalPhotoImageNormalUrl = photo.url();
            mHttpPhotoImageNormalUrl = null;
            // The orientation decoders produce an Integer rotation in degrees, which
            // loadResizedImage checks for 90 and 270 to decide whether to swap sides.
            final SimpleTarget<Integer> localPhotoImageNormalTarget = getLocalPhotoImageNormalTarget(context, photo, productWidth, productHeight);

            Glide.with(context)
                    .using(new StreamUriLoader(context), InputStream.class)
                    .from(Uri.class)
                    .as(Integer.class)
                    .sourceEncoder(new StreamEncoder())
                    .cacheDecoder(new BitmapOrientationStreamCacheDecoder())
                    .encoder(new BitmapOrientationStreamCacheEncoder())
                    .decoder(new BitmapOrientationStreamDecoder())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .listener(new RequestListener<Uri, Integer>() {
                        @Override
                        public boolean onException(Exception e, Uri model, Target<Integer> target, boolean isFirstResource) {
                            photoLoadFailed = true;
                            if (photo.url().equals(mLocalPhotoImageNormalUrl)) {
                                isPhotoFinished = true;
                                hideProgress();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Integer resource, Uri model, Target<Integer> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .load(Uri.parse(photo.url()))
                    .into(localPhotoImageNormalTarget);
        }
    }

    /**
     * Passes the decoded size, rotation and flip, together with the source check, on to the resize
     * step.
     */
    private SimpleTarget<BitmapInformation> getHttpPhotoImageNormalTarget(
            final Context context,
            final Photo photo,
            final float productWidth,
            final float productHeight,
            final String changedPhotoUrl
    ) {
        return new SimpleTarget<BitmapInformation>() {
            @Override
            public void onResourceReady(BitmapInformation resource, GlideAnimation<? super BitmapInformation> glideAnimation) {
                if (mHttpPhotoImageNormalUrl == null || mHttpPhotoImageNormalUrl.compareTo(changedPhotoUrl) != 0) return;
                loadResizedImage(resource.width(), resource.height(), resource.rotation(), resource.flipHorizontal(),
                        context, changedPhotoUrl, productWidth, productHeight, photo.source().equals("EMPIK"), photo.source());
            }
        };
    }

    /**
     * Uses the photo's stored dimensions when both are non-zero; otherwise it first reads the
     * file's bounds. Local photos never flip and always fail the source check.
     */
    private SimpleTarget<Integer> getLocalPhotoImageNormalTarget(
            final Context context,
            final Photo photo,
            final float productWidth,
            final float productHeight
    ) {
        return new SimpleTarget<Integer>() {
            @Override
            public void onResourceReady(Integer resource, GlideAnimation<? super Integer> glideAnimation) {
                if (mLocalPhotoImageNormalUrl == null || mLocalPhotoImageNormalUrl.compareTo(photo.url()) != 0) return;

                if (photo.width() != 0 && photo.height() != 0) {
                    loadResizedImage(photo.width(), photo.height(), resource, false,
                            context, photo.url(), productWidth, productHeight, false, photo.source());
                } else {
                    loadFileStreamSize(resource, context, photo.url(), productWidth, productHeight, photo.source());
                }
            }
        };
    }

    /**
     * Decodes only the image bounds into BitmapFactory.Options through BitmapSizeStreamDecoder,
     * with no disk cache, and carries the rotation from the earlier step through to
     * loadResizedImage. A failure here only sets the failure flag.
     */
    private void loadFileStreamSize(
            final int photoRotation,
            final Context context,
            final String changedPhotoUrl,
            final float productWidth,
            final float productHeight,
            final String source
    ) {
        mFileStreamSizeUrl = changedPhotoUrl;
        final SimpleTarget<BitmapFactory.Options> fileStreamSizeTarget = getFileStreamSizeTarget(context, photoRotation, productWidth, productHeight, changedPhotoUrl, source);

        Glide.with(context)
                .using(new StreamUriLoader(context), InputStream.class)
                .from(Uri.class)
                .as(BitmapFactory.Options.class)
                .sourceEncoder(new StreamEncoder())
                .decoder(new BitmapSizeStreamDecoder())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<Uri, BitmapFactory.Options>() {
                    @Override
                    public boolean onException(Exception e, Uri model, Target<BitmapFactory.Options> target, boolean isFirstResource) {
                        photoLoadFailed = true;
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(BitmapFactory.Options resource, Uri model, Target<BitmapFactory.Options> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .load(Uri.parse(changedPhotoUrl))
                .into(fileStreamSizeTarget);
    }

    private SimpleTarget<BitmapFactory.Options> getFileStreamSizeTarget(
            final Context context,
            final int photoRotation,
            final float productWidth,
            final float productHeight,
            final String changedPhotoUrl,
            final String source
    ) {
        return new SimpleTarget<BitmapFactory.Options>() {
            @Override
            public void onResourceReady(BitmapFactory.Options resource, GlideAnimation<? super BitmapFactory.Options> glideAnimation) {
                if (mFileStreamSizeUrl == null || mFileStreamSizeUrl.compareTo(changedPhotoUrl) != 0) return;
                loadResizedImage(resource.outWidth, resource.outHeight, photoRotation, false,
                                    context, changedPhotoUrl, productWidth, productHeight, false, source);
            }
        };
    }

    /**
     * Uses two requests: the first fetches the URL through the stream loader, caching the source
     * on disk, and its BitmapInformation result is not read; on success the second request decodes
     * the same URL as a bitmap sized to the mask in pixels. A failure at either stage marks the
     * mask finished and failed and calls hideProgress; a first-stage failure is also logged to
     * Crashlytics.
     */
    public void setMaskImageFromNetwork(final String imageUrl, int productWidth, int productHeight) {
        isMaskFinished = false;
        final Context context = mMaskImage.getContext();
        // Computed with the scale at call time, so setScale has to come before this call.
        int maskWidth = (int) (productWidth * mScale);
        int maskHeight = (int) (productHeight * mScale);

        Glide.with(context)
                .using(new StreamUriLoader(context), InputStream.class)
                .from(Uri.class)
                .as(BitmapInformation.class)
                .sourceEncoder(new StreamEncoder())
                .cacheDecoder(new BitmapSizeOrientationFileDecoder())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .load(Uri.parse(imageUrl))
                .into(new SimpleTarget<BitmapInformation>() {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        FirebaseCrashlytics.getInstance().log("setMaskImageFromNetwork onLoadFailed, url: " + imageUrl);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        isMaskFinished = true;
                        photoLoadFailed = true;
                        hideProgress();
                    }

                    @Override
                    public void onResourceReady(BitmapInformation resource, GlideAnimation<? super BitmapInformation> glideAnimation) {
                        Glide.with(context)
                                .load(imageUrl)
                                .asBitmap()
                                .listener(new RequestListener<String, Bitmap>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                        photoLoadFailed = true;
                                        isMaskFinished = true;
                                        hideProgress();
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        return false;
                                    }
                                })
                                .override(maskWidth, maskHeight)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        isMaskFinished = true;
                                        mMaskImage.setImageBitmap(resource);
                                        hideProgress();
                                    }
                                });
                    }
                });
    }

    /**
     * Finds the largest crop with the product's aspect ratio and scales it so its longer side
     * equals mViewWidth. For example, a 4000×3000 image rotated 90 is treated as 3000×4000; the
     * product ratio of 2 (1000×500) exceeds the photo's 0.75, so the crop is 3000×1500, and the
     * factor 3000/1080 ≈ 2.78 gives an override of 1080×540.
     */
    private void loadResizedImage(
            final int imageWidth,
            final int imageHeight,
            final int photoRotation,
            final boolean flipHorizontal,
            final Context context,
            final String changedPhotoUrl,
            final float productWidth,
            final float productHeight,
            final boolean isEmpikServicePhoto,
            final String source
    ) {
        int photoWidth = imageWidth;
        int photoHeight = imageHeight;
        int rotation = photoRotation;
        boolean isFlipHorizontal = flipHorizontal;

        // A quarter turn swaps the sides, so the aspect ratio is measured in the orientation the
        // photo is displayed in.
        if (photoRotation == 90 || photoRotation == 270) {
            photoWidth = imageHeight;
            photoHeight = imageWidth;
        }
        final float imageToCropWidth;
        final float imageToCropHeight;
        final float ratioDiffPhoto = (float) photoWidth / (float) photoHeight;
        final float ratioDiffProduct = productWidth / productHeight;

        if (ratioDiffPhoto > ratioDiffProduct) {
            imageToCropWidth = ratioDiffProduct * photoHeight;
            imageToCropHeight = photoHeight;
        } else {
            imageToCropWidth = photoWidth;
            imageToCropHeight = photoWidth / ratioDiffProduct;
        }

        final float ratioDiffImage = Math.max(imageToCropWidth / (float) mViewWidth, imageToCropHeight / (float) mViewWidth);
        final int widthTheOriginal = (int) (imageToCropWidth / ratioDiffImage);
        final int heightTheOriginal = (int) (imageToCropHeight / ratioDiffImage);
        int widthToResize = widthTheOriginal;
        int heightToResize = heightTheOriginal;

        // Photos that pass the source check keep their rotation and flip, and for quarter turns
        // the override sides are swapped to follow the unrotated image, so 1080×540 becomes
        // 540×1080. All other photos drop both rotation and flip here.
        if (isEmpikServicePhoto) {
            if (photoRotation == 90 || photoRotation == 270) {
                widthToResize = heightTheOriginal;
                heightToResize = widthTheOriginal;
            }
        } else {
            rotation = 0;
            isFlipHorizontal = false;
        }
        mLoadResizedImageUrl = changedPhotoUrl;

        final SimpleTarget<Bitmap> loadResizedImage = getLoadResizedImage(changedPhotoUrl);

        Glide.with(context)
                .load(changedPhotoUrl)
                .asBitmap()
                .override(widthToResize, heightToResize)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new RotateFlipTransformation(context, -rotation, isFlipHorizontal))
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        // The tag is cleared on every failure, stale ones included, so a later
                        // setPhotoImageNormal with the same key is not skipped; only the current
                        // URL sets the failure and reveal flags.
                        mPhotoImageNormal.setTag(null);

                        FirebaseCrashlytics.getInstance().log("loadResizedImage exception, source: " + source);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        if (changedPhotoUrl.equals(mLoadResizedImageUrl)) {
                            photoLoadFailed = true;
                            isPhotoFinished = true;
                            hideProgress();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Replaces the background set by clearImage as soon as a bitmap is
                        // decoded, even for a stale request.
                        mMaskImage.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                        return false;
                    }
                })
                .into(loadResizedImage);
    }

    /**
     * Besides the stale guard, it stores the URL in the tag that showProgress checks, and FIT_XY
     * stretches the bitmap to the bounds set by setPhotoImageParams.
     */
    private SimpleTarget<Bitmap> getLoadResizedImage(final String changedPhotoUrl) {
        return new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (mLoadResizedImageUrl == null || mLoadResizedImageUrl.compareTo(changedPhotoUrl) != 0) return;
                isPhotoFinished = true;
                mPhotoImageNormal.setScaleType(ImageView.ScaleType.FIT_XY);
                mPhotoImageNormal.setImageBitmap(resource);
                mPhotoImageNormal.setTag(changedPhotoUrl);

                hideProgress();
            }
        };
    }

    /**
     * Uses the same crop and scale arithmetic as loadResizedImage but takes the product's print
     * dimensions, then chooses between two loads depending on the print direction and the photo's
     * shape.
     */
    private void loadResizedCurvedImage(final int imageWidth, final int imageHeight, BitmapInformation resource, Context context, final String changedPhotoUrl, final Product product, final Integer curvedType, final boolean isEmpikServicePhoto, final boolean isItemPrintHorizontal) {
        int photoWidth = imageWidth;
        int photoHeight = imageHeight;
        if (resource.rotation() == 90 || resource.rotation() == 270) {
            photoWidth = imageHeight;
            photoHeight = imageWidth;
        }

        float photoToCropWidth;
        float photoToCropHeight;

        final int productHeight = product.printY();
        final int productWidth = product.printX();

        float photoRatio = (float) photoWidth  / (float) photoHeight;
        final float productRatio = (float) productWidth / (float) productHeight;

        if(photoRatio > productRatio) {
            photoToCropWidth = productRatio * photoHeight;
            photoToCropHeight = photoHeight;
        } else {
            photoToCropWidth = photoWidth;
            photoToCropHeight = photoWidth / productRatio;
        }

        final float ratioDiffImage = Math.max(photoToCropWidth / (float) mViewWidth, photoToCropHeight / (float) mViewWidth);
        final int widthTheOriginal = (int) (photoToCropWidth / ratioDiffImage);
        final int heightTheOriginal = (int) (photoToCropHeight / ratioDiffImage);

        int widthToResize = widthTheOriginal;
        int heightToResize = heightTheOriginal;
        final int rotation;
        final boolean isFlipHorizontal;

        // Photos that pass the source check are rotated by the negated stored rotation and keep
        // their flip.
        if (isEmpikServicePhoto) {
            rotation = -resource.rotation();
            isFlipHorizontal = resource.flipHorizontal();

            if (resource.rotation() == 90 || resource.rotation() == 270) {
                // for rotated photos the ratio check below uses the inverted ratio
                photoRatio = (float) photoHeight / (float) photoWidth;
                // The override sides are swapped to follow the unrotated image, as in
                // loadResizedImage.
                heightToResize = widthTheOriginal;
                widthToResize = heightTheOriginal;
            }
        } else {
            isFlipHorizontal = false;
            rotation = 0;
        }

        // When a horizontal print gets a portrait photo (ratio below 1, such as 3000×4000), the
        // override sides are swapped and an extra 90 degrees is added, so the photo is laid on its
        // side across the print.
        if (isItemPrintHorizontal && photoRatio < 1.0F) {
            Glide.with(context)
                    .load(changedPhotoUrl)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .override(heightToResize, widthToResize)
                    .listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            // Only records the failure; the curved view is revealed only from the
                            // success path.
                            photoLoadFailed = true;
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .transform(new RotateFlipTransformation(context, 90 + rotation, isFlipHorizontal))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                            Bitmap resizedBitmap;
                            if (curvedType == 0 || curvedType == 3) {
                                resizedBitmap = bitmap;
                            } else {
                                resizedBitmap = cutBitmap(bitmap);
                            }

                            mPhotoImageCurved.setImage(resizedBitmap, curvedType, mScale);
                            mPhotoImageCurved.invalidate();
                            isPhotoFinished = true;
                            hideProgressCurved();
                        }
                    });
        } else {
            // All other cases keep the computed override and rotation and use the shared failure
            // listener.
            Glide.with(context)
                .load(changedPhotoUrl)
                .asBitmap()
                .override(widthToResize, heightToResize)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(onBitmapLoadFailedListenerStringBitmap)
                .transform(new RotateFlipTransformation(context, rotation, isFlipHorizontal))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                        Bitmap resizedBitmap;
                        if (curvedType == 0 || curvedType == 3) {
                            resizedBitmap = bitmap;
                        } else {
                            resizedBitmap = cutBitmap(bitmap);
                        }

                        mPhotoImageCurved.setImage(resizedBitmap, curvedType, mScale);
                        mPhotoImageCurved.invalidate();
                        isPhotoFinished = true;
                        hideProgressCurved();
                    }
                });
        }
    }

    /**
     * Keeps the right half of the bitmap; with an odd width the right part gets the extra pixel,
     * so a width of 801 gives x 400 and width 401.
     */
    private Bitmap cutBitmap(Bitmap bitmap) {
        int halfWidth = bitmap.getWidth() / 2;

        return Bitmap.createBitmap(bitmap, halfWidth, 0, bitmap.getWidth() - halfWidth, bitmap.getHeight());
    }

    /**
     * Zero-size params collapse the photo view until setPhotoImageParams is called again; the
     * whiteFour background stays until a resized photo's listener sets it transparent.
     */
    public void clearImage() {
        mPhotoImageNormal.setTag(null);
        mPhotoImageNormal.setImageDrawable(null);
        mPhotoImageNormal.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
        mMaskImage.setBackgroundColor(ContextCompat.getColor(mContext, R.color.whiteFour));
    }

    /**
     * Exposes the warning view from the layout so callers can control it; nothing in this class
     * changes it.
     */
    public View getWarning() {
        return mWarning;
    }
}
