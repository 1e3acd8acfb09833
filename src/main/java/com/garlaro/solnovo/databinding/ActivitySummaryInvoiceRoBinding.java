/*
 * Turns the inflated R.layout.activity_summary_invoice_ro tree into one object with typed
 * references to its address fields, checkboxes, save buttons, progress and state views. The two
 * inflate overloads load the layout and hand the root to bind. bind looks up each required child
 * by id in a fixed order, then either builds the binding or throws with the name of the first id
 * it could not find. The toolbar child is wrapped through BasicToolbarBinding.bind, so that
 * layout's own required children must be present as well. All fields are final and set once by the
 * private constructor.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

public final class ActivitySummaryInvoiceRoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very View passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final CustomTextInputLayout invoiceCityName;

  @NonNull
  public final CheckBox invoiceCopyClientData;

  @NonNull
  public final CustomTextInputLayout invoiceFlatNumber;

  @NonNull
  public final CustomTextInputLayout invoiceName;

  @NonNull
  public final CustomTextInputLayout invoicePostalCode;

  @NonNull
  public final Button invoiceSave;

  @NonNull
  public final Button invoiceSaveInScroll;

  @NonNull
  public final CustomTextInputLayout invoiceStreet;

  @NonNull
  public final CustomTextInputLayout invoiceStreetNumber;

  @NonNull
  public final CustomTextInputLayout invoiceSurname;

  @NonNull
  public final CheckBox paperInvoice;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout state;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final ConstraintLayout summaryDeliveryAddressLayout;

  /**
   * Held as a nested binding rather than a view, so the back arrow and title are reached as
   * toolbar.toolbarBackArrow and toolbar.toolbarTitle, and toolbar.getRoot() is the Toolbar
   * itself.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  /**
   * Private so the only way to obtain an instance is through bind, which passes each argument only
   * after its lookup returned non-null.
   */
  private ActivitySummaryInvoiceRoBinding(@NonNull RelativeLayout rootView, @NonNull TextView country,
      @NonNull TextView firebase, @NonNull CustomTextInputLayout invoiceCityName,
      @NonNull CheckBox invoiceCopyClientData, @NonNull CustomTextInputLayout invoiceFlatNumber,
      @NonNull CustomTextInputLayout invoiceName, @NonNull CustomTextInputLayout invoicePostalCode,
      @NonNull Button invoiceSave, @NonNull Button invoiceSaveInScroll,
      @NonNull CustomTextInputLayout invoiceStreet,
      @NonNull CustomTextInputLayout invoiceStreetNumber,
      @NonNull CustomTextInputLayout invoiceSurname, @NonNull CheckBox paperInvoice,
      @NonNull FrameLayout progress, @NonNull RelativeLayout relativeLayout,
      @NonNull ScrollView scrollView, @NonNull FrameLayout state, @NonNull TextView stateLabel,
      @NonNull ConstraintLayout summaryDeliveryAddressLayout, @NonNull BasicToolbarBinding toolbar) {
    this.rootView = rootView;
    this.country = country;
    this.firebase = firebase;
    this.invoiceCityName = invoiceCityName;
    this.invoiceCopyClientData = invoiceCopyClientData;
    this.invoiceFlatNumber = invoiceFlatNumber;
    this.invoiceName = invoiceName;
    this.invoicePostalCode = invoicePostalCode;
    this.invoiceSave = invoiceSave;
    this.invoiceSaveInScroll = invoiceSaveInScroll;
    this.invoiceStreet = invoiceStreet;
    this.invoiceStreetNumber = invoiceStreetNumber;
    this.invoiceSurname = invoiceSurname;
    this.paperInvoice = paperInvoice;
    this.progress = progress;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.state = state;
    this.stateLabel = stateLabel;
    this.summaryDeliveryAddressLayout = summaryDeliveryAddressLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root captured at bind time; this is the view a caller hands to setContentView or
   * adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryInvoiceRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryInvoiceRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below; parent is still passed so the
    // root gets layout parameters matching that container. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_summary_invoice_ro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing id in the layout
    // fails here.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView but not
   * rootView itself. The result is cast to the declared type at the assignment, so a view of
   * another class under a matching id fails with ClassCastException rather than with the
   * missing-id message.
   */
  @NonNull
  public static ActivitySummaryInvoiceRoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still names the lookup that
      // failed; for example, if country and firebase are found but invoice_city_name is not,
      // control reaches the throw with id equal to R.id.invoice_city_name.
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      id = R.id.invoice_city_name;
      CustomTextInputLayout invoiceCityName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCityName == null) {
        break missingId;
      }

      id = R.id.invoice_copy_client_data;
      CheckBox invoiceCopyClientData = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCopyClientData == null) {
        break missingId;
      }

      id = R.id.invoice_flat_number;
      CustomTextInputLayout invoiceFlatNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceFlatNumber == null) {
        break missingId;
      }

      id = R.id.invoice_name;
      CustomTextInputLayout invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = R.id.invoice_postal_code;
      CustomTextInputLayout invoicePostalCode = ViewBindings.findChildViewById(rootView, id);
      if (invoicePostalCode == null) {
        break missingId;
      }

      id = R.id.invoice_save;
      Button invoiceSave = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSave == null) {
        break missingId;
      }

      id = R.id.invoice_save_in_scroll;
      Button invoiceSaveInScroll = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSaveInScroll == null) {
        break missingId;
      }

      id = R.id.invoice_street;
      CustomTextInputLayout invoiceStreet = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStreet == null) {
        break missingId;
      }

      id = R.id.invoice_street_number;
      CustomTextInputLayout invoiceStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStreetNumber == null) {
        break missingId;
      }

      id = R.id.invoice_surname;
      CustomTextInputLayout invoiceSurname = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSurname == null) {
        break missingId;
      }

      id = R.id.paper_invoice;
      CheckBox paperInvoice = ViewBindings.findChildViewById(rootView, id);
      if (paperInvoice == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state;
      FrameLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.summary_delivery_address_layout;
      ConstraintLayout summaryDeliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryAddressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; the nested bind then
      // casts it to Toolbar and performs its own lookups, which can still throw for
      // toolbarBackArrow or toolbarTitle after this check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BasicToolbarBinding binding_toolbar = BasicToolbarBinding.bind(toolbar);

      // The cast of rootView happens only after all lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException here, not earlier.
      return new ActivitySummaryInvoiceRoBinding((RelativeLayout) rootView, country, firebase,
          invoiceCityName, invoiceCopyClientData, invoiceFlatNumber, invoiceName,
          invoicePostalCode, invoiceSave, invoiceSaveInScroll, invoiceStreet, invoiceStreetNumber,
          invoiceSurname, paperInvoice, progress, relativeLayout, scrollView, state, stateLabel,
          summaryDeliveryAddressLayout, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
