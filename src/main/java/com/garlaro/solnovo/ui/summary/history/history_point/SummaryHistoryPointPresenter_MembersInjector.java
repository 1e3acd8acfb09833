/*
 * Fills the injected fields of a SummaryHistoryPointPresenter for Dagger from two providers held
 * since construction. Each injectMembers call asks both providers for a value, so whether
 * instances are shared depends on how those providers were bound.
 */
package com.garlaro.solnovo.ui.summary.history.history_point;

import android.content.Context;

import com.garlaro.solnovo.domain.repository.CollectionPointRepository;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SummaryHistoryPointPresenter_MembersInjector implements MembersInjector<SummaryHistoryPointPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<CollectionPointRepository> mCollectionPointRepositoryProvider;

  public SummaryHistoryPointPresenter_MembersInjector(Provider<Context> mContextProvider, Provider<CollectionPointRepository> mCollectionPointRepositoryProvider) {  
    this.mContextProvider = mContextProvider;
    this.mCollectionPointRepositoryProvider = mCollectionPointRepositoryProvider;
  }

  public static MembersInjector<SummaryHistoryPointPresenter> create(Provider<Context> mContextProvider, Provider<CollectionPointRepository> mCollectionPointRepositoryProvider) {  
      return new SummaryHistoryPointPresenter_MembersInjector(mContextProvider, mCollectionPointRepositoryProvider);
  }

  /**
   * The javax.inject overload wraps each provider with Providers.asDaggerProvider, so both create
   * forms build the same injector.
   */
  public static MembersInjector<SummaryHistoryPointPresenter> create(javax.inject.Provider<Context> mContextProvider, javax.inject.Provider<CollectionPointRepository> mCollectionPointRepositoryProvider) {  
      return new SummaryHistoryPointPresenter_MembersInjector(Providers.asDaggerProvider(mContextProvider), Providers.asDaggerProvider(mCollectionPointRepositoryProvider));
  }

  @Override
  public void injectMembers(SummaryHistoryPointPresenter instance) {  
    // The context goes through the base presenter's injector, so base-class fields are set before
    // this class's own repository field.
    BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectMCollectionPointRepository(instance, mCollectionPointRepositoryProvider.get());
  }

  /**
   * Static so other code can set just this field; the value is assigned directly with no null
   * check, so a null repository is stored as is.
   */
  public static void injectMCollectionPointRepository(SummaryHistoryPointPresenter instance, CollectionPointRepository mCollectionPointRepository) {  
    instance.mCollectionPointRepository = mCollectionPointRepository;
  }
}
