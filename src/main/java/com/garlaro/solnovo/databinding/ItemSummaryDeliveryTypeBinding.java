/*
 * Binds the item_summary_delivery_type layout, which has a RelativeLayout root, five TextViews and
 * one ImageView, to public final fields. The one-argument inflate calls the three-argument one
 * with no parent. That overload inflates without attaching, adds the root to parent only on
 * request, and then calls bind. bind looks up the six children in a fixed order and builds the
 * object only when all are present. If one is missing, it throws a NullPointerException naming
 * that id.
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

public final class ItemSummaryDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView summaryDeliveryDetails;

  @NonNull
  public final TextView summaryDeliveryElectronicDetails;

  @NonNull
  public final TextView summaryDeliveryElectronicTitle;

  @NonNull
  public final TextView summaryDeliveryPhysicalTitle;

  @NonNull
  public final ImageView summaryDeliveryPointRequired;

  @NonNull
  public final TextView summaryDeliveryTitle;

  private ItemSummaryDeliveryTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView summaryDeliveryDetails,
      @NonNull TextView summaryDeliveryElectronicDetails,
      @NonNull TextView summaryDeliveryElectronicTitle,
      @NonNull TextView summaryDeliveryPhysicalTitle,
      @NonNull ImageView summaryDeliveryPointRequired, @NonNull TextView summaryDeliveryTitle) {
    this.rootView = rootView;
    this.summaryDeliveryDetails = summaryDeliveryDetails;
    this.summaryDeliveryElectronicDetails = summaryDeliveryElectronicDetails;
    this.summaryDeliveryElectronicTitle = summaryDeliveryElectronicTitle;
    this.summaryDeliveryPhysicalTitle = summaryDeliveryPhysicalTitle;
    this.summaryDeliveryPointRequired = summaryDeliveryPointRequired;
    this.summaryDeliveryTitle = summaryDeliveryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout parameters come only from the layout
    // file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating rather than passed to the inflater, so the root is
    // always what bind receives.
    View root = inflater.inflate(R.layout.item_summary_delivery_type, parent, false);
    // When attachToParent is true, parent must not be null, because parent.addView is called on
    // it. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryDeliveryTypeBinding bind(@NonNull View rootView) {
    // The id is kept current so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and the first null result jumps past the return to the error
    // path. If, say, only summary_delivery_title is absent, the five earlier lookups succeed and
    // that last id is the one named in the exception.
    missingId: {
      id = R.id.summary_delivery_details;
      TextView summaryDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.summary_delivery_electronic_details;
      TextView summaryDeliveryElectronicDetails = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryElectronicDetails == null) {
        break missingId;
      }

      id = R.id.summary_delivery_electronic_title;
      TextView summaryDeliveryElectronicTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryElectronicTitle == null) {
        break missingId;
      }

      id = R.id.summary_delivery_physical_title;
      TextView summaryDeliveryPhysicalTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryPhysicalTitle == null) {
        break missingId;
      }

      id = R.id.summary_delivery_point_required;
      ImageView summaryDeliveryPointRequired = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryPointRequired == null) {
        break missingId;
      }

      id = R.id.summary_delivery_title;
      TextView summaryDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. If it is not, a ClassCastException
      // is thrown here, not the missing-view error.
      return new ItemSummaryDeliveryTypeBinding((RelativeLayout) rootView, summaryDeliveryDetails,
          summaryDeliveryElectronicDetails, summaryDeliveryElectronicTitle,
          summaryDeliveryPhysicalTitle, summaryDeliveryPointRequired, summaryDeliveryTitle);
    }
    // Reached only through a break, so id is the first missing child's id. Its resource name is
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
