/*
 * Binds the date text of a calendar date row to its view holder's mDateText on construction and
 * clears it in unbind. The lookup fails if the row lacks the id, and a second unbind throws
 * IllegalStateException.
 */
package com.garlaro.solnovo.ui.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;

public class CalendarDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalendarDateAdapter.ViewHolder target;

  public CalendarDateAdapter$ViewHolder_ViewBinding(CalendarDateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDateText = Utils.findRequiredViewAsType(source, R.id.calendar_date, "field 'mDateText'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarDateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateText = null;
  }
}
