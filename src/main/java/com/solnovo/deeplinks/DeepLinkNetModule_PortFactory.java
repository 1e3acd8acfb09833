/*
 * Supplies DeepLinkPort to Dagger. On each get it pulls a DeepLinkService and an ApiMetadataSource
 * from their providers and passes them to the module's port method. The static port helper runs
 * the result through checkNotNullFromProvides, so a null from the module fails at this point.
 */
package com.solnovo.deeplinks;

import com.solnovo.net.ApiMetadataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkNetModule_PortFactory implements Factory<DeepLinkPort> {
  private final DeepLinkNetModule module;

  private final Provider<DeepLinkService> serviceProvider;

  private final Provider<ApiMetadataSource> apiMetadataSourceProvider;

  public DeepLinkNetModule_PortFactory(DeepLinkNetModule module,
      Provider<DeepLinkService> serviceProvider,
      Provider<ApiMetadataSource> apiMetadataSourceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.apiMetadataSourceProvider = apiMetadataSourceProvider;
  }

  @Override
  public DeepLinkPort get() {
    // Nothing is cached here. Every call fetches both dependencies from their providers again and
    // invokes the module again.
    return port(module, serviceProvider.get(), apiMetadataSourceProvider.get());
  }

  public static DeepLinkNetModule_PortFactory create(DeepLinkNetModule module,
      Provider<DeepLinkService> serviceProvider,
      Provider<ApiMetadataSource> apiMetadataSourceProvider) {
    return new DeepLinkNetModule_PortFactory(module, serviceProvider, apiMetadataSourceProvider);
  }

  public static DeepLinkPort port(DeepLinkNetModule instance, DeepLinkService service,
      ApiMetadataSource apiMetadataSource) {
    return Preconditions.checkNotNullFromProvides(instance.port(service, apiMetadataSource));
  }
}
