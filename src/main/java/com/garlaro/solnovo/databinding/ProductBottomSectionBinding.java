/*
 * Binds product_bottom_section, a LinearLayout with standard and express delivery rows, a
 * freeIfOver text and a FrameLayout named producerFragmentCompose. The inflate overloads inflate
 * the layout and hand the root to bind, and bind may also be called on a tree that is already
 * inflated. bind resolves seven children by ID in order and throws on the first one it cannot
 * find, naming that ID. Fields are final and set only by the private constructor.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ProductBottomSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final LinearLayout expressDeliveryLayout;

  @NonNull
  public final TextView expressDeliveryText;

  @NonNull
  public final TextView freeIfOver;

  /**
   * bind checks only that a FrameLayout with this ID exists. Nothing placed inside it is tracked
   * by this binding.
   */
  @NonNull
  public final FrameLayout producerFragmentCompose;

  private ProductBottomSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryLayout, @NonNull TextView deliveryText,
      @NonNull TextView deliveryTitle, @NonNull LinearLayout expressDeliveryLayout,
      @NonNull TextView expressDeliveryText, @NonNull TextView freeIfOver,
      @NonNull FrameLayout producerFragmentCompose) {
    this.rootView = rootView;
    this.deliveryLayout = deliveryLayout;
    this.deliveryText = deliveryText;
    this.deliveryTitle = deliveryTitle;
    this.expressDeliveryLayout = expressDeliveryLayout;
    this.expressDeliveryText = expressDeliveryText;
    this.freeIfOver = freeIfOver;
    this.producerFragmentCompose = producerFragmentCompose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added to parent afterwards only when
   * requested. attachToParent true with a null parent throws from addView.
   */
  @NonNull
  public static ProductBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_bottom_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The IDs follow the layout's own spelling and mix camelCase (deliveryLayout) with snake_case
   * (delivery_title), while the fields are camelCase throughout. Each lookup uses the exact R.id
   * constant, so renaming an ID in the layout means updating the matching line here. The cast
   * requires a LinearLayout root.
   */
  @NonNull
  public static ProductBottomSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliveryLayout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryText;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.expressDeliveryLayout;
      LinearLayout expressDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.expressDeliveryText;
      TextView expressDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryText == null) {
        break missingId;
      }

      id = R.id.freeIfOver;
      TextView freeIfOver = ViewBindings.findChildViewById(rootView, id);
      if (freeIfOver == null) {
        break missingId;
      }

      id = R.id.producer_fragment_compose;
      FrameLayout producerFragmentCompose = ViewBindings.findChildViewById(rootView, id);
      if (producerFragmentCompose == null) {
        break missingId;
      }

      return new ProductBottomSectionBinding((LinearLayout) rootView, deliveryLayout, deliveryText,
          deliveryTitle, expressDeliveryLayout, expressDeliveryText, freeIfOver,
          producerFragmentCompose);
    }
    // Example: if only producer_fragment_compose is missing, the six earlier lookups succeed, id
    // equals R.id.producer_fragment_compose, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
