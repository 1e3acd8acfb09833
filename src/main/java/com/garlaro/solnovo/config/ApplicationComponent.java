/*
 * Declares the app-wide Dagger object graph. It ties the eight listed modules into one singleton
 * scope and is used in two ways. The getter methods hand out ready objects such as the session,
 * settings and storage repositories. The overloaded inject methods fill the @Inject-annotated
 * fields and methods of objects the caller or Android creates itself, such as the application, a
 * broadcast receiver, a service and many screen presenters. Until inject has been called on such
 * an object, its injected members are not filled from this graph.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import com.solnovo.activity.antigro.ProductAntigroPresenter;
import com.solnovo.activity.photobook.ProductPhotoBookPresenter;
import com.solnovo.analytics.PerformanceAnalytics;
import com.solnovo.analytics.android.PerformanceModule;
import com.solnovo.productpage.productdetails.ProductDetailsModule;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.data.analytics.AnalyticsModule;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotoAPIService;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.receivers.EventsReceiver;
import com.garlaro.solnovo.services.UploadPhotosService;
import com.garlaro.solnovo.ui.MainActivityPresenter;
import com.garlaro.solnovo.ui.auth.finish_registration.FinishRegistrationPresenter;
import com.garlaro.solnovo.ui.auth.login.LoginPresenter;
import com.garlaro.solnovo.ui.auth.password_recovery.PasswordRecoveryPresenter;
import com.garlaro.solnovo.ui.auth.register.RegisterPresenter;
import com.garlaro.solnovo.ui.basket.BasketPresenter;
import com.garlaro.solnovo.ui.book.change_order.ChangeOrderPresenter;
import com.garlaro.solnovo.ui.book.confirm.ConfirmBookPresenter;
import com.garlaro.solnovo.ui.book.edit.EditBookPresenter;
import com.garlaro.solnovo.ui.book.fill.BookFillPresenter;
import com.garlaro.solnovo.ui.calendar.confirm.CalendarConfirmPresenter;
import com.garlaro.solnovo.ui.calendar.edit.CalendarEditPresenter;
import com.garlaro.solnovo.ui.calendar.fill.CalendarFillPresenter;
import com.garlaro.solnovo.ui.checkout.CheckOutPresenter;
import com.garlaro.solnovo.ui.collage.CollagePresenter;
import com.garlaro.solnovo.ui.collage.collage_type.CollageTypePresenter;
import com.garlaro.solnovo.ui.edit_photo.EditPhotoPresenter;
import com.garlaro.solnovo.ui.endpoint_chooser.EndpointChooserPresenter;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosPresenter;
import com.garlaro.solnovo.ui.intro.IntroPresenter;
import com.garlaro.solnovo.ui.location.LocationPresenter;
import com.garlaro.solnovo.ui.location.choose.ChooseLocationPresenter;
import com.garlaro.solnovo.ui.location_event.LocationEventRegisterPresenter;
import com.garlaro.solnovo.ui.photo_storage.StoragePresenter;
import com.garlaro.solnovo.ui.photos.PhotosMainPresenter;
import com.garlaro.solnovo.ui.photos.empik.EmpikPhotosPresenter;
import com.garlaro.solnovo.ui.photos.empik.create.EmpikCreateAlbumPresenter;
import com.garlaro.solnovo.ui.photos.empik.upload.EmpikAlbumsPresenter;
import com.garlaro.solnovo.ui.photos.google.GooglePhotosPresenter;
import com.garlaro.solnovo.ui.photos.local.LocalPhotosPresenter;
import com.garlaro.solnovo.ui.profile.main.ProfileMainPresenter;
import com.garlaro.solnovo.ui.profile.orders.ProfileOrdersPresenter;
import com.garlaro.solnovo.ui.profile.orders.details.ProfileOrderDetailsPresenter;
import com.garlaro.solnovo.ui.profile.recommend.RecommendPresenter;
import com.garlaro.solnovo.ui.profile.settings.ProfileSettingsPresenter;
import com.garlaro.solnovo.ui.profile.settings.agreements.ProfileAgreementsPresenter;
import com.garlaro.solnovo.ui.profile.settings.connection.ProfileConnectionPresenter;
import com.garlaro.solnovo.ui.profile.settings.delete.ProfileDeletePresenter;
import com.garlaro.solnovo.ui.profile.settings.password.ProfilePasswordPresenter;
import com.garlaro.solnovo.ui.profile.static_page.StaticPagePresenter;
import com.garlaro.solnovo.ui.shop.home.HomePresenter;
import com.garlaro.solnovo.ui.shop.product.phone_case.PhoneCasePresenter;
import com.garlaro.solnovo.ui.shop.product.photocopy.PhotoCopyEditPresenter;
import com.garlaro.solnovo.ui.shop.product.photogift.ProductPhotoGiftPresenter;
import com.garlaro.solnovo.ui.splash.SplashPresenter;
import com.garlaro.solnovo.ui.summary.client.SummaryClientDataPresenter;
import com.garlaro.solnovo.ui.summary.collect_home.SummaryHomePresenter;
import com.garlaro.solnovo.ui.summary.collect_poland.SummaryPolandPresenter;
import com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressPresenter;
import com.garlaro.solnovo.ui.summary.delivery_type.DeliveryTypePresenter;
import com.garlaro.solnovo.ui.summary.end.SummaryEndActivityPresenter;
import com.garlaro.solnovo.ui.summary.history.history_address.SummaryHistoryAddressPresenter;
import com.garlaro.solnovo.ui.summary.history.history_point.SummaryHistoryPointPresenter;
import com.garlaro.solnovo.ui.summary.invoice.SummaryInvoicePresenter;
import com.garlaro.solnovo.ui.summary.main.SummaryMainPresenter;
import com.garlaro.solnovo.ui.summary.map.base.list_fragment.BaseSummaryListPresenter;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliverySummaryMapActivityPresenter;
import com.garlaro.solnovo.ui.summary.map.delivery.map_fragment.DeliverySummaryGoogleMapPresenter;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikSummaryMapPresenter;
import com.garlaro.solnovo.ui.summary.map.empik.map_fragment.EmpikSummaryGoogleMapFragmentrPresenter;
import com.garlaro.solnovo.ui.utils.HttpUrlConnectionLoader;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AnalyticsModule.class,
                APIModule.class,
                AppModule.class,
                DomainModule.class,
                PerformanceModule.class,
                PhotosModule.class,
                InfrastructureModule.class,
                ProductDetailsModule.class
        }
)
public interface ApplicationComponent {

    // Each getter returns the graph's binding for its return type. That type must have exactly one
    // binding among the modules, or an @Inject constructor, or the component does not compile.
    Context getContext();

    PerformanceAnalytics getPerformanceAnalytics();

    LocalStorageRepository getLocalStorageRepository();

    // Lets code outside the graph reach the Google Photos API service without an inject method of
    // its own. The getter's name does not affect which binding is returned; only the return type
    // does.
    GooglePhotoAPIService getPGooglePhotoAPIService();

    UserSession getUserSession();

    UserSettings getUserSettings();

    LocalFilesRepository getLocalFilesRepository();

    BasketStorage getBasketStorage();

    ConfigRepository getConfigRepository();

    // Dagger picks an inject overload from the argument's compile-time type. It sets only the
    // members declared on that type and its supertypes, so each object must be passed as the class
    // listed here for all of its fields to be filled.
    void inject(ProductAntigroPresenter productAntigroPresenter);

    void inject(ProductPhotoBookPresenter productPhotoBookPresenter);
    
    // Android constructs the Application object itself, so its dependencies can only arrive
    // through this call, not through a constructor.
    void inject(EmpikApplication app);

    void inject(LogsInterceptor logsInterceptor);

    // Broadcast receivers and services are also created by the Android system, so members
    // injection is their only route to graph objects. The call has to happen before any injected
    // member is read.
    void inject(EventsReceiver receiver);

    void inject(UploadPhotosService uploadPhotosService);

    void inject(MainActivityPresenter mainActivityPresenter);

    void inject(LoginPresenter loginPresenter);

    void inject(PasswordRecoveryPresenter passwordRecoveryPresenter);

    void inject(RegisterPresenter registerPresenter);

    void inject(FinishRegistrationPresenter finishRegistrationPresenter);

    void inject(BasketPresenter basketPresenter);

    void inject(ChangeOrderPresenter changeOrderPresenter);

    void inject(ConfirmBookPresenter confirmBookPresenter);

    void inject(EditBookPresenter editBookPresenter);

    void inject(BookFillPresenter bookFillPresenter);

    void inject(CalendarConfirmPresenter calendarConfirmPresenter);

    void inject(CalendarEditPresenter calendarEditPresenter);

    void inject(CalendarFillPresenter calendarFillPresenter);

    void inject(CheckOutPresenter checkOutPresenter);

    void inject(CollagePresenter collagePresenter);

    void inject(CollageTypePresenter collageTypePresenter);

    void inject(EditPhotoPresenter editPhotoPresenter);

    void inject(EndpointChooserPresenter endpointChooserPresenter);

    void inject(FixPhotosPresenter fixPhotosPresenter);

    void inject(IntroPresenter introPresenter);

    void inject(LocationPresenter locationPresenter);

    void inject(ChooseLocationPresenter chooseLocationPresenter);

    void inject(LocationEventRegisterPresenter locationEventRegisterPresenter);

    void inject(StoragePresenter storagePresenter);

    void inject(PhotosMainPresenter photosMainPresenter);

    void inject(EmpikPhotosPresenter empikPhotosPresenter);

    void inject(EmpikCreateAlbumPresenter empikCreateAlbumPresenter);

    void inject(EmpikAlbumsPresenter empikAlbumsPresenter);

    void inject(GooglePhotosPresenter googlePhotosPresenter);

    void inject(LocalPhotosPresenter localPhotosPresenter);

    void inject(ProfileMainPresenter profileMainPresenter);

    void inject(ProfileOrdersPresenter profileOrdersPresenter);

    void inject(ProfileOrderDetailsPresenter profileOrderDetailsPresenter);

    void inject(RecommendPresenter recommendPresenter);

    void inject(ProfileSettingsPresenter profileSettingsPresenter);

    void inject(ProfileAgreementsPresenter profileAgreementsPresenter);

    void inject(ProfileConnectionPresenter profileConnectionPresenter);

    void inject(ProfileDeletePresenter profileDeletePresenter);

    void inject(ProfilePasswordPresenter profilePasswordPresenter);

    void inject(StaticPagePresenter staticPagePresenter);

    void inject(HomePresenter homePresenter);

    void inject(PhoneCasePresenter phoneCasePresenter);

    void inject(PhotoCopyEditPresenter photoCopyEditPresenter);

    void inject(ProductPhotoGiftPresenter productPhotoGiftPresenter);

    void inject(SplashPresenter splashPresenter);

    void inject(SummaryClientDataPresenter summaryClientDataPresenter);

    void inject(SummaryHomePresenter summaryHomePresenter);

    void inject(SummaryPolandPresenter summaryPolandPresenter);

    void inject(SummaryDeliveryAddressPresenter summaryDeliveryAddressPresenter);

    void inject(DeliveryTypePresenter deliveryTypePresenter);

    void inject(SummaryEndActivityPresenter summaryEndActivityPresenter);

    void inject(SummaryHistoryAddressPresenter summaryHistoryAddressPresenter);

    void inject(SummaryHistoryPointPresenter summaryHistoryPointPresenter);

    void inject(SummaryInvoicePresenter summaryInvoicePresenter);

    void inject(SummaryMainPresenter summaryMainPresenter);

    // Passing a subclass of BaseSummaryListPresenter here fills only the members declared on
    // BaseSummaryListPresenter and its supertypes. Fields added in a subclass stay untouched
    // unless the subclass has its own overload in this interface and is passed with that static
    // type.
    void inject(BaseSummaryListPresenter baseSummaryListPresenter);

    void inject(DeliverySummaryMapActivityPresenter deliverySummaryMapActivityPresenter);

    void inject(DeliverySummaryGoogleMapPresenter deliverySummaryGoogleMapPresenter);

    void inject(EmpikSummaryMapPresenter empikSummaryMapPresenter);

    void inject(EmpikSummaryGoogleMapFragmentrPresenter empikSummaryGoogleMapFragmentrPresenter);

    // Members injection applies only to the one object passed in, so every new loader instance
    // needs its own inject call before its dependencies are used.
    void inject(HttpUrlConnectionLoader httpUrlConnectionLoader);
}
