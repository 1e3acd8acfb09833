/*
 * Holds the views of one delivery-address row in the summary list: a title, a message, and two
 * icons for the required and error states. AddressDeliveryHolderSummary_ViewBinding fills the four
 * annotated fields by resource id, and both constructors pass their arguments straight to the base
 * holder.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.listener.SummaryViewHolderListener;

public class AddressDeliveryHolderSummary extends BaseSummaryViewHolder {

    @BindView(R.id.summary_delivery_address_title)
    public TextView mTitle;

    @BindView(R.id.summary_delivery_address_message)
    public TextView mMessage;

    /**
     * Required and error are two separate icons, so each state can be shown or hidden on its own.
     */
    @BindView(R.id.summary_delivery_address_required)
    public ImageView mRequired;

    @BindView(R.id.summary_delivery_address_error)
    public ImageView mError;

    public AddressDeliveryHolderSummary(View itemView) {
        super(itemView);
    }

    public AddressDeliveryHolderSummary(View itemView, SummaryViewHolderListener listener) {
        super(itemView, listener);
    }
}
