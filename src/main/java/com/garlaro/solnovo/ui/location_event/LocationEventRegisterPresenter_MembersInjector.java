/*
 * Dagger fills LocationEventRegisterPresenter's user session through this class. injectMembers
 * gets one UserSession from the provider per call and hands it to injectMUserSession, which sets
 * the field. Both create overloads return the same injector; the javax.inject one is first adapted
 * with Providers.asDaggerProvider.
 */
package com.garlaro.solnovo.ui.location_event;

import com.garlaro.solnovo.domain.repository.UserSession;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Sets the user session of LocationEventRegisterPresenter.
 */
public final class LocationEventRegisterPresenter_MembersInjector implements MembersInjector<LocationEventRegisterPresenter> {
  private final Provider<UserSession> mUserSessionProvider;

  public LocationEventRegisterPresenter_MembersInjector(
      Provider<UserSession> mUserSessionProvider) {
    this.mUserSessionProvider = mUserSessionProvider;
  }

  public static MembersInjector<LocationEventRegisterPresenter> create(
      Provider<UserSession> mUserSessionProvider) {
    return new LocationEventRegisterPresenter_MembersInjector(mUserSessionProvider);
  }

  public static MembersInjector<LocationEventRegisterPresenter> create(
      javax.inject.Provider<UserSession> mUserSessionProvider) {
    return new LocationEventRegisterPresenter_MembersInjector(Providers.asDaggerProvider(mUserSessionProvider));
  }

  @Override
  public void injectMembers(LocationEventRegisterPresenter instance) {
    // The provider is asked anew for each instance injected, so whether presenters share one
    // session depends on how the provider is bound.
    injectMUserSession(instance, mUserSessionProvider.get());
  }

  public static void injectMUserSession(LocationEventRegisterPresenter instance, UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }
}
