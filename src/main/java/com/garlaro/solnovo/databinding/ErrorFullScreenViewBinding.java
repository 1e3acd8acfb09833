/*
 * Binds the error_full_screen_view layout, a ConstraintLayout holding an ImageView, a message
 * TextView and a tryAgain Button. The inflate overloads build the tree and hand it to bind. bind
 * resolves the three children in a fixed order and returns a binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ErrorFullScreenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button tryAgain;

  private ErrorFullScreenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView text, @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.text = text;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorFullScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorFullScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true is only valid with a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.error_full_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorFullScreenViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageView;
      // Each lookup searches the descendants of rootView only; a view with a matching id but a
      // different class makes the assignment throw ClassCastException rather than break out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only after all children are found.
      return new ErrorFullScreenViewBinding((ConstraintLayout) rootView, imageView, text,
          tryAgain);
    }
    // For example, with imageView and text present but no tryAgain, id holds R.id.tryAgain here,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
