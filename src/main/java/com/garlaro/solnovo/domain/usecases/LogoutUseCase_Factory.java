/*
 * Dagger Factory that supplies LogoutUseCase with analytics, the log repository, the user session
 * and two generic Repository instances, one for ProductData and one for ProductTypeData. The
 * providers are captured at construction and queried only when get() is called, and each call
 * builds a new LogoutUseCase. The javax.inject overload of create adapts its providers, so both
 * overloads lead to the same constructor.
 */
package com.garlaro.solnovo.domain.usecases;

import com.solnovo.Repository;
import com.solnovo.listing.ProductData;
import com.solnovo.listing.ProductTypeData;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LogRepository> logsProvider;

  private final Provider<UserSession> sessionProvider;

  /**
   * The two repository providers differ only in their type argument, so swapping them is a compile
   * error rather than a silent mix-up.
   */
  private final Provider<Repository<ProductData>> productRepoProvider;

  private final Provider<Repository<ProductTypeData>> productTypeRepoProvider;

  public LogoutUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<LogRepository> logsProvider, Provider<UserSession> sessionProvider,
      Provider<Repository<ProductData>> productRepoProvider,
      Provider<Repository<ProductTypeData>> productTypeRepoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.logsProvider = logsProvider;
    this.sessionProvider = sessionProvider;
    this.productRepoProvider = productRepoProvider;
    this.productTypeRepoProvider = productTypeRepoProvider;
  }

  /**
   * Resolves all five providers on every call; the factory caches no result.
   */
  @Override
  public LogoutUseCase get() {
    return newInstance(analyticsProvider.get(), logsProvider.get(), sessionProvider.get(), productRepoProvider.get(), productTypeRepoProvider.get());
  }

  public static LogoutUseCase_Factory create(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<LogRepository> logsProvider,
      javax.inject.Provider<UserSession> sessionProvider,
      javax.inject.Provider<Repository<ProductData>> productRepoProvider,
      javax.inject.Provider<Repository<ProductTypeData>> productTypeRepoProvider) {
    return new LogoutUseCase_Factory(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(logsProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(productRepoProvider), Providers.asDaggerProvider(productTypeRepoProvider));
  }

  public static LogoutUseCase_Factory create(Provider<Analytics> analyticsProvider,
      Provider<LogRepository> logsProvider, Provider<UserSession> sessionProvider,
      Provider<Repository<ProductData>> productRepoProvider,
      Provider<Repository<ProductTypeData>> productTypeRepoProvider) {
    return new LogoutUseCase_Factory(analyticsProvider, logsProvider, sessionProvider, productRepoProvider, productTypeRepoProvider);
  }

  /**
   * Passes ready-made instances straight to the LogoutUseCase constructor in the order analytics,
   * logs, session, product repository, product type repository.
   */
  public static LogoutUseCase newInstance(Analytics analytics, LogRepository logs,
      UserSession session, Repository<ProductData> productRepo,
      Repository<ProductTypeData> productTypeRepo) {
    return new LogoutUseCase(analytics, logs, session, productRepo, productTypeRepo);
  }
}
