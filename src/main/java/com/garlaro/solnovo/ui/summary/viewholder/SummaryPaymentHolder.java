/*
 * Holds the views of the payment row. The message, title and required icon are annotated for
 * binding, and the voucher payment view is looked up while the holder is built. Only a
 * listener-less constructor exists.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.garlaro.solnovo.R;

import javax.annotation.Nonnull;

public class SummaryPaymentHolder extends BaseSummaryViewHolder {

    @BindView(R.id.summary_payment_message)
    public TextView mMessage;

    @BindView(R.id.summary_payment_title)
    public TextView mTitle;

    @BindView(R.id.summary_collect_point_required)
    public ImageView mRequired;

    @Nonnull
    public View voucherPaymentView = requireVoucherPaymentView();

    private View requireVoucherPaymentView() {
        return ViewCompat.requireViewById(itemView, R.id.summary_payment_voucher);
    }

    public SummaryPaymentHolder(View itemView) {
        super(itemView);
    }
}
