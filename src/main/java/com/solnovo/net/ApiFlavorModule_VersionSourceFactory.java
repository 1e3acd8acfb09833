/*
 * Lets Dagger obtain an ApiVersionSource: get reads the version string from its provider and
 * passes it, with the stored module, to the static versionSource, which invokes the module method
 * and rejects a null result.
 */
package com.solnovo.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApiFlavorModule_VersionSourceFactory implements Factory<ApiVersionSource> {
  private final ApiFlavorModule module;

  private final Provider<String> apiVersionProvider;

  public ApiFlavorModule_VersionSourceFactory(ApiFlavorModule module,
      Provider<String> apiVersionProvider) {
    this.module = module;
    this.apiVersionProvider = apiVersionProvider;
  }

  @Override
  public ApiVersionSource get() {
    // Each call to get reads the provider again, so the returned source wraps whatever string that
    // provider yields at that moment.
    return versionSource(module, apiVersionProvider.get());
  }

  public static ApiFlavorModule_VersionSourceFactory create(ApiFlavorModule module,
      javax.inject.Provider<String> apiVersionProvider) {
    return new ApiFlavorModule_VersionSourceFactory(module, Providers.asDaggerProvider(apiVersionProvider));
  }

  public static ApiFlavorModule_VersionSourceFactory create(ApiFlavorModule module,
      Provider<String> apiVersionProvider) {
    return new ApiFlavorModule_VersionSourceFactory(module, apiVersionProvider);
  }

  public static ApiVersionSource versionSource(ApiFlavorModule instance, String version) {
    return Preconditions.checkNotNullFromProvides(instance.versionSource(version));
  }
}
