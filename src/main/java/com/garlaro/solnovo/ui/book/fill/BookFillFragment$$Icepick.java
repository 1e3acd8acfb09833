/*
 * Saves and restores the fragment's three @State fields in a Bundle, using keys built from this
 * class's name. restore returns early on a null Bundle, so a fresh fragment keeps the values that
 * create set. save writes these fields after the superclass state, and restore reads them before
 * delegating.
 */
package com.garlaro.solnovo.ui.book.fill;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.ProductCategory;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BookFillFragment$$Icepick<T extends BookFillFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.book.fill.BookFillFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mProduct = H.getParcelable(state, "mProduct");
    target.mProductType = H.getParcelable(state, "mProductType");
    // The category is stored as a Serializable, so it has to be cast back to ProductCategory.
    target.productCategory = (ProductCategory) H.getSerializable(state, "productCategory");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mProduct", target.mProduct);
    H.putParcelable(state, "mProductType", target.mProductType);
    H.putSerializable(state, "productCategory", target.productCategory);
  }
}
