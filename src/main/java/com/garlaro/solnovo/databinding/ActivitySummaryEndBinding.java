/*
 * Holds typed references to the seven views of the activity_summary_end layout, whose root is a
 * LinearLayout. The inflate overloads build that layout and hand its root to bind, which finds
 * each view by id and throws with the resource name of the first missing one. Unlike
 * ActivitySummaryClientDataBinding, the toolbar here is a plain androidx Toolbar field, not a
 * nested binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ActivitySummaryEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endBottomDateInfo;

  @NonNull
  public final TextView endTopDateInfo;

  @NonNull
  public final TextView endWelcomeAgain;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final LinearLayout orderNumberLayout;

  /**
   * Found directly by id, so toolbarExitButton is looked up as its own field rather than through a
   * nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarExitButton;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivitySummaryEndBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endBottomDateInfo, @NonNull TextView endTopDateInfo,
      @NonNull TextView endWelcomeAgain, @NonNull TextView firebase,
      @NonNull LinearLayout orderNumberLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarExitButton) {
    this.rootView = rootView;
    this.endBottomDateInfo = endBottomDateInfo;
    this.endTopDateInfo = endTopDateInfo;
    this.endWelcomeAgain = endWelcomeAgain;
    this.firebase = firebase;
    this.orderNumberLayout = orderNumberLayout;
    this.toolbar = toolbar;
    this.toolbarExitButton = toolbarExitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, comes back. Attaching is done by hand
    // below, and when attachToParent is true it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_summary_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a failing bind leaves root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryEndBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Order decides which id is reported when several are missing; end_bottom_date_info is checked
    // first.
    missingId: {
      id = R.id.end_bottom_date_info;
      // The view class is inferred from the variable, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      TextView endBottomDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (endBottomDateInfo == null) {
        break missingId;
      }

      id = R.id.end_top_date_info;
      TextView endTopDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (endTopDateInfo == null) {
        break missingId;
      }

      id = R.id.end_welcome_again;
      TextView endWelcomeAgain = ViewBindings.findChildViewById(rootView, id);
      if (endWelcomeAgain == null) {
        break missingId;
      }

      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      id = R.id.order_number_layout;
      LinearLayout orderNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_exit_button;
      ImageView toolbarExitButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExitButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new ActivitySummaryEndBinding((LinearLayout) rootView, endBottomDateInfo,
          endTopDateInfo, endWelcomeAgain, firebase, orderNumberLayout, toolbar,
          toolbarExitButton);
    }
    // For example, if the toolbar_exit_button lookup failed, the message ends in
    // id/toolbar_exit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
