/*
 * Fills the presenter's validation use case and user settings fields from two providers. Both
 * create overloads build the same injector; the javax.inject overload wraps each provider in a
 * Dagger provider first. injectMembers fetches one instance from each provider on every call and
 * writes them through the static helpers. Each helper assigns one package-private field directly
 * and can also be called on its own to set just that field.
 */
package com.garlaro.solnovo.ui.summary.history.history_address;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.usecases.BaseSummaryValidation;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryHistoryAddressPresenter_MembersInjector implements MembersInjector<SummaryHistoryAddressPresenter> {
  private final Provider<BaseSummaryValidation> baseSummaryValidationProvider;
  private final Provider<UserSettings> userSettingsProvider;

  public SummaryHistoryAddressPresenter_MembersInjector(Provider<BaseSummaryValidation> baseSummaryValidationProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.baseSummaryValidationProvider = baseSummaryValidationProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<SummaryHistoryAddressPresenter> create(Provider<BaseSummaryValidation> baseSummaryValidationProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new SummaryHistoryAddressPresenter_MembersInjector(baseSummaryValidationProvider, userSettingsProvider);
  }

  public static MembersInjector<SummaryHistoryAddressPresenter> create(javax.inject.Provider<BaseSummaryValidation> baseSummaryValidationProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new SummaryHistoryAddressPresenter_MembersInjector(Providers.asDaggerProvider(baseSummaryValidationProvider), Providers.asDaggerProvider(userSettingsProvider));
  }

  @Override
  public void injectMembers(SummaryHistoryAddressPresenter instance) {
    // Neither helper reads the other field, so their order doesn't matter; getLanguage and both
    // validity checks on the presenter go through the instances set here.
    injectBaseSummaryValidation(instance, baseSummaryValidationProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
  }

  public static void injectBaseSummaryValidation(SummaryHistoryAddressPresenter instance,
      BaseSummaryValidation baseSummaryValidation) {
    instance.baseSummaryValidation = baseSummaryValidation;
  }

  public static void injectUserSettings(SummaryHistoryAddressPresenter instance,
      UserSettings userSettings) {
    instance.userSettings = userSettings;
  }
}
