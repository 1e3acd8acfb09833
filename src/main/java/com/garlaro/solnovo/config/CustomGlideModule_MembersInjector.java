/*
 * Fills the mContext field of a CustomGlideModule from a Context provider. injectMembers reads the
 * provider on each call and hands the value to injectMContext, which assigns the field directly,
 * so that field must stay non-private and reachable from this package. The two create overloads
 * accept either provider type.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CustomGlideModule_MembersInjector implements MembersInjector<CustomGlideModule> {
  private final Provider<Context> mContextProvider;

  public CustomGlideModule_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<CustomGlideModule> create(Provider<Context> mContextProvider) {
    return new CustomGlideModule_MembersInjector(mContextProvider);
  }

  public static MembersInjector<CustomGlideModule> create(
      javax.inject.Provider<Context> mContextProvider) {
    return new CustomGlideModule_MembersInjector(Providers.asDaggerProvider(mContextProvider));
  }

  @Override
  public void injectMembers(CustomGlideModule instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(CustomGlideModule instance, Context mContext) {
    instance.mContext = mContext;
  }
}
