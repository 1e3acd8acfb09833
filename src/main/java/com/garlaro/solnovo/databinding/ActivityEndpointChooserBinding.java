/*
 * Binds the endpoint-chooser layout, a LinearLayout root, to copy and configuration buttons, a
 * progress bar, an AppCompat toolbar and the uuid text view. inflate builds the tree and hands it
 * to bind. bind resolves each child by id and constructs the binding only after all five are
 * found.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ActivityEndpointChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copy;

  @NonNull
  public final Button getConfiguration;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * TextView named uuid; the binding only holds the reference and never reads or writes its text.
   */
  @NonNull
  public final TextView uuid;

  private ActivityEndpointChooserBinding(@NonNull LinearLayout rootView, @NonNull Button copy,
      @NonNull Button getConfiguration, @NonNull ProgressBar progress, @NonNull Toolbar toolbar,
      @NonNull TextView uuid) {
    this.rootView = rootView;
    this.copy = copy;
    this.getConfiguration = getConfiguration;
    this.progress = progress;
    this.toolbar = toolbar;
    this.uuid = uuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndpointChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndpointChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root rather than the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_endpoint_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndpointChooserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed copy, getConfiguration, progress, toolbar, uuid. The first null ends the
    // block with id holding that view's id.
    missingId: {
      id = R.id.copy;
      Button copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.getConfiguration;
      Button getConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (getConfiguration == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uuid;
      TextView uuid = ViewBindings.findChildViewById(rootView, id);
      if (uuid == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new ActivityEndpointChooserBinding((LinearLayout) rootView, copy, getConfiguration,
          progress, toolbar, uuid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, for example package:id/uuid when
    // the uuid view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
