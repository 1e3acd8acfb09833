/*
 * Shows a user's orders in a RecyclerView as one flat list of header rows and order rows. setData
 * walks the incoming orders and inserts a header with the upper-cased status name whenever the
 * status differs from the previous one, so the caller's ordering decides the grouping.
 * getItemViewType reports each row's stored type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it in. Order rows forward clicks to the listener held in
 * mOnClickListener.
 */
package com.garlaro.solnovo.ui.profile.orders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.profile.orders.models.OrderMultiple;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;
import com.garlaro.solnovo.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProfileOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes, returned by getItemViewType and used to pick and cast the holder in
     * onCreateViewHolder and onBindViewHolder.
     */
    private static final int TYPE_ORDER = 1;
    private static final int TYPE_HEADER = 2;
    private List<AdapterData> mData;
    private OrdersList mOnClickListener;
    private String currency;


    public ProfileOrderAdapter(List<OrderMultiple> orders, String currency) {
        setData(orders);
        this.currency = currency;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_ORDER:
                holder = new ProfileOrderItemHolder(getViewType(parent, R.layout.item_order));
                break;
            case TYPE_HEADER:
                holder = new ProfileOrderInfoHolder(getViewType(parent, R.layout.item_order_group_info));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final AdapterData item = getItem(position);
        int type = holder.getItemViewType();
        switch (type) {
            case TYPE_ORDER:
                ProfileOrderItemHolder orderHolder = (ProfileOrderItemHolder) holder;
                new SpanHelper(orderHolder.mNumber.getContext(), orderHolder.mNumber).add(SpanType.TXT_BROWNISH_GRAY_BOLD, item.order.number()).setToTextView();
                // Orders whose type is ProfileOrdersFragment.WWW hide the arrow with INVISIBLE
                // rather than GONE, so the row keeps its layout.
                if (item.order.type().equals(ProfileOrdersFragment.WWW)) {
                    orderHolder.mNext.setVisibility(View.INVISIBLE);
                } else {
                    orderHolder.mNext.setVisibility(View.VISIBLE);
                }

                // The realisation date is read as yyyy-MM-dd and rewritten in the long date format
                // taken from resources.
                String dateString = Utils.changeDateFormat("yyyy-MM-dd", orderHolder.mRealizationDate.getContext().getString(R.string.format_date_long), item.order.realisationDate());
                new SpanHelper(orderHolder.mRealizationDate.getContext(), orderHolder.mRealizationDate).add(SpanType.TXT_WARM_GRAY, dateString).setToTextView();

                // The total arrives as a string and is parsed here. A value that isn't a number
                // makes parseDouble throw NumberFormatException during binding.
                double sum = Double.parseDouble(item.order.total());
                String sumFormatted = orderHolder.mPrice.getContext().getString(R.string.price_format_currency, sum, currency);
                new SpanHelper(orderHolder.mPrice.getContext(), orderHolder.mPrice).add(SpanType.TXT_ORANGE_BOLD, sumFormatted).setToTextView();
                // The listener field is read at click time, not at bind time, so a later
                // setOnClickListener(null) also disables clicks on rows already on screen.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClickListener(item.order);
                        }
                    }
                });

                break;

            case TYPE_HEADER:
                ProfileOrderInfoHolder headerHolder = (ProfileOrderInfoHolder) holder;
                headerHolder.mTitle.setText(item.title);
                break;
        }
    }

    public AdapterData getItem(int position) {
        return mData.get(position);
    }

    private View getViewType(ViewGroup parent, int t) {
        return LayoutInflater.from(parent.getContext()).inflate(t, parent, false);
    }

    /**
     * Rebuilds all header and order rows from scratch and redraws everything, since no finer
     * change notification is sent.
     */
    public void updateList(ArrayList<OrderMultiple> orders) {
        setData(orders);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).type;
    }

    /**
     * One row of the list. Headers carry only title and order rows carry only order; the other
     * field stays null, and type tells which one is set.
     */
    class AdapterData {
        int type;
        String title;
        OrderMultiple order;

        public AdapterData(String title) {
            this.type = TYPE_HEADER;
            this.title = title;
        }

        public AdapterData(OrderMultiple order) {
            this.type = TYPE_ORDER;
            this.order = order;
        }
    }


    /**
     * Example: statuses A, A, B, A give header A, order, order, header B, order, header A, order.
     * A status seen earlier gets a new header when it reappears after another status, and an empty
     * list gives no rows. The local named date holds the last status, not a date.
     */
    private void setData(List<OrderMultiple> orders) {
        mData = new ArrayList<>();
        String date = null;
        for (OrderMultiple order : orders) {
            String status = order.status().name().toUpperCase();
            if (date == null || !date.equals(status)) {
                mData.add(new AdapterData(status));
                date = status;
            }
            mData.add(new AdapterData(order));
        }
    }

    /**
     * Passing null turns off click handling for order rows; the fragment does this for the web
     * tab.
     */
    public void setOnClickListener(OrdersList onClickListener) {
        mOnClickListener = onClickListener;
    }

    class ProfileOrderItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_number)
        TextView mNumber;
        @BindView(R.id.order_realization_date)
        TextView mRealizationDate;
        @BindView(R.id.order_next)
        ImageView mNext;
        @BindView(R.id.order_price)
        TextView mPrice;

        public ProfileOrderItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ProfileOrderInfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_group_title)
        TextView mTitle;

        public ProfileOrderInfoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    interface OrdersList {
        void onClickListener(OrderMultiple orderMultiple);
    }
}
