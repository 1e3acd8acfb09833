/*
 * Dagger factory behind the "data" CoroutineScope binding. Each get() takes the current
 * EmpikApplication from its provider and passes it, with the module, to the static dataScope. That
 * method calls the module method and rejects a null result.
 */
package com.solnovo;

import com.garlaro.solnovo.EmpikApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class DataModule_DataScopeFactory implements Factory<CoroutineScope> {
  private final DataModule module;

  private final Provider<EmpikApplication> appProvider;

  public DataModule_DataScopeFactory(DataModule module, Provider<EmpikApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CoroutineScope get() {
    return dataScope(module, appProvider.get());
  }

  public static DataModule_DataScopeFactory create(DataModule module,
      javax.inject.Provider<EmpikApplication> appProvider) {
    // Wraps the javax.inject provider so that both create overloads end up with the same Dagger
    // provider type.
    return new DataModule_DataScopeFactory(module, Providers.asDaggerProvider(appProvider));
  }

  public static DataModule_DataScopeFactory create(DataModule module,
      Provider<EmpikApplication> appProvider) {
    return new DataModule_DataScopeFactory(module, appProvider);
  }

  public static CoroutineScope dataScope(DataModule instance, EmpikApplication app) {
    // A null from the module method fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.dataScope(app));
  }
}
