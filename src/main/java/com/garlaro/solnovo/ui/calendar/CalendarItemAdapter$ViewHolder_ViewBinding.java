/*
 * Binds a calendar item row to its view holder: the image view is required, while the name text is
 * optional and stays null when the layout has no view with that id. unbind clears both fields and
 * throws if called a second time.
 */
package com.garlaro.solnovo.ui.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.widget.CustomProductView;

public class CalendarItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalendarItemAdapter.ViewHolder target;

  public CalendarItemAdapter$ViewHolder_ViewBinding(CalendarItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", CustomProductView.class);
    // Optional lookup, so the holder must handle a null mName for layouts without a name.
    target.mName = Utils.findOptionalViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
  }
}
