/*
 * Sets PromoCodeFragment's navigator field from a provider. injectMembers asks the provider for a
 * Navigator on every call, so whether fragments share one instance depends on how the provider is
 * scoped. Both create overloads give the same injector; the second first wraps a javax.inject
 * provider as a Dagger one.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PromoCodeFragment_MembersInjector implements MembersInjector<PromoCodeFragment> {
  private final Provider<Navigator> navigatorProvider;

  public PromoCodeFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PromoCodeFragment> create(Provider<Navigator> navigatorProvider) {
    return new PromoCodeFragment_MembersInjector(navigatorProvider);
  }

  public static MembersInjector<PromoCodeFragment> create(javax.inject.Provider<Navigator> navigatorProvider) {
    return new PromoCodeFragment_MembersInjector(Providers.asDaggerProvider(navigatorProvider));
  }

  @Override
  public void injectMembers(PromoCodeFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static, so a caller that already holds a Navigator can set the field without building an
   * injector.
   */
  public static void injectNavigator(PromoCodeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
