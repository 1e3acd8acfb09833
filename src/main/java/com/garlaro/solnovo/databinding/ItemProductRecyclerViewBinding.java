/*
 * Binds a tree inflated from item_product_recycler_view: a LinearLayout root holding a title
 * TextView and a RecyclerView. The root itself is exposed a second time as
 * photoGiftRecyclerLayout, taken by a cast rather than a lookup, so only the two children can be
 * reported missing. Either inflate overload creates the tree, optionally attaches it, and calls
 * bind.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class ItemProductRecyclerViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(). bind assigns it from rootView rather than finding it by
   * id.
   */
  @NonNull
  public final LinearLayout photoGiftRecyclerLayout;

  @NonNull
  public final TextView photoGiftRecyclerSizeTitle;

  /**
   * A RecyclerView shows no items until it has an adapter and a layout manager. Nothing in this
   * binding sets either.
   */
  @NonNull
  public final RecyclerView photoGiftRecyclerView;

  private ItemProductRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout photoGiftRecyclerLayout,
      @NonNull TextView photoGiftRecyclerSizeTitle, @NonNull RecyclerView photoGiftRecyclerView) {
    this.rootView = rootView;
    this.photoGiftRecyclerLayout = photoGiftRecyclerLayout;
    this.photoGiftRecyclerSizeTitle = photoGiftRecyclerSizeTitle;
    this.photoGiftRecyclerView = photoGiftRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root comes back and can be bound. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Taken from rootView by a cast before any lookup, because it is the root and not one of its
      // children. No id is assigned at this step, so a root of another type fails with a
      // ClassCastException rather than the missing-id message.
      LinearLayout photoGiftRecyclerLayout = (LinearLayout) rootView;

      id = R.id.photo_gift_recycler_size_title;
      TextView photoGiftRecyclerSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoGiftRecyclerSizeTitle == null) {
        break missingId;
      }

      id = R.id.photo_gift_recycler_view;
      RecyclerView photoGiftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoGiftRecyclerView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and photoGiftRecyclerLayout
      // hold the same reference.
      return new ItemProductRecyclerViewBinding((LinearLayout) rootView, photoGiftRecyclerLayout,
          photoGiftRecyclerSizeTitle, photoGiftRecyclerView);
    }
    // Only the title or the RecyclerView can be named here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
