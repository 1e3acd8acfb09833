/*
 * Supplies the LocalFilesRepository binding by delegating to
 * ActivityModule.provideLocalFilesRepository, with no other dependencies.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.domain.repository.LocalFilesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLocalFilesRepositoryFactory implements Factory<LocalFilesRepository> {
  private final ActivityModule module;

  public ActivityModule_ProvideLocalFilesRepositoryFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LocalFilesRepository get() {
    // Each call here constructs a new repository through the module. Reuse within one activity
    // comes from the @ActivityScope on the module method, which the component applies, not this
    // factory.
    return provideLocalFilesRepository(module);
  }

  public static ActivityModule_ProvideLocalFilesRepositoryFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLocalFilesRepositoryFactory(module);
  }

  public static LocalFilesRepository provideLocalFilesRepository(ActivityModule instance) {
    // Rejects a null repository with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalFilesRepository());
  }
}
