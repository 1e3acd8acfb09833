/*
 * Gives typed access to the item_removed_photo layout: a name text, a photo image, a placeholder
 * image and a question-mark text inside a ConstraintLayout root. The inflate overloads build the
 * tree and pass it to bind. bind looks up the four children in a fixed order and stops at the
 * first one missing, reporting its id. Only a fully resolved tree yields an instance.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemRemovedPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Both photo and placeholder are required ImageViews found by separate ids; neither is optional
   * in bind.
   */
  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView questionMark;

  private ItemRemovedPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ImageView photo, @NonNull ImageView placeholder, @NonNull TextView questionMark) {
    this.rootView = rootView;
    this.name = name;
    this.photo = photo;
    this.placeholder = placeholder;
    this.questionMark = questionMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_removed_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovedPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is name, photo, placeholder, then questionMark. If name and photo resolve
    // but placeholder does not, id is left at R.id.placeholder, and questionMark is never
    // searched.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.questionMark;
      TextView questionMark = ViewBindings.findChildViewById(rootView, id);
      if (questionMark == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemRemovedPhotoBinding((ConstraintLayout) rootView, name, photo, placeholder,
          questionMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
