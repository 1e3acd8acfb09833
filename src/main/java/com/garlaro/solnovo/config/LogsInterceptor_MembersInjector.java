/*
 * Sets the userSession field of LogsInterceptor from a provider; LogsInterceptor reaches this
 * injector through the application's inject call. The field is written directly, which works
 * because it is package-private and this class sits in the same package.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.domain.repository.UserSession;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogsInterceptor_MembersInjector implements MembersInjector<LogsInterceptor> {
  private final Provider<UserSession> userSessionProvider;

  public LogsInterceptor_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<LogsInterceptor> create(Provider<UserSession> userSessionProvider) {
    return new LogsInterceptor_MembersInjector(userSessionProvider);
  }

  /**
   * Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider, so both
   * provider kinds end in the same constructor.
   */
  public static MembersInjector<LogsInterceptor> create(
      javax.inject.Provider<UserSession> userSessionProvider) {
    return new LogsInterceptor_MembersInjector(Providers.asDaggerProvider(userSessionProvider));
  }

  @Override
  public void injectMembers(LogsInterceptor instance) {
    // Each call pulls a value from the provider, so whether repeated injections share one
    // UserSession depends on that binding's scope.
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectUserSession(LogsInterceptor instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
