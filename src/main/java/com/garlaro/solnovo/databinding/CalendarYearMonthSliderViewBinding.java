/*
 * Binds the calendar_year_month_slider_view layout, a LinearLayout holding a title TextView and
 * two RecyclerViews, one for months and one for years. Both inflate overloads create the tree and
 * defer to bind, which resolves the title, the month list and the year list in that order. The
 * root LinearLayout is exposed twice, as getRoot and as calendarYearMonthSlider. Any missing child
 * stops binding with a NullPointerException naming that child's id.
 */
package com.garlaro.solnovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlaro.solnovo.R;

public final class CalendarYearMonthSliderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarYearMonthSlider;

  @NonNull
  public final TextView calendarYearMonthSliderTitle;

  @NonNull
  public final RecyclerView recyclerViewMonth;

  @NonNull
  public final RecyclerView recyclerViewYear;

  private CalendarYearMonthSliderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarYearMonthSlider,
      @NonNull TextView calendarYearMonthSliderTitle, @NonNull RecyclerView recyclerViewMonth,
      @NonNull RecyclerView recyclerViewYear) {
    this.rootView = rootView;
    this.calendarYearMonthSlider = calendarYearMonthSlider;
    this.calendarYearMonthSliderTitle = calendarYearMonthSliderTitle;
    this.recyclerViewMonth = recyclerViewMonth;
    this.recyclerViewYear = recyclerViewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarYearMonthSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarYearMonthSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attachToParent true requires a
    // non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.calendar_year_month_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarYearMonthSliderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself stands in for calendarYearMonthSlider, so no lookup can fail for it; a
      // root of any other type throws ClassCastException here, before any child is searched.
      LinearLayout calendarYearMonthSlider = (LinearLayout) rootView;

      id = R.id.calendar_year_month_slider_title;
      // Lookups search only below the root, so the title and both lists must be descendants; the
      // first one returning null ends the block with its id kept in id.
      TextView calendarYearMonthSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarYearMonthSliderTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_month;
      RecyclerView recyclerViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMonth == null) {
        break missingId;
      }

      id = R.id.recycler_view_year;
      RecyclerView recyclerViewYear = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewYear == null) {
        break missingId;
      }

      // Both the private root field and calendarYearMonthSlider receive the same LinearLayout
      // instance.
      return new CalendarYearMonthSliderViewBinding((LinearLayout) rootView, calendarYearMonthSlider,
          calendarYearMonthSliderTitle, recyclerViewMonth, recyclerViewYear);
    }
    // For example, if the title and the month list exist but the year list does not, id is
    // R.id.recycler_view_year at this point, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
