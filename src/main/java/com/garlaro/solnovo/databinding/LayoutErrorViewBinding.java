/*
 * Binds the views of layout_error_view, a LinearLayout that holds a close image, an icon, a
 * message text and an inner error layout. inflate builds the layout and delegates to bind, which
 * finds four children by ID and throws an exception naming the first one that is absent. The root
 * is exposed twice, through getRoot and through the public root field.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Set in bind to the same LinearLayout as rootView. It is public, while rootView is reached
   * through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutErrorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout errorLayout, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.close = close;
    this.errorLayout = errorLayout;
    this.icon = icon;
    this.message = message;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent only on request; attachToParent true
   * with a null parent throws from addView.
   */
  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot fail and leaves id at
      // R.id.message.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutErrorViewBinding((LinearLayout) rootView, close, errorLayout, icon, message,
          root);
    }
    // Reached only after a null lookup; id holds the ID of that missing child, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
