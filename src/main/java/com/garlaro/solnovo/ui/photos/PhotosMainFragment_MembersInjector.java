/*
 * Fills the navigator and user-settings fields of a PhotosMainFragment from two providers.
 * injectMembers asks each provider for one value and hands it to a static setter, and those
 * setters can also be called directly with a ready value.
 */
package com.garlaro.solnovo.ui.photos;

import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotosMainFragment_MembersInjector implements MembersInjector<PhotosMainFragment> {
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<UserSettings> mUserSettingsProvider;

    public PhotosMainFragment_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<UserSettings> mUserSettingsProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
        this.mUserSettingsProvider = mUserSettingsProvider;
    }

    public static MembersInjector<PhotosMainFragment> create(Provider<Navigator> mNavigatorProvider, Provider<UserSettings> mUserSettingsProvider) {
        return new PhotosMainFragment_MembersInjector(mNavigatorProvider, mUserSettingsProvider);
    }

    /**
     * Wraps each javax.inject provider with Providers.asDaggerProvider, so both create overloads
     * end up holding the same internal Provider type in the fields.
     */
    public static MembersInjector<PhotosMainFragment> create(javax.inject.Provider<Navigator> mNavigatorProvider, javax.inject.Provider<UserSettings> mUserSettingsProvider) {
        return new PhotosMainFragment_MembersInjector(Providers.asDaggerProvider(mNavigatorProvider), Providers.asDaggerProvider(mUserSettingsProvider));
    }

    @Override
    public void injectMembers(PhotosMainFragment instance) {
        // get() runs again on every injection, so whether two fragments share one instance depends
        // on the provider. The navigator is assigned before the settings.
        injectMNavigator(instance, mNavigatorProvider.get());
        injectMUserSettings(instance, mUserSettingsProvider.get());
    }

    /**
     * Writes the fragment field directly, so that field must be visible from this package. No null
     * check is made.
     */
    public static void injectMNavigator(PhotosMainFragment instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }

    public static void injectMUserSettings(PhotosMainFragment instance, UserSettings mUserSettings) {
        instance.mUserSettings = mUserSettings;
    }
}
