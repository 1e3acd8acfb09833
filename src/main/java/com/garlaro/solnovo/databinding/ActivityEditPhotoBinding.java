/*
 * Binds the photo-editing layout, whose root is a RelativeLayout, to eleven typed child views: a
 * PhotoView, an aspect-ratio grid, four ImageViews for flipping and rotating, a filter container,
 * a horizontal scroller, a progress bar, a save button and the firebase TextView. inflate creates
 * the tree and delegates to bind. bind resolves the children one by one and throws as soon as one
 * is absent, so a returned binding always has every field non-null. Instances are holders of final
 * references, created only through bind.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.AspectRatioGridView;

public final class ActivityEditPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioGridView aspectRatioGrid;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final ImageView flipHorizontally;

  @NonNull
  public final ImageView flipVertically;

  @NonNull
  public final LinearLayout forFilters;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rotateCcw;

  @NonNull
  public final ImageView rotateCw;

  @NonNull
  public final Button save;

  @NonNull
  public final HorizontalScrollView scrollView;

  private ActivityEditPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioGridView aspectRatioGrid, @NonNull TextView firebase,
      @NonNull ImageView flipHorizontally, @NonNull ImageView flipVertically,
      @NonNull LinearLayout forFilters, @NonNull PhotoView photoView,
      @NonNull ProgressBar progressBar, @NonNull ImageView rotateCcw, @NonNull ImageView rotateCw,
      @NonNull Button save, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.aspectRatioGrid = aspectRatioGrid;
    this.firebase = firebase;
    this.flipHorizontally = flipHorizontally;
    this.flipVertically = flipVertically;
    this.forFilters = forFilters;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.rotateCcw = rotateCcw;
    this.rotateCw = rotateCw;
    this.save = save;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent: the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while the
    // returned view stays the layout root. The optional addView then attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. Breaking out skips the
    // constructor and reaches the error path with id pointing at the view that was not found.
    missingId: {
      id = R.id.aspect_ratio_grid;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has this id. A view of a different class would instead fail with
      // ClassCastException.
      AspectRatioGridView aspectRatioGrid = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioGrid == null) {
        break missingId;
      }

      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      id = R.id.flip_horizontally;
      ImageView flipHorizontally = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontally == null) {
        break missingId;
      }

      id = R.id.flip_vertically;
      ImageView flipVertically = ViewBindings.findChildViewById(rootView, id);
      if (flipVertically == null) {
        break missingId;
      }

      id = R.id.for_filters;
      LinearLayout forFilters = ViewBindings.findChildViewById(rootView, id);
      if (forFilters == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rotate_ccw;
      ImageView rotateCcw = ViewBindings.findChildViewById(rootView, id);
      if (rotateCcw == null) {
        break missingId;
      }

      id = R.id.rotate_cw;
      ImageView rotateCw = ViewBindings.findChildViewById(rootView, id);
      if (rotateCw == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Lookups run in this fixed order, so when several views are missing the reported id is the
      // earliest one, e.g. aspect_ratio_grid before scroll_view.
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Four arguments are ImageViews, so swapping two of them would still compile but bind the
      // wrong views. They must follow the constructor's order.
      return new ActivityEditPhotoBinding((RelativeLayout) rootView, aspectRatioGrid, firebase,
          flipHorizontally, flipVertically, forFilters, photoView, progressBar, rotateCcw, rotateCw,
          save, scrollView);
    }
    // getResourceName turns the int id back into a readable name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
