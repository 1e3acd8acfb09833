/*
 * Builds the rows of a checkout error list by comparing the initial basket snapshot and the
 * current basket against the damaged and removed photos. The constructor flattens everything into
 * items, a list of headers, product rows and photo rows, which RecyclerView reads by position
 * through getItemViewType, onCreateViewHolder and onBindViewHolder. A product counts as fixed once
 * its copy in the current basket holds none of the broken photos. Replace clicks go to the
 * ErrorAdapterInterface together with the item's index in the current basket.
 */
package com.garlaro.solnovo.ui.checkout;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ErrorDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getFirstNotFixedProductPosition when no product row is unfixed, including when
     * there are no product rows at all.
     */
    public static final int NOT_FOUND = -1;
    /**
     * Flat row model in display order, so an index here is also an adapter position.
     */
    private final ArrayList<ListDataModel> items = new ArrayList<>();
    private final ErrorAdapterInterface errorAdapterInterface;
    private final List<BasketItem> updatedBasketItems;
    private final ArrayList<BasketItem> initialBasketItems;
    /**
     * Damaged and removed photos together; onBindViewHolder checks a product's fixed state against
     * this list in both sections.
     */
    private final ArrayList<Photo> allBrokenFiles;

    ErrorDialogAdapter(ErrorAdapterInterface errorAdapterInterface,
                       List<Photo> damagedPhotosList,
                       List<Photo> removedPhotosList,
                       ArrayList<BasketItem> initialBasketItems,
                       List<BasketItem> updatedBasketItems) {
        this.errorAdapterInterface = errorAdapterInterface;
        this.initialBasketItems = initialBasketItems;
        this.updatedBasketItems = updatedBasketItems;

        allBrokenFiles = new ArrayList<>();
        allBrokenFiles.addAll(damagedPhotosList);
        allBrokenFiles.addAll(removedPhotosList);

        // The damaged section is built first, so it appears above the removed one. An empty input
        // list gets neither a header nor any rows.
        if (!damagedPhotosList.isEmpty()) buildDamagesList(damagedPhotosList);
        if (!removedPhotosList.isEmpty()) buildRemovedList(removedPhotosList);
    }

    private void buildDamagesList(List<Photo> damagedPhotosList) {
        items.add(new ListDataModel(ItemType.DAMAGED_HEADER));

        buildList(damagedPhotosList);

        // A size of 1 means only the header was added. This relies on items being empty when the
        // method starts, which holds because the constructor calls it first.
        if (items.size() == 1)
            items.remove(0); // we failed to add items to the list so just remove the header
    }

    private void buildRemovedList(List<Photo> removedPhotosList) {
        items.add(new ListDataModel(ItemType.REMOVED_HEADER));

        // Damaged rows may already be in items, so the size is recorded right after the header is
        // added. Example: with three damaged rows, the header makes the size 4; if buildList adds
        // nothing, the size is still 4 and the header at index 3 is removed.
        int index = items.size();

        buildList(removedPhotosList);

        if (items.size() == index)
            items.remove(index - 1); // we failed to add items to the list so just remove the header

    }

    /**
     * Linear scan for the first ITEM_PRODUCT row whose isFixed, set at construction, is false. The
     * result is a position that RecyclerView can scroll to.
     */
    public int getFirstNotFixedProductPosition() {
        for (int i = 0; i < items.size(); i++) {
            ListDataModel item = items.get(i);
            if (item.itemType == ItemType.ITEM_PRODUCT && !item.isFixed) {
                return i;
            }
        }
        return NOT_FOUND;
    }

    /**
     * For each initial basket item, adds one product row followed by one photo row per matching
     * broken photo. It skips items whose product().legacy() is false and items missing from the
     * current basket. Example: A holds p1 and p2, B holds p3, and the list is p2, p3; the rows
     * become product A, photo p2, product B, photo p3.
     */
    private void buildList(List<Photo> damagedRemovedPhotosList) {
        for (BasketItem initialBasketItem : initialBasketItems) {
            if (!initialBasketItem.product().legacy()) continue;
            if (wasItemRemoved(initialBasketItem)) continue;
            boolean addedFirst = false;
            ArrayList<Photo> photos = getPhotosForProduct(initialBasketItem);
            // The outer loop keeps rows in the broken list's order. The break stops at the first
            // matching item photo, so each broken entry adds at most one row per item.
            for (Photo damagedRemovedPhoto : damagedRemovedPhotosList) {
                for (Photo photo : photos) {
                    if (Photo.isTheSamePhoto(photo, damagedRemovedPhoto)) {
                        if (!addedFirst) {
                            addedFirst = true;
                            // Fixed is checked once per item, against this section's list only.
                            boolean fixed = wasItemFixed(initialBasketItem, damagedRemovedPhotosList);
                            items.add(new ListDataModel(ItemType.ITEM_PRODUCT, initialBasketItem, fixed));
                        }
                        // The row stores the item's own copy of the photo, not the entry from the
                        // broken list.
                        items.add(new ListDataModel(ItemType.ITEM_PHOTO, photo));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Finds the current basket item with the same id and returns true only if none of its photos
     * matches one in the given list. An item absent from the current basket counts as not fixed.
     */
    private boolean wasItemFixed(BasketItem initialBasketItem, List<Photo> damagedRemovedPhotosList) {
        for (BasketItem updatedBasketItem : updatedBasketItems) {
            if (updatedBasketItem.id().equals(initialBasketItem.id())) {
                ArrayList<Photo> photosForProduct = getPhotosForProduct(updatedBasketItem);
                for (Photo damagedRemovedPhoto : damagedRemovedPhotosList) {
                    for (Photo photo : photosForProduct) {
                        if (Photo.isTheSamePhoto(photo, damagedRemovedPhoto)) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True when no current basket item shares the id of the snapshot item.
     */
    private boolean wasItemRemoved(BasketItem initialBasketItem) {
        for (BasketItem updatedBasketItem : updatedBasketItems) {
            if (updatedBasketItem.id().equals(initialBasketItem.id())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Passes the same list to the three Utils helpers so that they fill it, then returns it.
     */
    private ArrayList<Photo> getPhotosForProduct(BasketItem basketItem) {
        ArrayList<Photo> photos = new ArrayList<>();

        Utils.getUniquePhotosFromPhotos(basketItem, photos);
        Utils.getUniquePhotosFromCollage(basketItem, photos);
        Utils.getUniquePhotosFromBook(basketItem, photos);

        return photos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolderItem;
        // viewType is the ItemType ordinal from getItemViewType. Both header types fall through to
        // the shared header layout.
        if (viewType == ItemType.ITEM_PHOTO.ordinal()) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_removed_photo, parent, false);
            viewHolderItem = new ItemViewHolder(v1);

        } else if (viewType == ItemType.ITEM_PRODUCT.ordinal()) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_removed_product, parent, false);
            viewHolderItem = new ProductViewHolder(v1);

        } else {
            View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_removed_header, parent, false);
            viewHolderItem = new HeaderViewHolder(v2);

        }
        return viewHolderItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items.get(position).itemType == ItemType.ITEM_PHOTO) {
            ErrorDialogAdapter.ItemViewHolder holderItem = (ErrorDialogAdapter.ItemViewHolder) holder;

            Photo photo = items.get(position).photo;

            // Holders are reused, so the question mark and placeholder are shown again on every
            // bind. loadPhoto hides them only when the image is ready, so they stay visible if the
            // load fails.
            holderItem.questionMark.setVisibility(View.VISIBLE);
            holderItem.placeholder.setVisibility(View.VISIBLE);

            loadPhoto(holderItem, photo);

            // Uses the filename when it is present, and otherwise the last segment of the url; for
            // example, a url ending in /a/b.jpg shows b.jpg.
            if (photo.filename() != null && !photo.filename().isEmpty()) {
                holderItem.name.setText(photo.filename());
            } else {
                holderItem.name.setText(Uri.parse(photo.url()).getLastPathSegment());
            }
        } else if (items.get(position).itemType == ItemType.DAMAGED_HEADER) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.icon.setImageResource(R.drawable.error_file_damaged);
            viewHolder.text.setText(R.string.error_files_damaged);
        } else if (items.get(position).itemType == ItemType.REMOVED_HEADER) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.icon.setImageResource(R.drawable.error_file_removed);
            viewHolder.text.setText(R.string.error_files_removed);
        } else if (items.get(position).itemType == ItemType.ITEM_PRODUCT) {
            ProductViewHolder viewHolder = (ProductViewHolder) holder;

            BasketItem basketItem = items.get(position).basketItem;

            viewHolder.productName.setText(basketItem.product().name());

            // Recomputed on every bind from the current basket, against damaged and removed photos
            // together.
            boolean wasFixed = wasItemFixed(basketItem, allBrokenFiles);
            // INVISIBLE hides the button but keeps its space, so the row does not shift when the
            // item becomes fixed.
            viewHolder.changePhoto.setVisibility(wasFixed ? View.INVISIBLE : View.VISIBLE);
            viewHolder.changePhoto.setOnClickListener(view -> {
                if (wasFixed) return;
                // The basket position is looked up at click time, and is -1 if the item is no
                // longer in the current basket.
                errorAdapterInterface.getOnReplaceClickListener(basketItem, getPositionInUpdatedBasket(basketItem)).onClick(view);
            });
        }
    }

    /**
     * Index of the current basket item with the same id, or -1 when there is none.
     */
    private int getPositionInUpdatedBasket(BasketItem basketItem) {
        for (int position = 0; position < updatedBasketItems.size(); position++) {
            BasketItem updatedBasketItem = updatedBasketItems.get(position);
            if (updatedBasketItem.id().equals(basketItem.id())) {
                return position;
            }
        }
        return -1;
    }

    private void loadPhoto(ItemViewHolder holderItem, Photo photo) {
        Glide.with(holderItem.photo.getContext())
                .load(photo.url())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model,
                                               Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves Glide's default failure handling in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model,
                                                   Target<GlideDrawable> target, boolean isFromMemoryCache,
                                                   boolean isFirstResource) {
                        holderItem.questionMark.setVisibility(View.INVISIBLE);
                        holderItem.placeholder.setVisibility(View.INVISIBLE);
                        // Returning false lets Glide still set the drawable on the image view.
                        return false;
                    }
                }).into(holderItem.photo);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).itemType.ordinal();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private enum ItemType {DAMAGED_HEADER, REMOVED_HEADER, ITEM_PHOTO, ITEM_PRODUCT}

    /**
     * One row. Headers set only itemType; product rows also set basketItem and isFixed; photo rows
     * also set photo.
     */
    static class ListDataModel {
        BasketItem basketItem;
        boolean isFixed = false;
        Photo photo;
        ItemType itemType;

        public ListDataModel(ItemType itemType, BasketItem basketItem, boolean fixed) {
            this.itemType = itemType;
            this.basketItem = basketItem;
            this.isFixed = fixed;
        }

        public ListDataModel(ItemType itemType, Photo photo) {
            this.itemType = itemType;
            this.photo = photo;
        }

        public ListDataModel(ItemType itemType) {
            this.itemType = itemType;
        }
    }

    /**
     * Implemented by ErrorDialogFragment to supply the listener for a product row's changePhoto
     * button. Position is the item's index in the current basket.
     */
    public interface ErrorAdapterInterface {
        View.OnClickListener getOnReplaceClickListener(BasketItem basketItem, int position);
    }

    /**
     * Row for one broken photo; ButterKnife.bind fills the annotated fields from the row view.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo)
        ImageView photo;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.questionMark)
        View questionMark;
        @BindView(R.id.placeholder)
        View placeholder;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    protected static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.text)
        TextView text;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected static class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.changePhoto)
        Button changePhoto;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
