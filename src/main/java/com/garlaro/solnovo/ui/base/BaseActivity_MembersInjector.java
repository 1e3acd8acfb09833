/*
 * Sets the user settings, user session and navigator fields on a BaseActivity from three
 * providers. injectMembers asks each provider for a value once per call, in the order settings,
 * session, navigator. It passes each value to a static setter that writes the field directly, and
 * these setters can also be called on their own. Either create overload builds the injector; the
 * second one first adapts javax.inject providers to Dagger providers.
 */
package com.garlaro.solnovo.ui.base;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nucleus.presenter.Presenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector<P extends Presenter> implements MembersInjector<BaseActivity<P>> {
  // Each provider is asked again on every injectMembers call, so whether an activity gets a shared
  // or a fresh object depends on how the provider was built.
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<Navigator> navigatorProvider;

  public BaseActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static <P extends Presenter> MembersInjector<BaseActivity<P>> create(
      Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider) {
    return new BaseActivity_MembersInjector<P>(mUserSettingsProvider, mUserSessionProvider, navigatorProvider);
  }

  // Takes plain javax.inject providers and ends in the same constructor as the first overload.
  public static <P extends Presenter> MembersInjector<BaseActivity<P>> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    // Providers.asDaggerProvider wraps each javax.inject provider so the fields keep a single
    // provider type.
    return new BaseActivity_MembersInjector<P>(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMUserSession(instance, mUserSessionProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static <P extends Presenter> void injectMUserSettings(BaseActivity<P> instance,
      UserSettings mUserSettings) {
    // The field is written directly, so mUserSettings, mUserSession and navigator must be visible
    // to this package; BaseFragment later reads mUserSession the same way.
    instance.mUserSettings = mUserSettings;
  }

  public static <P extends Presenter> void injectMUserSession(BaseActivity<P> instance,
      UserSession mUserSession) {
    instance.mUserSession = mUserSession;
  }

  public static <P extends Presenter> void injectNavigator(BaseActivity<P> instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
