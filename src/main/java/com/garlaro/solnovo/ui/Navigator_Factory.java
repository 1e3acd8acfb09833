/*
 * Dagger factory that builds a new Navigator from the provider's activity on every get call. The
 * two create overloads accept either Dagger's or javax.inject's provider type and adapt the
 * latter.
 */
package com.garlaro.solnovo.ui;

import com.garlaro.solnovo.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<BaseActivity> activityProvider;

  public Navigator_Factory(Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    return newInstance(activityProvider.get());
  }

  public static Navigator_Factory create(javax.inject.Provider<BaseActivity> activityProvider) {
    return new Navigator_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static Navigator_Factory create(Provider<BaseActivity> activityProvider) {
    return new Navigator_Factory(activityProvider);
  }

  /**
   * Skips the provider; the caller passes the activity directly.
   */
  public static Navigator newInstance(BaseActivity activity) {
    return new Navigator(activity);
  }
}
