/*
 * Fills the presenter's two injected fields from providers. injectMembers asks each provider for
 * an instance and hands it to a static inject method, which writes the presenter's package-private
 * field directly. Two create overloads build the injector: one takes dagger.internal providers as
 * they are, and the other wraps javax.inject providers with Providers.asDaggerProvider.
 */
package com.garlaro.solnovo.ui.profile.recommend;

import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.ProfileStaticPage;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RecommendPresenter_MembersInjector implements MembersInjector<RecommendPresenter> {

    private final Provider<DiscountRepository> discountRepositoryProvider;
    private final Provider<ProfileStaticPage> mProfileStaticPageProvider;

    public RecommendPresenter_MembersInjector(Provider<DiscountRepository> discountRepositoryProvider, Provider<ProfileStaticPage> mProfileStaticPageProvider) {
        this.discountRepositoryProvider = discountRepositoryProvider;
        this.mProfileStaticPageProvider = mProfileStaticPageProvider;
    }

    public static MembersInjector<RecommendPresenter> create(Provider<DiscountRepository> discountRepositoryProvider, Provider<ProfileStaticPage> mProfileStaticPageProvider) {
        return new RecommendPresenter_MembersInjector(discountRepositoryProvider, mProfileStaticPageProvider);
    }



    public static MembersInjector<RecommendPresenter> create(final javax.inject.Provider<DiscountRepository> discountRepositoryProvider, final javax.inject.Provider<ProfileStaticPage> mProfileStaticPageProvider) {
        return new RecommendPresenter_MembersInjector(Providers.asDaggerProvider(discountRepositoryProvider), Providers.asDaggerProvider(mProfileStaticPageProvider));
    }

    @Override
    public void injectMembers(RecommendPresenter instance) {
        // get is called on each provider every time injectMembers runs, so whether two presenters
        // share an instance depends on the provider, not on this class.
        injectDiscountRepository(instance, discountRepositoryProvider.get());
        injectMProfileStaticPage(instance, mProfileStaticPageProvider.get());
    }

    /**
     * Static so a caller can set one field without building an injector; the value is assigned as
     * given, with no null check.
     */
    public static void injectDiscountRepository(RecommendPresenter instance, DiscountRepository discountRepository) {
        instance.discountRepository = discountRepository;
    }

    public static void injectMProfileStaticPage(RecommendPresenter instance, ProfileStaticPage mProfileStaticPage) {
        instance.mProfileStaticPage = mProfileStaticPage;
    }
}
