/*
 * Holds typed references to the invoice summary screen's views: name and address inputs,
 * checkboxes, a tab layout with two tab items, a city spinner, two save buttons, a progress frame
 * and an included toolbar. inflate builds the activity_summary_invoice layout and passes its root
 * to bind; bind can also be called on a view tree that already exists. bind finds all 26 views in
 * a fixed order and wraps the toolbar in a BasicToolbarBinding. It throws with the resource name
 * of the first id it cannot find, so a returned instance always has every field set.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

public final class ActivitySummaryInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class with the city_click id is accepted, and callers get no
   * widget-specific methods from it.
   */
  @NonNull
  public final View cityClick;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final RelativeLayout forToolbar;

  @NonNull
  public final CustomTextInputLayout invoiceCityName;

  @NonNull
  public final CustomTextInputLayout invoiceCompanyName;

  @NonNull
  public final CheckBox invoiceCopyClientData;

  @NonNull
  public final CustomTextInputLayout invoiceFlatNumber;

  @NonNull
  public final LinearLayout invoiceLayout;

  @NonNull
  public final CustomTextInputLayout invoiceName;

  @NonNull
  public final CustomTextInputLayout invoiceNip;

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
  public final LinearLayout nameSurnameLayout;

  @NonNull
  public final CheckBox paperInvoice;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabItem tabCompany;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabPrivatePerson;

  /**
   * A nested binding built in bind from the view with the toolbar id, not the toolbar view itself.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  /**
   * Private; instances come only from bind, after all 26 lookups succeed. Many parameters share a
   * type, such as the eleven CustomTextInputLayout ones, so a swapped argument in bind's call
   * would still compile and silently bind the wrong field.
   */
  private ActivitySummaryInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull View cityClick,
      @NonNull Spinner citySpinner, @NonNull TextView country, @NonNull TextView firebase,
      @NonNull RelativeLayout forToolbar, @NonNull CustomTextInputLayout invoiceCityName,
      @NonNull CustomTextInputLayout invoiceCompanyName, @NonNull CheckBox invoiceCopyClientData,
      @NonNull CustomTextInputLayout invoiceFlatNumber, @NonNull LinearLayout invoiceLayout,
      @NonNull CustomTextInputLayout invoiceName, @NonNull CustomTextInputLayout invoiceNip,
      @NonNull CustomTextInputLayout invoicePostalCode, @NonNull Button invoiceSave,
      @NonNull Button invoiceSaveInScroll, @NonNull CustomTextInputLayout invoiceStreet,
      @NonNull CustomTextInputLayout invoiceStreetNumber,
      @NonNull CustomTextInputLayout invoiceSurname, @NonNull LinearLayout nameSurnameLayout,
      @NonNull CheckBox paperInvoice, @NonNull FrameLayout progress,
      @NonNull ScrollView scrollView, @NonNull TabItem tabCompany, @NonNull TabLayout tabLayout,
      @NonNull TabItem tabPrivatePerson, @NonNull BasicToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cityClick = cityClick;
    this.citySpinner = citySpinner;
    this.country = country;
    this.firebase = firebase;
    this.forToolbar = forToolbar;
    this.invoiceCityName = invoiceCityName;
    this.invoiceCompanyName = invoiceCompanyName;
    this.invoiceCopyClientData = invoiceCopyClientData;
    this.invoiceFlatNumber = invoiceFlatNumber;
    this.invoiceLayout = invoiceLayout;
    this.invoiceName = invoiceName;
    this.invoiceNip = invoiceNip;
    this.invoicePostalCode = invoicePostalCode;
    this.invoiceSave = invoiceSave;
    this.invoiceSaveInScroll = invoiceSaveInScroll;
    this.invoiceStreet = invoiceStreet;
    this.invoiceStreetNumber = invoiceStreetNumber;
    this.invoiceSurname = invoiceSurname;
    this.nameSurnameLayout = nameSurnameLayout;
    this.paperInvoice = paperInvoice;
    this.progress = progress;
    this.scrollView = scrollView;
    this.tabCompany = tabCompany;
    this.tabLayout = tabLayout;
    this.tabPrivatePerson = tabPrivatePerson;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than parent; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_summary_invoice, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception leaves root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryInvoiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The lookups follow this list order, so with several views missing, the earliest one here
    // (city_click first) is the one reported.
    missingId: {
      id = R.id.city_click;
      // Declared as View, so this lookup cannot fail on class, whatever widget the layout gives
      // city_click.
      View cityClick = ViewBindings.findChildViewById(rootView, id);
      if (cityClick == null) {
        break missingId;
      }

      id = R.id.city_spinner;
      // From here on, each variable's declared type fixes the expected class; a view with the
      // right id but another class throws ClassCastException rather than breaking out.
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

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

      id = R.id.for_toolbar;
      RelativeLayout forToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forToolbar == null) {
        break missingId;
      }

      id = R.id.invoice_city_name;
      CustomTextInputLayout invoiceCityName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCityName == null) {
        break missingId;
      }

      id = R.id.invoice_company_name;
      CustomTextInputLayout invoiceCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCompanyName == null) {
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

      id = R.id.invoice_layout;
      LinearLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.invoice_name;
      CustomTextInputLayout invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = R.id.invoice_nip;
      CustomTextInputLayout invoiceNip = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNip == null) {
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

      id = R.id.name_surname_layout;
      LinearLayout nameSurnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameLayout == null) {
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

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_company;
      // Found like any other child; if no view with this id sits beneath the root, bind breaks out
      // and reports tab_company.
      TabItem tabCompany = ViewBindings.findChildViewById(rootView, id);
      if (tabCompany == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_private_person;
      TabItem tabPrivatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tabPrivatePerson == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View; its own children are bound by BasicToolbarBinding.bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only once the toolbar view is known to exist. Any exception it raises is not caught
      // here and leaves bind.
      BasicToolbarBinding binding_toolbar = BasicToolbarBinding.bind(toolbar);

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise. Arguments
      // must stay in the constructor's parameter order.
      return new ActivitySummaryInvoiceBinding((RelativeLayout) rootView, cityClick, citySpinner,
          country, firebase, forToolbar, invoiceCityName, invoiceCompanyName, invoiceCopyClientData,
          invoiceFlatNumber, invoiceLayout, invoiceName, invoiceNip, invoicePostalCode,
          invoiceSave, invoiceSaveInScroll, invoiceStreet, invoiceStreetNumber, invoiceSurname,
          nameSurnameLayout, paperInvoice, progress, scrollView, tabCompany, tabLayout,
          tabPrivatePerson, binding_toolbar);
    }
    // For example, if the invoice_nip lookup failed, the reported name ends in id/invoice_nip; it
    // is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
