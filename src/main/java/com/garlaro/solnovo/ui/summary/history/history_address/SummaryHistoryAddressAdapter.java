/*
 * RecyclerView adapter for a list of addresses, optionally preceded by one header row that shows a
 * configured image and text. The view types are the layout resource ids themselves, so
 * onCreateViewHolder inflates the viewType directly. With a header, every adapter position is one
 * past its list index: getItemCount adds one and binding subtracts one before indexing. Item
 * clicks report the list index to an optional listener.
 */
package com.garlaro.solnovo.ui.summary.history.history_address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.order.Address;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;

import java.util.List;

public class SummaryHistoryAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference; the adapter never copies or changes it.
     */
    private List<Address> mList;
    private OnItemClickListener mOnItemClickListener;
    private boolean mUseHeader;
    private Context mContext;
    /**
     * Resource ids used only when binding the header row.
     */
    private int mTextRes;
    private int mImageRes;

    /**
     * Layout ids double as view types, which keeps the two types distinct and makes them directly
     * inflatable.
     */
    private final int HEADER = R.layout.header_history;
    private final int ITEM = R.layout.item_history_delivery_address;


    public SummaryHistoryAddressAdapter(List<Address> mList, Context context, boolean useHeader, int imageRes, int textRes) {
        this.mList = mList;
        this.mContext = context;
        this.mUseHeader = useHeader;
        this.mImageRes = imageRes;
        this.mTextRes = textRes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType only ever returns HEADER or ITEM, so one of these two cases matches.
        switch (viewType) {
            case HEADER: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(viewType, parent, false);
                return new HeaderViewHolder(v);
            }
            case ITEM: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(viewType, parent, false);
                return new ItemViewHolder(v);
            }
        }

        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemViewHolder) {

            // Converts the adapter position to a list index; with a header, adapter position 3
            // binds mList index 2.
            if(mUseHeader)
                position--;

            Address address = mList.get(position);

            ItemViewHolder viewHolder = (ItemViewHolder) holder;

            // Shows the name and surname in bold brownish gray, joined by the non-breaking-space
            // string.
            new SpanHelper(viewHolder.mName.getContext(), viewHolder.mName)
                    .add(SpanType.TXT_BROWNISH_GRAY_BOLD, address.name())
                    .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                    .add(SpanType.TXT_BROWNISH_GRAY_BOLD, address.surname())
                    .setToTextView();

            // With a flat number, the street line is street, space, street number, the slash
            // string and the flat number, then a comma and a line break before postal code and
            // city; otherwise the slash and flat number are left out.
            if(address.flatNum() != null)
                new SpanHelper(viewHolder.mStreet.getContext(), viewHolder.mStreet)
                        .add(SpanType.TXT_NO_CHANGE, address.street())
                        .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                        .add(SpanType.TXT_NO_CHANGE, address.streetNum()).add(SpanType.TXT_NO_CHANGE, R.string.common_slash).add(SpanType.TXT_NO_CHANGE, address.flatNum()).add(SpanType.TXT_NO_CHANGE, R.string.common_comma_with_space).add(SpanType.TXT_NO_CHANGE, R.string.common_new_line)
                        .add(SpanType.TXT_NO_CHANGE, address.postalCode())
                        .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                        .add(SpanType.TXT_NO_CHANGE, address.city())
                        .setToTextView();
            else
                new SpanHelper(viewHolder.mStreet.getContext(), viewHolder.mStreet)
                        .add(SpanType.TXT_NO_CHANGE, address.street())
                        .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                        .add(SpanType.TXT_NO_CHANGE, address.streetNum()).add(SpanType.TXT_NO_CHANGE, R.string.common_comma_with_space).add(SpanType.TXT_NO_CHANGE, R.string.common_new_line)
                        .add(SpanType.TXT_NO_CHANGE, address.postalCode())
                        .add(SpanType.TXT_NO_CHANGE, R.string.common_non_breaking_space)
                        .add(SpanType.TXT_NO_CHANGE, address.city())
                        .setToTextView();

            // Captures the list index, not the adapter position, at bind time; this is the value
            // the listener receives.
            int currentPosition = position;
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener is optional; taps are ignored until setOnItemClickListener is
                    // called.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(currentPosition);
                    }
                }
            });

        } else if(holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // Header text and image come from the resource ids given to the constructor.
            headerViewHolder.mText.setText(mContext.getString(mTextRes));
            headerViewHolder.mImage.setImageDrawable(ContextCompat.getDrawable(mContext, mImageRes));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0, and only when the header is enabled, is a header; every other row is an
        // address.
        return mUseHeader && position == 0 ? HEADER : ITEM;
    }

    @Override
    public int getItemCount() {
        // Three addresses with a header give four rows; without a header, three.
        return mUseHeader ? mList.size() + 1 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * ButterKnife binds the header's image and text views from the inflated layout.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image) public ImageView mImage;
        @BindView(R.id.text) public TextView mText;

        public HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Holds the name and street text views for one address row, bound by ButterKnife.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.summary_history_name) TextView mName;
        @BindView(R.id.summary_history_street) TextView mStreet;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
