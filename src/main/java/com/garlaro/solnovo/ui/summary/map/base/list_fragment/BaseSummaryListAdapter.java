/*
 * A RecyclerView adapter that draws map points through abstract per-position accessors that
 * subclasses supply, with an optional header row on top. Layout resource ids double as view types,
 * so onCreateViewHolder can inflate the type it receives directly. With the header on, adapter
 * positions are shifted down by one before they reach the accessors and the click listener.
 * Subclasses therefore always see point indices starting at zero.
 */
package com.garlaro.solnovo.ui.summary.map.base.list_fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;

public abstract class BaseSummaryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Both constants are layout ids used as view types, so they must differ for getItemViewType to
     * tell a header from an item.
     */
    private static final int HEADER = R.layout.header_history;
    private static final int ITEM = R.layout.item_map_list;

    protected Context mContext;
    /**
     * Stays false with the one-argument constructor, so no header row is added.
     */
    private boolean mUseHeader;
    private OnItemClickListener mOnItemClickListener;

    public BaseSummaryListAdapter(Context context) {
        mContext = context;
    }

    public BaseSummaryListAdapter(Context context, boolean useHeader) {
        mContext = context;
        mUseHeader = useHeader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(type, parent, false);
            return new HeaderViewHolder(view);
        }

        // Any type other than HEADER is inflated as a layout id and given an item holder;
        // getItemViewType only returns ITEM here.
        View view = LayoutInflater.from(parent.getContext()).inflate(type, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderViewHolder) {
            return;
        }

        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Turns the adapter position into a point index; with the header on, adapter position 3
        // becomes point 2.
        if (mUseHeader) {
            position--;
        }
        // Disabled points get the overlay drawn over the row; enabled points have it removed with
        // GONE.
        holder.overlay.setVisibility(isDisabled(position) ? View.VISIBLE : View.GONE);

        holder.mTitle.setText(getName(position));
        Double distance = getDistance(position);
        // A null distance hides the distance view; otherwise the value is formatted through the
        // summary_map_distance string resource.
        if(distance != null) {
            holder.mDistance.setText(mContext.getString(R.string.summary_map_distance, distance));
            holder.mDistance.setVisibility(View.VISIBLE);
        } else {
            holder.mDistance.setVisibility(View.GONE);
        }
        holder.mAddress.setText(getAddress(position));
        holder.mPhoneNumber.setText(getDescriptionLeft(position));
        String descRight = getDescriptionRight(position);
        // Only null hides the open-hours view; an empty string still leaves it visible with no
        // text.
        if (descRight == null) {
            holder.mOpenHours.setVisibility(View.GONE);
        } else {
            holder.mOpenHours.setText(descRight);
            holder.mOpenHours.setVisibility(View.VISIBLE);
        }

        // Captures the point index for the click. The listener field is read at click time, so a
        // listener set after binding still gets clicks.
        final int itemPosition = position;
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(itemPosition);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is a header, and only when the header is on.
        return mUseHeader && position == 0 ? HEADER : ITEM;
    }

    @Override
    public int getItemCount() {
        // Example: 4 points with the header on gives 5 rows; without it, 4.
        int count = getPointsCount();
        return mUseHeader ? count + 1 : count;
    }

    /**
     * Counts points only; the header row is added by getItemCount.
     */
    public abstract int getPointsCount();

    public abstract String getName(int position);
    public abstract Double getDistance(int position);
    public abstract String getAddress(int position);
    public abstract String getDescriptionLeft(int position);
    public abstract String getDescriptionRight(int position);
    public abstract boolean isDisabled(int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the point index, already shifted past the header, not the adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.summary_map_item_title)
        public TextView mTitle;
        @BindView(R.id.summary_map_item_distance)
        public TextView mDistance;
        @BindView(R.id.summary_map_item_address)
        public TextView mAddress;
        @BindView(R.id.summary_map_item_open_hours)
        public TextView mOpenHours;
        @BindView(R.id.summary_map_item_phone_number)
        public TextView mPhoneNumber;
        /**
         * Package-private, unlike the text views, but bound and cleared along with them.
         */
        @BindView(R.id.overlay)
        View overlay;

        ItemViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; if any required view is missing,
            // binding fails here.
            ButterKnife.bind(this, view);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View view) {
            super(view);
        }
    }
}
