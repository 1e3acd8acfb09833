/*
 * Fills the twenty-one annotated fields of a SummaryDescriptionHolder from views found by id under
 * source, and empties them again in unbind. The holder's own ButterKnife.bind call creates this
 * object, so when the holder's constructor ends, either every one of these fields is set or
 * construction has thrown. The two voucher fields are outside this class: they are final, set by
 * the holder itself, and never cleared here.
 */
package com.garlaro.solnovo.ui.summary.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class SummaryDescriptionHolder_ViewBinding implements Unbinder {
  private SummaryDescriptionHolder target;

  public SummaryDescriptionHolder_ViewBinding(SummaryDescriptionHolder target, View source) {
    this.target = target;

    // Each call checks both presence and type. If an id is missing from the inflated layout, or a
    // view is not the class passed in, an exception naming the field stops binding, and the fields
    // later in this list stay unassigned.
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.summary_description_item_name, "field 'mItemName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.summary_description_title, "field 'mTitle'", TextView.class);
    target.mItemPrice = Utils.findRequiredViewAsType(source, R.id.summary_description_item_price, "field 'mItemPrice'", TextView.class);
    // mAdditionalDataLayout comes from the summary_description_item_layout id, not an id matching
    // the field name, so renaming either side must keep the two paired.
    target.mAdditionalDataLayout = Utils.findRequiredViewAsType(source, R.id.summary_description_item_layout, "field 'mAdditionalDataLayout'", LinearLayout.class);
    // animationContainer is the only id here without the summary_ prefix, and it must match the
    // layout as written.
    target.mAnimationContainer = Utils.findRequiredViewAsType(source, R.id.animationContainer, "field 'mAnimationContainer'", FrameLayout.class);
    target.mPickAtPointLayout = Utils.findRequiredViewAsType(source, R.id.summary_pick_at_point_layout, "field 'mPickAtPointLayout'", LinearLayout.class);
    target.mPickAtPoint = Utils.findRequiredViewAsType(source, R.id.summary_description_pick_at_point, "field 'mPickAtPoint'", TextView.class);
    target.mPickAtPointPrice = Utils.findRequiredViewAsType(source, R.id.summary_description_pick_at_point_price, "field 'mPickAtPointPrice'", TextView.class);
    // Discount binds only a layout and a price. The pick-up, courier, small-order and order rows
    // each bind a layout, a label and a price.
    target.mDiscountLayout = Utils.findRequiredViewAsType(source, R.id.summary_discount_layout, "field 'mDiscountLayout'", LinearLayout.class);
    target.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.summary_discount_price, "field 'mDiscountPrice'", TextView.class);
    target.mCourierLayout = Utils.findRequiredViewAsType(source, R.id.summary_courier_layout, "field 'mCourierLayout'", LinearLayout.class);
    target.mCourier = Utils.findRequiredViewAsType(source, R.id.summary_courier, "field 'mCourier'", TextView.class);
    target.mCourierPrice = Utils.findRequiredViewAsType(source, R.id.summary_courier_price, "field 'mCourierPrice'", TextView.class);
    target.mSmallOrderLayout = Utils.findRequiredViewAsType(source, R.id.summary_small_order_layout, "field 'mSmallOrderLayout'", LinearLayout.class);
    target.mSmallOrder = Utils.findRequiredViewAsType(source, R.id.summary_small_order, "field 'mSmallOrder'", TextView.class);
    target.mSmallOrderPrice = Utils.findRequiredViewAsType(source, R.id.summary_small_order_price, "field 'mSmallOrderPrice'", TextView.class);
    target.mOrderLayout = Utils.findRequiredViewAsType(source, R.id.summary_order_layout, "field 'mOrderLayout'", LinearLayout.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.summary_description_order, "field 'mOrder'", TextView.class);
    target.mOrderPrice = Utils.findRequiredViewAsType(source, R.id.summary_description_order_price, "field 'mOrderPrice'", TextView.class);
    target.mItemTotalPrice = Utils.findRequiredViewAsType(source, R.id.summary_description_items_total_price, "field 'mItemTotalPrice'", TextView.class);
    target.mExpand = Utils.findRequiredViewAsType(source, R.id.summary_description_item_expand, "field 'mExpand'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryDescriptionHolder target = this.target;
    // Because target is nulled on the first call, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one bound fields are reset in the order they were assigned, which releases the
    // holder's view references; voucherLine and voucherValue are left as they are.
    target.mItemName = null;
    target.mTitle = null;
    target.mItemPrice = null;
    target.mAdditionalDataLayout = null;
    target.mAnimationContainer = null;
    target.mPickAtPointLayout = null;
    target.mPickAtPoint = null;
    target.mPickAtPointPrice = null;
    target.mDiscountLayout = null;
    target.mDiscountPrice = null;
    target.mCourierLayout = null;
    target.mCourier = null;
    target.mCourierPrice = null;
    target.mSmallOrderLayout = null;
    target.mSmallOrder = null;
    target.mSmallOrderPrice = null;
    target.mOrderLayout = null;
    target.mOrder = null;
    target.mOrderPrice = null;
    target.mItemTotalPrice = null;
    target.mExpand = null;
  }
}
