/*
 * Fills the presenter's injected fields. User settings and address validation are set through the
 * base summary presenter's injector, then the client-data validation use case is set directly.
 * Each injectMembers call fetches from every provider, so whether instances are shared depends on
 * how those providers are scoped. One create overload takes Dagger providers as they are; the
 * other wraps javax providers with Providers.asDaggerProvider. Otherwise both build the same
 * injector.
 */
package com.garlaro.solnovo.ui.summary.client;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.AddressValidation;
import com.garlaro.solnovo.domain.usecases.ClientDataValidation;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryClientDataPresenter_MembersInjector implements MembersInjector<SummaryClientDataPresenter> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<AddressValidation> mAddressValidationProvider;

  private final Provider<ClientDataValidation> mClientDataValidationProvider;

  public SummaryClientDataPresenter_MembersInjector(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<AddressValidation> mAddressValidationProvider,
      Provider<ClientDataValidation> mClientDataValidationProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mAddressValidationProvider = mAddressValidationProvider;
    this.mClientDataValidationProvider = mClientDataValidationProvider;
  }

  public static MembersInjector<SummaryClientDataPresenter> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<AddressValidation> mAddressValidationProvider,
      Provider<ClientDataValidation> mClientDataValidationProvider) {
    return new SummaryClientDataPresenter_MembersInjector(mUserSettingsProvider, mAddressValidationProvider, mClientDataValidationProvider);
  }

  public static MembersInjector<SummaryClientDataPresenter> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<AddressValidation> mAddressValidationProvider,
      javax.inject.Provider<ClientDataValidation> mClientDataValidationProvider) {
    return new SummaryClientDataPresenter_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mAddressValidationProvider), Providers.asDaggerProvider(mClientDataValidationProvider));
  }

  /**
   * mClientDataValidation is read only when the restartable runs, so it must be injected before
   * validateBasicForm is first called.
   */
  @Override
  public void injectMembers(SummaryClientDataPresenter instance) {
    BaseSummaryDataPresenter_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseSummaryDataPresenter_MembersInjector.injectMAddressValidation(instance, mAddressValidationProvider.get());
    injectMClientDataValidation(instance, mClientDataValidationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works from the presenter's own package.
   */
  public static void injectMClientDataValidation(SummaryClientDataPresenter instance,
      ClientDataValidation mClientDataValidation) {
    instance.mClientDataValidation = mClientDataValidation;
  }
}
