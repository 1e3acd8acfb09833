/*
 * Binds the history layout, rooted in a RelativeLayout, to a FrameLayout content area and the
 * firebase text view. bind resolves both by id, content first, and returns a binding only when
 * both exist. inflate just creates the tree and delegates to bind.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView firebase;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull TextView firebase) {
    this.rootView = rootView;
    this.content = content;
    this.firebase = firebase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if given, only supplies layout params; addView below performs the attach
    // and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches under the root only, so the root's own id cannot satisfy this
      // lookup.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((RelativeLayout) rootView, content, firebase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If content is missing, id still holds R.id.content and the message ends in
    // package:id/content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
