/*
 * Shows a product's photos in a grid, with one extra cell at the end that clears the selection
 * when tapped. Photo cells (view type 1) are created and bound by BaseProductPhotoAdapter, while
 * the last cell (type 2) inflates its own layout and ButtonViewHolder. Photos arrive through
 * setData, which keeps the caller's list object. swapPhoto replaces a matching photo in place and
 * marks it selected.
 */
package com.garlaro.solnovo.ui.photo_storage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.base.BaseProductPhotoAdapter;
import com.garlaro.solnovo.ui.photos.IClickListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class StorageAdapter extends BaseProductPhotoAdapter {

    /**
     * View type of the trailing clear-selection cell; photo cells use type 1.
     */
    private static final int TYPE_BUTTON = 2;
    /**
     * The same list object passed to setData, so the fragment's own edits to its list show here
     * too.
     */
    private List<Photo> mPhotos;

    /**
     * The two flags reach the base constructor in the opposite order to this constructor's
     * parameters: printHorizontal first, then isVariableProductSize.
     */
    StorageAdapter(Product product, IClickListener listener, boolean isVariableProductSize, boolean printHorizontal, UserSettings userSettings) {
        super(product, listener, printHorizontal, isVariableProductSize, userSettings);
    }

    public void setData(ArrayList<Photo> photos) {
        mPhotos = photos;
        notifyDataSetChanged();
    }

    @Override
    public Photo getItem(int index) {
        // Only valid for photo positions; the button's position equals mPhotos.size(), so passing
        // it throws IndexOutOfBoundsException.
        return mPhotos.get(index);
    }

    @Override
    public List<Photo> getUnselectedPhotos() {
        return null;
    }

    @Override
    public void setSelected(LinkedHashSet<Photo> photos) {
    }

    @Override
    public void swapPhoto(Photo photoToChange) {
        // Linear search that stops at the first photo Photo.isTheSamePhoto matches; if nothing
        // matches, no change or notification happens.
        for (int i = 0; i < mPhotos.size(); i++) {
            Photo photo = mPhotos.get(i);
            if (Photo.isTheSamePhoto(photo, photoToChange)){
                mPhotos.set(i, photoToChange);
                // Base-class overload that marks the replaced photo as selected before its cell is
                // redrawn.
                setSelected(i, true);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the button: 4 photos give 5 items, photos at positions 0–3 and the
        // button at 4; with no list set, only the button is shown.
        return mPhotos == null ? 1 : mPhotos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the button, whatever the photo count.
        return position == getItemCount() - 1 ? TYPE_BUTTON : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_clear, parent, false);
            return new ButtonViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            super.onBindViewHolder(holder, position);
        } else {
            // The button cell has nothing to bind beyond tagging its view with its holder.
            holder.itemView.setTag(holder);
        }
    }

    @Override
    public boolean isIndexSelectable(int index) {
        //can't select button
        return getItemViewType(index) == 1;
    }


    /**
     * Holder for the trailing cell; a tap logs a "deselect_photo" event and clears the whole
     * selection.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ButtonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // The count is read before clearSelected, so the event records how many photos the tap
            // deselected.
            bundle.putInt("quantity", getSelectedCount());
            Analytics.logEvent("deselect_photo", bundle, Analytics.Types.FIREBASE);
            clearSelected();
        }
    }
}
