/*
 * Holds typed references to the five views of the fragment_summary_map layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks each required view up by id and creates the instance only when every lookup succeeds; a
 * caller that already has an inflated tree can call bind directly. The fields are set once in the
 * private constructor and are final.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class FragmentSummaryMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mapsFragment;

  @NonNull
  public final TextView summaryMapPointInfoAddress;

  @NonNull
  public final LinearLayout summaryMapPointInfoLayout;

  @NonNull
  public final TextView summaryMapPointInfoName;

  @NonNull
  public final Button summaryMapPointSave;

  private FragmentSummaryMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mapsFragment, @NonNull TextView summaryMapPointInfoAddress,
      @NonNull LinearLayout summaryMapPointInfoLayout, @NonNull TextView summaryMapPointInfoName,
      @NonNull Button summaryMapPointSave) {
    this.rootView = rootView;
    this.mapsFragment = mapsFragment;
    this.summaryMapPointInfoAddress = summaryMapPointInfoAddress;
    this.summaryMapPointInfoLayout = summaryMapPointInfoLayout;
    this.summaryMapPointInfoName = summaryMapPointInfoName;
    this.summaryMapPointSave = summaryMapPointSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so no container supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater resolve the root's layout parameters
    // against parent without adding it. The addView below does the attaching, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_summary_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup just failed.
    int id;
    missingId: {
      id = R.id.maps_fragment;
      // findChildViewById searches below rootView and yields null when the id is absent. Lookups
      // run in this order, and the first miss ends the block.
      FrameLayout mapsFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapsFragment == null) {
        break missingId;
      }

      id = R.id.summary_map_point_info_address;
      TextView summaryMapPointInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapPointInfoAddress == null) {
        break missingId;
      }

      id = R.id.summary_map_point_info_layout;
      LinearLayout summaryMapPointInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapPointInfoLayout == null) {
        break missingId;
      }

      id = R.id.summary_map_point_info_name;
      TextView summaryMapPointInfoName = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapPointInfoName == null) {
        break missingId;
      }

      id = R.id.summary_map_point_save;
      Button summaryMapPointSave = ViewBindings.findChildViewById(rootView, id);
      if (summaryMapPointSave == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentSummaryMapBinding((RelativeLayout) rootView, mapsFragment,
          summaryMapPointInfoAddress, summaryMapPointInfoLayout, summaryMapPointInfoName,
          summaryMapPointSave);
    }
    // Example: if summary_map_point_save is missing, id still equals R.id.summary_map_point_save
    // here, and that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
