/*
 * Binds item_book_collage_type, a ConstraintLayout holding a PhotoBookCollageView, an ImageView
 * and a plain View, and also exposes the root itself as the public root field. bind finds collage,
 * thick and vClick by id in that order and takes root straight from the given view. If any lookup
 * fails, it throws with that first missing id's name.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

public final class ItemBookCollageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoBookCollageView collage;

  /**
   * Same object as rootView, so reading root and calling getRoot give the identical layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView thick;

  @NonNull
  public final View vClick;

  private ItemBookCollageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoBookCollageView collage, @NonNull ConstraintLayout root,
      @NonNull ImageView thick, @NonNull View vClick) {
    this.rootView = rootView;
    this.collage = collage;
    this.root = root;
    this.thick = thick;
    this.vClick = vClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCollageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCollageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_collage_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCollageTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collage;
      PhotoBookCollageView collage = ViewBindings.findChildViewById(rootView, id);
      if (collage == null) {
        break missingId;
      }

      // Taken by cast instead of by lookup, so this step cannot break out of the block and leaves
      // id unchanged. A root that is not a ConstraintLayout throws ClassCastException here, after
      // collage was already found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.thick;
      ImageView thick = ViewBindings.findChildViewById(rootView, id);
      if (thick == null) {
        break missingId;
      }

      id = R.id.vClick;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      return new ItemBookCollageTypeBinding((ConstraintLayout) rootView, collage, root, thick,
          vClick);
    }
    // id names the lookup that failed. With thick missing, id is R.id.thick, since the root cast
    // between the two lookups never touches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
