/*
 * Supplies the BaseActivity that hosts the fragment. Each get() call asks FragmentModule again
 * through the static helper, and this class caches nothing.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentHostingActivityFactory implements Factory<BaseActivity> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentHostingActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return provideFragmentHostingActivity(module);
  }

  public static FragmentModule_ProvideFragmentHostingActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentHostingActivityFactory(module);
  }

  /**
   * A null activity from the module makes checkNotNullFromProvides throw NullPointerException
   * instead of leaving null in a fragment field.
   */
  public static BaseActivity provideFragmentHostingActivity(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentHostingActivity());
  }
}
