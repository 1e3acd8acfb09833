/*
 * Routes screen changes for one host activity. Fragment screens are swapped into the activity's
 * content container through a synchronized navigateTo, activities are started from the host or
 * from a requesting fragment (often for a result), and system, store, browser and mail intents are
 * launched. Most fragment methods build a screen with its create factory and hand it to
 * navigateTo. navigateTo skips a screen whose class is already shown, can clear the whole back
 * stack first, and names the book, prints and basket entries so the backTo methods can pop to
 * them. Child methods instead replace a BaseFragment's own child container without history, and
 * the only state kept is the injected host and a finish flag.
 */
package com.garlaro.solnovo.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnovo.ProductLoadingFragment;
import com.solnovo.activity.antigro.FragmentProductAntigro;
import com.solnovo.activity.photobook.FragmentProductPhotoBook;
import com.solnovo.analytics.ItemListContext;
import com.solnovo.analytics.ItemListContextKt;
import com.solnovo.deeplinks.DeepLinkActivity;
import com.solnovo.productdetails.ui.ProductDetailsSource;
import com.solnovo.productdetails.ui.ProductDetailsViewKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.repository.invitation.InvitationCode;
import com.garlaro.solnovo.data.requests.DisabledPoint;
import com.garlaro.solnovo.data.requests.DiscountRequest;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.domain.model.EmpikCollectionPointData;
import com.garlaro.solnovo.domain.model.PaymentType;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.model.ShippingMethod;
import com.garlaro.solnovo.domain.model.StaticPage;
import com.garlaro.solnovo.domain.model.order.InvoiceData;
import com.garlaro.solnovo.domain.model.order.User;
import com.garlaro.solnovo.ui.auth.login.LoginActivity;
import com.garlaro.solnovo.ui.auth.login.LoginFragment;
import com.garlaro.solnovo.ui.auth.password_recovery.PasswordRecoveryActivity;
import com.garlaro.solnovo.ui.auth.register.RegisterActivity;
import com.garlaro.solnovo.ui.auth.register.RegisterFragment;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.basket.BasketFragment;
import com.garlaro.solnovo.ui.book.change_order.ChangeOrderFragment;
import com.garlaro.solnovo.ui.book.confirm.ConfirmBookFragment;
import com.garlaro.solnovo.ui.book.edit.EditBookFragment;
import com.garlaro.solnovo.ui.book.fill.BookFillFragment;
import com.garlaro.solnovo.ui.calendar.confirm.CalendarConfirmFragment;
import com.garlaro.solnovo.ui.calendar.edit.CalendarEditFragment;
import com.garlaro.solnovo.ui.calendar.fill.CalendarFillFragment;
import com.garlaro.solnovo.ui.checkout.CheckOutActivity;
import com.garlaro.solnovo.ui.checkout.ErrorDialogFragment;
import com.garlaro.solnovo.ui.collage.CollageFragment;
import com.garlaro.solnovo.ui.collage.collage_type.CollageTypeFragment;
import com.garlaro.solnovo.ui.edit_photo.EditPhotoActivity;
import com.garlaro.solnovo.ui.endpoint_chooser.EndpointChooserActivity;
import com.garlaro.solnovo.ui.fix_photos.FixPhotosActivity;
import com.garlaro.solnovo.ui.intro.IntroActivity;
import com.garlaro.solnovo.ui.location.LocationActivity;
import com.garlaro.solnovo.ui.location.LocationFlow;
import com.garlaro.solnovo.ui.location.choose.ChooseLocationFragment;
import com.garlaro.solnovo.ui.location_event.EmpikEventRegistrationFinishedFragment;
import com.garlaro.solnovo.ui.location_event.LocationEventRegisterFragment;
import com.garlaro.solnovo.ui.photo_storage.StorageFragment;
import com.garlaro.solnovo.ui.photos.PhotosMainFragment;
import com.garlaro.solnovo.ui.photos.empik.EmpikPhotosFragment;
import com.garlaro.solnovo.ui.photos.empik.create.EmpikCreateAlbumActivity;
import com.garlaro.solnovo.ui.photos.empik.upload.EmpikAlbumsActivity;
import com.garlaro.solnovo.ui.photos.google.GooglePhotosFragment;
import com.garlaro.solnovo.ui.photos.local.LocalPhotosFragment;
import com.garlaro.solnovo.ui.profile.main.ProfileMainFragment;
import com.garlaro.solnovo.ui.profile.orders.ProfileOrdersFragment;
import com.garlaro.solnovo.ui.profile.orders.details.ProfileOrderDetailsFragment;
import com.garlaro.solnovo.ui.profile.recommend.PromoCodeFragment;
import com.garlaro.solnovo.ui.profile.recommend.RecommendFragment;
import com.garlaro.solnovo.ui.profile.recommend.RewardFragment;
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
import com.garlaro.solnovo.ui.splash.SplashActivity;
import com.garlaro.solnovo.ui.summary.client.SummaryClientDataActivity;
import com.garlaro.solnovo.ui.summary.collect_home.SummaryHomeFragment;
import com.garlaro.solnovo.ui.summary.collect_poland.SummaryPolandFragment;
import com.garlaro.solnovo.ui.summary.delivery_address.SummaryDeliveryAddressActivity;
import com.garlaro.solnovo.ui.summary.delivery_type.DeliveryTypeActivity;
import com.garlaro.solnovo.ui.summary.end.SummaryEndActivity;
import com.garlaro.solnovo.ui.summary.history.SummaryHistoryActivity;
import com.garlaro.solnovo.ui.summary.history.history_address.SummaryHistoryAddressFragment;
import com.garlaro.solnovo.ui.summary.history.history_point.SummaryHistoryPointFragment;
import com.garlaro.solnovo.ui.summary.invoice.SummaryInvoiceActivity;
import com.garlaro.solnovo.ui.summary.main.SummaryMainActivity;
import com.garlaro.solnovo.ui.summary.map.delivery.DeliverySummaryMapActivity;
import com.garlaro.solnovo.ui.summary.map.delivery.list_fragment.DeliverySummaryListFragment;
import com.garlaro.solnovo.ui.summary.map.delivery.map_fragment.DeliverySummaryGoogleMapFragment;
import com.garlaro.solnovo.ui.summary.map.empik.EmpikSummaryMapActivity;
import com.garlaro.solnovo.ui.summary.map.empik.list_fragment.EmpikSummaryListFragment;
import com.garlaro.solnovo.ui.summary.map.empik.map_fragment.EmpikSummaryGoogleMapFragment;
import com.garlaro.solnovo.ui.summary.model.ClientData;
import com.garlaro.solnovo.ui.summary.payment_options.PaymentTypeActivity;
import com.garlaro.solnovo.ui.utils.GmsUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

/**
 * Injected with the host BaseActivity. Every fragment transaction here uses that activity's
 * support fragment manager and its getContentResId() container, except the child methods, which
 * use the given BaseFragment's child manager and container.
 */
public class Navigator {
    /**
     * Back-stack entry names. navigateTo passes BOOK_TAG, PRINTS_TAG and BASKET_TAG to
     * addToBackStack for the edit-book, photo-copy and basket screens. popBackStack(tag, 0) later
     * returns to the newest entry with that name and keeps it.
     */
    private final static String PRODUCTS_TAG = "products";
    private final static String BOOK_TAG = "book";
    private final static String PRINTS_TAG = "prints";
    private final static String BASKET_TAG = "basket";

    private final BaseActivity mActivity;
    /**
     * Set to true only by finishActivity and the two finishActivityWithResult methods, and never
     * reset. openMainActivity, startIntroActivity, openEndpointChooser and openSolnoVoMainApp call
     * finish() directly and leave it false, so isActivityOnFinish reports only finishes made
     * through those three methods.
     */
    private boolean mCalledFinish = false;

    @Inject
    public Navigator(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * Starts MainActivity with the screen name and the optional product id as extras, then
     * finishes the host. With NEW_TASK and CLEAR_TOP, if a MainActivity already sits in the task,
     * the activities above it are closed instead of a second copy stacking on top.
     */
    public void openMainActivity(String screen, Integer extraProductId) {
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("screen", screen);
        intent.putExtra("extraProductId", extraProductId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /**
     * Same launch as openMainActivity, but with no screen or product extras.
     */
    public void openMainActivityNoHistory() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /**
     * The flag is set before finish(), so code that checks isActivityOnFinish during teardown
     * already sees true.
     */
    public void finishActivity() {
        mCalledFinish = true;
        mActivity.finish();
    }

    /**
     * Shows the home tab as a root. clearBackStack is true, so every back-stack entry is popped
     * and the container emptied before HomeFragment is added. screenId may be null and is passed
     * to HomeFragment.create unchanged.
     */
    public void showHomeTab(@Nullable String screenId) {
        navigateTo(HomeFragment.create(screenId), true);
    }

    /**
     * Sets the result code for the activity that started the host for a result, then finishes the
     * host. The Integer is unboxed, so result must not be null.
     */
    public void finishActivityWithResult(Integer result) {
        mCalledFinish = true;
        mActivity.setResult(result);
        mActivity.finish();
    }

    /**
     * As above, but intent is also returned as the result data the caller's onActivityResult
     * receives.
     */
    public void finishActivityWithResult(Integer result, Intent intent) {
        mCalledFinish = true;
        mActivity.setResult(result, intent);
        mActivity.finish();
    }

    /**
     * Pushes a StaticPageFragment for type above the current screen. If a StaticPageFragment is
     * already in the container, the call is ignored, even when that one shows another type,
     * because navigateTo compares classes only.
     */
    public void navigateToStaticPageFragment(String type) {
        navigateTo(StaticPageFragment.create(type));
    }

    public void navigateToEmpikEventPageFragment() {
        navigateTo(EmpikEventPageFragment.create());
    }

    public void navigateToEmpikEvenInfoFragment() {
        navigateTo(LocationEventRegisterFragment.create());
    }

    public void navigateToEmpikEventRegistrationFinishedFragment(String plant) {
        navigateTo(EmpikEventRegistrationFinishedFragment.create(plant));
    }

    /**
     * Root navigation to a PhotosMainFragment built with its no-argument constructor, unlike the
     * navigateToPhotos overloads, which pass product data through create.
     */
    public void showPhotoTab() {
        navigateTo(new PhotosMainFragment(), true);
    }

    public void navigateToProfileOrderDetailsFragment(Integer orderId, String orderNumber) {
        navigateTo(ProfileOrderDetailsFragment.create(orderId, orderNumber));
    }

    /**
     * Opens product loading through navigateToFragment rather than navigateTo, so there is no
     * same-class check and no entry name. The int id becomes its decimal string, e.g. 42 becomes
     * "42", and the deep-link item list context is attached.
     */
    public void navigateToCategoriesProduct(int productId) {
        Timber.d("navigateToCategoriesProduct() called with: id = [" + productId + "]");
        navigateToFragment(ProductLoadingFragment.Companion.byProductId(String.valueOf(productId), -1, ItemListContextKt.getDeepLinkItemListContext()));
    }

    public void navigateToPhotos(Product product, ProductType productType, ProductCategory category, boolean shouldOpenFilesOnStart) {
        navigateTo(PhotosMainFragment.create(product, productType, category, shouldOpenFilesOnStart));
    }

    public void navigateToPhotos(Product product, ProductType productType, ProductCategory category, Collage collage, boolean shouldOpenFilesOnStart) {
        navigateTo(PhotosMainFragment.create(product, productType, category, collage, shouldOpenFilesOnStart));
    }

    /**
     * Opens the photos screen for an existing basket item and sets target as its target fragment
     * with request code 0, so the new screen can reach the one that asked.
     */
    public void navigateToPhotos(Fragment target, ProductType productType, BasketItem basketItem, ProductCategory category) {
        PhotosMainFragment fragment = PhotosMainFragment.create(productType, basketItem, category);
        fragment.setTargetFragment(target, 0);
        navigateTo(fragment);
    }

    /**
     * Root navigation to the basket. It clears the back stack, commits without the open transition
     * (animate is true) and names the new entry BASKET_TAG.
     */
    public void showBasketTab() {
        navigateTo(new BasketFragment(), mActivity.getContentResId(), true, true, BASKET_TAG);
    }

    public void navigateToCalendarFillFragment(Product product, ProductType productType) {
        navigateTo(CalendarFillFragment.create(product, productType));
    }

    public void navigateToBookFillFragment(Product product, ProductType productType, ProductCategory productCategory) {
        navigateTo(BookFillFragment.create(product, productType, productCategory));
    }

    public void navigateToCalendarFragment(Product product, boolean backCustomized, ProductType productType) {
        navigateTo(CalendarEditFragment.create(product, backCustomized, productType));
    }

    public void navigateToConfirmCalendarFragment(BasketItem basketItem, boolean openPaymentsOnStart,
                                                  ProductCategory category, ProductType productType, boolean goBack) {
        navigateTo(CalendarConfirmFragment.create(basketItem, openPaymentsOnStart, category, productType, goBack));
    }

    public void navigateConfirmBookFragment(BasketItem basketItem, boolean openPaymentsOnStart, ProductType productType, boolean hadInstantPrice, boolean goBack) {
        navigateTo(ConfirmBookFragment.create(basketItem, openPaymentsOnStart, productType, hadInstantPrice, goBack));
    }

    public void navigateToCalendarFragment(BasketItem basketItem, ProductType productType) {
        navigateTo(CalendarEditFragment.create(basketItem, productType));
    }

    /**
     * Pushes the book editor under BOOK_TAG so backToBookEdit can later pop every screen opened
     * above it. This overload (an existing basket item) and the next one (starting from a product)
     * share the tag.
     */
    public void navigateToEditBookFragment(BasketItem basketItem, ProductType productType) {
        navigateTo(EditBookFragment.create(basketItem, productType), mActivity.getContentResId(), false, false, BOOK_TAG);
    }

    public void navigateToEditBookFragment(Product product, boolean backCustomized, ProductType productType) {
        navigateTo(EditBookFragment.create(product, backCustomized, productType), mActivity.getContentResId(), false, false, BOOK_TAG);
    }

    public void startApplicationSettings() {
        // The package URI is built from the running package, as in openLocationSettings, so the
        // settings page of this app is opened whatever its application id.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + mActivity.getPackageName()));
        mActivity.startActivity(intent);
    }

    public void navigateToCollageType(Product product, ProductCategory category, boolean openPaymentsOnStart) {
        navigateTo(CollageTypeFragment.create(product, category, openPaymentsOnStart));
    }

    /**
     * Same as the overload above, but for an existing collage. requestFragment becomes the new
     * screen's target with request code 0, so the type screen can reach the one that opened it.
     */
    public void navigateToCollageType(Fragment requestFragment, Product product, Collage collage, ProductCategory category) {
        CollageTypeFragment fragment = CollageTypeFragment.create(product, collage, category);
        fragment.setTargetFragment(requestFragment, 0);
        navigateTo(fragment);
    }

    public void navigateToCollage(Collage collage, Product product, ProductCategory category, boolean openPaymentsOnStart) {
        navigateTo(CollageFragment.create(collage, product, category, openPaymentsOnStart));
    }

    /**
     * Like the overload above, plus requestFragment as the target with request code 0.
     */
    public void navigateToCollage(Collage collage, Product product, Fragment requestFragment, ProductCategory category, boolean openPaymentsOnStart) {
        CollageFragment fragment = CollageFragment.create(collage, product, category, openPaymentsOnStart);
        fragment.setTargetFragment(requestFragment, 0);
        navigateTo(fragment);
    }

    public void navigateToChooseLocation(LocationFlow flow) {
        navigateTo(ChooseLocationFragment.create(flow));
    }

    /**
     * Builds the end-of-order intent from the order id, the payment data, the prices and the
     * shipping method. It calls removeCartProductLeftEvent on the host before starting the screen;
     * the host is not finished here.
     */
    public void startSummaryEndActivity(String id, String paymentMethod, boolean paid, BigDecimal totalPrice,
                                        BigDecimal deliveryPrice, DiscountRequest discountRequest, int itemsCount, ShippingMethod shippingMethod) {
        Intent intent = SummaryEndActivity.createActivity(mActivity, id, paymentMethod, paid, totalPrice,
                deliveryPrice, discountRequest, itemsCount, shippingMethod);
        mActivity.removeCartProductLeftEvent();
        mActivity.startActivity(intent);
    }

    /**
     * The prints editor in edit mode (true) here and in its other mode (false) below. Both entries
     * are named PRINTS_TAG, so backToPhotoCopyEdit returns to the newest of them.
     */
    public void navigateToPhotoCopyEdit(BasketItem basketItem) {
        navigateTo(PhotoCopyEditFragment.create(basketItem, true), mActivity.getContentResId(), false, false, PRINTS_TAG);
    }

    public void navigateToPhotoCopy(BasketItem basketItem) {
        navigateTo(PhotoCopyEditFragment.create(basketItem, false), mActivity.getContentResId(), false, false, PRINTS_TAG);
    }

    /**
     * popBackStack with a name and flags 0 pops the entries above the most recent one named
     * PRINTS_TAG and leaves that entry on top. The pop is asynchronous, so the screen changes
     * after this call returns.
     */
    public void backToPhotoCopyEdit() {
        mActivity.getSupportFragmentManager().popBackStack(PRINTS_TAG, 0);
    }

    /**
     * Same as backToPhotoCopyEdit, for the book editor's BOOK_TAG entry.
     */
    public void backToBookEdit() {
        mActivity.getSupportFragmentManager().popBackStack(BOOK_TAG, 0);
    }

    public void navigateToRnPhotoBook(Product product, boolean hasInstantImagePrice, boolean multiplePhotobooks) {
        navigateTo(FragmentProductPhotoBook.create(product, multiplePhotobooks), mActivity.getContentResId(), false, hasInstantImagePrice);
    }

    /**
     * Convenience overload that does not open the editor on start.
     */
    public void navigateToProductPhotoGift(@Nonnull Product product, @Nonnull ProductType productType,
                                           @Nonnull ItemListContext itemListContext, int instantPrice,
                                           boolean openVariant, boolean multiplePhotobooks) {
        navigateToProductPhotoGift(product, productType, itemListContext, instantPrice, openVariant, multiplePhotobooks, false);
    }

    /**
     * Chooses the product screen from productType.productPageType(), compared without regard to
     * case. "native" or "NATIVE" opens FragmentProductPhotoGift, and "react" opens the photo-book
     * screen through navigateToRnPhotoBook. Any other value opens nothing.
     */
    public void navigateToProductPhotoGift(@Nonnull Product product, @Nonnull ProductType productType,
                                           @Nonnull ItemListContext itemListContext, int instantPrice,
                                           boolean openVariant, boolean multiplePhotobooks, boolean openEditorOnStart) {
        final String productPageTypeNative = "native";
        final String productPageTypeReact = "react";
        if (productType.productPageType().compareToIgnoreCase(productPageTypeNative) == 0) {
            navigateTo(FragmentProductPhotoGift.create(product, itemListContext, instantPrice, multiplePhotobooks, openEditorOnStart), mActivity.getContentResId(), false, openVariant);
        } else if (productType.productPageType().compareToIgnoreCase(productPageTypeReact) == 0) {
            navigateToRnPhotoBook(product, openVariant, multiplePhotobooks);
        }
    }

    /**
     * Starts NoTranslationsMainActivity from fragment for a result, so the result comes back to
     * that fragment's onActivityResult with requestCode. The intent uses the fragment's activity
     * as context and the category's getFaItemCategoryType() value.
     */
    public void navigateToProductAntigroNewActivity(Product product, ProductCategory productCategory, String editedFiles, Fragment fragment, Bundle bundle, int requestCode) {
        fragment.startActivityForResult(NoTranslationsMainActivity.createIntent(
                product,
                productCategory.getFaItemCategoryType(),
                editedFiles,
                fragment.getActivity(),
                bundle), requestCode);
    }

    /**
     * Fragment-based alternative to the activity variant. It pushes FragmentProductAntigro into
     * the host container, with the category given as a plain string.
     */
    public void navigateToProductAntigro(Product product, String editedFiles, String productCategory, Bundle bundle) {
        navigateTo(FragmentProductAntigro.create(product, editedFiles, productCategory, false, bundle), mActivity.getContentResId(), false, false);
    }

    /**
     * Starts the same activity as navigateToProductAntigroNewActivity, but for an existing basket
     * item and with startActivity, so no result is delivered back.
     */
    public void navigateToProductAntigroBasketActivity(BasketItem basketItem, ProductCategory productCategory, Fragment fragment, Bundle bundle) {
        fragment.startActivity(NoTranslationsMainActivity.createIntent(
                basketItem,
                productCategory.getFaItemCategoryType(),
                fragment.getActivity(),
                bundle));
    }

    public void navigateToProductAntigro(BasketItem basketItem, String category, Bundle bundle) {
        navigateTo(FragmentProductAntigro.create(basketItem, category, bundle), mActivity.getContentResId(), false, false);
    }

    public void navigateToProductPhotoGift(BasketItem basketItem, int minInstantPrintPrice, boolean fromProducts) {
        navigateTo(FragmentProductPhotoGift.create(basketItem, ItemListContextKt.getBasketItemListContext(), minInstantPrintPrice), mActivity.getContentResId(), false, fromProducts);
    }

    /**
     * popBackStack() is queued and only runs when navigateTo calls executePendingTransactions. The
     * editor therefore replaces the screen below the popped entry instead of stacking above it.
     * The same-class check in navigateTo still sees the screen that is being popped.
     */
    public void navigateToLegacyPhotobookEditor(Product product, int minInstantPrintCost, @Nonnull ItemListContext itemListContext) {
        mActivity.getSupportFragmentManager().popBackStack();
        navigateTo(FragmentProductPhotoGift.create(product, itemListContext, minInstantPrintCost), mActivity.getContentResId(), false, false);
    }

    public void navigateToCollagePhotoGift(Product product, Collage collage, boolean backCustomized, @Nonnull ItemListContext context, int instantPrice) {
        navigateTo(FragmentCollagePhotoGift.create(product, collage, backCustomized, context, instantPrice));
    }

    public void navigateToCollagePhotoGift(BasketItem basketItem, int minInstantPrice) {
        navigateTo(FragmentCollagePhotoGift.create(basketItem, ItemListContextKt.getBasketItemListContext(), minInstantPrice));
    }

    public void navigateToProfileConnectionsFragment() {
        navigateTo(new ProfileConnectionFragment());
    }

    public void navigateToAgreementsFragment() {
        navigateTo(new ProfileAgreementsFragment());
    }

    /**
     * Package-private, unlike the other tab methods. It is a root navigation to the profile.
     */
    void showProfile() {
        navigateTo(new ProfileMainFragment(), true);
    }

    public void navigateToLoginFragment() {
        navigateTo(new LoginFragment());
    }

    public void navigateToChangePasswordFragment() {
        navigateTo(new ProfilePasswordFragment());
    }

    public void navigateToDeleteFragment() {
        navigateTo(new ProfileDeleteFragment());
    }

    public void navigateToProfileOrdersFragment() {
        navigateTo(new ProfileOrdersFragment());
    }

    /**
     * Starts checkout from the host activity, so the result arrives in the host's onActivityResult
     * with requestCode and not in any fragment.
     */
    public void startCheckOutActivityForResult(String orderId, String projectId, int requestCode) {
        Intent intent = CheckOutActivity.createIntent(mActivity, orderId, projectId);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts checkout with no order or project id and does not expect a result.
     */
    public void startCheckOutActivity() {
        Intent intent = CheckOutActivity.createIntent(mActivity, null, null);
        mActivity.startActivity(intent);
    }

    public void startSummaryMainActivity() {
        Intent intent = new Intent(mActivity, SummaryMainActivity.class);
        mActivity.startActivity(intent);
    }

    public void navigateToEmpikSummaryMapList(List<EmpikCollectionPointData> availablePoints,
                                              Location location, Address lastLocation,
                                              ArrayList<DisabledPoint> orderedPhotoCopyItems) {
        navigateTo(EmpikSummaryListFragment.create(availablePoints, location, lastLocation, orderedPhotoCopyItems));
    }

    public void navigateToDeliverySummaryMapList(List<DeliveryCollectionPointData> availablePoints,
                                                 Location location, Address lastLocation, boolean inPoland) {
        navigateTo(DeliverySummaryListFragment.create(availablePoints, location, lastLocation, inPoland));
    }

    /**
     * The result returns to the host activity with requestCode. The Integer is unboxed, so it must
     * not be null.
     */
    public void startLocationActivity(LocationFlow flow, Integer requestCode) {
        Intent intent = LocationActivity.create(mActivity, flow);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Replaces the host with the intro screen. The host is finished right after the start, and
     * NEW_TASK with CLEAR_TOP closes the activities above any IntroActivity already in the task.
     */
    public void startIntroActivity() {
        Intent intent = IntroActivity.create(mActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /**
     * keepActivityInStack only decides the animation flag: when it is false, the map activity
     * opens without a transition animation. The result goes to fragment with code.
     */
    public void startEmpikMapMainActivity(Fragment fragment, int code, boolean keepActivityInStack, EmpikCollectionPointData pointData,
                                          String address, ArrayList<DisabledPoint> orderedPhotoCopyItems) {
        Intent intent = EmpikSummaryMapActivity.createIntent(mActivity, pointData, address, orderedPhotoCopyItems);
        if (!keepActivityInStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        fragment.startActivityForResult(intent, code);
    }

    public void startDeliverySummaryMapActivity(Fragment fragment, int code, DeliveryCollectionPointData pointData, String exchangeableProduct) {
        fragment.startActivityForResult(DeliverySummaryMapActivity.createIntent(mActivity, pointData, exchangeableProduct), code);
    }

    /**
     * As in startEmpikMapMainActivity, a false keepActivityInStack only adds
     * FLAG_ACTIVITY_NO_ANIMATION.
     */
    public void startSummaryDeliveryAddressActivity(Fragment fragment, int code, boolean keepActivityInStack,
                                                    com.garlaro.solnovo.domain.model.order.Address deliveryAddress, boolean deliveryAvailable) {
        Intent intent = SummaryDeliveryAddressActivity.createActivity(mActivity, deliveryAddress, deliveryAvailable);
        if (!keepActivityInStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        fragment.startActivityForResult(intent, code);
    }

    /**
     * The map fragment is pushed only when GmsUtil reports Google Play services available.
     * Otherwise the call does nothing, and a caller that needs a fallback, such as the list, has
     * to provide it.
     */
    public void navigateToEmpikSummaryMap(EmpikCollectionPointData selectedPoint, ArrayList<DisabledPoint> orderedPhotoCopyItems) {
        if (GmsUtil.isGmsAvailable(mActivity)) {
            navigateTo(EmpikSummaryGoogleMapFragment.create(selectedPoint, orderedPhotoCopyItems));
        }
    }

    public void navigateToDeliverySummaryMap(DeliveryCollectionPointData selectedPoint, boolean inPoland) {
        if (GmsUtil.isGmsAvailable(mActivity)) {
            navigateTo(DeliverySummaryGoogleMapFragment.create(selectedPoint, inPoland));
        }
    }

    /**
     * Root navigation: the home-delivery summary is pushed after the back stack is cleared.
     */
    public void navigateToSummaryHome(ArrayList<BasketItem> items, String phoneNumber, InvoiceData invoiceData, BigDecimal totalPrice,
                                      User user, com.garlaro.solnovo.domain.model.order.Address deliveryAddress, boolean isDeliveryAddressInPoland) {
        navigateTo(SummaryHomeFragment.create(items, phoneNumber, invoiceData, totalPrice, user, deliveryAddress, isDeliveryAddressInPoland), true);
    }

    /**
     * Pickup-point counterpart of navigateToSummaryHome, also shown as a new root.
     */
    public void navigateToSummaryPoint(ArrayList<BasketItem> items, String phoneNumber, ClientData clientData, InvoiceData invoiceData,
                                       BigDecimal totalPrice, User user, EmpikCollectionPointData collectionPointData, boolean isDeliveryAddressInPoland) {
        navigateTo(SummaryPolandFragment.create(items, phoneNumber, clientData, invoiceData, totalPrice, user, collectionPointData, isDeliveryAddressInPoland), true);
    }

    public void navigateToHistoryPoint(EmpikCollectionPointData collectionPointData,
                                       ArrayList<Integer> ids,
                                       String navigateToId,
                                       ArrayList<DisabledPoint> orderedPhotoCopyItems) {
        navigateTo(SummaryHistoryPointFragment.create(collectionPointData, ids, navigateToId, orderedPhotoCopyItems));
    }

    public void navigateToHistoryAddress(com.garlaro.solnovo.domain.model.order.Address address,
                                         List<com.garlaro.solnovo.domain.model.order.Address> addresses,
                                         boolean isPointSelected,
                                         ShippingMethod shippingMethod) {
        navigateTo(SummaryHistoryAddressFragment.create(address, addresses, isPointSelected, shippingMethod));
    }

    /**
     * This overload opens the history screen for a collection point and the next one for a
     * delivery address. Both start it from fragment, so the result returns there with requestCode.
     */
    public void startSummaryHistoryActivity(Fragment fragment, int requestCode, EmpikCollectionPointData collectionPointData,
                                            User user, int checkoutFlow, ArrayList<DisabledPoint> orderedPhotoCopyItems,
                                            ShippingMethod shippingMethod) {
        fragment.startActivityForResult(SummaryHistoryActivity.createActivity(mActivity, collectionPointData, user, checkoutFlow, orderedPhotoCopyItems,
                shippingMethod), requestCode);
    }

    public void startSummaryHistoryActivity(Fragment fragment, int requestCode, com.garlaro.solnovo.domain.model.order.Address address, User user, int checkoutFlow,
                                            boolean isPointSelected, ShippingMethod shippingMethod, ArrayList<DisabledPoint> orderedPhotoCopyItems,
                                            boolean showAddAddress) {
        fragment.startActivityForResult(SummaryHistoryActivity.createActivity(mActivity, address, user, checkoutFlow, isPointSelected, shippingMethod,
                orderedPhotoCopyItems, showAddAddress), requestCode);
    }

    public void startSummaryClientDataActivity(Fragment fragment, int requestCode, ClientData clientData) {
        fragment.startActivityForResult(SummaryClientDataActivity.createActivity(mActivity, clientData), requestCode);
    }

    public void startInvoiceActivity(Fragment fragment, int requestCode, com.garlaro.solnovo.domain.model.order.Address address, boolean isDeliveryAddressInPoland,
                                     InvoiceData invoiceData, boolean isSamePerson, boolean showBusinessForceState) {
        fragment.startActivityForResult(SummaryInvoiceActivity.createActivity(mActivity, address, isDeliveryAddressInPoland,
                invoiceData, showBusinessForceState), requestCode);
    }

    public void startPaymentOptionsActivity(Fragment fragment, int requestCode, PaymentType paymentType, ShippingMethod shippingMethod) {
        fragment.startActivityForResult(PaymentTypeActivity.createActivity(mActivity, paymentType, shippingMethod), requestCode);
    }

    public void startDeliveryTypeActivity(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(DeliveryTypeActivity.createActivity(mActivity), requestCode);
    }

    public void navigateToProfileSettingsFragment() {
        navigateTo(new ProfileSettingsFragment());
    }

    /**
     * Starts the main system settings activity (Settings.ACTION_SETTINGS) through the private
     * action-string navigateTo.
     */
    public void navigateToWifiSettings() {
        navigateTo(Settings.ACTION_SETTINGS);
    }

    /**
     * Replaces whatever child is in baseFragment's child container with the local photos list.
     * Child switches are not added to any back stack, so the fragment manager does not bring back
     * the previous child on back.
     */
    public void showLocalPhotosChildFragment(BaseFragment baseFragment, Product product, ProductCategory category,
                                             boolean fromDetails, Collage collage) {
        navigateToChildFragment(baseFragment.getChildFragmentManager(),
                LocalPhotosFragment.create(product, category, fromDetails, collage),
                baseFragment.getChildContentResId());
    }

    public void showGooglePhotosChildFragment(BaseFragment baseFragment, Product product, ProductCategory category,
                                              boolean fromDetails, Collage collage) {
        navigateToChildFragment(baseFragment.getChildFragmentManager(),
                GooglePhotosFragment.create(product, category, fromDetails, collage),
                baseFragment.getChildContentResId());
    }

    public void showEmpikPhotosChildFragment(BaseFragment baseFragment, Product product, ProductCategory category,
                                             boolean fromDetails, Collage collage) {
        navigateToChildFragment(baseFragment.getChildFragmentManager(),
                EmpikPhotosFragment.create(product, category, fromDetails, collage),
                baseFragment.getChildContentResId());
    }

    /**
     * Shows a non-cancelable dialog under fragmentTag and replaces any fragment already registered
     * with that tag. executePendingTransactions runs first, so a dialog shown or removed by an
     * earlier, still queued call is visible to findFragmentByTag. Without it, two quick calls
     * could each miss the other and stack two dialogs. Any exception from that step is printed,
     * and the show goes ahead.
     */
    public void showDialogFragment(FragmentManager fm, final String fragmentTag, DialogFragment dialogFragment) {
        try {
            fm.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag(fragmentTag);
        // Removing the old dialog and adding the new one share transaction ft, which show()
        // commits, so both take effect together.
        if (prev != null) {
            ft.remove(prev);
        }
        // Every dialog shown here ignores back presses and outside taps, so its own controls must
        // dismiss it.
        dialogFragment.setCancelable(false);
        dialogFragment.show(ft, fragmentTag);
    }

    public void navigateToStorage(Product product) {
        navigateTo(StorageFragment.create(product));
    }

    /**
     * The int named resultCode is used as the request code, and the result comes back to fragment.
     */
    public void startLoginActivityForResult(Fragment fragment, int resultCode) {
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        fragment.startActivityForResult(intent, resultCode);
    }

    /**
     * Overload for callers that hold an Activity; the result goes to that activity's
     * onActivityResult.
     */
    public void startLoginActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public void startLoginActivity() {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivity(intent);
    }

    public void startEmpikAlbumsActivityForResult(Fragment fragment, int resultCode) {
        Intent intent = new Intent(fragment.getActivity(), EmpikAlbumsActivity.class);
        fragment.startActivityForResult(intent, resultCode);
    }

    /**
     * Started from the host activity, so the result arrives in the host and not in a fragment.
     */
    public void startEmpikCreateAlbumActivityForResult(int resultCode) {
        Intent intent = new Intent(mActivity, EmpikCreateAlbumActivity.class);
        mActivity.startActivityForResult(intent, resultCode);
    }

    public void openPasswordRecoveryScreen() {
        Intent intent = new Intent(mActivity, PasswordRecoveryActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * The intent is built with the host as context but launched by fragment, so the registration
     * result is delivered to fragment's onActivityResult.
     */
    public void startRegisterScreenForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(mActivity, RegisterActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public void navigateToRegisterFragment() {
        navigateTo(new RegisterFragment());
    }

    /**
     * Four overloads open the photo editor for a result in fragment. They differ in what
     * EditPhotoActivity.createIntent receives: the product alone; the product with an allowed
     * width and height; the size limits without a product; or the product with the
     * savePhotosInEpicAlbum flag. The third uses the host as context, the others
     * fragment.getActivity().
     */
    public void startEditPhotoScreenForResult(Fragment fragment, Photo photo, Product product, int requestCode) {
        fragment.startActivityForResult(EditPhotoActivity.createIntent(fragment.getActivity(), photo, product), requestCode);
    }

    public void startEditPhotoScreenForResult(Fragment fragment, Photo photo, Product product, int allowedWidth, int allowedHeight, int requestCode) {
        fragment.startActivityForResult(EditPhotoActivity.createIntent(fragment.getActivity(), photo, product, allowedWidth, allowedHeight), requestCode);
    }

    public void startEditPhotoScreenForResult(Fragment fragment, Photo photo, int allowedWidth, int allowedHeight, int requestCode) {
        fragment.startActivityForResult(EditPhotoActivity.createIntent(mActivity, photo, allowedWidth, allowedHeight), requestCode);
    }

    public void startEditPhotoScreenForResult(Fragment fragment, Photo photo, Product product, boolean savePhotosInEpicAlbum, int requestCode) {
        fragment.startActivityForResult(EditPhotoActivity.createIntent(fragment.getActivity(), photo, product, savePhotosInEpicAlbum), requestCode);
    }

    /**
     * Lets a container fragment forward back presses to its current child. It returns true only
     * when a child is in getChildContentResId() and that child's onBackPressed consumes the event.
     * False, including when no child is shown, tells the caller to handle back itself. The child
     * must be a BaseFragment, or the cast fails.
     */
    public boolean navigateBackInChildFragment(BaseFragment baseFragment) {
        BaseFragment childFragment = (BaseFragment) baseFragment.getChildFragmentManager()
                .findFragmentById(baseFragment.getChildContentResId());
        return childFragment != null && childFragment.onBackPressed();
    }

    /**
     * Returns the current child in baseFragment's child container, or null when it is empty. The
     * same BaseFragment cast rule applies.
     */
    public BaseFragment getChildFragment(BaseFragment baseFragment) {
        return (BaseFragment) baseFragment.getChildFragmentManager().findFragmentById(baseFragment.getChildContentResId());
    }

    /**
     * Pops to the newest entry named PRODUCTS_TAG and keeps it.
     */
    @Deprecated
    public void navigateToShopList() {
        mActivity.getSupportFragmentManager().popBackStack(PRODUCTS_TAG, 0);
    }

    /**
     * Pushes fragment without clearing history. The same-class check in navigateTo still applies.
     */
    public void openCategories(Fragment fragment) {
        navigateTo(fragment, false);
    }

    /**
     * True when the fragment is the only back-stack entry of its manager, as a tab root is right
     * after a root navigation has cleared the stack (navigateTo puts every screen on it).
     */
    public boolean isFirstFragment(BaseFragment baseFragment) {
        return baseFragment.getFragmentManager().getBackStackEntryCount() <= 1;
    }

    /**
     * Plain push into the host container: history is kept, the open transition is used, and the
     * entry has no name.
     */
    private void navigateTo(Fragment fragment) {
        navigateTo(fragment, mActivity.getContentResId(), false, false);
    }

    /**
     * A true clearBackStack turns the call into the root navigation used by the tab methods.
     */
    private void navigateTo(Fragment fragment, boolean clearBackStack) {
        navigateTo(fragment, mActivity.getContentResId(), clearBackStack, false);
    }

    /**
     * The change-order screen gets requestFragment as its target with request code 0, so it can
     * reach the screen that opened it.
     */
    public void navigateToChangeOrderFragment(Fragment requestFragment, BasketItem basketItem, boolean goBack, ProductType productType,
                                              boolean displayAge, boolean isGiftCardProduct, boolean isGift, ProductCategory productCategory) {
        ChangeOrderFragment changeOrderFragment = ChangeOrderFragment.create(basketItem, goBack, productType, displayAge, isGiftCardProduct, isGift, productCategory);
        changeOrderFragment.setTargetFragment(requestFragment, 0);
        navigateTo(changeOrderFragment);
    }

    /**
     * Synchronized on this Navigator, like the overload it calls. Java locks are reentrant, so the
     * nested call takes the same lock without blocking.
     */
    private synchronized void navigateTo(Fragment fragment, int contentResId, boolean clearBackStack, boolean animate) {
        navigateTo(fragment, contentResId, clearBackStack, animate, null);
    }

    /**
     * Core fragment navigation. It skips the call when the container already shows a fragment of
     * the same class, then runs queued transactions. For a root navigation it pops every entry and
     * empties the container view, then replaces the container's fragment and commits. Commit is
     * asynchronous, so the new screen appears after the caller returns.
     */
    private synchronized void navigateTo(Fragment fragment, int contentResId, boolean clearBackStack,
                                         boolean animate, String tag) {

        try {
            FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
            Fragment currentFragment = fragmentManager.findFragmentById(contentResId);
            // Exact class equality. The same class with other arguments counts as a duplicate and
            // is dropped, while a subclass of the shown fragment does not count.
            if (currentFragment != null && currentFragment.getClass() == fragment.getClass()) {
                return;
            }

            // Runs transactions queued by earlier asynchronous calls, such as a popBackStack from
            // backToBookEdit or navigateToLegacyPhotobookEditor, so the pops below and the replace
            // work on the settled stack.
            fragmentManager.executePendingTransactions();
            if (clearBackStack) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. For example, with
                // three screens pushed, all three are removed before the new root is added.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // Removes the container's child views right away, while the queued pops run only
                // later. The host layout must contain a ViewGroup with contentResId, or vg is
                // null.
                final ViewGroup vg = mActivity.findViewById(contentResId);
                vg.removeAllViews();
            }

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The open transition is set only when animate is false; with animate true, the commit
            // has no transition.
            if (animate == false) {
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            // replace removes every fragment added to this container and adds the new one. The
            // null third argument gives it no fragment tag.
            fragmentTransaction.replace(contentResId, fragment, null);
            // Every screen goes on the back stack, even a root shown after clearing it, so back
            // from a root is handled by the activity (it closes); tag is null
            // except for the book, prints and basket entries that popBackStack(tag, 0) relies on.
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an activity for a bare action string with no package set, so the system picks the
     * handler. If there is no handler, ActivityNotFoundException is thrown and is not caught here.
     */
    private void navigateTo(String type) {
        Intent intent = new Intent(type);
        mActivity.startActivity(intent);
    }

    /**
     * Child navigation commits directly, with no back-stack entry, duplicate check or transition.
     * Because it uses commit, it must run before the parent's state is saved.
     */
    private void navigateToChildFragment(FragmentManager fragmentManager, Fragment fragment, int contentResId) {
        fragmentManager.beginTransaction()
                .replace(contentResId, fragment, null)
                .commit();
    }

    /**
     * Opens uri with an ACTION_VIEW intent. queryIntentActivities lists the activities that can
     * view it, and the routing decided below only changes the target component.
     */
    public void openWebPage(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));

        // If the app with package com.empik.solnovo can handle this URL, the intent is routed
        // explicitly to DeepLinkActivity in this app instead of showing a chooser or handing it to
        // a browser.
        boolean isThereSolnoVoApp = CollectionsKt.any(
                mActivity.getPackageManager().queryIntentActivities(intent, 0),
                resolveInfo -> {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    // A ResolveInfo without activityInfo compares null with the package name and
                    // so never matches.
                    return Objects.equals(activityInfo != null ? activityInfo.packageName : null, "com.empik.solnovo");
                });

        if (isThereSolnoVoApp) {
            intent.setClass(mActivity, DeepLinkActivity.class);
        }

        // Reached for both the explicit and the implicit intent. ActivityNotFoundException is only
        // recorded in Crashlytics, so the user sees nothing when no viewer exists.
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Unlike openWebPage, there is no deep-link routing and no catch. If nothing handles uri,
     * startActivity throws ActivityNotFoundException to the caller.
     */
    public void startUpdateIntent(String uri) {
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /**
     * Store page for the running app's own package id.
     */
    public void goToStorePage() {
        goToStorePage(mActivity.getPackageName());
    }

    /**
     * Store page for the package that openSolnoVoMainApp also launches.
     */
    public void goToStorePageMainApp() {
        goToStorePage("com.empik.solnovo");
    }

    private void goToStorePage(String packageName) {
        // Becomes true once the store app has been started, which skips the browser fallback.
        boolean openedBrowser = false;
        String browserUrl = "https://play.google.com/store/apps/details?id=" + packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        final PackageManager packageManager = mActivity.getPackageManager();
        final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            if (!resolveInfo.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                continue;
            }
            final ComponentName componentName = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
            // NEW_TASK and CLEAR_TOP are added only on this path; the browser fallback intent
            // carries no flags.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setComponent(componentName);
            mActivity.startActivity(intent);
            openedBrowser = true;
            break;
        }
        if (!openedBrowser) {
            // Google play app is not installed
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl));
            mActivity.startActivity(browserIntent);
        }
    }

    /**
     * Opens a mail composer through a mailto URI. The recipient and subject come from string
     * resources, and the body is user, the upper-cased model and a fixed app version string,
     * followed by three newlines. For user "ann" and model "pixel", the body starts "ann, PIXEL,
     * v". model must not be null.
     */
    public void openEmail(String user, String model) {
        String address = mActivity.getString(R.string.rate_help_email_address);
        String title = mActivity.getString(R.string.rate_help_email_title);
        String version = "2.37.1 (2031029)";
        String body = user + ", " + model.toUpperCase() + ", " + "v" + version + "\n\n\n";
        String data = "mailto:" + address + "?subject=" + title + "&body=" + body;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(data));

        // If no app handles mailto, the error is recorded and a long toast is shown instead of
        // crashing.
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(mActivity, "Email app not found", Toast.LENGTH_LONG).show();
        }
    }

    public boolean isActivityOnFinish() {
        return mCalledFinish;
    }

    /**
     * Starts the endpoint chooser and finishes the host, without touching mCalledFinish.
     */
    public void openEndpointChooser() {
        mActivity.startActivity(EndpointChooserActivity.create(mActivity));
        mActivity.finish();
    }

    /**
     * The System.exit(0) at the end runs on every Android version and ends the process. The alarm
     * is what brings the app back, so on Android 10 and later nothing relaunches it here.
     */
    public void restartApp() {
        // The relaunch alarm is only scheduled below Android 10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            final int pendingIntentId = 123456;
            final int delay = 100;
            Intent intent = new Intent(mActivity, SplashActivity.class);
            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same request code and
            // an equal intent before creating this one, so repeated restarts leave a single
            // pending launch.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    mActivity,
                    pendingIntentId,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
            // RTC uses wall-clock time and does not wake a sleeping device. The launch fires at
            // the current time plus delay, i.e. now plus 100 ms.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delay, pendingIntent);
        }
        System.exit(0);
    }

    public void navigateToPhoneCase(Product product, @Nonnull ItemListContext itemListContext,
                                    boolean openVariant, boolean openEditorOnStart) {
        navigateTo(PhoneCaseFragment.create(product, itemListContext, openEditorOnStart), mActivity.getContentResId(), false, openVariant);
    }

    public void navigateToRecommendFragment() {
        navigateTo(new RecommendFragment());
    }

    /**
     * Root version of navigateToRecommendFragment: it clears the back stack, commits without a
     * transition and leaves the entry unnamed.
     */
    public void navigateToRecommendFragmentPush() {
        navigateTo(new RecommendFragment(), mActivity.getContentResId(), true, true, null);
    }

    /**
     * Child replacement inside baseFragment; the invitation code and the two static pages go to
     * PromoCodeFragment.create.
     */
    public void showPromoCodeChildFragment(BaseFragment baseFragment, String invitationCode,
                                           StaticPage pageInTheCaseOfUsedEnclosureCode,
                                           StaticPage pageInTheCaseOfUnapprovedEnclosureCode) {
        navigateToChildFragment(baseFragment.getChildFragmentManager(),
                PromoCodeFragment.create(invitationCode, pageInTheCaseOfUsedEnclosureCode, pageInTheCaseOfUnapprovedEnclosureCode),
                baseFragment.getChildContentResId());
    }

    public void showRewardChildFragment(BaseFragment baseFragment, ArrayList<InvitationCode> products, StaticPage page) {
        navigateToChildFragment(baseFragment.getChildFragmentManager(),
                RewardFragment.create(products, page),
                baseFragment.getChildContentResId());
    }

    public void toReplacePhotoFlow(int indexNumber) {
        Intent intent = new Intent(mActivity, FixPhotosActivity.class);
        intent.putExtra("extraPositionInBasket", indexNumber);
        // Starts the fix-photos screen for a result with ErrorDialogFragment's request code and the
        // basket position as an extra.
        mActivity.startActivityForResult(intent, ErrorDialogFragment.EDIT_REQUEST_CODE);
    }

    /**
     * Opens the same app details screen as startApplicationSettings. Here the package URI is built
     * by Uri.fromParts from the scheme, the package name and no fragment.
     */
    public void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        intent.setData(uri);
        mActivity.startActivity(intent);
    }

    public void openSolnoVoMainApp() {
        // getLaunchIntentForPackage returns null when that app is not installed, and its store
        // page is opened instead; the current activity is finished only after a successful start.
        Intent launchIntent = mActivity.getPackageManager().getLaunchIntentForPackage("com.empik.solnovo");
        if (launchIntent == null) {
            goToStorePageMainApp();
            return;
        }
        mActivity.startActivity(launchIntent);
        mActivity.finish();
    }

    /**
     * Uses the open transition by default.
     */
    public void navigateToFragment(@Nonnull Fragment fragment) {
        navigateToFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    }

    /**
     * Direct transaction that bypasses navigateTo: no same-class check, no lock, no entry name and
     * no catch. An IllegalStateException from committing after the host saved its state therefore
     * reaches the caller.
     */
    public void navigateToFragment(@Nonnull Fragment fragment, int transit) {
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .replace(mActivity.getContentResId(), fragment)
                .addToBackStack(null)
                .setTransition(transit)
                .commit();
    }

    /**
     * Picks the product screen by category. A category id equal to
     * ProductCategory.PHOTO_GIFT_CASE's id for this context opens the phone-case screen. Every
     * other id goes through navigateToProductPhotoGift, which then chooses by page type. Both
     * paths pass false for openVariant and openEditorOnStart.
     */
    public void navigateToProduct(@Nonnull Product product, @Nonnull ProductType productType,
                                  int instantPrice, @Nonnull ItemListContext itemListContext) {
        if (productType.categoryId() == ProductCategory.PHOTO_GIFT_CASE.getId(mActivity)) {
            navigateToPhoneCase(product, itemListContext, false, false);
        } else {
            navigateToProductPhotoGift(product, productType, itemListContext, instantPrice, false, false);
        }
    }

    /**
     * Opens product details by id string through navigateToFragment, pushed with the open
     * transition and without the same-class check, so one details screen can be stacked over
     * another.
     */
    public void navigateToProduct(@Nonnull String productId, @Nonnull ProductDetailsSource source) {
        navigateToFragment(ProductDetailsViewKt.createProductDetailsFragmentFromJava(productId, source));
    }
}
