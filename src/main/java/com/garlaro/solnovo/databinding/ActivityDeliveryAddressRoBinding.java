/*
 * Gives typed access to the views of the activity_delivery_address_ro layout, following the same
 * inflate-then-bind path as the other address binding in this package. Its set of views differs:
 * it has no city spinner, city click area or country views, and instead adds state, stateLabel,
 * forPhone and a second address line, while its summary layout is a ConstraintLayout. bind locates
 * each required child in a fixed order, binds the toolbar through BasicToolbarBinding, and passes
 * everything to the private constructor, or throws naming the first missing ID. Fields are final
 * and fixed at construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

/**
 * Instances exist only after every listed view was found, so no public field is ever null.
 */
public final class ActivityDeliveryAddressRoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final LinearLayout forPhone;

  @NonNull
  public final Spinner phonePrefixSpinner;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as a FrameLayout container; it holds no state value itself.
   */
  @NonNull
  public final FrameLayout state;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final CheckBox summaryAddressDataSave;

  @NonNull
  public final CustomTextInputLayout summaryAddressDeliveryCityName;

  @NonNull
  public final CustomTextInputLayout summaryAddressDeliveryFlatNumber;

  @NonNull
  public final CustomTextInputLayout summaryAddressDeliveryLine2;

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

  /**
   * Declared as ConstraintLayout here, while the other address binding types the same ID as
   * LinearLayout, so code shared between the two screens cannot assume one type.
   */
  @NonNull
  public final ConstraintLayout summaryDeliveryAddressLayout;

  /**
   * A nested binding; the toolbar's child views are reached through it, not through this class.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  /**
   * Only bind calls this, after checking each reference, so the constructor itself performs no
   * checks.
   */
  private ActivityDeliveryAddressRoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firebase, @NonNull LinearLayout forPhone,
      @NonNull Spinner phonePrefixSpinner, @NonNull FrameLayout progress,
      @NonNull ScrollView scrollView, @NonNull FrameLayout state, @NonNull TextView stateLabel,
      @NonNull CheckBox summaryAddressDataSave,
      @NonNull CustomTextInputLayout summaryAddressDeliveryCityName,
      @NonNull CustomTextInputLayout summaryAddressDeliveryFlatNumber,
      @NonNull CustomTextInputLayout summaryAddressDeliveryLine2,
      @NonNull CustomTextInputLayout summaryAddressDeliveryName,
      @NonNull CustomTextInputLayout summaryAddressDeliveryPhoneNumber,
      @NonNull CustomTextInputLayout summaryAddressDeliveryPhonePrefix,
      @NonNull CustomTextInputLayout summaryAddressDeliveryPostalCode,
      @NonNull Button summaryAddressDeliverySave, @NonNull Button summaryAddressDeliverySaveInScroll,
      @NonNull CustomTextInputLayout summaryAddressDeliveryStreet,
      @NonNull CustomTextInputLayout summaryAddressDeliveryStreetNumber,
      @NonNull CustomTextInputLayout summaryAddressDeliverySurname,
      @NonNull ConstraintLayout summaryDeliveryAddressLayout, @NonNull BasicToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firebase = firebase;
    this.forPhone = forPhone;
    this.phonePrefixSpinner = phonePrefixSpinner;
    this.progress = progress;
    this.scrollView = scrollView;
    this.state = state;
    this.stateLabel = stateLabel;
    this.summaryAddressDataSave = summaryAddressDataSave;
    this.summaryAddressDeliveryCityName = summaryAddressDeliveryCityName;
    this.summaryAddressDeliveryFlatNumber = summaryAddressDeliveryFlatNumber;
    this.summaryAddressDeliveryLine2 = summaryAddressDeliveryLine2;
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
   * The top view of the bound tree, suitable for setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment, so the root
   * receives no container layout parameters.
   */
  @NonNull
  public static ActivityDeliveryAddressRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView, so attachment requires a
   * real container.
   */
  @NonNull
  public static ActivityDeliveryAddressRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root, which bind
    // needs. A parent, when given, is used only to produce layout parameters.
    View root = inflater.inflate(R.layout.activity_delivery_address_ro, parent, false);
    // Attaching after inflation keeps the behaviour of inflating with attachment on, while still
    // giving bind the layout's root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from activity_delivery_address_ro. A tree inflated from the other
   * address layout fails at the first ID it lacks, because it has no forPhone.
   */
  @NonNull
  public static ActivityDeliveryAddressRoBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the block knows which ID was absent at the
    // moment of the break.
    int id;
    // Every null lookup leaves this block through the same break, so the constructor is reached
    // only when all lookups succeed.
    missingId: {
      id = R.id.firebase;
      // Looks below rootView for the ID, and gives null if no descendant carries it.
      TextView firebase = ViewBindings.findChildViewById(rootView, id);
      if (firebase == null) {
        break missingId;
      }

      id = R.id.forPhone;
      LinearLayout forPhone = ViewBindings.findChildViewById(rootView, id);
      if (forPhone == null) {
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

      // Required here, so a layout without this view cannot be bound even if every other view is
      // present.
      id = R.id.summary_address_delivery_line_2;
      CustomTextInputLayout summaryAddressDeliveryLine2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryAddressDeliveryLine2 == null) {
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
      ConstraintLayout summaryDeliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryDeliveryAddressLayout == null) {
        break missingId;
      }

      // Looked up as a generic View because its subviews are bound by a separate binding class.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Can throw on its own if the toolbar lacks one of its required children, and that error
      // comes from the nested binding.
      BasicToolbarBinding binding_toolbar = BasicToolbarBinding.bind(toolbar);

      // The cast fails with ClassCastException when the tree's root is not a RelativeLayout, even
      // after all children were found.
      return new ActivityDeliveryAddressRoBinding((RelativeLayout) rootView, firebase, forPhone,
          phonePrefixSpinner, progress, scrollView, state, stateLabel, summaryAddressDataSave,
          summaryAddressDeliveryCityName, summaryAddressDeliveryFlatNumber,
          summaryAddressDeliveryLine2, summaryAddressDeliveryName, summaryAddressDeliveryPhoneNumber,
          summaryAddressDeliveryPhonePrefix, summaryAddressDeliveryPostalCode,
          summaryAddressDeliverySave, summaryAddressDeliverySaveInScroll,
          summaryAddressDeliveryStreet, summaryAddressDeliveryStreetNumber,
          summaryAddressDeliverySurname, summaryDeliveryAddressLayout, binding_toolbar);
    }
    // Reached only after a break. For example, if firebase and forPhone are found but
    // phone_prefix_spinner is missing, id still equals R.id.phone_prefix_spinner. The message then
    // carries its full resource name, in the form package:id/entry. Since lookups run in a fixed
    // order, only the first absent ID is named when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
