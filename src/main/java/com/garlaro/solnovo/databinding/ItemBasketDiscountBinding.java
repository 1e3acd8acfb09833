/*
 * Binds the item_basket_discount layout, whose root is a LinearLayout, to eight typed child-view
 * fields so callers reach those views without their own id lookups. Both inflate overloads build
 * the view tree and hand it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind resolves the children one by one in a fixed order and builds the object only if
 * every one is present. Otherwise it throws with the name of the first id it failed to find.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemBasketDiscountBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which declares LinearLayout instead of View so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountCodeDescription;

  @NonNull
  public final RelativeLayout discountCodeLayout;

  @NonNull
  public final TextView discountCodeTitle;

  @NonNull
  public final EditText discountEditText;

  @NonNull
  public final ImageView discountImage;

  @NonNull
  public final Button discountSave;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final View space;

  /**
   * Private, so an instance exists only after bind has found all eight views, which is what keeps
   * the NonNull fields non-null.
   */
  private ItemBasketDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountCodeDescription, @NonNull RelativeLayout discountCodeLayout,
      @NonNull TextView discountCodeTitle, @NonNull EditText discountEditText,
      @NonNull ImageView discountImage, @NonNull Button discountSave, @NonNull ImageView expand,
      @NonNull View space) {
    this.rootView = rootView;
    this.discountCodeDescription = discountCodeDescription;
    this.discountCodeLayout = discountCodeLayout;
    this.discountCodeTitle = discountCodeTitle;
    this.discountEditText = discountEditText;
    this.discountImage = discountImage;
    this.discountSave = discountSave;
    this.expand = expand;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params, and false stops it from
    // attaching. Attaching is done below on request, so the view is added at most once. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_basket_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so reaching the
    // return means all eight views were found.
    missingId: {
      id = R.id.discount_code_description;
      TextView discountCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeDescription == null) {
        break missingId;
      }

      id = R.id.discount_code_layout;
      RelativeLayout discountCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeLayout == null) {
        break missingId;
      }

      id = R.id.discount_code_title;
      TextView discountCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeTitle == null) {
        break missingId;
      }

      id = R.id.discount_edit_text;
      EditText discountEditText = ViewBindings.findChildViewById(rootView, id);
      if (discountEditText == null) {
        break missingId;
      }

      id = R.id.discount_image;
      ImageView discountImage = ViewBindings.findChildViewById(rootView, id);
      if (discountImage == null) {
        break missingId;
      }

      id = R.id.discount_save;
      Button discountSave = ViewBindings.findChildViewById(rootView, id);
      if (discountSave == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemBasketDiscountBinding((LinearLayout) rootView, discountCodeDescription,
          discountCodeLayout, discountCodeTitle, discountEditText, discountImage, discountSave,
          expand, space);
    }
    // id still holds the id tried last. If only discount_save is absent, the six earlier lookups
    // succeed and id is R.id.discount_save at the break. getResourceName then turns it into its
    // package:type/entry name ending in id/discount_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
