/*
 * Saves the fill fragment's product and product type into a Bundle as parcelables and restores
 * them from it, using keys that are the field names under a class-specific prefix held by the
 * helper.
 */
package com.garlaro.solnovo.ui.calendar.fill;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductType;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CalendarFillFragment$$Icepick<T extends CalendarFillFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.calendar.fill.CalendarFillFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep whatever create assigned.
    if (state == null) {
      return;
    }
    target.mProduct = (Product) H.getParcelable(state, "mProduct");
    target.mProductType = (ProductType) H.getParcelable(state, "mProductType");
    // Own fields are restored before the superclass, while save writes the superclass state first.
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mProduct", target.mProduct);
    H.putParcelable(state, "mProductType", target.mProductType);
  }
}
