/*
 * Builds the ApiMetadataSource by combining a country code source and a version source. get pulls
 * one of each from its providers and passes them, with the stored module, to the static
 * metadataSource$net, which calls the module method and rejects a null result. The two create
 * overloads differ only in provider type, and the javax.inject ones are wrapped with
 * Providers.asDaggerProvider first.
 */
package com.solnovo.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetModule_MetadataSource$netFactory implements Factory<ApiMetadataSource> {
  private final NetModule module;

  private final Provider<ApiCountryCodeSource> countryCodeSourceProvider;

  private final Provider<ApiVersionSource> versionSourceProvider;

  public NetModule_MetadataSource$netFactory(NetModule module,
      Provider<ApiCountryCodeSource> countryCodeSourceProvider,
      Provider<ApiVersionSource> versionSourceProvider) {
    this.module = module;
    this.countryCodeSourceProvider = countryCodeSourceProvider;
    this.versionSourceProvider = versionSourceProvider;
  }

  @Override
  public ApiMetadataSource get() {
    // Both providers are queried on every get, so any caching of the two sources depends on how
    // those providers are bound.
    return metadataSource$net(module, countryCodeSourceProvider.get(), versionSourceProvider.get());
  }

  public static NetModule_MetadataSource$netFactory create(NetModule module,
      javax.inject.Provider<ApiCountryCodeSource> countryCodeSourceProvider,
      javax.inject.Provider<ApiVersionSource> versionSourceProvider) {
    return new NetModule_MetadataSource$netFactory(module, Providers.asDaggerProvider(countryCodeSourceProvider), Providers.asDaggerProvider(versionSourceProvider));
  }

  public static NetModule_MetadataSource$netFactory create(NetModule module,
      Provider<ApiCountryCodeSource> countryCodeSourceProvider,
      Provider<ApiVersionSource> versionSourceProvider) {
    return new NetModule_MetadataSource$netFactory(module, countryCodeSourceProvider, versionSourceProvider);
  }

  public static ApiMetadataSource metadataSource$net(NetModule instance,
      ApiCountryCodeSource countryCodeSource, ApiVersionSource versionSource) {
    return Preconditions.checkNotNullFromProvides(instance.metadataSource$net(countryCodeSource, versionSource));
  }
}
