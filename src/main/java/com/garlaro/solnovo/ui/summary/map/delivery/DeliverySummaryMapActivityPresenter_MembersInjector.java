/*
 * Fills the three injected fields of a DeliverySummaryMapActivityPresenter from providers held by
 * this injector: the context, the geocode repository and the collection point repository.
 * injectMembers reads each provider once per call. It hands the context and the geocode repository
 * to the injectors of the base presenter classes that own those fields, and sets the collection
 * point repository here through injectMCollectionPointRepository. The two create overloads differ
 * only in the provider type they accept.
 */
package com.garlaro.solnovo.ui.summary.map.delivery;

import android.content.Context;

import com.garlaro.solnovo.domain.repository.CollectionPointRepository;
import com.garlaro.solnovo.domain.repository.GeocodeRepository;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivityPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeliverySummaryMapActivityPresenter_MembersInjector
    implements MembersInjector<DeliverySummaryMapActivityPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<GeocodeRepository> mGeocodeRepositoryProvider;

  private final Provider<CollectionPointRepository> mCollectionPointRepositoryProvider;

  public DeliverySummaryMapActivityPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<GeocodeRepository> mGeocodeRepositoryProvider,
      Provider<CollectionPointRepository> mCollectionPointRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mGeocodeRepositoryProvider = mGeocodeRepositoryProvider;
    this.mCollectionPointRepositoryProvider = mCollectionPointRepositoryProvider;
  }

  public static MembersInjector<DeliverySummaryMapActivityPresenter> create(
      Provider<Context> mContextProvider,
      Provider<GeocodeRepository> mGeocodeRepositoryProvider,
      Provider<CollectionPointRepository> mCollectionPointRepositoryProvider) {
    return new DeliverySummaryMapActivityPresenter_MembersInjector(
        mContextProvider, mGeocodeRepositoryProvider, mCollectionPointRepositoryProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so the
   * constructor only ever sees one provider type.
   */
  public static MembersInjector<DeliverySummaryMapActivityPresenter> create(
      javax.inject.Provider<Context> mContextProvider,
      javax.inject.Provider<GeocodeRepository> mGeocodeRepositoryProvider,
      javax.inject.Provider<CollectionPointRepository> mCollectionPointRepositoryProvider) {
    return new DeliverySummaryMapActivityPresenter_MembersInjector(
        Providers.asDaggerProvider(mContextProvider),
        Providers.asDaggerProvider(mGeocodeRepositoryProvider),
        Providers.asDaggerProvider(mCollectionPointRepositoryProvider));
  }

  @Override
  public void injectMembers(DeliverySummaryMapActivityPresenter instance) {
    BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseSummaryMapActivityPresenter_MembersInjector.injectMGeocodeRepository(
        instance, mGeocodeRepositoryProvider.get());
    // get() runs on every injection, so whether two presenters share a repository depends on what
    // the provider returns.
    injectMCollectionPointRepository(instance, mCollectionPointRepositoryProvider.get());
  }

  /**
   * Static so that other code can set this field without an injector instance; the field is
   * assigned directly, so it must be visible within this package.
   */
  public static void injectMCollectionPointRepository(
      DeliverySummaryMapActivityPresenter instance,
      CollectionPointRepository mCollectionPointRepository) {
    instance.mCollectionPointRepository = mCollectionPointRepository;
  }
}
