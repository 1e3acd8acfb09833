/*
 * Photo-picking screen for Instagram, built on BasePhotosFragment with InstagramPhotosPresenter as
 * its presenter. A caller builds it with create(), onCreate injects it and restores its saved
 * photo state, and onViewCreated then either reloads the photos or redraws the grid from the list
 * it already holds. The connect button opens InstagramAccountProviderFragment with this fragment
 * as its target, and the dialog reports the result through onAccountAccessGranted or
 * onAccountAccessError. Other sign-in options are turned off and the Instagram logo and analytics
 * source are supplied to the base class.
 */
package com.garlaro.solnovo.ui.photos.instagram;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.photos.BasePhotosFragment;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerView;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(InstagramPhotosPresenter.class)
public class InstagramPhotosFragment extends BasePhotosFragment<InstagramPhotosPresenter> {

    @BindView(R.id.recyclerView) CustomDragSelectRecyclerView mRecyclerView;

    @Inject SettingsStorage mSettingsStorage;
    @Inject protected Navigator mNavigator;

    /**
     * Product, category, change-photo flag and collage are stored directly on the base-class
     * fields rather than in an arguments bundle.
     */
    public static InstagramPhotosFragment create(Product product, ProductCategory productCategory, boolean changePhoto, Collage collage) {
        InstagramPhotosFragment fragment = new InstagramPhotosFragment();
        fragment.mProduct = product;
        fragment.mProductCategory = productCategory;
        fragment.mChangePhoto = changePhoto;
        fragment.mCollage = collage;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before restorePhotosState, so mSettingsStorage, which getSettingsStorage
        // returns, is already set by then.
        getFragmentComponent().inject(this);

        restorePhotosState(savedInstanceState);
    }

    @Override
    public SettingsStorage getSettingsStorage() {
        return mSettingsStorage;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class is told this screen shows Instagram photos on every view creation,
        // including after a rotation.
        mIsInInstagram = true;
        // With no list, photos are loaded. With a list and access granted, the grid and its
        // selection are rebuilt without a reload. With a list but no access, photos are loaded
        // again.
        if (mPhotoList == null) {
            loadPhotos(null, null);
        }
        else {
            if (mIsAccessGranted) {
                setRecyclerViewPhotosAdapter();
                selectPhotos();
                showPhotosGrid();
            }
            else {
                loadPhotos(null, null);
            }
        }
    }

    @Override
    protected Navigator getNavigator() {
        return mNavigator;
    }

    @OnClick(R.id.connect)
    protected void onConnectClick() {
        InstagramAccountProviderFragment fragment = new InstagramAccountProviderFragment();
        // Setting this fragment as the target lets the dialog's onCreate find it as its
        // AccountAccessListener; the request code 0 is not read by the dialog.
        fragment.setTargetFragment(this, 0);
        fragment.setCancelable(false);
        mNavigator.showDialogFragment(getFragmentManager(),InstagramAccountProviderFragment.INSTAGRAM_LOGIN_DIALOG, fragment);
    }

    @Override
    public void onAccountAccessGranted(String accessToken, String source) {
        // The dialog can call back after this fragment has been detached, so nothing is done in
        // that case.
        if (!isAdded()) {
            return;
        }
        // On API 24 and above the activity language is applied again before the screen continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((BaseActivity)getLifecycleActivity()).setLanguage();
        }

        // The flag is set only after the load has started, and onViewCreated reads it to decide
        // whether the held list can be reused.
        loadPhotos(null, null);
        mIsAccessGranted = true;
    }

    @Override
    public void onAccountAccessError(Throwable throwable) {
        if (!isAdded()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((BaseActivity)getLifecycleActivity()).setLanguage();
        }

        // The base class handles the error once the language has been applied again.
        super.onAccountAccessError(throwable);
    }

    @Override
    public void onResume() {
        super.onResume();
        setHomeAsUpIfHasProduct();
        if(mProduct == null) {
            // Different analytics screen names are used for browsing photos and for choosing
            // photos for a product.
            setAnalyticsScreenName("InstagramPhotos");
        }
        else {
            setAnalyticsScreenName("SelectInstagramPhotos");
        }
    }

    @Override
    protected void setHomeAsUpIfHasProduct() {
        // The value passed to setHomeAsUp depends only on whether a product was given to create().
        setHomeAsUp(((mProduct == null) ? Integer.valueOf(4) : Integer.valueOf(0)));
    }

    @Override
    public void deselectAllPhotos() {
        mPhotosAdapter.clearSelected();
    }

    @Override
    protected boolean isItemPrintHorizontal(Product product) {
        return getPresenter().isItemPrintHorizontal(product);
    }

    /**
     * Facebook, Google and Huawei connect options are all hidden on this screen.
     */
    @Override
    public boolean showFbConnect() {
        return false;
    }

    @Override
    public boolean showGoogleConnect() {
        return false;
    }

    @Override
    public boolean showHuaweiConnect() {
        return false;
    }

    @Override
    protected int getLogoResId() {
        return R.drawable.logo_instagram;
    }

    @Override
    public String getPhotosSourceForAnalytics() {
        return InstagramAccountProviderFragment.INSTAGRAM;
    }
}
