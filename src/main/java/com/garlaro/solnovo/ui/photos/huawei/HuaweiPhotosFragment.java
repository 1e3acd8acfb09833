/*
 * Shows Huawei albums and photos and offers a connect button for Huawei sign-in, reusing the base
 * fragment's photo-picking logic with a presenter tied to the Huawei photos repository. A connect
 * click asks HuaweiAccountProvider for access, with this fragment as the listener. Between onStart
 * and onStop the fragment is registered with the hosting BaseActivity, which delivers activity
 * results here and on to the provider. Album and photo state lives in base-class fields:
 * onViewCreated rebuilds the screen from them, and onBackPressed resets them when an open album is
 * left.
 */
package com.garlaro.solnovo.ui.photos.huawei;

import android.content.Intent;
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
import com.garlaro.solnovo.ui.photos.PhotosMainFragment;
import com.garlaro.solnovo.ui.widget.CustomDragSelectRecyclerView;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(HuaweiPhotosPresenter.class)
public class HuaweiPhotosFragment extends BasePhotosFragment<HuaweiPhotosPresenter> implements BaseActivity.OnActivityResultHandler {

    @BindView(R.id.recyclerView)
    CustomDragSelectRecyclerView mRecyclerView;

    @Inject
    HuaweiAccountProvider mHuaweiAccountProvider;
    @Inject
    protected Navigator mNavigator;
    @Inject
    SettingsStorage mSettingsStorage;

    /**
     * Sets the base-class fields directly rather than through a fragment arguments bundle.
     */
    public static HuaweiPhotosFragment create(Product product, ProductCategory productCategory, boolean changePhoto, Collage collage) {
        HuaweiPhotosFragment huaweiPhotosFragment = new HuaweiPhotosFragment();
        huaweiPhotosFragment.mProduct = product;
        huaweiPhotosFragment.mProductCategory = productCategory;
        huaweiPhotosFragment.mChangePhoto = changePhoto;
        huaweiPhotosFragment.mCollage = collage;
        return huaweiPhotosFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        // If no album list exists yet, albums are loaded. If a list exists and access is granted,
        // it is shown again without reloading; when an album was open, its photo adapter and
        // selection are restored. Without access, the albums are loaded again.
        if (mAlbumList == null) {
            loadAlbums();
        } else {
            if (mIsAccessGranted) {
                if (mIsInPhotos) {
                    setRecyclerViewPhotosAdapter();
                    selectPhotos();
                } else {
                    setRecyclerViewAlbumAdapter();
                }
                showPhotosGrid();
            } else {
                loadAlbums();
            }
        }
    }

    @Override
    protected Navigator getNavigator() {
        return mNavigator;
    }

    @OnClick(R.id.huawei)
    protected void onConnectClick() {
        mHuaweiAccountProvider.requestAccountAccess(this);
    }

    @Override
    public void onStart() {
        // The host activity must be a BaseActivity or the cast throws; registering here and
        // unregistering in onStop limit result delivery to the time the fragment is started.
        super.onStart();
        ((BaseActivity) getLifecycleActivity()).registerOnActivityResultHandler(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BaseActivity) getLifecycleActivity()).unregisterOnActivityResultHandler(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result; the provider itself drops request codes other than its own.
        mHuaweiAccountProvider.onActivityResult(requestCode, resultCode, data);
    }

    // when an album is open, go back to the album list and consume the back press
    @Override
    public boolean onBackPressed() {
        if (mIsInPhotos) {
            // The download, paging marker, photo list, selection listener, selection and loading
            // flag are all reset before the next album page is loaded, so the album list restarts
            // from a clean state.
            getPresenter().stopPhotoDownload();
            mNextPagePhotosId = null;
            setRecyclerViewAlbumAdapter();
            mPhotoList.clear();
            mPhotosAdapter.setSelectionListener(null);
            mPhotosAdapter.clearPhotos();
            mPhotosAdapter.clearSelected();
            mIsInPhotos = false;
            mLoadingNextPage = false;
            loadNextPartAlbums();
            setHomeAsUpIfHasProduct();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setHomeAsUpIfHasProduct();
        // The photo count is pushed to the parent only once access is granted; the parent fragment
        // must be a PhotosMainFragment or the cast throws.
        if (mIsAccessGranted) {
            ((PhotosMainFragment) getParentFragment()).setPhotosCount(getPresenter().getStorageCount());
        }
    }

    @Override
    public void deselectAllPhotos() {
        mPhotosAdapter.clearSelected();
    }

    @Override
    protected boolean isItemPrintHorizontal(Product item) {
        return getPresenter().isItemPrintHorizontal(item);
    }

    @Override
    protected int getLogoResId() {
        return R.drawable.logo_huawei;
    }

    @Override
    public String getPhotosSourceForAnalytics() {
        return HuaweiAccountProvider.HUAWEI;
    }

    /**
     * Of the three connect options, only the Huawei one is shown on this screen.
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
        return true;
    }

}
