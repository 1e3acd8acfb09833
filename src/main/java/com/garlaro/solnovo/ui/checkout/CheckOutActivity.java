/*
 * Runs the photo upload screen. It reads the album id and storage name from the intent, loads the
 * photo list from the presenter, then starts and binds UploadPhotosService and redraws a progress
 * circle, percent text, photo counter, thumbnail strip and background image from the IUploadStatus
 * callbacks the service sends. onResume posts a Wi‑Fi check that starts or binds the upload unless
 * it has finished, and onPause unbinds and stops the background timer. Progress is kept as a
 * completed-photo index plus a percentage for the current photo, which the Icepick injector saves
 * across recreation. On completion, damaged or removed photos lead to an error dialog instead of
 * the done layout.
 */
package com.garlaro.solnovo.ui.checkout;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.analytics.Analytics;
import com.garlaro.solnovo.domain.exceptions.FileNotFoundException;
import com.garlaro.solnovo.domain.exceptions.NoInternetConnectionException;
import com.garlaro.solnovo.domain.exceptions.PhotosRepositoryAuthRequiredException;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.services.IUploadStatus;
import com.garlaro.solnovo.services.UploadPhotosService;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.utils.Utils;
import com.garlaro.solnovo.ui.widget.Circle;
import com.garlaro.solnovo.ui.widget.CircleAnimation;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CheckOutPresenter.class)
public class CheckOutActivity extends BaseActivity<CheckOutPresenter> implements IUploadStatus, ErrorDialogFragment.ErrorDialogInterface {

    /**
     * Number of thumbnails visible at once; it sizes each item and sets the page size used to
     * scroll the strip.
     */
    private static final int IMAGES_IN_SCREEN = 5;
    /**
     * Total horizontal margin in dp, turned into pixels and subtracted from the screen width
     * before it is split among the visible thumbnails.
     */
    private static final int TOTAL_MARGIN_SIZE = 50;

    /**
     * Result extra set to true when the screen closes after a completed upload.
     */
    public static final String EXTRA_UPLOAD_FINISHED = "extraUploadFinished";
    private static final String EXTRA_ALBUM_ID = "extraAlbumId";
    private static final String EXTRA_ALBUM_STORAGE = "extraAlbumStorage";

    /**
     * These fields are package-private so the generated Icepick injector can read and write them;
     * getCurrentProgress treats mProgressCurrent as a 0–100 share of the current photo.
     */
    int mPhotoCurrent = 0;
    int mProgressCurrent = 0;
    int mPhotoTotal;
    String mAlbumId;
    String mAlbumStorage;
    String mConnection;

    @Inject
    Navigator mNavigator;

    @BindView(R.id.check_out_time_progress)
    TextView mTimeProgress;

    @BindView(R.id.check_out_photo_progress)
    TextView mPhotoProgress;

    @BindView(R.id.check_out_forward_layout)
    LinearLayout mForwardLayout;

    @BindView(R.id.check_out_forward_button)
    Button mButtonForward;

    @BindView(R.id.check_out_done_layout)
    LinearLayout mDoneLayout;

    @BindView(R.id.check_out_circle_info)
    TextView mCircleInfo;

    @BindView(R.id.check_out_toolbar_info)
    TextView mToolbarInfo;

    @BindView(R.id.circle)
    Circle mCircle;

    @BindView(R.id.background)
    ImageView mBackground;

    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;

    @BindView(R.id.check_out_error_view)
    View mErrorView;

    @Inject
    LocalStorageRepository mLocalStorageRepository;

    @BindView(R.id.check_out_recycler_view)
    RecyclerView mRecyclerView;

    private CheckOutAdapter mAdapter;

    /**
     * Stays null until onCreate fills it; the null check there keeps a list that is already set.
     */
    ArrayList<Photo> mList = null;

    /**
     * Message code for the handler that rotates the background photo, which fires every 10
     * seconds.
     */
    private final static int UPDATE_TIME_MSG = 6424;

    private static final int UPDATE_TIME_INTERVAL = 10000;

    private Handler mTimeHandler;

    private String mLocalFilePath;

    private String mPreviousImageLocalFilePath;

    /**
     * Set once by sendProgressFinished. After that, further upload starts and connection checks do
     * nothing, and back navigation returns the finished result.
     */
    boolean mIsFinished = false;

    /**
     * True only between onServiceConnected and onServiceDisconnected or onPause; startPhotoUpload
     * returns early while it is set.
     */
    private boolean mServiceBound = false;

    /**
     * Last time-left value shown; -1 means none has been shown yet. This lets updateTimeProgress
     * skip redundant text updates.
     */
    private int mMinute = -1;
    private int mSecond = -1;

    /**
     * Starts true so the time label stays hidden until the service reports an active upload.
     */
    private boolean mPaused = true;

    /**
     * Time of the last accepted resume click, used for the two-second repeat guard.
     */
    private long mLastTimeClick = 0;

    private final UploadServiceConnection mUploadServiceConnection = new UploadServiceConnection();

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_out;
    }

    /**
     * A null albumId selects the basket flow: the forward button gets the basket text, and
     * finishing goes to the summary screen instead of returning a result.
     */
    public static Intent createIntent(Context context, String albumId, String albumStorageName) {
        Intent intent = new Intent(context, CheckOutActivity.class);
        intent.putExtra(EXTRA_ALBUM_ID, albumId);
        intent.putExtra(EXTRA_ALBUM_STORAGE, albumStorageName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the display awake during the upload; sendProgressFinished clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getActivityComponent().inject(this);

        mAlbumId = getIntent().getStringExtra(EXTRA_ALBUM_ID);
        mAlbumStorage = getIntent().getStringExtra(EXTRA_ALBUM_STORAGE);

        // Keeps an existing list; otherwise the presenter supplies the photos for this album id.
        if (mList == null) {
            mList = getPresenter().getPhotos(mAlbumId);
        }

        // nextInt(3) yields 0, 1 or 2; the default branch covers 2.
        int backgroundDrawable = new Random().nextInt(3);
        switch (backgroundDrawable) {
            case 0:
                mBackground.setImageResource(R.drawable.upload1);
                break;
            case 1:
                mBackground.setImageResource(R.drawable.upload2);
                break;
            default:
                mBackground.setImageResource(R.drawable.upload3);
                break;
        }

        // mPhotoTotal must be set before createAdapter, which finishes at once when it is zero.
        mPhotoTotal = mList.size();

        createAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setAdapter(mAdapter);
        // Consuming every touch blocks manual scrolling, so the strip moves only through
        // scrollRecyclerView.
        mRecyclerView.setOnTouchListener((v, event) -> true);
        // Without an item animator, adapter progress updates redraw items directly with no change
        // animation.
        mRecyclerView.setItemAnimator(null);
        if (mAlbumId == null) {
            mButtonForward.setText(R.string.check_out_forward_basket_button);
        }
    }

    private void createAdapter() {

        Integer screenWidth = Utils.getScreenWidth(this);
        Integer totalMarginsInPX = Utils.DPtoPX(TOTAL_MARGIN_SIZE, getResources());
        // Example: a 1080 px screen with 50 dp of margins at 3x density (150 px) gives (1080 −
        // 150) / 5 = 186, plus 1 = 187 px per thumbnail.
        int imageSize = Math.round((float) (screenWidth - totalMarginsInPX) / IMAGES_IN_SCREEN) + 1;

        mAdapter = new CheckOutAdapter(
                this,
                mList,
                imageSize,
                getPresenter().mUserSettings,
                getPresenter().mGooglePhotosHelper
        );

        // An empty photo list, or mIsFinished already true, goes straight to the finished screen.
        if (mIsFinished || mPhotoTotal == 0) {
            sendProgressFinished();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setUpActionBar();
    }

    private void checkConnectionStatus() {
        if (mIsFinished) {
            return;
        }
        // Without Wi‑Fi the dialog lets the user choose mobile data or settings; with Wi‑Fi the
        // upload starts and the pause label and percent are shown.
        if (!getPresenter().haveNetworkConnection(this, "WIFI")) {
            showNoWifiAlertDialog();
        } else {
            mConnection = "WIFI";
            startPhotoUpload();
            photoUploadInProgress();
            mPaused = false;
        }
    }

    private void updatePhotoProgress() {
        // Shows the photo being uploaded, counting from 1 and clamped to the total. Example: 3 of
        // 10 done shows 4 of 10, and 10 done shows 10 of 10.
        int photo = mPhotoCurrent + 1 > mPhotoTotal ? mPhotoTotal : mPhotoCurrent + 1;
        mPhotoProgress.setText(getString(R.string.check_out_photo_progress, photo, mPhotoTotal));
    }

    private void updateTimeProgress(int timeMinutes, int timeSeconds) {
        // The label is hidden when the service sends -1 for the minutes, while paused, or before
        // the first photo has completed.
        if (timeMinutes == -1 || mPaused || mPhotoCurrent == 0) {
            if (mTimeProgress.getVisibility() != View.GONE) {
                mTimeProgress.setVisibility(View.GONE);
            }
            return;
        }

        if (mTimeProgress.getVisibility() != View.VISIBLE) {
            mTimeProgress.setVisibility(View.VISIBLE);
        }

        // Returns early when the time is unchanged, so repeated callbacks do not reset the same
        // text.
        if (mMinute == timeMinutes && mSecond == timeSeconds) {
            return;
        }

        mMinute = timeMinutes;
        mSecond = timeSeconds;
        mTimeProgress.setText(getString(R.string.check_out_time_progress, timeMinutes, timeSeconds));
    }

    private void updateCircleProgress(long animationDuration) {
        // Maps the percentage to degrees of the circle. Example: 50% × 3.6 = 180.
        int percentInAngle = (int) (getCurrentProgress() * 3.6f);

        CircleAnimation anim = new CircleAnimation(mCircle, percentInAngle);
        anim.setDuration(animationDuration);

        mCircle.startAnimation(anim);

        mCircle.setAngle(percentInAngle);
    }

    private void updatePercentProgress() {
        int percent = getCurrentProgress();

        mCircleInfo.setText(getString(R.string.check_out_procent_left, percent));
    }

    private int getCurrentProgress() {
        // Overall percent across all photos. Example: 3 photos done of 10 with the fourth at 40%
        // gives (300 + 40) / 10 = 34. An empty list gives 0 instead of dividing by zero.
        return mPhotoTotal == 0 ? 0 : (mPhotoCurrent * 100 + mProgressCurrent) / mPhotoTotal;
    }

    private void sendProgressFinished() {
        // The timer and keep-screen-on flag are dropped in both outcomes. If photos are missing,
        // the service is stopped and the dialog is shown instead of the done layout.
        clearTimerHandler();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (hasMissingPhotos()) {
            stopService(getUploadPhotoService());
            showMissingPhotosDialog();
        } else {
            mCircle.clearAnimation();

            if (mAlbumId == null) {
                mToolbarInfo.setVisibility(View.GONE);
            } else {
                mToolbarInfo.setText(R.string.check_out_forward_info);
            }

            mCircle.setVisibility(View.GONE);
            mDoneLayout.setVisibility(View.VISIBLE);
            mCircleInfo.setVisibility(View.INVISIBLE);
            mForwardLayout.setVisibility(View.VISIBLE);
            mBottomLayout.setVisibility(View.INVISIBLE);
            // The mIsFinished guard keeps the upload_ended event to a single log, even though this
            // method can run again from later callbacks or a recreated activity.
            if (!mIsFinished) {
                mIsFinished = true;
                Analytics.logEvent("upload_ended", getBundle(), Analytics.Types.FIREBASE);
            }
        }
    }

    @OnClick(R.id.check_out_toolbar_info)
    protected void onButtonToolbarClick() {
        // The toolbar text acts as forward once all photos are done, and as pause or resume before
        // that.
        if (mPhotoCurrent == mPhotoTotal) {
            onNextClick();
        } else {
            onPauseResumeClick();
        }
    }

    @OnClick(R.id.check_out_forward_button)
    protected void onNextClick() {
        // The service is stopped before leaving, in both the basket flow and the album flow.
        stopService(getUploadPhotoService());
        if (mAlbumId == null) {
            mNavigator.startSummaryMainActivity();
            mNavigator.finishActivity();
        } else {
            finishWithUploadFinishedResult();
        }
    }

    @OnClick(R.id.circle)
    protected void onPauseResumeClick() {
        // Once every photo is done there is nothing to pause or resume.
        if (mPhotoCurrent == mPhotoTotal) {
            return;
        }
        if (mPaused) {
            if (!getPresenter().haveNetworkConnection(this, "WIFI")) {
                showNoWifiAlertDialog();
            } else {
                // ignore repeated resume clicks within two seconds
                if ((mLastTimeClick + 2000 - System.currentTimeMillis()) > 0)
                    return;

                // Records the accepted click so the guard above ignores clicks in the next two
                // seconds.
                mLastTimeClick = System.currentTimeMillis();

                mConnection = "WIFI";

                photoUploadInProgress();
                mPaused = false;

                // A null service means the activity is not bound, so startPhotoUpload starts or
                // binds it. Otherwise the bound service resumes.
                if (mUploadServiceConnection.mService == null) {
                    startPhotoUpload();
                } else {
                    mUploadServiceConnection.mService.resumeUpload();
                    Analytics.logEvent("upload_started", getBundle(), Analytics.Types.FIREBASE);
                }
            }
        } else {
            // Pausing needs a bound service. mPaused is not changed here; it follows the paused
            // flag the service sends through updateProgress.
            if (mUploadServiceConnection.mService == null) {
                return;
            }

            mUploadServiceConnection.mService.pauseUpload();

            mTimeProgress.setVisibility(View.GONE);

            Bundle bundle = getBundle();
            bundle.putString("type", "user");
            Analytics.logEvent("upload_paused", bundle, Analytics.Types.FIREBASE);
        }
    }

    private void photoUploadPaused() {
        mToolbarInfo.setText(R.string.check_out_continue);
        mCircleInfo.setText(R.string.check_out_pause);
    }

    private void photoUploadInProgress() {
        mToolbarInfo.setText(R.string.check_out_pause);
        updatePercentProgress();
    }

    private void showError(int message) {
        String messageText = getString(message);
        showErrorView(mErrorView, messageText);
    }

    private void showErrorWithRuid(int message) {
        // The id stored under CURRENT_RUID, when present, is appended as an error-code line under
        // the message.
        String ruid = mLocalStorageRepository.loadObject("CURRENT_RUID", String.class);

        String messageText = getString(message);

        if (ruid != null) {
            messageText = messageText + "\n" + getString(R.string.upload_error_code_label) + ": " + ruid;
        }

        showErrorView(mErrorView, messageText);
    }

    /**
     * Scrolls to the last thumbnail of the new page when the photo index crosses a page boundary.
     * Example: moving from 4 to 5 gives page 1, so it scrolls to 1 × 5 + 4 = 9. Adapter progress
     * changes are off for 300 ms during the scroll, and the scroll is skipped while they are
     * already off.
     */
    public void scrollRecyclerView(int photoCurrentNew, int photoCurrent) {
        int pageCurrentNew = photoCurrentNew / IMAGES_IN_SCREEN;
        int pageCurrent = photoCurrent / IMAGES_IN_SCREEN;

        if (((photoCurrentNew % IMAGES_IN_SCREEN == 0 && photoCurrentNew != 0) || pageCurrentNew != pageCurrent) && mAdapter.isProgressChangeEnabled()) {

            mAdapter.disableProgressChanges();
            mRecyclerView.smoothScrollToPosition(pageCurrentNew * IMAGES_IN_SCREEN + IMAGES_IN_SCREEN - 1);
            new Handler().postDelayed(() -> mAdapter.enableProgressChanges(), 300);
        }
    }

    @Override
    public void onBackPressed() {
        // Pauses before stopping the service. A cancel event is logged only when not every photo
        // finished.
        if (mUploadServiceConnection.mService != null) {
            mUploadServiceConnection.mService.pauseUpload();
        }
        if (mPhotoCurrent != mPhotoTotal) {
            Analytics.logEvent("upload_cancelled", getBundle(), Analytics.Types.FIREBASE);
        }

        stopService(getUploadPhotoService());

        // A finished upload returns the upload-finished result to the caller; otherwise the screen
        // simply closes.
        if (mIsFinished) {
            finishWithUploadFinishedResult();
        } else {
            mNavigator.finishActivity();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, not only home.
        return true;
    }

    /**
     * Not cancelable, so the user must choose. No closes the screen. Yes opens Wi‑Fi settings when
     * there is neither mobile nor Wi‑Fi, and otherwise records the network, preferring Wi‑Fi, and
     * starts or resumes the upload.
     */
    public void showNoWifiAlertDialog() {
        new AlertDialog.Builder(this, R.style.DialogStyle)
                .setMessage(R.string.checkout_no_wifi)
                .setCancelable(false)
                .setNegativeButton(R.string.check_out_no, (dialog, id) -> mNavigator.finishActivity())
                .setPositiveButton(R.string.check_out_yes, (dialog, id) -> {

                    if (!getPresenter().haveNetworkConnection(this, "MOBILE") && !getPresenter().haveNetworkConnection(this, "WIFI")) {
                        mNavigator.navigateToWifiSettings();
                    } else {
                        if (getPresenter().haveNetworkConnection(this, "WIFI")) {
                            mConnection = "WIFI";
                        } else {
                            mConnection = "MOBILE";
                        }

                        if (mUploadServiceConnection.mService == null) {
                            startPhotoUpload();
                        } else {
                            mUploadServiceConnection.mService.resumeUpload();
                        }
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onUploadSuccess() {
        sendProgressFinished();
    }

    @Override
    public void onUploadError(Throwable e) {
        // Auth errors open login. Lost connectivity shows an error and logs a network pause. A
        // missing file shows its own message. Anything else shows the generic message with the
        // error code and is reported to Crashlytics.
        if (e instanceof PhotosRepositoryAuthRequiredException) {
            mNavigator.startLoginActivity();
        } else if (e instanceof NoInternetConnectionException) {
            showError(R.string.check_out_no_internet_connection);
            Bundle bundle = getBundle();
            bundle.putString("type", "network_error");
            Analytics.logEvent("upload_paused", bundle, Analytics.Types.FIREBASE);
        } else if (e instanceof FileNotFoundException) {
            showError(R.string.check_out_photo_not_found);
            Analytics.logEvent("upload_exception_other_file_not_found", null, Analytics.Types.FIREBASE);
        } else {
            showErrorWithRuid(R.string.upload_error_message);
            FirebaseCrashlytics.getInstance().log("Photo upload");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onUploadProgress(int photoCurrentNew, int progressCurrentNew, boolean paused, String localFilePath) {
        updateProgress(photoCurrentNew, progressCurrentNew, paused, localFilePath);
    }

    @Override
    public void onAttachToService(int photoCurrentNew, int progressCurrentNew, int timeMinutes, int timeSeconds, boolean paused, String localFilePath) {
        updateProgress(photoCurrentNew, progressCurrentNew, paused, localFilePath);
        updateTimeLeft(timeMinutes, timeSeconds);
    }

    @Override
    public void updateTimeLeft(int timeMinutes, int timeSeconds) {
        updateTimeProgress(timeMinutes, timeSeconds);
    }

    private void updateProgress(int photoCurrentNew, int progressCurrentNew, boolean paused, String localFilePath) {
        // Each new file path makes sure the background rotation timer is running.
        if (localFilePath != null) {
            mLocalFilePath = localFilePath;
            setUpUpdateBackgroundPhotoTimer();
        }

        int photoCurrentPrev = mPhotoCurrent;

        // Uses the previous index. The callback that raises mPhotoCurrent to the total only
        // redraws, and the next callback finds the total reached and finishes. Example: with 10
        // photos, the update to 10 redraws, and the following one calls sendProgressFinished.
        if (photoCurrentPrev == mPhotoTotal) {
            sendProgressFinished();
            return;
        }
        if (photoCurrentPrev != photoCurrentNew || mProgressCurrent != progressCurrentNew) {
            mPhotoCurrent = photoCurrentNew;
            mProgressCurrent = progressCurrentNew;

            updateCircleProgress(250);
            updatePhotoProgress();
            // Scrolling compares the new index with the saved previous one, so it must run before
            // the adapter takes the new progress.
            scrollRecyclerView(photoCurrentNew, photoCurrentPrev);

            mAdapter.setProgress(photoCurrentNew, progressCurrentNew);
        }

        // The service's paused flag decides the toolbar and circle text, and whether the time
        // label stays hidden.
        mPaused = paused;
        if (paused) {
            photoUploadPaused();
        } else {
            photoUploadInProgress();
        }
    }

    /**
     * The first call creates the handler, loads the current photo and schedules a tick 10 seconds
     * later. Each tick reschedules only when a new photo was loaded, so the loop stops on an
     * unchanged path, and a later call with no pending message restarts it.
     */
    private void setUpUpdateBackgroundPhotoTimer() {
        if (mTimeHandler == null) {

            updateBackgroundPhoto();


            mTimeHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Clears any pending tick first so at most one is queued.
                    mTimeHandler.removeMessages(UPDATE_TIME_MSG);
                    if (updateBackgroundPhoto()) {
                        mTimeHandler.sendEmptyMessageDelayed(UPDATE_TIME_MSG, UPDATE_TIME_INTERVAL);
                    }
                }
            };
            mTimeHandler.sendEmptyMessageDelayed(UPDATE_TIME_MSG, UPDATE_TIME_INTERVAL);
        }

        if (!mTimeHandler.hasMessages(UPDATE_TIME_MSG)) {

            updateBackgroundPhoto();

            mTimeHandler.sendEmptyMessageDelayed(UPDATE_TIME_MSG, UPDATE_TIME_INTERVAL);
        }
    }

    private boolean updateBackgroundPhoto() {
        // A destroyed activity returns false, which ends the rescheduling loop.
        if (isDestroyed()) {
            return false;
        }

        Glide.with(this).onLowMemory();

        // Skips, and so stops the loop, when the path has not changed or the view has no size yet.
        // The very first load, with a null previous path, is not checked.
        if (mPreviousImageLocalFilePath != null && (mPreviousImageLocalFilePath.compareTo(mLocalFilePath) == 0 || mBackground.getWidth() <= 0 || mBackground.getHeight() <= 0)) {
            return false;
        }

        mPreviousImageLocalFilePath = mLocalFilePath;

        // Loads the file at the view's current size, center-cropped, with no memory or disk cache.
        Glide.with(this)
                .load(mLocalFilePath)
                .override(mBackground.getWidth(), mBackground.getHeight())
                .centerCrop()
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        mBackground.setImageDrawable(resource);
                    }
                });
        return true;
    }

    private void startPhotoUpload() {
        if (mIsFinished) {
            return;
        }

        // Already bound means the connection callback has handled the upload; binding twice is
        // skipped.
        if (mServiceBound) {
            return;
        }

        Intent intent = getUploadPhotoService();

        // The service is started, and upload_started logged, only when it is not already running;
        // binding then attaches to it either way.
        if (!isUploadServiceRunning()) {
            try {
                startService(intent);
            } catch (IllegalStateException ignored) {
                // If startService throws IllegalStateException, the method returns without
                // binding.
                return;
            }
            Analytics.logEvent("upload_started", getBundle(), Analytics.Types.FIREBASE);
        }

        bindService(intent, mUploadServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private Intent getUploadPhotoService() {
        return new Intent(this, UploadPhotosService.class);
    }

    private boolean isUploadServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Finds the upload service by comparing class names across the running services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (UploadPhotosService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.startScreen("UploadPhotos");
        // Posting defers the Wi‑Fi check until after the current UI message, once resume has
        // completed.
        mErrorView.post(this::checkConnectionStatus);
    }

    private Bundle getBundle() {
        String networkTYpe = null;

        if (mConnection != null) {
            // Any stored connection other than WIFI is reported as mobile; null means no check has
            // happened yet.
            networkTYpe = mConnection.compareTo("WIFI") == 0 ? "wifi" : "mobile";
        } else {
            networkTYpe = "not_checked_yet";
        }

        Bundle bundle = new Bundle();
        bundle.putInt("photo_count", mAdapter.getItemCount());
        bundle.putString("network_type", networkTYpe);
        return bundle;
    }

    @Override
    public void onPause() {
        // The service's listeners are dropped before unbinding, so no callbacks reach the paused
        // screen.
        mUploadServiceConnection.disconnectListeners();
        if (mServiceBound) {
            mServiceBound = false;
            try {
                // unbindService throws IllegalArgumentException for a connection that is not
                // registered; the exception is only printed.
                unbindService(mUploadServiceConnection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        clearTimerHandler();
        super.onPause();
        Analytics.stopScreen();
    }

    private void clearTimerHandler() {
        if (mTimeHandler != null) {
            mTimeHandler.removeMessages(UPDATE_TIME_MSG);
            // Clearing the handler and previous path makes the next timer setup create a new
            // handler and reload the current photo.
            mTimeHandler = null;
            mPreviousImageLocalFilePath = null;
        }
    }

    private void finishWithUploadFinishedResult() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_UPLOAD_FINISHED, true);
        mNavigator.finishActivityWithResult(RESULT_OK, intent);
    }

    /**
     * Tracks binding to the upload service and holds the service for direct pause, resume and
     * listener calls.
     */
    private class UploadServiceConnection implements ServiceConnection {
        private UploadPhotosService mService;

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mServiceBound = true;
            mService = ((UploadPhotosService.LocalBinder) binder).getService();
            // The upload is started only when no damaged or removed photos are recorded; otherwise
            // the service stays bound but idle.
            if (!hasMissingPhotos()) {
                mService.startPhotosUpload(CheckOutActivity.this, mAlbumId, mAlbumStorage);
            }
        }

        void disconnectListeners() {
            if (mService != null) {
                mService.disconnectListeners();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }
    }

    private void showMissingPhotosDialog() {
        // The tag check keeps repeated sendProgressFinished calls from stacking dialogs.
        if (getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment") != null) {
            return;
        }

        ErrorDialogFragment dialogFragment = ErrorDialogFragment.createFragment(this);
        dialogFragment.show(getSupportFragmentManager(), "ErrorDialogFragment");
    }

    private boolean hasMissingPhotos() {
        // True when either the damaged list or the removed list is non-empty.
        return (getDamagedPhotosList().size() + getRemovedPhotosList().size()) > 0;
    }

    @Override
    protected String getScreenTitle() {
        return " ";
    }

    @Override
    public void clearDamagedRemovedList() {
        getPresenter().getBasketStorage().clearDamagedRemovedList();
    }

    @Override
    public List<Photo> getDamagedPhotosList() {
        return getPresenter().getBasketStorage().getDamagedPhotosList();
    }

    @Override
    public List<Photo> getRemovedPhotosList() {
        return getPresenter().getBasketStorage().getRemovedPhotosList();
    }

    @Override
    public List<BasketItem> getBasketItems() {
        return getPresenter().getBasketStorage().getBasketStorage();
    }

    @Override
    public boolean isBasketEmpty() {
        return getPresenter().getBasketStorage().getBasketStorage().isEmpty();
    }

    @Override
    public void restartUpload() {
        // Clears the recorded problems, leaves through the normal back path, then opens a fresh
        // checkout screen.
        getPresenter().getBasketStorage().clearDamagedRemovedList();
        onBackPressed();
        mNavigator.startCheckOutActivity();
    }

    @Override
    public void goBack() {
        getPresenter().getBasketStorage().clearDamagedRemovedList();
        onBackPressed();
    }

    @Override
    public void onBasketItemReplaceClick(BasketItem basketItem, int position) {
        // Swaps broken photos in the item, stores it as a temporary item, then opens the replace
        // flow for that position.
        basketItem = getPresenter().getBasketItemWithReplacedBrokenPhotos(basketItem);
        getPresenter().saveBasketItemToTemp(basketItem);
        mNavigator.toReplacePhotoFlow(position);
    }

    @Override
    public int getTextViewId() {
        return R.id.firebase;
    }
}
