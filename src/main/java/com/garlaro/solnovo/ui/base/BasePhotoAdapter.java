/*
 * Shows photos in a RecyclerView grid with drag selection. Each bind picks an image source, scale
 * type and mask from selection state and from what the subclass reports about product dimensions.
 * Glide loads the image, and for some paths a load listener sizes the mask overlay to the loaded
 * image's aspect ratio once it arrives. A low-resolution warning is shown when the photo's pixel
 * size falls short for the item's print size and minimum DPI. Subclasses supply the items and the
 * per-position dimension and mask rules through the abstract methods.
 */
package com.garlaro.solnovo.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.photos.IClickListener;
import com.garlaro.solnovo.ui.utils.PhotoUtil;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Item view type value for photo rows; nothing in this class reads it.
 */
public abstract class BasePhotoAdapter extends CustomDragSelectRecyclerViewAdapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PHOTO = 1;

    private final IClickListener mCallback;

    /**
     * Fallback width for mask sizing when the photo view has not been laid out yet; it stays -1
     * unless something outside this class changes it.
     */
    private int mImageWidth = -1;
    private final UserSettings mUserSettings;

    /**
     * When true, portrait photos are checked against the print size with width and height swapped.
     */
    private boolean mIsProductPrintHorizontal;
    /**
     * True for variable-size products, which skips the fixed-size edited-image and warning path
     * during binding.
     */
    private boolean mVariableProductSize;

    public BasePhotoAdapter(IClickListener callback, boolean printHorizontal, boolean variableProductSize, UserSettings userSettings) {
        mCallback = callback;
        mIsProductPrintHorizontal = printHorizontal;
        mVariableProductSize = variableProductSize;
        mUserSettings = userSettings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated through the Activity found by unwrapping the parent's context.
        View view = LayoutInflater.from(getActivity(parent.getContext())).inflate(R.layout.item_opened_album, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * Binding runs in three cases. Unselected items get a center-cropped thumbnail with no mask or
     * checkbox. Selected items of a fixed-size product get a thumbnail or the edited image plus a
     * resolution check. Any other selected item gets a thumbnail whose load sizes the mask.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (!(holder instanceof BaseViewHolder)) {
            return;
        }
        BaseViewHolder mainHolder = (BaseViewHolder) holder;
        Activity activity = getActivity(mainHolder.mPhoto.getContext());
        // Cancels any load still pending for this recycled view, so an older request cannot later
        // draw a different photo into it.
        Glide.clear(mainHolder.mPhoto);
        mainHolder.mPosition = position;

        Photo photo = getItem(position);
        // The warning is hidden first so a recycled view never keeps the previous item's warning;
        // later branches show it again only when a check fails.
        mainHolder.mWarning.setVisibility(View.GONE);

        if (!isPhotoIndexSelected(position)) {
            mainHolder.mPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mainHolder.mMask.setVisibility(View.GONE);
            mainHolder.mCheckBox.setVisibility(View.GONE);

            // The result is checked for null, and a null result falls back to loading the plain
            // thumbnail string.
            GlideUrl headerUrl = PhotoUtil.createGlideUrl(photo.thumbnailUrl(), activity, mUserSettings);

            Glide.with((Context) activity).load(headerUrl != null ? headerUrl : photo.thumbnailUrl())
                    .centerCrop()
                    .into(mainHolder.mPhoto);

        } else {
            mainHolder.mCheckBox.setVisibility(View.VISIBLE);
            // Binding stops here if the host Activity is already destroyed, before any Glide
            // request is started with it.
            if (getActivity(activity).isDestroyed()) {
                return;
            }
            if (hasDimens() && !mVariableProductSize) {//only for fixed size
                // The thumbnail is used when there is no edited image or when the subclass always
                // wants the mask shown; otherwise the edited image is displayed whole.
                if (photo.editedUrl() == null || showMaskOnImageLoadEnd()) {
                    // The warning here is based on the original photo's pixel size; in the
                    // edited-image branch it uses the edited size instead.
                    if (isLowQuality(photo, position)) {
                        mainHolder.mWarning.setVisibility(View.VISIBLE);
                    }
                    mainHolder.mPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mainHolder.mMask.setVisibility(showMaskOnImageLoadEnd() ? View.VISIBLE : View.GONE);
                    mainHolder.mCheckBox.setVisibility(View.VISIBLE);
                    if (PhotoUtil.isWebUrl(photo.thumbnailUrl())) {
                        Glide.with((Context) activity).load(PhotoUtil.createGlideUrl(photo.thumbnailUrl(), activity, mUserSettings)).centerCrop().into(mainHolder.mPhoto);
                    } else {
                        Glide.with((Context) activity).load(photo.thumbnailUrl()).centerCrop().into(mainHolder.mPhoto);
                    }
                } else {
                    mainHolder.mPhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    if (PhotoUtil.isWebUrl(photo.editedUrl())) {
                        // Edited images skip the disk cache, and fitCenter keeps the whole edit
                        // visible. The listener then sizes the mask to the drawn image.
                        Glide.with((Context) activity)
                                .load(PhotoUtil.createGlideUrl(photo.editedUrl(), activity, mUserSettings))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .fitCenter()
                                .listener(getOnBitmapReadyGlideListener(mainHolder.mMask, mainHolder.mPhoto))
                                .into(mainHolder.mPhoto);
                    } else {
                        Glide.with((Context) activity)
                                .load(photo.editedUrl())
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .fitCenter()
                                .listener(getOnBitmapReadyListener(mainHolder.mMask, mainHolder.mPhoto))
                                .into(mainHolder.mPhoto);
                    }
                    // The edited width and height from the photo state are checked against the
                    // item's print size and minimum DPI.
                    if (Utils.isLowQuality(photo.photoState().editedWidth(), photo.photoState().editedHeight(),
                            getItemWidth(position), getItemHeight(position), getItemMinDpi(position))) {
                        mainHolder.mWarning.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Variable-size products, or adapters without dimensions, show a center-cropped
                // thumbnail with no resolution check; the mask is still sized once the load
                // finishes.
                mainHolder.mPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);

                if (PhotoUtil.isWebUrl(photo.thumbnailUrl())) {
                    Glide.with((Context) activity).load(PhotoUtil.createGlideUrl(photo.thumbnailUrl(), activity, mUserSettings)).
                            listener(getOnBitmapReadyGlideListener(mainHolder.mMask, mainHolder.mPhoto)).into(mainHolder.mPhoto);
                } else {
                    Glide.with((Context) activity).load(photo.thumbnailUrl()).
                            listener(getOnBitmapReadyListener(mainHolder.mMask, mainHolder.mPhoto)).into(mainHolder.mPhoto);
                }
            }
        }
    }

    /**
     * Delegates to the drag-select base's selection state.
     */
    public boolean isPhotoIndexSelected(int index) {
        return isIndexSelected(index);
    }

    /**
     * Returns false when either dimension is null or zero, so photos of unknown size never show a
     * warning. For a horizontal print, a portrait photo of 3000x4000 is passed as width 4000 and
     * height 3000, so its longer side is compared with the product width.
     */
    private boolean isLowQuality(Photo photo, int position) {
        if (photo.width() == null || photo.height() == null || photo.width() == 0 || photo.height() == 0) {
            return false;
        }
        if (mIsProductPrintHorizontal) {
            if ((float) photo.width() / (float) photo.height() < 1) {
                return Utils.isLowQuality(photo.height(), photo.width(),
                        getItemWidth(position), getItemHeight(position), getItemMinDpi(position));
            } else {
                return Utils.isLowQuality(photo.width(), photo.height(),
                        getItemWidth(position), getItemHeight(position), getItemMinDpi(position));
            }
        }
        return Utils.isLowQuality(photo.width(), photo.height(),
                getItemWidth(position), getItemHeight(position), getItemMinDpi(position));
    }

    /**
     * Holds the bound views and forwards taps and long presses to the callback by adapter
     * position.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        /**
         * Set on each bind; clicks use getAdapterPosition instead.
         */
        int mPosition = -1;

        @BindView(R.id.warning)
        View mWarning;

        @BindView(R.id.checkBox)
        View mCheckBox;

        @BindView(R.id.photo)
        public ImageView mPhoto;
        @BindView(R.id.mask)
        public ImageView mMask;

        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(BaseViewHolder.this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION occurs while the item is being removed or the adapter is mid-update, so
            // such taps are dropped.
            int item = getAdapterPosition();
            if (mCallback != null && item != RecyclerView.NO_POSITION) {
                mCallback.onClick(item);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int item = getAdapterPosition();
            if (mCallback != null && item != RecyclerView.NO_POSITION) {
                mCallback.onLongClick(item);
            }
            // Returns true even when no callback ran, which consumes the long press.
            return true;
        }
    }

    /**
     * Walks the ContextWrapper chain through base contexts until an Activity is found. It returns
     * null if the chain ends without one.
     */
    private Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Used for string models. Glide's listener is typed on the model, so GlideUrl loads need the
     * separate variant below.
     */
    private RequestListener<String, GlideDrawable> getOnBitmapReadyListener(View mask, ImageView photo) {
        return new RequestListener<String, GlideDrawable>() {

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false leaves error handling to Glide's default behaviour.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                setMaskSize(resource, mask, photo);
                // Returning false lets Glide still set the drawable on the target after the mask
                // has been sized.
                return false;
            }
        };
    }

    /**
     * Same behaviour as getOnBitmapReadyListener, for loads whose model is a GlideUrl.
     */
    private RequestListener<GlideUrl, GlideDrawable> getOnBitmapReadyGlideListener(View mask, ImageView photo) {
        return new RequestListener<GlideUrl, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                setMaskSize(resource, mask, photo);
                return false;
            }
        };
    }

    /**
     * Sizes the mask to match the loaded image inside a square view of the photo's width, centered
     * in the parent. For example, with a view width of 300 and a 600x800 image, the portrait
     * branch gives w = 300*600/800 = 225 and h = 300. Rounding then makes w 226, so the mask is
     * 226x300.
     */
    private void setMaskSize(GlideDrawable resource, View mask, ImageView photo) {
        int viewWidth = photo.getWidth();

        if (viewWidth == 0) {
            viewWidth = mImageWidth;
        }
        int w = viewWidth;
        int h = viewWidth;

        int imageHeight = resource.getIntrinsicHeight();
        int imageWidth = resource.getIntrinsicWidth();

        // Fit the image's aspect ratio in the view
        if (viewWidth * imageWidth <= viewWidth * imageHeight) {
            // Portrait or square image: full height, with width scaled by the aspect ratio.
            w = viewWidth * imageWidth / imageHeight;
        } else {
            // Landscape image: full width, with height scaled by the aspect ratio.
            h = viewWidth * imageHeight / imageWidth;
        }
        // round up
        h = h < viewWidth ? h + 1 : h;
        w = w < viewWidth ? w + 1 : w;

        RelativeLayout.LayoutParams maskLayoutParams = new RelativeLayout.LayoutParams(w, h);
        maskLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mask.setLayoutParams(maskLayoutParams);
        // Visibility is set only after sizing, so the mask never appears at its old size.
        mask.setVisibility(showMaskOnImageLoadEnd() ? View.VISIBLE : View.GONE);
    }

    /**
     * Selected indices are sorted ascending, so photos come back in list order rather than
     * selection order.
     */
    public List<Photo> getSelectedPhotos() {
        List<Integer> indexes = Arrays.asList(getSelectedIndices());
        Collections.sort(indexes);
        List<Photo> photos = new ArrayList<>();
        for (int index : indexes) {
            photos.add(getItem(index));
        }
        return photos;
    }

    public abstract boolean hasDimens();

    public abstract Float getItemWidth(int position);

    public abstract Float getItemHeight(int position);

    public abstract Integer getItemMinDpi(int position);

    public abstract boolean showMaskOnImageLoadEnd();

    public abstract void swapPhoto(Photo photo);

    public abstract void setSelected(LinkedHashSet<Photo> selectedPhotos);

    public abstract Photo getItem(int position);

    public abstract List<Photo> getUnselectedPhotos();

}
