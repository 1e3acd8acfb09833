/*
 * Connects the listing-details layout to typed view references: inflate loads the layout and hands
 * its root to bind, which finds the error panel, list, toolbar and loading bar and fails fast if
 * any is absent. Callers use getRoot as the screen's view and drive it through the public fields.
 * All five references are final and set once in the private constructor, so a binding object only
 * comes from bind.
 */
package com.solnovo.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnovo.listing.R;
import com.solnovo.resources.databinding.ErrorViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentListingDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The error panel is an included layout, so it is exposed as its own binding whose fields reach
   * the panel's children.
   */
  @NonNull
  public final ErrorViewBinding error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar listingToolbar;

  @NonNull
  public final ProgressBar loading;

  private FragmentListingDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ErrorViewBinding error, @NonNull RecyclerView list,
      @NonNull MaterialToolbar listingToolbar, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.error = error;
    this.list = list;
    this.listingToolbar = listingToolbar;
    this.loading = loading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. The add happens below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_listing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the message names the first
    // one: with both list and loading missing, id still holds R.id.list at the break.
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ErrorViewBinding binding_error = ErrorViewBinding.bind(error);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listingToolbar;
      MaterialToolbar listingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (listingToolbar == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentListingDetailsBinding((NestedScrollView) rootView, binding_error, list,
          listingToolbar, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
