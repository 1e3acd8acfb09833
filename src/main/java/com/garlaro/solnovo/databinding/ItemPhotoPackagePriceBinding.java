/*
 * Binds a tree inflated from item_photo_package_price: a LinearLayout root with three TextViews,
 * item_amount, item_price and item_price_discount. bind checks them in that order and throws for
 * the first one not found, so a constructed instance always holds all three. Each inflate overload
 * only creates the tree and optionally attaches it to a parent before handing the root to bind.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemPhotoPackagePriceBinding implements ViewBinding {

  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPriceDiscount;

  /**
   * Stores the views that bind found. Being private, it cannot be used to build a binding with
   * only some of its views.
   */
  private ItemPhotoPackagePriceBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAmount,
      @NonNull TextView itemPrice, @NonNull TextView itemPriceDiscount) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemPrice = itemPrice;
    this.itemPriceDiscount = itemPriceDiscount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoPackagePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoPackagePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that match the parent's type. attachToRoot false
    // keeps the returned view the root itself rather than parent.
    View root = inflater.inflate(R.layout.item_photo_package_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPackagePriceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing id. For
    // example, if item_price and item_price_discount are both absent, the message names
    // item_price.
    missingId:
    {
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

      // Reached only when all three lookups succeeded. A root that is not a LinearLayout throws a
      // ClassCastException here instead of the missing-id message.
      return new ItemPhotoPackagePriceBinding((LinearLayout) rootView, itemAmount, itemPrice,
          itemPriceDiscount);
    }
    // Converts the numeric id into its full resource name so the exception message identifies the
    // layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
