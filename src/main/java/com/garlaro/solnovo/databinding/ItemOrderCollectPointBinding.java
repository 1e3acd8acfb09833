/*
 * Holds the LinearLayout root and three TextViews, a title and two message lines, of the
 * item_order_collect_point layout. inflate builds the tree from that resource, and bind maps it
 * onto fields. bind can also be used on its own for an existing view tree; it throws instead of
 * returning when any of the three ids is not found.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemOrderCollectPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderCollectPointMessageOne;

  @NonNull
  public final TextView orderCollectPointMessageTwo;

  @NonNull
  public final TextView orderCollectPointTitle;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private ItemOrderCollectPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderCollectPointMessageOne,
      @NonNull TextView orderCollectPointMessageTwo, @NonNull TextView orderCollectPointTitle) {
    this.rootView = rootView;
    this.orderCollectPointMessageOne = orderCollectPointMessageOne;
    this.orderCollectPointMessageTwo = orderCollectPointMessageTwo;
    this.orderCollectPointTitle = orderCollectPointTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCollectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCollectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be resolved for
    // that parent's type, while the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.item_order_collect_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCollectPointBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that on break it identifies the view that was not
    // found; if only the title is missing, the message names order_collect_point_title.
    missingId: {
      id = R.id.order_collect_point_message_one;
      TextView orderCollectPointMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (orderCollectPointMessageOne == null) {
        break missingId;
      }

      id = R.id.order_collect_point_message_two;
      TextView orderCollectPointMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (orderCollectPointMessageTwo == null) {
        break missingId;
      }

      id = R.id.order_collect_point_title;
      TextView orderCollectPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderCollectPointTitle == null) {
        break missingId;
      }

      return new ItemOrderCollectPointBinding((LinearLayout) rootView, orderCollectPointMessageOne,
          orderCollectPointMessageTwo, orderCollectPointTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
