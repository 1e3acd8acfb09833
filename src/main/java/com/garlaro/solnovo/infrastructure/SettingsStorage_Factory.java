/*
 * Dagger factory for SettingsStorage. get() takes a Context from its provider and builds a new
 * SettingsStorage on every call, so keeping a single instance is up to the component that wraps
 * this factory.
 */
package com.garlaro.solnovo.infrastructure;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsStorage_Factory implements Factory<SettingsStorage> {
  private final Provider<Context> contextProvider;

  public SettingsStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsStorage get() {
    return newInstance(contextProvider.get());
  }

  public static SettingsStorage_Factory create(javax.inject.Provider<Context> contextProvider) {
    // The javax.inject provider is adapted to Dagger's Provider, so both overloads reach the same
    // constructor.
    return new SettingsStorage_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static SettingsStorage_Factory create(Provider<Context> contextProvider) {
    return new SettingsStorage_Factory(contextProvider);
  }

  // Builds directly from a given Context, without asking any provider.
  public static SettingsStorage newInstance(Context context) {
    return new SettingsStorage(context);
  }
}
