/*
 * Connects the three price-row TextViews of a GiftPackagesAdapter.ViewHolder to views found by id
 * in its item layout, and clears them again on unbind.
 */
package com.garlaro.solnovo.ui.shop.product.photogift.pop_overlays;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class GiftPackagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftPackagesAdapter.ViewHolder target;

  public GiftPackagesAdapter$ViewHolder_ViewBinding(GiftPackagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view is not a TextView,
    // rather than leaving a null field.
    target.mItemAmount = Utils.findRequiredViewAsType(source, R.id.item_amount, "field 'mItemAmount'", TextView.class);
    target.mItemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'mItemPrice'", TextView.class);
    target.mItemDiscount = Utils.findRequiredViewAsType(source, R.id.item_price_discount, "field 'mItemDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftPackagesAdapter.ViewHolder target = this.target;
    // Only the constructor sets target, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAmount = null;
    target.mItemPrice = null;
    target.mItemDiscount = null;
  }
}
