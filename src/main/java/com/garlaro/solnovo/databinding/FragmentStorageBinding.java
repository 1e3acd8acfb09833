/*
 * Holds typed references to the list and the save button of the fragment_storage layout, under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind requires both views
 * and throws naming the first one missing.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.FixedDragSelectRecyclerView;

public final class FragmentStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the app's FixedDragSelectRecyclerView class; a plain RecyclerView under this id fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final FixedDragSelectRecyclerView recyclerView;

  @NonNull
  public final Button save;

  private FragmentStorageBinding(@NonNull LinearLayout rootView,
      @NonNull FixedDragSelectRecyclerView recyclerView, @NonNull Button save) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root rather than parent; addView
    // attaches the root only when asked.
    View root = inflater.inflate(R.layout.fragment_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is checked before save, so if both are missing the error names recyclerView.
      id = R.id.recyclerView;
      FixedDragSelectRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new FragmentStorageBinding((LinearLayout) rootView, recyclerView, save);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
