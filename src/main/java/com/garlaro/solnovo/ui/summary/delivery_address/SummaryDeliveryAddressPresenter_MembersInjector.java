/*
 * Fills the presenter's injected fields from providers. The two fields inherited from the base
 * summary presenter go through the base injector, then the two declared here are set. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * how the bindings are set up.
 */
package com.garlaro.solnovo.ui.summary.delivery_address;

import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.AddressValidation;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SummaryDeliveryAddressPresenter_MembersInjector implements MembersInjector<SummaryDeliveryAddressPresenter> {
  // Providers are listed with the base-class fields first, the same order in which they are
  // injected.
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<AddressValidation> mAddressValidationProvider;

  private final Provider<ProductsRepository> mProductsRepositoryProvider;

  // This second AddressValidation provider feeds the subclass's own mAddressUseCase, separate from
  // the base class's mAddressValidation. Both fields receive a value on every injection.
  private final Provider<AddressValidation> mAddressUseCaseProvider;

  public SummaryDeliveryAddressPresenter_MembersInjector(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<AddressValidation> mAddressValidationProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<AddressValidation> mAddressUseCaseProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mAddressValidationProvider = mAddressValidationProvider;
    this.mProductsRepositoryProvider = mProductsRepositoryProvider;
    this.mAddressUseCaseProvider = mAddressUseCaseProvider;
  }

  public static MembersInjector<SummaryDeliveryAddressPresenter> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<AddressValidation> mAddressValidationProvider,
      Provider<ProductsRepository> mProductsRepositoryProvider,
      Provider<AddressValidation> mAddressUseCaseProvider) {
    return new SummaryDeliveryAddressPresenter_MembersInjector(mUserSettingsProvider, mAddressValidationProvider, mProductsRepositoryProvider, mAddressUseCaseProvider);
  }

  // Overload for plain javax providers. Each one is wrapped into Dagger's Provider type before the
  // injector is built.
  public static MembersInjector<SummaryDeliveryAddressPresenter> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<AddressValidation> mAddressValidationProvider,
      javax.inject.Provider<ProductsRepository> mProductsRepositoryProvider,
      javax.inject.Provider<AddressValidation> mAddressUseCaseProvider) {
    return new SummaryDeliveryAddressPresenter_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mAddressValidationProvider), Providers.asDaggerProvider(mProductsRepositoryProvider), Providers.asDaggerProvider(mAddressUseCaseProvider));
  }

  @Override
  public void injectMembers(SummaryDeliveryAddressPresenter instance) {
    // Base-class fields are set first, then the fields this presenter declares.
    BaseSummaryDataPresenter_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseSummaryDataPresenter_MembersInjector.injectMAddressValidation(instance, mAddressValidationProvider.get());
    injectMProductsRepository(instance, mProductsRepositoryProvider.get());
    injectMAddressUseCase(instance, mAddressUseCaseProvider.get());
  }

  // These static setters let a component inject one field without building the whole injector.
  public static void injectMProductsRepository(SummaryDeliveryAddressPresenter instance,
      ProductsRepository mProductsRepository) {
    instance.mProductsRepository = mProductsRepository;
  }

  public static void injectMAddressUseCase(SummaryDeliveryAddressPresenter instance,
      AddressValidation mAddressUseCase) {
    instance.mAddressUseCase = mAddressUseCase;
  }
}
