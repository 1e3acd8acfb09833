/*
 * Gives typed access to the activity_collage_type layout, whose only looked-up child is a recycler
 * view with the id collage_type_recycler_view, under a LinearLayout root. The book collage type
 * binding above uses the same id in another layout, and each binding resolves it only within its
 * own tree.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ActivityCollageTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView collageTypeRecyclerView;

  private ActivityCollageTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collageTypeRecyclerView) {
    this.rootView = rootView;
    this.collageTypeRecyclerView = collageTypeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than parent. Attaching happens in the
    // next step when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collage_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.collage_type_recycler_view;
      RecyclerView collageTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collageTypeRecyclerView == null) {
        break missingId;
      }

      // The single lookup passed, but the root must be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityCollageTypeBinding((LinearLayout) rootView, collageTypeRecyclerView);
    }
    // If the recycler view is absent, id still holds R.id.collage_type_recycler_view, and the
    // message ends in id/collage_type_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
