/*
 * Fills a PaymentTypeActivity's injected fields from five providers. Three providers serve the
 * fields inherited from BaseActivity and are set through BaseActivity_MembersInjector; the other
 * two serve the activity's own navigator and settings fields. Each injectMembers call asks every
 * provider once, base-class fields first.
 */
package com.garlaro.solnovo.ui.summary.payment_options;

import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentTypeActivity_MembersInjector implements MembersInjector<PaymentTypeActivity> {
	/**
	 * UserSettings and Navigator each have two providers because the base class and the activity
	 * declare separate fields of those types: mUserSettingsProvider, mUserSessionProvider and
	 * navigatorProvider feed the base class, while mNavigatorProvider and
	 * activityUserSettingsProvider feed this activity.
	 */
	private final Provider<UserSettings> mUserSettingsProvider;
	private final Provider<UserSession> mUserSessionProvider;
	private final Provider<Navigator> navigatorProvider;
	private final Provider<Navigator> mNavigatorProvider;
	private final Provider<UserSettings> activityUserSettingsProvider;

	public PaymentTypeActivity_MembersInjector(Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider, Provider<UserSettings> activityUserSettingsProvider) {
		this.mUserSettingsProvider = mUserSettingsProvider;
		this.mUserSessionProvider = mUserSessionProvider;
		this.navigatorProvider = navigatorProvider;
		this.mNavigatorProvider = mNavigatorProvider;
		this.activityUserSettingsProvider = activityUserSettingsProvider;
	}

	public static MembersInjector<PaymentTypeActivity> create(Provider<UserSettings> mUserSettingsProvider, Provider<UserSession> mUserSessionProvider, Provider<Navigator> navigatorProvider, Provider<Navigator> mNavigatorProvider, Provider<UserSettings> activityUserSettingsProvider) {
		return new PaymentTypeActivity_MembersInjector(mUserSettingsProvider, mUserSessionProvider, navigatorProvider, mNavigatorProvider, activityUserSettingsProvider);
	}

	/**
	 * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider, so
	 * callers holding either provider type build the same injector.
	 */
	public static MembersInjector<PaymentTypeActivity> create(javax.inject.Provider<UserSettings> mUserSettingsProvider, javax.inject.Provider<UserSession> mUserSessionProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<Navigator> mNavigatorProvider, javax.inject.Provider<UserSettings> activityUserSettingsProvider) {
		return new PaymentTypeActivity_MembersInjector(Providers.asDaggerProvider(mUserSettingsProvider), Providers.asDaggerProvider(mUserSessionProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(activityUserSettingsProvider));
	}

	@Override
	public void injectMembers(PaymentTypeActivity instance) {
		// Base-class fields are set first. The static injectMUserSettings below writes the
		// activity's own mUserSettings field, a different field from the one the base injector's
		// method of the same name sets.
		BaseActivity_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
		BaseActivity_MembersInjector.injectMUserSession(instance, mUserSessionProvider.get());
		BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
		injectMNavigator(instance, mNavigatorProvider.get());
		injectMUserSettings(instance, activityUserSettingsProvider.get());
	}

	/**
	 * These static setters let a component assign a single field directly without building an
	 * injector.
	 */
	public static void injectMNavigator(PaymentTypeActivity instance, Navigator mNavigator) {
		instance.mNavigator = mNavigator;
	}

	public static void injectMUserSettings(PaymentTypeActivity instance, UserSettings mUserSettings) {
		instance.mUserSettings = mUserSettings;
	}

}
