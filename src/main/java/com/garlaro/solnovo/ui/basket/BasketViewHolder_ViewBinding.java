/*
 * Connects a BasketViewHolder to the views in its row layout and later undoes that. The
 * constructor looks up each view by id and assigns it to the holder field, throwing if a required
 * view is absent or of the wrong class. It also attaches click listeners that call holder methods.
 * Views that get listeners are remembered so unbind can detach them. unbind nulls every bound
 * field and may run only once.
 */
package com.garlaro.solnovo.ui.basket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomProductView;

public class BasketViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private BasketViewHolder target;

  /**
   * These six views are kept only so unbind can remove their click listeners.
   */
  private View itemBasketMoreView;

  private View itemBasketAddView;

  private View itemBasketRemoveView;

  private View itemBasketEditView;

  private View containerView;

  private View backButtonView;

  public BasketViewHolder_ViewBinding(final BasketViewHolder target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found as a plain View, cast to the field's type,
    // recorded, and then given its listener.
    View view;
    // The quoted text names the field in the exception thrown when the id is missing or the view
    // has another class.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRevealLayoutFix.class);
    target.mItemBasketImage = Utils.findRequiredViewAsType(source, R.id.item_basket_image, "field 'mItemBasketImage'", CustomProductView.class);
    target.mFakeShadow = Utils.findRequiredView(source, R.id.shadow, "field 'mFakeShadow'");
    target.mItemBasketTitle = Utils.findRequiredViewAsType(source, R.id.item_basket_title, "field 'mItemBasketTitle'", TextView.class);
    target.mItemBasketDescription = Utils.findRequiredViewAsType(source, R.id.item_basket_description, "field 'mItemBasketDescription'", TextView.class);
    target.mItemBasketPrice = Utils.findRequiredViewAsType(source, R.id.item_basket_price, "field 'mItemBasketPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_basket_more, "field 'mItemBasketMore' and method 'expand'");
    target.mItemBasketMore = Utils.castView(view, R.id.item_basket_more, "field 'mItemBasketMore'", ImageView.class);
    itemBasketMoreView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a fast
    // double tap runs expand once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.expand();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_basket_add, "field 'mItemBasketAdd' and method 'increaseItemQuantity'");
    target.mItemBasketAdd = Utils.castView(view, R.id.item_basket_add, "field 'mItemBasketAdd'", ImageView.class);
    itemBasketAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.increaseItemQuantity();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_basket_remove, "field 'mItemBasketRemove' and method 'decreaseItemQuantity'");
    target.mItemBasketRemove = Utils.castView(view, R.id.item_basket_remove, "field 'mItemBasketRemove'", ImageView.class);
    itemBasketRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.decreaseItemQuantity();
      }
    });
    target.mItemBasketPriceDiscount = Utils.findRequiredViewAsType(source, R.id.item_basket_price_discount, "field 'mItemBasketPriceDiscount'", TextView.class);
    // The edit icon and the whole content container both call editItem, which decides for itself
    // whether to act.
    view = Utils.findRequiredView(source, R.id.item_basket_edit, "field 'mItemBasketEdit' and method 'editItem'");
    target.mItemBasketEdit = Utils.castView(view, R.id.item_basket_edit, "field 'mItemBasketEdit'", ImageView.class);
    itemBasketEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.container, "field 'mContainer' and method 'editItem'");
    target.mContainer = Utils.castView(view, R.id.container, "field 'mContainer'", LinearLayout.class);
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editItem();
      }
    });
    target.mContainerSecond = Utils.findRequiredViewAsType(source, R.id.container_second, "field 'mContainerSecond'", LinearLayout.class);
    target.mConfirmDeleteLayout = Utils.findRequiredViewAsType(source, R.id.confirm_delete, "field 'mConfirmDeleteLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'mBackButton' and method 'stopRemovingItem'");
    target.mBackButton = Utils.castView(view, R.id.back_button, "field 'mBackButton'", TextView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.stopRemovingItem();
      }
    });
  }

  @Override
  public void unbind() {
    BasketViewHolder target = this.target;
    // The target is read into a local and the field is cleared first, so a repeated call fails at
    // once instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeLayout = null;
    target.mItemBasketImage = null;
    target.mFakeShadow = null;
    target.mItemBasketTitle = null;
    target.mItemBasketDescription = null;
    target.mItemBasketPrice = null;
    target.mItemBasketMore = null;
    target.mItemBasketAdd = null;
    target.mItemBasketRemove = null;
    target.mItemBasketPriceDiscount = null;
    target.mItemBasketEdit = null;
    target.mContainer = null;
    target.mContainerSecond = null;
    target.mConfirmDeleteLayout = null;
    target.mBackButton = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the holder.
    itemBasketMoreView.setOnClickListener(null);
    itemBasketMoreView = null;
    itemBasketAddView.setOnClickListener(null);
    itemBasketAddView = null;
    itemBasketRemoveView.setOnClickListener(null);
    itemBasketRemoveView = null;
    itemBasketEditView.setOnClickListener(null);
    itemBasketEditView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
