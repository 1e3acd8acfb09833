/*
 * Binds R.layout.activity_summary_main, a screen with an order button, a frame for summary
 * content, and a toolbar whose views are declared directly in the layout. inflate loads the layout
 * and passes the root to bind, which checks each required child in turn and throws naming the
 * first missing id; otherwise it returns a binding whose fields stay fixed.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ActivitySummaryMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonOrder;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final FrameLayout summaryContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackArrow;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySummaryMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonOrder, @NonNull RelativeLayout container, @NonNull TextView firebase,
      @NonNull FrameLayout summaryContainer, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackArrow, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonOrder = buttonOrder;
    this.container = container;
    this.firebase = firebase;
    this.summaryContainer = summaryContainer;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is attached below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_summary_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_order;
      Button buttonOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      // container is rootView itself, taken by cast instead of lookup because findChildViewById
      // searches only below the root; no id check is made for it, so this step cannot break out of
      // the block.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      id = R.id.summary_container;
      FrameLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar, its back arrow and its title are three separate lookups from this root,
      // unlike ActivitySummaryInvoiceRoBinding, which reaches them through a nested
      // BasicToolbarBinding.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      ImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView and container refer to the same RelativeLayout, so getRoot() and the container
      // field return one object.
      return new ActivitySummaryMainBinding((RelativeLayout) rootView, buttonOrder, container,
          firebase, summaryContainer, toolbar, toolbarBackArrow, toolbarTitle);
    }
    // If the root's resources do not contain the failing id, getResourceName throws
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
