/*
 * Builds a ProducerService by calling producerService on the held module instance, with a
 * ProducersApi and an ApiMetadataSource resolved from their providers at each get. create wraps
 * the module and providers, and the static producerService builds from ready values.
 */
package com.solnovo.productdetails.net.di;

import com.solnovo.net.ApiMetadataSource;
import com.solnovo.productdetails.domain.repository.ProducerService;
import com.solnovo.productdetails.net.ProducersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ProducerService from the module's producerService method, using a
 * ProducersApi and an ApiMetadataSource.
 */
public final class ProducerNetModule_ProducerServiceFactory implements Factory<ProducerService> {
  /**
   * Kept because producerService is an instance method of ProducerNetModule, so the factory needs
   * the module object, not only providers.
   */
  private final ProducerNetModule module;

  private final Provider<ProducersApi> apiProvider;

  private final Provider<ApiMetadataSource> metadataSourceProvider;

  public ProducerNetModule_ProducerServiceFactory(ProducerNetModule module,
      Provider<ProducersApi> apiProvider, Provider<ApiMetadataSource> metadataSourceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.metadataSourceProvider = metadataSourceProvider;
  }

  @Override
  public ProducerService get() {
    // Both providers are resolved on every call, API first and then metadata source, just before
    // the module method runs.
    return producerService(module, apiProvider.get(), metadataSourceProvider.get());
  }

  public static ProducerNetModule_ProducerServiceFactory create(ProducerNetModule module,
      Provider<ProducersApi> apiProvider, Provider<ApiMetadataSource> metadataSourceProvider) {
    return new ProducerNetModule_ProducerServiceFactory(module, apiProvider, metadataSourceProvider);
  }

  public static ProducerService producerService(ProducerNetModule instance, ProducersApi api,
      ApiMetadataSource metadataSource) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.producerService(api, metadataSource));
  }
}
