/*
 * Lays out one photo-book page as a RelativeLayout of ImageViews, each slot placed from percentage
 * geometry in a BasketBookPageDefinition. A bind call stores the definition and listeners, polls
 * until the view has a width, fits the view to the page's print aspect ratio, and then creates one
 * ImageView per collage item, loading its photo with Glide. A slot gets a warning icon on its
 * bottom-left corner when shouldShowWarning reports low quality. The slot view list and the
 * warning array share indexes with the definition's items list. getViewUnder and
 * updateBasketBookPageDefinitionForView rely on that shared index to replace a slot's photo from
 * screen coordinates.
 */
package com.garlaro.solnovo.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.book.edit.BookItemAdapter;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;

public class PhotoBookCollageView extends RelativeLayout {

    /**
     * Collage item positions and sizes are percentages of the container, so 100 maps to its full
     * width or height.
     */
    private static final float MAX_PERCENT = 100.0f;
    private BasketBookPageDefinition bookCollageDefinitions;
    /**
     * Container size in pixels; after setUpViewSize one dimension may be reduced so the box
     * matches the page's print aspect ratio.
     */
    private float collageContainerWidth;
    private float collageContainerHeight;
    private BookItemAdapter.BookOnImageClickListener onImageClickListener;
    private BookItemAdapter.BookOnWarningClickListener onWarningClickListener;

    /**
     * When true, the parent row is stretched to MATCH_PARENT on bind and set back to WRAP_CONTENT
     * once the page has been sized.
     */
    private boolean changeSizeOnEnd = false;
    /**
     * One view per collage item, in item order; null until the first addCollageItems, which
     * onSizeChanged checks before rebuilding.
     */
    private ArrayList<ImageView> mCollageImageViews;
    /**
     * Parallel to mCollageImageViews; an element is null when that slot shows no warning.
     */
    private ImageView[] mWarningsImageViews;
    private int position;
    private Product product;
    /**
     * A slot holding a photo with this photo's URL ignores clicks, and a photo matching it never
     * gets a quality warning.
     */
    private Photo brokenPhoto;

    public PhotoBookCollageView(Context context) {
        super(context);
    }

    public PhotoBookCollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoBookCollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clears old children and defers building until the view has a width, so it can be called
     * before the first layout.
     */
    public void setBookCollageDefinitions(BasketBookPageDefinition bookCollageDefinitions, BookItemAdapter.BookOnImageClickListener onImageClickListener, BookItemAdapter.BookOnWarningClickListener onWarningClickListener, Product product, boolean changeSizeOnEnd, int position, Photo brokenPhoto) {
        this.bookCollageDefinitions = bookCollageDefinitions;
        this.position = position;
        this.onImageClickListener = onImageClickListener;
        this.onWarningClickListener = onWarningClickListener;
        this.changeSizeOnEnd = changeSizeOnEnd;
        this.product = product;
        this.brokenPhoto = brokenPhoto;
        this.removeAllViews();
        if (changeSizeOnEnd) setParentMaxHeight();
        postAddCollageItems();
    }

    /**
     * Polls every 20 ms until layout has given the view a non-zero width, since every slot size is
     * derived from it.
     */
    private void postAddCollageItems() {
        collageContainerWidth = this.getWidth();
        collageContainerHeight = this.getHeight();
        if (collageContainerWidth == 0) {
            postDelayed(this::postAddCollageItems, 20);
            return;
        }

        addCollageItems();
    }

    /**
     * The slots are sized from getWidth() when the page is bound; a reused row, or the last row
     * whose missing pages are GONE, changes the page's size after that, so they are laid out again.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // An oldw of 0 means the first layout, which postAddCollageItems already waits for; the
        // rebuild is posted so children are not removed during the layout pass that reported the
        // change.
        if (oldw != 0 && mCollageImageViews != null) {
            post(() -> {
                removeAllViews();
                postAddCollageItems();
            });
        }
    }

    /**
     * The parent must be a ConstraintLayout whose layout params are RecyclerView.LayoutParams or
     * LinearLayout.LayoutParams; any other type throws ClassCastException.
     */
    private void setParentMaxHeight() {
        ConstraintLayout controllerLayout = ((ConstraintLayout) getParent());
        if (controllerLayout.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams lp = ((RecyclerView.LayoutParams) controllerLayout.getLayoutParams());
            lp.height = RecyclerView.LayoutParams.MATCH_PARENT;
            controllerLayout.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) controllerLayout.getLayoutParams());
            lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
            controllerLayout.setLayoutParams(lp);
        }
    }

    /**
     * Mirrors setParentMaxHeight, giving the parent back a WRAP_CONTENT height once the page has
     * been fitted.
     */
    private void setParentWrapContent() {
        ConstraintLayout controllerLayout = ((ConstraintLayout) getParent());
        if (controllerLayout.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams lp = ((RecyclerView.LayoutParams) controllerLayout.getLayoutParams());
            lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            controllerLayout.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) controllerLayout.getLayoutParams());
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            controllerLayout.setLayoutParams(lp);
        }
    }

    /**
     * Fits the page to its aspect ratio without creating slots; like postAddCollageItems, it
     * retries every 20 ms until the width is known.
     */
    public void setUpViewSize(BasketBookPageDefinition bookCollageDefinitions, int position) {
        this.bookCollageDefinitions = bookCollageDefinitions;
        this.position = position;
        this.removeAllViews();
        collageContainerWidth = this.getWidth();
        collageContainerHeight = this.getHeight();

        if (collageContainerWidth == 0) {
            postDelayed(() -> setUpViewSize(bookCollageDefinitions, position), 20);
            return;
        }

        setUpViewSize();
    }

    private void setUpViewSize() {
        // The cast on the numerator makes this a float division.
        float ratio = (float) bookCollageDefinitions.pageSizes().printX().intValue() / bookCollageDefinitions.pageSizes().printY().intValue();
        float ratio2 = collageContainerWidth / collageContainerHeight;
        float ratioV = (float) bookCollageDefinitions.pageSizes().printY().intValue() / (float) bookCollageDefinitions.pageSizes().printX().intValue();

        // Example: a 2000x1000 print gives ratio 2.0. In a 1000x600 view, ratio2 is about 1.67, so
        // the height shrinks to 1000 * 0.5 = 500 and the width stays 1000. A taller page instead
        // keeps the height and narrows the width.
        if (shouldChangeSize(ratio, ratio2)) {
            if (ratio > ratio2) {
                collageContainerHeight = collageContainerWidth * ratioV;
            } else {
                collageContainerWidth = collageContainerHeight * ratio;
            }

            // The fitted size goes into this view's own layout params and takes effect on the next
            // layout pass.
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = Math.round(collageContainerWidth);
            params.height = Math.round(collageContainerHeight);
            setLayoutParams(params);
        }

        if (changeSizeOnEnd) {
            setParentWrapContent();
        }

    }

    /**
     * The tolerance is (max+1)/max divided by max, about 1/max. For a 1000x500 container it is
     * 1.001/1000 = 0.001001, so the view is resized only when the ratios differ by more than about
     * one pixel over the longer side.
     */
    boolean shouldChangeSize(float ratio, float ratio2) {
        float PX_MULTIPLIER = Math.max(collageContainerWidth, collageContainerHeight);
        float mOneFraction = (PX_MULTIPLIER + 1f) / PX_MULTIPLIER;
        return Math.abs(ratio - ratio2) > mOneFraction / PX_MULTIPLIER;
    }

    /**
     * Runs setUpViewSize first so the percentage multipliers use the fitted container size, not
     * the raw view size.
     */
    private void addCollageItems() {
        setUpViewSize();
        float xMultiplier = collageContainerWidth / MAX_PERCENT;
        float yMultiplier = collageContainerHeight / MAX_PERCENT;

        if (bookCollageDefinitions.photoBookCollageItem() == null) {
            return;
        }

        int count = bookCollageDefinitions.photoBookCollageItem().items().size();

        mCollageImageViews = new ArrayList<>(count);
        mWarningsImageViews = new ImageView[count];
        for (int i = 0; i < count; i++) {
            PhotoBookCollagePhotoDefinition item = bookCollageDefinitions.photoBookCollageItem().items().get(i);

            ImageView view = new ImageView(getContext());
            if (onImageClickListener != null) {
                int finalI = i;
                // The photo is read when the slot is clicked, not when it is bound, so a
                // replacement made through updateBasketBookPageDefinitionForView is what the
                // listener receives. Empty slots and the broken photo are ignored.
                view.setOnClickListener(v -> {
                    Photo photo = bookCollageDefinitions.photoBookCollageItem().items().get(finalI).photo();
                    if (photo == null) return;
                    if (photo.url().compareTo(brokenPhoto.url()) == 0) return;
                    onImageClickListener.onClick(bookCollageDefinitions, position, finalI, view, photo);
                });
            } else {
                view.setOnClickListener(null);
            }
            mCollageImageViews.add(view);

            float width = item.width() * xMultiplier;
            float height = item.height() * yMultiplier;
            float xPosition = item.xPosition() * xMultiplier;
            float yPosition = item.yPosition() * yMultiplier;

            // The margin is rounded on its own, and the size runs up to the rounded exact far
            // edge, so adjacent slots meet without rounding gaps. Example: with a multiplier of
            // 10.05, x and width of 33.3 give 334.665 each, a margin of 335 and a width of
            // round(334.33) = 334, so the right edge is 669.
            int roundX = Math.round(xPosition);
            int roundY = Math.round(yPosition);
            int w = Math.round(width + xPosition - roundX);
            int h = Math.round(height + yPosition - roundY);
            LayoutParams params = new LayoutParams(w, h);
            params.leftMargin = roundX;
            params.topMargin = roundY;
            view.setLayoutParams(params);

            if (item.photo() != null) {
                loadPhoto(view, item.photo(), i);
            } else {
                setEmptyImage(view);
            }

            addView(view);
        }
    }

    private void setEmptyImage(ImageView view) {
        view.setImageResource(R.drawable.book_collage_def_bg);
    }

    /**
     * Hit-tests in screen coordinates from the last slot back, so where slots overlap, the later
     * one, drawn on top, wins. Points exactly on an edge miss, and warning icons are never tested.
     */
    public ImageView getViewUnder(int screenX, int screenY) {
        if (mCollageImageViews == null || mCollageImageViews.size() == 0) {
            return null;
        }

        int xy[] = new int[2];
        for (int i = mCollageImageViews.size() - 1; i >= 0; i--) {
            ImageView viewChild = mCollageImageViews.get(i);
            viewChild.getLocationOnScreen(xy);
            if (screenX > xy[0] &&
                    screenX < xy[0] + viewChild.getWidth() &&
                    screenY > xy[1] &&
                    screenY < xy[1] + viewChild.getHeight()) {
                return viewChild;
            }
        }
        return null;
    }

    /**
     * viewUnder must be one of this page's slot views, such as one from getViewUnder, because its
     * list index is used directly on the items list.
     */
    public void updateBasketBookPageDefinitionForView(ImageView viewUnder, Photo photoFile) {
        int index = mCollageImageViews.indexOf(viewUnder);
        PhotoBookCollagePhotoDefinition definition = PhotoBookCollagePhotoDefinition.create(bookCollageDefinitions.photoBookCollageItem().items().get(index), photoFile);
        bookCollageDefinitions.photoBookCollageItem().items().set(index, definition);

        loadPhoto(viewUnder, photoFile, index);
    }

    private void loadPhoto(ImageView imageView, Photo photo, int position) {
        if (imageView == null) {
            return;
        }
        // Posted so the load starts only after the view has been added to the layout.
        post(() -> postPhoto(imageView, photo, position, 0));
    }

    /**
     * Waits 100 ms per retry for a non-zero width and gives up silently after 20 retries, about 2
     * seconds, leaving the slot with no image and no warning check.
     */
    private void postPhoto(ImageView imageView, Photo photo, int position, int repeatsCount) {
        // An edited image takes precedence over the thumbnail.
        String url = photo.editedUrl() == null ? photo.thumbnailUrl() : photo.editedUrl();

        if (imageView.getWidth() == 0) {
            if (repeatsCount + 1 > 20) return;
            postDelayed(() -> postPhoto(imageView, photo, position, repeatsCount + 1), 100);
            return;
        }

        // Requests a bitmap center-cropped to the slot's exact pixel size.
        Glide.with(imageView.getContext())
                .load(url)
                .asBitmap()
                .override(imageView.getWidth(), imageView.getHeight())
                .centerCrop()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The slot may get another photo, or the page may be rebound, while a load
                        // is in flight. The bitmap is applied only if the slot's current URL still
                        // equals the requested one, so a late result cannot overwrite a newer
                        // image.
                        if (bookCollageDefinitions.photoBookCollageItem() == null || bookCollageDefinitions.photoBookCollageItem().items().size() <= position) {
                            return;
                        }
                        Photo photo = bookCollageDefinitions.photoBookCollageItem().items().get(position).photo();
                        if (photo == null) return;

                        String newUrl = photo.editedUrl() == null ? photo.thumbnailUrl() : photo.editedUrl();
                        if (url.compareTo(newUrl) != 0) {
                            return;
                        }

                        imageView.setImageBitmap(resource);
                    }
                });

        // Runs right after the load starts rather than when it finishes, because the check uses
        // only slot and photo sizes.
        setWarning(imageView, photo);
    }

    /**
     * Any old warning for the slot is removed first, so reloading a slot never stacks icons.
     */
    private void setWarning(ImageView imageView, Photo photo) {
        int position = mCollageImageViews.indexOf(imageView);
        if (position < 0) return;
        ImageView warningView = mWarningsImageViews[position];
        if (warningView != null) {
            mWarningsImageViews[position] = null;
            removeView(warningView);
        }
        if (shouldShowWarning(imageView, photo) && onWarningClickListener != null) {
            addWarning(position, imageView);
        }
    }

    private void addWarning(int position, ImageView imageView) {
        ImageView warningView = new ImageView(getContext());
        warningView.setImageResource(R.drawable.warning2);
        // RelativeLayout rules anchor to view ids, so the slot gets a generated id for the icon to
        // align with its left and bottom edges. The icon is added after the slot, so it draws
        // above it.
        imageView.setId(generateViewId());

        android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_LEFT, imageView.getId());
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, imageView.getId());
        warningView.setLayoutParams(lp);
        addView(warningView);
        mWarningsImageViews[position] = warningView;

        warningView.setOnClickListener(v -> onWarningClickListener.onClick());
    }

    private boolean shouldShowWarning(ImageView imageView, Photo photo) {
        if (photo == null || photo.width() == null || photo.height() == null || product == null ||
                Photo.isTheSamePhoto(photo, brokenPhoto)) {
            return false;
        }

        // Scale factors from on-screen pixels to the page's size units, applied to the slot's
        // measured size.
        float multiplierX = bookCollageDefinitions.pageSizes().width() / this.getWidth();
        float multiplierY = bookCollageDefinitions.pageSizes().height() / this.getHeight();

        float w = imageView.getWidth() * multiplierX;
        float h = imageView.getHeight() * multiplierY;

        int photoWidth = photo.width();
        int photoHeight = photo.height();
        // An edited photo is judged by its edited dimensions when its state records them.
        if (photo.editedUrl() != null && photo.photoState() != null) {
            photoWidth = photo.photoState().editedWidth();
            photoHeight = photo.photoState().editedHeight();
        }

        // The product's minimum DPI sets the threshold that Utils.isLowQuality applies.
        return Utils.isLowQuality(photoWidth, photoHeight, w, h, product.minDPI().intValue());
    }
}
