/*
 * Uploads a queue of photos one at a time to a cloud album from a bound Android service, reporting
 * progress, estimated time left, pauses and errors to a weakly held listener. A client binds
 * through LocalBinder and calls startPhotosUpload: with an album id it queues the photos from user
 * storage, and without one it queues the deduplicated basket photos and first creates a hidden
 * album for them. Once the upload config is fetched, uploadPhoto takes the queue head and uploads
 * it by server-side copy or as a full file, and uploadNext removes it and calls uploadPhoto again
 * until the queue is empty and onUploadSuccess fires. For basket uploads each result rewrites
 * every matching photo in the basket with its server id, size and orientation, then saves the
 * basket. Network results are observed on the main thread, listener calls are posted through
 * mGuiHandler, and most methods synchronize on the service.
 */
package com.garlaro.solnovo.services;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Pair;

import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.data.repository.empik.EmpikPhotosRepository;
import com.garlaro.solnovo.data.repository.empik.UploadProgressListener;
import com.garlaro.solnovo.domain.exceptions.FileCorruptedException;
import com.garlaro.solnovo.domain.exceptions.FileNotFoundException;
import com.garlaro.solnovo.domain.exceptions.UploadPausedException;
import com.garlaro.solnovo.domain.model.BasketBookPageDefinition;
import com.garlaro.solnovo.domain.model.BasketItem;
import com.garlaro.solnovo.domain.model.CollageItem;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.PhotoBookCollagePhotoDefinition;
import com.garlaro.solnovo.domain.model.UploadConfig;
import com.garlaro.solnovo.domain.model.UploadedPhotoResult;
import com.garlaro.solnovo.domain.model.order.Flip;
import com.garlaro.solnovo.domain.model.order.Operation;
import com.garlaro.solnovo.domain.model.order.Rotation;
import com.garlaro.solnovo.domain.repository.BackendAlbumHelper;
import com.garlaro.solnovo.domain.repository.BasketStorage;
import com.garlaro.solnovo.domain.repository.ConfigRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BaseService;
import com.garlaro.solnovo.ui.utils.IdGenerator;
import com.garlaro.solnovo.ui.utils.Utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class  UploadPhotosService extends BaseService {

    /**
     * Key under which the ruid of the photo being uploaded is saved in local storage before each
     * request.
     */
    public static final String CURRENT_RUID = "CURRENT_RUID";

    @Inject
    EmpikPhotosRepository mEmpikPhotosRepository;
    @Inject
    ConfigRepository configRepository;
    @Inject
    BackendAlbumHelper backendAlbumHelper;
    @Inject
    LogRepository logRepository;
    @Inject
    UserStorage mUserStorage;
    @Inject
    LocalStorageRepository mLocalStorageRepository;
    @Inject
    BasketStorage mBasketStorage;

    /**
     * Returned to every bind, so all clients reach this one service instance.
     */
    private final IBinder mBinder = new LocalBinder();

    private String mAlbumId;
    private String mAlbumStorage;
    private UploadConfig mUploadConfig;
    private List<BasketItem> mBasket;
    /**
     * Photos still to upload, in order. The head is the photo in flight and is removed only after
     * it succeeds, so a pause or error followed by a resume retries the same photo.
     */
    private ArrayBlockingQueue<Photo> mPhotoQueue;
    @Inject
    UserSettings userSettings;
    @Inject
    UserSession userSession;

    /**
     * Total photos in the current run; a position is derived as this count minus the queue size.
     */
    private int mPhotosToUploadCount;
    /**
     * Weak so that an unbound screen is not kept alive; set to null by disconnectListeners.
     */
    private WeakReference<IUploadStatus> mListener;
    /**
     * Milliseconds elapsed when timing was paused; resumeUpload subtracts it from now so that
     * paused time is left out of the estimate.
     */
    private long mPauseOffset;
    /**
     * Photos done and request progress within the current photo; the time estimate treats progress
     * as a percentage of one photo.
     */
    private int mPosition = 0;
    private int mProgress = 0;
    /**
     * Last estimate; stays at TIME_UNDEFINED until the first estimate is computed.
     */
    private int mMinute = -1;
    private int mSecond = -1;
    private long mTimeStarted = 0;
    private Handler mTimeHandler;
    private static final int UPDATE_TIME_MSG = 124;
    private static final int UPDATE_TIME_INTERVAL = 1000;
    public static final int TIME_UNDEFINED = -1;
    /**
     * Null until the first startPhotosUpload sets it to false; set to true by a pause or an error,
     * and while true uploadPhoto stops at the queue head.
     */
    private Boolean mCurrentlyPaused = null;
    private String mLocalFilePath;
    /**
     * True for basket runs, which enables skipping already uploaded photos, skipping missing or
     * corrupted files, and rewriting the basket.
     */
    private boolean mUploadingBasket = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * retry counts automatic retries of HTTP 500 and userRetry counts errors passed to the user;
     * both reset after a successful full upload.
     */
    private int retry = 0;
    private int userRetry = 0;
    private boolean isDestroyed = false;
    /**
     * Per-instance id included in every ruid, so ruids differ between service instances.
     */
    private String mUploadSessionId;
    private Handler mGuiHandler;

    @Override
    public void onCreate() {
        super.onCreate();

        mUploadSessionId = IdGenerator.getID();
        isDestroyed = false;

        mApplicationComponent.inject(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mGuiHandler = new Handler();
        createTimeHandler();
    }

    private void createTimeHandler() {
        // Each tick removes any pending tick, schedules the next one a second later, then
        // recomputes the estimate, so at most one tick stays queued.
        mTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mTimeHandler.removeMessages(UPDATE_TIME_MSG);
                mTimeHandler.sendEmptyMessageDelayed(UPDATE_TIME_MSG, UPDATE_TIME_INTERVAL);
                updateRemainingTime();
            }
        };
    }

    private String getRuid(Photo photo) {
        // Yields "M/" + session id + "/" + photo uuid.
        return "M/" + mUploadSessionId + "/" + photo.uuid();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {

    }

    /**
     * Progress continues, but nothing is reported until startPhotosUpload attaches a new listener.
     */
    public void disconnectListeners() {
        mListener = null;
    }

    /**
     * Entry point, also called again when a screen reconnects. It always attaches the listener and
     * replays the current state, but starts a new run only when there is no queue or the service
     * has been destroyed.
     */
    public synchronized void startPhotosUpload(IUploadStatus listener, String albumId, String albumStorage) {

        if (mCurrentlyPaused == null) {
            mCurrentlyPaused = false;
        }
        //Always reconnect the listener
        mListener = new WeakReference<>(listener);
        //Try to update GUI if upload is complete / stopped
        listener.onAttachToService(mPosition, mProgress, mMinute, mSecond, mCurrentlyPaused, mLocalFilePath);

        //If already running - only report completion of an empty queue
        if (mPhotoQueue != null && !isDestroyed) {
            // An empty queue means the run ended, possibly with no listener attached, so success
            // is reported again to reach the new listener.
            if (mPhotoQueue.isEmpty()) {
                onUploadSuccess();
            }
            return;
        }

        mAlbumId = albumId;
        mAlbumStorage = albumStorage;

        // A given album id means user-storage photos go to an existing album; null means basket
        // photos need a new hidden album.
        if (mAlbumId != null) {
            mUploadingBasket = false;
            startPhotosUploadCloudOnly();
        } else { //We're uploading from basket. First create an album in cloud
            mUploadingBasket = true;
            startPhotosUploadBasket();
        }
    }

    /**
     * Builds the queue, then creates the hidden album on an io thread. On success it records the
     * album and start time, reconciles with the album stored earlier and fetches the config; on
     * failure onPhotoUploadError handles it and the null result ends the chain.
     */
    private synchronized void startPhotosUploadBasket() {
        prepareBasketQueue();
        // An empty basket was already reported as a success by prepareBasketQueue.
        if (mPhotosToUploadCount == 0) {
            return;
        }
        // Read before the new album exists, so it holds the album pair the helper had stored
        // earlier, or null.
        final Pair<String, String> albumStoragePair = backendAlbumHelper.getAlbumStoragePair();
        mEmpikPhotosRepository.createHiddenAlbum("hiddenAlbum").observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    onPhotoUploadError(throwable, null);
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .subscribe((empikCreateAlbumResponse) -> {

                    if (empikCreateAlbumResponse == null) {
                        return;
                    }

                    mTimeStarted = System.currentTimeMillis();
                    mAlbumId = empikCreateAlbumResponse.id();
                    mAlbumStorage = empikCreateAlbumResponse.storage();

                    clearPhotosIdsFromRemovedAlbum(albumStoragePair);

                    getConfigAndStartUpload();
                });
    }

    /**
     * Snapshots the basket from storage and queues its unique photos. skippablePhotos keeps the
     * full list so that file-not-found and corrupted errors can be matched against it. The damaged
     * and removed lists are cleared first, so only failures from this run are recorded.
     */
    private void prepareBasketQueue() {
        mPhotosToUploadCount = 0;

        mBasketStorage.clearDamagedRemovedList();

        mBasket = new ArrayList<>();
        mBasket.addAll(mBasketStorage.getBasketStorage());
        ArrayList<Photo> photosQueue = Utils.getUniquePhotos(mBasket);

        mPhotosToUploadCount = photosQueue.size();
        if (mPhotosToUploadCount == 0) {
            onUploadSuccess();
            return;
        }
        // ArrayBlockingQueue rejects a capacity of zero, which is why the empty case returns
        // above.
        mPhotoQueue = new ArrayBlockingQueue<>(mPhotosToUploadCount);

        mPhotoQueue.addAll(photosQueue);

        uploadCount = mPhotoQueue.size();
        skippablePhotos = new ArrayList<Photo>(photosQueue);
    }

    /**
     * When the earlier album pair matches the new album nothing changes; otherwise the session's
     * photo ids are cleared and the basket snapshot and queue are rebuilt from storage. A null
     * pair means nothing was stored.
     */
    private void clearPhotosIdsFromRemovedAlbum(Pair<String, String> albumStoragePair) {
        if (albumStoragePair == null) {
            return;
        }
        String removedId = albumStoragePair.first;
        String removedAlbumStorage = albumStoragePair.second;
        if (removedId.compareTo(mAlbumId) == 0 && removedAlbumStorage.compareTo(mAlbumStorage) == 0) {
            return;
        }

        userSession.clearPhotosId();

        prepareBasketQueue();
    }

    private ArrayList<Photo> skippablePhotos;
    private int uploadCount;

    /**
     * Fetches the upload config for the current album on an io thread, stores it and starts on the
     * queue head; the upload URLs come from this config. A failure is handled by
     * onPhotoUploadError, and the null result stops here.
     */
    private synchronized void getConfigAndStartUpload() {
        mEmpikPhotosRepository.getUploadConfig(mAlbumId, mAlbumStorage).toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    onPhotoUploadError(throwable, null);
                    return null;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(config -> {
                    if (config == null) {
                        return;
                    }
                    mUploadConfig = config;
                    uploadPhoto();
                });
    }

    /**
     * Queues user-storage photos in the set's iteration order and starts the clock before the
     * config request.
     */
    private synchronized void startPhotosUploadCloudOnly() {
        mTimeStarted = System.currentTimeMillis();

        LinkedHashSet<Photo> photoSet = mUserStorage.getUserStorage();
        mPhotosToUploadCount = photoSet.size();
        mPhotoQueue = new ArrayBlockingQueue<>(mPhotosToUploadCount);
        mPhotoQueue.addAll(photoSet);
        uploadCount = mPhotoQueue.size();
        getConfigAndStartUpload();
    }

    /**
     * Central step, called at start, after each success and on resume. Checks run in order: paused
     * freezes the timer; no album creates one; no config fetches it; an empty queue reports
     * success; otherwise the queue head is uploaded.
     */
    private synchronized void uploadPhoto() {
        if (mCurrentlyPaused) {
            pauseTimeUpdates();
            return;
        }

        if (mAlbumId == null) {
            startPhotosUploadBasket();
            return;
        }
        if (mUploadConfig == null) {
            getConfigAndStartUpload();
            return;
        }

        if (mPhotoQueue.isEmpty()) {
            onUploadSuccess();
            return;
        }

        Photo photo = mPhotoQueue.peek();

        // Basket photos the helper already has in the album are dropped without uploading, so a
        // resumed basket run sends only the rest; if all are dropped the run succeeds.
        if (mUploadingBasket) {
            while (backendAlbumHelper.hasPhotoInAlbum(photo.id(), photo.storage())) {
                mPhotoQueue.remove(photo);
                if (mPhotoQueue.isEmpty()) {
                    onUploadSuccess();
                    return;
                }
                photo = mPhotoQueue.peek();
            }

            try {
                // Reports the count of finished photos with zero progress before the upload
                // begins; for example 10 photos with 7 still queued gives position 3.
                onUploadProgress(mPhotosToUploadCount - mPhotoQueue.size(), 0, photo, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A photo that already has a server id is copied on the server; otherwise the file at its
        // url is uploaded.
        if (photo.id() != null) {
            uploadPhotoByCopy(photo);
        } else {
            uploadPhotoFull(photo, photo.url());
        }
    }

    /**
     * Uploads the file itself, passing mUploadProgressListener for progress within the photo. The
     * two counts sent are photos done and photos left; for example uploadCount 10 with 4 queued
     * gives 6 and 4. onPhotoUploadError may return a placeholder result, which lets the chain go
     * on to the next photo.
     */
    private synchronized void uploadPhotoFull(final Photo photo, String fear_takePhotoUri) {
        final String ruid = getRuid(photo);
        mLocalStorageRepository.saveObject(CURRENT_RUID, ruid);
        final int action = mPhotoQueue.size();
        final String filePath = fear_takePhotoUri;
        mEmpikPhotosRepository.uploadPhoto(mUploadConfig.uploadUrl(), mAlbumId, photo.source(), null, filePath,
                mUploadProgressListener, photo, mUploadingBasket, mUploadConfig, mAlbumStorage, uploadCount - action, action, ruid, photo.url())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> onPhotoUploadError(throwable, photo))
                .subscribeOn(Schedulers.io())
                .subscribe(uploadedPhotoResult -> {

                    // Null means the error was already handled as a pause or reported error, and
                    // the photo stays at the head for resume.
                    if (uploadedPhotoResult == null) {
                        return;
                    }
                    logRepository.logPhotoUpload(mAlbumId, uploadedPhotoResult.storage(), filePath,
                            uploadedPhotoResult.id(), photo.source());
                    retry = 0;
                    userRetry = 0;

                    uploadNext(photo, uploadedPhotoResult);
                });
    }

    /**
     * Reports completion of the head photo (position plus one, so 10 photos with 4 queued gives
     * 7), which for baskets rewrites the basket. It then removes the photo and either finishes or
     * uploads the next.
     */
    private synchronized void uploadNext(Photo photo, UploadedPhotoResult uploadedPhotoResult) {
        try {
            onUploadProgress(mPhotosToUploadCount - mPhotoQueue.size() + 1, 0, photo, uploadedPhotoResult);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("Photo upload uploadNext");
            FirebaseCrashlytics.getInstance().recordException(e);
            onUploadError(e);
            System.gc();
            return;
        }

        // onDestroy swaps in an empty queue, so nothing more is done after the service is
        // destroyed.
        if (mPhotoQueue.isEmpty()) {
            return;
        }
        mPhotoQueue.remove(photo);
        if (mPhotoQueue.isEmpty()) {
            onUploadSuccess();
        } else {
            uploadPhoto();
            // Refreshes the estimate at once and schedules the next tick.
            updateRemainingTime();
        }
    }

    /**
     * Copies a photo already on the server using its id and storage. No progress listener is
     * passed, so progress is reported only at the start and end.
     */
    private synchronized void uploadPhotoByCopy(final Photo photo) {
        final String ruid = getRuid(photo);
        mLocalStorageRepository.saveObject(CURRENT_RUID, ruid);
        final int action = mPhotoQueue.size();
        mEmpikPhotosRepository.uploadPhotoByCopy(mUploadConfig.uploadByCopyUrl(), mAlbumId, photo.source(),
                mAlbumStorage, photo.id(), photo.storage(), photo.url(), ruid, photo, mUploadingBasket, mUploadConfig, action - uploadCount, action)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable ->
                        onPhotoUploadError(throwable, photo)).subscribeOn(Schedulers.io())
                .subscribe(uploadedPhotoResult -> {
                    if (uploadedPhotoResult == null) {
                        return;
                    }
                    uploadNext(photo, uploadedPhotoResult);
                });
    }

    /**
     * In basket mode, a missing or corrupted file for a photo from this run is recorded in the
     * removed or damaged list and logged, and a placeholder result with code 404 or 412 is
     * returned so the subscriber moves to the next photo. onBasketPhotoUploaded ignores results
     * that carry an error code. Any other failure freezes the timer and returns null.
     */
    private UploadedPhotoResult onPhotoUploadError(Throwable throwable, Photo photo) {
        if (mUploadingBasket) {
            if (throwable instanceof FileNotFoundException && photo != null) {
                for (Photo skippablePhoto : skippablePhotos) {
                    if (Photo.isTheSamePhoto(photo, skippablePhoto)) {
                        mBasketStorage.addPhotoToRemovedList(photo);
                        mFirebaseAnalytics.logEvent("upload_exception_print_file_not_found", null);
                        return UploadedPhotoResult.create(null, null, photo.url(), null, 404);
                    }
                }
            } else if (throwable instanceof FileCorruptedException && photo != null) {
                for (Photo skippablePhoto : skippablePhotos) {
                    if (Photo.isTheSamePhoto(photo, skippablePhoto)) {
                        mBasketStorage.addPhotoToDamagedList(photo);
                        mFirebaseAnalytics.logEvent("upload_exception_print_file_corrupted", null);
                        return UploadedPhotoResult.create(null, null, photo.url(), null, 412);
                    }
                }
            }
        }

        pauseTimeUpdates();

        // Cancellation caused by pausing is not reported as an error; the service is marked paused
        // and the current state is sent.
        if (throwable instanceof UploadPausedException) {
            mCurrentlyPaused = true;
            try {
                onUploadProgress(mPosition, mProgress, null, null);
            } catch (IOException e) {
                onUploadError(throwable);
            }
            return null;
        }
        onUploadError(throwable);
        return null;
    }

    /**
     * Estimates time left from work done in hundredths of a photo. Example: 10 photos, position 4,
     * progress 50 gives 450 of 1000; after 90000 ms the total comes to 1000*90000/450 = 200000 ms,
     * leaving 110000 ms, or 1 min 50 s.
     */
    private synchronized void updateRemainingTime() {
        if (mListener == null) {
            return;
        }
        final IUploadStatus listener = mListener.get();
        if (listener == null) {
            return;
        }
        runOnUiThread(() -> {
            // With no finished photo there is no basis for an estimate.
            if (mPosition == 0) {
                return;
            }
            int progress = mPosition * 100 + mProgress;
            int maxProgress = mPhotosToUploadCount * 100;
            //Avoid division by zero...
            if (progress == 0) {
                progress = 1;
            }
            long elapsed = System.currentTimeMillis() - mTimeStarted;
            int secondLeft = (int) (((maxProgress * elapsed / progress) - elapsed) / 1000);
            mSecond = secondLeft;
            mMinute = secondLeft / 60;
            mSecond = mSecond - (mMinute * 60);
            listener.updateTimeLeft(mMinute, mSecond);
        });
        // Together with the handler's own rescheduling this can queue two ticks, but each tick
        // removes pending ones first.
        if (mTimeHandler != null) {
            mTimeHandler.sendEmptyMessageDelayed(UPDATE_TIME_MSG, UPDATE_TIME_INTERVAL);
        }
    }

    private void runOnUiThread(Runnable runnable) {
        // mGuiHandler was created in onCreate on the main thread, so posted runnables run there.
        mGuiHandler.post(runnable);
    }

    /**
     * Ignored after destroy. Stops and discards the timer handler, which resumeUpload recreates.
     * For baskets it saves the rewritten basket snapshot and the album into basket storage before
     * telling the listener.
     */
    private synchronized void onUploadSuccess() {
        if (isDestroyed) {
            return;
        }
        if (mTimeHandler != null) {
            mTimeHandler.removeMessages(UPDATE_TIME_MSG);
            mTimeHandler = null;
        }
        if (mUploadingBasket) {
            mBasketStorage.sendAnalyticsEventChangeBasket(mBasket, "onUploadSuccess");
            mBasketStorage.setBasketStorage(mBasket);
            mBasketStorage.setAlbumId(mAlbumId);
            mBasketStorage.setAlbumStorage(mAlbumStorage);
        }

        if (mListener == null) {
            return;
        }
        final IUploadStatus listener = mListener.get();
        if (listener == null) {
            return;
        }
        runOnUiThread(listener::onUploadSuccess);
    }

    private synchronized void onUploadError(Throwable t) {
        // Marks the run paused so uploadPhoto does not go on until a resume, unless logError
        // starts an automatic retry.
        mCurrentlyPaused = true;

        if (logError(t)) return;

        if (mListener == null) {
            return;
        }
        final IUploadStatus listener = mListener.get();
        if (listener == null) {
            return;
        }
        runOnUiThread(() -> {
            // Progress is sent first so the screen shows the paused state along with the error.
            listener.onUploadProgress(mPosition, mProgress, mCurrentlyPaused, mLocalFilePath);
            listener.onUploadError(t);
        });
    }

    /**
     * Returns true when the error was handled by an automatic retry. HTTP 500 is retried up to
     * three times, and the count resets only after a successful full upload. Example: with a
     * configured count of 3, the log is sent when userRetry has reached 2, that is on the third
     * counted error. Corrupted files are not counted.
     */
    private boolean logError(Throwable t) {

        if (userRetry >= configRepository.getRetryCountBeforeUpload() - 1) {
            logRepository.sendExceptionLog();
            userRetry = 0;
        }


        if (t instanceof HttpException) {
            Bundle bundle = new Bundle();
            int code = ((HttpException) t).code();
            bundle.putInt("code", code);

            if (code == 500 && retry < 3) {
                retry++;
                mFirebaseAnalytics.logEvent("upload_exception_retry_" + code, bundle);
                // resumeUpload clears the pause flag set by onUploadError and uploads the head
                // photo again.
                resumeUpload();
                return true;
            }
            mFirebaseAnalytics.logEvent("upload_exception", bundle);
            mFirebaseAnalytics.logEvent("upload_exception_" + code, bundle);
        }

        if (!(t instanceof FileCorruptedException)) {
            userRetry++;
        }

        return false;
    }

    /**
     * Records position, progress and the latest local file path, rewrites the basket for a
     * completed basket photo, then posts the state to the listener. Also used with a null photo
     * and result as a status report.
     */
    private synchronized void onUploadProgress(int position, int progress, Photo photo, UploadedPhotoResult uploadedPhotoResult) throws IOException {
        mPosition = position;
        mProgress = progress;
        if (uploadedPhotoResult != null) {
            if (uploadedPhotoResult.localFilePath() != null) {
                mLocalFilePath = uploadedPhotoResult.localFilePath();
            }
        }

        if (mUploadingBasket &&
                photo != null &&
                uploadedPhotoResult != null) {
            onBasketPhotoUploaded(photo, uploadedPhotoResult);
        }

        if (mListener == null) {
            return;
        }
        final IUploadStatus listener = mListener.get();
        if (listener == null) {
            return;
        }
        runOnUiThread(() -> listener.onUploadProgress(position, progress, mCurrentlyPaused, mLocalFilePath));
    }

    /**
     * Writes the uploaded photo's size and orientation into every basket entry. If the photo has
     * no usable size, or has no operation and its source differs from the checked constant, these
     * values are read from the local file; otherwise the photo's own values are used.
     */
    private synchronized void onBasketPhotoUploaded(Photo photo, UploadedPhotoResult uploadedPhotoResult) throws IOException {
        if (uploadedPhotoResult.errorCode() != null) {
            return;
        }

        int[] dimens = new int[4];
        Flip flip;
        Operation operation;

        if (photo.height() == null
                || photo.width() == null
                || photo.height() == 0 || photo.width() == 0
                || (photo.operation() == null
                && !photo.source().equals("EMPIK"))) {

            // Both a local file to measure and a server id to record are required; a missing id
            // produces the 422 message.
            if (uploadedPhotoResult.localFilePath() == null || uploadedPhotoResult.id() == null) {
                Exception exception = new RuntimeException("localFilePath is empty!");
                if (uploadedPhotoResult.id() == null) {
                    exception = new RuntimeException("Server returned 422 for basket photo!");
                }
                FirebaseCrashlytics.getInstance().recordException(exception);
                onUploadError(exception);
                return;
            }
            getPhotoDimensions(uploadedPhotoResult.localFilePath(), dimens);
            flip = null;
            // Any mirrored orientation becomes a horizontal flip, and the rotation is always
            // clockwise by the degrees from the header.
            if (dimens[3] == 1) {
                flip = Flip.create(true, false);
            }
            operation = Operation.create(null, null, Rotation.create(dimens[2], "CW"), flip);
        } else {
            // dimens[2] and dimens[3] stay 0 here; only height and width are used below.
            dimens[0] = photo.height();
            dimens[1] = photo.width();
            operation = photo.operation();
        }

        // Recording the photo id in the helper lets later basket runs skip this photo through
        // hasPhotoInAlbum.
        backendAlbumHelper.addPhotoId(uploadedPhotoResult.id(), uploadedPhotoResult.storage());
        setPhotoDimensToAllPhotosInBasket(photo, uploadedPhotoResult, dimens, operation);
    }

    /**
     * One photo can appear in prints, collages and books, and the queue held it only once, so a
     * single upload updates every item. The basket is saved after each photo, so completed
     * rewrites persist if the run stops.
     */
    private void setPhotoDimensToAllPhotosInBasket(Photo photo, UploadedPhotoResult uploadedPhotoResult, int[] dimens, Operation operation) {
        for (BasketItem item : mBasket) {
            setInPhotos(item, photo, uploadedPhotoResult, dimens, operation);
            setInCollage(item, photo, uploadedPhotoResult, dimens, operation);
            setInBook(item, photo, uploadedPhotoResult, dimens, operation);
        }
        mBasketStorage.sendAnalyticsEventChangeBasket(mBasket, "setPhotoDimensToAllPhotosInBasket");
        mBasketStorage.setBasketStorage(mBasket);
    }

    /**
     * Replaces each match at the same index, keeping the order of the item's photos.
     */
    private void setInPhotos(BasketItem item, final Photo photo, UploadedPhotoResult uploadedPhotoResult, int[] dimens, Operation operation) {
        if (item.photos() == null) {
            return;
        }
        for (int i = 0; i < item.photos().size(); i++) {

            Photo swapItem = item.photos().get(i);
            if (Photo.isTheSamePhoto(photo, swapItem)) {
                item.photos().remove(swapItem);
                swapItem = Photo.create(swapItem, uploadedPhotoResult, dimens[0], dimens[1], operation);
                item.photos().add(i, swapItem);
            }
        }
    }

    /**
     * Same replacement for collage items, wrapping the new photo in a copy of the collage item.
     */
    private void setInCollage(BasketItem item, Photo photo, UploadedPhotoResult uploadedPhotoResult, int[] dimens, Operation operation) {
        if (item.collage() == null) {
            return;
        }

        for (int i = 0; i < item.collage().items().size(); i++) {

            CollageItem swapItem = item.collage().items().get(i);
            if (Photo.isTheSamePhoto(photo, swapItem.photo())) {
                item.collage().items().remove(swapItem);
                Photo swapPhoto = Photo.create(swapItem.photo(), uploadedPhotoResult, dimens[0], dimens[1], operation);
                item.collage().items().add(i, CollageItem.create(swapItem, swapPhoto));
            }
        }
    }

    /**
     * Same replacement across every book page that has a collage; pages without one are skipped.
     */
    private void setInBook(BasketItem item, Photo photo, UploadedPhotoResult uploadedPhotoResult, int[] dimens, Operation operation) {
        if (item.basketBookDefinition() == null) {
            return;
        }
        for (BasketBookPageDefinition basketBookPageDefinition : item.basketBookDefinition()) {
            if (basketBookPageDefinition.photoBookCollageItem() == null) {
                continue;
            }
            for (int i = 0; i < basketBookPageDefinition.photoBookCollageItem().items().size(); i++) {
                PhotoBookCollagePhotoDefinition item1 = basketBookPageDefinition.photoBookCollageItem().items().get(i);
                Photo photoFromItem = item1.photo();
                if (Photo.isTheSamePhoto(photo, photoFromItem)) {
                    basketBookPageDefinition.photoBookCollageItem().items().remove(item1);
                    item1 = PhotoBookCollagePhotoDefinition.create(item1, Photo.create(photoFromItem, uploadedPhotoResult, dimens[0], dimens[1], operation));
                    basketBookPageDefinition.photoBookCollageItem().items().add(i, item1);
                }
            }
        }
    }

    /**
     * Reads only the image bounds, so no pixels are allocated, and the orientation through the
     * header parser, then converts it to degrees. Output layout is height, width, degrees, flip
     * flag. If decoding fails BitmapFactory sets the sizes to -1.
     */
    private synchronized void getPhotoDimensions(String filePath, int[] dimens) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        FileInputStream fileInputStream = null;
        int orientation;
        try {
            fileInputStream = new FileInputStream(filePath);
            orientation = new ImageHeaderParser(fileInputStream).getOrientation();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        final int degrees = TransformationUtils.getExifOrientationDegrees(orientation);

        // Orientations that contain a mirrored image
        boolean isFlip = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL
                || orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL
                || orientation == ExifInterface.ORIENTATION_TRANSPOSE
                || orientation == ExifInterface.ORIENTATION_TRANSVERSE;

        dimens[0] = options.outHeight; //height
        dimens[1] = options.outWidth; //width
        dimens[2] = degrees; //rotate
        dimens[3] = isFlip ? 1 : 0; //flip
    }

    /**
     * Freezes timing, cancels requests in flight, marks the run paused and reports the state. The
     * photo stays at the queue head for resume.
     */
    public void pauseUpload() {
        pauseTimeUpdates();

        mEmpikPhotosRepository.cancelAllRequest();

        mCurrentlyPaused = true;
        try {
            onUploadProgress(mPosition, mProgress, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves elapsed time so resume continues the estimate; it is 0 if the clock never started.
     */
    private void pauseTimeUpdates() {
        if (mTimeHandler != null) {
            mTimeHandler.removeMessages(UPDATE_TIME_MSG);
        }
        if (mTimeStarted != 0) {
            mPauseOffset = System.currentTimeMillis() - mTimeStarted;
        } else {
            mPauseOffset = 0;
        }
    }

    /**
     * Recreates the handler if success discarded it, restarts ticks, and shifts the start time
     * back by the paused offset, so a pause after 30 s resumes with mTimeStarted = now - 30000.
     * Then it continues from the queue head.
     */
    public void resumeUpload() {
        if (mTimeHandler == null) {
            createTimeHandler();
        }
        mTimeHandler.sendEmptyMessageDelayed(UPDATE_TIME_MSG, UPDATE_TIME_INTERVAL);
        mTimeStarted = System.currentTimeMillis() - mPauseOffset;

        mCurrentlyPaused = false;

        uploadPhoto();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not restarted if the process is killed; uploads run only while clients keep the service
        // alive.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The flag turns later success callbacks into no-ops and lets startPhotosUpload begin a
        // new run; the empty queue makes uploadNext stop.
        isDestroyed = true;
        if (mTimeHandler != null) {
            mTimeHandler.removeMessages(UPDATE_TIME_MSG);
        }
        mPhotoQueue = new ArrayBlockingQueue<>(1);
        super.onDestroy();
    }

    public class LocalBinder extends Binder {
        public UploadPhotosService getService() {
            // Return this instance so clients can call public methods
            return UploadPhotosService.this;
        }
    }

    /**
     * Forwards request progress of full-file uploads with the finished-photo count as position; a
     * failure to report is treated as an upload error.
     */
    private final UploadProgressListener mUploadProgressListener = new UploadProgressListener() {
        @Override
        public void onRequestProgress(int progress) {
            try {
                onUploadProgress(mPhotosToUploadCount - mPhotoQueue.size()
                        , progress
                        , null
                        , null);
            } catch (IOException e) {
                onUploadError(e);
            }
        }
    };
}
