/*
 * Wraps the item_collage_type layout and exposes its ImageView collage_type_item and TextView
 * collage_type_item_number as typed fields. Inflation always routes through bind, which looks up
 * the two children in a fixed order and builds the instance only when both are found; otherwise it
 * throws, naming the first absent id.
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

public final class ItemCollageTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collageTypeItem;

  @NonNull
  public final TextView collageTypeItemNumber;

  private ItemCollageTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView collageTypeItem, @NonNull TextView collageTypeItemNumber) {
    this.rootView = rootView;
    this.collageTypeItem = collageTypeItem;
    this.collageTypeItemNumber = collageTypeItemNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens in the addView call below when asked,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collage_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollageTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.collage_type_item;
      ImageView collageTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (collageTypeItem == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared exit report the right view: if
      // collage_type_item is found but collage_type_item_number is not, id still holds
      // R.id.collage_type_item_number when the break fires.
      id = R.id.collage_type_item_number;
      TextView collageTypeItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (collageTypeItemNumber == null) {
        break missingId;
      }

      return new ItemCollageTypeBinding((RelativeLayout) rootView, collageTypeItem,
          collageTypeItemNumber);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
