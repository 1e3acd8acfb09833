/*
 * Binds the profile connections layout, whose root is a ConstraintLayout, to a mask view, a list
 * and a progress bar found among its descendants. inflate always hands the inflated tree to bind,
 * which checks the children in order and builds the holder only when none is missing. Otherwise it
 * throws a NullPointerException naming the ID that failed.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class FragmentProfileConnectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same object that getRoot returns, taken by a cast in bind rather
   * than by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Declared as a plain View, so the lookup accepts any view class that carries this ID.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final ListView profileConnectionsListView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentProfileConnectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull View mask,
      @NonNull ListView profileConnectionsListView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.main = main;
    this.mask = mask;
    this.profileConnectionsListView = profileConnectionsListView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is the layout's own top view. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_profile_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileConnectionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before id is first assigned, so a root that is not a ConstraintLayout throws
      // a ClassCastException instead of reaching the missing-ID message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mask;
      // If mask is absent, the block breaks with id still set to R.id.mask, and the list and
      // progress bar are never looked up.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.profile_connections_list_view;
      ListView profileConnectionsListView = ViewBindings.findChildViewById(rootView, id);
      if (profileConnectionsListView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentProfileConnectionsBinding((ConstraintLayout) rootView, main, mask,
          profileConnectionsListView, progressBar);
    }
    // Only a break reaches this line. getResourceName turns the failed id into a name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
