/*
 * Butter Knife binding for the prints editor fragment: the constructor assigns the toolbar, two
 * text views, two buttons and the recycler view to the fragment's fields, and routes clicks on the
 * basket, save and add-more views to the fragment's handlers. The three clicked views are kept so
 * that unbind can detach their listeners after nulling the fields. A missing view or a wrong type
 * throws during binding.
 */
package com.garlaro.solnovo.ui.shop.product.photocopy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class PhotoCopyEditFragment_ViewBinding implements Unbinder {
  private PhotoCopyEditFragment target;

  /**
   * Kept only so unbind can remove the click listener set here.
   */
  private View toBasketView;

  private View editPhotoCopySaveView;

  private View addMoreView;

  @UiThread
  public PhotoCopyEditFragment_ViewBinding(final PhotoCopyEditFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.printType = Utils.findRequiredViewAsType(source, R.id.print_type, "field 'printType'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // The lookup's description names both the field and the handler, so the error for a missing
    // view says what needed it.
    view = Utils.findRequiredView(source, R.id.to_basket, "field 'mTtoBasket' and method 'onToBasketButtonClick'");
    target.mTtoBasket = Utils.castView(view, R.id.to_basket, "field 'mTtoBasket'", Button.class);
    toBasketView = view;
    // Butter Knife's debouncing listener ignores further clicks until the next frame, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToBasketButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_photo_copy_save, "field 'mButtonSave' and method 'onSaveButtonClick'");
    target.mButtonSave = Utils.castView(view, R.id.edit_photo_copy_save, "field 'mButtonSave'", Button.class);
    editPhotoCopySaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // This view gets a handler but no field, and it must be in the fragment's layout at bind time.
    view = Utils.findRequiredView(source, R.id.add_more, "method 'onAddMorePhotosClick'");
    addMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMorePhotosClick();
      }
    });
  }

  /**
   * Subclass bindings that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhotoCopyEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.printType = null;
    target.price = null;
    target.mTtoBasket = null;
    target.mButtonSave = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // fragment.
    toBasketView.setOnClickListener(null);
    toBasketView = null;
    editPhotoCopySaveView.setOnClickListener(null);
    editPhotoCopySaveView = null;
    addMoreView.setOnClickListener(null);
    addMoreView = null;
  }
}
