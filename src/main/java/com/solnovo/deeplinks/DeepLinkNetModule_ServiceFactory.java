/*
 * Supplies DeepLinkService to Dagger by passing the Retrofit instance from its provider to the
 * module's service method on every get. A null returned by the module throws through
 * checkNotNullFromProvides.
 */
package com.solnovo.deeplinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeepLinkNetModule_ServiceFactory implements Factory<DeepLinkService> {
  private final DeepLinkNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DeepLinkNetModule_ServiceFactory(DeepLinkNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeepLinkService get() {
    return service(module, retrofitProvider.get());
  }

  public static DeepLinkNetModule_ServiceFactory create(DeepLinkNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DeepLinkNetModule_ServiceFactory(module, retrofitProvider);
  }

  /**
   * Because this method is static, code that already holds a Retrofit can call the module through
   * it without building a factory.
   */
  public static DeepLinkService service(DeepLinkNetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.service(retrofit));
  }
}
