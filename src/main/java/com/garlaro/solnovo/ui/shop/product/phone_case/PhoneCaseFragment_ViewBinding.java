/*
 * Connects a PhoneCaseFragment to the views in an inflated layout. The constructor finds each view
 * by resource id, stores it in the matching fragment field and wires three click handlers to
 * fragment methods, and unbind reverses all of it. The three clickable views are also kept in this
 * object's own fields, so unbind can still detach their listeners after the fragment's references
 * are cleared. Build one per inflated view and call unbind once, because a second call throws.
 */
package com.garlaro.solnovo.ui.shop.product.phone_case;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.BannerView;
import com.garlaro.solnovo.ui.widget.CustomProductView;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

public class PhoneCaseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null also marks this
   * binding as cleared.
   */
  private PhoneCaseFragment target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; brandLayoutView has
   * no matching field on the fragment.
   */
  private View buttonView;

  private View photoGiftSpinnerLayoutView;

  private View brandLayoutView;

  /**
   * Each lookup throws if source has no view with the id or the view has the wrong class, and the
   * quoted text names the field in the message, so the layout must contain every id used here.
   */
  public PhoneCaseFragment_ViewBinding(final PhoneCaseFragment target, View source) {
    this.target = target;

    View view;
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", CustomTextInputLayout.class);
    target.deliveryText = Utils.findRequiredViewAsType(source, R.id.deliveryText, "field 'deliveryText'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", BannerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // Bound as a plain View with no cast, so a view of any type under this id is accepted.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.mItemPrice = Utils.findRequiredViewAsType(source, R.id.photo_gift_item_price, "field 'mItemPrice'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CustomProductView.class);
    // The click handler goes on the same view stored in target.button; the debouncing listener
    // drops a click that comes right after another, so one double tap does not run onButtonClick
    // twice.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onButtonClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick();
      }
    });
    target.expressDeliveryText = Utils.findRequiredViewAsType(source, R.id.expressDeliveryText, "field 'expressDeliveryText'", TextView.class);
    target.expressDeliveryLayout = Utils.findRequiredViewAsType(source, R.id.expressDeliveryLayout, "field 'expressDeliveryLayout'", ViewGroup.class);
    target.deliveryLayout = Utils.findRequiredViewAsType(source, R.id.deliveryLayout, "field 'deliveryLayout'", ViewGroup.class);
    target.freeIfOver = Utils.findRequiredViewAsType(source, R.id.freeIfOver, "field 'freeIfOver'", TextView.class);
    target.mPrintName = Utils.findRequiredViewAsType(source, R.id.photo_gift_print_name, "field 'mPrintName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photo_gift_spinner_layout, "field 'photoGiftSpinnerLayout' and method 'onPacketClick'");
    target.photoGiftSpinnerLayout = Utils.castView(view, R.id.photo_gift_spinner_layout, "field 'photoGiftSpinnerLayout'", RelativeLayout.class);
    photoGiftSpinnerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPacketClick();
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ImageView.class);
    target.paperLabel = Utils.findRequiredViewAsType(source, R.id.paper, "field 'paperLabel'", TextView.class);
    target.photoGiftPrintPrice = Utils.findRequiredViewAsType(source, R.id.photo_gift_print_price, "field 'photoGiftPrintPrice'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
    target.mHistoryItemPrice = Utils.findRequiredViewAsType(source, R.id.phone_case_history_price, "field 'mHistoryItemPrice'", TextView.class);
    // Looked up only for its click handler; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.brandLayout, "method 'onBrandLayoutClick'");
    brandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBrandLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneCaseFragment target = this.target;
    // Guards against a second unbind: target is cleared before anything else, so a repeat call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brand = null;
    target.deliveryText = null;
    target.mToolbar = null;
    target.mBannerView = null;
    target.root = null;
    target.progressBar = null;
    target.mItemPrice = null;
    target.image = null;
    target.button = null;
    target.expressDeliveryText = null;
    target.expressDeliveryLayout = null;
    target.deliveryLayout = null;
    target.freeIfOver = null;
    target.mPrintName = null;
    target.photoGiftSpinnerLayout = null;
    target.spinner = null;
    target.paperLabel = null;
    target.photoGiftPrintPrice = null;
    target.priceLayout = null;
    target.mHistoryItemPrice = null;

    // Removing the listeners stops these views from holding anonymous listeners that refer to the
    // fragment.
    buttonView.setOnClickListener(null);
    buttonView = null;
    photoGiftSpinnerLayoutView.setOnClickListener(null);
    photoGiftSpinnerLayoutView = null;
    brandLayoutView.setOnClickListener(null);
    brandLayoutView = null;
  }
}
