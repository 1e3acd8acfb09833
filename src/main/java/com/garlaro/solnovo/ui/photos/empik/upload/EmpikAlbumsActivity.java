/*
 * Lists the user's cloud albums and sends a chosen album, or one just created, to the check-out
 * screen. A load shows a progress overlay and asks the presenter for albums, and the presenter
 * answers through onAlbumsLoadingSuccess or onAlbumsLoadingFailed. In onActivityResult two request
 * codes separate the child results. A created album's id and storage are passed straight on to
 * upload. A finished upload clears stored user data through the presenter and closes this screen
 * with RESULT_OK.
 */
package com.garlaro.solnovo.ui.photos.empik.upload;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.photos.empik.create.EmpikCreateAlbumActivity;
import com.garlaro.solnovo.ui.photos.local.AlbumsAdapter;

import java.util.List;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

/**
 * Picks the cloud album that the selected photos are uploaded to, or creates a new one. The upload
 * itself runs in the check-out screen; when it finishes the selection is cleared and RESULT_OK is
 * returned.
 */
@RequiresPresenter(EmpikAlbumsPresenter.class)
public class EmpikAlbumsActivity extends BaseActivity<EmpikAlbumsPresenter> implements AlbumsView {

    /**
     * Two distinct codes let onActivityResult tell the create and upload results apart. Results
     * with any other code are ignored.
     */
    private static final int REQUEST_CREATE_ALBUM = 3311;
    private static final int REQUEST_UPLOAD = 3312;

    @BindView(R.id.create_album_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.for_progress) FrameLayout mForProgress;

    @Inject Navigator mNavigator;
    @Inject UserSettings mUserSettings;

    private AlbumsAdapter mAdapter;

    /**
     * A tap on any album goes straight to upload with that album's id and storage.
     */
    private final AlbumsAdapter.OnAlbumClick mOnAlbumClick = new AlbumsAdapter.OnAlbumClick() {
        @Override
        public void onItemClick(View view, Album album) {
            upload(album.id(), album.storage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        // Built after inject because the adapter is given mUserSettings.
        mAdapter = new AlbumsAdapter(this, mOnAlbumClick, false, mUserSettings);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);

        // Runs on every onCreate, so the albums are fetched again whenever the activity is
        // recreated.
        loadAlbums();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.startScreen("UploadAlbums");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    private void loadAlbums() {
        mForProgress.setVisibility(View.VISIBLE);
        getPresenter().getAlbums();
    }

    @Override
    public void onAlbumsLoadingSuccess(List<Album> albums) {
        mForProgress.setVisibility(View.GONE);
        // Clearing before adding makes a repeated load replace the list rather than append to it.
        mAdapter.clearAlbums();
        mAdapter.addAlbums(albums);
    }

    @Override
    public void onAlbumsLoadingFailed(Throwable error) {
        mForProgress.setVisibility(View.GONE);
        showErrorView(mRecyclerView, R.string.common_connection_error);
    }

    @OnClick(R.id.create_new_album)
    void onCreateNewAlbumClick() {
        mNavigator.startEmpikCreateAlbumActivityForResult(REQUEST_CREATE_ALBUM);
    }

    private void upload(String albumId, String albumStorage) {
        mNavigator.startCheckOutActivityForResult(albumId, albumStorage, REQUEST_UPLOAD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves this screen unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A created-album result without an Intent is skipped. If an extra is missing,
        // getStringExtra returns null and that null is passed on to upload.
        if (requestCode == REQUEST_CREATE_ALBUM && data != null) {
            upload(data.getStringExtra(EmpikCreateAlbumActivity.EXTRA_ALBUM_ID),
                    data.getStringExtra(EmpikCreateAlbumActivity.EXTRA_ALBUM_STORAGE));
        } else if (requestCode == REQUEST_UPLOAD) {
            // The order is clear, then setResult, then finish. setResult has to come before finish
            // for the caller to receive RESULT_OK.
            getPresenter().clearUserStorage();
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected String getScreenTitle() {
        return null;
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empik_albums;
    }
}
