/*
 * Connects BaseFragmentPhotoGift's view fields and click handlers to a layout with ButterKnife.
 * The constructor looks up each view by id under the given root, casts it to the field's type and
 * stores it on the fragment. For the five clickable views it also attaches debounced listeners
 * that call fragment methods, and keeps its own reference to each of those views. unbind() clears
 * every field and listener and may run only once per binding.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.BannerView;
import com.garlaro.solnovo.ui.widget.CustomProductView;

public class BaseFragmentPhotoGift_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that the bindings
   * have already been cleared.
   */
  private BaseFragmentPhotoGift target;

  /**
   * The clickable views are kept here apart from the fragment fields, because unbind nulls those
   * fields before it removes the listeners.
   */
  private View itemAmountView;

  private View addItemView;

  private View removeItemView;

  private View goToEditorView;

  private View photoGiftSpinnerLayoutView;

  public BaseFragmentPhotoGift_ViewBinding(final BaseFragmentPhotoGift target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error that names the field if the id is absent from source
    // or the view has the wrong type; the quoted string is that description.
    target.mRecyclerViewYear = Utils.findRequiredViewAsType(source, R.id.recycler_view_year, "field 'mRecyclerViewYear'", RecyclerView.class);
    target.mRecyclerViewMonth = Utils.findRequiredViewAsType(source, R.id.recycler_view_month, "field 'mRecyclerViewMonth'", RecyclerView.class);
    // For clickable views, finding and casting are separate steps, so the raw View can be kept for
    // listener removal and the error text can name both the field and its handler.
    view = Utils.findRequiredView(source, R.id.item_amount, "field 'mButtonItemAmount' and method 'onItemAmountClicked'");
    target.mButtonItemAmount = Utils.castView(view, R.id.item_amount, "field 'mButtonItemAmount'", Button.class);
    itemAmountView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap calls
    // onItemAmountClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemAmountClicked();
      }
    });
    target.mCalendarYearMonthSlider = Utils.findRequiredViewAsType(source, R.id.calendar_year_month_slider, "field 'mCalendarYearMonthSlider'", LinearLayout.class);
    // The add and remove buttons share changeItemAmount and pass the clicked view, so the fragment
    // tells them apart by which view arrives.
    view = Utils.findRequiredView(source, R.id.add_item, "field 'mAddItem' and method 'changeItemAmount'");
    target.mAddItem = Utils.castView(view, R.id.add_item, "field 'mAddItem'", ImageView.class);
    addItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeItemAmount(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_item, "field 'mRemoveItem' and method 'changeItemAmount'");
    target.mRemoveItem = Utils.castView(view, R.id.remove_item, "field 'mRemoveItem'", ImageView.class);
    removeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeItemAmount(v);
      }
    });
    // Looked up without a type check, because this field is held as a plain View.
    target.mChangeImageFrameLayout = Utils.findRequiredView(source, R.id.change_image_layout, "field 'mChangeImageFrameLayout'");
    target.mDropText = Utils.findRequiredViewAsType(source, R.id.drop_text, "field 'mDropText'", TextView.class);
    target.mEditImageLayout = Utils.findRequiredViewAsType(source, R.id.change_edit_image_layout, "field 'mEditImageLayout'", LinearLayout.class);
    target.mRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.photo_gift_recycler_layout, "field 'mRecyclerLayout'", LinearLayout.class);
    target.mItemTitle = Utils.findRequiredViewAsType(source, R.id.photo_gift_item_title, "field 'mItemTitle'", TextView.class);
    target.mItemDescription = Utils.findRequiredViewAsType(source, R.id.photo_gift_item_description, "field 'mItemDescription'", TextView.class);
    target.mCalendarYearMonthSliderTitle = Utils.findRequiredViewAsType(source, R.id.calendar_year_month_slider_title, "field 'mCalendarYearMonthSliderTitle'", TextView.class);
    // Bound by the generic id image and cast to CustomProductView; a layout using another view
    // class under this id fails here.
    target.mItemPhoto = Utils.findRequiredViewAsType(source, R.id.image, "field 'mItemPhoto'", CustomProductView.class);
    target.mItemPrice = Utils.findRequiredViewAsType(source, R.id.photo_gift_item_price, "field 'mItemPrice'", TextView.class);
    target.mPrintName = Utils.findRequiredViewAsType(source, R.id.photo_gift_print_name, "field 'mPrintName'", TextView.class);
    target.mSelectPhoto = Utils.findRequiredViewAsType(source, R.id.select_photo, "field 'mSelectPhoto'", Button.class);
    target.mToBasket = Utils.findRequiredViewAsType(source, R.id.to_basket, "field 'mToBasket'", Button.class);
    target.mToBasket2 = Utils.findRequiredViewAsType(source, R.id.to_basket2, "field 'mToBasket2'", Button.class);
    view = Utils.findRequiredView(source, R.id.go_to_editor, "field 'mGoToEditor' and method 'onGoToEditorClick'");
    target.mGoToEditor = Utils.castView(view, R.id.go_to_editor, "field 'mGoToEditor'", Button.class);
    goToEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoToEditorClick();
      }
    });
    target.mGoToEditorLayout = Utils.findRequiredViewAsType(source, R.id.go_to_editor_layout, "field 'mGoToEditorLayout'", RelativeLayout.class);
    target.mItemQuantityLayout = Utils.findRequiredViewAsType(source, R.id.item_quantity_layout, "field 'mItemQuantityLayout'", LinearLayout.class);
    target.mAddRemoveLayout = Utils.findRequiredViewAsType(source, R.id.add_remove_buttons_layout, "field 'mAddRemoveLayout'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", BannerView.class);
    // Tapping this layout calls onChangePaperClick; its view is also kept so the listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.photo_gift_spinner_layout, "field 'photoGiftSpinnerLayout' and method 'onChangePaperClick'");
    target.photoGiftSpinnerLayout = Utils.castView(view, R.id.photo_gift_spinner_layout, "field 'photoGiftSpinnerLayout'", RelativeLayout.class);
    photoGiftSpinnerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePaperClick();
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.photoGiftPrintPrice = Utils.findRequiredViewAsType(source, R.id.photo_gift_print_price, "field 'photoGiftPrintPrice'", TextView.class);
    target.deliveryText = Utils.findRequiredViewAsType(source, R.id.deliveryText, "field 'deliveryText'", TextView.class);
    target.expressDeliveryText = Utils.findRequiredViewAsType(source, R.id.expressDeliveryText, "field 'expressDeliveryText'", TextView.class);
    // These two are bound as ViewGroup, so any layout container class under these ids satisfies
    // the cast.
    target.expressDeliveryLayout = Utils.findRequiredViewAsType(source, R.id.expressDeliveryLayout, "field 'expressDeliveryLayout'", ViewGroup.class);
    target.deliveryLayout = Utils.findRequiredViewAsType(source, R.id.deliveryLayout, "field 'deliveryLayout'", ViewGroup.class);
    target.freeIfOver = Utils.findRequiredViewAsType(source, R.id.freeIfOver, "field 'freeIfOver'", TextView.class);
    target.mHistoryItemPrice = Utils.findRequiredViewAsType(source, R.id.photo_gift_history_price, "field 'mHistoryItemPrice'", TextView.class);
    target.paperLabel = Utils.findRequiredViewAsType(source, R.id.paper, "field 'paperLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the steps below can still reach the
    // fragment after this binding marks itself cleared.
    BaseFragmentPhotoGift target = this.target;
    // Calling unbind a second time throws instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be released while the fragment object
    // itself remains reachable.
    target.mRecyclerViewYear = null;
    target.mRecyclerViewMonth = null;
    target.mButtonItemAmount = null;
    target.mCalendarYearMonthSlider = null;
    target.mAddItem = null;
    target.mRemoveItem = null;
    target.mChangeImageFrameLayout = null;
    target.mDropText = null;
    target.mEditImageLayout = null;
    target.mRecyclerLayout = null;
    target.mItemTitle = null;
    target.mItemDescription = null;
    target.mCalendarYearMonthSliderTitle = null;
    target.mItemPhoto = null;
    target.mItemPrice = null;
    target.mPrintName = null;
    target.mSelectPhoto = null;
    target.mToBasket = null;
    target.mToBasket2 = null;
    target.mGoToEditor = null;
    target.mGoToEditorLayout = null;
    target.mItemQuantityLayout = null;
    target.mAddRemoveLayout = null;
    target.mProgressBar = null;
    target.mToolbar = null;
    target.mBannerView = null;
    target.photoGiftSpinnerLayout = null;
    target.spinner = null;
    target.root = null;
    target.photoGiftPrintPrice = null;
    target.deliveryText = null;
    target.expressDeliveryText = null;
    target.expressDeliveryLayout = null;
    target.deliveryLayout = null;
    target.freeIfOver = null;
    target.mHistoryItemPrice = null;
    target.paperLabel = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // anonymous listeners that point back to the fragment.
    itemAmountView.setOnClickListener(null);
    itemAmountView = null;
    addItemView.setOnClickListener(null);
    addItemView = null;
    removeItemView.setOnClickListener(null);
    removeItemView = null;
    goToEditorView.setOnClickListener(null);
    goToEditorView = null;
    photoGiftSpinnerLayoutView.setOnClickListener(null);
    photoGiftSpinnerLayoutView = null;
  }
}
