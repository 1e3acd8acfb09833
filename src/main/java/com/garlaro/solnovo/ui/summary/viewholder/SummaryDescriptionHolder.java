/*
 * Holds the views of the order-description card: item name and price, charge rows for pick-up
 * point, discount, courier, small order and order, each with its own layout, plus a total, an
 * expand control and a voucher line. Construction runs in a fixed order: the superclass stores
 * itemView, the voucher field initializers look up their views, and ButterKnife.bind then fills
 * every annotated field. Unlike the other summary holders, it extends RecyclerView.ViewHolder
 * directly and binds itself.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlaro.solnovo.R;

import javax.annotation.Nonnull;

public class SummaryDescriptionHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.summary_description_item_name)
    public TextView mItemName;

    @BindView(R.id.summary_description_title)
    public TextView mTitle;

    @BindView(R.id.summary_description_item_price)
    public TextView mItemPrice;

    @BindView(R.id.summary_description_item_layout)
    public LinearLayout mAdditionalDataLayout;

    @BindView(R.id.animationContainer)
    public FrameLayout mAnimationContainer;

    /**
     * Each charge row is a layout plus text views, so setting the layout's visibility shows or
     * hides the whole row.
     */
    @BindView(R.id.summary_pick_at_point_layout)
    public LinearLayout mPickAtPointLayout;

    @BindView(R.id.summary_description_pick_at_point)
    public TextView mPickAtPoint;

    @BindView(R.id.summary_description_pick_at_point_price)
    public TextView mPickAtPointPrice;

    @BindView(R.id.summary_discount_layout)
    public LinearLayout mDiscountLayout;

    @BindView(R.id.summary_discount_price)
    public TextView mDiscountPrice;

    @BindView(R.id.summary_courier_layout)
    public LinearLayout mCourierLayout;

    @BindView(R.id.summary_courier)
    public TextView mCourier;

    @BindView(R.id.summary_courier_price)
    public TextView mCourierPrice;

    @BindView(R.id.summary_small_order_layout)
    public LinearLayout mSmallOrderLayout;

    @BindView(R.id.summary_small_order)
    public TextView mSmallOrder;

    @BindView(R.id.summary_small_order_price)
    public TextView mSmallOrderPrice;

    @BindView(R.id.summary_order_layout)
    public LinearLayout mOrderLayout;

    @BindView(R.id.summary_description_order)
    public TextView mOrder;

    @BindView(R.id.summary_description_order_price)
    public TextView mOrderPrice;

    @BindView(R.id.summary_description_items_total_price)
    public TextView mItemTotalPrice;

    @BindView(R.id.summary_description_item_expand)
    public TextView mExpand;

    /**
     * These are found through requireView instead of the binding class, so they are final and set
     * before the constructor body runs. A missing id throws IllegalArgumentException while the
     * holder is being built.
     */
    @Nonnull
    public final View voucherLine = requireView(R.id.summary_voucher_line);
    @Nonnull
    public final TextView voucherValue = requireView(R.id.summary_voucher_value);

    /**
     * ViewCompat.requireViewById searches itemView. The generic return type gives each caller its
     * own view type without a cast, so a mismatched type fails with ClassCastException at the
     * assignment.
     */
    private <T extends View> T requireView(int id) {
        return ViewCompat.requireViewById(itemView, id);
    }

    public SummaryDescriptionHolder(View itemView) {
        super(itemView);
        // Until this call the annotated fields are null; it creates
        // SummaryDescriptionHolder_ViewBinding, which fills them.
        ButterKnife.bind(this, itemView);
    }
}
