/*
 * Dagger factory for CalendarUseCase with a single CalendarRepository provider. get builds a new
 * use case from that provider, the create overloads accept javax.inject or Dagger providers, and
 * newInstance takes the repository directly.
 */
package com.garlaro.solnovo.domain.usecases;

import com.garlaro.solnovo.domain.repository.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarUseCase_Factory implements Factory<CalendarUseCase> {
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public CalendarUseCase_Factory(Provider<CalendarRepository> calendarRepositoryProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  /**
   * No caching: each call asks the provider for a repository and wraps it in a new
   * CalendarUseCase.
   */
  @Override
  public CalendarUseCase get() {
    return newInstance(calendarRepositoryProvider.get());
  }

  public static CalendarUseCase_Factory create(
      javax.inject.Provider<CalendarRepository> calendarRepositoryProvider) {
    return new CalendarUseCase_Factory(Providers.asDaggerProvider(calendarRepositoryProvider));
  }

  public static CalendarUseCase_Factory create(
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new CalendarUseCase_Factory(calendarRepositoryProvider);
  }

  public static CalendarUseCase newInstance(CalendarRepository calendarRepository) {
    return new CalendarUseCase(calendarRepository);
  }
}
