/*
 * Dagger members injector for FinishRegistrationFragment. It holds a Navigator provider and, in
 * injectMembers, takes one Navigator from it and writes it to the fragment's package-visible
 * mNavigator field. The field stays unset until a component runs this injection.
 */
package com.garlaro.solnovo.ui.auth.finish_registration;

import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FinishRegistrationFragment_MembersInjector implements MembersInjector<FinishRegistrationFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  public FinishRegistrationFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<FinishRegistrationFragment> create(Provider<Navigator> mNavigatorProvider) {
    return new FinishRegistrationFragment_MembersInjector(mNavigatorProvider);
  }

  public static MembersInjector<FinishRegistrationFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider) {
    // The javax.inject provider is wrapped into Dagger's Provider, so both create overloads share
    // one constructor.
    return new FinishRegistrationFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(FinishRegistrationFragment instance) {
    // The provider is asked on each injection; whether fragments share a Navigator depends on how
    // the component scopes it.
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(FinishRegistrationFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
