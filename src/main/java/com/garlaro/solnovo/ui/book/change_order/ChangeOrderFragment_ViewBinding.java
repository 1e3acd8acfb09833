/*
 * Looks up the change-order fragment's views in the given source view and stores them in the
 * fragment's fields. Any required view that is missing or of the wrong type makes the lookup fail.
 * It also routes clicks on the basket button to the fragment's onSaveClick. The constructor does
 * all the binding, and unbind reverses it exactly once by clearing the fields and the click
 * listener.
 */
package com.garlaro.solnovo.ui.book.change_order;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class ChangeOrderFragment_ViewBinding implements Unbinder {
  private ChangeOrderFragment target;

  /**
   * Kept here so unbind can detach the click listener even though the fragment's own field is
   * nulled separately.
   */
  private View toBasketView;

  public ChangeOrderFragment_ViewBinding(final ChangeOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mScrollContent = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'mScrollContent'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBookTip = Utils.findRequiredView(source, R.id.tooltip, "field 'mBookTip'");
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", FrameLayout.class);
    // Looked up once as a plain View so the same instance can be cast into the typed Button field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.to_basket, "field 'mToolbarToBasket' and method 'onSaveClick'");
    target.mToolbarToBasket = Utils.castView(view, R.id.to_basket, "field 'mToolbarToBasket'", Button.class);
    toBasketView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap does not call onSaveClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeOrderFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mScrollContent = null;
    target.mToolbar = null;
    target.mBookTip = null;
    target.mMainLayout = null;
    target.mToolbarToBasket = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    toBasketView.setOnClickListener(null);
    toBasketView = null;
  }
}
