/*
 * Fills the presenter's two protected dependency fields from providers. Each injectMembers call
 * takes one value from each provider, user settings first and then address validation, and assigns
 * it straight to the instance. The second create overload accepts javax.inject providers and wraps
 * them with Providers.asDaggerProvider, so both overloads build the same injector.
 */
package com.garlaro.solnovo.ui.summary;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.AddressValidation;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseSummaryDataPresenter_MembersInjector<ViewType extends BaseSummaryDataView>
    implements MembersInjector<BaseSummaryDataPresenter<ViewType>> {
  private final Provider<UserSettings> mUserSettingsProvider;
  private final Provider<AddressValidation> mAddressValidationProvider;

  public BaseSummaryDataPresenter_MembersInjector(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<AddressValidation> mAddressValidationProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mAddressValidationProvider = mAddressValidationProvider;
  }

  /**
   * The type parameter is inferred from the call site, so one factory method serves presenters for
   * every view type.
   */
  public static <ViewType extends BaseSummaryDataView> MembersInjector<BaseSummaryDataPresenter<ViewType>> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<AddressValidation> mAddressValidationProvider) {
    return new BaseSummaryDataPresenter_MembersInjector<ViewType>(
        mUserSettingsProvider, mAddressValidationProvider);
  }

  public static <ViewType extends BaseSummaryDataView> MembersInjector<BaseSummaryDataPresenter<ViewType>> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<AddressValidation> mAddressValidationProvider) {
    return new BaseSummaryDataPresenter_MembersInjector<ViewType>(
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mAddressValidationProvider));
  }

  @Override
  public void injectMembers(BaseSummaryDataPresenter<ViewType> instance) {
    // get() is called on each injection, so the provider alone decides whether instances share a
    // value.
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMAddressValidation(instance, mAddressValidationProvider.get());
  }

  /**
   * The static setters let callers assign a dependency without building an injector; they work
   * because the fields are protected and this class is in the same package.
   */
  public static <ViewType extends BaseSummaryDataView> void injectMUserSettings(
      BaseSummaryDataPresenter<ViewType> instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  public static <ViewType extends BaseSummaryDataView> void injectMAddressValidation(
      BaseSummaryDataPresenter<ViewType> instance, AddressValidation mAddressValidation) {
    instance.mAddressValidation = mAddressValidation;
  }
}
