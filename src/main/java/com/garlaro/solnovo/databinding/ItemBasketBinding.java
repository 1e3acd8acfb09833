/*
 * Binds the item_basket layout, whose root is a SwipeRevealLayoutFix, to sixteen child views found
 * by id, and also exposes the root itself as swipeLayout. inflate creates the tree and defers to
 * bind. bind looks up every child in a fixed order and stops at the first missing one, reporting
 * its resource name in a NullPointerException. The fields cover text views, image views, nested
 * layouts, a FrameLayout and a CustomProductView. They are assigned once in the private
 * constructor and read directly by callers.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.basket.SwipeRevealLayoutFix;
import com.garlaro.solnovo.ui.widget.CustomProductView;

public final class ItemBasketBinding implements ViewBinding {
  /**
   * Same object as swipeLayout. It is typed as SwipeRevealLayoutFix so getRoot returns that class
   * without a cast at the call site.
   */
  @NonNull
  private final SwipeRevealLayoutFix rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView backText;

  @NonNull
  public final RelativeLayout confirmDelete;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerSecond;

  @NonNull
  public final ImageView itemBasketAdd;

  @NonNull
  public final TextView itemBasketDescription;

  @NonNull
  public final ImageView itemBasketEdit;

  /**
   * The lookup's generic result is cast to this project view class on assignment, so any other
   * view class at item_basket_image fails with ClassCastException.
   */
  @NonNull
  public final CustomProductView itemBasketImage;

  @NonNull
  public final ImageView itemBasketMore;

  @NonNull
  public final TextView itemBasketPrice;

  @NonNull
  public final TextView itemBasketPriceDiscount;

  @NonNull
  public final LinearLayout itemBasketPriceLayout;

  @NonNull
  public final ImageView itemBasketRemove;

  @NonNull
  public final TextView itemBasketTitle;

  @NonNull
  public final FrameLayout shadow;

  /**
   * Not looked up by id: bind assigns it from the root cast, so it always equals getRoot().
   */
  @NonNull
  public final SwipeRevealLayoutFix swipeLayout;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private ItemBasketBinding(@NonNull SwipeRevealLayoutFix rootView, @NonNull TextView backButton,
      @NonNull TextView backText, @NonNull RelativeLayout confirmDelete,
      @NonNull LinearLayout container, @NonNull LinearLayout containerSecond,
      @NonNull ImageView itemBasketAdd, @NonNull TextView itemBasketDescription,
      @NonNull ImageView itemBasketEdit, @NonNull CustomProductView itemBasketImage,
      @NonNull ImageView itemBasketMore, @NonNull TextView itemBasketPrice,
      @NonNull TextView itemBasketPriceDiscount, @NonNull LinearLayout itemBasketPriceLayout,
      @NonNull ImageView itemBasketRemove, @NonNull TextView itemBasketTitle,
      @NonNull FrameLayout shadow, @NonNull SwipeRevealLayoutFix swipeLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backText = backText;
    this.confirmDelete = confirmDelete;
    this.container = container;
    this.containerSecond = containerSecond;
    this.itemBasketAdd = itemBasketAdd;
    this.itemBasketDescription = itemBasketDescription;
    this.itemBasketEdit = itemBasketEdit;
    this.itemBasketImage = itemBasketImage;
    this.itemBasketMore = itemBasketMore;
    this.itemBasketPrice = itemBasketPrice;
    this.itemBasketPriceDiscount = itemBasketPriceDiscount;
    this.itemBasketPriceLayout = itemBasketPriceLayout;
    this.itemBasketRemove = itemBasketRemove;
    this.itemBasketTitle = itemBasketTitle;
    this.shadow = shadow;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayoutFix getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root with parent's layout
    // parameters without adding it. addView below attaches it only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id of the failed
    // lookup.
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out. For example, if confirm_delete
      // is missing, back_button and back_text were already found, id equals R.id.confirm_delete,
      // and the message names that resource.
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.confirm_delete;
      RelativeLayout confirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (confirmDelete == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_second;
      LinearLayout containerSecond = ViewBindings.findChildViewById(rootView, id);
      if (containerSecond == null) {
        break missingId;
      }

      id = R.id.item_basket_add;
      ImageView itemBasketAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketAdd == null) {
        break missingId;
      }

      id = R.id.item_basket_description;
      TextView itemBasketDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketDescription == null) {
        break missingId;
      }

      id = R.id.item_basket_edit;
      ImageView itemBasketEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketEdit == null) {
        break missingId;
      }

      id = R.id.item_basket_image;
      CustomProductView itemBasketImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketImage == null) {
        break missingId;
      }

      id = R.id.item_basket_more;
      ImageView itemBasketMore = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketMore == null) {
        break missingId;
      }

      id = R.id.item_basket_price;
      TextView itemBasketPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketPrice == null) {
        break missingId;
      }

      id = R.id.item_basket_price_discount;
      TextView itemBasketPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketPriceDiscount == null) {
        break missingId;
      }

      id = R.id.item_basket_price_layout;
      LinearLayout itemBasketPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketPriceLayout == null) {
        break missingId;
      }

      id = R.id.item_basket_remove;
      ImageView itemBasketRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketRemove == null) {
        break missingId;
      }

      id = R.id.item_basket_title;
      TextView itemBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketTitle == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root is not searched by id but cast directly, so the layout's root must be a
      // SwipeRevealLayoutFix or a ClassCastException follows.
      SwipeRevealLayoutFix swipeLayout = (SwipeRevealLayoutFix) rootView;

      // Reached only if all sixteen lookups succeeded. The root goes in twice, once as rootView
      // and once as swipeLayout.
      return new ItemBasketBinding((SwipeRevealLayoutFix) rootView, backButton, backText,
          confirmDelete, container, containerSecond, itemBasketAdd, itemBasketDescription,
          itemBasketEdit, itemBasketImage, itemBasketMore, itemBasketPrice, itemBasketPriceDiscount,
          itemBasketPriceLayout, itemBasketRemove, itemBasketTitle, shadow, swipeLayout);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
