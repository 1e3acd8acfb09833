/*
 * Exposes FragmentModule's LocalFilesRepository to the graph. get() and the static
 * provideLocalFilesRepository both end in the same module call, so code holding only a module can
 * use the static form directly.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.domain.repository.LocalFilesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideLocalFilesRepositoryFactory implements Factory<LocalFilesRepository> {
  private final FragmentModule module;

  public FragmentModule_ProvideLocalFilesRepositoryFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public LocalFilesRepository get() {
    return provideLocalFilesRepository(module);
  }

  public static FragmentModule_ProvideLocalFilesRepositoryFactory create(FragmentModule module) {
    return new FragmentModule_ProvideLocalFilesRepositoryFactory(module);
  }

  /**
   * Nothing is cached here, so whether repeated calls yield one repository depends on the module
   * and on any scope on the binding. A null result throws NullPointerException.
   */
  public static LocalFilesRepository provideLocalFilesRepository(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalFilesRepository());
  }
}
