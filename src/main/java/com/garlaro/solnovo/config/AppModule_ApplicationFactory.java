/*
 * Supplies the EmpikApplication binding by delegating to AppModule.application() and rejecting a
 * null result with a NullPointerException.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.EmpikApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ApplicationFactory implements Factory<EmpikApplication> {
  private final AppModule module;

  public AppModule_ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EmpikApplication get() {
    // No providers are needed because the module method takes no arguments.
    return application(module);
  }

  public static AppModule_ApplicationFactory create(AppModule module) {
    return new AppModule_ApplicationFactory(module);
  }

  public static EmpikApplication application(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.application());
  }
}
