/*
 * Dagger factory that builds ResizeRepositoryImpl from three providers. Each get() pulls the
 * context, ConfigRepository and UserSettings from their providers and passes them to newInstance,
 * so every call returns a new instance. Any sharing depends on how the providers themselves are
 * scoped. The create overload that takes javax.inject.Provider wraps each one with
 * Providers.asDaggerProvider, and the dagger.internal overload stores them as given.
 */
package com.garlaro.solnovo.data.repository.resize;

import android.content.Context;

import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResizeRepositoryImpl_Factory implements Factory<ResizeRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserSettings> userSettingsUploadingPhotosProvider;

  public ResizeRepositoryImpl_Factory(
      Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserSettings> userSettingsUploadingPhotosProvider) {
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userSettingsUploadingPhotosProvider = userSettingsUploadingPhotosProvider;
  }

  /**
   * Providers are queried in constructor-parameter order: context, configuration, then user
   * settings.
   */
  @Override
  public ResizeRepositoryImpl get() {
    return newInstance(
        contextProvider.get(),
        configRepositoryProvider.get(),
        userSettingsUploadingPhotosProvider.get());
  }

  public static ResizeRepositoryImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ConfigRepository> configRepositoryProvider,
      javax.inject.Provider<UserSettings> userSettingsUploadingPhotosProvider) {
    return new ResizeRepositoryImpl_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(configRepositoryProvider),
        Providers.asDaggerProvider(userSettingsUploadingPhotosProvider));
  }

  public static ResizeRepositoryImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserSettings> userSettingsUploadingPhotosProvider) {
    return new ResizeRepositoryImpl_Factory(
        contextProvider, configRepositoryProvider, userSettingsUploadingPhotosProvider);
  }

  /**
   * Constructs the repository directly and bypasses the providers, for callers that already hold
   * the three dependencies.
   */
  public static ResizeRepositoryImpl newInstance(
      Context context,
      ConfigRepository configRepository,
      UserSettings userSettingsUploadingPhotos) {
    return new ResizeRepositoryImpl(context, configRepository, userSettingsUploadingPhotos);
  }
}
