/*
 * Connects the preview fragment to its layout. On construction it finds the toolbar, the list and
 * both buttons by id, stores them in the fragment's fields and attaches click listeners: the save
 * button and the toolbar basket button both call onSaveClick, and the change order view calls
 * onChangeOrderClick. The clicked views are also kept here so that unbind can remove their
 * listeners and null the fragment's fields. Required lookups fail on construction when the layout
 * lacks the id, and unbind works once; a second call throws.
 */
package com.garlaro.solnovo.ui.book.confirm;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ConfirmBookFragment_ViewBinding implements Unbinder {
  private ConfirmBookFragment target;

  private View toBasketView;

  private View saveView;

  private View changeOrderView;

  @UiThread
  public ConfirmBookFragment_ViewBinding(final ConfirmBookFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.book_item_recycler_view, "field 'mItemRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.to_basket, "field 'mToolbarToBasket' and method 'onSaveClick'");
    target.mToolbarToBasket = Utils.castView(view, R.id.to_basket, "field 'mToolbarToBasket'", Button.class);
    toBasketView = view;
    // A debouncing listener: further clicks are dropped until the library re-enables clicks after
    // the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onSaveClick'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    // The change order view has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.change_order, "method 'onChangeOrderClick'");
    changeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeOrderClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mItemRecyclerView = null;
    target.mToolbarToBasket = null;
    target.mSave = null;

    // Removing the listeners drops their references to the fragment.
    toBasketView.setOnClickListener(null);
    toBasketView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    changeOrderView.setOnClickListener(null);
    changeOrderView = null;
  }
}
