/*
 * Gives typed access to the views of the item_summary_delivery_address layout, which has a
 * LinearLayout root, two ImageViews and two TextViews. Both inflate overloads build the tree and
 * hand it to bind. bind finds each child by id in a fixed order, casts the root and calls the
 * private constructor. Because the constructor is called only from bind, every instance holds
 * non-null views.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemSummaryDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView summaryDeliveryAddressError;

  @NonNull
  public final TextView summaryDeliveryAddressMessage;

  @NonNull
  public final ImageView summaryDeliveryAddressRequired;

  @NonNull
  public final TextView summaryDeliveryAddressTitle;

  private ItemSummaryDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView summaryDeliveryAddressError,
      @NonNull TextView summaryDeliveryAddressMessage,
      @NonNull ImageView summaryDeliveryAddressRequired,
      @NonNull TextView summaryDeliveryAddressTitle) {
    this.rootView = rootView;
    this.summaryDeliveryAddressError = summaryDeliveryAddressError;
    this.summaryDeliveryAddressMessage = summaryDeliveryAddressMessage;
    this.summaryDeliveryAddressRequired = summaryDeliveryAddressRequired;
    this.summaryDeliveryAddressTitle = summaryDeliveryAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from the
    // parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_summary_delivery_address, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryDeliveryAddressBinding bind(@NonNull View rootView) {
    // The id is kept current so a missing view can be reported by name.
    int id;
    // The first child not found breaks out of this block with id still holding its id. For
    // example, if both the error image and the title are absent, the error image is reported
    // because it is checked first.
    missingId: {
      id = R.id.summary_delivery_address_error;
      ImageView summaryDeliveryAddressError = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryAddressError == null) {
        break missingId;
      }

      id = R.id.summary_delivery_address_message;
      TextView summaryDeliveryAddressMessage = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryAddressMessage == null) {
        break missingId;
      }

      id = R.id.summary_delivery_address_required;
      ImageView summaryDeliveryAddressRequired = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryAddressRequired == null) {
        break missingId;
      }

      id = R.id.summary_delivery_address_title;
      TextView summaryDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryAddressTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other type fails here, after all four
      // children were found.
      return new ItemSummaryDeliveryAddressBinding((LinearLayout) rootView,
          summaryDeliveryAddressError, summaryDeliveryAddressMessage,
          summaryDeliveryAddressRequired, summaryDeliveryAddressTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
