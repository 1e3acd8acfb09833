/*
 * Saves the fill presenter's id and calendar date into a Bundle and restores them from it, under
 * keys prefixed with this class's name.
 */
package com.garlaro.solnovo.ui.calendar.fill;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.calendar.CalendarDate;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CalendarFillPresenter$$Icepick<T extends CalendarFillPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.calendar.fill.CalendarFillPresenter$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // Without saved state the presenter's fields are left untouched.
    if (state == null) {
      return;
    }
    // The boxed form lets a null id survive the round trip instead of being forced to a primitive
    // default.
    target.mId = H.getBoxedInt(state, "mId");
    target.mCalendarDate = (CalendarDate) H.getParcelable(state, "mCalendarDate");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedInt(state, "mId", target.mId);
    H.putParcelable(state, "mCalendarDate", target.mCalendarDate);
  }
}
