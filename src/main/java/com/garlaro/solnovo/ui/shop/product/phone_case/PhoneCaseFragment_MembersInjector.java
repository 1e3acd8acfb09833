/*
 * Fills the fragment's navigator field from a provider. The fragment's onCreate triggers this
 * injection. Each injectMembers call gets one Navigator from the provider and assigns it.
 */
package com.garlaro.solnovo.ui.shop.product.phone_case;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhoneCaseFragment_MembersInjector implements MembersInjector<PhoneCaseFragment> {
  private final Provider<Navigator> navigatorProvider;

  public PhoneCaseFragment_MembersInjector(
      Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PhoneCaseFragment> create(
      Provider<Navigator> navigatorProvider) {
    return new PhoneCaseFragment_MembersInjector(navigatorProvider);
  }

  public static MembersInjector<PhoneCaseFragment> create(
      javax.inject.Provider<Navigator> navigatorProvider) {
    // Wraps a javax.inject.Provider as Dagger's own Provider type, so both create overloads build
    // the same injector.
    return new PhoneCaseFragment_MembersInjector(Providers.asDaggerProvider(navigatorProvider));
  }

  @Override
  public void injectMembers(PhoneCaseFragment instance) {
    // get() runs on every injection; whether instances are shared depends on how Navigator is
    // bound.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(PhoneCaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
