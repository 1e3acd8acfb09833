/*
 * Wraps the item_map_list layout and exposes eight children as typed fields: a LinearLayout
 * itemContent, a plain View overlay, five TextViews and one ImageView. bind resolves the ids one
 * at a time in declaration order and keeps the current id in a single variable, so a break from
 * the labeled block reports the first view not found. Only when all eight lookups succeed is the
 * private constructor called, so every child field of a returned binding is non-null; both inflate
 * overloads reach it through bind.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemMapListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemContent;

  /**
   * Held as plain View, so any view type with the overlay id satisfies bind.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView summaryMapItemAddress;

  @NonNull
  public final TextView summaryMapItemDistance;

  @NonNull
  public final ImageView summaryMapItemForward;

  @NonNull
  public final TextView summaryMapItemOpenHours;

  @NonNull
  public final TextView summaryMapItemPhoneNumber;

  @NonNull
  public final TextView summaryMapItemTitle;

  /**
   * Private so that the only way to obtain an instance is through bind, after all eight views were
   * found.
   */
  private ItemMapListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemContent, @NonNull View overlay,
      @NonNull TextView summaryMapItemAddress, @NonNull TextView summaryMapItemDistance,
      @NonNull ImageView summaryMapItemForward, @NonNull TextView summaryMapItemOpenHours,
      @NonNull TextView summaryMapItemPhoneNumber, @NonNull TextView summaryMapItemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.overlay = overlay;
    this.summaryMapItemAddress = summaryMapItemAddress;
    this.summaryMapItemDistance = summaryMapItemDistance;
    this.summaryMapItemForward = summaryMapItemForward;
    this.summaryMapItemOpenHours = summaryMapItemOpenHours;
    this.summaryMapItemPhoneNumber = summaryMapItemPhoneNumber;
    this.summaryMapItemTitle = summaryMapItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the root has no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the list item's own root, which bind
    // searches; attaching here would make the returned view the parent instead.
    View root = inflater.inflate(R.layout.item_map_list, parent, false);
    // Attaching needs a non-null parent; passing true with null throws NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.itemContent;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.summary_map_item_address;
      TextView summaryMapItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapItemAddress == null) {
        break missingId;
      }

      id = R.id.summary_map_item_distance;
      TextView summaryMapItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapItemDistance == null) {
        break missingId;
      }

      id = R.id.summary_map_item_forward;
      ImageView summaryMapItemForward = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapItemForward == null) {
        break missingId;
      }

      id = R.id.summary_map_item_open_hours;
      TextView summaryMapItemOpenHours = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapItemOpenHours == null) {
        break missingId;
      }

      // Order matters only for the error message: if both summary_map_item_phone_number and
      // summary_map_item_title were missing, id stops at R.id.summary_map_item_phone_number.
      id = R.id.summary_map_item_phone_number;
      TextView summaryMapItemPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapItemPhoneNumber == null) {
        break missingId;
      }

      id = R.id.summary_map_item_title;
      TextView summaryMapItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapItemTitle == null) {
        break missingId;
      }

      return new ItemMapListBinding((RelativeLayout) rootView, itemContent, overlay,
          summaryMapItemAddress, summaryMapItemDistance, summaryMapItemForward,
          summaryMapItemOpenHours, summaryMapItemPhoneNumber, summaryMapItemTitle);
    }
    // getResourceName expands the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
