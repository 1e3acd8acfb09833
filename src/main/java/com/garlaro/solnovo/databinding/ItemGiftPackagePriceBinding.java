/*
 * Wraps the item_gift_package_price layout and exposes three TextViews, item_amount, item_price
 * and item_price_discount, plus the LinearLayout texts as typed fields. bind resolves them in that
 * order and constructs the binding only if all four exist. Inflation always passes through bind,
 * so callers get either a complete binding or a NullPointerException naming the first absent view.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemGiftPackagePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPriceDiscount;

  @NonNull
  public final LinearLayout texts;

  private ItemGiftPackagePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAmount, @NonNull TextView itemPrice,
      @NonNull TextView itemPriceDiscount, @NonNull LinearLayout texts) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemPrice = itemPrice;
    this.itemPriceDiscount = itemPriceDiscount;
    this.texts = texts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftPackagePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and leaves the root detached, so the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPackagePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; attaching, if requested, is done explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_package_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPackagePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_price_discount;
      TextView itemPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceDiscount == null) {
        break missingId;
      }

      // The LinearLayout is checked last, so if both item_price_discount and texts are missing,
      // the error names item_price_discount.
      id = R.id.texts;
      LinearLayout texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout as the layout's root; any other root type throws
      // ClassCastException.
      return new ItemGiftPackagePriceBinding((RelativeLayout) rootView, itemAmount, itemPrice,
          itemPriceDiscount, texts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
