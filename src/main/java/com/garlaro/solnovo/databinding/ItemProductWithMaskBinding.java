/*
 * Binds a tree inflated from item_product_with_mask, a FrameLayout root exposed both through
 * getRoot and as the field layout. The children it binds are two ImageViews, the project's
 * CurvedImage, a FrameLayout named progress, a TextView warning and a RelativeLayout
 * warningContainer. bind finds them in declaration order, casting the root for layout partway
 * through, and throws with the resource name of the first id it cannot find. The inflate overloads
 * only create the tree and optionally attach it before delegating.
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
import com.garlaro.solnovo.ui.widget.CurvedImage;

public final class ItemProductWithMaskBinding implements ViewBinding {

  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageMask;

  @NonNull
  public final ImageView imagePhoto;

  /**
   * Typed as the project's CurvedImage. The layout must use that class under image_photo_curved,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CurvedImage imagePhotoCurved;

  /**
   * Same object as rootView. bind fills it by casting, not by an id lookup.
   */
  @NonNull
  public final FrameLayout layout;

  /**
   * Typed as a FrameLayout, not a ProgressBar, so only container and View methods are available on
   * it. A layout that declares another type under this id fails in bind.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView warning;

  @NonNull
  public final RelativeLayout warningContainer;

  private ItemProductWithMaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageMask,
      @NonNull ImageView imagePhoto, @NonNull CurvedImage imagePhotoCurved,
      @NonNull FrameLayout layout, @NonNull FrameLayout progress, @NonNull TextView warning,
      @NonNull RelativeLayout warningContainer) {
    this.rootView = rootView;
    this.imageMask = imageMask;
    this.imagePhoto = imagePhoto;
    this.imagePhotoCurved = imagePhotoCurved;
    this.layout = layout;
    this.progress = progress;
    this.warning = warning;
    this.warningContainer = warningContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductWithMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWithMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the FrameLayout root. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_product_with_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductWithMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.image_mask;
      ImageView imageMask = ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_photo_curved;
      CurvedImage imagePhotoCurved = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotoCurved == null) {
        break missingId;
      }

      // The cast sits between lookups. When image_mask, image_photo and image_photo_curved are all
      // found but the root is not a FrameLayout, bind throws a ClassCastException before progress
      // is checked.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warningContainer;
      RelativeLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so layout and rootView end up as
      // the same reference.
      return new ItemProductWithMaskBinding((FrameLayout) rootView, imageMask, imagePhoto,
          imagePhotoCurved, layout, progress, warning, warningContainer);
    }
    // Reports the last value of id, which belongs to the first view not found. The root cast
    // assigns no id, so it never appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
