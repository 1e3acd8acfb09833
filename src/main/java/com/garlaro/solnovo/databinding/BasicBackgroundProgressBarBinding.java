/*
 * Binds R.layout.basic_background_progress_bar, whose root FrameLayout is the only view exposed:
 * rootView and progressBar hold the same object, and bind does no child lookups.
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

public final class BasicBackgroundProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressBar;

  private BasicBackgroundProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicBackgroundProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicBackgroundProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_background_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBackgroundProgressBarBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this check and the cast below are the only validation; a null
    // root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout progressBar = (FrameLayout) rootView;

    return new BasicBackgroundProgressBarBinding((FrameLayout) rootView, progressBar);
  }
}
