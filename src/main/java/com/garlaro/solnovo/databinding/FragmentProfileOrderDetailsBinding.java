/*
 * Binds the order-details layout, rooted at a RelativeLayout, to typed references: two buttons, a
 * RecyclerView, a plain View, a Toolbar, and the toolbar's back arrow and title. inflate builds
 * the tree from R.layout.fragment_profile_order_details and always calls bind. bind looks up all
 * seven children by ID in a fixed order and fails on the first one absent. The resulting instance
 * is immutable, so its fields stay tied to the tree they were found in.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class FragmentProfileOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button orderPay;

  @NonNull
  public final Button orderPay2;

  @NonNull
  public final RecyclerView profileOrderDetailRecyclerView;

  /**
   * Typed as plain View, so bind accepts a view of any type with this ID.
   */
  @NonNull
  public final View shadow;

  /**
   * toolbarBackArrow and toolbarTitle are looked up from the root, not through this Toolbar, so
   * they are found wherever they sit in the tree.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackArrow;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentProfileOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button orderPay, @NonNull Button orderPay2,
      @NonNull RecyclerView profileOrderDetailRecyclerView, @NonNull View shadow,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackArrow,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.orderPay = orderPay;
    this.orderPay2 = orderPay2;
    this.profileOrderDetailRecyclerView = profileOrderDetailRecyclerView;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.toolbarBackArrow = toolbarBackArrow;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, with parent used only for layout parameters; attachToParent then
    // decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to the missing view's ID, which skips the
    // return.
    missingId: {
      id = R.id.order_pay;
      Button orderPay = ViewBindings.findChildViewById(rootView, id);
      if (orderPay == null) {
        break missingId;
      }

      id = R.id.order_pay2;
      Button orderPay2 = ViewBindings.findChildViewById(rootView, id);
      if (orderPay2 == null) {
        break missingId;
      }

      id = R.id.profile_order_detail_recycler_view;
      RecyclerView profileOrderDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileOrderDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is cast to the androidx Toolbar on assignment, so a view with this ID of
      // another type fails with ClassCastException rather than coming back as null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrow;
      ImageView toolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind must receive a view of that type.
      return new FragmentProfileOrderDetailsBinding((RelativeLayout) rootView, orderPay, orderPay2,
          profileOrderDetailRecyclerView, shadow, toolbar, toolbarBackArrow, toolbarTitle);
    }
    // Reports the first missing ID by name; for example, a layout that has every view except
    // order_pay2 yields a message ending in id/order_pay2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
