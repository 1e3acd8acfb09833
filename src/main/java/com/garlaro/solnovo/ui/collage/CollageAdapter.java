/*
 * Feeds a RecyclerView with square thumbnail cells for a list of photos, one cell per list entry.
 * onCreateViewHolder inflates the item layout and binds its image view with ButterKnife.
 * onBindViewHolder then sizes that image to the pixel size given at construction, loads the
 * photo's thumbnail with Glide, and tags the cell's root view with its Photo.
 */
package com.garlaro.solnovo.ui.collage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Photo;

import java.util.List;

class CollageAdapter extends RecyclerView.Adapter<CollageAdapter.ViewHolder>
{
    static final int IMAGE_VIEW_ID = R.id.collage_item;

    /**
     * Stored as passed in, not copied, and read directly by getItemCount and onBindViewHolder, so
     * the caller's later changes show once the adapter is notified.
     */
    private final List<Photo> mPhotoList;

    /**
     * Used as both width and height; it is unboxed when the layout params are built, so a null
     * here fails only at bind time.
     */
    private final Integer mImageSizeInPx;

    CollageAdapter(final List<Photo> photoList, final Integer imageSizeInPx)
    {
        mPhotoList = photoList;
        mImageSizeInPx = imageSizeInPx;
    }

    @NonNull
    @Override
    public CollageAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CollageAdapter.ViewHolder holder, final int position)
    {
        Photo photo = mPhotoList.get(position);

        // Applied on every bind, so a recycled holder always gets the current size; for example,
        // 240 gives a 240x240 px image.
        holder.mImage.setLayoutParams(new RelativeLayout.LayoutParams(mImageSizeInPx, mImageSizeInPx));

        // Keeps disk caching of all image versions and leaves memory caching on; dontAnimate stops
        // a fade each time a recycled cell reloads, and centerCrop fills the square by cropping
        // overflow.
        Glide.with(holder.mImage.getContext())
                .load(photo.thumbnailUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .dontAnimate()
                .centerCrop()
                .into(holder.mImage);

        // Lets code holding only the cell view get its Photo back without looking up the adapter
        // position.
        holder.itemView.setTag(photo);
    }

    @Override
    public int getItemCount()
    {
        return mPhotoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * IMAGE_VIEW_ID is a compile-time constant, which is what allows it inside the annotation.
         */
        @BindView(IMAGE_VIEW_ID) ImageView mImage;

        public ViewHolder(@NonNull final View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
