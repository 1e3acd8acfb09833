/*
 * Gives typed references to the fragment_history_address layout: a RelativeLayout root holding a
 * FrameLayout named progress, a RecyclerView and a button. Both inflate overloads end in bind.
 * bind looks up the three children by id and builds the binding only when all are found, otherwise
 * throwing with the first absent id's resource name.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class FragmentHistoryAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button summaryHistorySkip;

  private FragmentHistoryAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout progress, @NonNull RecyclerView recyclerView,
      @NonNull Button summaryHistorySkip) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.summaryHistorySkip = summaryHistorySkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so parent only supplies layout params. A true attachToParent needs a
    // non-null parent below.
    View root = inflater.inflate(R.layout.fragment_history_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is set before each lookup. So if progress exists but recycler_view does not, the throw
    // reports R.id.recycler_view and summary_history_skip is never checked.
    missingId: {
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.summary_history_skip;
      Button summaryHistorySkip = ViewBindings.findChildViewById(rootView, id);
      if (summaryHistorySkip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentHistoryAddressBinding((RelativeLayout) rootView, progress, recyclerView,
          summaryHistorySkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
