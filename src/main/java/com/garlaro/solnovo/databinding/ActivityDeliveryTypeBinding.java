/*
 * Binds the delivery-type layout to typed view fields. inflate builds the view tree and passes its
 * root to bind. bind finds each required child by id and wraps the toolbar child in a
 * BasicToolbarBinding. It constructs the instance only if every lookup succeeds, and all fields
 * are set once in the private constructor.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ActivityDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button save;

  @NonNull
  public final BasicToolbarBinding toolbar;

  private ActivityDeliveryTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView firebase,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull Button save,
      @NonNull BasicToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firebase = firebase;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root rather than the parent.
    // When attachToParent is true the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because BasicToolbarBinding.bind resolves the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BasicToolbarBinding binding_toolbar = BasicToolbarBinding.bind(toolbar);

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityDeliveryTypeBinding((RelativeLayout) rootView, firebase, progressBar,
          recyclerView, save, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing save button, for instance, gives a message ending in the resource name of
    // R.id.save, of the form package:id/save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
