/*
 * Summary row listing the order's products in a title and a message text view; it has only the
 * constructor without a listener, so it sets no click listener.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaro.solnovo.R;

/**
 * Summary row naming the products of the order.
 */
public class DetailsHolderSummary extends BaseSummaryViewHolder {

    @BindView(R.id.summary_details_title)
    public TextView mTitle;

    @BindView(R.id.summary_details_message)
    public TextView mMessage;

    public DetailsHolderSummary(View itemView) {
        super(itemView);
    }
}
