/*
 * Binds the item_book_change_order layout, rooted in a ConstraintLayout, to four child views
 * including a PhotoBookCollageView. inflate builds the view tree and passes it to bind. bind looks
 * up click, collage, mask and page_number in that order and constructs the object only once all
 * four are found, throwing otherwise with the first missing id's resource name.
 */
package com.garlaro.solnovo.databinding;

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

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

public final class ItemBookChangeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View click;

  @NonNull
  public final PhotoBookCollageView collage;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final TextView pageNumber;

  private ItemBookChangeOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View click,
      @NonNull PhotoBookCollageView collage, @NonNull ImageView mask,
      @NonNull TextView pageNumber) {
    this.rootView = rootView;
    this.click = click;
    this.collage = collage;
    this.mask = mask;
    this.pageNumber = pageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching it, and addView runs only if attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_change_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookChangeOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.collage;
      // The result is cast to PhotoBookCollageView at this assignment, so a view with this id of
      // another class fails with ClassCastException rather than returning null.
      PhotoBookCollageView collage = ViewBindings.findChildViewById(rootView, id);
      if (collage == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.page_number;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      return new ItemBookChangeOrderBinding((ConstraintLayout) rootView, click, collage, mask,
          pageNumber);
    }
    // If only mask is missing, click and collage are found first, id holds R.id.mask, and the
    // message ends in id/mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
