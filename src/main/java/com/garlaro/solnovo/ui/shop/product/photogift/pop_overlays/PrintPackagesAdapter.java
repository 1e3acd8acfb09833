/*
 * Builds the price rows for one paper product: each row shows a quantity range and its price. If
 * the product has no packages, a single row built from the product's own price and discount stands
 * in. PrintPaperAdapter drives it by calling onCreateViewHolder and onBindViewHolder directly,
 * which fills a plain LinearLayout, so it never needs to be attached to a RecyclerView.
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
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductPacket;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;

import java.math.BigDecimal;
import java.util.List;

public class PrintPackagesAdapter extends RecyclerView.Adapter<PrintPackagesAdapter.ViewHolder> {

    private final List<ProductPacket> mProductPackets;

    private final Context mContext;

    private final Product product;

    private final String currency;

    /**
     * product is read only when the package list is empty, to supply the fallback price.
     */
    PrintPackagesAdapter(Context context, Product product, List<ProductPacket> list, String currency) {
        mProductPackets = list;
        mContext = context;
        this.product = product;
        this.currency = currency;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photo_package_price, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int from;
        int to;
        BigDecimal sum;
        BigDecimal promoPrice;

        // The empty case pairs with getItemCount returning 1, so position is always 0 here. from 1
        // and to 0 then display as "1+" with product.price() or its discount price.
        if (mProductPackets.size() == 0) {
            from = 1;
            to = 0;
            sum = product.price();
            promoPrice = product.discountPrice();
        } else {
            ProductPacket price = mProductPackets.get(position);
            from = price.from();
            to = price.to();
            sum = price.price();
            promoPrice = price.promoPrice();
        }

        String fromS = Integer.toString(from);
        // A to of zero means no upper bound. For example, from 50 and to 0 gives "50+", while from
        // 1 and to 49 gives "1 – 49" with non-breaking spaces around the dash.
        if (to == 0) {
            new SpanHelper(holder.mItemAmount.getContext(), holder.mItemAmount)
                    .add(SpanType.TXT_WARM_GRAY, fromS)
                    .add(SpanType.TXT_WARM_GRAY, "+")
                    .setToTextView();
        } else {
            String toS = Integer.toString(to);
            new SpanHelper(holder.mItemAmount.getContext(), holder.mItemAmount)
                    .add(SpanType.TXT_WARM_GRAY, fromS)
                    .add(SpanType.TXT_WARM_GRAY, R.string.common_non_breaking_space)
                    .add(SpanType.TXT_WARM_GRAY, getProperDash())
                    .add(SpanType.TXT_WARM_GRAY, R.string.common_non_breaking_space)
                    .add(SpanType.TXT_WARM_GRAY, toS)
                    .setToTextView();
        }

        // compareTo ignores scale, so a promo of 0.00 falls back to the regular sum, the same as
        // null.
        if (promoPrice == null || promoPrice.compareTo(BigDecimal.ZERO) == 0) {
            holder.mItemPrice.setText(mContext.getString(R.string.price_format_currency, sum, currency));
            holder.mItemDiscount.setVisibility(View.GONE);
        } else {
            holder.mItemPrice.setText(mContext.getString(R.string.price_format_currency, promoPrice, currency));
        }
    }

    private String getProperDash() {
        return mContext.getString(R.string.product_photo_gift_dash);
    }

    @Override
    public int getItemCount() {
        // This returns at least 1, so every paper row gets at least one price line even with no
        // packages.
        return mProductPackets.size() == 0 ? 1 : mProductPackets.size();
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
