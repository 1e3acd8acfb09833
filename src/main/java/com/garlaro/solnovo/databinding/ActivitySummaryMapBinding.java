/*
 * Binds R.layout.activity_summary_map, a map screen with a search field, locate-me and change-map
 * images, a map container, a progress overlay, and toolbar views declared directly in the layout.
 * The inflate overloads load the layout and delegate to bind. bind checks twelve required children
 * in declaration order and throws with the name of the first that is absent, so a partially built
 * binding is never returned.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ActivitySummaryMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final LinearLayout focusLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a
   * ClassCastException.
   */
  @NonNull
  public final View invisibleClickableArea;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final FrameLayout summaryMapContainer;

  @NonNull
  public final ImageView summaryMapLocateMe;

  /**
   * Declared as EditText, so the view under summary_map_search_point must be an EditText or a
   * subclass; any other class fails at the assignment in bind.
   */
  @NonNull
  public final EditText summaryMapSearchPoint;

  @NonNull
  public final ImageView summaryToolbarChangeMap;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackArrow;

  /**
   * toolbarLayout, toolbar, toolbarBackArrow and toolbarTitle are separate lookups from the same
   * root, so each must be reachable below rootView on its own rather than through a nested
   * binding.
   */
  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySummaryMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView firebase,
      @NonNull LinearLayout focusLayout, @NonNull View invisibleClickableArea,
      @NonNull FrameLayout progress, @NonNull FrameLayout summaryMapContainer,
      @NonNull ImageView summaryMapLocateMe, @NonNull EditText summaryMapSearchPoint,
      @NonNull ImageView summaryToolbarChangeMap, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackArrow, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.firebase = firebase;
    this.focusLayout = focusLayout;
    this.invisibleClickableArea = invisibleClickableArea;
    this.progress = progress;
    this.summaryMapContainer = summaryMapContainer;
    this.summaryMapLocateMe = summaryMapLocateMe;
    this.summaryMapSearchPoint = summaryMapSearchPoint;
    this.summaryToolbarChangeMap = summaryToolbarChangeMap;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is attached below, and a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_summary_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, not rootView itself, so none of these ids may sit
   * on the root element.
   */
  @NonNull
  public static ActivitySummaryMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      id = R.id.focus_layout;
      LinearLayout focusLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusLayout == null) {
        break missingId;
      }

      // Checked like the others even though it is stored as a plain View: a missing
      // invisibleClickableArea id still aborts the whole bind.
      id = R.id.invisibleClickableArea;
      View invisibleClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (invisibleClickableArea == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.summary_map_container;
      FrameLayout summaryMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapContainer == null) {
        break missingId;
      }

      id = R.id.summary_map_locate_me;
      ImageView summaryMapLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapLocateMe == null) {
        break missingId;
      }

      id = R.id.summary_map_search_point;
      EditText summaryMapSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapSearchPoint == null) {
        break missingId;
      }

      id = R.id.summary_toolbar_change_map;
      ImageView summaryToolbarChangeMap = ViewBindings.findChildViewById(rootView, id);
      if (summaryToolbarChangeMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      ImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order; several adjacent ones share a type.
      // For example, summaryMapLocateMe and summaryToolbarChangeMap are both ImageView, so a swap
      // would compile and cross the two fields.
      return new ActivitySummaryMapBinding((RelativeLayout) rootView, firebase, focusLayout,
          invisibleClickableArea, progress, summaryMapContainer, summaryMapLocateMe,
          summaryMapSearchPoint, summaryToolbarChangeMap, toolbar, toolbarBackArrow, toolbarLayout,
          toolbarTitle);
    }
    // Example: if every view up to summary_map_search_point is found but
    // summary_toolbar_change_map is not, id holds R.id.summary_toolbar_change_map and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
