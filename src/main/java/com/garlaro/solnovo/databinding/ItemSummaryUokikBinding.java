/*
 * Binds the item_summary_uokik layout, a FrameLayout root with a single TextView. inflate builds
 * the tree, attaches it to parent if asked, and calls bind. bind looks up the one child, throws a
 * NullPointerException naming its id if it is absent, and otherwise constructs the binding.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemSummaryUokikBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView summaryUokik;

  private ItemSummaryUokikBinding(@NonNull FrameLayout rootView, @NonNull TextView summaryUokik) {
    this.rootView = rootView;
    this.summaryUokik = summaryUokik;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryUokikBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the root stays detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryUokikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_summary_uokik, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryUokikBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block. The id is fixed, and a null lookup goes
    // straight to the error below.
    int id = R.id.summary_uokik;
    TextView summaryUokik = ViewBindings.findChildViewById(rootView, id);
    if (summaryUokik == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemSummaryUokikBinding((FrameLayout) rootView, summaryUokik);
  }
}
