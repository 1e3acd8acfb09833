/*
 * Wraps the item_collage layout so callers reach its one ImageView, collage_item, through a typed
 * field instead of id lookups. Both inflate overloads funnel into bind, which checks that the
 * child exists before it constructs the instance, so a missing child fails when the binding is
 * created rather than at first use.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemCollageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collageItem;

  private ItemCollageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView collageItem) {
    this.rootView = rootView;
    this.collageItem = collageItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it, while
    // the addView below does any attaching; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.collage_item;
      ImageView collageItem = ViewBindings.findChildViewById(rootView, id);
      if (collageItem == null) {
        break missingId;
      }

      return new ItemCollageBinding((RelativeLayout) rootView, collageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
