/*
 * Assigns the Navigator field of an EditBookFragment from a provider for Dagger. The two create
 * factories accept either Dagger's own Provider or a javax.inject one, which is adapted through
 * Providers.asDaggerProvider. injectMembers asks the provider for a value on each call.
 */
package com.garlaro.solnovo.ui.book.edit;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EditBookFragment_MembersInjector implements MembersInjector<EditBookFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public EditBookFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<EditBookFragment> create(Provider<Navigator> mNavigatorProvider) {
    return new EditBookFragment_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<EditBookFragment> create(
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new EditBookFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(EditBookFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so mNavigator must remain visible to this class in the same
   * package.
   */
  public static void injectMNavigator(EditBookFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
