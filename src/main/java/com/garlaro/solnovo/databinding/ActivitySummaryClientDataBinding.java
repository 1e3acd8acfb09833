/*
 * Holds typed references to the views of the client-data summary screen, so callers use fields
 * instead of repeated id lookups. A caller gets an instance from an inflate overload, which builds
 * the activity_summary_client_data layout and passes its root to bind, or by calling bind directly
 * on a view tree that already exists. bind finds every required view by id and wraps the included
 * toolbar in its own BasicToolbarBinding. If any view is absent, bind throws with that id's
 * resource name, so a returned instance has every final field set.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySummaryClientDataBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which satisfies the ViewBinding contract with the layout's
   * RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firebase;

  @NonNull
  public final Spinner phonePrefixSpinner;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout summaryClientBasicDataLayout;

  @NonNull
  public final CustomTextInputLayout summaryClientDataName;

  @NonNull
  public final CustomTextInputLayout summaryClientDataPhoneNumber;

  @NonNull
  public final CustomTextInputLayout summaryClientDataPhonePrefix;

  @NonNull
  public final Button summaryClientDataSave;

  @NonNull
  public final Button summaryClientDataSaveInScroll;

  @NonNull
  public final CustomTextInputLayout summaryClientDataSurname;

  /**
   * A nested binding, not a view: bind builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final BasicToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySummaryClientDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView firebase,
      @NonNull Spinner phonePrefixSpinner, @NonNull FrameLayout progress,
      @NonNull ScrollView scrollView, @NonNull LinearLayout summaryClientBasicDataLayout,
      @NonNull CustomTextInputLayout summaryClientDataName,
      @NonNull CustomTextInputLayout summaryClientDataPhoneNumber,
      @NonNull CustomTextInputLayout summaryClientDataPhonePrefix,
      @NonNull Button summaryClientDataSave, @NonNull Button summaryClientDataSaveInScroll,
      @NonNull CustomTextInputLayout summaryClientDataSurname, @NonNull BasicToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firebase = firebase;
    this.phonePrefixSpinner = phonePrefixSpinner;
    this.progress = progress;
    this.scrollView = scrollView;
    this.summaryClientBasicDataLayout = summaryClientBasicDataLayout;
    this.summaryClientDataName = summaryClientDataName;
    this.summaryClientDataPhoneNumber = summaryClientDataPhoneNumber;
    this.summaryClientDataPhonePrefix = summaryClientDataPhonePrefix;
    this.summaryClientDataSave = summaryClientDataSave;
    this.summaryClientDataSaveInScroll = summaryClientDataSaveInScroll;
    this.summaryClientDataSurname = summaryClientDataSurname;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryClientDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryClientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_summary_client_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryClientDataBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this fixed order, so when several views are missing, only the first one in
    // the list is reported.
    missingId: {
      id = R.id.firebase;
      // findChildViewById searches only the descendants of rootView. The result type is inferred
      // from the variable, so a view with this id but another class throws ClassCastException
      // instead of breaking out.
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

      id = R.id.summary_client_basic_data_layout;
      LinearLayout summaryClientBasicDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryClientBasicDataLayout == null) {
        break missingId;
      }

      id = R.id.summary_client_data_name;
      CustomTextInputLayout summaryClientDataName = ViewBindings.findChildViewById(rootView, id);
      if (summaryClientDataName == null) {
        break missingId;
      }

      id = R.id.summary_client_data_phone_number;
      CustomTextInputLayout summaryClientDataPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (summaryClientDataPhoneNumber == null) {
        break missingId;
      }

      id = R.id.summary_client_data_phone_prefix;
      CustomTextInputLayout summaryClientDataPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (summaryClientDataPhonePrefix == null) {
        break missingId;
      }

      id = R.id.summary_client_data_save;
      Button summaryClientDataSave = ViewBindings.findChildViewById(rootView, id);
      if (summaryClientDataSave == null) {
        break missingId;
      }

      id = R.id.summary_client_data_save_in_scroll;
      Button summaryClientDataSaveInScroll = ViewBindings.findChildViewById(rootView, id);
      if (summaryClientDataSaveInScroll == null) {
        break missingId;
      }

      id = R.id.summary_client_data_surname;
      CustomTextInputLayout summaryClientDataSurname = ViewBindings.findChildViewById(rootView, id);
      if (summaryClientDataSurname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its contents are bound separately by
      // BasicToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BasicToolbarBinding binding_toolbar = BasicToolbarBinding.bind(toolbar);

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivitySummaryClientDataBinding((RelativeLayout) rootView, firebase,
          phonePrefixSpinner, progress, scrollView, summaryClientBasicDataLayout,
          summaryClientDataName, summaryClientDataPhoneNumber, summaryClientDataPhonePrefix,
          summaryClientDataSave, summaryClientDataSaveInScroll, summaryClientDataSurname,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its qualified name. For example, if the progress
    // lookup failed, the message ends in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
