/*
 * Exposes the five required views of the fragment_summary layout, whose root is a RelativeLayout.
 * inflate builds the tree and hands its root to bind. bind looks the ids up in order, block_view
 * first and summary_below_button last, and either builds the instance or throws naming the first
 * absent id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class under R.id.block_view satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View blockView;

  /**
   * Must be a RelativeLayout; the view found under R.id.progress is cast to that type in bind.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadow;

  @NonNull
  public final Button summaryBelowButton;

  private FragmentSummaryBinding(@NonNull RelativeLayout rootView, @NonNull View blockView,
      @NonNull RelativeLayout progress, @NonNull RecyclerView recyclerView, @NonNull View shadow,
      @NonNull Button summaryBelowButton) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.summaryBelowButton = summaryBelowButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not parent, reaches bind; addView attaches it
    // when requested.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_view;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.summary_below_button;
      Button summaryBelowButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryBelowButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must be a RelativeLayout for the
      // cast.
      return new FragmentSummaryBinding((RelativeLayout) rootView, blockView, progress, recyclerView,
          shadow, summaryBelowButton);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
