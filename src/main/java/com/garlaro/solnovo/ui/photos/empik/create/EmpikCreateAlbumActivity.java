/*
 * Shows a name field with a save button in the toolbar. Saving hands the typed name to the
 * presenter, which answers through onAlbumCreated or onAlbumCreateError. On success the new
 * album's id and storage return to the caller in a result Intent under the two public extra keys.
 * A validation failure marks the name field, and any other error shows a connection message.
 */
package com.garlaro.solnovo.ui.photos.empik.create;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.data.repository.empik.EmpikCreateAlbumResponse;
import com.garlaro.solnovo.domain.exceptions.ValidationFailedException;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.CustomTextInputLayout;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

/**
 * Asks for a name and creates a cloud album with it; the new album's id and storage are returned
 * with RESULT_OK.
 */
@RequiresPresenter(EmpikCreateAlbumPresenter.class)
public class EmpikCreateAlbumActivity extends BaseActivity<EmpikCreateAlbumPresenter> implements EmpikCreateAlbumView {

    /**
     * EmpikAlbumsActivity reads both keys from the result Intent to start the upload into the new
     * album.
     */
    public static final String EXTRA_ALBUM_ID = "extraAlbumId";
    public static final String EXTRA_ALBUM_STORAGE = "extraAlbumStorage";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.new_album_name) CustomTextInputLayout mAlbumName;

    @Inject Navigator mNavigator;

    /**
     * True from a save click until either callback arrives. While it is set, further taps are
     * ignored, so a second request cannot start with a different name.
     */
    private boolean mCreating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before anything reads mNavigator.
        getActivityComponent().inject(this);
        setUpActionBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.startScreen("CreateAlbum");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.stopScreen();
    }

    @OnClick(R.id.toolbar_save)
    void onSaveClick() {
        if (mCreating) {
            return;
        }
        mCreating = true;
        // Clears an earlier validation error so a retry starts from a clean field.
        mAlbumName.setErrorVisible(false);
        Utils.hideKeyboard(this);
        // The name is not checked here. A ValidationFailedException coming back is shown as the
        // empty-name error.
        getPresenter().createAlbum(mAlbumName.getText().toString());
    }

    @Override
    public void onAlbumCreated(EmpikCreateAlbumResponse response) {
        // Reset before leaving so that the flag never stays set.
        mCreating = false;
        Intent result = new Intent();
        result.putExtra(EXTRA_ALBUM_ID, response.id());
        result.putExtra(EXTRA_ALBUM_STORAGE, response.storage());
        // Hands RESULT_OK and the Intent to the navigator to end this screen.
        mNavigator.finishActivityWithResult(RESULT_OK, result);
    }

    @Override
    public void onAlbumCreateError(Throwable error) {
        mCreating = false;
        if (error instanceof ValidationFailedException) {
            mAlbumName.setErrorVisible(true, getString(R.string.create_album_empty_name));
        } else {
            showErrorView(mToolbar, R.string.common_connection_error);
        }
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.create_album_title);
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
        return R.layout.activity_empik_create_album;
    }
}
