/*
 * Fills one row per gift package price tier, for use inside the gift price pop-up. Each row shows
 * a quantity range and a price in the supplied currency. When a non-zero promo price exists, that
 * price is shown in orange and the regular price is struck through beside it.
 */
package com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.ProductPacket;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;

import java.math.BigDecimal;
import java.util.List;

public class GiftPackagesAdapter extends RecyclerView.Adapter<GiftPackagesAdapter.ViewHolder> {

    private final List<ProductPacket> mProductPackets;

    private final Context mContext;

    private final String currency;

    /**
     * The list is kept by reference rather than copied, so later changes to it show up only after
     * the adapter is notified.
     */
    GiftPackagesAdapter(Context context, List<ProductPacket> list, String currency) {
        mProductPackets = list;
        mContext = context;
        this.currency = currency;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gift_package_price, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position must be within mProductPackets, because getItemCount reports exactly its
        // size and there is no fallback row.
        ProductPacket price = mProductPackets.get(position);
        int from = price.from();
        int to = price.to();
        BigDecimal sum = price.price();
        BigDecimal promoPrice = price.promoPrice();

        String fromS = Integer.toString(from);
        // A to of zero means the tier has no upper bound. For example, from 10 and to 0 gives
        // "10+" and the count label, while from 1 and to 9 gives "1 – 9" and the count label, with
        // the dash string and non-breaking spaces between the parts.
        if (to == 0) {
            new SpanHelper(holder.mItemAmount.getContext(), holder.mItemAmount)
                    .add(SpanType.TXT_WARM_GRAY, fromS)
                    .add(SpanType.TXT_WARM_GRAY, "+")
                    .add(SpanType.TXT_WARM_GRAY, R.string.common_non_breaking_space)
                    .add(SpanType.TXT_WARM_GRAY, R.string.product_package_count)
                    .setToTextView();
        } else {
            String toS = Integer.toString(to);
            new SpanHelper(holder.mItemAmount.getContext(), holder.mItemAmount)
                    .add(SpanType.TXT_WARM_GRAY, fromS)
                    .add(SpanType.TXT_WARM_GRAY, R.string.common_non_breaking_space)
                    .add(SpanType.TXT_WARM_GRAY, getProperDash())
                    .add(SpanType.TXT_WARM_GRAY, R.string.common_non_breaking_space)
                    .add(SpanType.TXT_WARM_GRAY, toS)
                    .add(SpanType.TXT_WARM_GRAY, R.string.common_non_breaking_space)
                    .add(SpanType.TXT_WARM_GRAY, R.string.product_package_count)
                    .setToTextView();
        }

        // compareTo ignores scale, so a promo of 0.00 counts as no promo, just like null.
        if (promoPrice != null && promoPrice.compareTo(BigDecimal.ZERO) != 0) {
            holder.mItemPrice.setText(mContext.getString(R.string.price_format_currency, promoPrice, currency));
            holder.mItemPrice.setTextColor(mContext.getColor(R.color.bloodOrange));
            holder.mItemDiscount.setVisibility(View.VISIBLE);
            // The struck-through text is the regular sum, so the row reads as the promo price next
            // to the crossed-out old price.
            new SpanHelper(holder.mItemAmount.getContext(), holder.mItemDiscount)
                    .add(SpanType.TXT_STRIKE_THROUGH, mContext.getString(R.string.price_format_currency, sum, currency))
                    .setToTextView();
        } else {
            // Both branches set the text colour and the discount visibility, so a recycled holder
            // never keeps the orange colour or the strike-through line from an earlier promo row.
            holder.mItemPrice.setText(mContext.getString(R.string.price_format_currency, sum, currency));
            holder.mItemPrice.setTextColor(mContext.getColor(R.color.black));
            holder.mItemDiscount.setVisibility(View.GONE);
        }
    }

    private String getProperDash() {
        return mContext.getString(R.string.product_photo_gift_dash);
    }

    @Override
    public int getItemCount() {
        return mProductPackets.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_amount)
        TextView mItemAmount;

        @BindView(R.id.item_price)
        TextView mItemPrice;

        @BindView(R.id.item_price_discount)
        TextView mItemDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
