/*
 * Binds the error_upload_dialog layout, a RelativeLayout holding a RecyclerView for the content, a
 * next Button and a shadow view. inflate creates the tree and calls bind, which finds the three
 * children in order. It returns the binding only when every one is present and otherwise throws,
 * naming the missing id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ErrorUploadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final Button next;

  @NonNull
  public final View shadow;

  private ErrorUploadDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView content, @NonNull Button next, @NonNull View shadow) {
    this.rootView = rootView;
    this.content = content;
    this.next = next;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout params; it is attached to only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.error_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorUploadDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.shadow;
      // shadow is typed as a plain View, so any view class carrying this id satisfies the lookup.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs last, after every lookup has succeeded.
      return new ErrorUploadDialogBinding((RelativeLayout) rootView, content, next, shadow);
    }
    // For example, if content and next exist but shadow does not, id is R.id.shadow when control
    // arrives here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
