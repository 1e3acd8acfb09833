/*
 * Binds the views of a SummaryInvoiceActivity layout to the activity's fields and wires its click
 * handlers in Butter Knife style. The one-argument constructor looks views up under the window's
 * decor view, while the two-argument one accepts any root view. Required lookups throw if the id
 * is missing or the view has the wrong type, whereas optional lookups leave the field null, so the
 * activity must check those fields before use. unbind clears every field and listener and may run
 * only once; a second call throws IllegalStateException.
 */
package com.garlaro.solnovo.ui.summary.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

public class SummaryInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; it is set to null during unbinding, which is
   * how a repeated unbind is detected.
   */
  private SummaryInvoiceActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners, since the activity has no
   * field for the scroll-area save button.
   */
  private View viewInvoiceCopyClientData;

  private View viewInvoiceSaveInScroll;

  private View viewInvoiceSave;

  public SummaryInvoiceActivity_ViewBinding(SummaryInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SummaryInvoiceActivity_ViewBinding(final SummaryInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception message if the view is absent, which makes a
    // layout mismatch easy to trace.
    view = Utils.findRequiredView(source, R.id.invoice_copy_client_data, "field 'mCopyAddressData' and method 'copyClientData'");
    target.mCopyAddressData = Utils.castView(view, R.id.invoice_copy_client_data, "field 'mCopyAddressData'", CheckBox.class);
    viewInvoiceCopyClientData = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap runs copyClientData once; the view is passed through so the handler can read the
    // checkbox state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyClientData(v);
      }
    });
    // Optional lookups return null when the root has no view with that id, so mCompanyName, mNip,
    // mNameSurnameLayout, mTabLayout and stateLabel may all be null after binding.
    target.mCompanyName = Utils.findOptionalViewAsType(source, R.id.invoice_company_name, "field 'mCompanyName'", CustomTextInputLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.invoice_name, "field 'mName'", CustomTextInputLayout.class);
    target.mSurname = Utils.findRequiredViewAsType(source, R.id.invoice_surname, "field 'mSurname'", CustomTextInputLayout.class);
    target.mNip = Utils.findOptionalViewAsType(source, R.id.invoice_nip, "field 'mNip'", CustomTextInputLayout.class);
    target.mStreet = Utils.findRequiredViewAsType(source, R.id.invoice_street, "field 'mStreet'", CustomTextInputLayout.class);
    target.mStreetNumber = Utils.findRequiredViewAsType(source, R.id.invoice_street_number, "field 'mStreetNumber'", CustomTextInputLayout.class);
    target.mFlatNumber = Utils.findRequiredViewAsType(source, R.id.invoice_flat_number, "field 'mFlatNumber'", CustomTextInputLayout.class);
    target.mPostalCode = Utils.findRequiredViewAsType(source, R.id.invoice_postal_code, "field 'mPostalCode'", CustomTextInputLayout.class);
    target.mCityName = Utils.findRequiredViewAsType(source, R.id.invoice_city_name, "field 'mCityName'", CustomTextInputLayout.class);
    target.mNameSurnameLayout = Utils.findOptionalViewAsType(source, R.id.name_surname_layout, "field 'mNameSurnameLayout'", LinearLayout.class);
    target.paperInvoiceCheckBox = Utils.findRequiredViewAsType(source, R.id.paper_invoice, "field 'paperInvoiceCheckBox'", CheckBox.class);
    target.mTabLayout = Utils.findOptionalViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountry'", TextView.class);
    target.stateLabel = Utils.findOptionalViewAsType(source, R.id.state_label, "field 'stateLabel'", TextView.class);
    // Two distinct buttons, invoice_save and invoice_save_in_scroll, both trigger saveClientData,
    // but only the first is stored in mSave.
    view = Utils.findRequiredView(source, R.id.invoice_save, "field 'mSave' and method 'saveClientData'");
    target.mSave = Utils.castView(view, R.id.invoice_save, "field 'mSave'", Button.class);
    viewInvoiceSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClientData();
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_save_in_scroll, "method 'saveClientData'");
    viewInvoiceSaveInScroll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClientData();
      }
    });
  }

  @Override
  public void unbind() {
    SummaryInvoiceActivity target = this.target;
    // The target check comes first, so a second unbind fails before it touches listener views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCopyAddressData = null;
    target.mCompanyName = null;
    target.mName = null;
    target.mSurname = null;
    target.mNip = null;
    target.mStreet = null;
    target.mStreetNumber = null;
    target.mFlatNumber = null;
    target.mPostalCode = null;
    target.mCityName = null;
    target.mNameSurnameLayout = null;
    target.paperInvoiceCheckBox = null;
    target.mTabLayout = null;
    target.mCountry = null;
    target.stateLabel = null;
    target.mSave = null;

    // Listeners are removed because the anonymous classes capture target, and leaving them
    // attached would keep the activity reachable from its views.
    viewInvoiceCopyClientData.setOnClickListener(null);
    viewInvoiceCopyClientData = null;
    viewInvoiceSave.setOnClickListener(null);
    viewInvoiceSave = null;
    viewInvoiceSaveInScroll.setOnClickListener(null);
    viewInvoiceSaveInScroll = null;
  }
}
