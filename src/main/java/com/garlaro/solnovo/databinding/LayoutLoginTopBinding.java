/*
 * Wraps the root of layout_login_top, a FrameLayout with no child views referenced, so the binding
 * exposes only getRoot. inflate builds the layout and delegates to bind, which checks for null and
 * casts.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlaro.solnovo.R;

public final class LayoutLoginTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutLoginTopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no children to look up, so there is no missing-ID path. A null argument gets an
   * explicit NullPointerException with the message rootView, and a root that is not a FrameLayout
   * fails on the cast.
   */
  @NonNull
  public static LayoutLoginTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoginTopBinding((FrameLayout) rootView);
  }
}
