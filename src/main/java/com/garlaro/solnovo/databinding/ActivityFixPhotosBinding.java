/*
 * Binds the fix-photos layout, a RelativeLayout root, to its firebase text view and a FrameLayout
 * container. inflate creates the tree and passes it to bind, which looks both children up by id
 * and throws if either is absent.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ActivityFixPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityFixPhotosBinding(@NonNull RelativeLayout rootView, @NonNull TextView firebase,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.firebase = firebase;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. Attaching, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fix_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the error names firebase, not
      // fragmentContainer.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityFixPhotosBinding((RelativeLayout) rootView, firebase, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException names the missing id, such as package:id/fragmentContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
