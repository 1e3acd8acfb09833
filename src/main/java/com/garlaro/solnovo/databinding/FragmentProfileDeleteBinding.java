/*
 * Wraps an inflated account-deletion layout whose root is a ScrollView and exposes eight of its
 * child views as final fields, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree from R.layout.fragment_profile_delete and hands it to bind. bind
 * finds each required child by ID in a fixed order and throws at the first one that is absent;
 * otherwise it passes all of them to the private constructor. getRoot returns the same ScrollView
 * that bind received, and no field changes after construction.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

/**
 * Each instance belongs to one view tree; calling bind twice on the same root yields two instances
 * pointing at the same views.
 */
public final class FragmentProfileDeleteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView because bind casts the root
   * to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonDeleteAccount;

  @NonNull
  public final TextView profileDeleteEaseShoppingLabel;

  @NonNull
  public final ImageView profileDeleteFirstCheck;

  @NonNull
  public final TextView profileDeleteOrderHistoryLabel;

  @NonNull
  public final TextView profileDeleteOrderManagementLabel;

  @NonNull
  public final ImageView profileDeleteSecondCheck;

  @NonNull
  public final ImageView profileDeleteThirdCheck;

  @NonNull
  public final TextView profileTitleDelete;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentProfileDeleteBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonDeleteAccount, @NonNull TextView profileDeleteEaseShoppingLabel,
      @NonNull ImageView profileDeleteFirstCheck,
      @NonNull TextView profileDeleteOrderHistoryLabel,
      @NonNull TextView profileDeleteOrderManagementLabel,
      @NonNull ImageView profileDeleteSecondCheck, @NonNull ImageView profileDeleteThirdCheck,
      @NonNull TextView profileTitleDelete) {
    this.rootView = rootView;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.profileDeleteEaseShoppingLabel = profileDeleteEaseShoppingLabel;
    this.profileDeleteFirstCheck = profileDeleteFirstCheck;
    this.profileDeleteOrderHistoryLabel = profileDeleteOrderHistoryLabel;
    this.profileDeleteOrderManagementLabel = profileDeleteOrderManagementLabel;
    this.profileDeleteSecondCheck = profileDeleteSecondCheck;
    this.profileDeleteThirdCheck = profileDeleteThirdCheck;
    this.profileTitleDelete = profileTitleDelete;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent; the parent only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_profile_delete, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDeleteBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup leaves this block on null; only when all eight succeed does the return inside it
    // run.
    missingId: {
      id = R.id.button_delete_account;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID; the lookup order decides which missing view is reported, e.g. if both the
      // button and the title are absent, the message names button_delete_account.
      Button buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.profile_delete_ease_shopping_label;
      TextView profileDeleteEaseShoppingLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteEaseShoppingLabel == null) {
        break missingId;
      }

      id = R.id.profile_delete_first_check;
      ImageView profileDeleteFirstCheck = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteFirstCheck == null) {
        break missingId;
      }

      id = R.id.profile_delete_order_history_label;
      TextView profileDeleteOrderHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteOrderHistoryLabel == null) {
        break missingId;
      }

      id = R.id.profile_delete_order_management_label;
      TextView profileDeleteOrderManagementLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteOrderManagementLabel == null) {
        break missingId;
      }

      id = R.id.profile_delete_second_check;
      ImageView profileDeleteSecondCheck = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteSecondCheck == null) {
        break missingId;
      }

      id = R.id.profile_delete_third_check;
      ImageView profileDeleteThirdCheck = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteThirdCheck == null) {
        break missingId;
      }

      id = R.id.profile_title_delete;
      TextView profileTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (profileTitleDelete == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ScrollView; another type raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentProfileDeleteBinding((ScrollView) rootView, buttonDeleteAccount,
          profileDeleteEaseShoppingLabel, profileDeleteFirstCheck, profileDeleteOrderHistoryLabel,
          profileDeleteOrderManagementLabel, profileDeleteSecondCheck, profileDeleteThirdCheck,
          profileTitleDelete);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
