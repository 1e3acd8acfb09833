/*
 * Dagger factory that builds ExternalProjectRepositoryImpl from providers of its three
 * dependencies. get() calls each provider when asked, so every get() builds a new repository with
 * whatever instances the providers hand out. The two create overloads accept either javax.inject
 * or Dagger providers. The javax.inject ones are adapted through Providers.asDaggerProvider.
 * newInstance builds the repository directly from ready-made dependencies.
 */
package com.garlaro.solnovo.data.repository.external_project;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.infrastructure.SettingsStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ExternalProjectRepositoryImpl_Factory implements Factory<ExternalProjectRepositoryImpl> {
  private final Provider<EmpikMainAPIService> empikMainAPIServiceProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SettingsStorage> mSettingsStorageProvider;

  public ExternalProjectRepositoryImpl_Factory(
      Provider<EmpikMainAPIService> empikMainAPIServiceProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SettingsStorage> mSettingsStorageProvider) {
    this.empikMainAPIServiceProvider = empikMainAPIServiceProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.mSettingsStorageProvider = mSettingsStorageProvider;
  }

  @Override
  public ExternalProjectRepositoryImpl get() {
    // The arguments follow the repository constructor's order: API service, user settings, then
    // settings storage.
    return newInstance(empikMainAPIServiceProvider.get(), userSettingsProvider.get(), mSettingsStorageProvider.get());
  }

  /**
   * This overload takes javax.inject providers and wraps each one so the fields can keep Dagger's
   * Provider type.
   */
  public static ExternalProjectRepositoryImpl_Factory create(
      javax.inject.Provider<EmpikMainAPIService> empikMainAPIServiceProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<SettingsStorage> mSettingsStorageProvider) {
    return new ExternalProjectRepositoryImpl_Factory(Providers.asDaggerProvider(empikMainAPIServiceProvider),
        Providers.asDaggerProvider(userSettingsProvider), Providers.asDaggerProvider(mSettingsStorageProvider));
  }

  /**
   * Dagger providers need no adapting and are stored as they are.
   */
  public static ExternalProjectRepositoryImpl_Factory create(
      Provider<EmpikMainAPIService> empikMainAPIServiceProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SettingsStorage> mSettingsStorageProvider) {
    return new ExternalProjectRepositoryImpl_Factory(empikMainAPIServiceProvider, userSettingsProvider, mSettingsStorageProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers entirely.
   */
  public static ExternalProjectRepositoryImpl newInstance(EmpikMainAPIService empikMainAPIService,
      UserSettings userSettings, SettingsStorage settingsStorage) {
    return new ExternalProjectRepositoryImpl(empikMainAPIService, userSettings, settingsStorage);
  }
}
