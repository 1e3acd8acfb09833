/*
 * Binds the basket screen's views to fields of BasketFragment and routes their events to its
 * handler methods. The lookups use ButterKnife's Utils helpers, which throw if a required id is
 * missing from the inflated layout. The constructor does all lookups and listener wiring in one
 * pass; unbind reverses it, nulling the fragment's fields and detaching every listener it
 * attached, and may run only once. The view references and the text watcher kept as fields exist
 * so that unbind can remove exactly the listeners that were added.
 */
package com.garlaro.solnovo.ui.basket;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.ErrorFullScreenView;

public class BasketFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private BasketFragment target;

  private View discountEditTextView;

  /**
   * Kept because removeTextChangedListener needs the very watcher instance that was added.
   */
  private TextWatcher discountTextWatcher;

  private View uploadPhotosView;

  private View discountSaveView;

  private View addMoreProductsView;

  public BasketFragment_ViewBinding(final BasketFragment target, View source) {
    this.target = target;

    View view;
    // The description names every binding on this view, so an error for a missing id lists all of
    // them.
    view = Utils.findRequiredView(source, R.id.discount_edit_text, "field 'mDiscountEditText', method 'onDoneClick', and method 'onTextChange'");
    target.mDiscountEditText = Utils.castView(view, R.id.discount_edit_text, "field 'mDiscountEditText'", EditText.class);
    discountEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The fragment's boolean result goes back to the platform and tells it whether the editor
        // action, such as the keyboard's done key, was consumed.
        return target.onDoneClick(actionId);
      }
    });
    // Only onTextChanged forwards anything; the before and after callbacks do nothing.
    discountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChange(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(discountTextWatcher);
    // findRequiredViewAsType looks up and casts in one step and is used for views that need no
    // listener.
    target.mOrderCostText = Utils.findRequiredViewAsType(source, R.id.order_sum, "field 'mOrderCostText'", TextView.class);
    target.mOrderCostValue = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'mOrderCostValue'", TextView.class);
    target.mDiscountText = Utils.findRequiredViewAsType(source, R.id.discount_type, "field 'mDiscountText'", TextView.class);
    target.mDiscountValueText = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'mDiscountValueText'", TextView.class);
    target.mSumText = Utils.findRequiredViewAsType(source, R.id.sum, "field 'mSumText'", TextView.class);
    target.mSumValue = Utils.findRequiredViewAsType(source, R.id.final_price, "field 'mSumValue'", TextView.class);
    target.mSummaryLayout = Utils.findRequiredViewAsType(source, R.id.summary_layout, "field 'mSummaryLayout'", LinearLayout.class);
    target.mDiscountEditTextLayout = Utils.findRequiredViewAsType(source, R.id.discount_code_layout, "field 'mDiscountEditTextLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_basket_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.item_basket_upload_photos, "field 'mUploadPhotos' and method 'onButtonClick'");
    target.mUploadPhotos = Utils.castView(view, R.id.item_basket_upload_photos, "field 'mUploadPhotos'", Button.class);
    uploadPhotosView = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick();
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", ErrorFullScreenView.class);
    target.bottomPart = Utils.findRequiredViewAsType(source, R.id.bottom_part, "field 'bottomPart'", LinearLayout.class);
    // Kept as a plain View, so no cast is made.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    // This button and add_more_products have no field on the fragment; only their click handlers
    // are bound, and the views are kept here just so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.discount_save, "method 'onDiscountSaveButtonClick'");
    discountSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the other two buttons, this handler receives the clicked view.
        target.onDiscountSaveButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_more_products, "method 'onAddMoreProductsClick'");
    addMoreProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddMoreProductsClick();
      }
    });
  }

  @Override
  public void unbind() {
    BasketFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that any repeat call hits the check above.
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once its view is gone.
    target.mDiscountEditText = null;
    target.mOrderCostText = null;
    target.mOrderCostValue = null;
    target.mDiscountText = null;
    target.mDiscountValueText = null;
    target.mSumText = null;
    target.mSumValue = null;
    target.mSummaryLayout = null;
    target.mDiscountEditTextLayout = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mUploadPhotos = null;
    target.errorLayout = null;
    target.bottomPart = null;
    target.progress = null;

    ((TextView) discountEditTextView).setOnEditorActionListener(null);
    ((TextView) discountEditTextView).removeTextChangedListener(discountTextWatcher);
    // Dropped only after the listeners are removed from the views above, so the views keep no
    // callbacks into the fragment.
    discountTextWatcher = null;
    discountEditTextView = null;
    uploadPhotosView.setOnClickListener(null);
    uploadPhotosView = null;
    discountSaveView.setOnClickListener(null);
    discountSaveView = null;
    addMoreProductsView.setOnClickListener(null);
    addMoreProductsView = null;
  }
}
