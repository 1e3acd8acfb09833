/*
 * Shows the user's cloud photo source on top of BasePhotosFragment. When the view is created, it
 * either loads the albums or, if album data is kept and access is granted, puts back whichever
 * adapter it last showed. mIsInPhotos tells whether the photo list or the album list is shown.
 * leaveAlbum resets the photo side and switches back to the album adapter, and it is called from
 * back and reload. A successful login result clears the albums and loads them again.
 */
package com.garlaro.solnovo.ui.photos.empik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.repository.empik.EmpikPhotosRepository;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.photos.BasePhotosFragment;
import com.garlaro.solnovo.ui.photos.PhotosMainFragment;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

/**
 * Photos tab of the user's cloud albums: the album list first, then the photos of the opened
 * album. Without a signed-in user the connect view leads to the login screen.
 */
@RequiresPresenter(EmpikPhotosPresenter.class)
public class EmpikPhotosFragment extends BasePhotosFragment<EmpikPhotosPresenter> {

    /**
     * Matched in onActivityResult, so only the login started by onConnectClick triggers a reload.
     */
    private static final int REQUEST_LOGIN = 4412;

    @Inject protected Navigator mNavigator;
    @Inject SettingsStorage mSettingsStorage;

    /**
     * Fields are set directly rather than through arguments, as in the other photo sources.
     */
    public static EmpikPhotosFragment create(Product product, ProductCategory productCategory, boolean changePhoto, Collage collage) {
        EmpikPhotosFragment fragment = new EmpikPhotosFragment();
        fragment.mProduct = product;
        fragment.mProductCategory = productCategory;
        fragment.mChangePhoto = changePhoto;
        fragment.mCollage = collage;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
        // Called after injection and before onViewCreated, so whatever it restores is in place
        // when onViewCreated checks mAlbumList, mIsAccessGranted and mIsInPhotos.
        restorePhotosState(savedInstanceState);
    }

    @Override
    public SettingsStorage getSettingsStorage() {
        return mSettingsStorage;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept lists are shown again while access lasts; otherwise the albums are loaded.
        if (mAlbumList == null || !mIsAccessGranted) {
            loadAlbums();
        } else {
            if (mIsInPhotos) {
                setRecyclerViewPhotosAdapter();
                selectPhotos();
            } else {
                setRecyclerViewAlbumAdapter();
            }
            showPhotosGrid();
        }
    }

    /**
     * Shows the album list again from the first page, e.g. after photos were uploaded to an album.
     */
    public void reload() {
        // Leaving the album first stops its photo download and resets paging and selection, before
        // the album list is cleared and loaded from scratch.
        if (mIsInPhotos) {
            leaveAlbum();
        }
        clearAlbums();
        loadAlbums();
    }

    @OnClick(R.id.connect)
    protected void onConnectClick() {
        mNavigator.startLoginActivityForResult(this, REQUEST_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login leaves the current screen unchanged.
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            clearAlbums();
            loadAlbums();
        }
    }

    @Override
    protected Navigator getNavigator() {
        return mNavigator;
    }

    /**
     * Inside an album, back returns to the album list.
     */
    @Override
    public boolean onBackPressed() {
        if (mIsInPhotos) {
            leaveAlbum();
            loadNextPartAlbums();
            // Returning true marks back as handled here; false lets the caller handle it.
            return true;
        }
        return false;
    }

    private void leaveAlbum() {
        getPresenter().stopPhotoDownload();
        // Cleared so that the next opened album starts paging from its first page.
        mNextPagePhotosId = null;
        setRecyclerViewAlbumAdapter();
        if (mPhotoList != null) {
            mPhotoList.clear();
        }
        mPhotosAdapter.setSelectionListener(null);
        mPhotosAdapter.clearPhotos();
        mPhotosAdapter.clearSelected();
        mIsInPhotos = false;
        mLoadingNextPage = false;
        setHomeAsUpIfHasProduct();
    }

    @Override
    public void onResume() {
        super.onResume();
        setHomeAsUpIfHasProduct();
        if (mIsAccessGranted) {
            ((PhotosMainFragment) getParentFragment()).setPhotosCount(getPresenter().getStorageCount());
        }
        // The screen name tells browsing (no product) apart from choosing photos for a product;
        // onPause stops the screen again.
        Analytics.startScreen(mProduct == null ? "EmpikPhotos" : "SelectEmpikPhotos");
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    @Override
    public void deselectAllPhotos() {
        // Null-checked, so a call before mPhotosAdapter exists does nothing.
        if (mPhotosAdapter != null) {
            mPhotosAdapter.clearSelected();
        }
    }

    @Override
    protected boolean isItemPrintHorizontal(Product product) {
        return getPresenter().isItemPrintHorizontal(product);
    }

    @Override
    protected int getLogoResId() {
        return R.drawable.logo_empik;
    }

    @Override
    public String getPhotosSourceForAnalytics() {
        return EmpikPhotosRepository.SOURCE;
    }

    @Override
    public boolean showGoogleConnect() {
        // This source never offers the Google connect option.
        return false;
    }
}
