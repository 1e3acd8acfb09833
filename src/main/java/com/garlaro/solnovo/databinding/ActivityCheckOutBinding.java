/*
 * Gives typed access to the nineteen child views of the activity_check_out layout and to its
 * RelativeLayout root. Callers either inflate the layout, optionally adding it to a parent, or
 * hand an existing root to bind; both paths build the binding only in bind. bind looks the
 * children up one by one in a fixed order and keeps them in public final fields, so after it
 * returns each field refers to a view in that tree. If any lookup finds nothing, no binding is
 * made and a NullPointerException names the id that failed.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.Circle;
import com.garlaro.solnovo.ui.widget.CircleImageView;

public final class ActivityCheckOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView checkOutCircleInfo;

  @NonNull
  public final TextView checkOutDone;

  @NonNull
  public final ImageView checkOutDoneImage;

  @NonNull
  public final LinearLayout checkOutDoneLayout;

  /**
   * Typed as plain View, so whatever view class the layout puts at check_out_error_view is
   * accepted.
   */
  @NonNull
  public final View checkOutErrorView;

  @NonNull
  public final Button checkOutForwardButton;

  @NonNull
  public final LinearLayout checkOutForwardLayout;

  @NonNull
  public final TextView checkOutPhotoProgress;

  @NonNull
  public final RecyclerView checkOutRecyclerView;

  @NonNull
  public final TextView checkOutTimeProgress;

  @NonNull
  public final TextView checkOutToolbarInfo;

  @NonNull
  public final TextView checkoutPleaseWaitText;

  @NonNull
  public final Circle circle;

  @NonNull
  public final CircleImageView circleShadow;

  @NonNull
  public final TextView firebase;

  /**
   * This is the AndroidX AppCompat Toolbar. If the layout used the platform android.widget.Toolbar
   * at this id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackArrow;

  /**
   * Private, so a binding comes only from bind, after every child has been found; none of the
   * fields is ever null.
   */
  private ActivityCheckOutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull LinearLayout bottomLayout, @NonNull TextView checkOutCircleInfo,
      @NonNull TextView checkOutDone, @NonNull ImageView checkOutDoneImage,
      @NonNull LinearLayout checkOutDoneLayout, @NonNull View checkOutErrorView,
      @NonNull Button checkOutForwardButton, @NonNull LinearLayout checkOutForwardLayout,
      @NonNull TextView checkOutPhotoProgress, @NonNull RecyclerView checkOutRecyclerView,
      @NonNull TextView checkOutTimeProgress, @NonNull TextView checkOutToolbarInfo,
      @NonNull TextView checkoutPleaseWaitText, @NonNull Circle circle,
      @NonNull CircleImageView circleShadow, @NonNull TextView firebase, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackArrow) {
    this.rootView = rootView;
    this.background = background;
    this.bottomLayout = bottomLayout;
    this.checkOutCircleInfo = checkOutCircleInfo;
    this.checkOutDone = checkOutDone;
    this.checkOutDoneImage = checkOutDoneImage;
    this.checkOutDoneLayout = checkOutDoneLayout;
    this.checkOutErrorView = checkOutErrorView;
    this.checkOutForwardButton = checkOutForwardButton;
    this.checkOutForwardLayout = checkOutForwardLayout;
    this.checkOutPhotoProgress = checkOutPhotoProgress;
    this.checkOutRecyclerView = checkOutRecyclerView;
    this.checkOutTimeProgress = checkOutTimeProgress;
    this.checkOutToolbarInfo = checkOutToolbarInfo;
    this.checkoutPleaseWaitText = checkoutPleaseWaitText;
    this.circle = circle;
    this.circleShadow = circleShadow;
    this.firebase = firebase;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, the root type that bind casts to.
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than
    // parent. parent still lets it build matching layout params, and the add below makes attaching
    // optional.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.background;
      // findChildViewById searches only the descendants of rootView and returns the first match,
      // so a duplicate id resolves to the earlier view. Its generic result is cast to the local's
      // type, throwing ClassCastException when the found view has another class.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.check_out_circle_info;
      TextView checkOutCircleInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkOutCircleInfo == null) {
        break missingId;
      }

      id = R.id.check_out_done;
      TextView checkOutDone = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDone == null) {
        break missingId;
      }

      id = R.id.check_out_done_image;
      ImageView checkOutDoneImage = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDoneImage == null) {
        break missingId;
      }

      id = R.id.check_out_done_layout;
      LinearLayout checkOutDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDoneLayout == null) {
        break missingId;
      }

      id = R.id.check_out_error_view;
      View checkOutErrorView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutErrorView == null) {
        break missingId;
      }

      id = R.id.check_out_forward_button;
      Button checkOutForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOutForwardButton == null) {
        break missingId;
      }

      id = R.id.check_out_forward_layout;
      LinearLayout checkOutForwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOutForwardLayout == null) {
        break missingId;
      }

      id = R.id.check_out_photo_progress;
      TextView checkOutPhotoProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkOutPhotoProgress == null) {
        break missingId;
      }

      id = R.id.check_out_recycler_view;
      RecyclerView checkOutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutRecyclerView == null) {
        break missingId;
      }

      id = R.id.check_out_time_progress;
      TextView checkOutTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTimeProgress == null) {
        break missingId;
      }

      id = R.id.check_out_toolbar_info;
      TextView checkOutToolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkOutToolbarInfo == null) {
        break missingId;
      }

      id = R.id.checkout_please_wait_text;
      TextView checkoutPleaseWaitText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPleaseWaitText == null) {
        break missingId;
      }

      // Circle and CircleImageView are app widget classes, and the views at these two ids must be
      // instances of them.
      id = R.id.circle;
      Circle circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circleShadow;
      CircleImageView circleShadow = ViewBindings.findChildViewById(rootView, id);
      if (circleShadow == null) {
        break missingId;
      }

      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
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

      // All nineteen lookups passed, but the root must also be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityCheckOutBinding((RelativeLayout) rootView, background, bottomLayout,
          checkOutCircleInfo, checkOutDone, checkOutDoneImage, checkOutDoneLayout,
          checkOutErrorView, checkOutForwardButton, checkOutForwardLayout, checkOutPhotoProgress,
          checkOutRecyclerView, checkOutTimeProgress, checkOutToolbarInfo, checkoutPleaseWaitText,
          circle, circleShadow, firebase, toolbar, toolbarBackArrow);
    }
    // Example: if only the toolbar view is absent, the seventeen lookups before it succeed, id
    // holds R.id.toolbar, and toolbarBackArrow is never searched. getResourceName then yields a
    // name in package:type/entry form ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent, since the block is
    // left at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
