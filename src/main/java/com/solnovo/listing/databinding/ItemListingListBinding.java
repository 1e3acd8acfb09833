/*
 * Binds the list-style listing item layout: inflate loads it and passes the root to bind, which
 * resolves the image, name, price and strokethrough price views and returns a binding only after
 * all four lookups succeed. Instances come only from bind, since the constructor is private, and
 * the root is held as a ConstraintLayout for getRoot.
 */
package com.solnovo.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovo.listing.R;

public final class ItemListingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView strokethroughPrice;

  private ItemListingListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView strokethroughPrice) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.price = price;
    this.strokethroughPrice = strokethroughPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout params match the parent,
    // and addView below runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_listing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checks go image, name, price, strokethrough_price, so if price and strokethrough_price are
    // both missing the exception names price.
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.strokethrough_price;
      TextView strokethroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (strokethroughPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ItemListingListBinding((ConstraintLayout) rootView, image, name, price,
          strokethroughPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
