/*
 * Injects the calendar use case and user storage into CalendarFillPresenter from two providers.
 * The javax.inject create overload wraps its providers before building the same injector.
 * injectMembers fetches from each provider at call time. The static methods set single fields
 * directly, which relies on the fields being visible within this package.
 */
package com.garlaro.solnovo.ui.calendar.fill;

import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.domain.usecases.CalendarUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarFillPresenter_MembersInjector implements MembersInjector<CalendarFillPresenter> {
  private final Provider<CalendarUseCase> mCalendarUseCaseProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public CalendarFillPresenter_MembersInjector(Provider<CalendarUseCase> mCalendarUseCaseProvider, Provider<UserStorage> mUserStorageProvider) {
    this.mCalendarUseCaseProvider = mCalendarUseCaseProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<CalendarFillPresenter> create(Provider<CalendarUseCase> mCalendarUseCaseProvider, Provider<UserStorage> mUserStorageProvider) {
    return new CalendarFillPresenter_MembersInjector(mCalendarUseCaseProvider, mUserStorageProvider);
  }

  public static MembersInjector<CalendarFillPresenter> create(javax.inject.Provider<CalendarUseCase> mCalendarUseCaseProvider, javax.inject.Provider<UserStorage> mUserStorageProvider) {
    return new CalendarFillPresenter_MembersInjector(Providers.asDaggerProvider(mCalendarUseCaseProvider), Providers.asDaggerProvider(mUserStorageProvider));
  }

  @Override
  public void injectMembers(CalendarFillPresenter instance) {
    // The use case is set before the user storage; if its provider throws, the storage field stays
    // unset.
    injectMCalendarUseCase(instance, mCalendarUseCaseProvider.get());
    injectMUserStorage(instance, mUserStorageProvider.get());
  }

  public static void injectMCalendarUseCase(CalendarFillPresenter instance, CalendarUseCase mCalendarUseCase) {
    instance.mCalendarUseCase = mCalendarUseCase;
  }

  public static void injectMUserStorage(CalendarFillPresenter instance, UserStorage mUserStorage) {
    instance.mUserStorage = mUserStorage;
  }
}
