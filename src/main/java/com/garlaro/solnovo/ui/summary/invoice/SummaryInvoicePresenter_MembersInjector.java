/*
 * Sets the injected fields of a SummaryInvoicePresenter from four Dagger providers. The create
 * overloads build the injector, and the javax.inject one adapts each provider with
 * Providers.asDaggerProvider. Each time injectMembers runs, it fills the two fields inherited from
 * BaseSummaryDataPresenter through that class's injector, then the presenter's own two, calling
 * get() once per provider.
 */
package com.garlaro.solnovo.ui.summary.invoice;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.AddressValidation;
import com.garlaro.solnovo.domain.usecases.InvoiceValidation;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryInvoicePresenter_MembersInjector implements MembersInjector<SummaryInvoicePresenter> {
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<AddressValidation> mAddressValidationProvider;

  private final Provider<InvoiceValidation> mInvoiceValidationProvider;

  /**
   * UserSettings has two providers because SummaryInvoicePresenter declares its own mUserSettings
   * field alongside the inherited one. The base field and the subclass field are set separately,
   * and the presenter's getUserSettings returns the subclass field.
   */
  private final Provider<UserSettings> mPresenterUserSettingsProvider;

  public SummaryInvoicePresenter_MembersInjector(Provider<UserSettings> mUserSettingsProvider,
      Provider<AddressValidation> mAddressValidationProvider,
      Provider<InvoiceValidation> mInvoiceValidationProvider,
      Provider<UserSettings> mPresenterUserSettingsProvider) {
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mAddressValidationProvider = mAddressValidationProvider;
    this.mInvoiceValidationProvider = mInvoiceValidationProvider;
    this.mPresenterUserSettingsProvider = mPresenterUserSettingsProvider;
  }

  public static MembersInjector<SummaryInvoicePresenter> create(
      Provider<UserSettings> mUserSettingsProvider,
      Provider<AddressValidation> mAddressValidationProvider,
      Provider<InvoiceValidation> mInvoiceValidationProvider,
      Provider<UserSettings> mPresenterUserSettingsProvider) {
    return new SummaryInvoicePresenter_MembersInjector(
        mUserSettingsProvider,
        mAddressValidationProvider,
        mInvoiceValidationProvider,
        mPresenterUserSettingsProvider);
  }

  public static MembersInjector<SummaryInvoicePresenter> create(
      javax.inject.Provider<UserSettings> mUserSettingsProvider,
      javax.inject.Provider<AddressValidation> mAddressValidationProvider,
      javax.inject.Provider<InvoiceValidation> mInvoiceValidationProvider,
      javax.inject.Provider<UserSettings> mPresenterUserSettingsProvider) {
    return new SummaryInvoicePresenter_MembersInjector(
        Providers.asDaggerProvider(mUserSettingsProvider),
        Providers.asDaggerProvider(mAddressValidationProvider),
        Providers.asDaggerProvider(mInvoiceValidationProvider),
        Providers.asDaggerProvider(mPresenterUserSettingsProvider));
  }

  @Override
  public void injectMembers(SummaryInvoicePresenter instance) {
    // Inherited fields are set before the subclass ones. With an unscoped binding, the two
    // UserSettings get() calls can yield different instances, one for each field.
    BaseSummaryDataPresenter_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    BaseSummaryDataPresenter_MembersInjector.injectMAddressValidation(instance, mAddressValidationProvider.get());
    injectMInvoiceValidation(instance, mInvoiceValidationProvider.get());
    injectMUserSettings(instance, mPresenterUserSettingsProvider.get());
  }

  /**
   * Static setters let callers assign these fields without an injector instance; the direct
   * assignment needs the fields to be non-private and visible from this package.
   */
  public static void injectMInvoiceValidation(SummaryInvoicePresenter instance,
      InvoiceValidation mInvoiceValidation) {
    instance.mInvoiceValidation = mInvoiceValidation;
  }

  public static void injectMUserSettings(SummaryInvoicePresenter instance,
      UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }
}
