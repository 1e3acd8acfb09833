/*
 * Dagger factory for GeocodeRepositoryImpl, supplying the Context constructor argument from a
 * provider.
 */
package com.garlaro.solnovo.data.repository.geocode;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GeocodeRepositoryImpl_Factory implements Factory<GeocodeRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public GeocodeRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeocodeRepositoryImpl get() {
    // Reads the provider on every call and builds a new repository each time, so nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type, then builds the factory the same way
   * as the other overload.
   */
  public static GeocodeRepositoryImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new GeocodeRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static GeocodeRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new GeocodeRepositoryImpl_Factory(contextProvider);
  }

  public static GeocodeRepositoryImpl newInstance(Context context) {
    return new GeocodeRepositoryImpl(context);
  }
}
