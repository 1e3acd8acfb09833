/*
 * Saves the presenter's mAddress and shippingProviderKey strings to the Bundle and restores them,
 * doing nothing when the bundle is null. Restoring shippingProviderKey means the collection-point
 * factory, which reads that field, queries the same provider after restoration.
 */
package com.garlaro.solnovo.ui.summary.map.delivery;

import android.os.Bundle;

import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivityPresenter$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DeliverySummaryMapActivityPresenter$$Icepick<T extends DeliverySummaryMapActivityPresenter> extends BaseSummaryMapActivityPresenter$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.summary.map.delivery.DeliverySummaryMapActivityPresenter$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mAddress = H.getString(state, "mAddress");
    target.shippingProviderKey = H.getString(state, "shippingProviderKey");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mAddress", target.mAddress);
    H.putString(state, "shippingProviderKey", target.shippingProviderKey);
  }
}
