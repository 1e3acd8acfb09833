/*
 * Wraps the item_delivery_type layout, whose outer view is a FrameLayout, and exposes eight
 * children as typed fields: five TextViews, two ImageViews and a nested RelativeLayout. bind
 * checks the children one by one in the order they are declared and constructs the binding only
 * when all eight resolve; the first absent one stops the search and is named in a
 * NullPointerException. Both inflate overloads end in bind, so every child field of a returned
 * binding is non-null.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cheapestLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fastestLabel;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView recommendedLabel;

  /**
   * A child RelativeLayout with id root, distinct from rootView; getRoot returns the outer
   * FrameLayout, not this field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView thick;

  private ItemDeliveryTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cheapestLabel, @NonNull TextView description,
      @NonNull TextView fastestLabel, @NonNull ImageView icons, @NonNull TextView name,
      @NonNull TextView recommendedLabel, @NonNull RelativeLayout root, @NonNull ImageView thick) {
    this.rootView = rootView;
    this.cheapestLabel = cheapestLabel;
    this.description = description;
    this.fastestLabel = fastestLabel;
    this.icons = icons;
    this.name = name;
    this.recommendedLabel = recommendedLabel;
    this.root = root;
    this.thick = thick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the whole inflated tree and is unrelated to the root field; parent only
    // contributes layout params, since attachToRoot is false.
    View root = inflater.inflate(R.layout.item_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cheapestLabel;
      TextView cheapestLabel = ViewBindings.findChildViewById(rootView, id);
      if (cheapestLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fastestLabel;
      TextView fastestLabel = ViewBindings.findChildViewById(rootView, id);
      if (fastestLabel == null) {
        break missingId;
      }

      id = R.id.icons;
      ImageView icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recommendedLabel;
      TextView recommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLabel == null) {
        break missingId;
      }

      // Looks up the nested RelativeLayout whose id is R.id.root; the outer FrameLayout is a
      // separate object reached through getRoot.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.thick;
      ImageView thick = ViewBindings.findChildViewById(rootView, id);
      if (thick == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's outer view to
      // be a FrameLayout and throws ClassCastException otherwise.
      return new ItemDeliveryTypeBinding((FrameLayout) rootView, cheapestLabel, description,
          fastestLabel, icons, name, recommendedLabel, root, thick);
    }
    // For example, if every view up to name resolves but recommendedLabel is missing, id is
    // R.id.recommendedLabel here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
