/*
 * Shows a list of photos, each with a progress bar and a shadow overlay sized by how far
 * processing has reached. One position is current: rows before it show full progress, rows after
 * it show none, and the current row shows mProgress percent. setProgress changes that state and
 * asks for rows to be rebound. onBindViewHolder reloads a thumbnail only when the URL differs,
 * then sets the bar width to the progress share of mImageSizePX and gives the shadow the rest. A
 * separate flag lets callers turn progress changes off and on; the adapter only stores it.
 */
package com.garlaro.solnovo.ui.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.utils.PhotoUtil;

import java.util.ArrayList;

public class CheckOutAdapter extends RecyclerView.Adapter<CheckOutAdapter.CheckOutViewHolder> {

    private final GooglePhotosHelper mGooglePhotosHelper;
    private Context mContext;
    private ArrayList<Photo> mList;
    private int mPosition; // position of currently processing photo
    private int mProgress; // how much progress of currently processing photo

    /**
     * Bar height in pixels, read once from a dimension resource in the constructor.
     */
    private int mProgressHeight;
    private UserSettings mUserSettings;
    /**
     * Side of the square image in pixels; it is unboxed in the width arithmetic, so a null here
     * throws on the first bind.
     */
    private Integer mImageSizePX;
    /**
     * Starts true and is only read back through isProgressChangeEnabled.
     */
    private boolean mProgressChangesEnabled = true;

    public CheckOutAdapter(Context context, ArrayList<Photo> list, Integer imageSizePX, UserSettings userSettings,
            GooglePhotosHelper googlePhotosHelper) {
        mList = list;
        mContext = context;
        mImageSizePX = imageSizePX;
        mPosition = 0;
        mProgress = 0;
        mUserSettings = userSettings;
        mGooglePhotosHelper = googlePhotosHelper;
        mProgressHeight = context.getResources().getDimensionPixelOffset(R.dimen.check_out_photo_model_progress);
    }

    @Override
    public CheckOutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_check_out, parent, false);
        return new CheckOutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CheckOutViewHolder holder, int position) {
        Photo model = mList.get(position);

        // The tag holds the URL last loaded into this ImageView; holders are recycled, so the
        // comparison skips reloading the same photo but reloads when the holder now shows another
        // one.
        String currentTag = (String) holder.mImageModel.getTag();
        String photoUrl = mGooglePhotosHelper.getUrlFromUri(model.thumbnailUrl());
        if (currentTag == null || photoUrl.compareTo(currentTag) != 0) {
            holder.mImageModel.setTag(photoUrl);
            GlideUrl glideUrl = PhotoUtil
                    .createGlideUrl(photoUrl, holder.itemView.getContext(), mUserSettings);
            // Loads the GlideUrl when createGlideUrl returns one, otherwise the plain URL string,
            // caching the transformed result on disk and cropping to fill the view.
            Glide.with(mContext)
                    .load(glideUrl != null ? glideUrl : photoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .centerCrop()
                    .into(holder.mImageModel);
        }

        // Example: with mPosition 3 and mProgress 40, rows 0 to 2 get 100, row 3 gets 40 and rows
        // 4 and up get 0.
        int progress;
        if (position < mPosition) {
            progress = 100; // if position is smaller than current position - show 100% progress
        } else if (position > mPosition) {
            progress = 0; // if position is bigger than current position - show 0% progress
        } else {
            progress = mProgress; // if position is equal current position - show current progress
        }

        // Example: with mImageSizePX 200 and progress 40, the bar is 80 px wide; new layout params
        // are set only when the current size differs, which avoids extra layout requests on
        // rebinds that change nothing.
        int width = calculateProgress(progress);
        if (holder.mProgressModel.getWidth() != width ||
                holder.mProgressModel.getHeight() != mProgressHeight) {
            holder.mProgressModel.setLayoutParams(
                    new LinearLayout.LayoutParams(calculateProgress(progress), mProgressHeight));
        }

        // The shadow covers the part the bar does not: 200 - 80 = 120 px wide, at the image's full
        // height.
        width = mImageSizePX - width;
        if (holder.mShadowModel.getWidth() != width ||
                holder.mShadowModel.getHeight() != mImageSizePX) {
            holder.mShadowModel.setLayoutParams(
                    new RelativeLayout.LayoutParams(width, mImageSizePX));
        }

        // Forces the image to a mImageSizePX square so the bar and shadow widths line up with it.
        if (holder.mImageModel.getWidth() != mImageSizePX ||
                holder.mImageModel.getHeight() != mImageSizePX) {
            holder.mImageModel.setLayoutParams(
                    new RelativeLayout.LayoutParams(mImageSizePX, mImageSizePX));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Moving forward refreshes every row from the old position through the new one so finished
     * rows show 100%; a smaller position refreshes every row from the new position through the old
     * one and lets mPosition move back.
     */
    void setProgress(int position, int progress) {
        // Rows are rebound on a later layout pass, so they read mProgress and mPosition as they
        // stand after this method returns.
        mProgress = progress;
        if (mPosition == position) {
            notifyItemChanged(position);
        } else {
            // Example: from mPosition 2, setProgress(5, 10) notifies rows 2 to 5; rows 2 to 4 then
            // draw at 100 and row 5 at 10.
            for (int i = Math.min(mPosition, position); i <= Math.max(mPosition, position); ++i) {
                notifyItemChanged(i);
            }
            mPosition = position;
        }
    }

    /**
     * The cast truncates toward zero: 33 percent of 200 px is 66.0 and gives 66, and 1 percent of
     * 50 px is 0.5 and gives 0.
     */
    private int calculateProgress(double progress) {
        return (int) (progress * mImageSizePX / 100.0);
    }

    void disableProgressChanges() {
        mProgressChangesEnabled = false;
    }

    void enableProgressChanges() {
        mProgressChangesEnabled = true;
    }

    boolean isProgressChangeEnabled() {
        return mProgressChangesEnabled;
    }

    /**
     * Holds the image, bar and shadow views of one row; ButterKnife fills the three fields in the
     * constructor from the item layout.
     */
    static class CheckOutViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_out_image_model)
        ImageView mImageModel;
        @BindView(R.id.check_out_progress_model)
        View mProgressModel;
        @BindView(R.id.check_out_shadow_model)
        View mShadowModel;

        CheckOutViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
