/*
 * Wraps the item_history_delivery_address layout and exposes a RelativeLayout summary_forward, two
 * TextViews summary_history_name and summary_history_street, and an ImageView
 * summary_map_item_forward as typed fields. Every construction passes through bind, which resolves
 * the four ids in a fixed order. It returns a binding only when each is found, and otherwise
 * throws a NullPointerException that names the first absent id.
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

public final class ItemHistoryDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout inside the item, separate from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout summaryForward;

  @NonNull
  public final TextView summaryHistoryName;

  @NonNull
  public final TextView summaryHistoryStreet;

  @NonNull
  public final ImageView summaryMapItemForward;

  private ItemHistoryDeliveryAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout summaryForward, @NonNull TextView summaryHistoryName,
      @NonNull TextView summaryHistoryStreet, @NonNull ImageView summaryMapItemForward) {
    this.rootView = rootView;
    this.summaryForward = summaryForward;
    this.summaryHistoryName = summaryHistoryName;
    this.summaryHistoryStreet = summaryHistoryStreet;
    this.summaryMapItemForward = summaryMapItemForward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must return the item's own root rather than parent for bind to search it, hence
    // attachToRoot false; attachment happens below only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDeliveryAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.summary_forward;
      RelativeLayout summaryForward = ViewBindings.findChildViewById(rootView, id);
      if (summaryForward == null) {
        break missingId;
      }

      // Each id is stored before its lookup so a break leaves the failing id in place; for
      // example, summary_forward found but summary_history_name absent ends with id equal to
      // R.id.summary_history_name.
      id = R.id.summary_history_name;
      TextView summaryHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (summaryHistoryName == null) {
        break missingId;
      }

      id = R.id.summary_history_street;
      TextView summaryHistoryStreet = ViewBindings.findChildViewById(rootView, id);
      if (summaryHistoryStreet == null) {
        break missingId;
      }

      id = R.id.summary_map_item_forward;
      ImageView summaryMapItemForward = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapItemForward == null) {
        break missingId;
      }

      return new ItemHistoryDeliveryAddressBinding((RelativeLayout) rootView, summaryForward,
          summaryHistoryName, summaryHistoryStreet, summaryMapItemForward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
