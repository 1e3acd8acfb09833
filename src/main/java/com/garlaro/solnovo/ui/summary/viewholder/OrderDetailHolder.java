/*
 * Order details row for one suborder that combines the order title and message views with the
 * summary details views and a spacer, all bound by id; it sets no click listener.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaro.solnovo.R;

/**
 * Order details row for one suborder: its number and status, then its products.
 */
public class OrderDetailHolder extends BaseSummaryViewHolder {

    @BindView(R.id.profile_order_detail_title)
    public TextView mOrderTitle;

    @BindView(R.id.profile_order_detail_message)
    public TextView mOrderMessage;

    @BindView(R.id.summary_details_title)
    public TextView mDetailsTitle;

    @BindView(R.id.summary_details_message)
    public TextView mDetailsMessage;

    @BindView(R.id.space)
    public View mSpace;

    public OrderDetailHolder(View itemView) {
        super(itemView);
    }
}
