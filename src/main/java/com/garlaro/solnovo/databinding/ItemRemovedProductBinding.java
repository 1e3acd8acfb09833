/*
 * Gives typed access to the item_removed_product layout: a change-photo button, a product-name
 * text and a separator view inside a ConstraintLayout root. The inflate overloads build the tree
 * and hand it to bind. bind resolves the three children in order and throws, naming the first
 * missing id, if any is absent.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemRemovedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a Button; this class sets no click handling on it.
   */
  @NonNull
  public final Button changePhoto;

  @NonNull
  public final TextView productName;

  /**
   * Typed as plain View, so any widget carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private ItemRemovedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePhoto, @NonNull TextView productName, @NonNull View separator) {
    this.rootView = rootView;
    this.changePhoto = changePhoto;
    this.productName = productName;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment is done separately below when requested.
    View root = inflater.inflate(R.layout.item_removed_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovedProductBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id set to the view being searched. If changePhoto and productName
    // resolve but separator does not, the message names the separator id.
    missingId: {
      id = R.id.changePhoto;
      Button changePhoto = ViewBindings.findChildViewById(rootView, id);
      if (changePhoto == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Built only after all three views are found; the root element must be a ConstraintLayout
      // for the cast.
      return new ItemRemovedProductBinding((ConstraintLayout) rootView, changePhoto, productName,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
