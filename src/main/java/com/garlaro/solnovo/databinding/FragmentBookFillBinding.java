/*
 * Binds the fragment_book_fill layout, a LinearLayout holding a PhotoBookCollageView and two
 * Buttons that choose automatic or manual filling. inflate builds the tree and calls bind. bind
 * finds the collage, then the automatic button, then the manual button, and creates the binding
 * only if all three exist. Otherwise it throws a NullPointerException with the first missing id.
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
import com.garlaro.solnovo.ui.widget.PhotoBookCollageView;

public final class FragmentBookFillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoBookCollageView collage;

  @NonNull
  public final Button fillAutomatic;

  @NonNull
  public final Button fillManually;

  private FragmentBookFillBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoBookCollageView collage, @NonNull Button fillAutomatic,
      @NonNull Button fillManually) {
    this.rootView = rootView;
    this.collage = collage;
    this.fillAutomatic = fillAutomatic;
    this.fillManually = fillManually;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout params; it is attached only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookFillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.collage;
      // collage must be a PhotoBookCollageView; a view of another class with this id throws
      // ClassCastException on assignment.
      PhotoBookCollageView collage = ViewBindings.findChildViewById(rootView, id);
      if (collage == null) {
        break missingId;
      }

      id = R.id.fill_automatic;
      Button fillAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (fillAutomatic == null) {
        break missingId;
      }

      id = R.id.fill_manually;
      Button fillManually = ViewBindings.findChildViewById(rootView, id);
      if (fillManually == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all three children have been found.
      return new FragmentBookFillBinding((LinearLayout) rootView, collage, fillAutomatic,
          fillManually);
    }
    // For example, with collage and fill_automatic present but fill_manually absent, id holds
    // R.id.fill_manually here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
