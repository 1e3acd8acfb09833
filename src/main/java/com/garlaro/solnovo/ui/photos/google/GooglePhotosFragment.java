/*
 * Shows the user's Google photos inside the shared photos screen and handles the Google sign-in
 * and photo picker around it. Tapping connect sends account access through GoogleAccountProvider;
 * between onStart and onStop the fragment registers with BaseActivity so activity results reach
 * both the base class and the provider. Once access is granted, photos load, and an empty or
 * failed load switches the grid to a layout with an icon and a title. Adding photos opens the
 * presenter's picker and sets mNeedsReloadPhotos, so onResume clears and reloads the list when the
 * user returns.
 */
package com.garlaro.solnovo.ui.photos.google;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.exceptions.PhotosRepositoryAuthRequiredException;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.PagedResult;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.model.ProductCategory;
import com.garlaro.solnovo.infrastructure.SettingsStorage;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.photos.BasePhotosFragment;
import com.garlaro.solnovo.ui.photos.PhotosMainFragment;

import java.util.List;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(GooglePhotosPresenter.class)
public class GooglePhotosFragment extends BasePhotosFragment<GooglePhotosPresenter>
        implements BaseActivity.OnActivityResultHandler {

    @Inject protected Navigator mNavigator;
    @Inject GoogleAccountProvider mGoogleAccountProvider;
    @Inject SettingsStorage mSettingsStorage;

    // set when the photo picker is opened, so photos are reloaded on the next resume
    private boolean mNeedsReloadPhotos = false;

    LinearLayout mNoPhotosLayout;
    TextView mNoPhotosTitle;
    ImageView mNoPhotosIcon;
    Button mPickPhotosButton;
    Button mAddMorePhotosButton;

    /**
     * The arguments are copied into fields directly, not into a Bundle, and the caller passes the
     * product, category, change flag and collage used by the base class.
     */
    public static GooglePhotosFragment create(Product product, ProductCategory productCategory, boolean changePhoto, Collage collage) {

        GooglePhotosFragment fragment = new GooglePhotosFragment();
        fragment.mProduct = product;
        fragment.mProductCategory = productCategory;
        fragment.mChangePhoto = changePhoto;
        fragment.mCollage = collage;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before restorePhotosState and before the view exists, so the navigator,
        // account provider and settings are set before onViewCreated or onStart use them.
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
        bindView(view);

        // With no list, photos load from scratch; a restored list with access granted is shown
        // again without a reload; a restored list without access triggers a fresh load.
        if (mPhotoList == null) {
            loadPhotos(null, null);
        } else if (mIsAccessGranted) {
            setRecyclerViewPhotosAdapter();
            selectPhotos();

            showPhotosGrid();
        } else {
            loadPhotos(null, null);
        }
    }

    @Override
    public void onPhotosLoadingSuccess(PagedResult<String, List<Photo>> results) {
        super.onPhotosLoadingSuccess(results);
        // Runs after the base class has handled the results, so the empty check sees the updated
        // list.
        showNoPhotosViewIfNeeded();
    }

    @Override
    public void onAccountAccessGranted(String token, String type) {
        super.onAccountAccessGranted(token, type);
        // Loads photos again from the start once sign-in succeeds, so the grid fills without the
        // user doing anything more.
        super.loadPhotos(null, null);
    }

    @Override
    public void onPhotosLoadingError(Throwable error) {
        super.onPhotosLoadingError(error);

        FirebaseCrashlytics.getInstance().log("Google Photos loading error.");
        FirebaseCrashlytics.getInstance().recordException(error);

        // An auth-required error leaves the error layout hidden, so that case shows no
        // load-failure view; every other error shows it.
        if (!(error instanceof PhotosRepositoryAuthRequiredException)) {
            showErrorView();
        }
    }

    @Override
    protected Navigator getNavigator() {
        return mNavigator;
    }

    @OnClick(R.id.google)
    protected void onConnectClick() {
        // Passes this fragment as the AccountAccessListener, so sign-in results come back through
        // onAccountAccessGranted or the base class's error callback.
        mGoogleAccountProvider.requestAccountAccess(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BaseActivity) getActivity()).registerOnActivityResultHandler(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnects the sign-in client before the handler is removed, so no connection stays
        // open while the fragment is stopped.
        mGoogleAccountProvider.onStop();
        ((BaseActivity) getActivity()).unregisterOnActivityResultHandler(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the provider itself ignores request codes it did not issue.
        mGoogleAccountProvider.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // Back from a photo list returns to the album list: the download stops, the paging key and
        // list are cleared, and the adapter is emptied with its selection listener removed. The
        // albums then load again from the start. Returning true tells the caller the press was
        // handled; false lets the default back behaviour run.
        if (mIsInPhotos) {
            getPresenter().stopPhotoDownload();

            mNextPagePhotosId = null;

            setRecyclerViewAlbumAdapter();

            if (mPhotoList != null) {
                mPhotoList.clear();
            }

            mPhotosAdapter.setSelectionListener(null);
            mPhotosAdapter.clearPhotos();
            mPhotosAdapter.clearSelected();

            mIsInPhotos = false;
            // Cleared before loadNextPartAlbums so the album load starts from a state with no page
            // request in progress.
            mLoadingNextPage = false;
            loadNextPartAlbums();
            setHomeAsUpIfHasProduct();

            return true;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        setHomeAsUpIfHasProduct();

        if (mIsAccessGranted) {
            // Assumes the parent is a PhotosMainFragment; the count is only pushed once access has
            // been granted.
            PhotosMainFragment parentFragment = (PhotosMainFragment) getParentFragment();
            parentFragment.setPhotosCount(getPresenter().getStorageCount());
        }

        // With a product the screen is logged as a selection screen; the stopScreen call in
        // onPause closes it.
        if (mProduct == null) {
            Analytics.startScreen("GooglePhotos");
        } else {
            Analytics.startScreen("SelectGooglePhotos");
        }

        // True only after addPhotosClicked, so returning from the picker clears the adapter,
        // resets the list and loads again. The flag is reset afterwards so a normal resume does
        // not reload.
        if (mNeedsReloadPhotos) {
            mPhotosAdapter.clearPhotos();
            mPhotoList = null;
            super.loadPhotos(null, null);
            mNeedsReloadPhotos = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        Analytics.stopScreen();
    }

    @Override
    public void deselectAllPhotos() {
        mPhotosAdapter.clearSelected();
    }

    @Override
    protected boolean isItemPrintHorizontal(Product product) {
        return getPresenter().isItemPrintHorizontal(product);
    }

    @Override
    protected void showProgress() {
        super.showProgress();
        // Hides the empty-state layout so it does not sit on top of the progress view while a load
        // runs.
        mNoPhotosLayout.setVisibility(View.GONE);
    }

    private void bindView(View view) {
        mNoPhotosLayout = (LinearLayout) view.findViewById(R.id.empty_photos_layout);
        mNoPhotosTitle = (TextView) view.findViewById(R.id.no_photos_title);
        mNoPhotosIcon = (ImageView) view.findViewById(R.id.no_photos_icon);
        mPickPhotosButton = (Button) view.findViewById(R.id.button_pick_photos);
        mAddMorePhotosButton = (Button) view.findViewById(R.id.button_add_more_photos);

        // Both buttons share one listener, so pick and add-more behave the same; only the pick
        // button is made visible here.
        View.OnClickListener addPhotosListener = clickedView -> addPhotosClicked();
        mPickPhotosButton.setOnClickListener(addPhotosListener);
        mAddMorePhotosButton.setOnClickListener(addPhotosListener);
        mPickPhotosButton.setVisibility(View.VISIBLE);
    }

    void addPhotosClicked() {
        // The reload flag is set before the picker opens, so the onResume that follows the picker
        // reloads photos.
        showProgress();
        mNeedsReloadPhotos = true;
        clearSelectedPhotos();
        getPresenter().openPicker();
    }

    private void showErrorView() {
        hidePhotosGrid();

        mNoPhotosLayout.setVisibility(View.VISIBLE);
        mNoPhotosIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                R.drawable.photos_upload_error));
        mNoPhotosTitle.setText(R.string.google_photos_picker_add_photos_error);
    }

    private void showNoPhotosViewIfNeeded() {
        // A null list counts as empty, so the empty layout also appears while onResume has reset
        // the list and a reload is pending.
        if (mPhotoList == null || mPhotoList.isEmpty()) {
            hidePhotosGrid();

            mNoPhotosLayout.setVisibility(View.VISIBLE);
            mNoPhotosIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.photos_upload));
            mNoPhotosTitle.setText(R.string.google_photos_picker_add_photos);
        } else {
            mNoPhotosLayout.setVisibility(View.GONE);
        }
    }

    private void clearSelectedPhotos() {
        // Guarded because the adapter may not exist yet when the picker is opened.
        if (mPhotosAdapter != null) {
            mPhotosAdapter.clearSelected();
        }
    }

    @Override
    protected int getLogoResId() {
        return R.drawable.logo_google;
    }

    @Override
    public String getPhotosSourceForAnalytics() {
        return GoogleAccountProvider.GOOGLE;
    }

    @Override
    public boolean showGoogleConnect() {
        return true;
    }
}
