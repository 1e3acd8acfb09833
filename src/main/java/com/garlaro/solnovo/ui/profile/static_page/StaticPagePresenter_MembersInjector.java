/*
 * Fills StaticPagePresenter's mProfileStaticPage and userSettings fields. injectMembers takes one
 * value from each provider per call and assigns it through the static inject methods. Those
 * methods can also be called on their own to set a single field.
 */
package com.garlaro.solnovo.ui.profile.static_page;

import com.garlaro.solnovo.domain.repository.ProfileStaticPage;
import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StaticPagePresenter_MembersInjector implements MembersInjector<StaticPagePresenter> {
  /**
   * Providers are held rather than values, so each injectMembers call asks again for the
   * instances.
   */
  private final Provider<ProfileStaticPage> mProfileStaticPageProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public StaticPagePresenter_MembersInjector(
      Provider<ProfileStaticPage> mProfileStaticPageProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.mProfileStaticPageProvider = mProfileStaticPageProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<StaticPagePresenter> create(
      Provider<ProfileStaticPage> mProfileStaticPageProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new StaticPagePresenter_MembersInjector(
        mProfileStaticPageProvider, userSettingsProvider);
  }

  /**
   * Wraps javax.inject providers as Dagger providers so this overload and the other share one
   * constructor.
   */
  public static MembersInjector<StaticPagePresenter> create(
      javax.inject.Provider<ProfileStaticPage> mProfileStaticPageProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new StaticPagePresenter_MembersInjector(
        Providers.asDaggerProvider(mProfileStaticPageProvider),
        Providers.asDaggerProvider(userSettingsProvider));
  }

  @Override
  public void injectMembers(StaticPagePresenter instance) {
    injectMProfileStaticPage(instance, mProfileStaticPageProvider.get());
    // The order of the two assignments does not matter, since neither reads the other.
    injectUserSettings(instance, userSettingsProvider.get());
  }

  public static void injectMProfileStaticPage(
      StaticPagePresenter instance, ProfileStaticPage mProfileStaticPage) {
    instance.mProfileStaticPage = mProfileStaticPage;
  }

  public static void injectUserSettings(
      StaticPagePresenter instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }
}
