/*
 * Builds and wires the application's whole object graph for dependency injection. A Builder
 * collects nine module instances and creates a default for each one except AppModule, which the
 * caller must supply. It hands them to ApplicationComponentImpl, whose constructor runs
 * initialize, initialize2 and initialize3 in that order. Each step builds provider fields from
 * ones assigned earlier, so storage, analytics, the HTTP clients and the API services chain up
 * from the Context and the shared JSON mapper. Providers wrapped in DoubleCheck or SingleCheck
 * hold one shared instance per component, while the private helper methods construct a new object
 * on every call. The inject methods copy these objects into presenters, services and the
 * application through members-injector classes, base-class fields first.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import com.solnovo.DataModule;
import com.solnovo.DataModule_DataScopeFactory;
import com.solnovo.Repository;
import com.solnovo.activity.antigro.ProductAntigroPresenter;
import com.solnovo.activity.antigro.ProductAntigroPresenter_MembersInjector;
import com.solnovo.activity.photobook.ProductPhotoBookPresenter;
import com.solnovo.activity.photobook.ProductPhotoBookPresenter_MembersInjector;
import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.analytics.PerformanceAnalytics;
import com.solnovo.analytics.android.AndroidSolnoVoAnalytics;
import com.solnovo.analytics.android.AndroidSolnoVoAnalytics_Factory;
import com.solnovo.analytics.android.FirebasePerformanceAnalytics;
import com.solnovo.analytics.android.FirebasePerformanceAnalytics_Factory;
import com.solnovo.analytics.android.PerformanceModule_Companion_Firebase$analytics_android_releaseFactory;
import com.solnovo.deeplinks.DeepLinkNetModule;
import com.solnovo.deeplinks.DeepLinkNetModule_PortFactory;
import com.solnovo.deeplinks.DeepLinkNetModule_ServiceFactory;
import com.solnovo.deeplinks.DeepLinkPort;
import com.solnovo.deeplinks.DeepLinkService;
import com.solnovo.facebook.FacebookAnalytics;
import com.solnovo.home.LegacyProductTypeAdapter;
import com.solnovo.home.LegacyProductTypeAdapter_Factory;
import com.solnovo.home.RetrofitPlaygroundHomeSource;
import com.solnovo.home.RetrofitPlaygroundHomeSource_Factory;
import com.solnovo.listing.CategoryListingAdapter;
import com.solnovo.listing.CategoryListingAdapter_Factory;
import com.solnovo.listing.ListingNetModule;
import com.solnovo.listing.ListingNetModule_Service$listing_netFactory;
import com.solnovo.listing.ListingNetModule_Source$listing_netFactory;
import com.solnovo.listing.ListingPortModule_ProductRepositoryFactory;
import com.solnovo.listing.ListingPortModule_ProductTypeRepositoryFactory;
import com.solnovo.listing.ListingService;
import com.solnovo.listing.ListingSource;
import com.solnovo.listing.ProductData;
import com.solnovo.listing.ProductListingAdapter;
import com.solnovo.listing.ProductListingAdapter_Factory;
import com.solnovo.listing.ProductTypeData;
import com.solnovo.listing.performancemonitor.SolnoVoListingPerformanceAnalytics;
import com.solnovo.net.ApiCountryCodeSource;
import com.solnovo.net.ApiFlavorModule;
import com.solnovo.net.ApiFlavorModule_CountryCodeSourceFactory;
import com.solnovo.net.ApiFlavorModule_VersionSourceFactory;
import com.solnovo.net.ApiMetadataSource;
import com.solnovo.net.ApiVersionSource;
import com.solnovo.net.NetModule;
import com.solnovo.net.NetModule_JsonFactory;
import com.solnovo.net.NetModule_MetadataSource$netFactory;
import com.solnovo.net.NetModule_RetrofitFactory;
import com.solnovo.product.ProductModule_Companion_Service$product_netFactory;
import com.solnovo.product.ProductService;
import com.solnovo.product.ProductSource;
import com.solnovo.product.RetrofitProductSource;
import com.solnovo.product.RetrofitProductSource_Factory;
import com.solnovo.productdetails.domain.repository.ProducerRepository;
import com.solnovo.productdetails.domain.repository.ProducerService;
import com.solnovo.productdetails.domain.usecase.GetProducersUseCase;
import com.solnovo.productdetails.net.ProducersApi;
import com.solnovo.productdetails.net.di.ProducerNetModule;
import com.solnovo.productdetails.net.di.ProducerNetModule_ProducerServiceFactory;
import com.solnovo.productdetails.net.di.ProducerNetModule_ServiceFactory;
import com.solnovo.shipping.ShippingInfoRepository;
import com.solnovo.shipping.ShippingInfoRepository_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.EmpikApplication_MembersInjector;
import com.garlaro.solnovo.data.CalendarRepositoryImpl;
import com.garlaro.solnovo.data.CalendarRepositoryImpl_Factory;
import com.garlaro.solnovo.data.DownloadAPIService;
import com.garlaro.solnovo.data.EmpikLocationApiService;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.data.EmpikUploadAPIService;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.analytics.AnalyticsModule_FacebookFactory;
import com.garlaro.solnovo.data.analytics.AnalyticsModule_FirebaseFactory;
import com.garlaro.solnovo.data.analytics.Analytics_Factory;
import com.garlaro.solnovo.data.repository.CollageRepositoryImpl;
import com.garlaro.solnovo.data.repository.CollageRepositoryImpl_Factory;
import com.garlaro.solnovo.data.repository.ConfigRepositoryImpl;
import com.garlaro.solnovo.data.repository.ConfigRepositoryImpl_Factory;
import com.garlaro.solnovo.data.repository.LocalFilesRepositoryImpl;
import com.garlaro.solnovo.data.repository.LogRepositoryImpl;
import com.garlaro.solnovo.data.repository.LogRepositoryImpl_Factory;
import com.garlaro.solnovo.data.repository.anonymous_session.AnonymousSessionTokenRepositoryImpl;
import com.garlaro.solnovo.data.repository.app_endpoint.AppEndpointRepositoryImpl;
import com.garlaro.solnovo.data.repository.app_version.AppVersionRepositoryImpl;
import com.garlaro.solnovo.data.repository.collectionpoints.CollectionPointsRepositoryImpl;
import com.garlaro.solnovo.data.repository.empik.EmpikPhotosRepository;
import com.garlaro.solnovo.data.repository.external_project.ExternalProjectRepositoryImpl;
import com.garlaro.solnovo.data.repository.geocode.GeocodeRepositoryImpl;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotoAPIService;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.data.repository.home.HomeRepositoryImpl;
import com.garlaro.solnovo.data.repository.invitation.DiscountRepositoryImpl;
import com.garlaro.solnovo.data.repository.localphotos.LocalPhotosRepository;
import com.garlaro.solnovo.data.repository.location.LocationRepositoryImpl;
import com.garlaro.solnovo.data.repository.location.LocationRepositoryImpl_Factory;
import com.garlaro.solnovo.data.repository.orders.OrdersRepositoryImpl;
import com.garlaro.solnovo.data.repository.products.ProductRepositoryImpl;
import com.garlaro.solnovo.data.repository.products.ProductRepositoryImpl_Factory;
import com.garlaro.solnovo.data.repository.profile.ProfileStaticPageImpl;
import com.garlaro.solnovo.data.repository.resize.ResizeRepositoryImpl;
import com.garlaro.solnovo.data.repository.settings.SettingsRepositoryImpl;
import com.garlaro.solnovo.data.repository.shipping_method.ShippingMethodRepositoryImpl;
import com.garlaro.solnovo.data.repository.summary.SummaryRepositoryImpl;
import com.garlaro.solnovo.data.repository.user_account.UserAccountRepositoryImpl;
import com.garlaro.solnovo.domain.repository.BackendAlbumHelperImpl;
import com.garlaro.solnovo.domain.repository.BackendAlbumHelperImpl_Factory;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.BasketStorageImpl;
import com.garlaro.solnovo.domain.repository.BasketStorageImpl_Factory;
import com.garlaro.solnovo.domain.repository.BitmapManipulationRepositoryImpl;
import com.garlaro.solnovo.domain.repository.BitmapManipulationRepositoryImpl_Factory;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSessionImpl;
import com.garlaro.solnovo.domain.repository.UserSessionImpl_Factory;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserSettingsImpl;
import com.garlaro.solnovo.domain.repository.UserSettingsImpl_Factory;
import com.garlaro.solnovo.domain.repository.UserStorageImpl;
import com.garlaro.solnovo.domain.repository.UserStorageImpl_Factory;
import com.garlaro.solnovo.domain.usecases.AddressValidation;
import com.garlaro.solnovo.domain.usecases.BaseSummaryValidation;
import com.garlaro.solnovo.domain.usecases.BasketUseCase;
import com.garlaro.solnovo.domain.usecases.CalendarUseCase;
import com.garlaro.solnovo.domain.usecases.ChangePasswordUseCase;
import com.garlaro.solnovo.domain.usecases.ClientDataValidation;
import com.garlaro.solnovo.domain.usecases.ConnectedProfilesUseCase;
import com.garlaro.solnovo.domain.usecases.CreateAlbumUseCase;
import com.garlaro.solnovo.domain.usecases.DeleteAccountUseCase;
import com.garlaro.solnovo.domain.usecases.ExternalProjectUseCase;
import com.garlaro.solnovo.domain.usecases.InvoiceValidation;
import com.garlaro.solnovo.domain.usecases.LoginUseCase;
import com.garlaro.solnovo.domain.usecases.LogoutUseCase;
import com.garlaro.solnovo.domain.usecases.LogoutUseCase_Factory;
import com.garlaro.solnovo.domain.usecases.PasswordRecoveryUseCase;
import com.garlaro.solnovo.domain.usecases.RegisterUseCase;
import com.garlaro.solnovo.domain.usecases.ShippingMethodUseCase;
import com.garlaro.solnovo.domain.utils.DiscountValidationUtils;
import com.garlaro.solnovo.domain.utils.GooglePhotosHelperImpl;
import com.garlaro.solnovo.domain.utils.PhotoValidationUtils;
import com.garlaro.solnovo.domain.utils.ValidationUtils;
import com.garlaro.solnovo.infrastructure.FileBasedLocalStorageRepository;
import com.garlaro.solnovo.infrastructure.FileBasedLocalStorageRepository_Factory;
import com.garlaro.solnovo.infrastructure.PlatformImpl;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.infrastructure.SettingsStorage_Factory;
import com.garlaro.solnovo.receivers.EventsReceiver;
import com.garlaro.solnovo.receivers.EventsReceiver_MembersInjector;
import com.garlaro.solnovo.services.UploadPhotosService;
import com.garlaro.solnovo.services.UploadPhotosService_MembersInjector;
import com.garlaro.solnovo.ui.MainActivityPresenter;
import com.garlaro.solnovo.ui.MainActivityPresenter_MembersInjector;
import com.garlaro.solnovo.ui.auth.finish_registration.FinishRegistrationPresenter;
import com.garlaro.solnovo.ui.auth.finish_registration.FinishRegistrationPresenter_MembersInjector;
import com.garlaro.solnovo.ui.auth.login.LoginPresenter;
import com.garlaro.solnovo.ui.auth.login.LoginPresenter_MembersInjector;
import com.garlaro.solnovo.ui.auth.password_recovery.PasswordRecoveryPresenter;
import com.garlaro.solnovo.ui.auth.password_recovery.PasswordRecoveryPresenter_MembersInjector;
import com.garlaro.solnovo.ui.auth.register.RegisterPresenter;
import com.garlaro.solnovo.ui.auth.register.RegisterPresenter_MembersInjector;
import com.garlaro.solnovo.ui.base.BaseGoogleApiPresenter_MembersInjector;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivityPresenter_MembersInjector;
import com.garlaro.solnovo.ui.basket.BasketPresenter;
import com.garlaro.solnovo.ui.basket.BasketPresenter_MembersInjector;
import com.garlaro.solnovo.ui.book.change_order.ChangeOrderPresenter;
import com.garlaro.solnovo.ui.book.change_order.ChangeOrderPresenter_MembersInjector;
import com.garlaro.solnovo.ui.book.confirm.ConfirmBookPresenter;
import com.garlaro.solnovo.ui.book.confirm.ConfirmBookPresenter_MembersInjector;
import com.garlaro.solnovo.ui.book.edit.EditBookPresenter;
import com.garlaro.solnovo.ui.book.edit.EditBookPresenter_MembersInjector;
import com.garlaro.solnovo.ui.book.fill.BookFillPresenter;
import com.garlaro.solnovo.ui.book.fill.BookFillPresenter_MembersInjector;
import com.garlaro.solnovo.ui.calendar.confirm.CalendarConfirmPresenter;
import com.garlaro.solnovo.ui.calendar.confirm.CalendarConfirmPresenter_MembersInjector;
import com.garlaro.solnovo.ui.calendar.edit.CalendarEditPresenter;
import com.garlaro.solnovo.ui.calendar.edit.CalendarEditPresenter_MembersInjector;
import com.garlaro.solnovo.ui.calendar.fill.CalendarFillPresenter;
import com.garlaro.solnovo.ui.calendar.fill.CalendarFillPresenter_MembersInjector;
import com.garlaro.solnovo.ui.checkout.CheckOutPresenter;
import com.garlaro.solnovo.ui.checkout.CheckOutPresenter_MembersInjector;
import com.garlaro.solnovo.ui.collage.CollagePresenter;
import com.garlaro.solnovo.ui.collage.CollagePresenter_MembersInjector;
import com.garlaro.solnovo.ui.collage.collage_type.CollageTypePresenter;
import com.garlaro.solnovo.ui.collage.collage_type.CollageTypePresenter_MembersInjector;
import com.garlaro.solnovo.ui.edit_photo.EditPhotoPresenter;
import com.garlaro.solnovo.ui.edit_photo.EditPhotoPresenter_MembersInjector;
import com.garlaro.solnovo.ui.endpoint_chooser.EndpointChooserPresenter;
import com.garlaro.solnovo.ui.endpoint_chooser.EndpointChooserPresenter_MembersInjector;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosPresenter;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosPresenter_MembersInjector;
import com.garlaro.solnovo.ui.intro.IntroPresenter;
import com.garlaro.solnovo.ui.location.LocationPresenter;
import com.garlaro.solnovo.ui.location.choose.ChooseLocationPresenter;
import com.garlaro.solnovo.ui.location.choose.ChooseLocationPresenter_MembersInjector;
import com.garlaro.solnovo.ui.location_event.LocationEventRegisterPresenter;
import com.garlaro.solnovo.ui.location_event.LocationEventRegisterPresenter_MembersInjector;
import com.garlaro.solnovo.ui.photo_storage.StoragePresenter;
import com.garlaro.solnovo.ui.photo_storage.StoragePresenter_MembersInjector;
import com.garlaro.solnovo.ui.photos.BasePhotosPresenter_MembersInjector;
import com.garlaro.solnovo.ui.photos.PhotosMainPresenter;
import com.garlaro.solnovo.ui.photos.PhotosMainPresenter_MembersInjector;
import com.garlaro.solnovo.ui.photos.empik.EmpikPhotosPresenter;
import com.garlaro.solnovo.ui.photos.empik.EmpikPhotosPresenter_MembersInjector;
import com.garlaro.solnovo.ui.photos.empik.create.EmpikCreateAlbumPresenter;
import com.garlaro.solnovo.ui.photos.empik.create.EmpikCreateAlbumPresenter_MembersInjector;
import com.garlaro.solnovo.ui.photos.empik.upload.EmpikAlbumsPresenter;
import com.garlaro.solnovo.ui.photos.empik.upload.EmpikAlbumsPresenter_MembersInjector;
import com.garlaro.solnovo.ui.photos.google.GooglePhotosPresenter;
import com.garlaro.solnovo.ui.photos.google.GooglePhotosPresenter_MembersInjector;
import com.garlaro.solnovo.ui.photos.local.LocalPhotosPresenter;
import com.garlaro.solnovo.ui.photos.local.LocalPhotosPresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.main.BaseProfilePresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter;
import com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.orders.ProfileOrdersPresenter;
import com.garlaro.solnovo.ui.profile.orders.ProfileOrdersPresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.orders.details.ProfileOrderDetailsPresenter;
import com.garlaro.solnovo.ui.profile.orders.details.ProfileOrderDetailsPresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.recommend.RecommendPresenter;
import com.garlaro.solnovo.ui.profile.recommend.RecommendPresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.settings.ProfileSettingsPresenter;
import com.garlaro.solnovo.ui.profile.settings.ProfileSettingsPresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.settings.agreements.ProfileAgreementsPresenter;
import com.garlaro.solnovo.ui.profile.settings.agreements.ProfileAgreementsPresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.settings.connection.ProfileConnectionPresenter;
import com.garlaro.solnovo.ui.profile.settings.connection.ProfileConnectionPresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.settings.delete.ProfileDeletePresenter;
import com.garlaro.solnovo.ui.profile.settings.delete.ProfileDeletePresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.settings.password.ProfilePasswordPresenter;
import com.garlaro.solnovo.ui.profile.settings.password.ProfilePasswordPresenter_MembersInjector;
import com.garlaro.solnovo.ui.profile.static_page.StaticPagePresenter;
import com.garlaro.solnovo.ui.profile.static_page.StaticPagePresenter_MembersInjector;
import com.garlaro.solnovo.ui.shop.home.HomePresenter;
import com.garlaro.solnovo.ui.shop.home.HomePresenter_MembersInjector;
import com.garlaro.solnovo.ui.shop.product.phone_case.PhoneCasePresenter;
import com.garlaro.solnovo.ui.shop.product.phone_case.PhoneCasePresenter_MembersInjector;
import com.garlaro.solnovo.ui.shop.product.photocopy.PhotoCopyEditPresenter;
import com.garlaro.solnovo.ui.shop.product.photocopy.PhotoCopyEditPresenter_MembersInjector;
import com.garlaro.solnovo.ui.shop.product.photogift.ProductPhotoGiftPresenter;
import com.garlaro.solnovo.ui.shop.product.photogift.ProductPhotoGiftPresenter_MembersInjector;
import com.garlaro.solnovo.ui.splash.SplashPresenter;
import com.garlaro.solnovo.ui.splash.SplashPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.BaseSummaryDataPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.BaseSummaryPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.client.SummaryClientDataPresenter;
import com.garlaro.solnovo.ui.summary.client.SummaryClientDataPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.collect_home.SummaryHomePresenter;
import com.garlaro.solnovo.ui.summary.collect_home.SummaryHomePresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.collect_poland.SummaryPolandPresenter;
import com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressPresenter;
import com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.delivery_type.DeliveryTypePresenter;
import com.garlaro.solnovo.ui.summary.delivery_type.DeliveryTypePresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.end.SummaryEndActivityPresenter;
import com.garlaro.solnovo.ui.summary.end.SummaryEndActivityPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.history.history_address.SummaryHistoryAddressPresenter;
import com.garlaro.solnovo.ui.summary.history.history_address.SummaryHistoryAddressPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.history.history_point.SummaryHistoryPointPresenter;
import com.garlaro.solnovo.ui.summary.history.history_point.SummaryHistoryPointPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.invoice.SummaryInvoicePresenter;
import com.garlaro.solnovo.ui.summary.invoice.SummaryInvoicePresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.main.SummaryMainPresenter;
import com.garlaro.solnovo.ui.summary.main.SummaryMainPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.base.BaseSummaryMapActivityPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.base.list_fragment.BaseSummaryListPresenter;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliverySummaryMapActivityPresenter;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliverySummaryMapActivityPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.delivery.map_fragment.DeliverySummaryGoogleMapPresenter;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikSummaryMapPresenter;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikSummaryMapPresenter_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.empik.map_fragment.EmpikSummaryGoogleMapFragmentrPresenter;
import com.garlaro.solnovo.ui.utils.HttpUrlConnectionLoader;
import com.garlaro.solnovo.ui.utils.HttpUrlConnectionLoader_MembersInjector;
import com.garlaro.solnovo.ui.widget.BasePaymentPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import okhttp3.Cache;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds nothing but the static builder() entry point. The private constructor below stops
 * instantiation, so every component comes from Builder.build().
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {}

    /**
     * Returns a new Builder on every call, and builders share no state. Two separate builds
     * therefore yield two independent graphs, each with its own DoubleCheck and SingleCheck
     * singletons, such as two UserSessionImpl and two OkHttpClient objects.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects module instances until build(). Every field starts null. For eight of the nine
     * modules, null means build() will create a default with the no-argument constructor;
     * appModule has no default.
     */
    public static final class Builder {
        private APIModule aPIModule;

        private ApiFlavorModule apiFlavorModule;

        private NetModule netModule;

        private DeepLinkNetModule deepLinkNetModule;

        private DataModule dataModule;

        private ListingNetModule listingNetModule;

        private PhotosModule photosModule;

        private ProducerNetModule producerNetModule;

        /**
         * The only module build() refuses to default. It supplies the Context and the
         * EmpikApplication that most of the graph is built from.
         */
        private AppModule appModule;

        private Builder() {}

        /**
         * Each setter rejects null through Preconditions.checkNotNull, which throws
         * NullPointerException, so a null can never be stored through a setter. Calling a setter
         * twice keeps the last module passed. Returning this allows the calls to be chained in any
         * order before build().
         */
        public Builder aPIModule(APIModule aPIModule) {
            this.aPIModule = Preconditions.checkNotNull(aPIModule);
            return this;
        }

        public Builder apiFlavorModule(ApiFlavorModule apiFlavorModule) {
            this.apiFlavorModule = Preconditions.checkNotNull(apiFlavorModule);
            return this;
        }

        public Builder netModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }

        public Builder deepLinkNetModule(DeepLinkNetModule deepLinkNetModule) {
            this.deepLinkNetModule = Preconditions.checkNotNull(deepLinkNetModule);
            return this;
        }

        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder listingNetModule(ListingNetModule listingNetModule) {
            this.listingNetModule = Preconditions.checkNotNull(listingNetModule);
            return this;
        }

        /**
         * Must be called before build(). Skipping it makes build() throw, because no AppModule is
         * created by default.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder photosModule(PhotosModule photosModule) {
            this.photosModule = Preconditions.checkNotNull(photosModule);
            return this;
        }

        public Builder producerNetModule(ProducerNetModule producerNetModule) {
            this.producerNetModule = Preconditions.checkNotNull(producerNetModule);
            return this;
        }

        /**
         * Fills each unset module with a fresh default instance and then constructs the component.
         * For example, builder().appModule(m).build() uses m together with new APIModule,
         * ApiFlavorModule, NetModule, DeepLinkNetModule, DataModule, ListingNetModule,
         * PhotosModule and ProducerNetModule instances. Modules passed to setters are used as
         * given.
         */
        public ApplicationComponent build() {
            if (aPIModule == null) {
                this.aPIModule = new APIModule();
            }
            if (apiFlavorModule == null) {
                this.apiFlavorModule = new ApiFlavorModule();
            }
            if (netModule == null) {
                this.netModule = new NetModule();
            }
            if (deepLinkNetModule == null) {
                this.deepLinkNetModule = new DeepLinkNetModule();
            }
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (listingNetModule == null) {
                this.listingNetModule = new ListingNetModule();
            }
            // Sits among the defaults but has no fallback. If appModule is still null here,
            // checkBuilderRequirement throws IllegalStateException, and the photos and producer
            // defaults after it are never created.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (photosModule == null) {
                this.photosModule = new PhotosModule();
            }
            if (producerNetModule == null) {
                this.producerNetModule = new ProducerNetModule();
            }
            // The argument order must match the ApplicationComponentImpl constructor, where
            // appModule also sits between listingNetModule and photosModule. Swapping two
            // arguments of the same type would not compile, but the order still has to be kept
            // when modules are added.
            return new ApplicationComponentImpl(aPIModule, apiFlavorModule, netModule, deepLinkNetModule, dataModule, listingNetModule, appModule, photosModule, producerNetModule);
        }
    }

    /**
     * Holds the object graph. Provider fields wrapped in DoubleCheck cache their first result
     * under a lock, so concurrent callers see one instance; those wrapped in SingleCheck cache
     * without locking. Unwrapped factory providers create a new object on each get(). Three
     * modules are kept as fields for helper methods that call module factory methods directly.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private final ApplicationComponentImpl applicationComponentImpl = this;

        /**
         * Unscoped, so each get() asks AppModule again. It is handed to the factories built in the
         * initialize steps, while this class's own helpers skip it and call
         * AppModule_ProvideContextFactory.provideContext(appModule) directly.
         */
        private Provider<Context> provideContextProvider;

        /**
         * Single Jackson ObjectMapper for the component. It feeds local storage, config, both main
         * Retrofit instances, the Google Photos, location and download services, the log
         * repository and several repositories.
         */
        private Provider<ObjectMapper> provideJSONObjectMapperProvider;

        /**
         * Built from UserSettingsImpl, so userSettingsImplProvider must be assigned before it. Its
         * only consumer here is metadataSourceProvider.
         */
        private Provider<ApiCountryCodeSource> countryCodeSourceProvider;

        private Provider<UserSettingsImpl> userSettingsImplProvider;

        private Provider<FileBasedLocalStorageRepository> fileBasedLocalStorageRepositoryProvider;

        /**
         * Wraps provideApiVersionProvider for the flavor module. Its only consumer is
         * metadataSourceProvider.
         */
        private Provider<ApiVersionSource> versionSourceProvider;

        /**
         * Unscoped: each get() calls APIModule again. Several consumers receive this Provider
         * object itself instead of a String, so they read the version each time they need it.
         */
        private Provider<String> provideApiVersionProvider;

        /**
         * Combines the country code and version sources. It is shared by the product source, the
         * listing source, the home source, the deep-link port and the producer service.
         */
        private Provider<ApiMetadataSource> metadataSourceProvider;

        private Provider<EmpikApplication> applicationProvider;

        /**
         * Not wrapped in a caching provider, so DataModule is asked again on each get(). Whether
         * the product and product-type repositories share one CoroutineScope depends on what
         * DataModule returns.
         */
        private Provider<CoroutineScope> dataScopeProvider;

        /**
         * HTTP cache for the main OkHttp client, created once from the Context.
         */
        private Provider<Cache> cacheProvider;

        private Provider<FirebaseAnalytics> firebaseProvider;

        private Provider<FacebookAnalytics> facebookProvider;

        private Provider<AndroidSolnoVoAnalytics> androidSolnoVoAnalyticsProvider;

        /**
         * SolnoVoAnalytics backed by both the Firebase and the Facebook objects. It is separate
         * from analyticsProvider2, which wraps Firebase only. This one is used by presenters, the
         * basket storage and the cache event listener.
         */
        private Provider<SolnoVoAnalytics> analyticsProvider;

        /**
         * Event listener for the main client. It is built from analytics and the config
         * repository, so both must exist before it.
         */
        private Provider<EventListener> cacheEventListenerProvider;

        /**
         * Main OkHttp client, cached under DoubleCheck. It carries the cache and the cache event
         * listener, and the other two OkHttp clients do not.
         */
        private Provider<OkHttpClient> provideOkHttpClientProvider;

        /**
         * Unscoped: every get() builds a new SettingsStorage. Retrofit and the location and
         * download services each receive this provider.
         */
        private Provider<SettingsStorage> settingsStorageProvider;

        /**
         * Main Retrofit built from APIModule. Both the main API service and the upload API service
         * come from it, and so does the second Retrofit in retrofitProvider.
         */
        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<EmpikMainAPIService> provideServerAPIProvider;

        /**
         * Platform name, computed once from the Context and then reused by every repository that
         * sends it.
         */
        private Provider<String> providePlatformNameProvider;

        private Provider<BasketStorageImpl> basketStorageImplProvider;

        private Provider<BackendAlbumHelperImpl> backendAlbumHelperImplProvider;

        private Provider<UserSessionImpl> userSessionImplProvider;

        private Provider<Json> jsonProvider;

        /**
         * Second Retrofit, derived from the APIModule Retrofit plus the kotlinx Json instance. The
         * product, listing, deep-link and producer services are all created from it.
         */
        private Provider<retrofit2.Retrofit> retrofitProvider;

        private Provider<ProductService> productServiceProvider;

        private Provider<RetrofitProductSource> retrofitProductSourceProvider;

        private Provider<ProductSource> productSourceProvider;

        /**
         * Unscoped factory: each get() builds a new ProductRepositoryImpl. Its only consumers are
         * the two SingleCheck repository providers below.
         */
        private Provider<ProductRepositoryImpl> productRepositoryImplProvider;

        /**
         * Comes from ListingPortModule over a data scope and the unscoped ProductRepositoryImpl
         * factory. Nothing here makes it share a ProductRepositoryImpl with
         * productTypeRepositoryProvider or with the productRepositoryImpl() helper.
         */
        private Provider<Repository<ProductData>> productRepositoryProvider;

        private Provider<Repository<ProductTypeData>> productTypeRepositoryProvider;

        /**
         * Unscoped, so each adapter that receives it gets its own CurrencyFormatProvider built
         * from the shared user settings.
         */
        private Provider<CurrencyFormatProvider> currencyFormatProvider;

        private Provider<LegacyProductTypeAdapter> legacyProductTypeAdapterProvider;

        private Provider<ListingService> listingServiceProvider;

        private Provider<RetrofitPlaygroundHomeSource> retrofitPlaygroundHomeSourceProvider;

        private Provider<CategoryListingAdapter> categoryListingAdapterProvider;

        private Provider<ProductListingAdapter> productListingAdapterProvider;

        private Provider<ListingSource> listingSourceProvider;

        /**
         * Deep-link service built on retrofitProvider. It is unrelated to serviceProvider2, which
         * holds the producers API.
         */
        private Provider<DeepLinkService> serviceProvider;

        private Provider<DeepLinkPort> portProvider;

        private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

        private Provider<UserStorageImpl> userStorageImplProvider;

        private Provider<FirebasePerformanceAnalytics> firebasePerformanceAnalyticsProvider;

        private Provider<FirebasePerformance> firebasePerformanceProvider;

        private Provider<PerformanceAnalytics> performanceAnalyticsProvider;

        private Provider<ProducerService> producerServiceProvider;

        /**
         * Producers API interface built from retrofitProvider. It is consumed only by
         * producerServiceProvider.
         */
        private Provider<ProducersApi> serviceProvider2;

        /**
         * Analytics over Firebase alone. It is used by the login and logout use cases and is a
         * different object from analyticsProvider.
         */
        private Provider<Analytics> analyticsProvider2;

        private Provider<LogRepositoryImpl> logRepositoryImplProvider;

        /**
         * Cached with SingleCheck. It is injected into every presenter that has a logout field, so
         * all of them share one LogoutUseCase.
         */
        private Provider<LogoutUseCase> logoutUseCaseProvider;

        /**
         * Second OkHttp client, built from the Context alone without the cache and event listener
         * of the main client. The Google Photos and download services use it.
         */
        private Provider<OkHttpClient> provideNonEmpikOkHttpClientProvider;

        private Provider<GooglePhotoAPIService> provideGooglePhotoAPIServiceProvider;

        /**
         * Third OkHttp client, used only by the location server API.
         */
        private Provider<OkHttpClient> provideOkHttpLocationClientProvider;

        private Provider<EmpikLocationApiService> provideLocationServerAPIProvider;

        private Provider<LocationRepositoryImpl> locationRepositoryImplProvider;

        private Provider<ShippingInfoRepository> shippingInfoRepositoryProvider;

        private Provider<EmpikUploadAPIService> provideServerUploadAPIProvider;

        private Provider<DownloadAPIService> provideDownloadAPIServiceProvider;

        private Provider<CollageRepositoryImpl> collageRepositoryImplProvider;

        private Provider<CalendarRepositoryImpl> calendarRepositoryImplProvider;

        /**
         * These three modules are kept as fields because helper methods call module factory
         * methods directly on them, bypassing providers.
         */
        private final PhotosModule photosModule;

        private final AppModule appModule;

        private final APIModule aPIModule;

        /**
         * Stores the modules the helpers need, then runs the three initialize steps. Their order
         * matters: each step passes current field values to factories, and a field not yet
         * assigned would be captured as null. That mistake would only show up as a failure on the
         * first get() of the dependent provider.
         */
        private ApplicationComponentImpl(APIModule aPIModuleParam, ApiFlavorModule apiFlavorModuleParam,
                NetModule netModuleParam, DeepLinkNetModule deepLinkNetModuleParam,
                DataModule dataModuleParam, ListingNetModule listingNetModuleParam,
                AppModule appModuleParam, PhotosModule photosModuleParam,
                ProducerNetModule producerNetModuleParam) {
            this.appModule = appModuleParam;
            this.aPIModule = aPIModuleParam;
            this.photosModule = photosModuleParam;
            initialize(aPIModuleParam, apiFlavorModuleParam, netModuleParam, deepLinkNetModuleParam, dataModuleParam, listingNetModuleParam, appModuleParam, photosModuleParam, producerNetModuleParam);
            // Needs fields set by initialize, such as provideRetrofitProvider,
            // metadataSourceProvider, configRepositoryImplProvider, userSessionImplProvider and
            // analyticsProvider.
            initialize2(aPIModuleParam, apiFlavorModuleParam, netModuleParam, deepLinkNetModuleParam, dataModuleParam, listingNetModuleParam, appModuleParam, photosModuleParam, producerNetModuleParam);
            // Needs productRepositoryProvider, productTypeRepositoryProvider, analyticsProvider2
            // and logRepositoryImplProvider from initialize2, so it must run last.
            initialize3(aPIModuleParam, apiFlavorModuleParam, netModuleParam, deepLinkNetModuleParam, dataModuleParam, listingNetModuleParam, appModuleParam, photosModuleParam, producerNetModuleParam);
        }

        /**
         * Builds a new repository on every call from the shared API service, platform name and
         * settings. The API version is read directly from APIModule as a String, not through
         * provideApiVersionProvider.
         */
        private AppVersionRepositoryImpl appVersionRepositoryImpl() {
            return new AppVersionRepositoryImpl(AppModule_ProvideContextFactory.provideContext(appModule), provideServerAPIProvider.get(), providePlatformNameProvider.get(), userSettingsImplProvider.get(), APIModule_ProvideApiVersionFactory.provideApiVersion(aPIModule));
        }

        /**
         * New instance per call. getLocalFilesRepository(), several presenter injections and the
         * empik and bitmap helpers each get their own.
         */
        private LocalFilesRepositoryImpl localFilesRepositoryImpl() {
            return new LocalFilesRepositoryImpl(AppModule_ProvideContextFactory.provideContext(appModule));
        }

        /**
         * New helper over the shared file-based storage on each call. googlePhotosRepository()
         * builds one as well, so callers that use both hold two separate helpers.
         */
        private GooglePhotosHelperImpl googlePhotosHelperImpl() {
            return new GooglePhotosHelperImpl(fileBasedLocalStorageRepositoryProvider.get());
        }

        /**
         * New per call. It combines the main API service, session, API version, platform name,
         * settings and local storage, and basketUseCase() and several presenters take it.
         */
        private DiscountRepositoryImpl discountRepositoryImpl() {
            return new DiscountRepositoryImpl(provideServerAPIProvider.get(), userSessionImplProvider.get(), APIModule_ProvideApiVersionFactory.provideApiVersion(aPIModule), providePlatformNameProvider.get(), userSettingsImplProvider.get(), fileBasedLocalStorageRepositoryProvider.get());
        }

        /**
         * Constructs directly instead of using settingsStorageProvider, giving a new
         * SettingsStorage on each call over the module's Context.
         */
        private SettingsStorage settingsStorage() {
            return new SettingsStorage(AppModule_ProvideContextFactory.provideContext(appModule));
        }

        /**
         * New per call, with its own SettingsStorage from settingsStorage().
         * externalProjectUseCase() wraps a fresh one each time.
         */
        private ExternalProjectRepositoryImpl externalProjectRepositoryImpl() {
            return new ExternalProjectRepositoryImpl(provideServerAPIProvider.get(), userSettingsImplProvider.get(), settingsStorage());
        }

        /**
         * Creates a new wrapper each call around the single cached PerformanceAnalytics.
         */
        private SolnoVoListingPerformanceAnalytics solnoVoListingPerformanceAnalytics() {
            return new SolnoVoListingPerformanceAnalytics(performanceAnalyticsProvider.get());
        }

        /**
         * New repository each call over the SingleCheck ProducerService, which itself was built
         * from the producers API and the metadata source.
         */
        private ProducerRepository producerRepository() {
            return new ProducerRepository(producerServiceProvider.get());
        }

        /**
         * Only the use case and its repository are new per call; the ProducerService underneath is
         * shared.
         */
        private GetProducersUseCase getProducersUseCase() {
            return new GetProducersUseCase(producerRepository());
        }

        /**
         * Takes the same arguments as productRepositoryImplProvider but is built here with
         * newInstance, so every call yields a separate object. That object is distinct from any
         * behind productRepositoryProvider. The API version goes in as the Provider itself, while
         * the ProductSource is the single SingleCheck instance.
         */
        private ProductRepositoryImpl productRepositoryImpl() {
            return ProductRepositoryImpl_Factory.newInstance(provideServerAPIProvider.get(), AppModule_ProvideContextFactory.provideContext(appModule), configRepositoryImplProvider.get(), provideApiVersionProvider, providePlatformNameProvider.get(), fileBasedLocalStorageRepositoryProvider.get(), userSessionImplProvider.get(), userSettingsImplProvider.get(), basketStorageImplProvider.get(), productSourceProvider.get());
        }

        /**
         * Calls productRepositoryImpl() for its own product repository. A HomeRepositoryImpl
         * therefore never shares its ProductRepositoryImpl with the presenter's separate products
         * repository.
         */
        private HomeRepositoryImpl homeRepositoryImpl() {
            return new HomeRepositoryImpl(provideServerAPIProvider.get(), APIModule_ProvideApiVersionFactory.provideApiVersion(aPIModule), providePlatformNameProvider.get(), userSettingsImplProvider.get(), fileBasedLocalStorageRepositoryProvider.get(), productRepositoryImpl(), AppModule_ProvideContextFactory.provideContext(appModule));
        }

        /**
         * New per call. It draws on the shared API service, session, settings, Context and
         * ObjectMapper, with the API version read directly from APIModule.
         */
        private ProfileStaticPageImpl profileStaticPageImpl() {
            return new ProfileStaticPageImpl(provideServerAPIProvider.get(), APIModule_ProvideApiVersionFactory.provideApiVersion(aPIModule), providePlatformNameProvider.get(), userSettingsImplProvider.get(), userSessionImplProvider.get(), AppModule_ProvideContextFactory.provideContext(appModule), provideJSONObjectMapperProvider.get());
        }

        /**
         * New per call, and it also creates a new PlatformImpl. It receives
         * provideApiVersionProvider as a Provider, unlike most helpers, which read the version
         * once.
         */
        private UserAccountRepositoryImpl userAccountRepositoryImpl() {
            return new UserAccountRepositoryImpl(provideServerAPIProvider.get(), provideApiVersionProvider, providePlatformNameProvider.get(), new PlatformImpl(), userSessionImplProvider.get(), userSettingsImplProvider.get(), provideJSONObjectMapperProvider.get());
        }

        /**
         * New per call over the shared UserSettingsImpl. Every use case and validation class built
         * below gets its own ValidationUtils.
         */
        private ValidationUtils validationUtils() {
            return new ValidationUtils(userSettingsImplProvider.get());
        }

        /**
         * Builds a new account repository and validation object, combined with the shared session,
         * settings and the Firebase-only Analytics.
         */
        private LoginUseCase loginUseCase() {
            return new LoginUseCase(userAccountRepositoryImpl(), validationUtils(), userSessionImplProvider.get(), userSettingsImplProvider.get(), analyticsProvider2.get());
        }

        /**
         * Pairs a fresh ValidationUtils with a fresh account repository, with no shared state of
         * its own.
         */
        private ChangePasswordUseCase changePasswordUseCase() {
            return new ChangePasswordUseCase(validationUtils(), userAccountRepositoryImpl());
        }

        /**
         * Like loginUseCase() but without analytics.
         */
        private RegisterUseCase registerUseCase() {
            return new RegisterUseCase(userAccountRepositoryImpl(), validationUtils(), userSessionImplProvider.get(), userSettingsImplProvider.get());
        }

        /**
         * Creates a new DiscountValidationUtils, a discount repository and a product repository
         * each time. The use case's product repository is never the presenter's own.
         */
        private BasketUseCase basketUseCase() {
            return new BasketUseCase(new DiscountValidationUtils(), discountRepositoryImpl(), productRepositoryImpl());
        }

        /**
         * New per call over the Context, the shared config repository and settings.
         */
        private ResizeRepositoryImpl resizeRepositoryImpl() {
            return new ResizeRepositoryImpl(AppModule_ProvideContextFactory.provideContext(appModule), configRepositoryImplProvider.get(), userSettingsImplProvider.get());
        }

        /**
         * New per call, with a new PhotoValidationUtils.
         */
        private LocalPhotosRepository localPhotosRepository() {
            return new LocalPhotosRepository(AppModule_ProvideContextFactory.provideContext(appModule), new PhotoValidationUtils());
        }

        /**
         * Source of local photos: a new LocalPhotosRepository passed through PhotosModule's
         * local-albums provider method. namedPhotosRepository2 and namedPhotosRepository3 do the
         * same for the Google and the other photo sources.
         */
        private PhotosRepository namedPhotosRepository() {
            return PhotosModule_ProvideLocalPhotosAlbumsFactory.provideLocalPhotosAlbums(photosModule, localPhotosRepository());
        }

        /**
         * Only the use case is new; the session and settings are shared.
         */
        private ConnectedProfilesUseCase connectedProfilesUseCase() {
            return new ConnectedProfilesUseCase(userSessionImplProvider.get(), userSettingsImplProvider.get());
        }

        /**
         * New repository each call over the DoubleCheck Google Photos API service. It brings its
         * own new PhotoValidationUtils and GooglePhotosHelperImpl.
         */
        private GooglePhotosRepository googlePhotosRepository() {
            return new GooglePhotosRepository(AppModule_ProvideContextFactory.provideContext(appModule), provideGooglePhotoAPIServiceProvider.get(), new PhotoValidationUtils(), userSettingsImplProvider.get(), googlePhotosHelperImpl());
        }

        /**
         * New per call, with the API version read directly from APIModule.
         */
        private SettingsRepositoryImpl settingsRepositoryImpl() {
            return new SettingsRepositoryImpl(provideServerAPIProvider.get(), userSessionImplProvider.get(), APIModule_ProvideApiVersionFactory.provideApiVersion(aPIModule), userSettingsImplProvider.get());
        }

        /**
         * New per call. The backend album helper and the log repository come from DoubleCheck
         * providers, so every orders repository holds the same two instances as
         * UploadPhotosService and the presenters.
         */
        private OrdersRepositoryImpl ordersRepositoryImpl() {
            return new OrdersRepositoryImpl(provideServerAPIProvider.get(), APIModule_ProvideApiVersionFactory.provideApiVersion(aPIModule), providePlatformNameProvider.get(), userSessionImplProvider.get(), userSettingsImplProvider.get(), provideJSONObjectMapperProvider.get(), AppModule_ProvideContextFactory.provideContext(appModule), backendAlbumHelperImplProvider.get(), logRepositoryImplProvider.get());
        }

        /**
         * Google photos source: PhotosModule's provider method over a new
         * googlePhotosRepository().
         */
        private PhotosRepository namedPhotosRepository2() {
            return PhotosModule_ProvideGooglePhotosFactory.provideGooglePhotos(photosModule, googlePhotosRepository());
        }

        private ShippingMethodRepositoryImpl shippingMethodRepositoryImpl() {
            return new ShippingMethodRepositoryImpl(provideServerAPIProvider.get(), userSettingsImplProvider.get(), APIModule_ProvideApiVersionFactory.provideApiVersion(aPIModule));
        }

        /**
         * A new ShippingMethodRepositoryImpl inside each use case. Basket, photo-gift, phone-case
         * and delivery-type presenters each receive their own.
         */
        private ShippingMethodUseCase shippingMethodUseCase() {
            return new ShippingMethodUseCase(shippingMethodRepositoryImpl());
        }

        private ExternalProjectUseCase externalProjectUseCase() {
            return new ExternalProjectUseCase(externalProjectRepositoryImpl());
        }

        /**
         * New per call, with the API version passed as a Provider like
         * userAccountRepositoryImpl().
         */
        private AnonymousSessionTokenRepositoryImpl anonymousSessionTokenRepositoryImpl() {
            return new AnonymousSessionTokenRepositoryImpl(provideServerAPIProvider.get(), provideApiVersionProvider, userSettingsImplProvider.get());
        }

        /**
         * AddressValidation, InvoiceValidation, ClientDataValidation and BaseSummaryValidation all
         * take the same three inputs: a fresh ValidationUtils, the shared location repository and
         * the settings.
         */
        private AddressValidation addressValidation() {
            return new AddressValidation(validationUtils(), locationRepositoryImplProvider.get(), userSettingsImplProvider.get());
        }

        private InvoiceValidation invoiceValidation() {
            return new InvoiceValidation(validationUtils(), locationRepositoryImplProvider.get(), userSettingsImplProvider.get());
        }

        /**
         * New per call, with the same argument set as discountRepositoryImpl() and
         * collectionPointsRepositoryImpl().
         */
        private SummaryRepositoryImpl summaryRepositoryImpl() {
            return new SummaryRepositoryImpl(provideServerAPIProvider.get(), userSessionImplProvider.get(), APIModule_ProvideApiVersionFactory.provideApiVersion(aPIModule), providePlatformNameProvider.get(), userSettingsImplProvider.get(), fileBasedLocalStorageRepositoryProvider.get());
        }

        /**
         * New per call over the Context only. The map presenters each receive their own.
         */
        private GeocodeRepositoryImpl geocodeRepositoryImpl() {
            return new GeocodeRepositoryImpl(AppModule_ProvideContextFactory.provideContext(appModule));
        }

        private CollectionPointsRepositoryImpl collectionPointsRepositoryImpl() {
            return new CollectionPointsRepositoryImpl(provideServerAPIProvider.get(), userSessionImplProvider.get(), APIModule_ProvideApiVersionFactory.provideApiVersion(aPIModule), providePlatformNameProvider.get(), userSettingsImplProvider.get(), fileBasedLocalStorageRepositoryProvider.get());
        }

        private ClientDataValidation clientDataValidation() {
            return new ClientDataValidation(validationUtils(), locationRepositoryImplProvider.get(), userSettingsImplProvider.get());
        }

        private BaseSummaryValidation baseSummaryValidation() {
            return new BaseSummaryValidation(validationUtils(), locationRepositoryImplProvider.get(), userSettingsImplProvider.get());
        }

        private PasswordRecoveryUseCase passwordRecoveryUseCase() {
            return new PasswordRecoveryUseCase(userAccountRepositoryImpl(), validationUtils(), userSettingsImplProvider.get());
        }

        /**
         * Builds the deepest tree in this class. Besides the shared main and upload APIs, both
         * OkHttp clients and the download service, every call creates a LocalFilesRepositoryImpl,
         * a GooglePhotosHelperImpl, a GooglePhotosRepository with a second helper, and a
         * ResizeRepositoryImpl.
         */
        private EmpikPhotosRepository empikPhotosRepository() {
            return new EmpikPhotosRepository(AppModule_ProvideContextFactory.provideContext(appModule), provideServerAPIProvider.get(), provideServerUploadAPIProvider.get(), APIModule_ProvideApiVersionFactory.provideApiVersion(aPIModule), providePlatformNameProvider.get(), userSessionImplProvider.get(), provideOkHttpClientProvider.get(), provideNonEmpikOkHttpClientProvider.get(), userSettingsImplProvider.get(), localFilesRepositoryImpl(), provideDownloadAPIServiceProvider.get(), googlePhotosHelperImpl(), googlePhotosRepository(), backendAlbumHelperImplProvider.get(), logRepositoryImplProvider.get(), resizeRepositoryImpl());
        }

        /**
         * Third photo source: PhotosModule's provider method over a complete new
         * empikPhotosRepository() tree.
         */
        private PhotosRepository namedPhotosRepository3() {
            return PhotosModule_ProvideEmpikPhotosFactory.provideEmpikPhotos(photosModule, empikPhotosRepository());
        }

        /**
         * Each call pays for a whole new empikPhotosRepository() tree as well as a new
         * ValidationUtils.
         */
        private CreateAlbumUseCase createAlbumUseCase() {
            return new CreateAlbumUseCase(empikPhotosRepository(), validationUtils());
        }

        /**
         * Built through the factory's newInstance over a fresh LocalFilesRepositoryImpl.
         */
        private BitmapManipulationRepositoryImpl bitmapManipulationRepositoryImpl() {
            return BitmapManipulationRepositoryImpl_Factory.newInstance(localFilesRepositoryImpl());
        }

        /**
         * Only the use case is new; the calendar repository is a DoubleCheck singleton.
         */
        private CalendarUseCase calendarUseCase() {
            return new CalendarUseCase(calendarRepositoryImplProvider.get());
        }

        /**
         * New per call with its own SettingsStorage, like externalProjectRepositoryImpl().
         */
        private AppEndpointRepositoryImpl appEndpointRepositoryImpl() {
            return new AppEndpointRepositoryImpl(provideServerAPIProvider.get(), settingsStorage(), APIModule_ProvideApiVersionFactory.provideApiVersion(aPIModule), userSettingsImplProvider.get());
        }

        /**
         * New per call, pairing fresh validation with a fresh account repository.
         */
        private DeleteAccountUseCase deleteAccountUseCase() {
            return new DeleteAccountUseCase(validationUtils(), userAccountRepositoryImpl());
        }

        /**
         * First step: builds the storage, settings, analytics and main network chain. Every line
         * reads only fields assigned above it. The raw Provider casts let a provider of a concrete
         * class stand where a factory expects a different type parameter, which is what the
         * suppressed unchecked warning covers.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final APIModule aPIModuleParam,
                final ApiFlavorModule apiFlavorModuleParam, final NetModule netModuleParam,
                final DeepLinkNetModule deepLinkNetModuleParam, final DataModule dataModuleParam,
                final ListingNetModule listingNetModuleParam, final AppModule appModuleParam,
                final PhotosModule photosModuleParam, final ProducerNetModule producerNetModuleParam) {
            // Assigned first because nearly every later factory in all three steps takes it.
            this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam);
            // No module instance is needed; the mapper comes from a static factory and is cached
            // once.
            this.provideJSONObjectMapperProvider = DoubleCheck.provider(APIModule_ProvideJSONObjectMapperFactory.create());
            // Local storage must exist before UserSettingsImpl, user storage, basket storage and
            // the session, which are all built over it.
            this.fileBasedLocalStorageRepositoryProvider = DoubleCheck.provider(FileBasedLocalStorageRepository_Factory.create(provideContextProvider, provideJSONObjectMapperProvider));
            this.userSettingsImplProvider = DoubleCheck.provider(UserSettingsImpl_Factory.create((Provider) fileBasedLocalStorageRepositoryProvider, provideContextProvider));
            // Country code depends on UserSettingsImpl, assigned on the line above. If this line
            // moved up, the factory would capture null.
            this.countryCodeSourceProvider = SingleCheck.provider(ApiFlavorModule_CountryCodeSourceFactory.create(apiFlavorModuleParam, (Provider) userSettingsImplProvider));
            this.provideApiVersionProvider = APIModule_ProvideApiVersionFactory.create(aPIModuleParam);
            this.versionSourceProvider = SingleCheck.provider(ApiFlavorModule_VersionSourceFactory.create(apiFlavorModuleParam, provideApiVersionProvider));
            // Country code and version sources are merged into one metadata source. Both are
            // assigned just above, so this line cannot move earlier.
            this.metadataSourceProvider = SingleCheck.provider(NetModule_MetadataSource$netFactory.create(netModuleParam, countryCodeSourceProvider, versionSourceProvider));
            this.applicationProvider = AppModule_ApplicationFactory.create(appModuleParam);
            // The data scope is tied to the application object from AppModule.
            this.dataScopeProvider = DataModule_DataScopeFactory.create(dataModuleParam, applicationProvider);
            this.cacheProvider = SingleCheck.provider(APIModule_CacheFactory.create(aPIModuleParam, provideContextProvider));
            this.firebaseProvider = SingleCheck.provider(AnalyticsModule_FirebaseFactory.create(provideContextProvider));
            this.facebookProvider = SingleCheck.provider(AnalyticsModule_FacebookFactory.create(provideContextProvider));
            // Both backends are cached with SingleCheck, so every AndroidSolnoVoAnalytics created
            // here shares the same Firebase and Facebook objects.
            this.androidSolnoVoAnalyticsProvider = AndroidSolnoVoAnalytics_Factory.create(firebaseProvider, facebookProvider);
            // A SingleCheck wrapper around an unscoped factory. AndroidSolnoVoAnalytics is
            // therefore cached through this provider only; androidSolnoVoAnalyticsProvider on
            // its own would create a new instance per get().
            this.analyticsProvider = SingleCheck.provider((Provider) androidSolnoVoAnalyticsProvider);
            // Assigned before the cache event listener because the listener reads it.
            this.configRepositoryImplProvider = DoubleCheck.provider(ConfigRepositoryImpl_Factory.create(provideJSONObjectMapperProvider));
            // Listener, then client, then Retrofit: each of these three lines consumes the
            // provider assigned on the one before, so they must keep this order.
            this.cacheEventListenerProvider = SingleCheck.provider(APIModule_CacheEventListenerFactory.create(aPIModuleParam, analyticsProvider, (Provider) configRepositoryImplProvider));
            this.provideOkHttpClientProvider = DoubleCheck.provider(APIModule_ProvideOkHttpClientFactory.create(aPIModuleParam, provideContextProvider, cacheProvider, cacheEventListenerProvider));
            this.settingsStorageProvider = SettingsStorage_Factory.create(provideContextProvider);
            // Retrofit combines the shared client and ObjectMapper with the unscoped
            // settingsStorageProvider. The main API service on the next line is created from it.
            this.provideRetrofitProvider = DoubleCheck.provider(APIModule_ProvideRetrofitFactory.create(aPIModuleParam, provideOkHttpClientProvider, provideJSONObjectMapperProvider, settingsStorageProvider));
            this.provideServerAPIProvider = DoubleCheck.provider(APIModule_ProvideServerAPIFactory.create(aPIModuleParam, provideRetrofitProvider));
            // Platform name is cached once under DoubleCheck, although it only needs the Context.
            this.providePlatformNameProvider = DoubleCheck.provider(APIModule_ProvidePlatformNameFactory.create(aPIModuleParam, provideContextProvider));
            // Basket storage takes analytics, local storage and settings. It and the album helper
            // must be assigned before UserSessionImpl on the last line of this step.
            this.basketStorageImplProvider = DoubleCheck.provider(BasketStorageImpl_Factory.create(analyticsProvider, (Provider) fileBasedLocalStorageRepositoryProvider, (Provider) userSettingsImplProvider));
            this.backendAlbumHelperImplProvider = DoubleCheck.provider(BackendAlbumHelperImpl_Factory.create((Provider) fileBasedLocalStorageRepositoryProvider));
            // UserSessionImpl depends on local storage, basket storage and the backend album
            // helper, so it comes last in this step.
            this.userSessionImplProvider = DoubleCheck.provider(UserSessionImpl_Factory.create((Provider) fileBasedLocalStorageRepositoryProvider, (Provider) basketStorageImplProvider, (Provider) backendAlbumHelperImplProvider));
        }

        /**
         * Second step: builds the NetModule Retrofit and everything on top of it, including the
         * product, listing, deep-link, performance and producer chains, plus user storage and
         * logging.
         */
        @SuppressWarnings("unchecked")
        private void initialize2(final APIModule aPIModuleParam,
                final ApiFlavorModule apiFlavorModuleParam, final NetModule netModuleParam,
                final DeepLinkNetModule deepLinkNetModuleParam, final DataModule dataModuleParam,
                final ListingNetModule listingNetModuleParam, final AppModule appModuleParam,
                final PhotosModule photosModuleParam, final ProducerNetModule producerNetModuleParam) {
            // Uncached, but it is read only inside the SingleCheck Retrofit on the next line.
            this.jsonProvider = NetModule_JsonFactory.create(netModuleParam);
            // Links the two network layers: the NetModule Retrofit is derived from the APIModule
            // Retrofit built in the first step.
            this.retrofitProvider = SingleCheck.provider(NetModule_RetrofitFactory.create(netModuleParam, provideRetrofitProvider, jsonProvider));
            this.productServiceProvider = SingleCheck.provider(ProductModule_Companion_Service$product_netFactory.create(retrofitProvider));
            // RetrofitProductSource needs the product service and metadata. The SingleCheck
            // wrapper on the next line makes one ProductSource that ProductRepositoryImpl and
            // ProductAntigroPresenter share.
            this.retrofitProductSourceProvider = RetrofitProductSource_Factory.create(productServiceProvider, metadataSourceProvider);
            this.productSourceProvider = SingleCheck.provider((Provider) retrofitProductSourceProvider);
            // Unscoped factory over providers rather than values. Each ProductRepositoryImpl it
            // creates calls get() on them at that moment.
            this.productRepositoryImplProvider = ProductRepositoryImpl_Factory.create(provideServerAPIProvider, provideContextProvider, (Provider) configRepositoryImplProvider, provideApiVersionProvider, providePlatformNameProvider, (Provider) fileBasedLocalStorageRepositoryProvider, (Provider) userSessionImplProvider, (Provider) userSettingsImplProvider, (Provider) basketStorageImplProvider, productSourceProvider);
            // Both listing repositories use the same data scope provider and product factory. Each
            // is cached separately with SingleCheck.
            this.productRepositoryProvider = SingleCheck.provider(ListingPortModule_ProductRepositoryFactory.create(dataScopeProvider, (Provider) productRepositoryImplProvider));
            this.productTypeRepositoryProvider = SingleCheck.provider(ListingPortModule_ProductTypeRepositoryFactory.create(dataScopeProvider, (Provider) productRepositoryImplProvider));
            this.currencyFormatProvider = CurrencyFormatProvider_Factory.create((Provider) userSettingsImplProvider);
            // The legacy adapter combines Context, both listing repositories and currency
            // formatting, and is cached once.
            this.legacyProductTypeAdapterProvider = SingleCheck.provider(LegacyProductTypeAdapter_Factory.create(provideContextProvider, productRepositoryProvider, productTypeRepositoryProvider, currencyFormatProvider));
            this.listingServiceProvider = SingleCheck.provider(ListingNetModule_Service$listing_netFactory.create(listingNetModuleParam, retrofitProvider));
            // Home source takes metadata, the legacy adapter and the listing service. The cast
            // hands the adapter provider over as a javax.inject.Provider.
            this.retrofitPlaygroundHomeSourceProvider = SingleCheck.provider(RetrofitPlaygroundHomeSource_Factory.create(metadataSourceProvider, (javax.inject.Provider) legacyProductTypeAdapterProvider, listingServiceProvider));
            // Both listing adapters are unscoped, so the listing source receives providers that
            // build a new adapter on each get().
            this.categoryListingAdapterProvider = CategoryListingAdapter_Factory.create(productTypeRepositoryProvider, productRepositoryProvider, currencyFormatProvider, provideContextProvider);
            this.productListingAdapterProvider = ProductListingAdapter_Factory.create(provideContextProvider, productRepositoryProvider, productTypeRepositoryProvider, currencyFormatProvider);
            // Listing source combines metadata, the listing service and both adapter providers.
            // EmpikApplication and HomePresenter receive this same instance.
            this.listingSourceProvider = SingleCheck.provider(ListingNetModule_Source$listing_netFactory.create(listingNetModuleParam, metadataSourceProvider, listingServiceProvider, (javax.inject.Provider) categoryListingAdapterProvider, (javax.inject.Provider) productListingAdapterProvider));
            // User storage, like most storage objects, is built over the file-based local storage.
            this.userStorageImplProvider = DoubleCheck.provider(UserStorageImpl_Factory.create((Provider) fileBasedLocalStorageRepositoryProvider));
            this.serviceProvider = SingleCheck.provider(DeepLinkNetModule_ServiceFactory.create(deepLinkNetModuleParam, retrofitProvider));
            // The deep-link port uses the deep-link service and metadata. MainActivityPresenter is
            // its only consumer here.
            this.portProvider = SingleCheck.provider(DeepLinkNetModule_PortFactory.create(deepLinkNetModuleParam, serviceProvider, metadataSourceProvider));
            this.firebasePerformanceProvider = SingleCheck.provider(PerformanceModule_Companion_Firebase$analytics_android_releaseFactory.create());
            this.firebasePerformanceAnalyticsProvider = FirebasePerformanceAnalytics_Factory.create(firebasePerformanceProvider);
            // PerformanceAnalytics is cached here in the same way as SolnoVoAnalytics: the
            // SingleCheck wrapper, not the factory, holds the instance.
            this.performanceAnalyticsProvider = SingleCheck.provider((Provider) firebasePerformanceAnalyticsProvider);
            // Producer chain: the API interface comes from retrofitProvider, then ProducerService
            // wraps it together with the metadata source.
            this.serviceProvider2 = SingleCheck.provider(ProducerNetModule_ServiceFactory.create(producerNetModuleParam, retrofitProvider));
            this.producerServiceProvider = SingleCheck.provider(ProducerNetModule_ProducerServiceFactory.create(producerNetModuleParam, serviceProvider2, metadataSourceProvider));
            // Firebase-only analytics, sharing the SingleCheck FirebaseAnalytics with
            // analyticsProvider.
            this.analyticsProvider2 = SingleCheck.provider(Analytics_Factory.create(firebaseProvider));
            // The log repository needs the mapper, storage, Context, session, config and settings.
            // All of these are assigned earlier, the session at the end of the first step.
            this.logRepositoryImplProvider = DoubleCheck.provider(LogRepositoryImpl_Factory.create(provideJSONObjectMapperProvider, (Provider) fileBasedLocalStorageRepositoryProvider, provideContextProvider, (Provider) userSessionImplProvider, (Provider) configRepositoryImplProvider, (Provider) userSettingsImplProvider));
        }

        /**
         * Third step: builds the logout use case, the two secondary OkHttp clients with the
         * services on them, and the location, shipping, upload, download, collage and calendar
         * pieces.
         */
        @SuppressWarnings("unchecked")
        private void initialize3(final APIModule aPIModuleParam,
                final ApiFlavorModule apiFlavorModuleParam, final NetModule netModuleParam,
                final DeepLinkNetModule deepLinkNetModuleParam, final DataModule dataModuleParam,
                final ListingNetModule listingNetModuleParam, final AppModule appModuleParam,
                final PhotosModule photosModuleParam, final ProducerNetModule producerNetModuleParam) {
            // The logout use case reaches Firebase-only analytics, logging, the session and both
            // listing repositories. It therefore depends on providers from both earlier steps.
            this.logoutUseCaseProvider = SingleCheck.provider(LogoutUseCase_Factory.create(analyticsProvider2, (Provider) logRepositoryImplProvider, (Provider) userSessionImplProvider, productRepositoryProvider, productTypeRepositoryProvider));
            // The second client must come before the Google Photos API on the next line and the
            // download service further down.
            this.provideNonEmpikOkHttpClientProvider = DoubleCheck.provider(APIModule_ProvideNonEmpikOkHttpClientFactory.create(aPIModuleParam, provideContextProvider));
            this.provideGooglePhotoAPIServiceProvider = DoubleCheck.provider(APIModule_ProvideGooglePhotoAPIServiceFactory.create(aPIModuleParam, provideContextProvider, provideNonEmpikOkHttpClientProvider, provideJSONObjectMapperProvider));
            // Location chain: its own client, then the location API over that client, then the
            // location repository that the four validation classes share.
            this.provideOkHttpLocationClientProvider = DoubleCheck.provider(APIModule_ProvideOkHttpLocationClientFactory.create(aPIModuleParam, provideContextProvider));
            this.provideLocationServerAPIProvider = DoubleCheck.provider(APIModule_ProvideLocationServerAPIFactory.create(aPIModuleParam, provideOkHttpLocationClientProvider, provideJSONObjectMapperProvider, settingsStorageProvider));
            this.locationRepositoryImplProvider = DoubleCheck.provider(LocationRepositoryImpl_Factory.create(provideLocationServerAPIProvider, (Provider) userSettingsImplProvider, provideApiVersionProvider));
            // Shipping info needs only user settings. SummaryHome, SummaryPoland and DeliveryType
            // presenters share it.
            this.shippingInfoRepositoryProvider = SingleCheck.provider(ShippingInfoRepository_Factory.create((Provider) userSettingsImplProvider));
            // The upload API is built on the main Retrofit, while the download service below is
            // built on the second OkHttp client.
            this.provideServerUploadAPIProvider = DoubleCheck.provider(APIModule_ProvideServerUploadAPIFactory.create(aPIModuleParam, provideRetrofitProvider));
            this.provideDownloadAPIServiceProvider = DoubleCheck.provider(APIModule_ProvideDownloadAPIServiceFactory.create(aPIModuleParam, provideNonEmpikOkHttpClientProvider, provideJSONObjectMapperProvider, settingsStorageProvider));
            this.collageRepositoryImplProvider = DoubleCheck.provider(CollageRepositoryImpl_Factory.create(provideJSONObjectMapperProvider, provideContextProvider));
            // The calendar repository takes providers, not values, for the API service and
            // version. calendarUseCase() wraps this single instance.
            this.calendarRepositoryImplProvider = DoubleCheck.provider(CalendarRepositoryImpl_Factory.create(provideServerAPIProvider, provideApiVersionProvider, (Provider) userSettingsImplProvider));
        }

        /**
         * Each public inject overload hands the instance to a private injector that sets fields
         * through members-injector classes. The argument's compile-time type decides which
         * overload runs.
         */
        @Override
        public void inject(EmpikApplication application) {
            injectEmpikApplication(application);
        }

        @Override
        public void inject(MainActivityPresenter mainActivityPresenter) {
            injectMainActivityPresenter(mainActivityPresenter);
        }

        @Override
        public void inject(HomePresenter homePresenter) {
            injectHomePresenter(homePresenter);
        }

        @Override
        public void inject(LoginPresenter loginPresenter) {
            injectLoginPresenter(loginPresenter);
        }

        @Override
        public void inject(ProfileSettingsPresenter profileSettingsPresenter) {
            injectProfileSettingsPresenter(profileSettingsPresenter);
        }

        @Override
        public void inject(ProfilePasswordPresenter profilePasswordPresenter) {
            injectProfilePasswordPresenter(profilePasswordPresenter);
        }

        @Override
        public void inject(RegisterPresenter registerPresenter) {
            injectRegisterPresenter(registerPresenter);
        }

        @Override
        public void inject(FinishRegistrationPresenter finishRegistrationPresenter) {
            injectFinishRegistrationPresenter(finishRegistrationPresenter);
        }

        @Override
        public void inject(PhotoCopyEditPresenter photoCopyEditPresenter) {
            injectPhotoCopyEditPresenter(photoCopyEditPresenter);
        }

        @Override
        public void inject(LocalPhotosPresenter localPhotosPresenter) {
            injectLocalPhotosPresenter(localPhotosPresenter);
        }

        @Override
        public void inject(ProfileMainPresenter profileMainPresenter) {
            injectProfileMainPresenter(profileMainPresenter);
        }

        @Override
        public void inject(ProfileConnectionPresenter profileConnectionPresenter) {
            injectProfileConnectionPresenter(profileConnectionPresenter);
        }

        @Override
        public void inject(ProfileAgreementsPresenter profileAgreementsPresenter) {
            injectProfileAgreementsPresenter(profileAgreementsPresenter);
        }

        @Override
        public void inject(ProfileOrdersPresenter profileOrdersPresenter) {
            injectProfileOrdersPresenter(profileOrdersPresenter);
        }

        @Override
        public void inject(GooglePhotosPresenter googlePhotosPresenter) {
            injectGooglePhotosPresenter(googlePhotosPresenter);
        }

        @Override
        public void inject(BasketPresenter basketPresenter) {
            injectBasketPresenter(basketPresenter);
        }

        @Override
        public void inject(ProductPhotoGiftPresenter productPhotoGiftPresenter) {
            injectProductPhotoGiftPresenter(productPhotoGiftPresenter);
        }

        @Override
        public void inject(ProductPhotoBookPresenter productPhotoBookPresenter) {
            injectProductPhotoBookPresenter(productPhotoBookPresenter);
        }

        @Override
        public void inject(SummaryInvoicePresenter summaryInvoicePresenter) {
            injectSummaryInvoicePresenter(summaryInvoicePresenter);
        }

        @Override
        public void inject(SummaryMainPresenter summaryMainPresenter) {
            injectSummaryMainPresenter(summaryMainPresenter);
        }

        @Override
        public void inject(SummaryHomePresenter summaryHomePresenter) {
            injectSummaryHomePresenter(summaryHomePresenter);
        }

        @Override
        public void inject(SummaryPolandPresenter summaryPolandPresenter) {
            injectSummaryPolandPresenter(summaryPolandPresenter);
        }

        @Override
        public void inject(EmpikSummaryMapPresenter empikSummaryMapPresenter) {
            injectEmpikSummaryMapPresenter(empikSummaryMapPresenter);
        }

        @Override
        public void inject(DeliverySummaryMapActivityPresenter deliverySummaryMapActivityPresenter) {
            injectDeliverySummaryMapActivityPresenter(deliverySummaryMapActivityPresenter);
        }

        /**
         * Nothing is set on this presenter; the call returns with the instance untouched.
         */
        @Override
        public void inject(DeliverySummaryGoogleMapPresenter deliverySummaryGoogleMapPresenter) {
        }

        @Override
        public void inject(SummaryClientDataPresenter summaryClientDataPresenter) {
            injectSummaryClientDataPresenter(summaryClientDataPresenter);
        }

        @Override
        public void inject(SummaryDeliveryAddressPresenter summaryDeliveryAddressPresenter) {
            injectSummaryDeliveryAddressPresenter(summaryDeliveryAddressPresenter);
        }

        /**
         * No members are set for this presenter.
         */
        @Override
        public void inject(EmpikSummaryGoogleMapFragmentrPresenter empikSummaryGoogleMapFragmentrPresenter) {
        }

        @Override
        public void inject(SummaryHistoryPointPresenter summaryHistoryPointPresenter) {
            injectSummaryHistoryPointPresenter(summaryHistoryPointPresenter);
        }

        /**
         * No members are set for this presenter.
         */
        @Override
        public void inject(BaseSummaryListPresenter baseSummaryListPresenter) {
        }

        @Override
        public void inject(SummaryHistoryAddressPresenter summaryHistoryAddressPresenter) {
            injectSummaryHistoryAddressPresenter(summaryHistoryAddressPresenter);
        }

        @Override
        public void inject(PasswordRecoveryPresenter passwordRecoveryPresenter) {
            injectPasswordRecoveryPresenter(passwordRecoveryPresenter);
        }

        /**
         * No members are set for this presenter.
         */
        @Override
        public void inject(LocationPresenter locationPresenter) {
        }

        @Override
        public void inject(CheckOutPresenter checkOutPresenter) {
            injectCheckOutPresenter(checkOutPresenter);
        }

        @Override
        public void inject(PhotosMainPresenter photosMainPresenter) {
            injectPhotosMainPresenter(photosMainPresenter);
        }

        @Override
        public void inject(EmpikPhotosPresenter empikPhotosPresenter) {
            injectEmpikPhotosPresenter(empikPhotosPresenter);
        }

        @Override
        public void inject(EmpikAlbumsPresenter empikAlbumsPresenter) {
            injectEmpikAlbumsPresenter(empikAlbumsPresenter);
        }

        @Override
        public void inject(EmpikCreateAlbumPresenter empikCreateAlbumPresenter) {
            injectEmpikCreateAlbumPresenter(empikCreateAlbumPresenter);
        }

        @Override
        public void inject(ProfileOrderDetailsPresenter profileOrderDetailsPresenter) {
            injectProfileOrderDetailsPresenter(profileOrderDetailsPresenter);
        }

        @Override
        public void inject(SummaryEndActivityPresenter summaryEndActivityPresenter) {
            injectSummaryEndActivityPresenter(summaryEndActivityPresenter);
        }

        @Override
        public void inject(CollagePresenter collagePresenter) {
            injectCollagePresenter(collagePresenter);
        }

        @Override
        public void inject(CollageTypePresenter collageTypePresenter) {
            injectCollageTypePresenter(collageTypePresenter);
        }

        @Override
        public void inject(StaticPagePresenter staticPagePresenter) {
            injectStaticPagePresenter(staticPagePresenter);
        }

        @Override
        public void inject(EditPhotoPresenter editPhotoPresenter) {
            injectEditPhotoPresenter(editPhotoPresenter);
        }

        @Override
        public void inject(CalendarEditPresenter calendarEditPresenter) {
            injectCalendarEditPresenter(calendarEditPresenter);
        }

        @Override
        public void inject(CalendarConfirmPresenter calendarConfirmPresenter) {
            injectCalendarConfirmPresenter(calendarConfirmPresenter);
        }

        @Override
        public void inject(ChooseLocationPresenter chooseLocationPresenter) {
            injectChooseLocationPresenter(chooseLocationPresenter);
        }

        @Override
        public void inject(SplashPresenter splashPresenter) {
            injectSplashPresenter(splashPresenter);
        }

        @Override
        public void inject(PhoneCasePresenter phoneCasePresenter) {
            injectPhoneCasePresenter(phoneCasePresenter);
        }

        @Override
        public void inject(StoragePresenter storagePresenter) {
            injectStoragePresenter(storagePresenter);
        }

        @Override
        public void inject(UploadPhotosService uploadPhotosService) {
            injectUploadPhotosService(uploadPhotosService);
        }

        @Override
        public void inject(EditBookPresenter editBookPresenter) {
            injectEditBookPresenter(editBookPresenter);
        }

        @Override
        public void inject(ConfirmBookPresenter confirmBookPresenter) {
            injectConfirmBookPresenter(confirmBookPresenter);
        }

        @Override
        public void inject(ChangeOrderPresenter changeOrderPresenter) {
            injectChangeOrderPresenter(changeOrderPresenter);
        }

        @Override
        public void inject(BookFillPresenter bookFillPresenter) {
            injectBookFillPresenter(bookFillPresenter);
        }

        /**
         * No members are set for this presenter.
         */
        @Override
        public void inject(IntroPresenter introPresenter) {
        }

        @Override
        public void inject(CalendarFillPresenter calendarFillPresenter) {
            injectCalendarFillPresenter(calendarFillPresenter);
        }

        @Override
        public void inject(HttpUrlConnectionLoader httpUrlConnectionLoader) {
            injectHttpUrlConnectionLoader(httpUrlConnectionLoader);
        }

        @Override
        public void inject(EndpointChooserPresenter endpointChooserPresenter) {
            injectEndpointChooserPresenter(endpointChooserPresenter);
        }

        @Override
        public void inject(DeliveryTypePresenter deliveryTypePresenter) {
            injectDeliveryTypePresenter(deliveryTypePresenter);
        }

        @Override
        public void inject(RecommendPresenter recommendPresenter) {
            injectRecommendPresenter(recommendPresenter);
        }

        @Override
        public void inject(FixPhotosPresenter fixPhotosPresenter) {
            injectFixPhotosPresenter(fixPhotosPresenter);
        }

        @Override
        public void inject(LocationEventRegisterPresenter locationEventRegisterPresenter) {
            injectLocationEventRegisterPresenter(locationEventRegisterPresenter);
        }

        @Override
        public void inject(ProductAntigroPresenter productAntigroPresenter) {
            injectProductAntigroPresenter(productAntigroPresenter);
        }

        @Override
        public void inject(ProfileDeletePresenter profileDeletePresenter) {
            injectProfileDeletePresenter(profileDeletePresenter);
        }

        @Override
        public void inject(LogsInterceptor logsInterceptor) {
            injectLogsInterceptor(logsInterceptor);
        }

        @Override
        public void inject(EventsReceiver eventsReceiver) {
            injectEventsReceiver(eventsReceiver);
        }

        /**
         * Reads the Context directly from AppModule on every call rather than through
         * provideContextProvider.
         */
        @Override
        public Context getContext() {
            return AppModule_ProvideContextFactory.provideContext(appModule);
        }

        /**
         * These getters hand out the same cached objects that injection uses, so code outside the
         * injection path shares the same session, settings, storage and config.
         */
        @Override
        public GooglePhotoAPIService getPGooglePhotoAPIService() {
            return provideGooglePhotoAPIServiceProvider.get();
        }

        @Override
        public LocalStorageRepository getLocalStorageRepository() {
            return fileBasedLocalStorageRepositoryProvider.get();
        }

        /**
         * Unlike the neighbouring getters, this returns a new LocalFilesRepositoryImpl on every
         * call.
         */
        @Override
        public LocalFilesRepository getLocalFilesRepository() {
            return localFilesRepositoryImpl();
        }

        @Override
        public UserSession getUserSession() {
            return userSessionImplProvider.get();
        }

        @Override
        public UserSettings getUserSettings() {
            return userSettingsImplProvider.get();
        }

        @Override
        public BasketStorage getBasketStorage() {
            return basketStorageImplProvider.get();
        }

        @Override
        public PerformanceAnalytics getPerformanceAnalytics() {
            return performanceAnalyticsProvider.get();
        }

        @Override
        public ConfigRepository getConfigRepository() {
            return configRepositoryImplProvider.get();
        }

        /**
         * Asking for the home and listing sources here forces their whole chains into existence if
         * they are not built yet, including metadata and both Retrofit layers. The OkHttp client
         * handed over is the main cached one.
         */
        private EmpikApplication injectEmpikApplication(EmpikApplication instance) {
            EmpikApplication_MembersInjector.injectPlaygroundHomeSource(instance, retrofitPlaygroundHomeSourceProvider.get());
            EmpikApplication_MembersInjector.injectListingSource(instance, listingSourceProvider.get());
            EmpikApplication_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
            return instance;
        }

        /**
         * Base-class fields are set first, then the presenter's own. mBasketStorage is set by both
         * injectors with the same DoubleCheck instance, so both fields hold one object.
         */
        private MainActivityPresenter injectMainActivityPresenter(MainActivityPresenter instance) {
            BaseMainActivityPresenter_MembersInjector.injectMAppVersionRepository(instance, appVersionRepositoryImpl());
            BaseMainActivityPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            MainActivityPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            MainActivityPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            MainActivityPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            MainActivityPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            MainActivityPresenter_MembersInjector.injectMLocalFilesRepository(instance, localFilesRepositoryImpl());
            MainActivityPresenter_MembersInjector.injectMGooglePhotosHelper(instance, googlePhotosHelperImpl());
            MainActivityPresenter_MembersInjector.injectDiscountRepository(instance, discountRepositoryImpl());
            // Receives the two SingleCheck listing repositories rather than a
            // productRepositoryImpl() object, unlike most presenters.
            MainActivityPresenter_MembersInjector.injectProductRepo(instance, productRepositoryProvider.get());
            MainActivityPresenter_MembersInjector.injectProductTypeRepo(instance, productTypeRepositoryProvider.get());
            MainActivityPresenter_MembersInjector.injectExternalProjectRepository(instance, externalProjectRepositoryImpl());
            MainActivityPresenter_MembersInjector.injectConfigRepository(instance, configRepositoryImplProvider.get());
            MainActivityPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            MainActivityPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            MainActivityPresenter_MembersInjector.injectDeepLinkPort(instance, portProvider.get());
            MainActivityPresenter_MembersInjector.injectListingPerformanceAnalytics(instance, solnoVoListingPerformanceAnalytics());
            // getProducersUseCase() builds a new use case and repository, while the
            // ProducerService underneath is shared.
            MainActivityPresenter_MembersInjector.injectGetProducersUseCase(instance, getProducersUseCase());
            return instance;
        }

        /**
         * homeRepositoryImpl() and productRepositoryImpl() each build a ProductRepositoryImpl, so
         * this presenter ends up with two private ones besides the shared listing source.
         */
        private HomePresenter injectHomePresenter(HomePresenter instance) {
            HomePresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            HomePresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            HomePresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            HomePresenter_MembersInjector.injectMHomeRepository(instance, homeRepositoryImpl());
            HomePresenter_MembersInjector.injectMProfileStaticPage(instance, profileStaticPageImpl());
            HomePresenter_MembersInjector.injectDiscountRepository(instance, discountRepositoryImpl());
            HomePresenter_MembersInjector.injectConfigRepository(instance, configRepositoryImplProvider.get());
            HomePresenter_MembersInjector.injectProductsRepository(instance, productRepositoryImpl());
            HomePresenter_MembersInjector.injectService(instance, listingSourceProvider.get());
            return instance;
        }

        /**
         * Three injector layers run in order: BaseGoogleApiPresenter, then BaseProfilePresenter,
         * then LoginPresenter. The Context is written through two base injectors, and the session
         * and settings are set by both the base and the own injector with the same singletons.
         */
        private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
            BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
            BaseProfilePresenter_MembersInjector.injectLogout(instance, logoutUseCaseProvider.get());
            BaseProfilePresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectMUserAccountRepository(instance, userAccountRepositoryImpl());
            BaseProfilePresenter_MembersInjector.injectMContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
            BaseProfilePresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            BaseProfilePresenter_MembersInjector.injectLogRepository(instance, logRepositoryImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectConfigRepository(instance, configRepositoryImplProvider.get());
            // loginUseCase() builds its own account repository, separate from the one set on the
            // base field a few lines above.
            LoginPresenter_MembersInjector.injectMLoginUseCase(instance, loginUseCase());
            LoginPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            LoginPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            return instance;
        }

        /**
         * Only the shared session is injected.
         */
        private ProfileSettingsPresenter injectProfileSettingsPresenter(ProfileSettingsPresenter instance) {
            ProfileSettingsPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            return instance;
        }

        private ProfilePasswordPresenter injectProfilePasswordPresenter(ProfilePasswordPresenter instance) {
            ProfilePasswordPresenter_MembersInjector.injectMChangePasswordUseCase(instance, changePasswordUseCase());
            return instance;
        }

        /**
         * registerUseCase() brings a fresh account repository and validation, while the session is
         * the shared one.
         */
        private FinishRegistrationPresenter injectFinishRegistrationPresenter(FinishRegistrationPresenter instance) {
            FinishRegistrationPresenter_MembersInjector.injectMRegisterAccountUseCase(instance, registerUseCase());
            FinishRegistrationPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            return instance;
        }

        /**
         * Same base-class block as the login presenter; only the last three lines differ.
         */
        private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
            BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
            BaseProfilePresenter_MembersInjector.injectLogout(instance, logoutUseCaseProvider.get());
            BaseProfilePresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectMUserAccountRepository(instance, userAccountRepositoryImpl());
            BaseProfilePresenter_MembersInjector.injectMContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
            BaseProfilePresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            BaseProfilePresenter_MembersInjector.injectLogRepository(instance, logRepositoryImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectConfigRepository(instance, configRepositoryImplProvider.get());
            // The use case's account repository is a separate instance from the base field's.
            RegisterPresenter_MembersInjector.injectMRegisterAccountUseCase(instance, registerUseCase());
            RegisterPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            RegisterPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            return instance;
        }

        /**
         * basketUseCase() builds its own product repository, so mProductsRepository and the one
         * inside the use case are different objects.
         */
        private PhotoCopyEditPresenter injectPhotoCopyEditPresenter(PhotoCopyEditPresenter instance) {
            PhotoCopyEditPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            PhotoCopyEditPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            PhotoCopyEditPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            PhotoCopyEditPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            PhotoCopyEditPresenter_MembersInjector.injectMBasketUseCase(instance, basketUseCase());
            PhotoCopyEditPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            PhotoCopyEditPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            PhotoCopyEditPresenter_MembersInjector.injectResizeRepository(instance, resizeRepositoryImpl());
            PhotoCopyEditPresenter_MembersInjector.injectMGooglePhotosHelper(instance, googlePhotosHelperImpl());
            return instance;
        }

        /**
         * The local albums come through PhotosModule via namedPhotosRepository(), and the products
         * repository is a fresh one.
         */
        private LocalPhotosPresenter injectLocalPhotosPresenter(LocalPhotosPresenter instance) {
            LocalPhotosPresenter_MembersInjector.injectMLocalPhotosAlbumsRepository(instance, namedPhotosRepository());
            LocalPhotosPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            LocalPhotosPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            LocalPhotosPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            LocalPhotosPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            return instance;
        }

        /**
         * Same BaseProfilePresenter block as login, followed by a static-page repository, settings
         * and a discount repository of its own.
         */
        private ProfileMainPresenter injectProfileMainPresenter(ProfileMainPresenter instance) {
            BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
            BaseProfilePresenter_MembersInjector.injectLogout(instance, logoutUseCaseProvider.get());
            BaseProfilePresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectMUserAccountRepository(instance, userAccountRepositoryImpl());
            BaseProfilePresenter_MembersInjector.injectMContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
            BaseProfilePresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            BaseProfilePresenter_MembersInjector.injectLogRepository(instance, logRepositoryImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectConfigRepository(instance, configRepositoryImplProvider.get());
            ProfileMainPresenter_MembersInjector.injectMProfileStaticPage(instance, profileStaticPageImpl());
            ProfileMainPresenter_MembersInjector.injectUserSettings(instance, userSettingsImplProvider.get());
            ProfileMainPresenter_MembersInjector.injectDiscountRepository(instance, discountRepositoryImpl());
            return instance;
        }

        /**
         * mBasketStorage is set by both BaseProfilePresenter and this class from the same
         * singleton.
         */
        private ProfileConnectionPresenter injectProfileConnectionPresenter(ProfileConnectionPresenter instance) {
            BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
            BaseProfilePresenter_MembersInjector.injectLogout(instance, logoutUseCaseProvider.get());
            BaseProfilePresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectMUserAccountRepository(instance, userAccountRepositoryImpl());
            BaseProfilePresenter_MembersInjector.injectMContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
            BaseProfilePresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            BaseProfilePresenter_MembersInjector.injectLogRepository(instance, logRepositoryImplProvider.get());
            BaseProfilePresenter_MembersInjector.injectConfigRepository(instance, configRepositoryImplProvider.get());
            ProfileConnectionPresenter_MembersInjector.injectConnectedProfilesUseCase(instance, connectedProfilesUseCase());
            ProfileConnectionPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            // googlePhotosRepository() brings its own GooglePhotosHelperImpl for this presenter.
            ProfileConnectionPresenter_MembersInjector.injectMGooglePhotosRepository(instance, googlePhotosRepository());
            return instance;
        }

        /**
         * Only a fresh settings repository is injected.
         */
        private ProfileAgreementsPresenter injectProfileAgreementsPresenter(ProfileAgreementsPresenter instance) {
            ProfileAgreementsPresenter_MembersInjector.injectMSettingsRepository(instance, settingsRepositoryImpl());
            return instance;
        }

        /**
         * ordersRepositoryImpl() shares the backend album helper and log repository with every
         * other orders repository.
         */
        private ProfileOrdersPresenter injectProfileOrdersPresenter(ProfileOrdersPresenter instance) {
            ProfileOrdersPresenter_MembersInjector.injectMOrdersRepository(instance, ordersRepositoryImpl());
            ProfileOrdersPresenter_MembersInjector.injectMContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
            ProfileOrdersPresenter_MembersInjector.injectUserSettings(instance, userSettingsImplProvider.get());
            return instance;
        }

        /**
         * BasePhotosPresenter fields are set first, then the Google photo source from
         * namedPhotosRepository2().
         */
        private GooglePhotosPresenter injectGooglePhotosPresenter(GooglePhotosPresenter instance) {
            BasePhotosPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            BasePhotosPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            BasePhotosPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            GooglePhotosPresenter_MembersInjector.injectMGooglePhotosRepository(instance, namedPhotosRepository2());
            return instance;
        }

        /**
         * Takes a fresh basket use case, shipping use case, app-version, product and Google Photos
         * repositories, together with the shared analytics, basket storage, session, settings,
         * user storage, log and config.
         */
        private BasketPresenter injectBasketPresenter(BasketPresenter instance) {
            BasketPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            BasketPresenter_MembersInjector.injectMBasketUseCase(instance, basketUseCase());
            BasketPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            BasketPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            BasketPresenter_MembersInjector.injectMAppVersionRepository(instance, appVersionRepositoryImpl());
            BasketPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            BasketPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            BasketPresenter_MembersInjector.injectMShippingMethodUseCase(instance, shippingMethodUseCase());
            BasketPresenter_MembersInjector.injectMGooglePhotosRepository(instance, googlePhotosRepository());
            BasketPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            BasketPresenter_MembersInjector.injectLogRepository(instance, logRepositoryImplProvider.get());
            BasketPresenter_MembersInjector.injectConfig(instance, configRepositoryImplProvider.get());
            return instance;
        }

        /**
         * The photo-gift presenter gets its own shipping use case, external project use case and
         * anonymous token repository. The last two each create their own SettingsStorage, besides
         * the one injected here.
         */
        private ProductPhotoGiftPresenter injectProductPhotoGiftPresenter(ProductPhotoGiftPresenter instance) {
            ProductPhotoGiftPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            ProductPhotoGiftPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            ProductPhotoGiftPresenter_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            ProductPhotoGiftPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            ProductPhotoGiftPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            ProductPhotoGiftPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            ProductPhotoGiftPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            ProductPhotoGiftPresenter_MembersInjector.injectMShippingMethodUseCase(instance, shippingMethodUseCase());
            ProductPhotoGiftPresenter_MembersInjector.injectMExternalProjectUseCase(instance, externalProjectUseCase());
            ProductPhotoGiftPresenter_MembersInjector.injectMAnonymousSessionTokenRepository(instance, anonymousSessionTokenRepositoryImpl());
            ProductPhotoGiftPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            ProductPhotoGiftPresenter_MembersInjector.injectConfigRepository(instance, configRepositoryImplProvider.get());
            return instance;
        }

        /**
         * Receives provideApiVersionProvider itself, so the presenter reads the API version
         * whenever it asks the Provider.
         */
        private ProductPhotoBookPresenter injectProductPhotoBookPresenter(ProductPhotoBookPresenter instance) {
            ProductPhotoBookPresenter_MembersInjector.injectApiVersion(instance, provideApiVersionProvider);
            ProductPhotoBookPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            ProductPhotoBookPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            ProductPhotoBookPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            ProductPhotoBookPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            ProductPhotoBookPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            ProductPhotoBookPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            return instance;
        }

        /**
         * BaseSummaryDataPresenter fields come first. Address and invoice validation are separate
         * objects, each with its own ValidationUtils.
         */
        private SummaryInvoicePresenter injectSummaryInvoicePresenter(SummaryInvoicePresenter instance) {
            BaseSummaryDataPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            BaseSummaryDataPresenter_MembersInjector.injectMAddressValidation(instance, addressValidation());
            SummaryInvoicePresenter_MembersInjector.injectMInvoiceValidation(instance, invoiceValidation());
            SummaryInvoicePresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            return instance;
        }

        /**
         * The payment base receives the settings first, then the presenter's basket, settings and
         * a fresh products repository.
         */
        private SummaryMainPresenter injectSummaryMainPresenter(SummaryMainPresenter instance) {
            BasePaymentPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            SummaryMainPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            SummaryMainPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            SummaryMainPresenter_MembersInjector.injectProductsRepository(instance, productRepositoryImpl());
            return instance;
        }

        /**
         * The heaviest summary injection. Basket storage is set by both injectBasketStorage and
         * injectMBasketStorage, and settings by three injectors, always from the same singletons.
         * The orders, summary, app-version, products, local-files and address objects are all new.
         */
        private SummaryHomePresenter injectSummaryHomePresenter(SummaryHomePresenter instance) {
            BasePaymentPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            BaseSummaryPresenter_MembersInjector.injectBasketStorage(instance, basketStorageImplProvider.get());
            BaseSummaryPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            BaseSummaryPresenter_MembersInjector.injectMOrderRepository(instance, ordersRepositoryImpl());
            BaseSummaryPresenter_MembersInjector.injectMSummaryRepository(instance, summaryRepositoryImpl());
            BaseSummaryPresenter_MembersInjector.injectMAppVersionRepository(instance, appVersionRepositoryImpl());
            BaseSummaryPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            BaseSummaryPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            BaseSummaryPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            BaseSummaryPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            BaseSummaryPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            BaseSummaryPresenter_MembersInjector.injectMLocalFilesRepository(instance, localFilesRepositoryImpl());
            BaseSummaryPresenter_MembersInjector.injectConfigRepository(instance, configRepositoryImplProvider.get());
            BaseSummaryPresenter_MembersInjector.injectAddressValidation(instance, addressValidation());
            BaseSummaryPresenter_MembersInjector.injectShippingInfoRepository(instance, shippingInfoRepositoryProvider.get());
            // The only class-specific line for this presenter; the rest comes from the payment and
            // summary base classes.
            SummaryHomePresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            return instance;
        }

        /**
         * The same payment and summary base block as SummaryHomePresenter, without a
         * class-specific injector.
         */
        private SummaryPolandPresenter injectSummaryPolandPresenter(SummaryPolandPresenter instance) {
            BasePaymentPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            BaseSummaryPresenter_MembersInjector.injectBasketStorage(instance, basketStorageImplProvider.get());
            BaseSummaryPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            BaseSummaryPresenter_MembersInjector.injectMOrderRepository(instance, ordersRepositoryImpl());
            BaseSummaryPresenter_MembersInjector.injectMSummaryRepository(instance, summaryRepositoryImpl());
            BaseSummaryPresenter_MembersInjector.injectMAppVersionRepository(instance, appVersionRepositoryImpl());
            BaseSummaryPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            BaseSummaryPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            BaseSummaryPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            BaseSummaryPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            BaseSummaryPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            BaseSummaryPresenter_MembersInjector.injectMLocalFilesRepository(instance, localFilesRepositoryImpl());
            BaseSummaryPresenter_MembersInjector.injectConfigRepository(instance, configRepositoryImplProvider.get());
            BaseSummaryPresenter_MembersInjector.injectAddressValidation(instance, addressValidation());
            BaseSummaryPresenter_MembersInjector.injectShippingInfoRepository(instance, shippingInfoRepositoryProvider.get());
            return instance;
        }

        /**
         * Map presenters share a base block of Context and a fresh geocode repository, followed by
         * a fresh collection-points repository.
         */
        private EmpikSummaryMapPresenter injectEmpikSummaryMapPresenter(EmpikSummaryMapPresenter instance) {
            BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
            BaseSummaryMapActivityPresenter_MembersInjector.injectMGeocodeRepository(instance, geocodeRepositoryImpl());
            EmpikSummaryMapPresenter_MembersInjector.injectMCollectionPointRepository(instance, collectionPointsRepositoryImpl());
            return instance;
        }

        /**
         * Mirrors the map presenter above, with its own collection-points field.
         */
        private DeliverySummaryMapActivityPresenter injectDeliverySummaryMapActivityPresenter(DeliverySummaryMapActivityPresenter instance) {
            BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
            BaseSummaryMapActivityPresenter_MembersInjector.injectMGeocodeRepository(instance, geocodeRepositoryImpl());
            DeliverySummaryMapActivityPresenter_MembersInjector.injectMCollectionPointRepository(instance, collectionPointsRepositoryImpl());
            return instance;
        }

        /**
         * Address and client-data validation are built separately, each with its own
         * ValidationUtils.
         */
        private SummaryClientDataPresenter injectSummaryClientDataPresenter(SummaryClientDataPresenter instance) {
            BaseSummaryDataPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            BaseSummaryDataPresenter_MembersInjector.injectMAddressValidation(instance, addressValidation());
            SummaryClientDataPresenter_MembersInjector.injectMClientDataValidation(instance, clientDataValidation());
            return instance;
        }

        /**
         * addressValidation() is called twice, so the base field and mAddressUseCase hold two
         * separate AddressValidation objects.
         */
        private SummaryDeliveryAddressPresenter injectSummaryDeliveryAddressPresenter(SummaryDeliveryAddressPresenter instance) {
            BaseSummaryDataPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            BaseSummaryDataPresenter_MembersInjector.injectMAddressValidation(instance, addressValidation());
            SummaryDeliveryAddressPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            SummaryDeliveryAddressPresenter_MembersInjector.injectMAddressUseCase(instance, addressValidation());
            return instance;
        }

        /**
         * Context from AppModule and a fresh collection-points repository.
         */
        private SummaryHistoryPointPresenter injectSummaryHistoryPointPresenter(SummaryHistoryPointPresenter instance) {
            BaseGoogleApiPresenter_MembersInjector.injectMContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
            SummaryHistoryPointPresenter_MembersInjector.injectMCollectionPointRepository(instance, collectionPointsRepositoryImpl());
            return instance;
        }

        /**
         * A fresh BaseSummaryValidation and the shared settings.
         */
        private SummaryHistoryAddressPresenter injectSummaryHistoryAddressPresenter(SummaryHistoryAddressPresenter instance) {
            SummaryHistoryAddressPresenter_MembersInjector.injectBaseSummaryValidation(instance, baseSummaryValidation());
            SummaryHistoryAddressPresenter_MembersInjector.injectUserSettings(instance, userSettingsImplProvider.get());
            return instance;
        }

        /**
         * Only the password recovery use case, with its own account repository.
         */
        private PasswordRecoveryPresenter injectPasswordRecoveryPresenter(PasswordRecoveryPresenter instance) {
            PasswordRecoveryPresenter_MembersInjector.injectMPasswordRecoveryUseCase(instance, passwordRecoveryUseCase());
            return instance;
        }

        /**
         * A fresh products repository and Google Photos helper, plus the shared user storage,
         * basket storage and settings.
         */
        private CheckOutPresenter injectCheckOutPresenter(CheckOutPresenter instance) {
            CheckOutPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            CheckOutPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            CheckOutPresenter_MembersInjector.injectProductsRepository(instance, productRepositoryImpl());
            CheckOutPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            CheckOutPresenter_MembersInjector.injectMGooglePhotosHelper(instance, googlePhotosHelperImpl());
            return instance;
        }

        /**
         * Shared storage, session and settings objects, with a fresh products repository and the
         * shared config.
         */
        private PhotosMainPresenter injectPhotosMainPresenter(PhotosMainPresenter instance) {
            PhotosMainPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            PhotosMainPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            PhotosMainPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            PhotosMainPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            PhotosMainPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            PhotosMainPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            PhotosMainPresenter_MembersInjector.injectConfigRepository(instance, configRepositoryImplProvider.get());
            return instance;
        }

        /**
         * namedPhotosRepository3() builds a complete EmpikPhotosRepository tree just for this
         * presenter.
         */
        private EmpikPhotosPresenter injectEmpikPhotosPresenter(EmpikPhotosPresenter instance) {
            BasePhotosPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            BasePhotosPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            BasePhotosPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            EmpikPhotosPresenter_MembersInjector.injectMEmpikPhotosRepository(instance, namedPhotosRepository3());
            return instance;
        }

        /**
         * Here the repository is injected directly, not through PhotosModule.
         */
        private EmpikAlbumsPresenter injectEmpikAlbumsPresenter(EmpikAlbumsPresenter instance) {
            EmpikAlbumsPresenter_MembersInjector.injectMEmpikPhotosRepository(instance, empikPhotosRepository());
            EmpikAlbumsPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            return instance;
        }

        /**
         * createAlbumUseCase() brings its own EmpikPhotosRepository tree.
         */
        private EmpikCreateAlbumPresenter injectEmpikCreateAlbumPresenter(EmpikCreateAlbumPresenter instance) {
            EmpikCreateAlbumPresenter_MembersInjector.injectMCreateAlbumUseCase(instance, createAlbumUseCase());
            return instance;
        }

        /**
         * Payment base settings first, then the shared session, a fresh orders repository and the
         * settings again.
         */
        private ProfileOrderDetailsPresenter injectProfileOrderDetailsPresenter(ProfileOrderDetailsPresenter instance) {
            BasePaymentPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            ProfileOrderDetailsPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            ProfileOrderDetailsPresenter_MembersInjector.injectMOrdersRepository(instance, ordersRepositoryImpl());
            ProfileOrderDetailsPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            return instance;
        }

        /**
         * Analytics, basket, local storage and settings are shared; the products and local-files
         * repositories are new.
         */
        private SummaryEndActivityPresenter injectSummaryEndActivityPresenter(SummaryEndActivityPresenter instance) {
            SummaryEndActivityPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            SummaryEndActivityPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            SummaryEndActivityPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            SummaryEndActivityPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            SummaryEndActivityPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            SummaryEndActivityPresenter_MembersInjector.injectMLocalFilesRepository(instance, localFilesRepositoryImpl());
            return instance;
        }

        /**
         * User storage and local storage are shared; local files and products are fresh.
         */
        private CollagePresenter injectCollagePresenter(CollagePresenter instance) {
            CollagePresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            CollagePresenter_MembersInjector.injectMLocalFilesRepository(instance, localFilesRepositoryImpl());
            CollagePresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            CollagePresenter_MembersInjector.injectProductsRepository(instance, productRepositoryImpl());
            return instance;
        }

        /**
         * The collage repository is the DoubleCheck singleton that the book editing presenters
         * also receive.
         */
        private CollageTypePresenter injectCollageTypePresenter(CollageTypePresenter instance) {
            CollageTypePresenter_MembersInjector.injectMCollageRepository(instance, collageRepositoryImplProvider.get());
            CollageTypePresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            CollageTypePresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            CollageTypePresenter_MembersInjector.injectProductsRepository(instance, productRepositoryImpl());
            return instance;
        }

        /**
         * A fresh static-page repository and the shared settings.
         */
        private StaticPagePresenter injectStaticPagePresenter(StaticPagePresenter instance) {
            StaticPagePresenter_MembersInjector.injectMProfileStaticPage(instance, profileStaticPageImpl());
            StaticPagePresenter_MembersInjector.injectUserSettings(instance, userSettingsImplProvider.get());
            return instance;
        }

        /**
         * localFilesRepositoryImpl() is called here and again inside
         * bitmapManipulationRepositoryImpl(), giving two instances. The same goes for the Google
         * Photos helper and resize repository, which are fresh.
         */
        private EditPhotoPresenter injectEditPhotoPresenter(EditPhotoPresenter instance) {
            EditPhotoPresenter_MembersInjector.injectMLocalFilesRepository(instance, localFilesRepositoryImpl());
            EditPhotoPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            EditPhotoPresenter_MembersInjector.injectMBitmapManipulationRepository(instance, bitmapManipulationRepositoryImpl());
            EditPhotoPresenter_MembersInjector.injectResizeRepository(instance, resizeRepositoryImpl());
            EditPhotoPresenter_MembersInjector.injectMGooglePhotosHelper(instance, googlePhotosHelperImpl());
            return instance;
        }

        /**
         * Its SettingsStorage is a fresh one from settingsStorage().
         */
        private CalendarEditPresenter injectCalendarEditPresenter(CalendarEditPresenter instance) {
            CalendarEditPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            CalendarEditPresenter_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            CalendarEditPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            CalendarEditPresenter_MembersInjector.injectMProductRepository(instance, productRepositoryImpl());
            return instance;
        }

        /**
         * Only shared singletons are set: analytics, user storage, basket storage and settings.
         */
        private CalendarConfirmPresenter injectCalendarConfirmPresenter(CalendarConfirmPresenter instance) {
            CalendarConfirmPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            CalendarConfirmPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            CalendarConfirmPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            CalendarConfirmPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            return instance;
        }

        /**
         * Combines the shared logout use case with fresh account and anonymous-token repositories
         * and a new SettingsStorage.
         */
        private ChooseLocationPresenter injectChooseLocationPresenter(ChooseLocationPresenter instance) {
            ChooseLocationPresenter_MembersInjector.injectLogout(instance, logoutUseCaseProvider.get());
            ChooseLocationPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            ChooseLocationPresenter_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            ChooseLocationPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            ChooseLocationPresenter_MembersInjector.injectBasketStorage(instance, basketStorageImplProvider.get());
            ChooseLocationPresenter_MembersInjector.injectMAnonymousSessionTokenRepository(instance, anonymousSessionTokenRepositoryImpl());
            ChooseLocationPresenter_MembersInjector.injectMUserAccountRepository(instance, userAccountRepositoryImpl());
            ChooseLocationPresenter_MembersInjector.injectLogRepository(instance, logRepositoryImplProvider.get());
            ChooseLocationPresenter_MembersInjector.injectConfigRepository(instance, configRepositoryImplProvider.get());
            ChooseLocationPresenter_MembersInjector.injectProductsRepository(instance, productRepositoryImpl());
            return instance;
        }

        /**
         * The splash presenter is the only injection here that receives PerformanceAnalytics.
         */
        private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
            SplashPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            SplashPresenter_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            SplashPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            SplashPresenter_MembersInjector.injectPerformance(instance, performanceAnalyticsProvider.get());
            SplashPresenter_MembersInjector.injectMAnonymousSessionTokenRepository(instance, anonymousSessionTokenRepositoryImpl());
            return instance;
        }

        /**
         * The external project use case and the presenter's own mSettingsStorage hold different
         * SettingsStorage objects.
         */
        private PhoneCasePresenter injectPhoneCasePresenter(PhoneCasePresenter instance) {
            PhoneCasePresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            PhoneCasePresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            PhoneCasePresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            PhoneCasePresenter_MembersInjector.injectMShippingMethodUseCase(instance, shippingMethodUseCase());
            PhoneCasePresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            PhoneCasePresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            PhoneCasePresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            PhoneCasePresenter_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            PhoneCasePresenter_MembersInjector.injectMExternalProjectUseCase(instance, externalProjectUseCase());
            PhoneCasePresenter_MembersInjector.injectMAnonymousSessionTokenRepository(instance, anonymousSessionTokenRepositoryImpl());
            PhoneCasePresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            return instance;
        }

        /**
         * Only local storage, user storage and a fresh products repository.
         */
        private StoragePresenter injectStoragePresenter(StoragePresenter instance) {
            StoragePresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            StoragePresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            StoragePresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            return instance;
        }

        /**
         * The upload service gets a whole new EmpikPhotosRepository tree. It also gets the shared
         * backend album helper and log repository, the same ones held by every orders repository.
         */
        private UploadPhotosService injectUploadPhotosService(UploadPhotosService instance) {
            UploadPhotosService_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            UploadPhotosService_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            UploadPhotosService_MembersInjector.injectMEmpikPhotosRepository(instance, empikPhotosRepository());
            UploadPhotosService_MembersInjector.injectBackendAlbumHelper(instance, backendAlbumHelperImplProvider.get());
            UploadPhotosService_MembersInjector.injectUserSession(instance, userSessionImplProvider.get());
            UploadPhotosService_MembersInjector.injectLogRepository(instance, logRepositoryImplProvider.get());
            UploadPhotosService_MembersInjector.injectUserSettings(instance, userSettingsImplProvider.get());
            UploadPhotosService_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            UploadPhotosService_MembersInjector.injectConfigRepository(instance, configRepositoryImplProvider.get());
            return instance;
        }

        /**
         * The collage repository here is the shared DoubleCheck instance.
         */
        private EditBookPresenter injectEditBookPresenter(EditBookPresenter instance) {
            EditBookPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            EditBookPresenter_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            EditBookPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            EditBookPresenter_MembersInjector.injectCollageRepository(instance, collageRepositoryImplProvider.get());
            EditBookPresenter_MembersInjector.injectProductsRepository(instance, productRepositoryImpl());
            return instance;
        }

        /**
         * Both injectMProductsRepository and injectProductsRepository run, and each gets its own
         * productRepositoryImpl(), so the two fields hold different objects.
         */
        private ConfirmBookPresenter injectConfirmBookPresenter(ConfirmBookPresenter instance) {
            ConfirmBookPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            ConfirmBookPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            ConfirmBookPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            ConfirmBookPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            ConfirmBookPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            ConfirmBookPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            ConfirmBookPresenter_MembersInjector.injectProductsRepository(instance, productRepositoryImpl());
            return instance;
        }

        /**
         * Only shared singletons are set.
         */
        private ChangeOrderPresenter injectChangeOrderPresenter(ChangeOrderPresenter instance) {
            ChangeOrderPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            ChangeOrderPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            ChangeOrderPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            ChangeOrderPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            return instance;
        }

        /**
         * Shared user storage and collage repository.
         */
        private BookFillPresenter injectBookFillPresenter(BookFillPresenter instance) {
            BookFillPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            BookFillPresenter_MembersInjector.injectCollageRepository(instance, collageRepositoryImplProvider.get());
            return instance;
        }

        /**
         * The calendar use case wraps the single calendar repository.
         */
        private CalendarFillPresenter injectCalendarFillPresenter(CalendarFillPresenter instance) {
            CalendarFillPresenter_MembersInjector.injectMCalendarUseCase(instance, calendarUseCase());
            CalendarFillPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            return instance;
        }

        /**
         * googlePhotosRepository() carries its own helper, so the loader ends up with two
         * GooglePhotosHelperImpl objects.
         */
        private HttpUrlConnectionLoader injectHttpUrlConnectionLoader(HttpUrlConnectionLoader instance) {
            HttpUrlConnectionLoader_MembersInjector.injectGooglePhotosRepository(instance, googlePhotosRepository());
            HttpUrlConnectionLoader_MembersInjector.injectGooglePhotosHelper(instance, googlePhotosHelperImpl());
            return instance;
        }

        /**
         * The endpoint repository builds its own SettingsStorage, separate from the
         * mSettingsStorage set here.
         */
        private EndpointChooserPresenter injectEndpointChooserPresenter(EndpointChooserPresenter instance) {
            EndpointChooserPresenter_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            EndpointChooserPresenter_MembersInjector.injectMAppEndpointRepository(instance, appEndpointRepositoryImpl());
            return instance;
        }

        /**
         * Shipping info is the shared SingleCheck instance; the shipping use case and products
         * repository are new.
         */
        private DeliveryTypePresenter injectDeliveryTypePresenter(DeliveryTypePresenter instance) {
            DeliveryTypePresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            DeliveryTypePresenter_MembersInjector.injectMShippingMethodUseCase(instance, shippingMethodUseCase());
            DeliveryTypePresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            DeliveryTypePresenter_MembersInjector.injectProductsRepository(instance, productRepositoryImpl());
            DeliveryTypePresenter_MembersInjector.injectBasketStorage(instance, basketStorageImplProvider.get());
            DeliveryTypePresenter_MembersInjector.injectShippingInfoRepository(instance, shippingInfoRepositoryProvider.get());
            return instance;
        }

        /**
         * A fresh discount repository and static-page repository.
         */
        private RecommendPresenter injectRecommendPresenter(RecommendPresenter instance) {
            RecommendPresenter_MembersInjector.injectDiscountRepository(instance, discountRepositoryImpl());
            RecommendPresenter_MembersInjector.injectMProfileStaticPage(instance, profileStaticPageImpl());
            return instance;
        }

        /**
         * Shares the BaseMainActivityPresenter block with MainActivityPresenter, then takes a
         * fresh products repository and producers use case.
         */
        private FixPhotosPresenter injectFixPhotosPresenter(FixPhotosPresenter instance) {
            BaseMainActivityPresenter_MembersInjector.injectMAppVersionRepository(instance, appVersionRepositoryImpl());
            BaseMainActivityPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            FixPhotosPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            FixPhotosPresenter_MembersInjector.injectGetProducersUseCase(instance, getProducersUseCase());
            return instance;
        }

        /**
         * Only the shared session is injected.
         */
        private LocationEventRegisterPresenter injectLocationEventRegisterPresenter(LocationEventRegisterPresenter instance) {
            LocationEventRegisterPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            return instance;
        }

        /**
         * Receives the API version as a Provider and the single SingleCheck ProductSource. The
         * ProductSource is the same instance every ProductRepositoryImpl is built with.
         */
        private ProductAntigroPresenter injectProductAntigroPresenter(ProductAntigroPresenter instance) {
            ProductAntigroPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
            ProductAntigroPresenter_MembersInjector.injectApiVersion(instance, provideApiVersionProvider);
            ProductAntigroPresenter_MembersInjector.injectMUserStorage(instance, userStorageImplProvider.get());
            ProductAntigroPresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            ProductAntigroPresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            ProductAntigroPresenter_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            ProductAntigroPresenter_MembersInjector.injectMUserSettings(instance, userSettingsImplProvider.get());
            ProductAntigroPresenter_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            ProductAntigroPresenter_MembersInjector.injectProductSource(instance, productSourceProvider.get());
            ProductAntigroPresenter_MembersInjector.injectConfig(instance, configRepositoryImplProvider.get());
            return instance;
        }

        /**
         * Uses the shared logout use case. The account repository set here and the one inside
         * deleteAccountUseCase() are different objects.
         */
        private ProfileDeletePresenter injectProfileDeletePresenter(ProfileDeletePresenter instance) {
            ProfileDeletePresenter_MembersInjector.injectLogout(instance, logoutUseCaseProvider.get());
            ProfileDeletePresenter_MembersInjector.injectMUserAccountRepository(instance, userAccountRepositoryImpl());
            ProfileDeletePresenter_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            ProfileDeletePresenter_MembersInjector.injectMDeleteAccountUseCase(instance, deleteAccountUseCase());
            ProfileDeletePresenter_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            ProfileDeletePresenter_MembersInjector.injectMUserSession(instance, userSessionImplProvider.get());
            ProfileDeletePresenter_MembersInjector.injectLogRepository(instance, logRepositoryImplProvider.get());
            return instance;
        }

        /**
         * Only the shared session is injected.
         */
        private LogsInterceptor injectLogsInterceptor(LogsInterceptor instance) {
            LogsInterceptor_MembersInjector.injectUserSession(instance, userSessionImplProvider.get());
            return instance;
        }

        /**
         * Local storage and basket storage are shared; the products repository is fresh.
         */
        private EventsReceiver injectEventsReceiver(EventsReceiver instance) {
            EventsReceiver_MembersInjector.injectMLocalStorageRepository(instance, fileBasedLocalStorageRepositoryProvider.get());
            EventsReceiver_MembersInjector.injectMBasketStorage(instance, basketStorageImplProvider.get());
            EventsReceiver_MembersInjector.injectMProductsRepository(instance, productRepositoryImpl());
            return instance;
        }
    }
}
