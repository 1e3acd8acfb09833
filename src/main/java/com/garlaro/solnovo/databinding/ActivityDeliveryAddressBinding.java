/*
 * Wraps the delivery-address screen layout so callers get typed references to its views instead of
 * looking them up by ID. Either inflate overload creates the layout and hands the resulting root
 * to bind, which finds every required child in a fixed order, wraps the toolbar in its own nested
 * binding, and builds the single immutable instance through the private constructor. A caller can
 * also call bind directly on a view tree it inflated itself. Every field is final and set once, so
 * a binding describes one view tree for its whole life.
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

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

/**
 * Each public field is non-null after construction because bind refuses to build an instance while
 * any required view is absent.
 */
public final class ActivityDeliveryAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final View cityClick;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final TextView country;

  @NonNull
  public final FrameLayout countryContainer;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final Spinner phonePrefixSpinner;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CheckBox summaryAddressDataSave;

  @NonNull
  public final CustomTextInputLayout summaryAddressDeliveryCityName;

  @NonNull
  public final CustomTextInputLayout summaryAddressDeliveryFlatNumber;

  @NonNull
  public final CustomTextInputLayout summaryAddressDeliveryName;

  @NonNull
  public final CustomTextInputLayout summaryAddressDeliveryPhoneNumber;

  @NonNull
  public final CustomTextInputLayout summaryAddressDeliveryPhonePrefix;

  @NonNull
  public final CustomTextInputLayout summaryAddressDeliveryPostalCode;

  @NonNull
  public final Button summaryAddressDeliverySave;

  @NonNull
  public final Button summaryAddressDeliverySaveInScroll;

  @NonNull
  public final CustomTextInputLayout summaryAddressDeliveryStreet;

  @NonNull
  public final CustomTextInputLayout summaryAddressDeliveryStreetNumber;

  @NonNull
  public final CustomTextInputLayout summaryAddressDeliverySurname;

  @NonNull
  public final LinearLayout summaryDeliveryAddressLayout;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityDeliveryAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull View cityClick, @NonNull Spinner citySpinner, @NonNull TextView country,
      @NonNull FrameLayout countryContainer, @NonNull TextView firebase,
      @NonNull Spinner phonePrefixSpinner, @NonNull FrameLayout progress,
      @NonNull ScrollView scrollView, @NonNull CheckBox summaryAddressDataSave,
      @NonNull CustomTextInputLayout summaryAddressDeliveryCityName,
      @NonNull CustomTextInputLayout summaryAddressDeliveryFlatNumber,
      @NonNull CustomTextInputLayout summaryAddressDeliveryName,
      @NonNull CustomTextInputLayout summaryAddressDeliveryPhoneNumber,
      @NonNull CustomTextInputLayout summaryAddressDeliveryPhonePrefix,
      @NonNull CustomTextInputLayout summaryAddressDeliveryPostalCode,
      @NonNull Button summaryAddressDeliverySave, @NonNull Button summaryAddressDeliverySaveInScroll,
      @NonNull CustomTextInputLayout summaryAddressDeliveryStreet,
      @NonNull CustomTextInputLayout summaryAddressDeliveryStreetNumber,
      @NonNull CustomTextInputLayout summaryAddressDeliverySurname,
      @NonNull LinearLayout summaryDeliveryAddressLayout, @NonNull BasicToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cityClick = cityClick;
    this.citySpinner = citySpinner;
    this.country = country;
    this.countryContainer = countryContainer;
    this.firebase = firebase;
    this.phonePrefixSpinner = phonePrefixSpinner;
    this.progress = progress;
    this.scrollView = scrollView;
    this.summaryAddressDataSave = summaryAddressDataSave;
    this.summaryAddressDeliveryCityName = summaryAddressDeliveryCityName;
    this.summaryAddressDeliveryFlatNumber = summaryAddressDeliveryFlatNumber;
    this.summaryAddressDeliveryName = summaryAddressDeliveryName;
    this.summaryAddressDeliveryPhoneNumber = summaryAddressDeliveryPhoneNumber;
    this.summaryAddressDeliveryPhonePrefix = summaryAddressDeliveryPhonePrefix;
    this.summaryAddressDeliveryPostalCode = summaryAddressDeliveryPostalCode;
    this.summaryAddressDeliverySave = summaryAddressDeliverySave;
    this.summaryAddressDeliverySaveInScroll = summaryAddressDeliverySaveInScroll;
    this.summaryAddressDeliveryStreet = summaryAddressDeliveryStreet;
    this.summaryAddressDeliveryStreetNumber = summaryAddressDeliveryStreetNumber;
    this.summaryAddressDeliverySurname = summaryAddressDeliverySurname;
    this.summaryDeliveryAddressLayout = summaryDeliveryAddressLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view tree's top view, which callers pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attachment
    // is always false here. inflate then returns the layout's own root rather than the parent, and
    // that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_delivery_address, parent, false);
    // Attaching manually after inflation gives the same end result as inflating with attachment
    // on, while keeping the layout root available for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated from activity_delivery_address. A tree from a different layout
   * fails either at the first missing ID or at the RelativeLayout cast.
   */
  @NonNull
  public static ActivityDeliveryAddressBinding bind(@NonNull View rootView) {
    // Written before each lookup, so when the labelled block is left early it still holds the ID
    // that was not found. The exception message is built from it.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, so only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.city_click;
      // Searches the descendants of rootView for the ID, and yields null when nothing matches.
      View cityClick = ViewBindings.findChildViewById(rootView, id);
      if (cityClick == null) {
        break missingId;
      }

      id = R.id.city_spinner;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_container;
      FrameLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.firebase;
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      id = R.id.phone_prefix_spinner;
      Spinner phonePrefixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixSpinner == null) {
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

      id = R.id.summary_address_data_save;
      CheckBox summaryAddressDataSave = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDataSave == null) {
        break missingId;
      }

      id = R.id.summary_address_delivery_city_name;
      CustomTextInputLayout summaryAddressDeliveryCityName = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDeliveryCityName == null) {
        break missingId;
      }

      id = R.id.summary_address_delivery_flat_number;
      CustomTextInputLayout summaryAddressDeliveryFlatNumber = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDeliveryFlatNumber == null) {
        break missingId;
      }

      id = R.id.summary_address_delivery_name;
      CustomTextInputLayout summaryAddressDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDeliveryName == null) {
        break missingId;
      }

      id = R.id.summary_address_delivery_phone_number;
      CustomTextInputLayout summaryAddressDeliveryPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDeliveryPhoneNumber == null) {
        break missingId;
      }

      id = R.id.summary_address_delivery_phone_prefix;
      CustomTextInputLayout summaryAddressDeliveryPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDeliveryPhonePrefix == null) {
        break missingId;
      }

      id = R.id.summary_address_delivery_postal_code;
      CustomTextInputLayout summaryAddressDeliveryPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDeliveryPostalCode == null) {
        break missingId;
      }

      id = R.id.summary_address_delivery_save;
      Button summaryAddressDeliverySave = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDeliverySave == null) {
        break missingId;
      }

      id = R.id.summary_address_delivery_save_in_scroll;
      Button summaryAddressDeliverySaveInScroll = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDeliverySaveInScroll == null) {
        break missingId;
      }

      id = R.id.summary_address_delivery_street;
      CustomTextInputLayout summaryAddressDeliveryStreet = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDeliveryStreet == null) {
        break missingId;
      }

      id = R.id.summary_address_delivery_street_number;
      CustomTextInputLayout summaryAddressDeliveryStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDeliveryStreetNumber == null) {
        break missingId;
      }

      id = R.id.summary_address_delivery_surname;
      CustomTextInputLayout summaryAddressDeliverySurname = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDeliverySurname == null) {
        break missingId;
      }

      id = R.id.summary_delivery_address_layout;
      LinearLayout summaryDeliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryAddressLayout == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because its contents are bound separately just
      // below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a toolbar missing one of its children fails there,
      // with that binding's exception.
      BasicToolbarBinding binding_toolbar = BasicToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root of the tree is not a RelativeLayout, even after
      // every child was found.
      return new ActivityDeliveryAddressBinding((RelativeLayout) rootView, cityClick, citySpinner,
          country, countryContainer, firebase, phonePrefixSpinner, progress, scrollView,
          summaryAddressDataSave, summaryAddressDeliveryCityName, summaryAddressDeliveryFlatNumber,
          summaryAddressDeliveryName, summaryAddressDeliveryPhoneNumber,
          summaryAddressDeliveryPhonePrefix, summaryAddressDeliveryPostalCode,
          summaryAddressDeliverySave, summaryAddressDeliverySaveInScroll,
          summaryAddressDeliveryStreet, summaryAddressDeliveryStreetNumber,
          summaryAddressDeliverySurname, summaryDeliveryAddressLayout, binding_toolbar);
    }
    // Reached only through a break. For example, if city_click and city_spinner are found but
    // country is not, id still equals R.id.country. The message then ends with its full resource
    // name, in the form package:id/entry. Because lookups run in a fixed order, only the first
    // absent ID is reported even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
