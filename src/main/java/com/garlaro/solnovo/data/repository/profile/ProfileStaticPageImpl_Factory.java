/*
 * Dagger factory for ProfileStaticPageImpl, holding one provider for each of its seven constructor
 * arguments. The constructor or either create() overload stores those providers. Each get()
 * resolves all seven in order and passes them to newInstance, which calls the constructor
 * directly, so every call produces a new instance with freshly requested dependencies.
 */
package com.garlaro.solnovo.data.repository.profile;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileStaticPageImpl_Factory implements Factory<ProfileStaticPageImpl> {
  private final Provider<EmpikMainAPIService> mEmpikApiServiceProvider;

  /**
   * apiVersionProvider and platformProvider are both String providers, told apart only by
   * position. They must stay second and third, in that order, in the constructor, create(), get()
   * and newInstance, or the two strings would be swapped without any compile error.
   */
  private final Provider<String> apiVersionProvider;

  private final Provider<String> platformProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ProfileStaticPageImpl_Factory(
      Provider<EmpikMainAPIService> mEmpikApiServiceProvider,
      Provider<String> apiVersionProvider,
      Provider<String> platformProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.mEmpikApiServiceProvider = mEmpikApiServiceProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.platformProvider = platformProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.userSessionProvider = userSessionProvider;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ProfileStaticPageImpl get() {
    // All seven providers are read on each call, both strings included, because the
    // ProfileStaticPageImpl constructor takes plain values rather than providers.
    return newInstance(
        mEmpikApiServiceProvider.get(),
        apiVersionProvider.get(),
        platformProvider.get(),
        userSettingsProvider.get(),
        userSessionProvider.get(),
        contextProvider.get(),
        objectMapperProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider before calling
   * the constructor, so both overloads end up with fields of the same type.
   */
  public static ProfileStaticPageImpl_Factory create(
      javax.inject.Provider<EmpikMainAPIService> mEmpikApiServiceProvider,
      javax.inject.Provider<String> apiVersionProvider,
      javax.inject.Provider<String> platformProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<UserSession> userSessionProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    return new ProfileStaticPageImpl_Factory(
        Providers.asDaggerProvider(mEmpikApiServiceProvider),
        Providers.asDaggerProvider(apiVersionProvider),
        Providers.asDaggerProvider(platformProvider),
        Providers.asDaggerProvider(userSettingsProvider),
        Providers.asDaggerProvider(userSessionProvider),
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(objectMapperProvider));
  }

  /**
   * Used when the providers already have the dagger.internal type; they need no wrapping.
   */
  public static ProfileStaticPageImpl_Factory create(
      Provider<EmpikMainAPIService> mEmpikApiServiceProvider,
      Provider<String> apiVersionProvider,
      Provider<String> platformProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ProfileStaticPageImpl_Factory(mEmpikApiServiceProvider, apiVersionProvider, platformProvider, userSettingsProvider, userSessionProvider, contextProvider, objectMapperProvider);
  }

  /**
   * Forwards its arguments unchanged, in the order the ProfileStaticPageImpl constructor declares
   * them, with no checks or caching.
   */
  public static ProfileStaticPageImpl newInstance(
      EmpikMainAPIService empikApiService,
      String apiVersion,
      String platform,
      UserSettings userSettings,
      UserSession userSession,
      Context context,
      ObjectMapper objectMapper) {
    return new ProfileStaticPageImpl(empikApiService, apiVersion, platform, userSettings, userSession, context, objectMapper);
  }
}
