/*
 * Wraps the item_home layout, whose root is a PercentRelativeLayout from the androidx percent
 * library, and exposes the TextViews oldPrice, subTitle and title plus an ImageView product. bind
 * resolves the four ids in that order and returns a binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first absent id; both inflate overloads route
 * through it.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ImageView product;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemHomeBinding(@NonNull PercentRelativeLayout rootView, @NonNull TextView oldPrice,
      @NonNull ImageView product, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.oldPrice = oldPrice;
    this.product = product;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    // Returns the PercentRelativeLayout root, narrower than the View the ViewBinding interface
    // declares, so callers get its layout API without casting.
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params only; with attachToRoot false it returns
    // the item root that bind then searches.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.product;
      ImageView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a PercentRelativeLayout; a plain RelativeLayout or
      // any other type throws ClassCastException.
      return new ItemHomeBinding((PercentRelativeLayout) rootView, oldPrice, product, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
