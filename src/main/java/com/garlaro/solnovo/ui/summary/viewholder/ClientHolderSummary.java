/*
 * Holds the views of the client-details row in the summary list: title and message text plus icons
 * for the required and error states. ClientHolderSummary_ViewBinding fills the four annotated
 * fields by id, and both constructors hand their arguments straight to the base holder.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.listener.SummaryViewHolderListener;

public class ClientHolderSummary extends BaseSummaryViewHolder {

    @BindView(R.id.summary_client_details_title)
    public TextView mTitle;

    /**
     * This id uses the singular summary_client_detail prefix, unlike its siblings, and must match
     * the layout exactly.
     */
    @BindView(R.id.summary_client_detail_required)
    public ImageView mRequired;

    @BindView(R.id.summary_client_details_message)
    public TextView mMessage;

    @BindView(R.id.summary_client_details_error)
    public ImageView mError;

    public ClientHolderSummary(View itemView) {
        super(itemView);
    }

    public ClientHolderSummary(View itemView, SummaryViewHolderListener listener) {
        super(itemView, listener);
    }
}
