/*
 * Fills the UserSettings field of a photos fragment from a provider. injectMembers asks the
 * provider for a value on every call and passes it to the static injectMUserSettings, which writes
 * the field directly. The two create overloads differ only in provider type; the javax one is
 * wrapped by Providers.asDaggerProvider before it reaches the constructor.
 */
package com.garlaro.solnovo.ui.photos;

import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BasePhotosFragment_MembersInjector<P extends BasePhotosPresenter>
    implements MembersInjector<BasePhotosFragment<P>> {
  private final Provider<UserSettings> mUserSettingsProvider;

  public BasePhotosFragment_MembersInjector(Provider<UserSettings> mUserSettingsProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
  }

  public static <P extends BasePhotosPresenter> MembersInjector<BasePhotosFragment<P>> create(
      Provider<UserSettings> mUserSettingsProvider) {
    return new BasePhotosFragment_MembersInjector<>(mUserSettingsProvider);
  }

  public static <P extends BasePhotosPresenter> MembersInjector<BasePhotosFragment<P>> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider) {
    return new BasePhotosFragment_MembersInjector<>(Providers.asDaggerProvider(mUserSettingsProvider));
  }

  @Override
  public void injectMembers(BasePhotosFragment<P> instance) {
    // get() runs once per injection, so whether fragments share one UserSettings depends on how
    // the provider scopes it.
    injectMUserSettings(instance, mUserSettingsProvider.get());
  }

  public static <P extends BasePhotosPresenter> void injectMUserSettings(
      BasePhotosFragment<P> instance, UserSettings mUserSettings) {
    // The field is written directly from this class in the same package, so it cannot be private.
    instance.mUserSettings = mUserSettings;
  }
}
