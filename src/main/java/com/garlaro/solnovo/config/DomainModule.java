/*
 * Maps each domain-level repository, storage, session, settings or helper interface to the class
 * that implements it, so code asking the graph for the interface receives that implementation.
 * Every method is an abstract @Binds declaration, so the module is never instantiated. Each
 * implementation class must itself be obtainable from the graph, through an @Inject constructor or
 * another module. Because the component lists this module, UserSession, UserSettings,
 * LocalFilesRepository, BasketStorage and ConfigRepository bound here are what its getters return.
 */
package com.garlaro.solnovo.config;

import com.garlaro.solnovo.data.CalendarRepositoryImpl;
import com.garlaro.solnovo.data.repository.CollageRepositoryImpl;
import com.garlaro.solnovo.data.repository.ConfigRepositoryImpl;
import com.garlaro.solnovo.data.repository.LocalFilesRepositoryImpl;
import com.garlaro.solnovo.data.repository.LogRepositoryImpl;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenRepository;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenRepositoryImpl;
import com.garlaro.solnovo.data.repository.app_endpoint.AppEndpointRepositoryImpl;
import com.garlaro.solnovo.data.repository.app_version.AppVersionRepositoryImpl;
import com.garlaro.solnovo.data.repository.collectionpoints.CollectionPointsRepositoryImpl;
import com.garlaro.solnovo.data.repository.external_project.ExternalProjectRepositoryImpl;
import com.garlaro.solnovo.data.repository.geocode.GeocodeRepositoryImpl;
import com.garlaro.solnovo.data.repository.home.HomeRepositoryImpl;
import com.garlaro.solnovo.data.repository.invitation.DiscountRepositoryImpl;
import com.garlaro.solnovo.data.repository.location.LocationRepositoryImpl;
import com.garlaro.solnovo.data.repository.orders.OrdersRepositoryImpl;
import com.garlaro.solnovo.data.repository.products.ProductRepositoryImpl;
import com.garlaro.solnovo.data.repository.profile.ProfileStaticPageImpl;
import com.garlaro.solnovo.data.repository.settings.SettingsRepositoryImpl;
import com.garlaro.solnovo.data.repository.shipping_method.ShippingMethodRepositoryImpl;
import com.garlaro.solnovo.data.repository.summary.SummaryRepositoryImpl;
import com.garlaro.solnovo.data.repository.user_account.UserAccountRepositoryImpl;
import com.garlaro.solnovo.domain.repository.AppEndpointRepository;
import com.garlaro.solnovo.domain.repository.AppVersionRepository;
import com.garlaro.solnovo.domain.repository.BackendAlbumHelper;
import com.garlaro.solnovo.domain.repository.BackendAlbumHelperImpl;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.BasketStorageImpl;
import com.garlaro.solnovo.domain.repository.BitmapManipulationRepository;
import com.garlaro.solnovo.domain.repository.BitmapManipulationRepositoryImpl;
import com.garlaro.solnovo.domain.repository.CalendarRepository;
import com.garlaro.solnovo.domain.repository.CollageRepository;
import com.garlaro.solnovo.domain.repository.CollectionPointRepository;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.DiscountRepository;
import com.garlaro.solnovo.domain.repository.ExternalProjectRepository;
import com.garlaro.solnovo.domain.repository.GeocodeRepository;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.HomeRepository;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LocationRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.OrdersRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.ProfileStaticPage;
import com.garlaro.solnovo.domain.repository.SettingsRepository;
import com.garlaro.solnovo.domain.repository.ShippingMethodRepository;
import com.garlaro.solnovo.domain.repository.SummaryRepository;
import com.garlaro.solnovo.domain.repository.UserAccountRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSessionImpl;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserSettingsImpl;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.domain.repository.UserStorageImpl;
import com.garlaro.solnovo.domain.utils.GooglePhotosHelperImpl;

import dagger.Binds;

@dagger.Module
public abstract class DomainModule {

    /**
     * These methods carry no scope annotation, so whether callers share one instance depends only
     * on a scope annotation on the implementation class. An unannotated implementation is built
     * anew for each injection point.
     */
    @Binds
    public abstract LogRepository bindLogRepository(LogRepositoryImpl logRepository);

    @Binds
    public abstract HomeRepository bindHomeRepository(HomeRepositoryImpl homeRepository);

    @Binds
    public abstract UserStorage bindUserStorage(UserStorageImpl userStorage);

    /**
     * The component also exposes BasketStorage through a getter, so changing the implementation
     * here changes what both injected classes and getter callers receive.
     */
    @Binds
    public abstract BasketStorage bindBasketStorage(BasketStorageImpl basketStorage);

    @Binds
    public abstract SummaryRepository bindSummaryRepository(SummaryRepositoryImpl summaryRepository);

    @Binds
    public abstract LocalFilesRepository bindLocalFilesRepository(LocalFilesRepositoryImpl localFilesRepository);

    /**
     * UserSession is likewise returned by a component getter. If its implementation is unscoped,
     * each injection point and each getter call receives a separate session object.
     */
    @Binds
    public abstract UserSession bindUserSession(UserSessionImpl storage);

    /**
     * The implementation's class name need not match the interface's. Dagger needs only that the
     * parameter type is assignable to the return type, and it ignores the parameter's name.
     */
    @Binds
    public abstract ProductsRepository bindProductsRepository(ProductRepositoryImpl factory);

    @Binds
    public abstract CollectionPointRepository bindCollectionPointRepository(CollectionPointsRepositoryImpl repository);

    @Binds
    public abstract UserAccountRepository bindUserAccountRepository(UserAccountRepositoryImpl repository);

    @Binds
    public abstract UserSettings bindUserSettings(UserSettingsImpl userSettings);

    @Binds
    public abstract SettingsRepository bindSettingsRepository(SettingsRepositoryImpl userAccountRepository);

    @Binds
    public abstract OrdersRepository bindOrdersRepository(OrdersRepositoryImpl ordersRepository);

    @Binds
    public abstract BackendAlbumHelper bindBackendAlbumHelper(BackendAlbumHelperImpl helper);

    @Binds
    public abstract ConfigRepository bindConfigRepository(ConfigRepositoryImpl configRepository);

    /**
     * Binding a type here makes any second binding for the same type in another of the component's
     * modules a build-time duplicate-binding error.
     */
    @Binds
    public abstract AnonymousSessionTokenRepository bindAnonymousSessionTokenRepository(AnonymousSessionTokenRepositoryImpl anonymousSessionTokenRepository);

    @Binds
    public abstract LocationRepository bindLocationRepository(LocationRepositoryImpl locationRepository);

    @Binds
    public abstract CalendarRepository bindCalendarRepository(CalendarRepositoryImpl calendarRepository);

    /**
     * Parameter names in these declarations have no effect. Only the parameter and return types
     * decide what is bound.
     */
    @Binds
    public abstract AppEndpointRepository bindAppEndpointRepository(AppEndpointRepositoryImpl calendarRepository);

    @Binds
    public abstract CollageRepository bindCollageRepository(CollageRepositoryImpl calendarRepository);

    @Binds
    public abstract BitmapManipulationRepository bindBitmapManipulationRepository(BitmapManipulationRepositoryImpl calendarRepository);

    @Binds
    public abstract ProfileStaticPage bindProfileStaticPageRepository(ProfileStaticPageImpl staticPage);

    @Binds
    public abstract ExternalProjectRepository bindExternalProjectRepository(ExternalProjectRepositoryImpl repository);

    @Binds
    public abstract AppVersionRepository bindAppVersionRepository(AppVersionRepositoryImpl repository);

    @Binds
    public abstract GeocodeRepository bindGeocodeRepository(GeocodeRepositoryImpl repository);

    @Binds
    public abstract GooglePhotosHelper bindGooglePhotosHelper(GooglePhotosHelperImpl googlePhotosHelper);

    @Binds
    public abstract DiscountRepository bindDiscountRepository(DiscountRepositoryImpl repository);

    /**
     * Only injection points that ask for an interface type go through these bindings. A class that
     * asks for the implementation type directly is served by the implementation's own binding
     * instead of by this module.
     */
    @Binds
    public abstract ShippingMethodRepository bindShippingMethodRepository(ShippingMethodRepositoryImpl shippingMethodRepository);
}
