/*
 * Binds the fragment_basket layout, a FrameLayout containing a toolbar and title, a basket
 * RecyclerView, buttons, a progress overlay, an error view and a bottom panel. Two included
 * sections, discount_input and voucher_input, are each wrapped in their own
 * ItemBasketDiscountBinding. bind resolves the ten children in a fixed order and returns the
 * binding only if all are found. The first missing id ends binding with a NullPointerException.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.ErrorFullScreenView;

public final class FragmentBasketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addMoreProducts;

  @NonNull
  public final LinearLayout bottomPart;

  @NonNull
  public final ItemBasketDiscountBinding discountInput;

  @NonNull
  public final ErrorFullScreenView errorLayout;

  @NonNull
  public final RecyclerView itemBasketRecyclerView;

  @NonNull
  public final Button itemBasketUploadPhotos;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ItemBasketDiscountBinding voucherInput;

  private FragmentBasketBinding(@NonNull FrameLayout rootView, @NonNull TextView addMoreProducts,
      @NonNull LinearLayout bottomPart, @NonNull ItemBasketDiscountBinding discountInput,
      @NonNull ErrorFullScreenView errorLayout, @NonNull RecyclerView itemBasketRecyclerView,
      @NonNull Button itemBasketUploadPhotos, @NonNull FrameLayout progress,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ItemBasketDiscountBinding voucherInput) {
    this.rootView = rootView;
    this.addMoreProducts = addMoreProducts;
    this.bottomPart = bottomPart;
    this.discountInput = discountInput;
    this.errorLayout = errorLayout;
    this.itemBasketRecyclerView = itemBasketRecyclerView;
    this.itemBasketUploadPhotos = itemBasketUploadPhotos;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.voucherInput = voucherInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root receives that parent's layout params, but it is added only
    // when attachToParent is true; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order of the fields and search only beneath rootView; a null result
      // leaves the block at once, so later children are not searched.
      id = R.id.add_more_products;
      TextView addMoreProducts = ViewBindings.findChildViewById(rootView, id);
      if (addMoreProducts == null) {
        break missingId;
      }

      id = R.id.bottom_part;
      LinearLayout bottomPart = ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
        break missingId;
      }

      id = R.id.discount_input;
      // Only the include's root is checked here, as a plain View; the views inside it are resolved
      // by the nested bind call that follows.
      View discountInput = ViewBindings.findChildViewById(rootView, id);
      if (discountInput == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a problem inside the discount
      // section shows up before errorLayout is searched.
      ItemBasketDiscountBinding binding_discountInput = ItemBasketDiscountBinding.bind(discountInput);

      id = R.id.errorLayout;
      // errorLayout must be an ErrorFullScreenView; a view of another class with this id throws
      // ClassCastException on assignment.
      ErrorFullScreenView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.item_basket_recycler_view;
      RecyclerView itemBasketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_basket_upload_photos;
      Button itemBasketUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketUploadPhotos == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.voucher_input;
      // voucher_input is wrapped with the same binding class as discount_input, but it is a
      // separate view, so the two fields hold independent bindings.
      View voucherInput = ViewBindings.findChildViewById(rootView, id);
      if (voucherInput == null) {
        break missingId;
      }
      ItemBasketDiscountBinding binding_voucherInput = ItemBasketDiscountBinding.bind(voucherInput);

      // The root must be a FrameLayout; the cast runs only after all ten lookups and both nested
      // binds have succeeded.
      return new FragmentBasketBinding((FrameLayout) rootView, addMoreProducts, bottomPart,
          binding_discountInput, errorLayout, itemBasketRecyclerView, itemBasketUploadPhotos,
          progress, toolbar, toolbarTitle, binding_voucherInput);
    }
    // For example, if both discount_input and voucher_input are absent, id is R.id.discount_input
    // here, because that lookup fails first and voucher_input is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
