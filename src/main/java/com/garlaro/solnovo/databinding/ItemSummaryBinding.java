/*
 * Binds the item_summary layout: a LinearLayout root holding twenty-five required child views,
 * namely one FrameLayout, seven LinearLayouts and seventeen TextViews. Both inflate overloads
 * inflate without attaching, optionally add the view to a parent, and then call bind. bind looks
 * up each child by id in a fixed order inside a labeled block and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Only when all twenty-five are found does
 * it call the private constructor. Callers therefore get either a fully populated holder or an
 * exception, never a partial one, and they work with the views through the public final fields.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemSummaryBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only FrameLayout child. Its id is R.id.animationContainer, written in camel case unlike
   * the snake_case ids of the other children.
   */
  @NonNull
  public final FrameLayout animationContainer;

  @NonNull
  public final TextView summaryCourier;

  /**
   * The LinearLayout fields share name prefixes with TextView fields, such as summaryCourierLayout
   * with summaryCourier and summaryCourierPrice. Every lookup in bind starts at rootView rather
   * than inside the matching LinearLayout, so that relationship exists in the names only.
   */
  @NonNull
  public final LinearLayout summaryCourierLayout;

  @NonNull
  public final TextView summaryCourierPrice;

  @NonNull
  public final TextView summaryDescriptionItemExpand;

  @NonNull
  public final LinearLayout summaryDescriptionItemLayout;

  @NonNull
  public final TextView summaryDescriptionItemName;

  @NonNull
  public final TextView summaryDescriptionItemPrice;

  @NonNull
  public final TextView summaryDescriptionItemsTotalPrice;

  @NonNull
  public final TextView summaryDescriptionOrder;

  @NonNull
  public final TextView summaryDescriptionOrderPrice;

  @NonNull
  public final TextView summaryDescriptionPickAtPoint;

  @NonNull
  public final TextView summaryDescriptionPickAtPointPrice;

  @NonNull
  public final TextView summaryDescriptionTitle;

  @NonNull
  public final TextView summaryDiscount;

  @NonNull
  public final LinearLayout summaryDiscountLayout;

  @NonNull
  public final TextView summaryDiscountPrice;

  @NonNull
  public final LinearLayout summaryOrderLayout;

  @NonNull
  public final LinearLayout summaryPickAtPointLayout;

  @NonNull
  public final TextView summarySmallOrder;

  @NonNull
  public final LinearLayout summarySmallOrderLayout;

  @NonNull
  public final TextView summarySmallOrderPrice;

  @NonNull
  public final TextView summaryVoucherLabel;

  @NonNull
  public final LinearLayout summaryVoucherLine;

  @NonNull
  public final TextView summaryVoucherValue;

  /**
   * Private, so bind is the only path that builds an instance. It takes twenty-six positional
   * arguments, seventeen of them TextViews and eight LinearLayouts counting the root. Swapping two
   * arguments of the same type still compiles but leaves a field pointing at the wrong view, so
   * this parameter order, the assignments below and the call in bind must stay aligned.
   */
  private ItemSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout animationContainer, @NonNull TextView summaryCourier,
      @NonNull LinearLayout summaryCourierLayout, @NonNull TextView summaryCourierPrice,
      @NonNull TextView summaryDescriptionItemExpand,
      @NonNull LinearLayout summaryDescriptionItemLayout,
      @NonNull TextView summaryDescriptionItemName, @NonNull TextView summaryDescriptionItemPrice,
      @NonNull TextView summaryDescriptionItemsTotalPrice, @NonNull TextView summaryDescriptionOrder,
      @NonNull TextView summaryDescriptionOrderPrice,
      @NonNull TextView summaryDescriptionPickAtPoint,
      @NonNull TextView summaryDescriptionPickAtPointPrice,
      @NonNull TextView summaryDescriptionTitle, @NonNull TextView summaryDiscount,
      @NonNull LinearLayout summaryDiscountLayout, @NonNull TextView summaryDiscountPrice,
      @NonNull LinearLayout summaryOrderLayout, @NonNull LinearLayout summaryPickAtPointLayout,
      @NonNull TextView summarySmallOrder, @NonNull LinearLayout summarySmallOrderLayout,
      @NonNull TextView summarySmallOrderPrice, @NonNull TextView summaryVoucherLabel,
      @NonNull LinearLayout summaryVoucherLine, @NonNull TextView summaryVoucherValue) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.summaryCourier = summaryCourier;
    this.summaryCourierLayout = summaryCourierLayout;
    this.summaryCourierPrice = summaryCourierPrice;
    this.summaryDescriptionItemExpand = summaryDescriptionItemExpand;
    this.summaryDescriptionItemLayout = summaryDescriptionItemLayout;
    this.summaryDescriptionItemName = summaryDescriptionItemName;
    this.summaryDescriptionItemPrice = summaryDescriptionItemPrice;
    this.summaryDescriptionItemsTotalPrice = summaryDescriptionItemsTotalPrice;
    this.summaryDescriptionOrder = summaryDescriptionOrder;
    this.summaryDescriptionOrderPrice = summaryDescriptionOrderPrice;
    this.summaryDescriptionPickAtPoint = summaryDescriptionPickAtPoint;
    this.summaryDescriptionPickAtPointPrice = summaryDescriptionPickAtPointPrice;
    this.summaryDescriptionTitle = summaryDescriptionTitle;
    this.summaryDiscount = summaryDiscount;
    this.summaryDiscountLayout = summaryDiscountLayout;
    this.summaryDiscountPrice = summaryDiscountPrice;
    this.summaryOrderLayout = summaryOrderLayout;
    this.summaryPickAtPointLayout = summaryPickAtPointLayout;
    this.summarySmallOrder = summarySmallOrder;
    this.summarySmallOrderLayout = summarySmallOrderLayout;
    this.summarySmallOrderPrice = summarySmallOrderPrice;
    this.summaryVoucherLabel = summaryVoucherLabel;
    this.summaryVoucherLine = summaryVoucherLine;
    this.summaryVoucherValue = summaryVoucherValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout parameters from the XML are not applied and the view
   * is not attached.
   */
  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: parent only provides layout parameters
    // here. The explicit addView below does the attaching, after which bind runs on the attached
    // view.
    View root = inflater.inflate(R.layout.item_summary, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before its lookup, so a break leaves id holding the id that was just
    // not found, and the code after the block can name it. A successful pass returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.animationContainer;
      // findChildViewById is generic, so the assignment casts the found view to FrameLayout. A
      // view with this id but of another type throws ClassCastException here rather than yielding
      // null.
      FrameLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      // Lookups run in field order, which is alphabetical by field name, so when several views are
      // missing only the first in this order is reported.
      id = R.id.summary_courier;
      TextView summaryCourier = ViewBindings.findChildViewById(rootView, id);
      if (summaryCourier == null) {
        break missingId;
      }

      id = R.id.summary_courier_layout;
      LinearLayout summaryCourierLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryCourierLayout == null) {
        break missingId;
      }

      id = R.id.summary_courier_price;
      TextView summaryCourierPrice = ViewBindings.findChildViewById(rootView, id);
      if (summaryCourierPrice == null) {
        break missingId;
      }

      id = R.id.summary_description_item_expand;
      TextView summaryDescriptionItemExpand = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescriptionItemExpand == null) {
        break missingId;
      }

      id = R.id.summary_description_item_layout;
      LinearLayout summaryDescriptionItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescriptionItemLayout == null) {
        break missingId;
      }

      id = R.id.summary_description_item_name;
      TextView summaryDescriptionItemName = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescriptionItemName == null) {
        break missingId;
      }

      id = R.id.summary_description_item_price;
      TextView summaryDescriptionItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescriptionItemPrice == null) {
        break missingId;
      }

      id = R.id.summary_description_items_total_price;
      TextView summaryDescriptionItemsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescriptionItemsTotalPrice == null) {
        break missingId;
      }

      id = R.id.summary_description_order;
      TextView summaryDescriptionOrder = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescriptionOrder == null) {
        break missingId;
      }

      id = R.id.summary_description_order_price;
      TextView summaryDescriptionOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescriptionOrderPrice == null) {
        break missingId;
      }

      id = R.id.summary_description_pick_at_point;
      TextView summaryDescriptionPickAtPoint = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescriptionPickAtPoint == null) {
        break missingId;
      }

      id = R.id.summary_description_pick_at_point_price;
      TextView summaryDescriptionPickAtPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescriptionPickAtPointPrice == null) {
        break missingId;
      }

      id = R.id.summary_description_title;
      TextView summaryDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.summary_discount;
      TextView summaryDiscount = ViewBindings.findChildViewById(rootView, id);
      if (summaryDiscount == null) {
        break missingId;
      }

      // Worked case: if summary_discount_layout is missing, the fifteen lookups through
      // summaryDiscount succeed and this one returns null. id then stays
      // R.id.summary_discount_layout, and the exception text ends with that resource's full name.
      id = R.id.summary_discount_layout;
      LinearLayout summaryDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryDiscountLayout == null) {
        break missingId;
      }

      id = R.id.summary_discount_price;
      TextView summaryDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (summaryDiscountPrice == null) {
        break missingId;
      }

      id = R.id.summary_order_layout;
      LinearLayout summaryOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryOrderLayout == null) {
        break missingId;
      }

      id = R.id.summary_pick_at_point_layout;
      LinearLayout summaryPickAtPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryPickAtPointLayout == null) {
        break missingId;
      }

      id = R.id.summary_small_order;
      TextView summarySmallOrder = ViewBindings.findChildViewById(rootView, id);
      if (summarySmallOrder == null) {
        break missingId;
      }

      id = R.id.summary_small_order_layout;
      LinearLayout summarySmallOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (summarySmallOrderLayout == null) {
        break missingId;
      }

      id = R.id.summary_small_order_price;
      TextView summarySmallOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (summarySmallOrderPrice == null) {
        break missingId;
      }

      id = R.id.summary_voucher_label;
      TextView summaryVoucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryVoucherLabel == null) {
        break missingId;
      }

      id = R.id.summary_voucher_line;
      LinearLayout summaryVoucherLine = ViewBindings.findChildViewById(rootView, id);
      if (summaryVoucherLine == null) {
        break missingId;
      }

      id = R.id.summary_voucher_value;
      TextView summaryVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryVoucherValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout. Every child is already checked non-null at this point, matching the @NonNull
      // fields.
      return new ItemSummaryBinding((LinearLayout) rootView, animationContainer, summaryCourier,
          summaryCourierLayout, summaryCourierPrice, summaryDescriptionItemExpand,
          summaryDescriptionItemLayout, summaryDescriptionItemName, summaryDescriptionItemPrice,
          summaryDescriptionItemsTotalPrice, summaryDescriptionOrder, summaryDescriptionOrderPrice,
          summaryDescriptionPickAtPoint, summaryDescriptionPickAtPointPrice,
          summaryDescriptionTitle, summaryDiscount, summaryDiscountLayout, summaryDiscountPrice,
          summaryOrderLayout, summaryPickAtPointLayout, summarySmallOrder, summarySmallOrderLayout,
          summarySmallOrderPrice, summaryVoucherLabel, summaryVoucherLine, summaryVoucherValue);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, for
    // example ending in id/summary_voucher_value, so the message names the layout id rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
