/*
 * Wraps the item_ad_host layout, whose root FrameLayout is itself the one exposed view, adHost.
 * bind does no child lookups and only casts the given root.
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

public final class ItemAdHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adHost;

  private ItemAdHostBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adHost) {
    this.rootView = rootView;
    this.adHost = adHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdHostBinding bind(@NonNull View rootView) {
    // The explicit check throws a named NullPointerException before the cast. A root that is not a
    // FrameLayout fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout adHost = (FrameLayout) rootView;

    return new ItemAdHostBinding((FrameLayout) rootView, adHost);
  }
}
