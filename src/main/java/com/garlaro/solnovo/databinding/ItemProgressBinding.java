/*
 * Gives typed access to the item_progress layout, whose RelativeLayout root holds a single
 * ProgressBar. The inflate overloads build the tree and call bind. bind finds the bar by id or
 * throws a NullPointerException naming the missing id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar itemProgressBar;

  /**
   * Private, so bind is the only way to obtain an instance, and bind checks the bar for null
   * first.
   */
  private ItemProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar itemProgressBar) {
    this.rootView = rootView;
    this.itemProgressBar = itemProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView, keeps layout params from the
    // parent while leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // Only one view is needed, so the null check and error are inline rather than in a labeled
    // block.
    int id = R.id.item_progress_bar;
    ProgressBar itemProgressBar = ViewBindings.findChildViewById(rootView, id);
    if (itemProgressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the layout root is not a RelativeLayout.
    return new ItemProgressBinding((RelativeLayout) rootView, itemProgressBar);
  }
}
