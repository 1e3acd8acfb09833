/*
 * Gives typed access to the views of the activity_book_collage_type layout: a recycler view and a
 * text view, held in final fields beside the layout's root. Both inflate methods create the tree
 * and pass its root to bind. bind looks up each child by id and either returns a binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ActivityBookCollageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView collageTypeRecyclerView;

  @NonNull
  public final TextView textView3;

  private ActivityBookCollageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView collageTypeRecyclerView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.collageTypeRecyclerView = collageTypeRecyclerView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookCollageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCollageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params for the root. Attaching is false
    // here because with attach true the inflater would return parent instead of the new root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_book_collage_type, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookCollageTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.collage_type_recycler_view;
      RecyclerView collageTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collageTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Both children were found, but the root must still be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new ActivityBookCollageTypeBinding((ConstraintLayout) rootView, collageTypeRecyclerView,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
