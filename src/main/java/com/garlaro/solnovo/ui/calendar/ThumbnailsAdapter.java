/*
 * Shows photo thumbnails as fixed-size squares loaded through Glide, with a progress spinner that
 * stays up until the load either succeeds or fails. Positions found in the selected list get a
 * mask overlay and a check mark. Each item view is tagged with its Photo, so code that holds the
 * view can get the photo back.
 */
package com.garlaro.solnovo.ui.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Photo;

import java.util.List;

public class ThumbnailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Photo> mPhotoList;
    /**
     * Holds adapter positions, not photos, so the selection is checked by index on every bind.
     */
    private final List<Integer> mPhotoUsedList;
    /**
     * Side length in pixels that is applied to both the image and the mask of every item.
     */
    protected Integer mImageSizeInPx;

    public ThumbnailsAdapter(List<Photo> itemList, List<Integer> selectedItems, Integer imageSizeInPx) {
        mPhotoList = itemList;
        mImageSizeInPx = imageSizeInPx;
        mPhotoUsedList = selectedItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_calendar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final Photo item = mPhotoList.get(position);
        final ViewHolder holder = (ViewHolder) viewHolder;
        // RelativeLayout params are created again on every bind so both views are always square at
        // the current size.
        holder.mImage.setLayoutParams(new RelativeLayout.LayoutParams(mImageSizeInPx, mImageSizeInPx));
        holder.mMask.setLayoutParams(new RelativeLayout.LayoutParams(mImageSizeInPx, mImageSizeInPx));
        holder.mProgress.setVisibility(View.VISIBLE);
        // Cancels any load still pending for this recycled view, so an older thumbnail cannot
        // arrive after the new one.
        Glide.clear(holder.mImage);
        Glide
                .with(holder.mImage.getContext())
                .load(item.thumbnailUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL) // cache both original & resized image
                .skipMemoryCache(false)
                .dontAnimate()
                .centerCrop()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        holder.mProgress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        holder.mProgress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.mImage);

        // The int position is autoboxed and compared with equals, and the list is scanned on each
        // bind.
        if (mPhotoUsedList.contains(position)) {
            holder.mMask.setVisibility(View.VISIBLE);
            holder.mCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.mMask.setVisibility(View.GONE);
            holder.mCheckBox.setVisibility(View.GONE);
        }

        // Tagging is done last, on the root item view rather than on the image.
        holder.itemView.setTag(item);
    }



    @Override
    public int getItemCount() {
        return mPhotoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox) ImageView mCheckBox;
        @BindView(R.id.image) ImageView mImage;
        @BindView(R.id.progress) ProgressBar mProgress;
        @BindView(R.id.mask) ImageView mMask;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
