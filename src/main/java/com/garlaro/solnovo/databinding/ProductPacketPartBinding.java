/*
 * Wraps the product_packet_part layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload creates the view tree and hands its root to bind. Bind
 * resolves the children once and fails fast when one is absent. The binding then holds those
 * references for as long as it lives.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ProductPacketPartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView paper;

  @NonNull
  public final TextView photoGiftPrintName;

  @NonNull
  public final TextView photoGiftPrintPrice;

  /**
   * Not a separate child: bind fills it with the root RelativeLayout itself, so it and getRoot
   * refer to the same view.
   */
  @NonNull
  public final RelativeLayout photoGiftSpinnerLayout;

  @NonNull
  public final ImageView spinner;

  private ProductPacketPartBinding(@NonNull RelativeLayout rootView, @NonNull TextView paper,
      @NonNull TextView photoGiftPrintName, @NonNull TextView photoGiftPrintPrice,
      @NonNull RelativeLayout photoGiftSpinnerLayout, @NonNull ImageView spinner) {
    this.rootView = rootView;
    this.paper = paper;
    this.photoGiftPrintName = photoGiftPrintName;
    this.photoGiftPrintPrice = photoGiftPrintPrice;
    this.photoGiftSpinnerLayout = photoGiftSpinnerLayout;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPacketPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPacketPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // add happens below only on request; with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.product_packet_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPacketPartBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labelled block
    // leaves id naming the child that failed; for example, when only the spinner is absent, id
    // holds the spinner ID.
    missingId: {
      id = R.id.paper;
      TextView paper = ViewBindings.findChildViewById(rootView, id);
      if (paper == null) {
        break missingId;
      }

      id = R.id.photo_gift_print_name;
      TextView photoGiftPrintName = ViewBindings.findChildViewById(rootView, id);
      if (photoGiftPrintName == null) {
        break missingId;
      }

      id = R.id.photo_gift_print_price;
      TextView photoGiftPrintPrice = ViewBindings.findChildViewById(rootView, id);
      if (photoGiftPrintPrice == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // rather than the missing-view error.
      RelativeLayout photoGiftSpinnerLayout = (RelativeLayout) rootView;

      id = R.id.spinner;
      ImageView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new ProductPacketPartBinding((RelativeLayout) rootView, paper, photoGiftPrintName,
          photoGiftPrintPrice, photoGiftSpinnerLayout, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
