/*
 * Provides SummaryUseCase instances. The factory holds no state, so create returns one shared
 * instance held in a lazily loaded holder class, while get still builds a new use case on every
 * call.
 */
package com.garlaro.solnovo.domain.usecases;

import dagger.internal.Factory;

public final class SummaryUseCase_Factory implements Factory<SummaryUseCase> {
  @Override
  public SummaryUseCase get() {
    return newInstance();
  }

  public static SummaryUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SummaryUseCase newInstance() {
    return new SummaryUseCase();
  }

  private static final class InstanceHolder {
    private static final SummaryUseCase_Factory INSTANCE = new SummaryUseCase_Factory();
  }
}
