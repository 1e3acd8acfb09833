/*
 * Summary row for the chosen collection point, with a title, a message and a required-marker
 * image. With a listener, a tap on the whole row reports its view type; without one, no click
 * listener is set.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.listener.SummaryViewHolderListener;

/**
 * Summary row for the chosen collection point.
 */
public class CollectPointHolderSummary extends BaseSummaryViewHolder {

    @BindView(R.id.summary_collect_point_title)
    public TextView mTitle;

    @BindView(R.id.summary_collect_point_message)
    public TextView mMessage;

    @BindView(R.id.summary_collect_point_required)
    public ImageView mRequired;

    public CollectPointHolderSummary(View itemView) {
        super(itemView);
    }

    public CollectPointHolderSummary(View itemView, SummaryViewHolderListener listener) {
        super(itemView, listener);
    }
}
