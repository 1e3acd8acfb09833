/*
 * Looks up the delivery-address form views under a given root view, stores them in the activity's
 * fields, and wires both save buttons to the activity's onSaveButtonClick. The constructor must
 * run after the layout is inflated, because each required lookup fails on a missing view. unbind
 * undoes all of this and may be called only once per binding.
 */
package com.garlaro.solnovo.ui.summary.delivery_address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

public class SummaryDeliveryAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private SummaryDeliveryAddressActivity target;

  /**
   * Kept so unbind can detach the listener from this button.
   */
  private View summarySaveButton;

  /**
   * Kept for the same reason as the first save button.
   */
  private View summarySaveInScrollButton;

  public SummaryDeliveryAddressActivity_ViewBinding(SummaryDeliveryAddressActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public SummaryDeliveryAddressActivity_ViewBinding(final SummaryDeliveryAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type. The quoted string names the field in that error message.
    target.mStreet = Utils.findRequiredViewAsType(source, R.id.summary_address_delivery_street, "field 'mStreet'", CustomTextInputLayout.class);
    target.mStreetNumber = Utils.findRequiredViewAsType(source, R.id.summary_address_delivery_street_number, "field 'mStreetNumber'", CustomTextInputLayout.class);
    target.mFlatNumber = Utils.findRequiredViewAsType(source, R.id.summary_address_delivery_flat_number, "field 'mFlatNumber'", CustomTextInputLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.summary_address_data_save, "field 'mCheckBox'", CheckBox.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.summary_address_delivery_name, "field 'mName'", CustomTextInputLayout.class);
    target.mSurname = Utils.findRequiredViewAsType(source, R.id.summary_address_delivery_surname, "field 'mSurname'", CustomTextInputLayout.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.summary_address_delivery_phone_number, "field 'mPhoneNumber'", CustomTextInputLayout.class);
    target.mPostalCode = Utils.findRequiredViewAsType(source, R.id.summary_address_delivery_postal_code, "field 'mPostalCode'", CustomTextInputLayout.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.summary_address_delivery_city_name, "field 'mCity'", CustomTextInputLayout.class);
    // The country and state label lookups are optional. When the layout lacks them, the fields
    // become null instead of failing, so code that reads them must check for null.
    target.mCountry = Utils.findOptionalViewAsType(source, R.id.country, "field 'mCountry'", TextView.class);
    target.stateLabel = Utils.findOptionalViewAsType(source, R.id.state_label, "field 'stateLabel'", TextView.class);
    target.phonePrefix = Utils.findRequiredViewAsType(source, R.id.summary_address_delivery_phone_prefix, "field 'phonePrefix'", CustomTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.summary_address_delivery_save, "method 'onSaveButtonClick'");
    summarySaveButton = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one quick double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClick();
      }
    });
    // The second save button shares the same handler, so both buttons run identical save logic.
    view = Utils.findRequiredView(source, R.id.summary_address_delivery_save_in_scroll, "method 'onSaveButtonClick'");
    summarySaveInScrollButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SummaryDeliveryAddressActivity target = this.target;
    // A second unbind call fails here instead of clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStreet = null;
    target.mStreetNumber = null;
    target.mFlatNumber = null;
    target.mCheckBox = null;
    target.mName = null;
    target.mSurname = null;
    target.mPhoneNumber = null;
    target.mPostalCode = null;
    target.mCity = null;
    target.mCountry = null;
    target.stateLabel = null;
    target.phonePrefix = null;

    // Removing the listeners means these views no longer hold the callbacks that reference the
    // activity.
    summarySaveButton.setOnClickListener(null);
    summarySaveButton = null;
    summarySaveInScrollButton.setOnClickListener(null);
    summarySaveInScrollButton = null;
  }
}
