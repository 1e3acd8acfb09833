/*
 * Sets the injected UserSettings field on a BasePaymentPresenter. The injector holds a provider,
 * and each injectMembers call takes one value from it and assigns it directly to the field. This
 * works because the field is package-private in the same package. The second create overload
 * adapts a javax.inject provider to the Dagger one.
 */
package com.garlaro.solnovo.ui.widget;

import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BasePaymentPresenter_MembersInjector<ViewType>
    implements MembersInjector<BasePaymentPresenter<ViewType>> {
  private final Provider<UserSettings> mUserSettingsProvider;

  public BasePaymentPresenter_MembersInjector(Provider<UserSettings> mUserSettingsProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
  }

  public static <ViewType> MembersInjector<BasePaymentPresenter<ViewType>> create(
      Provider<UserSettings> mUserSettingsProvider) {
    return new BasePaymentPresenter_MembersInjector<ViewType>(mUserSettingsProvider);
  }

  public static <ViewType> MembersInjector<BasePaymentPresenter<ViewType>> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider) {
    return new BasePaymentPresenter_MembersInjector<ViewType>(
            Providers.asDaggerProvider(mUserSettingsProvider));
  }

  @Override
  public void injectMembers(BasePaymentPresenter<ViewType> instance) {
    // Calls get again for each injection, so whether instances share one UserSettings depends on
    // the provider's scope.
    injectMUserSettings(instance, mUserSettingsProvider.get());
  }

  public static <ViewType> void injectMUserSettings(
      BasePaymentPresenter<ViewType> instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
