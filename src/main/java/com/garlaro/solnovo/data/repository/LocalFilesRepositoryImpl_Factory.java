/*
 * Supplies LocalFilesRepositoryImpl from a context provider. Every get() call reads the provider
 * and constructs a new repository, since nothing is cached here; create wraps javax.inject
 * providers when needed, and newInstance builds one from a given context.
 */
package com.garlaro.solnovo.data.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocalFilesRepositoryImpl_Factory implements Factory<LocalFilesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public LocalFilesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalFilesRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocalFilesRepositoryImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new LocalFilesRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static LocalFilesRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new LocalFilesRepositoryImpl_Factory(contextProvider);
  }

  public static LocalFilesRepositoryImpl newInstance(Context context) {
    return new LocalFilesRepositoryImpl(context);
  }
}
