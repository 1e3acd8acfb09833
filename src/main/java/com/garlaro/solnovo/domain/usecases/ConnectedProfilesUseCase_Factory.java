/*
 * Creates ConnectedProfilesUseCase objects for injection, reading a UserSession and a UserSettings
 * from providers at each get call. The two create overloads accept either javax.inject or dagger
 * providers and convert the former with Providers.asDaggerProvider. newInstance performs the
 * constructor call that get relies on.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConnectedProfilesUseCase_Factory implements Factory<ConnectedProfilesUseCase> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public ConnectedProfilesUseCase_Factory(Provider<UserSession> userSessionProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.userSessionProvider = userSessionProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ConnectedProfilesUseCase get() {
    // Both providers are queried on every call, so each result is a new use case wired with
    // whatever instances the providers return at that moment.
    return newInstance(userSessionProvider.get(), userSettingsProvider.get());
  }

  public static ConnectedProfilesUseCase_Factory create(
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new ConnectedProfilesUseCase_Factory(
        Providers.asDaggerProvider(userSessionProvider),
        Providers.asDaggerProvider(userSettingsProvider));
  }

  public static ConnectedProfilesUseCase_Factory create(
      Provider<UserSession> userSessionProvider, Provider<UserSettings> userSettingsProvider) {
    return new ConnectedProfilesUseCase_Factory(userSessionProvider, userSettingsProvider);
  }

  public static ConnectedProfilesUseCase newInstance(UserSession userSession,
      UserSettings userSettings) {
    return new ConnectedProfilesUseCase(userSession, userSettings);
  }
}
