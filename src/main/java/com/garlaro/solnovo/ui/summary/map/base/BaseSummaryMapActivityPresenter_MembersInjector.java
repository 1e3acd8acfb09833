/*
 * Dagger members injector for the map presenter. It holds a context provider and a geocode
 * repository provider, and on `injectMembers` it sets the context field through the base
 * presenter's injector and then sets `mGeocodeRepository`. The two `create` overloads differ only
 * in whether they take Dagger's own `Provider` or `javax.inject.Provider`, which is wrapped with
 * `Providers.asDaggerProvider`.
 */
package com.garlaro.solnovo.ui.summary.map.base;

import android.content.Context;

import com.garlaro.solnovo.domain.repository.GeocodeRepository;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseSummaryMapActivityPresenter_MembersInjector<P extends BaseMapView> implements MembersInjector<BaseSummaryMapActivityPresenter<P>> {
  private final Provider<Context> mContextProvider;

  private final Provider<GeocodeRepository> mGeocodeRepositoryProvider;

  public BaseSummaryMapActivityPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<GeocodeRepository> mGeocodeRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mGeocodeRepositoryProvider = mGeocodeRepositoryProvider;
  }

  public static <P extends BaseMapView> MembersInjector<BaseSummaryMapActivityPresenter<P>> create(
      Provider<Context> mContextProvider,
      Provider<GeocodeRepository> mGeocodeRepositoryProvider) {
    return new BaseSummaryMapActivityPresenter_MembersInjector<P>(mContextProvider, mGeocodeRepositoryProvider);
  }

  public static <P extends BaseMapView> MembersInjector<BaseSummaryMapActivityPresenter<P>> create(
      javax.inject.Provider<Context> mContextProvider,
      javax.inject.Provider<GeocodeRepository> mGeocodeRepositoryProvider) {
    return new BaseSummaryMapActivityPresenter_MembersInjector<P>(Providers.asDaggerProvider(mContextProvider),
        Providers.asDaggerProvider(mGeocodeRepositoryProvider));
  }

  @Override
  public void injectMembers(BaseSummaryMapActivityPresenter<P> instance) {
    BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMGeocodeRepository(instance, mGeocodeRepositoryProvider.get());
  }

  // Static so other generated injectors can set the repository on a presenter directly.
  public static <P extends BaseMapView> void injectMGeocodeRepository(
      BaseSummaryMapActivityPresenter<P> instance, GeocodeRepository mGeocodeRepository) {
    instance.mGeocodeRepository = mGeocodeRepository;
  }
}
