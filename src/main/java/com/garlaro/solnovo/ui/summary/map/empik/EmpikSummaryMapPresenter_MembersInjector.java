/*
 * Fills the presenter's injected fields from three providers. The context and geocode repository
 * go through the injectors of the two base presenters, and the collection point repository goes
 * through this class's own static setter. Two create factories build it: one takes dagger
 * Providers directly, the other wraps javax.inject Providers with Providers.asDaggerProvider.
 */
package com.garlaro.solnovo.ui.summary.map.empik;

import android.content.Context;

import com.garlaro.solnovo.domain.repository.CollectionPointRepository;
import com.garlaro.solnovo.domain.repository.GeocodeRepository;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivityPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmpikSummaryMapPresenter_MembersInjector implements MembersInjector<EmpikSummaryMapPresenter> {
  private final Provider<Context> mContextProvider;
  private final Provider<GeocodeRepository> mGeocodeRepositoryProvider;
  private final Provider<CollectionPointRepository> mCollectionPointRepositoryProvider;

  public EmpikSummaryMapPresenter_MembersInjector(Provider<Context> mContextProvider, Provider<GeocodeRepository> mGeocodeRepositoryProvider, Provider<CollectionPointRepository> mCollectionPointRepositoryProvider) {  
    this.mContextProvider = mContextProvider;
    this.mGeocodeRepositoryProvider = mGeocodeRepositoryProvider;
    this.mCollectionPointRepositoryProvider = mCollectionPointRepositoryProvider;
  }

  public static MembersInjector<EmpikSummaryMapPresenter> create(Provider<Context> mContextProvider, Provider<GeocodeRepository> mGeocodeRepositoryProvider, Provider<CollectionPointRepository> mCollectionPointRepositoryProvider) {  
      return new EmpikSummaryMapPresenter_MembersInjector(mContextProvider, mGeocodeRepositoryProvider, mCollectionPointRepositoryProvider);
  }

  public static MembersInjector<EmpikSummaryMapPresenter> create(javax.inject.Provider<Context> mContextProvider, javax.inject.Provider<GeocodeRepository> mGeocodeRepositoryProvider, javax.inject.Provider<CollectionPointRepository> mCollectionPointRepositoryProvider) {  
      // Wrapping lets callers that hold standard javax.inject providers reach the same
      // constructor.
      return new EmpikSummaryMapPresenter_MembersInjector(Providers.asDaggerProvider(mContextProvider), Providers.asDaggerProvider(mGeocodeRepositoryProvider), Providers.asDaggerProvider(mCollectionPointRepositoryProvider));
  }

  @Override
  public void injectMembers(EmpikSummaryMapPresenter instance) {  
    // Superclass fields are assigned first, then this class's own field. Each injectMembers call
    // asks every provider for a value again.
    BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseSummaryMapActivityPresenter_MembersInjector.injectMGeocodeRepository(instance, mGeocodeRepositoryProvider.get());
    injectMCollectionPointRepository(instance, mCollectionPointRepositoryProvider.get());
  }

  /**
   * Direct assignment works because the field is package-private and this class shares the
   * presenter's package. The setter can also be called on its own to set just the repository.
   */
  public static void injectMCollectionPointRepository(EmpikSummaryMapPresenter instance, CollectionPointRepository mCollectionPointRepository) {  
    instance.mCollectionPointRepository = mCollectionPointRepository;
  }
}
