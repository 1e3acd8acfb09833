/*
 * Shows albums in a RecyclerView list, with one row per Album plus an optional trailing row
 * holding a progress bar. Layout ids serve as view types, so getItemViewType picks a row kind by
 * position and onCreateViewHolder inflates that same id. Albums arrive through addAlbums, which
 * appends them and refreshes the list. Clicks on an album row go to the OnAlbumClick listener, and
 * isIndexSelectable reports no index as selectable.
 */
package com.garlaro.solnovo.ui.photos.local;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class adapter simply shows albums.
 */
public class AlbumsAdapter extends CustomDragSelectRecyclerViewAdapter<RecyclerView.ViewHolder> {
    // different types of row
    public static final int ITEM_ALBUM = R.layout.item_album;
    /**
     * Both constants are layout resource ids that also serve as the view-type values returned by
     * getItemViewType.
     */
    public static final int PROGRESS_BAR = R.layout.item_progress;

    private Context mContext;
    /**
     * Starts true, so the trailing progress row shows until setProgressBarVisibility(false) is
     * called or the four-argument constructor passes false.
     */
    private boolean mProgressVisible = true;
    private final UserSettings mUserSettings;

    private AlbumsAdapter.OnAlbumClick mListener;

    private List<Album> mAlbums = new ArrayList<>();

    public AlbumsAdapter(Context context, OnAlbumClick listener, UserSettings userSettings) {
        mContext = context;
        mListener = listener;
        this.mUserSettings = userSettings;
    }

    public AlbumsAdapter(Context context, OnAlbumClick listener, boolean mProgressVisible, UserSettings userSettings) {
        mContext = context;
        mListener = listener;
        this.mProgressVisible = mProgressVisible;
        this.mUserSettings = userSettings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two layout ids, and getItemViewType never
        // returns any other value.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case ITEM_ALBUM:
                holder = new ViewHolder(getViewType(parent, ITEM_ALBUM));
                break;
            case PROGRESS_BAR:
                holder = new ProgressViewHolder(getViewType(parent, PROGRESS_BAR));
                break;
        }

        return holder;
    }

    public void addAlbums(List<Album> albums) {
        mAlbums.addAll(albums);
        notifyDataSetChanged();
    }

    public void clearAlbums() {
        mAlbums.clear();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The base drag-select adapter's binding runs for every row before the album-specific
        // work.
        super.onBindViewHolder(holder, position);

        // Check if it is album
        if (holder.getItemViewType() == ITEM_ALBUM) {
            AlbumsAdapter.ViewHolder albumHolder = (AlbumsAdapter.ViewHolder)holder;
            // The position lies within mAlbums here, since getItemViewType returns ITEM_ALBUM only
            // for positions below its size.
            final Album album = mAlbums.get(position);

            // Setup title
            SpanHelper spanTitle = new SpanHelper(albumHolder.mTitle.getContext(), albumHolder.mTitle);
            spanTitle.add(SpanType.TXT_BROWNISH_GRAY_BOLD, album.name()).setToTextView();

            // Get photos amount in this single album
            if (album.numberOfPhotos() != -1) {
                albumHolder.mSubTitle.setVisibility(View.VISIBLE);
                albumHolder.mSubTitle.setText(String.format(mContext.getString(R.string.photos_photos_amount), album.numberOfPhotos()));
            } else {
                albumHolder.mSubTitle.setVisibility(View.GONE);
            }

            // Get Glide to attach album cover
            if (album.coverUrl() == null) { // Workaround for empty album without any cover
                Utils.setUpGlideNoCache(mContext, R.drawable.ic_empty_album, albumHolder.mPhoto);
                albumHolder.mPhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                // OK, this album has cover, so load it.
                Utils.setUpGlide(mContext, album.coverUrl(), albumHolder.mPhoto, mUserSettings, album.source());
                albumHolder.mPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            // And finally listener from the whole row
            albumHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null) {
                        mListener.onItemClick(v, album);
                    }
                }
            });
        }
    }

    /**
     * Basic viewholder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo)
        ImageView mPhoto;
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.sub_title)
        TextView mSubTitle;
        View mView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }
    }

    /**
     * Declared non-static, so each instance keeps a reference to its adapter.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_progress_bar)
        ProgressBar mProgressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Takes a View visibility constant such as View.GONE and passes it straight to the bar.
         */
        public void hideProgressBar(Integer visibility) {
            mProgressBar.setVisibility(visibility);
        }
    }

    public interface OnAlbumClick {
        void onItemClick(View view, Album album);
    }


    /**
     * Sets whether progress bar should be visible.
     */
    public void setProgressBarVisibility(boolean visible) {
        // Returning early when nothing changes avoids a full refresh.
        if (mProgressVisible == visible) return;

        mProgressVisible = visible;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 5 albums and the progress row shown, this gives 6, and position 5 is then the
        // progress row.
        if (mProgressVisible) return mAlbums.size() + 1;

        return mAlbums.size();
    }

    public int getPhotoCount() {
        return mAlbums.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mAlbums.size()) {
            return ITEM_ALBUM;
        } else {
            return PROGRESS_BAR;
        }
    }

    /**
     * Inflating with attachToRoot false lets the RecyclerView add the row itself while the row
     * still gets the parent's layout params.
     */
    private View getViewType(ViewGroup parent, Integer layout) {
        return LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
    }

    @Override
    public boolean isIndexSelectable(int index) {
        return false;
    }
}
