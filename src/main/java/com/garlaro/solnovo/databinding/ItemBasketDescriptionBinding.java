/*
 * Binds sixteen views of the item_basket_description layout: voucher, discount, order and sum rows
 * plus three spacer views. Unlike a self-contained layout, inflate puts the layout into a required
 * parent and binds that parent. The parent becomes the binding root, and the views are found among
 * its descendants. bind checks each id in turn and throws with the resource name of the first one
 * missing.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemBasketDescriptionBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container bind receives, not a view of the
   * layout's own type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView basketSummaryVoucherLabel;

  @NonNull
  public final LinearLayout basketSummaryVoucherLine;

  @NonNull
  public final TextView basketSummaryVoucherValue;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final TextView discountType;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderSum;

  /**
   * The three spacers are looked up as plain View, so any view class at these ids is accepted.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View spaceSecond;

  @NonNull
  public final View spaceThird;

  @NonNull
  public final TextView sum;

  @NonNull
  public final RelativeLayout sumLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  /**
   * Private; only bind creates instances, and only after every lookup succeeds.
   */
  private ItemBasketDescriptionBinding(@NonNull View rootView,
      @NonNull TextView basketSummaryVoucherLabel, @NonNull LinearLayout basketSummaryVoucherLine,
      @NonNull TextView basketSummaryVoucherValue, @NonNull TextView discountAmount,
      @NonNull RelativeLayout discountLayout, @NonNull TextView discountType,
      @NonNull TextView finalPrice, @NonNull RelativeLayout orderLayout,
      @NonNull TextView orderPrice, @NonNull TextView orderSum, @NonNull View space,
      @NonNull View spaceSecond, @NonNull View spaceThird, @NonNull TextView sum,
      @NonNull RelativeLayout sumLayout, @NonNull LinearLayout summaryLayout) {
    this.rootView = rootView;
    this.basketSummaryVoucherLabel = basketSummaryVoucherLabel;
    this.basketSummaryVoucherLine = basketSummaryVoucherLine;
    this.basketSummaryVoucherValue = basketSummaryVoucherValue;
    this.discountAmount = discountAmount;
    this.discountLayout = discountLayout;
    this.discountType = discountType;
    this.finalPrice = finalPrice;
    this.orderLayout = orderLayout;
    this.orderPrice = orderPrice;
    this.orderSum = orderSum;
    this.space = space;
    this.spaceSecond = spaceSecond;
    this.spaceThird = spaceThird;
    this.sum = sum;
    this.sumLayout = sumLayout;
    this.summaryLayout = summaryLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails early with a named exception. This binding can only be inflated
    // into an existing parent, and there is no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views already sit under parent before
    // bind runs. Calling this twice on one parent adds another copy, and the lookups then return
    // whichever match the search reaches first.
    inflater.inflate(R.layout.item_basket_description, parent);
    // bind receives parent rather than inflate's return value, so the binding's root is the
    // caller's container.
    return bind(parent);
  }

  @NonNull
  public static ItemBasketDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the missing view. For example,
    // without sum_layout the first fourteen lookups pass, and the message names sum_layout.
    missingId: {
      id = R.id.basket_summary_voucher_label;
      TextView basketSummaryVoucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (basketSummaryVoucherLabel == null) {
        break missingId;
      }

      id = R.id.basket_summary_voucher_line;
      LinearLayout basketSummaryVoucherLine = ViewBindings.findChildViewById(rootView, id);
      if (basketSummaryVoucherLine == null) {
        break missingId;
      }

      id = R.id.basket_summary_voucher_value;
      TextView basketSummaryVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (basketSummaryVoucherValue == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      RelativeLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_type;
      TextView discountType = ViewBindings.findChildViewById(rootView, id);
      if (discountType == null) {
        break missingId;
      }

      id = R.id.final_price;
      TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.order_layout;
      RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_sum;
      TextView orderSum = ViewBindings.findChildViewById(rootView, id);
      if (orderSum == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_second;
      View spaceSecond = ViewBindings.findChildViewById(rootView, id);
      if (spaceSecond == null) {
        break missingId;
      }

      id = R.id.space_third;
      View spaceThird = ViewBindings.findChildViewById(rootView, id);
      if (spaceThird == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.sum_layout;
      RelativeLayout sumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumLayout == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      // rootView is not cast here, so bind accepts any View as root, unlike bindings that require
      // a typed root.
      return new ItemBasketDescriptionBinding(rootView, basketSummaryVoucherLabel,
          basketSummaryVoucherLine, basketSummaryVoucherValue, discountAmount, discountLayout,
          discountType, finalPrice, orderLayout, orderPrice, orderSum, space, spaceSecond,
          spaceThird, sum, sumLayout, summaryLayout);
    }
    // Converts the failed numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
