/*
 * Binds a tree inflated from item_photo_gift_color: a LinearLayout root holding one ImageView with
 * the id image. inflate builds the tree and passes its root to bind, which finds the image or
 * throws with the id's resource name. The resulting object only holds the two references.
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

public final class ItemPhotoGiftColorBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed, found by id under the root. Its declared type must be an ImageView or
   * bind fails at the assignment.
   */
  @NonNull
  public final ImageView image;

  private ItemPhotoGiftColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGiftColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGiftColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_photo_gift_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGiftColorBinding bind(@NonNull View rootView) {
    int id;
    // If image is absent, the break skips the return and the code below reports that id. A root
    // that is not a LinearLayout fails at the cast on the return line instead.
    missingId:
    {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemPhotoGiftColorBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
