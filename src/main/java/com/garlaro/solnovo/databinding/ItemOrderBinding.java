/*
 * Exposes the views of an order row as final fields: a RelativeLayout root containing a
 * LinearLayout, an ImageView and three TextViews for number, price and realization date. Callers
 * create it with inflate, which loads the layout resource and delegates to bind. They can also
 * call bind directly on a view inflated elsewhere. bind checks the five children one by one and
 * never returns a partly filled instance.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type spares callers a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView orderNext;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderRealizationDate;

  private ItemOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageView orderNext,
      @NonNull TextView orderNumber, @NonNull TextView orderPrice,
      @NonNull TextView orderRealizationDate) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.orderNext = orderNext;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderRealizationDate = orderRealizationDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // With attachToParent true, the view is added after the parent's existing children. With
    // false, the caller must add it, and parent may then be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if several ids are missing, only the first one reached is
    // reported; for example, order_next is reported before order_price.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.order_next;
      ImageView orderNext = ViewBindings.findChildViewById(rootView, id);
      if (orderNext == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_realization_date;
      TextView orderRealizationDate = ViewBindings.findChildViewById(rootView, id);
      if (orderRealizationDate == null) {
        break missingId;
      }

      // All five lookups succeeded, so each constructor argument is non-null; the root cast
      // assumes the layout's top element is a RelativeLayout.
      return new ItemOrderBinding((RelativeLayout) rootView, linearLayout, orderNext, orderNumber,
          orderPrice, orderRealizationDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
