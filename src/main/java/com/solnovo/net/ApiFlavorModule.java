/*
 * Supplies the API version and country code sources and pulls in NetModule's bindings.
 */
package com.solnovo.net;

import com.garlaro.solnovo.domain.repository.UserSettings;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import javax.inject.Named;

@Module(includes = NetModule.class)
public final class ApiFlavorModule {
    @Provides
    @Reusable
    ApiVersionSource versionSource(@Named("apiVersion") String version) {
        return () -> version;
    }

    @Provides
    @Reusable
    ApiCountryCodeSource countryCodeSource(UserSettings settings) {
        // The method reference calls getApiLanguage each time the source is asked, while the
        // version above is fixed when it is provided.
        return settings::getApiLanguage;
    }
}
