/*
 * Fills BaseMainActivity's injected fields: first the three inherited from BaseActivity through
 * BaseActivity_MembersInjector's static setters, then this class's own mNavigator. The two create
 * overloads differ only in taking Dagger or javax.inject providers, and the javax ones are wrapped
 * by Providers.asDaggerProvider.
 */
package com.garlaro.solnovo.ui.base.main_activity;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The raw BaseMainActivityPresenter bound on P is what makes the generic conversions unchecked.
 */
@SuppressWarnings("unchecked")
public final class BaseMainActivity_MembersInjector<P extends BaseMainActivityPresenter> implements MembersInjector<BaseMainActivity<P>> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * A second Navigator provider, separate from navigatorProvider, feeds mNavigator; the two fields
   * get separate get() results, so they hold the same object only if the binding returns one.
   */
  private final Provider<Navigator> mNavigatorProvider;

  public BaseMainActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static <P extends BaseMainActivityPresenter> MembersInjector<BaseMainActivity<P>> create(Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider) {
    return new BaseMainActivity_MembersInjector<P>(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider);
  }

  public static <P extends BaseMainActivityPresenter> MembersInjector<BaseMainActivity<P>> create(javax.inject.Provider<UserSettings> mUserSettingsProvider, javax.inject.Provider<UserSession> mUserSessionProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<Navigator> mNavigatorProvider) {
    return new BaseMainActivity_MembersInjector<P>(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider));
  }

  @Override
  public void injectMembers(BaseMainActivity<P> instance) {
    // Parent fields are set before the subclass field, and each comes from a fresh get() on its
    // provider.
    BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Writes the package-visible field directly; it can be used on its own when a Navigator is
   * already at hand.
   */
  public static <P extends BaseMainActivityPresenter> void injectMNavigator(BaseMainActivity<P> instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
