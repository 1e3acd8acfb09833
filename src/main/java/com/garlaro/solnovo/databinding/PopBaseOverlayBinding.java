/*
 * Binds the views of pop_base_overlay, a RelativeLayout with a background view, a close image, a
 * content container and a container named toAnimate. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds the four children by ID in declaration order and throws on the
 * first one that is missing, naming its ID. Once built, the binding only hands out the references
 * it was given.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class PopBaseOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout toAnimate;

  private PopBaseOverlayBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
      @NonNull ImageView close, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout toAnimate) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.contentLayout = contentLayout;
    this.toAnimate = toAnimate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBaseOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static PopBaseOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_base_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the current ID is kept in id, so a null result breaks out with id pointing
   * at the missing child. The final cast requires the root to be a RelativeLayout.
   */
  @NonNull
  public static PopBaseOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toAnimate;
      RelativeLayout toAnimate = ViewBindings.findChildViewById(rootView, id);
      if (toAnimate == null) {
        break missingId;
      }

      return new PopBaseOverlayBinding((RelativeLayout) rootView, bg, close, contentLayout,
          toAnimate);
    }
    // Example: if contentLayout is missing, bg and close were found, id equals R.id.contentLayout,
    // and toAnimate is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
