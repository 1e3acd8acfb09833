/*
 * Sets the fragment's mNavigator from a Dagger Provider. One create overload takes Dagger's own
 * Provider, and the other wraps a javax.inject.Provider into one. injectMembers asks the provider
 * for a Navigator on every call, so whether fragments share an instance depends on how Navigator
 * is bound.
 */
package com.garlaro.solnovo.ui.book.fill;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookFillFragment_MembersInjector implements MembersInjector<BookFillFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public BookFillFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<BookFillFragment> create(Provider<Navigator> mNavigatorProvider) {
        return new BookFillFragment_MembersInjector(mNavigatorProvider);
   }

  public static MembersInjector<BookFillFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider) {
        return new BookFillFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
   }

  @Override
  public void injectMembers(BookFillFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, which works because mNavigator is protected and this class is in
   * the same package.
   */
  public static void injectMNavigator(BookFillFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
