/*
 * Binds the grid listing item layout: inflate loads it and passes the root to bind, which resolves
 * the image, the name and three price text views and builds the binding only when all five are
 * found. The fields are final and the constructor is private, so every instance comes from bind
 * with a LinearLayout root. Callers fill the views through the public fields, and getRoot supplies
 * the item view.
 */
package com.solnovo.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovo.listing.R;

public final class ItemListingGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView omnibusPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView regularPrice;

  private ItemListingGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView omnibusPrice, @NonNull TextView price,
      @NonNull TextView regularPrice) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.omnibusPrice = omnibusPrice;
    this.price = price;
    this.regularPrice = regularPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while not attaching lets the root get layout params from that
    // parent; the explicit addView below runs only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_listing_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingGridBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Views are checked in the order image, name, omnibus_price, price, regular_price, so a layout
    // lacking both price and regular_price reports price.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.omnibus_price;
      TextView omnibusPrice = ViewBindings.findChildViewById(rootView, id);
      if (omnibusPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.regular_price;
      TextView regularPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemListingGridBinding((LinearLayout) rootView, image, name, omnibusPrice, price,
          regularPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
