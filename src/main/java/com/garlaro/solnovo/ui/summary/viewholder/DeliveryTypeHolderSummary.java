/*
 * Holds the views of the delivery-type row. The details text and the required icon are annotated
 * for binding, while the electronic and physical delivery views are found directly in the
 * constructor. Only the constructor that takes a listener exists.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.listener.SummaryViewHolderListener;

import java.util.Objects;

public class DeliveryTypeHolderSummary extends BaseSummaryViewHolder {

    @BindView(R.id.summary_delivery_details)
    public TextView mDetails;

    @BindView(R.id.summary_delivery_point_required)
    public ImageView mRequired;

    public View electronicDeliveryTitle;
    public TextView electronicDeliveryDetails;
    public View physicalDeliveryTitle;

    public DeliveryTypeHolderSummary(View itemView, SummaryViewHolderListener listener) {
        super(itemView, listener);
        // requireNonNull turns a missing id into an immediate NullPointerException. The binding
        // class never touches these three fields, so its unbind leaves them set.
        electronicDeliveryTitle = Objects.requireNonNull(itemView.findViewById(R.id.summary_delivery_electronic_title));
        electronicDeliveryDetails = Objects.requireNonNull(itemView.findViewById(R.id.summary_delivery_electronic_details));
        physicalDeliveryTitle = Objects.requireNonNull(itemView.findViewById(R.id.summary_delivery_physical_title));
    }
}
