/*
 * Connects the fragment to views in its layout. The constructor runs the parent binding first. It
 * then stores the edit image layout in the fragment's editButton field as a FrameLayout and
 * attaches debounced click listeners to five views, each calling a fragment handler. unbind undoes
 * this in reverse: it clears the field and listeners, then calls the parent's unbind. Both basket
 * views call the same onToBasketClick handler and pass the view that was clicked.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class FragmentProductPhotoGift_ViewBinding extends BaseFragmentPhotoGift_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind sets it to null to detect a second call.
   */
  private FragmentProductPhotoGift target;

  /**
   * These view references are kept only so unbind can detach their listeners.
   */
  private View editImageLayout;

  private View selectPhoto;

  private View toBasket;

  private View toBasket2;

  private View changeImageLayout;

  public FragmentProductPhotoGift_ViewBinding(final FragmentProductPhotoGift target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the message names the field
    // and method that needed it; castView fails in the same way if the view is not a FrameLayout.
    view = Utils.findRequiredView(source, R.id.edit_image_layout, "field 'editButton' and method 'onEditImageClick'");
    target.editButton = Utils.castView(view, R.id.edit_image_layout, "field 'editButton'", FrameLayout.class);
    editImageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_photo, "method 'onSelectPhotosClick'");
    selectPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectPhotosClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_basket, "method 'onToBasketClick'");
    toBasket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToBasketClick(clicked);
      }
    });
    // This second basket view shares onToBasketClick with the first, so the handler only learns
    // which one fired from the view argument.
    view = Utils.findRequiredView(source, R.id.to_basket2, "method 'onToBasketClick'");
    toBasket2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToBasketClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_image_layout, "method 'onChangeImageClick'");
    changeImageLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangeImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentProductPhotoGift target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editButton = null;

    editImageLayout.setOnClickListener(null);
    editImageLayout = null;
    selectPhoto.setOnClickListener(null);
    selectPhoto = null;
    toBasket.setOnClickListener(null);
    toBasket = null;
    toBasket2.setOnClickListener(null);
    toBasket2 = null;
    changeImageLayout.setOnClickListener(null);
    changeImageLayout = null;

    // The parent's bindings are cleared only after this class has cleared its own.
    super.unbind();
  }
}
