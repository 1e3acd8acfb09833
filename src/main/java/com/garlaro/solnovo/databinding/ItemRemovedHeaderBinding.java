/*
 * Gives typed access to the item_removed_header layout: an icon image and a text view inside a
 * ConstraintLayout root. The inflate overloads build the tree and delegate to bind. bind resolves
 * both children and builds the instance only when both exist. Otherwise it throws with the name of
 * the first missing id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemRemovedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.icon and typed as ImageView, so the widget with that id must be an ImageView or
   * a subclass.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private ItemRemovedHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields proper layout params without attaching; addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.item_removed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id still holds the id just searched. With icon present and text absent,
    // for example, the message names the text id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to pass.
      return new ItemRemovedHeaderBinding((ConstraintLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
