/*
 * Turns a photo list into one flat row list where a date header row comes before each run of
 * photos sharing the same day, month and year, and shows it through the drag-select support
 * inherited from BaseProductPhotoAdapter. Every row occupies a selection index, headers included,
 * but only type-1 rows carry a photo. A header's switch selects or clears every photo row below it
 * up to the next header. Any selection change from the base class re-binds all headers so each
 * switch shows whether its group is fully selected. Grouping depends on input order: same-day
 * photos that are not adjacent get separate headers.
 */
package com.garlaro.solnovo.ui.photos.local;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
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
import com.garlaro.solnovo.ui.photos.IClickListener;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.List;

class TimelineAdapter extends BaseProductPhotoAdapter {

    /**
     * Photo rows use view type 1, the value passed to the base adapter when creating their
     * holders.
     */
    static final int TYPE_HEADER = 2;

    private final String[] mMonthNames;
    private final String mLanguage;
    private List<AdapterData> mData;
    /**
     * True only while selectImagesBelow is changing a whole group; read through
     * isLoggingDeactivated during that window.
     */
    private boolean mLoggingDeactivated = false;
    /**
     * Holds the caller's listener; the base class instead gets the wrapper installed in the
     * constructor, which forwards to this one.
     */
    private CustomDragSelectRecyclerViewAdapter.SelectionListener mSelectionListener;

    TimelineAdapter(Context context, List<Photo> photos, IClickListener listener, Product product,
                    boolean editMode, boolean showMenu, String lang, UserSettings userSettings) {
        super(product, listener, showMenu, editMode, userSettings);
        // Indexed by Calendar.MONTH, which runs 0 to 11, so the array needs at least twelve
        // entries.
        this.mMonthNames = context.getResources().getStringArray(R.array.photos_timeline_months);
        this.mLanguage = lang;
        setData(photos);
        super.setSelectionListener(new CustomDragSelectRecyclerViewAdapter.SelectionListener() {
            @Override
            public void onDragSelectionChanged(int count) {
                // Forwards the count first, then refreshes every header's switch, since one drag
                // can change several groups.
                if (mSelectionListener != null)
                    mSelectionListener.onDragSelectionChanged(count);
                notifyHeadersSelection();
            }
        });
    }

    @Override
    public void swapPhoto(Photo photo) {
        // Matches rows by comparing URLs and stops at the first match. That row gets the new photo
        // object, is marked selected and is re-bound.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).type == 1 && mData.get(i).photo.url().compareTo(photo.url()) == 0) {
                mData.get(i).photo = photo;
                setSelected(i, true);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Example: photos whose titles come out as A, A, B give rows [header A, photo, photo, header
     * B, photo] at indices 0 to 4. Header titles are built as day, month name and year, with a
     * period after the day when the language is "cs".
     */
    private void setData(List<Photo> photos) {
        mData = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        String lastTitle = null;

        for (Photo photo : photos) {
            // Uses the default time zone and locale, so the day a photo falls on follows the
            // device settings.
            Calendar date = GregorianCalendar.getInstance();
            date.setTimeInMillis(photo.dateModified());
            stringBuilder.append(date.get(Calendar.DAY_OF_MONTH));
            if (mLanguage.equals("cs")) stringBuilder.append(".");
            stringBuilder.append(" ");
            stringBuilder.append(mMonthNames[date.get(Calendar.MONTH)]);
            stringBuilder.append(" ");
            stringBuilder.append(date.get(Calendar.YEAR));
            String currTitle = stringBuilder.toString();
            if (lastTitle == null || !lastTitle.equals(currTitle)) {
                mData.add(new AdapterData(currTitle));
                lastTitle = currTitle;
            }
            mData.add(new AdapterData(photo));
            // Clearing the builder keeps each title from carrying over the text of the one before
            // it.
            stringBuilder.setLength(0);
        }
    }

    @Override
    public void setSelected(LinkedHashSet<Photo> photos) {
        if (photos.isEmpty())
            return;
        for (Photo photo : photos)
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).type == 1 && mData.get(i).photo.url().compareTo(photo.url()) == 0) {
                    mData.get(i).photo = photo;
                    setSelected(i, true);
                    break;
                }
            }
    }

    @Override
    public void setSelectionListener(CustomDragSelectRecyclerViewAdapter.SelectionListener selectionListener) {
        mSelectionListener = selectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_HEADER:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                viewHolder = new TitleViewHolder(inflater.inflate(R.layout.item_timeline_title, parent, false));
                break;
            default:
                // Every type other than a header gets the base photo holder.
                viewHolder = super.onCreateViewHolder(parent, 1);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterData adapterData = mData.get(position);
        switch (holder.getItemViewType()) {
            case 1:
                super.onBindViewHolder(holder, position);
                break;

            case TYPE_HEADER:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.mTitle.setText(adapterData.title);
                // The listener is removed before the switch is set so that a recycled switch does
                // not fire the previous row's listener and change another group.
                titleViewHolder.mSelectSwitch.setOnCheckedChangeListener(null);
                titleViewHolder.mSelectSwitch.setCheckedImmediately(isHeaderSelected(position));
                titleViewHolder.mSelectSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Reads the position when the switch is tapped, not when the row was
                        // bound. If any row below did not take the requested state, the switch is
                        // unchecked again.
                        if (selectImagesBelow(holder.getAdapterPosition(), isChecked)) {
                            Bundle params = new Bundle();
                            params.putString("source", "phone_timeline");
                            // The count is every row in the group, not just those whose state
                            // changed.
                            params.putInt("count", getPhotosCountInGroup(holder.getAdapterPosition()));
                            if (isChecked)
                                Analytics.logEvent("select_prints_photo_group", params, Analytics.Types.FIREBASE);
                            else
                                Analytics.logEvent("deselect_prints_photo_group", params, Analytics.Types.FIREBASE);
                        } else
                            compoundButton.setChecked(false);
                    }
                });
                break;
        }
    }

    @Override
    public Photo getItem(int position) {
        // Returns null for headers and for any index the base class reports as not selectable.
        if (isIndexSelectable(position))
            return mData.get(position).photo;
        return null;
    }

    private boolean isHeaderSelected(int position) {
        // Returns true when every row after a header, up to the next header, is selected. Example:
        // header at 0, rows 1 and 2 selected, header at 3, so the result is true. It also returns
        // true for a header with no rows under it and for any photo row.
        if (getItemViewType(position) != 1)
            for (int i = position + 1; i < getItemCount() && getItemViewType(i) != TYPE_HEADER; i++) {
                if (!isIndexSelected(i))
                    return false;
            }
        return true;
    }

    private void notifyHeadersSelection() {
        for (int i = 0; i < getItemCount(); i++)
            if (getItemViewType(i) == TYPE_HEADER)
                notifyItemChanged(i);
    }

    private boolean selectImagesBelow(int position, boolean isSelected) {
        // Rows are changed without firing the listener per row; the single fireSelectionListener
        // call afterwards reports the whole batch.
        mLoggingDeactivated = true;
        boolean received = true;
        if (getItemViewType(position + 1) == 1)
            for (int i = position + 1; i < getItemCount() && getItemViewType(i) != TYPE_HEADER; i++)
                if (isSelected != isIndexSelected(i)) {
                    setSelectedNoListener(i, isSelected);
                    // Once any row fails to reach the requested state, the result stays false for
                    // the rest of the loop.
                    received = received && isIndexSelected(i) == isSelected;
                }
        fireSelectionListener();
        mLoggingDeactivated = false;
        return received;
    }

    private int getPhotosCountInGroup(int position) {
        int count = 0;
        // Stops at the next header or the end of the list.
        for (int i = position + 1; i < getItemCount() && getItemViewType(i) != TYPE_HEADER; i++)
            count++;
        return count;
    }

    public boolean isLoggingDeactivated() {
        return mLoggingDeactivated;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).type;
    }

    @Override
    public List<Photo> getSelectedPhotos() {
        Integer[] selectedIndexes = getSelectedIndices();
        List<Photo> photos = new ArrayList<>();
        // Selection indices count header rows too, so only type-1 rows are turned into photos.
        for (Integer index : selectedIndexes)
            if (mData.get(index).type == 1)
                photos.add(mData.get(index).photo);
        return photos;
    }

    @Override
    public List<Photo> getUnselectedPhotos() {
        // contains() scans the whole list for each row, so the cost grows as rows times selected
        // count. A null photo marks a header, which keeps headers out of the result.
        List<Integer> selectedPositions = Arrays.asList(getSelectedIndices());
        List<Photo> unselectedPhotos = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++)
            if (!selectedPositions.contains(i) && mData.get(i).photo != null)
                unselectedPhotos.add(mData.get(i).photo);
        return unselectedPhotos;
    }

    /**
     * Views are bound by ButterKnife from the item_timeline_title layout.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.selectSwitch)
        SwitchButton mSelectSwitch;

        TitleViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * A header row has a title and a null photo; a photo row has a photo and a null title.
     */
    private static class AdapterData {
        int type;
        Photo photo;
        String title;

        AdapterData(String title) {
            this.type = TYPE_HEADER;
            this.title = title;
        }

        AdapterData(Photo photo) {
            this.type = 1;
            this.photo = photo;
        }
    }
}
