/*
 * Holds the views of the invoice row in the summary list: title text, a message field bound to the
 * company-name view, and icons for the required and error states, all filled by
 * InvoiceHolderSummary_ViewBinding. Both constructors defer entirely to the base holder.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.summary.listener.SummaryViewHolderListener;

public class InvoiceHolderSummary extends BaseSummaryViewHolder {

    @BindView(R.id.summary_invoice_title)
    public TextView mTitle;

    @BindView(R.id.summary_invoice_company_name)
    public TextView mMessage;

    @BindView(R.id.summary_invoice_point_required)
    public ImageView mRequired;

    @BindView(R.id.summary_invoice_error)
    public ImageView mError;

    public InvoiceHolderSummary(View itemView) {
        super(itemView);
    }

    public InvoiceHolderSummary(View itemView, SummaryViewHolderListener listener) {
        super(itemView, listener);
    }
}
