/*
 * Gives a BasketFragment its Navigator and GoogleAccountProvider using Dagger's MembersInjector
 * contract. The factory methods wrap the two providers, and injectMembers takes one value from
 * each and writes it straight into the fragment's fields through the static setters. The overload
 * taking javax.inject providers adapts them with Providers.asDaggerProvider, so both provider
 * styles end up in the same fields.
 */
package com.garlaro.solnovo.ui.basket;

import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.photos.google.GoogleAccountProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GoogleAccountProvider> mGoogleAccountProvider;

  public BasketFragment_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<GoogleAccountProvider> mGoogleAccountProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mGoogleAccountProvider = mGoogleAccountProvider;
  }

  public static MembersInjector<BasketFragment> create(Provider<Navigator> mNavigatorProvider,
      Provider<GoogleAccountProvider> mGoogleAccountProvider) {
    return new BasketFragment_MembersInjector(mNavigatorProvider, mGoogleAccountProvider);
  }

  public static MembersInjector<BasketFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<GoogleAccountProvider> mGoogleAccountProvider) {
    return new BasketFragment_MembersInjector(
        Providers.asDaggerProvider(mNavigatorProvider),
        Providers.asDaggerProvider(mGoogleAccountProvider));
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // get() is called on every injection, so the provider's scoping decides whether fragments
    // share one Navigator or each gets its own; the navigator is assigned before the account
    // provider.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMGoogleAccountProvider(instance, mGoogleAccountProvider.get());
  }

  /**
   * Static so other injectors can set the field without an instance of this class; this relies on
   * the fragment field not being private.
   */
  public static void injectMNavigator(BasketFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMGoogleAccountProvider(BasketFragment instance,
      GoogleAccountProvider mGoogleAccountProvider) {
    instance.mGoogleAccountProvider = mGoogleAccountProvider;
  }
}
