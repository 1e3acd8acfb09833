/*
 * Shows one album's photos in a recycler list, with an optional select-all switch row first and an
 * optional progress row last. Rows are stored in mData as AdapterData entries of type 1 for photos
 * or TYPE_SWITCH for the switch. The progress row is not stored: getItemCount adds it when
 * mProgressVisible is set, and getItemViewType reports any position past mData as
 * TYPE_PROGRESS_BAR. The base adapter keeps selection by position, this class maps those positions
 * back to photos, and the switch row is re-notified whenever selection changes so its checked
 * state follows.
 */
package com.garlaro.solnovo.ui.photos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.base.BaseProductPhotoAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class OpenedAlbumAdapter extends BaseProductPhotoAdapter {

    public static final int TYPE_PROGRESS_BAR = 2;
    public static final int TYPE_SWITCH = 3;

    /**
     * Holds only switch and photo rows, so positions in it equal adapter positions; the progress
     * row, when shown, sits just past its end.
     */
    private final List<AdapterData> mData = new ArrayList<>();
    /**
     * Starts true, so a new adapter shows a progress row until setProgressBarVisibility(false);
     * the six-argument constructor sets it directly instead.
     */
    private boolean mProgressVisible = true;
    /**
     * True only while selectAllPhotos runs, including during the single listener call it makes;
     * read through isLoggingDeactivated.
     */
    private boolean mLoggingDeactivated = false;

    public OpenedAlbumAdapter(Product product, IClickListener listener, boolean txtOnStart, boolean multiple, UserSettings userSettings) {
        super(product, listener, multiple, txtOnStart, userSettings);
    }

    public OpenedAlbumAdapter(Product product, IClickListener listener, boolean txtOnStart, boolean showProgress, boolean multiple, UserSettings userSettings) {
        super(product, listener, multiple, txtOnStart, userSettings);
        mProgressVisible = showProgress;
    }

    public void notifySwitchSelection() {
        // Every position is checked, the progress row included. At most one switch row exists, at
        // position 0, because a rebuild drops old switch rows and adds at most one at the front.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == TYPE_SWITCH) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public boolean toggleSelected(int position) {
        // notifyItemChanged only schedules a rebind, so the switch reads the selection after the
        // base toggle has changed it.
        notifySwitchSelection();
        return super.toggleSelected(position);
    }

    public void clearPhotos() {
        // This also removes the switch row; only a later addPhotos with showSwitch true brings it
        // back.
        mData.clear();
        notifyDataSetChanged();
    }

    public void addPhotos(List<Photo> photos, boolean showSwitch) {
        // A null list leaves the adapter unchanged and sends no notification. An empty list still
        // rebuilds, which can add or drop the switch row.
        if (photos == null) {
            return;
        }

        recreateListDataWithAddedPhotos(photos, showSwitch);
        notifyDataSetChanged();
    }

    private void recreateListDataWithAddedPhotos(List<Photo> photos, boolean withSwitch) {
        // The copy lets mData be cleared and then refilled in this order: the new switch if asked,
        // the old photo rows in their old order, then the new photos. For example, old [switch, A,
        // B] with new [C] and withSwitch false gives [A, B, C].
        final List<AdapterData> oldData = new ArrayList<>(mData);
        mData.clear();
        if (withSwitch)
            mData.add(new AdapterData(TYPE_SWITCH));
        final int size = photos.size();
        for (int i = 0; i < oldData.size(); i++) {
            // Only photo rows are kept, so an old switch row is dropped here and the switch never
            // appears twice.
            if (oldData.get(i).type == 1) {
                mData.add(oldData.get(i));
            }
        }
        // New photos are appended without matching them against existing rows, so a photo that is
        // passed again gets a second row.
        for (int i = 0; i < size; i++) {

            final Photo photo = photos.get(i);
            mData.add(new AdapterData(photo));
        }
    }

    @Override
    public void swapPhoto(Photo photo) {

        // Replaces the first row whose photo matches by Photo.isTheSamePhoto and keeps it
        // selected. If no row matches, nothing changes and no notification is sent.
        final int size = mData.size();
        for (int i = 0; i < size; i++) {
            if (Photo.isTheSamePhoto(mData.get(i).photo, photo)) {
                mData.set(i, new AdapterData(photo));
                setSelected(i, true); // make sure we didn't change selection in UI
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void setSelected(LinkedHashSet<Photo> selectedPhotos) {
        // An empty set does nothing, and this method only adds selections; it never clears any.
        if (!selectedPhotos.isEmpty()) {
            LinkedHashSet<Photo> selectedPhotosPassedFromOtherAlbums = new LinkedHashSet<>(selectedPhotos.size());
            selectedPhotosPassedFromOtherAlbums.addAll(selectedPhotos); //copy to new collection (not to affect dataset)
            // Each selected photo replaces only the first matching row, so that row now holds the
            // instance from the set and getSelectedPhotos returns that object. A photo with no row
            // in this album is skipped.
            for (Photo selectedPhoto : selectedPhotosPassedFromOtherAlbums) {
                final int size = mData.size();

                itemsForeach:
                for (int i = 0; i < size; i++) {

                    AdapterData adapterData = mData.get(i);
                    if (adapterData.photo != null && Photo.isTheSamePhoto(selectedPhoto, adapterData.photo)) {
                        mData.set(i, new AdapterData(selectedPhoto));
                        setSelected(i, true);

                        // The label names the inner loop, so this ends the search for the current
                        // photo and moves on to the next one.
                        break itemsForeach;
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        // Photo rows (type 1) use the base adapter's holder; the progress row and the switch row
        // are inflated here from their own layouts.
        switch (viewType) {
            case 1: {
                holder = super.onCreateViewHolder(parent, viewType);
                break;
            }
            case TYPE_PROGRESS_BAR: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
                holder = new ProgressViewHolder(view);
                break;
            }
            case TYPE_SWITCH: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_album_switch, parent, false);
                holder = new SwitchViewHolder(view);
                break;
            }
        }
        return holder;
    }

    private boolean areAllAlbumPhotosSelected() {
        // Compares counts only: for example, 5 photo rows and 5 selected gives true.
        return getPhotoCount() == getSelectedCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        switch (holder.getItemViewType()) {
            case 1: {
                super.onBindViewHolder(holder, position);
                break;
            }
            case TYPE_SWITCH: {
                SwitchViewHolder switchHolder = (SwitchViewHolder)holder;
                switchHolder.mTitle.setText(R.string.photos_open_album_select_all);
                // The listener is removed before the checked state is set, so setting the state
                // while binding does not trigger selectAllPhotos; a new listener is attached
                // afterwards.
                switchHolder.mSelectSwitch.setOnCheckedChangeListener(null);
                switchHolder.mSelectSwitch.setCheckedImmediately(areAllAlbumPhotosSelected());

                switchHolder.mSelectSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, final boolean checked) {
                        // On success an analytics event is logged, with its name chosen by
                        // checked. On failure the switch is forced back to unchecked with its
                        // listener detached, so the reset does not call selectAllPhotos again, and
                        // then the same listener is reattached.
                        boolean success = selectAllPhotos(checked);
                        if (success ) {
                            Bundle bundle = new Bundle();
                            bundle.putString("source", "phone_album");
                            // The count is every photo row in the album, not only the rows this
                            // change affected.
                            bundle.putInt("count", getPhotoCount());
                            if (checked) {
                                Analytics.logEvent("select_prints_photo_group", bundle, Analytics.Types.FIREBASE);
                            } else {
                                Analytics.logEvent("deselect_prints_photo_group", bundle, Analytics.Types.FIREBASE);
                            }
                        } else {
                            button.setOnCheckedChangeListener(null);
                            button.setChecked(false);
                            button.setOnCheckedChangeListener(this);
                        }

                    }
                });
                break;
            }

        }
    }

    private boolean selectAllPhotos(boolean select) {
        // Each photo row whose state differs from select is changed through setSelectedNoListener,
        // and the selection listener fires only once at the end. selected becomes false if any row
        // does not take the new state; when no row needs changing, the result is true. For
        // example, with 3 photos, 1 of them selected, and select true, two rows are changed and
        // the result is true if both stick.
        mLoggingDeactivated = true;
        boolean selected = true;
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == 1) {
                if (select != isIndexSelected(i)) {
                    setSelectedNoListener(i, select);
                    selected = selected && isIndexSelected(i) == select;
                }
            }
        }
        fireSelectionListener();
        mLoggingDeactivated = false;
        return selected;

    }

    @Override
    public void fireSelectionListener() {
        // The switch refresh is scheduled before the base adapter informs its listener.
        notifySwitchSelection();
        super.fireSelectionListener();
    }

    @Override
    public Photo getItem(final int position) {
        // Returns null for the switch and progress rows. The selectable check must come first,
        // because the progress position lies past the end of mData.
        if(isIndexSelectable(position)){
            return mData.get(position).photo;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The extra position is the progress row.
        return mProgressVisible ? mData.size() + 1 : mData.size();
    }

    public int getPhotoCount() {
        int count = 0;
        for (int i = 0; i < mData.size(); i++) {
            // Switch rows hold no photo, so only photo rows are counted.
            if (mData.get(i).photo != null) {
                ++count;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past mData can only be the progress row; type 1 marks a photo row.
        return position < mData.size() ? mData.get(position).type : TYPE_PROGRESS_BAR;
    }

    @Override
    public boolean isIndexSelectable(int position) {
        return getItemViewType(position) == 1;
    }

    public void setProgressBarVisibility(boolean visible) {
        if (mProgressVisible == visible) {
            return;
        }
        mProgressVisible = visible;
        notifyDataSetChanged();
    }

    @Override
    public List<Photo> getSelectedPhotos() {
        // Indices of -1 are skipped. Every other index is used directly as an mData position, so
        // it must point at a photo row.
        final Integer[] selectedIndices = getSelectedIndices();
        final List<Photo> selectedPhotos = new ArrayList<>();

        for (Integer selectedIndice : selectedIndices) {
            if(selectedIndice != -1 ){
                selectedPhotos.add(mData.get(selectedIndice).photo);
            }
        }

        return selectedPhotos;
    }

    @Override
    public List<Photo> getUnselectedPhotos() {
        // contains on the list view of the Integer array compares boxed values with equals. For
        // example, rows [switch, A, B, C] with selected {2} give [A, C].
        final List<Integer> selectedIndices = Arrays.asList(getSelectedIndices());
        final List<Photo> unselectedPhotos = new ArrayList<>();

        for (int i = 0; i < mData.size(); i++) {
            if(!selectedIndices.contains(i) && mData.get(i) != null && mData.get(i).photo != null) {
                unselectedPhotos.add(mData.get(i).photo);
            }
        }

        return unselectedPhotos;
    }

    /**
     * The type-only constructor is for non-photo rows, whose photo stays null; the photo
     * constructor always sets type 1.
     */
    private static class AdapterData{
        int type;
        Photo photo;

        AdapterData(int type) {
            this.type = type;
        }

        AdapterData(Photo photo) {
            this.type = 1;
            this.photo = photo;
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound by ButterKnife in the constructor, when the holder is created.
         */
        @BindView(R.id.item_progress_bar) ProgressBar mProgressBar;

        public ProgressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class SwitchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.selectSwitch) SwitchButton mSelectSwitch;
        @BindView(R.id.title) TextView mTitle;

        public SwitchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lets selection callbacks tell a bulk select-all change apart from a single toggle.
     */
    public boolean isLoggingDeactivated() {
        return mLoggingDeactivated;
    }
}
