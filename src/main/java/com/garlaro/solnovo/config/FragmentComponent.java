/*
 * Declares the fragment-level dependency graph: built with an ActivityComponent instance and a
 * FragmentModule, it fills the @Inject fields of each fragment class listed below. Bindings come
 * from FragmentModule plus whatever ActivityComponent exposes. Anything annotated @FragmentScope
 * is created once per instance of this component, so collaborators injected through the same
 * component share it for as long as that component lives. Injected fields are only set once the
 * matching inject overload has been called on a fragment, so reading one earlier yields null.
 */
package com.garlaro.solnovo.config;

import com.solnovo.activity.antigro.FragmentProductAntigro;
import com.solnovo.activity.photobook.FragmentProductPhotoBook;
import com.garlaro.solnovo.config.di.FragmentScope;
import com.garlaro.solnovo.ui.auth.finish_registration.FinishRegistrationFragment;
import com.garlaro.solnovo.ui.auth.login.LoginFragment;
import com.garlaro.solnovo.ui.auth.register.RegisterFragment;
import com.garlaro.solnovo.ui.basket.BasketFragment;
import com.garlaro.solnovo.ui.book.change_order.ChangeOrderFragment;
import com.garlaro.solnovo.ui.book.confirm.ConfirmBookFragment;
import com.garlaro.solnovo.ui.book.edit.EditBookFragment;
import com.garlaro.solnovo.ui.book.fill.BookFillFragment;
import com.garlaro.solnovo.ui.calendar.confirm.CalendarConfirmFragment;
import com.garlaro.solnovo.ui.calendar.edit.CalendarEditFragment;
import com.garlaro.solnovo.ui.calendar.fill.CalendarFillFragment;
import com.garlaro.solnovo.ui.collage.CollageFragment;
import com.garlaro.solnovo.ui.collage.collage_type.CollageTypeFragment;
import com.garlaro.solnovo.ui.location.choose.ChooseLocationFragment;
import com.garlaro.solnovo.ui.location_event.EmpikEventRegistrationFinishedFragment;
import com.garlaro.solnovo.ui.location_event.LocationEventRegisterFragment;
import com.garlaro.solnovo.ui.photo_storage.StorageFragment;
import com.garlaro.solnovo.ui.photos.PhotosMainFragment;
import com.garlaro.solnovo.ui.photos.empik.EmpikPhotosFragment;
import com.garlaro.solnovo.ui.photos.google.GooglePhotosFragment;
import com.garlaro.solnovo.ui.photos.huawei.HuaweiPhotosFragment;
import com.garlaro.solnovo.ui.photos.instagram.InstagramAccountProviderFragment;
import com.garlaro.solnovo.ui.photos.instagram.InstagramPhotosFragment;
import com.garlaro.solnovo.ui.photos.local.LocalPhotosFragment;
import com.garlaro.solnovo.ui.profile.main.ProfileMainFragment;
import com.garlaro.solnovo.ui.profile.orders.ProfileOrdersFragment;
import com.garlaro.solnovo.ui.profile.orders.details.ProfileOrderDetailsFragment;
import com.garlaro.solnovo.ui.profile.recommend.PromoCodeFragment;
import com.garlaro.solnovo.ui.profile.recommend.RecommendFragment;
import com.garlaro.solnovo.ui.profile.settings.ProfileSettingsFragment;
import com.garlaro.solnovo.ui.profile.settings.agreements.ProfileAgreementsFragment;
import com.garlaro.solnovo.ui.profile.settings.connection.ProfileConnectionFragment;
import com.garlaro.solnovo.ui.profile.settings.delete.ProfileDeleteFragment;
import com.garlaro.solnovo.ui.profile.settings.password.ProfilePasswordFragment;
import com.garlaro.solnovo.ui.profile.static_page.EmpikEventPageFragment;
import com.garlaro.solnovo.ui.profile.static_page.StaticPageFragment;
import com.garlaro.solnovo.ui.shop.home.HomeFragment;
import com.garlaro.solnovo.ui.shop.product.phone_case.PhoneCaseFragment;
import com.garlaro.solnovo.ui.shop.product.photocopy.PhotoCopyEditFragment;
import com.garlaro.solnovo.ui.shop.product.photogift.FragmentCollagePhotoGift;
import com.garlaro.solnovo.ui.shop.product.photogift.FragmentProductPhotoGift;
import com.garlaro.solnovo.ui.shop.rate_dialog.RateDialogFragment;
import com.garlaro.solnovo.ui.summary.collect_home.SummaryHomeFragment;
import com.garlaro.solnovo.ui.summary.collect_poland.SummaryPolandFragment;
import com.garlaro.solnovo.ui.summary.history.history_address.SummaryHistoryAddressFragment;
import com.garlaro.solnovo.ui.summary.history.history_point.SummaryHistoryPointFragment;
import com.garlaro.solnovo.ui.summary.map.delivery.list_fragment.DeliverySummaryListFragment;
import com.garlaro.solnovo.ui.summary.map.delivery.map_fragment.DeliverySummaryGoogleMapFragment;
import com.garlaro.solnovo.ui.summary.map.delivery.map_fragment.DeliverySummaryHuaweiMapFragment;
import com.garlaro.solnovo.ui.summary.map.empik.list_fragment.EmpikSummaryListFragment;
import com.garlaro.solnovo.ui.summary.map.empik.map_fragment.EmpikSummaryGoogleMapFragment;
import com.garlaro.solnovo.ui.summary.map.empik.map_fragment.EmpikSummaryHuaweiMapFragment;

import dagger.Component;

/**
 * FragmentScope ties scoped bindings to one instance of this component. Because ActivityComponent
 * is a component dependency rather than a parent, only the bindings it exposes through its own
 * provision methods are visible here, not everything in its modules.
 */
@FragmentScope
@Component(
        dependencies = ActivityComponent.class,
        modules = FragmentModule.class
)
public interface FragmentComponent {

    void inject(FragmentProductAntigro fragmentAntigroOrder);

    void inject(FragmentProductPhotoBook fragmentPhotoBookOrder);

    void inject(LoginFragment fragment);

    void inject(RegisterFragment fragment);

    void inject(FinishRegistrationFragment fragment);

    void inject(BasketFragment fragment);

    void inject(ChangeOrderFragment fragment);

    void inject(ConfirmBookFragment fragment);

    void inject(EditBookFragment fragment);

    void inject(BookFillFragment fragment);

    void inject(CalendarConfirmFragment fragment);

    void inject(CalendarEditFragment fragment);

    void inject(CalendarFillFragment fragment);

    void inject(CollageFragment fragment);

    void inject(CollageTypeFragment fragment);

    void inject(ChooseLocationFragment fragment);

    void inject(EmpikEventRegistrationFinishedFragment fragment);

    void inject(LocationEventRegisterFragment fragment);

    /**
     * Parameter names differ between overloads and carry no meaning, because only the parameter
     * type decides which members are injected.
     */
    void inject(StorageFragment storageFragment);

    void inject(PhotosMainFragment photosMainFragment);

    void inject(EmpikPhotosFragment fragment);

    /**
     * Each photo-source screen is a separate type, so each needs its own overload even where the
     * screens play the same role.
     */
    void inject(GooglePhotosFragment fragment);

    void inject(HuaweiPhotosFragment fragment);

    void inject(InstagramPhotosFragment fragment);

    void inject(InstagramAccountProviderFragment fragment);

    void inject(LocalPhotosFragment fragment);

    void inject(ProfileMainFragment fragment);

    void inject(ProfileOrdersFragment fragment);

    void inject(ProfileOrderDetailsFragment fragment);

    void inject(PromoCodeFragment fragment);

    void inject(RecommendFragment fragment);

    void inject(ProfileSettingsFragment fragment);

    void inject(ProfileAgreementsFragment fragment);

    void inject(ProfileConnectionFragment fragment);

    void inject(ProfileDeleteFragment fragment);

    void inject(ProfilePasswordFragment fragment);

    void inject(EmpikEventPageFragment fragment);

    void inject(StaticPageFragment fragment);

    void inject(HomeFragment fragment);

    void inject(PhoneCaseFragment fragment);

    void inject(PhotoCopyEditFragment fragment);

    void inject(FragmentCollagePhotoGift fragment);

    void inject(FragmentProductPhotoGift fragment);

    void inject(RateDialogFragment fragment);

    void inject(SummaryHomeFragment summaryHomeFragment);

    void inject(SummaryPolandFragment summaryPolandFragment);

    void inject(SummaryHistoryAddressFragment summaryHistoryAddressFragment);

    void inject(SummaryHistoryPointFragment summaryHistoryPointFragment);

    void inject(DeliverySummaryListFragment deliverySummaryListFragment);

    /**
     * The list and map variants of the delivery and pickup summaries are separate types, so every
     * variant needs its own entry.
     */
    void inject(DeliverySummaryGoogleMapFragment deliverySummaryGoogleMapFragment);

    void inject(DeliverySummaryHuaweiMapFragment deliverySummaryHuaweiMapFragment);

    void inject(EmpikSummaryListFragment empikSummaryListFragment);

    void inject(EmpikSummaryGoogleMapFragment empikSummaryGoogleMapFragment);

    void inject(EmpikSummaryHuaweiMapFragment empikSummaryHuaweiMapFragment);
}
