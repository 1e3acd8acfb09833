/*
 * Binds one calendar page per mask of the product, drawing the mask and, when present, the user's
 * photo sized by the product's cover or page dimensions. Position 0 uses the "cover" sizes and
 * every other position uses "page" sizes. Photos are kept in a SparseArray keyed by page position,
 * and a missing key means an empty page. A warning icon appears when the photo's pixels fall short
 * of the product's minimum DPI for that page. A long press on a filled page and a tap on the
 * warning both go to the listeners supplied by the caller.
 */
package com.garlaro.solnovo.ui.calendar;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.CalendarMask;
import com.garlaro.solnovo.domain.model.PageSizes;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.CustomProductView;

import java.util.List;

public class CalendarItemAdapter extends RecyclerView.Adapter<CalendarItemAdapter.ViewHolder> {

    private static final String PAGE = "page";
    public static final String COVER = "cover";
    /**
     * Key into each mask's URL map, which selects which resolution of the mask image to load.
     */
    public static final String MASK_URL_RESOLUTION = "1000";
    /**
     * The ratios are multiplied by the screen width in onBindViewHolder to get the scale handed to
     * the product view; for example, 1080 px × 0.75 gives 810.
     */
    private static final double VERTICAL_TYPE_RATIO = 0.75;
    public static final double HORIZONTAL_TYPE_RATIO = 0.55;
    public static final double HORIZONTAL_OFFICE_TYPE_RATIO = 0.65;

    private final Product mCurrentProduct;
    private final List<CalendarMask> mCalendarMasksList;
    private final int mLayout;
    private final int mScreenWidth;
    private final double mRatio;
    private final CalendarOnClickListener mOnClickListener;
    /**
     * Sparse so that pages without a photo can simply have no entry; getItemCount is driven by the
     * mask list, not by this map.
     */
    private SparseArray<Photo> mItemList = new SparseArray<>();
    /**
     * A photo matching this one never triggers the low-quality warning. Only the first constructor
     * sets it; the list-based constructor leaves it null.
     */
    private Photo brokenPhoto;
    /**
     * Stays null with the list-based constructor, so long presses there are consumed but do
     * nothing.
     */
    private CalendarOnLongClickListener mOnLongClickListener;

    public CalendarItemAdapter(
            Product calendar,
            SparseArray<Photo> itemList,
            int layout,
            Context context,
            double ratio,
            CalendarOnLongClickListener longClickListener,
            CalendarOnClickListener clickListener,
            Photo brokenPhoto) {

        mCalendarMasksList = calendar.calendarMaskList();
        mCurrentProduct = calendar;
        mItemList = itemList;
        mLayout = layout;
        mScreenWidth = Utils.getScreenWidth(context);
        mRatio = ratio;
        mOnLongClickListener = longClickListener;
        mOnClickListener = clickListener;
        this.brokenPhoto = brokenPhoto;
    }

    public CalendarItemAdapter(
            Product calendar,
            List<Photo> itemList,
            int layout,
            Context context,
            double ratio,
            CalendarOnClickListener clickListener) {

        mCalendarMasksList = calendar.calendarMaskList();
        mCurrentProduct = calendar;
        // List index i becomes page key i. For example, a list of three photos fills pages 0, 1
        // and 2, and later pages stay empty.
        for (int i = 0; i < itemList.size(); i++) {
            mItemList.put(i, itemList.get(i));
        }
        mLayout = layout;
        mScreenWidth = Utils.getScreenWidth(context);
        mRatio = ratio;
        mOnClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CalendarMask mask = mCalendarMasksList.get(position);
        String maskUrl = mask.maskUrl().get(MASK_URL_RESOLUTION);
        // Position 0 looks up "cover" and any other position looks up "page" in the product's size
        // map.
        final PageSizes pageSizes = mCurrentProduct.calendarSizes().get(getProperName(position));
        // Truncated to int. For example, 1080 × 0.55 = 594.0 gives 594.
        int margin = (int) (mScreenWidth * mRatio);

        // Set before the mask and photo are loaded so the view already knows whether a photo
        // belongs on this page.
        holder.mImage.isPhotoAdded = mItemList.get(position) != null;
        holder.mImage.setScale(margin);
        holder.mImage.setMaskImageFromNetwork(maskUrl, pageSizes.maxWidth(), pageSizes.maxHeight());
        holder.mImage.setMaskImageParams(pageSizes.maxWidth(), pageSizes.maxHeight(), false);
        if (mItemList.get(position) != null) {
            Photo photo = mItemList.get(position);
            // An edited version takes precedence. Only the unedited path passes the print size
            // along with the photo.
            if (photo.editedUrl() != null) {
                holder.mImage.showProgress(photo.editedUrl());
                holder.mImage.setEditedPhoto(photo.editedUrl());
            } else {
                holder.mImage.showProgress(photo.url());
                holder.mImage.setPhotoImageNormal(photo, pageSizes.printX(), pageSizes.printY(), true);
            }

            holder.mImage.setPhotoImageParams(
                    pageSizes.minWidth(),
                    pageSizes.minHeight(),
                    pageSizes.marginLeft(),
                    pageSizes.marginTop(), false);

            if (shouldShowWarning(photo, pageSizes)) {
                holder.mWarning.setVisibility(View.VISIBLE);
            } else {
                holder.mWarning.setVisibility(View.GONE);
            }

        } else {
            // Hiding the warning and clearing the image here stops a recycled holder from showing
            // the previous page's photo.
            holder.mWarning.setVisibility(View.GONE);
            holder.mImage.clearImage();
        }

        // The holder's position is re-read when the press happens, but the page sizes are the ones
        // captured at bind time. The handler returns true even when nothing is called, so the
        // press never falls through to a click.
        holder.mImage.setOnLongClickListener(view -> {
                if (mOnLongClickListener != null
                        && mItemList.get(holder.getAdapterPosition()) != null) {
                    mOnLongClickListener.onLongClick(
                            holder.getAdapterPosition(),
                            pageSizes.printX(),
                            pageSizes.printY());
                }
            return true;
        });

        // Unlike the long press, this reports the position captured at bind time.
        holder.mWarning.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(position);
            }
        });

        // The name view is optional, so layouts without it skip the label.
        if (holder.mName != null) {
            holder.mName.setText(mask.name());
        }
    }

    /**
     * Returns false when the photo, the sizes or the photo's dimensions are missing, or when the
     * photo matches brokenPhoto. If the photo is edited and has a state, the edited dimensions are
     * used; otherwise the original ones are. The check itself is delegated to Utils.isLowQuality
     * with the page size and the product's minimum DPI.
     */
    private boolean shouldShowWarning(Photo photo, PageSizes pageSizes) {
        if (photo != null && pageSizes != null && photo.width() != null && photo.height() != null) {
            if (Photo.isTheSamePhoto(photo, brokenPhoto)) return false;

            int width, height;
            if (photo.editedUrl() != null && photo.photoState() != null) {
                width = photo.photoState().editedWidth();
                height = photo.photoState().editedHeight();
            } else {
                width = photo.width();
                height = photo.height();
            }

            return Utils.isLowQuality(width, height,
                    pageSizes.width(), pageSizes.height(),
                    mCurrentProduct.minDPI());
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return mCalendarMasksList.size();
    }

    private String getProperName(int position) {
        String name = PAGE;
        if (position == 0) {
            name = COVER;
        }
        return name;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image) CustomProductView mImage;
        @BindView(R.id.name) @Nullable TextView mName;

        /**
         * Taken from the product view, not bound by annotation, so it has to be read after bind
         * has filled in mImage.
         */
        View mWarning;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mWarning = mImage.getWarning();
        }
    }

    public static double getVerticalTypeRatio() {
        return VERTICAL_TYPE_RATIO;
    }
}
