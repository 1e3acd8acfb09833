/*
 * Fills FixPhotosActivity and its inherited fields from six providers, walking the class chain
 * from the top. First come BaseActivity's user settings, user session and navigator, then
 * BaseMainActivity's navigator, then this activity's navigator and basket storage. Three separate
 * Navigator providers exist because each of the three classes declares its own Navigator field,
 * and each field receives its own get() result. Both create overloads reach the same constructor;
 * the javax.inject one first wraps each provider with Providers.asDaggerProvider.
 */
package com.garlaro.solnovo.ui.fix_photos;

import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FixPhotosActivity_MembersInjector implements MembersInjector<FixPhotosActivity> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  // Feeds FixPhotosActivity.navigator; navigatorProvider and mNavigatorProvider feed the base
  // classes' fields.
  private final Provider<Navigator> navigatorProvider2;

  private final Provider<BasketStorage> basketStorageProvider;

  // Argument order must match the field assignments below. Swapping two Navigator providers would
  // still compile but send each one to the wrong field.
  public FixPhotosActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider,
      Provider<Navigator> mNavigatorProvider, Provider<Navigator> navigatorProvider2,
      Provider<BasketStorage> basketStorageProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.navigatorProvider2 = navigatorProvider2;
    this.basketStorageProvider = basketStorageProvider;
  }

  public static MembersInjector<FixPhotosActivity> create(
      Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider,
      Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider,
      Provider<Navigator> navigatorProvider2, Provider<BasketStorage> basketStorageProvider) {
    return new FixPhotosActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider, navigatorProvider2, basketStorageProvider);
  }

  public static MembersInjector<FixPhotosActivity> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<UserSession> mUserSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<Navigator> mNavigatorProvider,
      javax.inject.Provider<Navigator> navigatorProvider2,
      javax.inject.Provider<BasketStorage> basketStorageProvider) {
    return new FixPhotosActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(navigatorProvider2), Providers.asDaggerProvider(basketStorageProvider));
  }

  @Override
  public void injectMembers(FixPhotosActivity instance) {
    // Base class fields are injected first, so everything the base classes use is already present
    // when this activity's own fields are set.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseMainActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectNavigator(instance, navigatorProvider2.get());
    injectBasketStorage(instance, basketStorageProvider.get());
  }

  // Assigns the package-visible field directly; making navigator private would break this.
  public static void injectNavigator(FixPhotosActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBasketStorage(FixPhotosActivity instance, BasketStorage basketStorage) {
    instance.basketStorage = basketStorage;
  }
}
