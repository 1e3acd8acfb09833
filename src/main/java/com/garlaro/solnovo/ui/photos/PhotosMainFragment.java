/*
 * Hosts a photo-picking screen with tabs for local, Google and Empik sources. The Navigator shows
 * each source as a child fragment in the photoContent container. The public setPhotosCount takes
 * the number of selected photos and drives the bottom bar (upload, next, create collage, count
 * badge), the book title and the host activity's navigation bar. onCreate must seed the
 * presenter's photo storage and the tab lists before onViewCreated selects a tab and attaches the
 * tab listener. The Next and collage buttons wait for the presenter's download to complete and
 * then route by product kind to the calendar, book, prints or collage screens. Back presses can
 * open a dialog that clears the whole selection.
 */
package com.garlaro.solnovo.ui.photos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.domain.model.ProductType;
import com.garlaro.solnovo.domain.model.ProductTypeExtensionKt;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;
import com.garlaro.solnovo.ui.base.main_activity.BaseMainActivity;
import com.garlaro.solnovo.ui.book.edit.EditBookFragment;
import com.garlaro.solnovo.ui.photos.empik.EmpikPhotosFragment;
import com.garlaro.solnovo.ui.shop.product.photocopy.PhotoCopyEditFragment;
import com.garlaro.solnovo.ui.utils.GmsUtil;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

import rx.functions.Action0;
import rx.functions.Action1;

@RequiresPresenter(PhotosMainPresenter.class)
public class PhotosMainFragment extends BaseFragment<PhotosMainPresenter> {

    /**
     * Request code for the login activity; a RESULT_OK reply opens the albums activity with
     * CREATE.
     */
    private static final int REGISTER = 999;

    /**
     * Request code for the albums activity; a RESULT_OK reply clears the selection in the current
     * child screen.
     */
    private static final int CREATE = 654;

    /**
     * Sentinel for "no tab chosen yet". onViewCreated then shows local photos, and
     * addTabSelectionListener replaces the sentinel with 0.
     */
    private static final int TAB_UNSELECTED = -1;

    private static final int TAB_EMPIK = 4;

    /**
     * Photo sources in the order of the layout's tabs; after the GOOGLE tab is removed, a tab
     * position no longer equals this ordinal.
     */
    enum TabService {
        LOCAL, GOOGLE, EMPIK
    }

    @Inject Navigator mNavigator;
    @Inject UserSettings mUserSettings;

    @BindView(R.id.bottom_photos_layout) View mBottomPhotos;
    @BindView(R.id.create_collage) Button mCreateCollage;
    @BindView(R.id.image_count_layout) RelativeLayout mPhotoCountLayout;
    @BindView(R.id.photo_count_label) TextView mPhotoCountText;
    @BindView(R.id.next) Button mNext;
    @BindView(R.id.button_next) Button mButtonNext;
    @BindView(R.id.upload_photos) Button mUploadPhotos;
    @BindView(R.id.shadow) View shadow;
    @BindView(R.id.bottom_buttons) ViewGroup mBottomButtons;
    @BindView(R.id.bottom_progress) ProgressBar mBottomProgress;
    @BindView(R.id.photoContent) FrameLayout photoContent;
    @BindView(R.id.tabLayout) TabLayout tabLayout;

    // Persisted
    @State Integer mCount = 0;
    /**
     * Tab position in the initial tab order that survives recreation, so onViewCreated can
     * reselect it before any tab is removed.
     */
    @State int mSelectedTab = TAB_UNSELECTED;
    @State protected boolean mChangePhoto = false;
    @State protected Product mProduct;
    @State protected ProductType mProductType;
    @State protected Collage mCollage;
    @State protected ProductCategory mProductCategory;
    @State protected boolean mIsFromShopPath;
    @State protected BasketItem mBasketItem;

    /**
     * Time of the last back press that opened the unselect dialog, used to ignore presses within
     * the next 500 ms.
     */
    private long mLastTimeClicked = 0;
    private Handler mHandler = new Handler();

    /**
     * Sources as the tabs are currently shown, while initialTabs keeps the full order. For
     * example, with Google hidden, position 1 here is EMPIK, whose initial index is 2.
     */
    private List<TabService> currentTabs = new ArrayList<>();
    private List<TabService> initialTabs = new ArrayList<>();

    /**
     * Factory for picking photos for a product; with changePhoto true, setPhotosCount closes the
     * screen after the first photo is picked.
     */
    public static PhotosMainFragment create(Product product, ProductType productType,
                                            ProductCategory productCategory, boolean changePhoto) {
        PhotosMainFragment fragment = new PhotosMainFragment();
        fragment.mProduct = product;
        fragment.mProductType = productType;
        fragment.mProductCategory = productCategory;
        fragment.mChangePhoto = changePhoto;
        return fragment;
    }

    /**
     * Factory for changing photos of a collage; it always sets mChangePhoto, and onCreate seeds
     * storage from the collage's photos.
     */
    public static PhotosMainFragment create(Product product, ProductType productType,
                                            ProductCategory productCategory, Collage collage, boolean isFromShopPath) {
        PhotosMainFragment fragment = new PhotosMainFragment();
        fragment.mProduct = product;
        fragment.mProductType = productType;
        fragment.mProductCategory = productCategory;
        fragment.mChangePhoto = true;
        fragment.mCollage = collage;
        fragment.mIsFromShopPath = isFromShopPath;
        return fragment;
    }

    /**
     * Factory for editing a basket item; basketItem must not be null because its product is read
     * here. Its photos seed storage in onCreate.
     */
    public static PhotosMainFragment create(ProductType productType, BasketItem basketItem,
                                            ProductCategory productCategory) {
        PhotosMainFragment fragment = new PhotosMainFragment();
        fragment.mProduct = basketItem.product();
        fragment.mProductType = productType;
        fragment.mProductCategory = productCategory;
        fragment.mChangePhoto = true;
        fragment.mBasketItem = basketItem;
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photos_main, container, false);
    }

    /**
     * Dependencies are injected first because the Navigator and settings fields are needed later.
     * On a fresh start the photo storage and any saved collage are cleared. On recreation,
     * mCollage is replaced by the presenter's saved copy.
     */
    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);

        if (savedInstanceState == null) {
            getPresenter().clearPhotoStorage();
        }

        if (savedInstanceState != null) {
            mCollage = getPresenter().restoreCollageState();
        } else {
            getPresenter().deleteCollageState();
        }

        // When both a collage and a basket item are set, the basket item's photos are passed to
        // setStorage last.
        if (mCollage != null) {
            getPresenter().setStorage(mCollage.allPhotos());
        }

        if (mBasketItem != null) {
            getPresenter().setStorage(mBasketItem.photos());
        }

        // The lists must be filled before onViewCreated, whose tab listener translates positions
        // between them.
        initialTabs.add(TabService.LOCAL);
        initialTabs.add(TabService.GOOGLE);
        initialTabs.add(TabService.EMPIK);
        currentTabs.addAll(initialTabs);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The collage is kept by the presenter rather than in the Bundle and is read back in
        // onCreate.
        getPresenter().saveCollageState(mCollage);
    }

    @Override public void onResume() {
        super.onResume();
        // The host's navigation bar is shown only outside a product flow and with nothing
        // selected; the cast assumes a BaseMainActivity host.
        if (mProduct == null && getPresenter().getStorageCount() == 0) {
            ((BaseMainActivity) getActivity()).showNavigationBottomBar();
        }
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpActionBar();

        // No tab selected yet, so start with local photos
        if (mSelectedTab == TAB_UNSELECTED) {
            mNavigator.showLocalPhotosChildFragment(this, mProduct, mProductCategory, mChangePhoto,
                    mCollage);
        } else {
            tabLayout.getTabAt(mSelectedTab).select();
        }

        addTabSelectionListener();
    }

    private void addTabSelectionListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // The position indexes the tabs currently shown, and the code converts it to the
                // initial order before storing it. For example, with Google hidden, tapping
                // position 1 gives EMPIK, and 2 is stored. An out-of-range position is stored
                // unchanged.
                int index = tab.getPosition();
                if (index > -1 && index < currentTabs.size()) {
                    TabService tabService = currentTabs.get(index);
                    index = initialTabs.indexOf(tabService);
                    switch (tabService) {
                        case LOCAL:
                            mNavigator.showLocalPhotosChildFragment(PhotosMainFragment.this, mProduct,
                                    mProductCategory, mChangePhoto, mCollage);
                            break;
                        case GOOGLE:
                            mNavigator.showGooglePhotosChildFragment(PhotosMainFragment.this, mProduct,
                                    mProductCategory, mChangePhoto, mCollage);
                            break;
                        case EMPIK:
                            mNavigator.showEmpikPhotosChildFragment(PhotosMainFragment.this, mProduct,
                                    mProductCategory, mChangePhoto, mCollage);
                            break;
                    }
                }
                mSelectedTab = index;
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // On the first view creation the local tab, at position 0, counts as selected.
        if (mSelectedTab == TAB_UNSELECTED) {
            mSelectedTab = 0;
        }

        // We should disable google photos when google play services are not working.
        if (!GmsUtil.isGmsAvailable(getActivity())) {
            // The GOOGLE index in initialTabs equals its tab position only because no tab was
            // removed earlier. currentTabs is updated too, so both lists stay aligned and EMPIK
            // moves to position 1.
            tabLayout.removeTabAt(initialTabs.indexOf(TabService.GOOGLE));
            currentTabs.remove(TabService.GOOGLE);
        }

        else if (!getPresenter().isGoogleVisible()) {
            tabLayout.removeTabAt(initialTabs.indexOf(TabService.GOOGLE));
            currentTabs.remove(TabService.GOOGLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // CREATE success clears the child screen's selection, and an Empik child also reloads.
        // REGISTER success continues to the albums screen once the user is logged in.
        switch (requestCode) {
            case CREATE:
                if (resultCode == Activity.RESULT_OK) {
                    BasePhotosView photosView = (BasePhotosView) mNavigator.getChildFragment(this);
                    photosView.deselectAllPhotos();
                    if (photosView instanceof EmpikPhotosFragment) {
                        ((EmpikPhotosFragment) photosView).reload();
                    }
                }
                break;
            case REGISTER:
                if (resultCode == Activity.RESULT_OK) {
                    mNavigator.startEmpikAlbumsActivityForResult(this, CREATE);
                }
                break;
        }
    }

    @Override protected String getScreenTitle() {
        if (getPresenter().isItemBook(mProduct)) {
            // Photos needed is the page count minus the empty pages. For example, 24 pages with 4
            // empty gives 20, and mCount and 20 fill the title string.
            int photosNeeded = mProduct.bookDefinition().pagesCount()
                    - mProduct.bookDefinition().emptyPages().size();
            return getString(R.string.book_selected_photos_count, mCount, photosNeeded);
        } else {
            return getString(R.string.photos_title);
        }
    }

    private void showBottomPhotosLayout() {
        mBottomPhotos.setVisibility(View.VISIBLE);
        shadow.setVisibility(View.VISIBLE);
        // Without a product only the upload button shows. With a product and no collage,
        // calendars, books and legacy prints always get Next, while other products get Create
        // collage above one photo and Next otherwise. With a collage, Next shows.
        if (mProduct == null) {
            mUploadPhotos.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.GONE);
        } else {
            mUploadPhotos.setVisibility(View.GONE);
            if (mCollage == null) {
                // no collage
                if (getPresenter().isItemCalendar(mProduct) || getPresenter().isItemBook(mProduct) || getPresenter().isLegacyPrint(
                        mProduct)) {
                    // Calendar, book or legacy print selected
                    mCreateCollage.setVisibility(View.GONE);
                    mNext.setVisibility(View.VISIBLE);
                } else {
                    // Other products
                    if (mCount > 1) {
                        mCreateCollage.setVisibility(View.VISIBLE);
                        mNext.setVisibility(View.GONE);
                    } else {
                        mCreateCollage.setVisibility(View.GONE);
                        mNext.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // got collage and photos
                mNext.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideBottomPhotosLayout() {
        mBottomPhotos.setVisibility(View.GONE);
        shadow.setVisibility(View.GONE);
    }

    public void setPhotosCount(int count) {

        // The call is ignored while detached because the method casts and uses the activity.
        if (getActivity() == null) {
            return;
        }

        // mCount is stored before the layout update because showBottomPhotosLayout reads it; a
        // negative count is only stored.
        mCount = count;

        if (count == 0) {
            if (mProduct == null) {
                ((BaseMainActivity) getActivity()).showNavigationBottomBar();
            }
            hideBottomPhotosLayout();
        } else if (count > 0) {
            ((BaseMainActivity) getActivity()).hideNavigationBottomBar();
            showBottomPhotosLayout();

            // The badge appears only for two or more photos and shrinks its text for long numbers.
            // For example, 99 uses 11 dip, 150 uses 7.5 and 1000 uses 6.5.
            if (count > 1) {
                mPhotoCountLayout.setVisibility(View.VISIBLE);
                mPhotoCountText.setText(String.valueOf(count));
                if (count < 100) {
                    mPhotoCountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                } else if (count < 1000) {
                    mPhotoCountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7.5f);
                } else {
                    mPhotoCountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6.5f);
                }
            } else {
                mPhotoCountLayout.setVisibility(View.GONE);
            }
        }

        if (getPresenter().isItemBook(mProduct)) {
            setUpActionBar();
            int photosNeeded = mProduct.bookDefinition().pagesCount()
                    - mProduct.bookDefinition().emptyPages().size();
            // For books, the Next button appears once the selection reaches the photos needed,
            // counted as in getScreenTitle.
            if (count >= photosNeeded) {
                mButtonNext.setVisibility(View.VISIBLE);
            } else {
                mButtonNext.setVisibility(View.GONE);
            }
        }

        // A single replacement photo was picked
        if (count == 1 && mChangePhoto && mCollage == null && mBasketItem == null) {
            getFragmentManager().popBackStack();
        }
    }

    private void deselectPhotos() {
        BasePhotosView photosView = (BasePhotosView) mNavigator.getChildFragment(this);
        photosView.deselectAllPhotos();
    }

    @OnClick(R.id.upload_photos) void onUploadPhotosClick() {
        // With empty storage nothing is uploaded; setPhotosCount(0) just hides the bottom layout.
        if (getPresenter().getStorageCount() == 0) {
            setPhotosCount(getPresenter().getStorageCount());
            return;
        }

        Analytics.logEvent("upload_photos", getSourceBundle(), Analytics.Types.FIREBASE);

        // A user who is not logged in goes to login first, and onActivityResult opens the albums
        // after a successful REGISTER reply.
        if (getPresenter().checkIfAlreadyLoggedIn()) {
            mNavigator.startEmpikAlbumsActivityForResult(this, CREATE);
        } else {
            mNavigator.startLoginActivityForResult(this, REGISTER);
        }
    }

    private Bundle getSourceBundle() {
        // The analytics source comes from the child fragment currently shown, which must implement
        // BasePhotosView.
        BasePhotosView photosView = (BasePhotosView) mNavigator.getChildFragment(this);
        String source = photosView.getPhotosSourceForAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        return bundle;
    }

    @Override public boolean onBackPressed() {
        // Checks run in order. A change-photo flow, or an empty selection after any child
        // navigation, leaves the press to the caller by returning false. Back navigation inside
        // the child fragment consumes the press first.
        if (mChangePhoto) {
            return false;
        }

        if (mNavigator.navigateBackInChildFragment(this)) {
            return true;
        }

        if (getPresenter().getStorageCount() <= 0) {
            return false;
        }

        // mLastTimeClicked is set only when a dialog opens, so a second press within 500 ms is
        // consumed without opening another dialog.
        if (mLastTimeClicked > System.currentTimeMillis() - 500) {
            return true;
        }

        mLastTimeClicked = System.currentTimeMillis();

        new AlertDialog.Builder(getActivity(), R.style.DialogStyle).setMessage(
                R.string.photos_confirm_unselection_message)
                .setCancelable(false)
                .setNegativeButton(R.string.photos_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.photos_confirm_unselection, (dialog, which) -> {
                    // The dialog callback can run after the fragment has detached, when there is
                    // no activity to act on.
                    if (getActivity() == null) {
                        return;
                    }
                    getPresenter().clearPhotoStorage();
                    // As the tab root this screen stays and is reset to an empty selection;
                    // opened from a product it navigates back.
                    if (mNavigator.isFirstFragment(this)) {
                        setPhotosCount(0);
                        deselectPhotos();
                    } else {
                        super.navigateBack();
                    }
                })
                .create()
                .show();

        return true;
    }

    @OnClick({ R.id.button_next, R.id.next }) void onNextClick() {

        // The buttons are hidden and a progress bar shown until the presenter's download finishes.
        // Completion routes on, while an error shows a connection message that hides after about
        // ten seconds.
        mBottomButtons.setVisibility(View.GONE);
        mBottomProgress.setVisibility(View.VISIBLE);

        getPresenter().downloadHuaweiDrivePhotos().subscribe(new Action0() {
            @Override public void call() {

                mBottomButtons.setVisibility(View.VISIBLE);
                mBottomProgress.setVisibility(View.GONE);

                logBook();

                if (mCollage == null) {
                    navigateToNextProductNonCollageScreen();
                } else {
                    mNavigator.navigateToCollageType(mProduct, mProductCategory, mIsFromShopPath);
                }
            }
        }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {

                mBottomButtons.setVisibility(View.VISIBLE);
                mBottomProgress.setVisibility(View.GONE);

                PhotosMainFragment.this.showErrorView(
                        ((BaseActivity) getActivity()).getToolbar(),
                        getString(R.string.common_connection_error));
                PhotosMainFragment.this.hideErrorViewWithDelay();
            }
        });
    }

    private void logBook() {
        if (getPresenter().isItemBook(mProduct)) {
            Bundle bundle = new Bundle();

            // A type name longer than five characters is taken to carry a size suffix, which is
            // logged as photobook_size.
            if (mProductType.name().length() > 5) { // contains nameSuffix
                bundle.putString("photobook_size", ProductTypeExtensionKt.nameSuffix(mProductType));
            }

            Analytics.logEvent("selected_photobook_photos_click", bundle, Analytics.Types.FIREBASE);
        }
    }

    private void navigateToPrintsScreen() {
        // Editing an existing basket item merges the new photos and returns; otherwise a new
        // basket item goes to the photo copy screen.
        if (mBasketItem != null) {
            savePrintsDiffAndGoBack();
        } else {
            mNavigator.navigateToPhotoCopy(createBasketItem());
        }
    }

    private void navigateToNextProductNonCollageScreen() {
        // Calendars need at least 13 photos. Books need the computed count unless a basket item is
        // being edited, which skips the check. For example, 15 of 20 formats the message with 20
        // and 5. Products of any other kind just pop back.
        if (getPresenter().isItemCalendar(mProduct)) {
            if (mCount < 13) {
                showErrorView(((BaseActivity) getActivity()).getToolbar(),
                        getString(R.string.photos_calendar_restriction));
                hideErrorViewWithDelay();
            } else {
                mNavigator.navigateToCalendarFillFragment(mProduct, mProductType);
            }
        } else if (getPresenter().isItemBook(mProduct)) {
            int photosNeeded = mProduct.bookDefinition().pagesCount()
                    - mProduct.bookDefinition().emptyPages().size();
            if (mBasketItem != null) {
                saveBooksDiffAndGoBack();
            } else if (mCount < photosNeeded) {
                showErrorView(((BaseActivity) getActivity()).getToolbar(), getString(
                        R.string.photos_book_restriction, photosNeeded, photosNeeded - mCount));
                hideErrorViewWithDelay();
            } else {
                mNavigator.navigateToBookFillFragment(mProduct, mProductType, mProductCategory);
            }
        } else if (getPresenter().isLegacyPrint(mProduct)) {
            navigateToPrintsScreen();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }

    private void hideErrorViewWithDelay() {
        if (mHandler != null) {
            // postAtTime uses the uptime clock, so the error view is dismissed 10 000 ms after
            // this call if it is still present.
            mHandler.postAtTime(() -> {
                if (getCustomErrorView() != null) {
                    getCustomErrorView().dismiss();
                }
            }, SystemClock.uptimeMillis() + 10000L);
        }
    }

    @OnClick(R.id.create_collage) void onCollageClick() {

        mBottomButtons.setVisibility(View.GONE);
        mBottomProgress.setVisibility(View.VISIBLE);

        getPresenter().downloadHuaweiDrivePhotos().subscribe(new Action0() {
            @Override public void call() {

                mBottomButtons.setVisibility(View.VISIBLE);
                mBottomProgress.setVisibility(View.GONE);

                // This path always passes true for the shop-path flag, unlike onNextClick, which
                // passes mIsFromShopPath.
                mNavigator.navigateToCollageType(mProduct, mProductCategory, true);
            }
        }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {

                mBottomButtons.setVisibility(View.VISIBLE);
                mBottomProgress.setVisibility(View.GONE);

                PhotosMainFragment.this.showErrorView(
                        ((BaseActivity) getActivity()).getToolbar(),
                        getString(R.string.common_connection_error));
                PhotosMainFragment.this.hideErrorViewWithDelay();
            }
        });
    }

    @OnClick(R.id.image_count_layout) void onStorageClick() {
        mNavigator.navigateToStorage(mProduct);
    }

    private BasketItem createBasketItem() {
        // The storage photos are copied into a new list, and the item gets the basket storage's
        // last item id with a count of 1.
        ArrayList photos = new ArrayList<>(getPresenter().getStoragePhotos());
        int basketItemId = getPresenter().getBasketStorage().getLastItemId();
        BasketItem basketItem = BasketItem.builder()
                .id(basketItemId)
                .count(1)
                .product(mProduct)
                .photos(photos)
                .build();
        return basketItem;
    }

    private void savePrintsDiffAndGoBack() {
        // The presenter adds the new photos to mBasketItem before it is handed to the target
        // fragment, which must be a PhotoCopyEditFragment.
        getPresenter().addNewPhotosToBasket(mBasketItem);
        ((PhotoCopyEditFragment) getTargetFragment()).setBasketItem(mBasketItem);
        mNavigator.backToPhotoCopyEdit();
    }

    private void saveBooksDiffAndGoBack() {
        // The same merge applies to books, and here the target fragment must be an
        // EditBookFragment.
        getPresenter().addNewPhotosToBook(mBasketItem);
        ((EditBookFragment) getTargetFragment()).setBasketItem(mBasketItem);
        mNavigator.backToBookEdit();
    }

    @Override
    public int getChildContentResId() {
        // Container id for the child content, which matches the photoContent view bound above.
        return R.id.photoContent;
    }
}
