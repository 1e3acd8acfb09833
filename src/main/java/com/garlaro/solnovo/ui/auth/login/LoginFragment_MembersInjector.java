/*
 * Dagger members injector for LoginFragment. It holds providers for a Navigator and a
 * GoogleAccountProvider and, in injectMembers, takes one value from each and assigns the
 * fragment's package-visible fields of the same types.
 */
package com.garlaro.solnovo.ui.auth.login;

import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.photos.google.GoogleAccountProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GoogleAccountProvider> mGoogleAccountProvider;

  public LoginFragment_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<GoogleAccountProvider> mGoogleAccountProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mGoogleAccountProvider = mGoogleAccountProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Navigator> mNavigatorProvider, Provider<GoogleAccountProvider> mGoogleAccountProvider) {
    return new LoginFragment_MembersInjector(mNavigatorProvider, mGoogleAccountProvider);
  }

  public static MembersInjector<LoginFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider, javax.inject.Provider<GoogleAccountProvider> mGoogleAccountProvider) {
    // The javax.inject overload wraps both providers into Dagger's Provider and passes them in the
    // main constructor's order: Navigator first, then GoogleAccountProvider.
    return new LoginFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(mGoogleAccountProvider));
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Both providers are asked anew on each call, so whether fragments share these objects depends
    // on how the component scopes them.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMGoogleAccountProvider(instance, mGoogleAccountProvider.get());
  }

  public static void injectMNavigator(LoginFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  /**
   * A static setter a component can call to fill just this field, without building an injector.
   */
  public static void injectMGoogleAccountProvider(LoginFragment instance,
      GoogleAccountProvider mGoogleAccountProvider) {
    instance.mGoogleAccountProvider = mGoogleAccountProvider;
  }
}
