/*
 * Dagger members injector for BaseFragmentAntigro. It fills the package-visible mNavigator field
 * from its provider and reads a fresh value on each injectMembers call. Both create overloads
 * produce the same kind of injector; the javax one wraps its provider first.
 */
package com.solnovo.activity.antigro;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseFragmentAntigro_MembersInjector implements MembersInjector<BaseFragmentAntigro> {
  private final Provider<Navigator> mNavigatorProvider;

  public BaseFragmentAntigro_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<BaseFragmentAntigro> create(
      Provider<Navigator> mNavigatorProvider) {
    return new BaseFragmentAntigro_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<BaseFragmentAntigro> create(
      javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new BaseFragmentAntigro_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(BaseFragmentAntigro instance) {
    // The provider is read when injection runs, not when the injector is built.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Injects an instance of {@link Navigator} into the {@code mNavigator} field.
   */
  public static void injectMNavigator(BaseFragmentAntigro instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
