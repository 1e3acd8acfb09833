/*
 * RecyclerView adapter with two row kinds: a photo row for each entry of the shared list and one
 * trailing add-more button. Binding a photo row sizes its image to the print's proportions, loads
 * the edited or original picture with Glide, and marks rows that are broken or below the product's
 * minimum DPI. Clicks re-read the holder's current position, change or flag entries by writing
 * immutable model copies back into the list, redraw that row and report to the listener.
 * removeItem and swapItems let the screen apply outcomes from outside.
 */
package com.garlaro.solnovo.ui.shop.product.photocopy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.databinding.ItemPhotoCopyButtonBinding;
import com.garlaro.solnovo.databinding.ItemPhotoCopyEditBinding;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.ResizeRepository;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.List;

/**
 * Rows of the prints editor: one per photo with its copy count, edit and remove controls, and a
 * last row to add more photos. The list is shared with the screen, so count changes and removals
 * made here are what the screen saves. Removing a row (or going below one copy) first shows an
 * undo bar; the screen's presenter finishes the removal when it isn't undone.
 */
class PhotoCopyEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: any position inside the list is a photo, and the one past its end is the
     * add-more button.
     */
    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_ADD_MORE = 2;

    private final Product mProduct;
    private final List<PhotoCopyModel> mList;
    private final AdapterListener mListener;
    private final boolean mIsRetroPrint;
    /**
     * A photo that matches this one under Photo.isTheSamePhoto is treated as broken: its edit
     * controls are blocked and a warning shows.
     */
    private final Photo mBrokenPhoto;
    private final ResizeRepository mResizeRepository;
    private final GooglePhotosHelper mGooglePhotosHelper;

    PhotoCopyEditAdapter(Product product, List<PhotoCopyModel> list, AdapterListener listener, boolean isRetroPrint,
                         Photo brokenPhoto, ResizeRepository resizeRepository, GooglePhotosHelper googlePhotosHelper) {
        mProduct = product;
        mList = list;
        mListener = listener;
        mIsRetroPrint = isRetroPrint;
        mBrokenPhoto = brokenPhoto;
        mResizeRepository = resizeRepository;
        mGooglePhotosHelper = googlePhotosHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with three photos, positions 0 to 2 are photos and position 3 is the
        // button.
        return position < mList.size() ? TYPE_PHOTO : TYPE_ADD_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ADD_MORE) {
            return new ButtonViewHolder(ItemPhotoCopyButtonBinding.inflate(inflater, parent, false));
        }
        return new PhotoViewHolder(ItemPhotoCopyEditBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ButtonViewHolder) {
            ((ButtonViewHolder) holder).binding.addMore.setOnClickListener(v -> mListener.onAddMoreClick());
            return;
        }
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        PhotoCopyModel model = mList.get(position);
        Photo photo = model.photo();
        boolean broken = Photo.isTheSamePhoto(photo, mBrokenPhoto);

        // Every visibility is set both ways because holders are recycled across rows in different
        // states.
        photoHolder.binding.amount.setText(String.valueOf(photo.count()));
        photoHolder.binding.groupRetro.setVisibility(mIsRetroPrint ? View.VISIBLE : View.GONE);
        // The undo controls show only while the row's removal is pending.
        photoHolder.binding.groupRemoveStop.setVisibility(model.isButtonVisible() ? View.VISIBLE : View.GONE);
        photoHolder.binding.blockEditOverlay.setVisibility(broken ? View.VISIBLE : View.GONE);
        // The warning shows in either case, and the broken-photo text wins when both apply.
        photoHolder.binding.warning.setVisibility(broken || isLowQuality(model) ? View.VISIBLE : View.GONE);
        photoHolder.binding.warning.setText(broken ? R.string.photo_copy_broken_photo : R.string.basket_low_image_quality);

        setImageSize(photoHolder, model);
        loadPhoto(photoHolder, photo);

        // Positions are read at click time, not captured at bind, because rows shift after
        // removals; the helpers ignore NO_POSITION.
        photoHolder.binding.increaseAmount.setOnClickListener(v -> changeCount(photoHolder.getAdapterPosition(), 1));
        photoHolder.binding.decreaseAmount.setOnClickListener(v -> changeCount(photoHolder.getAdapterPosition(), -1));
        photoHolder.binding.removeItem.setOnClickListener(v -> startRemoving(photoHolder.getAdapterPosition()));
        photoHolder.binding.stopRemovingItem.setOnClickListener(v -> stopRemoving(photoHolder.getAdapterPosition()));
        View.OnClickListener editListener = v -> {
            int adapterPosition = photoHolder.getAdapterPosition();
            // Edit and crop share this listener, which does nothing for a broken photo or for a
            // row no longer in the adapter.
            if (adapterPosition != RecyclerView.NO_POSITION && !broken) {
                mListener.onEditClick(mList.get(adapterPosition));
            }
        };
        photoHolder.binding.edit.setOnClickListener(editListener);
        photoHolder.binding.crop.setOnClickListener(editListener);
    }

    /**
     * The photo is shown in the print's proportions, across the row's width.
     */
    private void setImageSize(PhotoViewHolder holder, PhotoCopyModel model) {
        // The width is a third of the screen, e.g. 1080 px gives 360.
        int width = holder.itemView.getResources().getDisplayMetrics().widthPixels / 3;
        ViewGroup.LayoutParams params = holder.binding.photoCopyImage.getLayoutParams();
        params.width = width;
        // The height follows the print's ratio: a 10 by 15 print at 360 wide gives 360 * 15 / 10 =
        // 540, and a zero print width falls back to a square.
        params.height = model.width() > 0 ? (int) (width * model.height() / model.width()) : width;
        holder.binding.photoCopyImage.setLayoutParams(params);
    }

    private void loadPhoto(PhotoViewHolder holder, Photo photo) {
        holder.binding.progress.setVisibility(View.VISIBLE);
        // An edited photo loads from its edited URL; otherwise the helper turns the thumbnail URI
        // into a loadable URL.
        String url = photo.editedUrl() != null ? photo.editedUrl() : mGooglePhotosHelper.getUrlFromUri(photo.thumbnailUrl());
        // Edited images bypass the disk cache, while others keep the transformed result there.
        Glide.with(holder.itemView.getContext())
                .load(url)
                .diskCacheStrategy(photo.editedUrl() != null ? DiskCacheStrategy.NONE : DiskCacheStrategy.RESULT)
                .centerCrop()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks lets Glide carry on with its own
                        // handling; the listener only hides the spinner.
                        holder.binding.progress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        holder.binding.progress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.binding.photoCopyImage);
    }

    /**
     * An edited photo is judged by its crop, others by the whole photo, against the print size.
     */
    private boolean isLowQuality(PhotoCopyModel model) {
        Photo photo = model.photo();
        // A product without a minimum DPI never counts as low quality.
        if (mProduct.minDPI() == null) {
            return false;
        }
        if (photo.photoState() != null) {
            return Utils.isLowQuality(photo.photoState().editedWidth(), photo.photoState().editedHeight(),
                    model.width(), model.height(), mProduct.minDPI());
        }
        return Utils.isLowQuality(photo.width(), photo.height(), model.width(), model.height(), mProduct.minDPI());
    }

    private void changeCount(int position, int change) {
        // Guards against a stale click, where the row was removed or is not laid out yet.
        if (position == RecyclerView.NO_POSITION || position >= mList.size()) {
            return;
        }
        PhotoCopyModel model = mList.get(position);
        int count = model.photo().count() + change;
        // Going below one copy never stores zero: from 1, a minus click gives 0, which turns into
        // a pending removal instead.
        if (count < 1) {
            startRemoving(position);
            return;
        }
        // The model is replaced, not mutated: the new model wraps a photo copy with the new count.
        mList.set(position, PhotoCopyModel.create(Photo.create(model.photo(), count), model));
        notifyItemChanged(position);
        // The listener only learns the direction of the change, not the new count.
        if (change > 0) {
            mListener.increaseQuantity();
        } else {
            mListener.decreaseQuantity();
        }
    }

    private void startRemoving(int position) {
        // A row whose removal is already pending is skipped, so the listener is not told twice
        // about the same removal.
        if (position == RecyclerView.NO_POSITION || position >= mList.size() || mList.get(position).isButtonVisible()) {
            return;
        }
        PhotoCopyModel removing = PhotoCopyModel.create(mList.get(position), true);
        mList.set(position, removing);
        notifyItemChanged(position);
        // The listener gets the flagged copy that is now in the list, so a later removeItem with
        // it matches through indexOf.
        mListener.startItemRemoving(removing);
    }

    private void stopRemoving(int position) {
        if (position == RecyclerView.NO_POSITION || position >= mList.size()) {
            return;
        }
        // Clearing the flag brings back the row's normal controls.
        mList.set(position, PhotoCopyModel.create(mList.get(position), false));
        notifyItemChanged(position);
        mListener.stopItemRemoving();
    }

    void removeItem(PhotoCopyModel photoCopyModel) {
        // Matched by equals; an item that is not found, for example one already removed, is
        // ignored.
        int position = mList.indexOf(photoCopyModel);
        if (position != -1) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Replaces the entry at an index the caller supplies and redraws just that row.
     */
    void swapItems(int position, PhotoCopyModel photoCopyModel) {
        mList.set(position, photoCopyModel);
        notifyItemChanged(position);
    }

    PhotoCopyModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        // One more than the list, for the trailing add-more row.
        return mList.size() + 1;
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ItemPhotoCopyEditBinding binding;

        PhotoViewHolder(ItemPhotoCopyEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        final ItemPhotoCopyButtonBinding binding;

        ButtonViewHolder(ItemPhotoCopyButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
