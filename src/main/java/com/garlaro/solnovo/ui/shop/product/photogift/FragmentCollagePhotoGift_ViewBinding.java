/*
 * Connects the fragment to its inflated view. It looks up required views by id, assigns three
 * fields, and wires five clickable views to handlers through debouncing listeners, keeping each
 * view so unbind can detach it. to_basket and to_basket2 both call onToBasketClick, passing the
 * clicked view.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class FragmentCollagePhotoGift_ViewBinding extends BaseFragmentPhotoGift_ViewBinding {
  private FragmentCollagePhotoGift target;

  private View view7f0b059a;

  private View view7f0b0230;

  private View view7f0b0696;

  private View view7f0b0697;

  private View view7f0b0118;

  public FragmentCollagePhotoGift_ViewBinding(final FragmentCollagePhotoGift target, View source) {
    // The parent binds the base-class fields first, so they exist before these listeners can fire.
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method, to identify the view if the lookup fails.
    view = Utils.findRequiredView(source, R.id.select_photo, "field 'mSelectPhoto' and method 'onSelectPhotosClick'");
    target.mSelectPhoto = Utils.castView(view, R.id.select_photo, "field 'mSelectPhoto'", Button.class);
    view7f0b059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPhotosClick();
      }
    });
    target.mEditPhoto = Utils.findRequiredViewAsType(source, R.id.edit_photo, "field 'mEditPhoto'", TextView.class);
    target.mChangeImage = Utils.findRequiredViewAsType(source, R.id.change_image, "field 'mChangeImage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_image_layout, "method 'onChangeImageClick'");
    view7f0b0118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_basket, "method 'onToBasketClick'");
    view7f0b0696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToBasketClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_basket2, "method 'onToBasketClick'");
    view7f0b0697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToBasketClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_image_layout, "method 'onEditImageClick'");
    view7f0b0230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentCollagePhotoGift target = this.target;
    // unbind can succeed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields and listeners are cleared so the views no longer reference the fragment after
    // unbinding.
    target.mSelectPhoto = null;
    target.mEditPhoto = null;
    target.mChangeImage = null;

    view7f0b059a.setOnClickListener(null);
    view7f0b059a = null;
    view7f0b0118.setOnClickListener(null);
    view7f0b0118 = null;
    view7f0b0696.setOnClickListener(null);
    view7f0b0696 = null;
    view7f0b0697.setOnClickListener(null);
    view7f0b0697 = null;
    view7f0b0230.setOnClickListener(null);
    view7f0b0230 = null;

    // The parent is unbound last, after this class's own bindings are cleared.
    super.unbind();
  }
}
