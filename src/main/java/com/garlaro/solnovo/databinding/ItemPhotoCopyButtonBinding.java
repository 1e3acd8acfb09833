/*
 * Binds a FrameLayout wrapper around a single Button named addMore. Both inflate overloads load
 * the layout resource and call bind. bind finds the button by id, casts the root to FrameLayout
 * and throws a NullPointerException naming the id when the button is missing.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemPhotoCopyButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addMore;

  private ItemPhotoCopyButtonBinding(@NonNull FrameLayout rootView, @NonNull Button addMore) {
    this.rootView = rootView;
    this.addMore = addMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCopyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCopyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_copy_button, parent, false);
    // When attaching, parent must not be null; the view is appended after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCopyButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addMore;
      // The Button local type means the addMore view must be a Button or a subclass, or this line
      // throws ClassCastException.
      Button addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      return new ItemPhotoCopyButtonBinding((FrameLayout) rootView, addMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
