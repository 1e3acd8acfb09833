/*
 * Binds item_book_thumbnail_button, whose ConstraintLayout root also serves as the click field, to
 * one SquareImageView child found by id. bind casts the root, looks up image, and either builds
 * the object or throws naming the image id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.SquareImageView;

public final class ItemBookThumbnailButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final SquareImageView image;

  private ItemBookThumbnailButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout click, @NonNull SquareImageView image) {
    this.rootView = rootView;
    this.click = click;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookThumbnailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookThumbnailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_thumbnail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookThumbnailButtonBinding bind(@NonNull View rootView) {
    // Done before the labelled block, so a root of another type throws ClassCastException before
    // image is ever looked up.
    ConstraintLayout click = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemBookThumbnailButtonBinding((ConstraintLayout) rootView, click, image);
    }
    // The block holds a single lookup, so any exception thrown here names the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
