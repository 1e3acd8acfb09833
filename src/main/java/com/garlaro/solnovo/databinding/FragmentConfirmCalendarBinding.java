/*
 * Gives typed references to the views of the fragment_confirm_calendar layout, with its
 * RelativeLayout root exposed through getRoot. Both inflate overloads end in bind, and bind also
 * accepts a root inflated elsewhere. bind fetches each required child by id in a fixed order and
 * builds the binding only when all are found. Otherwise it throws, naming the first absent id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class FragmentConfirmCalendarBinding implements ViewBinding {
  /**
   * The layout's root. bind passes this same object in as mainLayout, so getRoot() and mainLayout
   * are one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView calendarItemRecyclerView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final Button save;

  @NonNull
  public final View shadow;

  @NonNull
  public final Button toBasket;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackArrow;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentConfirmCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView calendarItemRecyclerView, @NonNull RelativeLayout mainLayout,
      @NonNull FrameLayout progressBar, @NonNull Button save, @NonNull View shadow,
      @NonNull Button toBasket, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackArrow,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.calendarItemRecyclerView = calendarItemRecyclerView;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.save = save;
    this.shadow = shadow;
    this.toBasket = toBasket;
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
  public static FragmentConfirmCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params for that parent
    // without attaching the root. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_confirm_calendar, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if the recycler view is found but progress_bar is not, id still holds
    // R.id.progress_bar at the throw.
    missingId: {
      id = R.id.calendar_item_recycler_view;
      // The lookup's generic result is cast to RecyclerView on assignment. A view with this id but
      // another class therefore throws ClassCastException instead of yielding null.
      RecyclerView calendarItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemRecyclerView == null) {
        break missingId;
      }

      // The root itself serves as mainLayout and is not looked up by id. This cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.to_basket;
      Button toBasket = ViewBindings.findChildViewById(rootView, id);
      if (toBasket == null) {
        break missingId;
      }

      id = R.id.toolbar;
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

      return new FragmentConfirmCalendarBinding((RelativeLayout) rootView, calendarItemRecyclerView,
          mainLayout, progressBar, save, shadow, toBasket, toolbar, toolbarBackArrow, toolbarTitle);
    }
    // Turns the numeric id into its resource name so the message names the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
