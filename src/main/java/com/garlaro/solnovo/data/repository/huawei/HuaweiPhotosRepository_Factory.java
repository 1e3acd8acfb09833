/*
 * Dagger factory for HuaweiPhotosRepository that holds providers for the context, user settings
 * and local files repository, not the values themselves. Each get() asks every provider for its
 * current value and passes the three values to a new repository, so any sharing of those values is
 * up to the providers.
 */
package com.garlaro.solnovo.data.repository.huawei;

import android.content.Context;

import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuaweiPhotosRepository_Factory implements Factory<HuaweiPhotosRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<LocalFilesRepository> localFilesRepositoryProvider;

  public HuaweiPhotosRepository_Factory(
      Provider<Context> contextProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<LocalFilesRepository> localFilesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.localFilesRepositoryProvider = localFilesRepositoryProvider;
  }

  @Override
  public HuaweiPhotosRepository get() {
    return newInstance(contextProvider.get(), userSettingsProvider.get(), localFilesRepositoryProvider.get());
  }

  /**
   * Returns a new factory around the given providers on every call; unlike the no-argument
   * factories above, no shared instance is kept.
   */
  public static HuaweiPhotosRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<LocalFilesRepository> localFilesRepositoryProvider) {
    return new HuaweiPhotosRepository_Factory(contextProvider, userSettingsProvider, localFilesRepositoryProvider);
  }

  /**
   * Builds a repository straight from ready values without going through any provider.
   */
  public static HuaweiPhotosRepository newInstance(Context context, UserSettings userSettings, LocalFilesRepository localFilesRepository) {
    return new HuaweiPhotosRepository(context, userSettings, localFilesRepository);
  }
}
