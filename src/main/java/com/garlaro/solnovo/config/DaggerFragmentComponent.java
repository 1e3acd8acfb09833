/*
 * Builds the fragment-level dependency graph and fills the injectable fields of many screen
 * fragments. A caller gets a Builder, supplies a FragmentModule and an ActivityComponent, and
 * calls build. build returns a FragmentComponentImpl whose constructor wires two memoized module
 * providers before any injection can run. Each public inject overload passes its fragment to a
 * private helper, which calls the matching members injectors once per field. Values come from
 * three sources: the two module providers (hosting activity and fragment), objects the parent
 * ActivityComponent exposes (user settings, application context), and small factory methods that
 * create a fresh Navigator, account provider, validation helper or settings store on each call.
 */
package com.garlaro.solnovo.config;

import androidx.fragment.app.Fragment;

import com.solnovo.activity.antigro.BaseFragmentAntigro_MembersInjector;
import com.solnovo.activity.antigro.FragmentProductAntigro;
import com.solnovo.activity.photobook.BaseFragmentPhotoBook_MembersInjector;
import com.solnovo.activity.photobook.FragmentProductPhotoBook;
import com.garlaro.solnovo.domain.utils.ValidationUtils;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.data.repository.instagram.InstagramRepository;
import com.garlaro.solnovo.ui.auth.finish_registration.FinishRegistrationFragment;
import com.garlaro.solnovo.ui.auth.finish_registration.FinishRegistrationFragment_MembersInjector;
import com.garlaro.solnovo.ui.auth.login.LoginFragment;
import com.garlaro.solnovo.ui.auth.login.LoginFragment_MembersInjector;
import com.garlaro.solnovo.ui.auth.register.RegisterFragment;
import com.garlaro.solnovo.ui.auth.register.RegisterFragment_MembersInjector;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.basket.BasketFragment;
import com.garlaro.solnovo.ui.basket.BasketFragment_MembersInjector;
import com.garlaro.solnovo.ui.book.change_order.ChangeOrderFragment;
import com.garlaro.solnovo.ui.book.change_order.ChangeOrderFragment_MembersInjector;
import com.garlaro.solnovo.ui.book.confirm.ConfirmBookFragment;
import com.garlaro.solnovo.ui.book.confirm.ConfirmBookFragment_MembersInjector;
import com.garlaro.solnovo.ui.book.edit.EditBookFragment;
import com.garlaro.solnovo.ui.book.edit.EditBookFragment_MembersInjector;
import com.garlaro.solnovo.ui.book.fill.BookFillFragment;
import com.garlaro.solnovo.ui.book.fill.BookFillFragment_MembersInjector;
import com.garlaro.solnovo.ui.calendar.confirm.CalendarConfirmFragment;
import com.garlaro.solnovo.ui.calendar.confirm.CalendarConfirmFragment_MembersInjector;
import com.garlaro.solnovo.ui.calendar.edit.CalendarEditFragment;
import com.garlaro.solnovo.ui.calendar.edit.CalendarEditFragment_MembersInjector;
import com.garlaro.solnovo.ui.calendar.fill.CalendarFillFragment;
import com.garlaro.solnovo.ui.calendar.fill.CalendarFillFragment_MembersInjector;
import com.garlaro.solnovo.ui.collage.CollageFragment;
import com.garlaro.solnovo.ui.collage.CollageFragment_MembersInjector;
import com.garlaro.solnovo.ui.collage.collage_type.CollageTypeFragment;
import com.garlaro.solnovo.ui.collage.collage_type.CollageTypeFragment_MembersInjector;
import com.garlaro.solnovo.ui.location.choose.ChooseLocationFragment;
import com.garlaro.solnovo.ui.location.choose.ChooseLocationFragment_MembersInjector;
import com.garlaro.solnovo.ui.location_event.EmpikEventRegistrationFinishedFragment;
import com.garlaro.solnovo.ui.location_event.LocationEventRegisterFragment;
import com.garlaro.solnovo.ui.location_event.LocationEventRegisterFragment_MembersInjector;
import com.garlaro.solnovo.ui.photo_storage.StorageFragment;
import com.garlaro.solnovo.ui.photo_storage.StorageFragment_MembersInjector;
import com.garlaro.solnovo.ui.photos.BasePhotosFragment_MembersInjector;
import com.garlaro.solnovo.ui.photos.PhotosMainFragment;
import com.garlaro.solnovo.ui.photos.PhotosMainFragment_MembersInjector;
import com.garlaro.solnovo.ui.photos.empik.EmpikPhotosFragment;
import com.garlaro.solnovo.ui.photos.empik.EmpikPhotosFragment_MembersInjector;
import com.garlaro.solnovo.ui.photos.google.GoogleAccountProvider;
import com.garlaro.solnovo.ui.photos.google.GooglePhotosFragment;
import com.garlaro.solnovo.ui.photos.huawei.HuaweiAccountProvider;
import com.garlaro.solnovo.ui.photos.huawei.HuaweiPhotosFragment;
import com.garlaro.solnovo.ui.photos.huawei.HuaweiPhotosFragment_MembersInjector;
import com.garlaro.solnovo.ui.photos.instagram.InstagramAccountProviderFragment;
import com.garlaro.solnovo.ui.photos.instagram.InstagramAccountProviderFragment_MembersInjector;
import com.garlaro.solnovo.ui.photos.instagram.InstagramPhotosFragment;
import com.garlaro.solnovo.ui.photos.instagram.InstagramPhotosFragment_MembersInjector;
import com.garlaro.solnovo.ui.photos.google.GooglePhotosFragment_MembersInjector;
import com.garlaro.solnovo.ui.photos.local.LocalPhotosFragment;
import com.garlaro.solnovo.ui.photos.local.LocalPhotosFragment_MembersInjector;
import com.garlaro.solnovo.ui.profile.main.ProfileMainFragment;
import com.garlaro.solnovo.ui.profile.main.ProfileMainFragment_MembersInjector;
import com.garlaro.solnovo.ui.profile.orders.ProfileOrdersFragment;
import com.garlaro.solnovo.ui.profile.orders.ProfileOrdersFragment_MembersInjector;
import com.garlaro.solnovo.ui.profile.orders.details.ProfileOrderDetailsFragment;
import com.garlaro.solnovo.ui.profile.orders.details.ProfileOrderDetailsFragment_MembersInjector;
import com.garlaro.solnovo.ui.profile.recommend.PromoCodeFragment;
import com.garlaro.solnovo.ui.profile.recommend.PromoCodeFragment_MembersInjector;
import com.garlaro.solnovo.ui.profile.recommend.RecommendFragment;
import com.garlaro.solnovo.ui.profile.recommend.RecommendFragment_MembersInjector;
import com.garlaro.solnovo.ui.profile.settings.ProfileSettingsFragment;
import com.garlaro.solnovo.ui.profile.settings.ProfileSettingsFragment_MembersInjector;
import com.garlaro.solnovo.ui.profile.settings.agreements.ProfileAgreementsFragment;
import com.garlaro.solnovo.ui.profile.settings.agreements.ProfileAgreementsFragment_MembersInjector;
import com.garlaro.solnovo.ui.profile.settings.agreements.ProfileAgreementsUseCase;
import com.garlaro.solnovo.ui.profile.settings.connection.ProfileConnectionFragment;
import com.garlaro.solnovo.ui.profile.settings.connection.ProfileConnectionFragment_MembersInjector;
import com.garlaro.solnovo.ui.profile.settings.delete.ProfileDeleteFragment;
import com.garlaro.solnovo.ui.profile.settings.delete.ProfileDeleteFragment_MembersInjector;
import com.garlaro.solnovo.ui.profile.settings.password.ProfilePasswordFragment;
import com.garlaro.solnovo.ui.profile.settings.password.ProfilePasswordFragment_MembersInjector;
import com.garlaro.solnovo.ui.profile.static_page.EmpikEventPageFragment;
import com.garlaro.solnovo.ui.profile.static_page.EmpikEventPageFragment_MembersInjector;
import com.garlaro.solnovo.ui.profile.static_page.StaticPageFragment;
import com.garlaro.solnovo.ui.shop.home.HomeFragment;
import com.garlaro.solnovo.ui.shop.home.HomeFragment_MembersInjector;
import com.garlaro.solnovo.ui.shop.product.phone_case.PhoneCaseFragment;
import com.garlaro.solnovo.ui.shop.product.phone_case.PhoneCaseFragment_MembersInjector;
import com.garlaro.solnovo.ui.shop.product.photocopy.PhotoCopyEditFragment;
import com.garlaro.solnovo.ui.shop.product.photocopy.PhotoCopyEditFragment_MembersInjector;
import com.garlaro.solnovo.ui.shop.product.photogift.BaseFragmentPhotoGift_MembersInjector;
import com.garlaro.solnovo.ui.shop.product.photogift.FragmentCollagePhotoGift;
import com.garlaro.solnovo.ui.shop.product.photogift.FragmentProductPhotoGift;
import com.garlaro.solnovo.ui.shop.rate_dialog.RateDialogFragment;
import com.garlaro.solnovo.ui.shop.rate_dialog.RateDialogFragment_MembersInjector;
import com.garlaro.solnovo.ui.summary.BaseSummaryFragment_MembersInjector;
import com.garlaro.solnovo.ui.summary.collect_home.SummaryHomeFragment;
import com.garlaro.solnovo.ui.summary.collect_poland.SummaryPolandFragment;
import com.garlaro.solnovo.ui.summary.history.history_address.SummaryHistoryAddressFragment;
import com.garlaro.solnovo.ui.summary.history.history_address.SummaryHistoryAddressFragment_MembersInjector;
import com.garlaro.solnovo.ui.summary.history.history_point.SummaryHistoryPointFragment;
import com.garlaro.solnovo.ui.summary.history.history_point.SummaryHistoryPointFragment_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryGoogleMapFragment_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.base.map_fragment.BaseSummaryHuaweiMapFragment_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.delivery.list_fragment.DeliverySummaryListFragment;
import com.garlaro.solnovo.ui.summary.map.delivery.list_fragment.DeliverySummaryListFragment_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.delivery.map_fragment.DeliverySummaryGoogleMapFragment;
import com.garlaro.solnovo.ui.summary.map.delivery.map_fragment.DeliverySummaryHuaweiMapFragment;
import com.garlaro.solnovo.ui.summary.map.empik.list_fragment.EmpikSummaryListFragment;
import com.garlaro.solnovo.ui.summary.map.empik.list_fragment.EmpikSummaryListFragment_MembersInjector;
import com.garlaro.solnovo.ui.summary.map.empik.map_fragment.EmpikSummaryGoogleMapFragment;
import com.garlaro.solnovo.ui.summary.map.empik.map_fragment.EmpikSummaryHuaweiMapFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Reached only through builder(). The private constructor blocks instantiation, so the outer class
 * just holds the Builder and the component implementation.
 */
public final class DaggerFragmentComponent {

    private DaggerFragmentComponent() {
    }

    /**
     * Returns a new, empty Builder on every call. Builders are never shared, so two callers
     * configuring components at once cannot see each other's inputs.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two required inputs. Both fields start null and stay null until their setter
     * runs, and build refuses to continue while either is still unset.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;
        private ActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException right away on a null module, so the failure
         * surfaces here rather than later in build. Calling the setter again replaces the earlier
         * module, and returning this allows chained calls.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Same contract as the module setter: a null parent fails immediately, a repeat call
         * overwrites the earlier value, and the builder is returned for chaining.
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        /**
         * Each checkBuilderRequirement throws IllegalStateException naming the missing class if
         * its setter was never called, so a component is never built with a null module or parent.
         * Every call makes a new FragmentComponentImpl. Calling build twice on one Builder yields
         * two components that share the module and parent but keep separate memoized providers, so
         * each runs the module methods once on its own.
         */
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
            return new FragmentComponentImpl(fragmentModule, activityComponent);
        }
    }

    /**
     * The working graph for one fragment scope. It keeps the parent ActivityComponent for values
     * the activity level owns, and two providers built from FragmentModule for values tied to the
     * current fragment and its host.
     */
    private static final class FragmentComponentImpl implements FragmentComponent {
        /**
         * Parent component. Every user-settings and application-context lookup below goes through
         * it on each request, and nothing from it is cached in this class.
         */
        private final ActivityComponent activityComponent;
        private final FragmentComponentImpl fragmentComponentImpl = this;
        /**
         * Memoized by DoubleCheck in initialize. The first get() calls the module factory and
         * every later get() returns that same BaseActivity, so all Navigators made by this
         * component target one activity.
         */
        private Provider<BaseActivity> provideFragmentHostingActivityProvider;
        /**
         * Also memoized. The Fragment it returns is whatever FragmentModule supplies, and the
         * account providers below receive it instead of the instance passed to an inject method.
         */
        private Provider<Fragment> provideFragmentProvider;


        /**
         * Stores the parent before initialize runs. initialize must finish before any inject call,
         * because the factory helpers dereference the provider fields, which stay null until it
         * has run.
         */
        private FragmentComponentImpl(FragmentModule fragmentModule, ActivityComponent activityComponentParam) {

            this.activityComponent = activityComponentParam;
            initialize(fragmentModule, activityComponentParam);

        }


        /**
         * Not scoped: each call builds a new Navigator, so two fragments injected here, or two
         * fields in one fragment, get distinct Navigator objects. All of them still wrap the
         * single memoized hosting activity.
         */
        private Navigator navigator() {
            return new Navigator(provideFragmentHostingActivityProvider.get());
        }

        /**
         * Builds a fresh account provider from the module's memoized Fragment and the parent's
         * user settings. checkNotNullFromComponent throws NullPointerException if getUserSettings
         * returns null, so a broken parent binding fails at the point of injection rather than
         * later inside the provider.
         */
        private GoogleAccountProvider googleAccountProvider() {
            return new GoogleAccountProvider(provideFragmentProvider.get(), Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
        }

        /**
         * Fresh instance per call. It depends only on the user settings fetched from the parent,
         * with the same null check as the other lookups.
         */
        private ValidationUtils validationUtils() {
            return new ValidationUtils(Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
        }

        /**
         * Combines two lookups. validationUtils() creates its own ValidationUtils, and
         * getUserSettings is called again for the second argument, so building one use case asks
         * the parent for settings twice.
         */
        private ProfileAgreementsUseCase profileAgreementsUseCase() {
            return new ProfileAgreementsUseCase(validationUtils(), Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
        }

        /**
         * Wraps the parent's application context in a new SettingsStorage on each call. No
         * instance is cached here, so fragments that each receive one hold separate objects, and
         * the context lookup is null-checked the same way as the settings.
         */
        private SettingsStorage settingsStorage() {
            return new SettingsStorage(Preconditions.checkNotNullFromComponent(activityComponent.getApplicationContext()));
        }

        /**
         * Wraps each module factory in DoubleCheck, so each module method runs at most once per
         * component, on the first get(), behind double-checked locking. The create calls only
         * capture the module and do not yet call its methods.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final FragmentModule fragmentModuleParam, ActivityComponent activityComponentParam) {
            this.provideFragmentHostingActivityProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentHostingActivityFactory.create(fragmentModuleParam));
            this.provideFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(fragmentModuleParam));
        }

        /**
         * Every public inject overload has this shape: it forwards to a private helper that
         * assigns fields and returns the same instance, and the caller discards that return value.
         * The fragment must already exist, since injection only sets fields and never creates the
         * object.
         */
        @Override
        public void inject(PhotosMainFragment fragment) {
            injectPhotosMainFragment(fragment);
        }

        @Override
        public void inject(ProfileSettingsFragment fragment) {
            injectProfileSettingsFragment(fragment);
        }

        @Override
        public void inject(ProfilePasswordFragment fragment) {
            injectProfilePasswordFragment(fragment);
        }

        @Override
        public void inject(ProfileConnectionFragment fragment) {
            injectProfileConnectionFragment(fragment);
        }

        @Override
        public void inject(ProfileAgreementsFragment fragment) {
            injectProfileAgreementsFragment(fragment);
        }

        @Override
        public void inject(ProfileOrdersFragment fragment) {
            injectProfileOrdersFragment(fragment);
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        @Override
        public void inject(CalendarEditFragment fragment) {
            injectCalendarEditFragment(fragment);
        }

        @Override
        public void inject(PhotoCopyEditFragment fragment) {
            injectPhotoCopyEditFragment(fragment);
        }

        @Override
        public void inject(GooglePhotosFragment fragment) {
            injectGooglePhotosFragment(fragment);
        }

        @Override
        public void inject(HuaweiPhotosFragment fragment) {
            injectHuaweiPhotosFragment(fragment);
        }

        @Override
        public void inject(InstagramPhotosFragment fragment) {
            injectInstagramPhotosFragment(fragment);
        }

        @Override
        public void inject(InstagramAccountProviderFragment fragment) {
            injectInstagramAccountProviderFragment(fragment);
        }

        @Override
        public void inject(BasketFragment fragment) {
            injectBasketFragment(fragment);
        }

        @Override
        public void inject(RegisterFragment fragment) {
            injectRegisterFragment(fragment);
        }

        @Override
        public void inject(SummaryHistoryPointFragment fragment) {
            injectSummaryHistoryPointFragment(fragment);
        }

        @Override
        public void inject(SummaryHistoryAddressFragment fragment) {
            injectSummaryHistoryAddressFragment(fragment);
        }

        @Override
        public void inject(SummaryHomeFragment fragment) {
            injectSummaryHomeFragment(fragment);
        }

        @Override
        public void inject(EmpikSummaryGoogleMapFragment fragment) {
            injectEmpikSummaryGoogleMapFragment(fragment);
        }

        @Override
        public void inject(EmpikSummaryHuaweiMapFragment fragment) {
            injectEmpikSummaryHuaweiMapFragment(fragment);
        }

        @Override
        public void inject(SummaryPolandFragment fragment) {
            injectSummaryPolandFragment(fragment);
        }

        @Override
        public void inject(StorageFragment fragment) {
            injectStorageFragment(fragment);
        }

        @Override
        public void inject(ProfileMainFragment fragment) {
            injectProfileMainFragment(fragment);
        }

        @Override
        public void inject(FragmentProductPhotoGift fragment) {
            injectFragmentProductPhotoGift(fragment);
        }

        @Override
        public void inject(FragmentCollagePhotoGift fragment) {
            injectFragmentCollagePhotoGift(fragment);
        }

        @Override
        public void inject(LoginFragment fragment) {
            injectLoginFragment(fragment);
        }

        @Override
        public void inject(FinishRegistrationFragment fragment) {
            injectFinishRegistrationFragment(fragment);
        }

        @Override
        public void inject(LocalPhotosFragment fragment) {
            injectLocalPhotosFragment(fragment);
        }

        @Override
        public void inject(EmpikPhotosFragment fragment) {
            injectEmpikPhotosFragment(fragment);
        }

        @Override
        public void inject(ProfileOrderDetailsFragment fragment) {
            injectProfileOrderDetailsFragment(fragment);
        }

        @Override
        public void inject(EmpikSummaryListFragment fragment) {
            injectEmpikSummaryListFragment(fragment);
        }

        @Override
        public void inject(CollageTypeFragment fragment) {
            injectCollageTypeFragment(fragment);
        }

        @Override
        public void inject(CollageFragment fragment) {
            injectCollageFragment(fragment);
        }

        @Override
        public void inject(CalendarFillFragment fragment) {
            injectCalendarFillFragment(fragment);
        }

        @Override
        public void inject(CalendarConfirmFragment fragment) {
            injectCalendarConfirmFragment(fragment);
        }

        @Override
        public void inject(RateDialogFragment fragment) {
            injectRateDialogFragment(fragment);
        }

        @Override
        public void inject(BookFillFragment fragment) {
            injectBookFillFragment(fragment);
        }

        @Override
        public void inject(EditBookFragment fragment) {
            injectEditBookFragment(fragment);
        }

        @Override
        public void inject(ConfirmBookFragment fragment) {
            injectConfirmBookFragment(fragment);
        }

        @Override
        public void inject(ChangeOrderFragment fragment) {
            injectChangeOrderFragment(fragment);
        }

        @Override
        public void inject(ChooseLocationFragment fragment) {
            injectChooseLocationFragment(fragment);
        }

        @Override
        public void inject(DeliverySummaryGoogleMapFragment fragment) {
            injectDeliverySummaryGoogleMapFragment(fragment);
        }

        @Override
        public void inject(DeliverySummaryHuaweiMapFragment fragment) {
            injectDeliverySummaryHuaweiMapFragment(fragment);
        }

        @Override
        public void inject(DeliverySummaryListFragment fragment) {
            injectDeliverySummaryListFragment(fragment);
        }

        @Override
        public void inject(PhoneCaseFragment fragment) {
            injectPhoneCaseFragment(fragment);
        }

        @Override
        public void inject(RecommendFragment fragment) {
            injectRecommendFragment(fragment);
        }

        @Override
        public void inject(PromoCodeFragment fragment) {
            injectPromoCodeFragment(fragment);
        }

        @Override
        public void inject(FragmentProductPhotoBook fragment) {
            injectFragmentProductPhotoBook(fragment);
        }

        /**
         * The body is empty, so calling this leaves the fragment's fields as they were and nothing
         * from this graph reaches it.
         */
        @Override
        public void inject(EmpikEventRegistrationFinishedFragment fragment) {

        }

        @Override
        public void inject(EmpikEventPageFragment fragment) {
            injectEmpikEventPageFragment(fragment);
        }

        @Override
        public void inject(LocationEventRegisterFragment fragment) {
            injectLocationEventRegisterFragment(fragment);
        }

        @Override
        public void inject(FragmentProductAntigro fragment) {
            injectFragmentProductAntigro(fragment);
        }

        @Override
        public void inject(ProfileDeleteFragment fragment) {
            injectProfileDeleteFragment(fragment);
        }

        /**
         * Also empty: the overload accepts the fragment and returns without assigning anything.
         */
        @Override
        public void inject(StaticPageFragment fragment) {

        }

        /**
         * Sets the navigator first and then the user settings from the parent. If the settings
         * lookup returns null, the throw happens after the navigator is already assigned, leaving
         * the fragment partly injected.
         */
        private PhotosMainFragment injectPhotosMainFragment(PhotosMainFragment instance) {
            PhotosMainFragment_MembersInjector.injectMNavigator(instance, navigator());
            PhotosMainFragment_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
            return instance;
        }

        /**
         * Needs only a Navigator, built new for this injection.
         */
        private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
            ProfileSettingsFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * One field, again a fresh Navigator over the shared hosting activity.
         */
        private ProfilePasswordFragment injectProfilePasswordFragment(ProfilePasswordFragment instance) {
            ProfilePasswordFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Sets the account provider before the navigator. Each comes from its own factory call,
         * and both read memoized module providers: the fragment for the account provider and the
         * activity for the navigator.
         */
        private ProfileConnectionFragment injectProfileConnectionFragment(ProfileConnectionFragment instance) {
            ProfileConnectionFragment_MembersInjector.injectMGoogleAccountProvider(instance, googleAccountProvider());
            ProfileConnectionFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Sets three fields. The settings assigned directly and the settings inside the use case
         * come from separate getUserSettings calls, so whether they are the same object depends on
         * the parent component. A use case built this way holds its own ValidationUtils as well.
         */
        private ProfileAgreementsFragment injectProfileAgreementsFragment(ProfileAgreementsFragment instance) {
            ProfileAgreementsFragment_MembersInjector.injectMNavigator(instance, navigator());
            ProfileAgreementsFragment_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
            ProfileAgreementsFragment_MembersInjector.injectMProfileAgreementsUseCase(instance, profileAgreementsUseCase());
            return instance;
        }

        /**
         * One navigator field, built fresh.
         */
        private ProfileOrdersFragment injectProfileOrdersFragment(ProfileOrdersFragment instance) {
            ProfileOrdersFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * The same pair as the main photos screen, a Navigator and the parent's user settings, set
         * in that order through this fragment's own members injector.
         */
        private HomeFragment injectHomeFragment(HomeFragment instance) {
            HomeFragment_MembersInjector.injectMNavigator(instance, navigator());
            HomeFragment_MembersInjector.injectUserSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
            return instance;
        }

        /**
         * Navigator only.
         */
        private CalendarEditFragment injectCalendarEditFragment(CalendarEditFragment instance) {
            CalendarEditFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Adds a SettingsStorage built from the application context after the navigator. A null
         * context from the parent throws after the navigator has been set.
         */
        private PhotoCopyEditFragment injectPhotoCopyEditFragment(PhotoCopyEditFragment instance) {
            PhotoCopyEditFragment_MembersInjector.injectMNavigator(instance, navigator());
            PhotoCopyEditFragment_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            return instance;
        }

        /**
         * Sets the base-class settings field first and then the three subclass fields. The account
         * provider is built from the module's Fragment provider instead of this instance
         * parameter. Each of the four values comes from an independent lookup, so a null settings
         * or context from the parent stops injection partway through.
         */
        private GooglePhotosFragment injectGooglePhotosFragment(GooglePhotosFragment instance) {
            BasePhotosFragment_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
            GooglePhotosFragment_MembersInjector.injectMGoogleAccountProvider(instance, googleAccountProvider());
            GooglePhotosFragment_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            GooglePhotosFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Unlike the other account-provider fields, this provider is built inline without a
         * helper. It still uses the memoized module Fragment and its own settings lookup, so every
         * injection gets a new provider and the parent is asked for settings twice.
         */
        private HuaweiPhotosFragment injectHuaweiPhotosFragment(HuaweiPhotosFragment instance) {
            BasePhotosFragment_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
            HuaweiPhotosFragment_MembersInjector.injectMHuaweiAccountProvider(instance, new HuaweiAccountProvider(provideFragmentProvider.get(), Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings())));
            HuaweiPhotosFragment_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            HuaweiPhotosFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Follows the same base-class-first order as the other photo sources, but sets no account
         * provider, only settings, storage and navigator.
         */
        private InstagramPhotosFragment injectInstagramPhotosFragment(InstagramPhotosFragment instance) {
            BasePhotosFragment_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
            InstagramPhotosFragment_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            InstagramPhotosFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Creates a new InstagramRepository through its no-argument constructor for each
         * injection, so no repository instance passes between fragment instances through this
         * component. The user settings come from the parent as elsewhere.
         */
        private InstagramAccountProviderFragment injectInstagramAccountProviderFragment(InstagramAccountProviderFragment instance) {
            InstagramAccountProviderFragment_MembersInjector.injectMInstagramPhotosRepository(instance, new InstagramRepository());
            InstagramAccountProviderFragment_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
            return instance;
        }

        /**
         * Navigator and account provider. Each injected basket fragment gets its own provider
         * wrapping the module's single Fragment.
         */
        private BasketFragment injectBasketFragment(BasketFragment instance) {
            BasketFragment_MembersInjector.injectMNavigator(instance, navigator());
            BasketFragment_MembersInjector.injectMGoogleAccountProvider(instance, googleAccountProvider());
            return instance;
        }

        /**
         * Same two fields as the basket screen, each freshly built.
         */
        private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
            RegisterFragment_MembersInjector.injectMNavigator(instance, navigator());
            RegisterFragment_MembersInjector.injectMGoogleAccountProvider(instance, googleAccountProvider());
            return instance;
        }

        /**
         * Navigator only.
         */
        private SummaryHistoryPointFragment injectSummaryHistoryPointFragment(SummaryHistoryPointFragment instance) {
            SummaryHistoryPointFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only.
         */
        private SummaryHistoryAddressFragment injectSummaryHistoryAddressFragment(SummaryHistoryAddressFragment instance) {
            SummaryHistoryAddressFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Goes through the shared summary base class's members injector, so the field being set is
         * declared in that base. The other summary variant below makes the identical call.
         */
        private SummaryHomeFragment injectSummaryHomeFragment(SummaryHomeFragment instance) {
            BaseSummaryFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Sets the navigator through the base map fragment's injector. The delivery map variant
         * reuses exactly this call.
         */
        private EmpikSummaryGoogleMapFragment injectEmpikSummaryGoogleMapFragment(EmpikSummaryGoogleMapFragment instance) {
            BaseSummaryGoogleMapFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Same base-class navigator injection as the home summary, with no fields of its own.
         */
        private SummaryPolandFragment injectSummaryPolandFragment(SummaryPolandFragment instance) {
            BaseSummaryFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator, then user settings from the parent, with a null settings value failing after
         * the navigator is set.
         */
        private StorageFragment injectStorageFragment(StorageFragment instance) {
            StorageFragment_MembersInjector.injectMNavigator(instance, navigator());
            StorageFragment_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
            return instance;
        }

        /**
         * Navigator, then a SettingsStorage built from the application context.
         */
        private ProfileMainFragment injectProfileMainFragment(ProfileMainFragment instance) {
            ProfileMainFragment_MembersInjector.injectMNavigator(instance, navigator());
            ProfileMainFragment_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            return instance;
        }

        /**
         * The field lives in the shared photo-gift base class, so this and the collage variant
         * share one injector.
         */
        private FragmentProductPhotoGift injectFragmentProductPhotoGift(FragmentProductPhotoGift instance) {
            BaseFragmentPhotoGift_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Identical to the product photo-gift injection, since both fragments inherit the same
         * navigator field.
         */
        private FragmentCollagePhotoGift injectFragmentCollagePhotoGift(FragmentCollagePhotoGift instance) {
            BaseFragmentPhotoGift_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only.
         */
        private FinishRegistrationFragment injectFinishRegistrationFragment(FinishRegistrationFragment instance) {
            FinishRegistrationFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator and account provider, the same pair the register and basket screens receive.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
            LoginFragment_MembersInjector.injectMNavigator(instance, navigator());
            LoginFragment_MembersInjector.injectMGoogleAccountProvider(instance, googleAccountProvider());
            return instance;
        }

        /**
         * Sets three fields in order: navigator, storage, settings. Each lookup is independent, so
         * a null settings value throws after the first two are already assigned.
         */
        private LocalPhotosFragment injectLocalPhotosFragment(LocalPhotosFragment instance) {
            LocalPhotosFragment_MembersInjector.injectMNavigator(instance, navigator());
            LocalPhotosFragment_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            LocalPhotosFragment_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
            return instance;
        }

        /**
         * Base-class settings are set first, then the subclass navigator and storage. This is the
         * same base-first order used by the other photo sources.
         */
        private EmpikPhotosFragment injectEmpikPhotosFragment(EmpikPhotosFragment instance) {
            BasePhotosFragment_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
            EmpikPhotosFragment_MembersInjector.injectMNavigator(instance, navigator());
            EmpikPhotosFragment_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            return instance;
        }

        /**
         * Navigator, then user settings from the parent.
         */
        private ProfileOrderDetailsFragment injectProfileOrderDetailsFragment(ProfileOrderDetailsFragment instance) {
            ProfileOrderDetailsFragment_MembersInjector.injectMNavigator(instance, navigator());
            ProfileOrderDetailsFragment_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
            return instance;
        }

        /**
         * Navigator only, set through this list fragment's own injector rather than a base-class
         * one.
         */
        private EmpikSummaryListFragment injectEmpikSummaryListFragment(EmpikSummaryListFragment instance) {
            EmpikSummaryListFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only.
         */
        private CollageTypeFragment injectCollageTypeFragment(CollageTypeFragment instance) {
            CollageTypeFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator plus a fresh SettingsStorage.
         */
        private CollageFragment injectCollageFragment(CollageFragment instance) {
            CollageFragment_MembersInjector.injectMNavigator(instance, navigator());
            CollageFragment_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            return instance;
        }

        /**
         * Navigator only.
         */
        private CalendarFillFragment injectCalendarFillFragment(CalendarFillFragment instance) {
            CalendarFillFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only.
         */
        private CalendarConfirmFragment injectCalendarConfirmFragment(CalendarConfirmFragment instance) {
            CalendarConfirmFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator, then user settings, so a null settings value from the parent leaves only the
         * navigator assigned.
         */
        private RateDialogFragment injectRateDialogFragment(RateDialogFragment instance) {
            RateDialogFragment_MembersInjector.injectMNavigator(instance, navigator());
            RateDialogFragment_MembersInjector.injectMUserSettings(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUserSettings()));
            return instance;
        }

        /**
         * Navigator only.
         */
        private BookFillFragment injectBookFillFragment(BookFillFragment instance) {
            BookFillFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only.
         */
        private EditBookFragment injectEditBookFragment(EditBookFragment instance) {
            EditBookFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only.
         */
        private ConfirmBookFragment injectConfirmBookFragment(ConfirmBookFragment instance) {
            ConfirmBookFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator plus a fresh SettingsStorage around the application context.
         */
        private ChangeOrderFragment injectChangeOrderFragment(ChangeOrderFragment instance) {
            ChangeOrderFragment_MembersInjector.injectMNavigator(instance, navigator());
            ChangeOrderFragment_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            return instance;
        }

        /**
         * Same pair as the order-change screen: a navigator and a new storage instance.
         */
        private ChooseLocationFragment injectChooseLocationFragment(ChooseLocationFragment instance) {
            ChooseLocationFragment_MembersInjector.injectMNavigator(instance, navigator());
            ChooseLocationFragment_MembersInjector.injectMSettingsStorage(instance, settingsStorage());
            return instance;
        }

        /**
         * Reuses the base map fragment's injector, so it behaves the same as the other map variant
         * built on that base.
         */
        private DeliverySummaryGoogleMapFragment injectDeliverySummaryGoogleMapFragment(DeliverySummaryGoogleMapFragment instance) {
            BaseSummaryGoogleMapFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Uses the second map base class's injector. Its delivery counterpart below makes the same
         * call.
         */
        private EmpikSummaryHuaweiMapFragment injectEmpikSummaryHuaweiMapFragment(EmpikSummaryHuaweiMapFragment instance) {
            BaseSummaryHuaweiMapFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Same single call as the map fragment above, through the shared second map base class.
         */
        private DeliverySummaryHuaweiMapFragment injectDeliverySummaryHuaweiMapFragment(DeliverySummaryHuaweiMapFragment instance) {
            BaseSummaryHuaweiMapFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only, through this list fragment's own injector.
         */
        private DeliverySummaryListFragment injectDeliverySummaryListFragment(DeliverySummaryListFragment instance) {
            DeliverySummaryListFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only, assigned through this fragment's injectNavigator method.
         */
        private PhoneCaseFragment injectPhoneCaseFragment(PhoneCaseFragment instance) {
            PhoneCaseFragment_MembersInjector.injectNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only.
         */
        private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
            RecommendFragment_MembersInjector.injectNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only.
         */
        private PromoCodeFragment injectPromoCodeFragment(PromoCodeFragment instance) {
            PromoCodeFragment_MembersInjector.injectNavigator(instance, navigator());
            return instance;
        }

        /**
         * The field is declared in the photo-book base class, so the injection goes through that
         * base's injector.
         */
        private FragmentProductPhotoBook injectFragmentProductPhotoBook(FragmentProductPhotoBook instance) {
            BaseFragmentPhotoBook_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only.
         */
        private EmpikEventPageFragment injectEmpikEventPageFragment(EmpikEventPageFragment instance) {
            EmpikEventPageFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only, through injectNavigator.
         */
        private LocationEventRegisterFragment injectLocationEventRegisterFragment(LocationEventRegisterFragment instance) {
            LocationEventRegisterFragment_MembersInjector.injectNavigator(instance, navigator());
            return instance;
        }

        /**
         * Sets the base class's navigator field through its injector, like the other product
         * fragments.
         */
        private FragmentProductAntigro injectFragmentProductAntigro(FragmentProductAntigro instance) {
            BaseFragmentAntigro_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

        /**
         * Navigator only, like most of the single-field screens here. No settings or storage are
         * involved.
         */
        private ProfileDeleteFragment injectProfileDeleteFragment(ProfileDeleteFragment instance) {
            ProfileDeleteFragment_MembersInjector.injectMNavigator(instance, navigator());
            return instance;
        }

    }
}
