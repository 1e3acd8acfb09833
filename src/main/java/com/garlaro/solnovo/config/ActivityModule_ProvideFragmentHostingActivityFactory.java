/*
 * Supplies the BaseActivity binding by delegating to
 * ActivityModule.provideFragmentHostingActivity. It needs no providers because the module already
 * holds the activity.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentHostingActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentHostingActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideFragmentHostingActivity(module);
  }

  public static ActivityModule_ProvideFragmentHostingActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentHostingActivityFactory(module);
  }

  public static BaseActivity provideFragmentHostingActivity(ActivityModule instance) {
    // A null from the module, which can happen only if the module was built with a null activity,
    // becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentHostingActivity());
  }
}
