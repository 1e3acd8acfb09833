/*
 * Sets the context field of a BaseGoogleApiPresenter from a provider. injectMembers asks the
 * provider once per call and writes the value through the static injectMContext, which can also be
 * called on its own. The javax.inject create overload adapts its provider before calling the same
 * constructor.
 */
package com.garlaro.solnovo.ui.base;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseGoogleApiPresenter_MembersInjector<ViewType> implements MembersInjector<BaseGoogleApiPresenter<ViewType>> {
  private final Provider<Context> mContextProvider;

  public BaseGoogleApiPresenter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static <ViewType> MembersInjector<BaseGoogleApiPresenter<ViewType>> create(
      Provider<Context> mContextProvider) {
    return new BaseGoogleApiPresenter_MembersInjector<ViewType>(mContextProvider);
  }

  public static <ViewType> MembersInjector<BaseGoogleApiPresenter<ViewType>> create(
      javax.inject.Provider<Context> mContextProvider) {
    return new BaseGoogleApiPresenter_MembersInjector<ViewType>(Providers.asDaggerProvider(mContextProvider));
  }

  @Override
  public void injectMembers(BaseGoogleApiPresenter<ViewType> instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static <ViewType> void injectMContext(BaseGoogleApiPresenter<ViewType> instance,
      Context mContext) {
    // The field is written directly, so mContext must be visible to this package.
    instance.mContext = mContext;
  }
}
