/*
 * Creates AppVersionRepositoryImpl instances for Dagger from five providers: the Android Context,
 * the API service, the operating system name, user settings and the API version. get() resolves
 * every provider at once, so both strings are captured as plain values in the new repository. The
 * create overload that takes javax.inject providers first adapts them with
 * Providers.asDaggerProvider. newInstance skips providers and takes resolved arguments.
 */
package com.garlaro.solnovo.data.repository.app_version;

import android.content.Context;

import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppVersionRepositoryImpl_Factory implements Factory<AppVersionRepositoryImpl> {
  /**
   * The two String providers below are not distinguished by type, so their order in the
   * constructor and in every call must stay aligned with the repository's parameter order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EmpikMainAPIService> empikAPIServiceProvider;

  private final Provider<String> operatingSystemNameProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<String> apiVersionProvider;

  public AppVersionRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<EmpikMainAPIService> empikAPIServiceProvider, Provider<String> operatingSystemNameProvider, Provider<UserSettings> userSettingsProvider, Provider<String> apiVersionProvider) {  
    this.contextProvider = contextProvider;
    this.empikAPIServiceProvider = empikAPIServiceProvider;
    this.operatingSystemNameProvider = operatingSystemNameProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.apiVersionProvider = apiVersionProvider;
  }

  @Override 
  public AppVersionRepositoryImpl get() {  
    // Each call builds a new repository; the argument order matches the repository constructor,
    // where the OS name comes before the API version.
    return new AppVersionRepositoryImpl(contextProvider.get(), empikAPIServiceProvider.get(), operatingSystemNameProvider.get(), userSettingsProvider.get(), apiVersionProvider.get());
  }

  public static AppVersionRepositoryImpl_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EmpikMainAPIService> empikAPIServiceProvider, javax.inject.Provider<String> operatingSystemNameProvider, javax.inject.Provider<UserSettings> userSettingsProvider, javax.inject.Provider<String> apiVersionProvider) {
    // Only wraps each provider so that the result is identical to using the overload below.
    return new AppVersionRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(empikAPIServiceProvider), Providers.asDaggerProvider(operatingSystemNameProvider), Providers.asDaggerProvider(userSettingsProvider), Providers.asDaggerProvider(apiVersionProvider));
  }

  public static AppVersionRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<EmpikMainAPIService> empikAPIServiceProvider, Provider<String> operatingSystemNameProvider, Provider<UserSettings> userSettingsProvider, Provider<String> apiVersionProvider) {
    return new AppVersionRepositoryImpl_Factory(contextProvider, empikAPIServiceProvider, operatingSystemNameProvider, userSettingsProvider, apiVersionProvider);
  }

  /**
   * Builds a repository without Dagger; the caller must supply the two strings in the same order
   * as the constructor.
   */
  public static AppVersionRepositoryImpl newInstance(Context context, EmpikMainAPIService empikAPIService, String operatingSystemName, UserSettings userSettings, String apiVersion) {
    return new AppVersionRepositoryImpl(context, empikAPIService, operatingSystemName, userSettings, apiVersion);
  }
}
