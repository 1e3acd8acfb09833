/*
 * Binds item_check_out, a LinearLayout root, to one ImageView and two children typed only as View.
 * inflate produces the tree and passes it to bind, which looks up check_out_image_model,
 * check_out_progress_model and check_out_shadow_model in that order. It builds the object only if
 * all three are present, and otherwise throws with the first missing id's resource name.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemCheckOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkOutImageModel;

  /**
   * Typed as View, so only View methods are reachable here; any more specific widget API would
   * need a cast by the caller.
   */
  @NonNull
  public final View checkOutProgressModel;

  @NonNull
  public final View checkOutShadowModel;

  private ItemCheckOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkOutImageModel, @NonNull View checkOutProgressModel,
      @NonNull View checkOutShadowModel) {
    this.rootView = rootView;
    this.checkOutImageModel = checkOutImageModel;
    this.checkOutProgressModel = checkOutProgressModel;
    this.checkOutShadowModel = checkOutShadowModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the tree against parent without attaching it. Attaching follows only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_out_image_model;
      ImageView checkOutImageModel = ViewBindings.findChildViewById(rootView, id);
      if (checkOutImageModel == null) {
        break missingId;
      }

      id = R.id.check_out_progress_model;
      View checkOutProgressModel = ViewBindings.findChildViewById(rootView, id);
      if (checkOutProgressModel == null) {
        break missingId;
      }

      id = R.id.check_out_shadow_model;
      View checkOutShadowModel = ViewBindings.findChildViewById(rootView, id);
      if (checkOutShadowModel == null) {
        break missingId;
      }

      // All three lookups have succeeded here; the cast still throws ClassCastException for a root
      // other than LinearLayout.
      return new ItemCheckOutBinding((LinearLayout) rootView, checkOutImageModel,
          checkOutProgressModel, checkOutShadowModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
