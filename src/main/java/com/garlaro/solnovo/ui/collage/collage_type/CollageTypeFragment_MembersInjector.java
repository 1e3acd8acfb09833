/*
 * Supplies the fragment's Navigator. Each time injectMembers runs, it asks the provider for a
 * value and writes it straight into the field.
 */
package com.garlaro.solnovo.ui.collage.collage_type;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CollageTypeFragment_MembersInjector implements MembersInjector<CollageTypeFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public CollageTypeFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<CollageTypeFragment> create(Provider<Navigator> mNavigatorProvider) {
      return new CollageTypeFragment_MembersInjector(mNavigatorProvider);
  }

    /**
     * Accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider, so either
     * provider type builds the same kind of injector.
     */
    public static MembersInjector<CollageTypeFragment> create(
            javax.inject.Provider<Navigator> mNavigatorProvider) {
        return new CollageTypeFragment_MembersInjector(
                Providers.asDaggerProvider(mNavigatorProvider));
    }

  @Override
  public void injectMembers(CollageTypeFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(CollageTypeFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
