/*
 * Binds a tree inflated from item_photo_gift_size: a LinearLayout root and one CheckedTextView
 * with the id image_size, exposed as imageSize. Instances are created only through bind, either
 * called directly or reached from either inflate overload, and only after that lookup succeeds.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemPhotoGiftSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckedTextView, so it carries a checked state that callers can set and read. The layout
   * must use this type under image_size, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CheckedTextView imageSize;

  private ItemPhotoGiftSizeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView imageSize) {
    this.rootView = rootView;
    this.imageSize = imageSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGiftSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGiftSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root rather than parent is returned and bound. A
    // requested attach then happens by hand.
    View root = inflater.inflate(R.layout.item_photo_gift_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGiftSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The resource id is image_size while the field is imageSize. On a missing view, id keeps
      // this value and the code after the block reports its name.
      id = R.id.image_size;
      CheckedTextView imageSize = ViewBindings.findChildViewById(rootView, id);
      if (imageSize == null) {
        break missingId;
      }

      return new ItemPhotoGiftSizeBinding((LinearLayout) rootView, imageSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
