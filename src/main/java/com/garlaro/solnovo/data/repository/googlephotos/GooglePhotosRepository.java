/*
 * Exposes photos picked through the Google Photos Picker as the app's photo list. Picking sessions
 * are saved in UserSettings. getPicturePickingUri reuses a saved session that has no media items
 * yet, or creates a new one. photos() refreshes every saved session, keeps those whose media items
 * are set, pages through each one's items, and maps them to Photo objects whose thumbnail URLs are
 * registered with GooglePhotosHelper. Every API call needs an OAuth token for the stored account.
 * Token failures and HTTP 401 or 412 responses surface as PhotosRepositoryAuthRequiredException.
 * The album list is always empty.
 */
package com.garlaro.solnovo.data.repository.googlephotos;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlaro.solnovo.domain.exceptions.PhotosRepositoryAuthRequiredException;
import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.model.PagedResult;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.domain.repository.RefreshPhotoRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.PhotoValidationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Single;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

public class GooglePhotosRepository implements PhotosRepository, RefreshPhotoRepository {

    public static final String GOOGLE_ACCOUNT_ACCESS_SHARED_PREF = "google_account";
    /**
     * Appended after "oauth2: " to form the scope string passed to GoogleAuthUtil.getToken.
     */
    public static final String GOOGLE_OAUTH_SCOPE = "https://www.googleapis.com/auth/photospicker.mediaitems.readonly";
    public static final String ACCOUNT_NAME_KEY = "name";
    public static final String ACCOUNT_TYPE_KEY = "type";

    /**
     * Tag set on every Photo built here, and also returned by getSourceName.
     */
    public final static String SOURCE = "google";
    private final Context mContext;
    private final PhotoValidationUtils mPhotoValidationUtils;
    private final GooglePhotoAPIService mGooglePhotoAPIService;
    private UserSettings mUserSettings;
    private GooglePhotosHelper mGoogleHelper;

    /**
     * Prefix joined to the raw token to build each Authorization header value.
     */
    private final String BEARER = "Bearer ";

    @Inject
    public GooglePhotosRepository(Context context,
                                  GooglePhotoAPIService googlePhotoAPIService,
                                  PhotoValidationUtils photoValidationUtils,
                                  UserSettings userSettings,
                                  GooglePhotosHelper googleHelper) {
        this.mContext = context;
        this.mGooglePhotoAPIService = googlePhotoAPIService;
        this.mPhotoValidationUtils = photoValidationUtils;
        this.mUserSettings = userSettings;
        this.mGoogleHelper = googleHelper;
    }

    @Override
    public Observable<PagedResult<String, List<Album>>> albums(String offset) {
        // A single page with a null next key and no albums.
        return Observable.just(new PagedResult<>(null, Collections.emptyList()));
    }

    @Override
    public Observable<PagedResult<String, List<Photo>>> photos(
            String albumId,
            String offset,
            String query
    ) {
        // Both sources emit once: one token and one list of sessions. combineLatest therefore
        // fires once and pairs the token with each session whose media items are set. Each pair is
        // paged by collectPhotos, starting from offset as the page token. All responses are
        // gathered by toList before mapping. With no qualifying sessions, the result is an empty
        // page.
        return Observable.combineLatest(
                        getGoogleTokenObservable()
                        , getOrCreateGooglePickerApiSession()
                                .map((pickingSessions) -> CollectionsKt.filter(pickingSessions, PickingSession::getMediaItemsSet))
                        , (token, pickingSessions) -> CollectionsKt.map(pickingSessions, (session) -> new Pair<>(token, session))
                ).flatMap(Observable::from)
                .flatMapSingle(pair -> collectPhotos(pair.getFirst(), pair.getSecond(), offset))
                .toList()
                .map(this::mapResponseToPhotos)
                .onErrorReturn(new Func1<Throwable, PagedResult<String, List<Photo>>>() {
                    @Override
                    public PagedResult<String, List<Photo>> call(Throwable e) {
                        // Throwing inside onErrorReturn ends the stream with that exception. A 412
                        // or 401 becomes auth-required, and any other error is rethrown through
                        // Exceptions.propagate, which wraps checked exceptions in a
                        // RuntimeException.
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            if (exception.code() == 412) {
                                throw new PhotosRepositoryAuthRequiredException();
                            }
                            if (exception.code() == 401) {
                                throw new PhotosRepositoryAuthRequiredException();
                            }
                        }

                        throw Exceptions.propagate(e);
                    }

                });
    }

    /**
     * Fetches pages of up to 100 items recursively and folds each page into the one before it.
     * Example: page A with token t1, then page B with a null token, gives A.withNextPage(B), which
     * holds A's items followed by B's and a null token. The chain ends only when a page has no
     * nextPageToken.
     */
    private Single<MediaItemsResponse> collectPhotos(
            @Nonnull String token,
            @Nonnull PickingSession pickingSession,
            @Nonnull String pageToken
    ) {
        String finalToken = BEARER + token;
        return mGooglePhotoAPIService.getPhotos(
                finalToken, pickingSession.getId(), 100, pageToken
        ).flatMap(mediaItemsResponses -> {
            if (mediaItemsResponses.nextPageToken != null) {
                return collectPhotos(token, pickingSession, mediaItemsResponses.nextPageToken)
                        .map(mediaItemsResponses::withNextPage);
            } else {
                return Single.just(mediaItemsResponses);
            }
        });
    }

    @Override
    public Observable<String> getPicturePickingUri() {
        // Emits the picker URI of the first saved session whose media items are not yet set.
        // firstOrDefault(null) emits null when there is no such session, which triggers creating
        // and saving a new session.
        return getOrCreateGooglePickerApiSession()
                .flatMap(pickingSessions -> Observable.from(pickingSessions)
                        .filter(filter -> !filter.getMediaItemsSet())
                        .firstOrDefault(null)
                        .flatMap(session -> {
                            if (session == null) {
                                return createPickingSession().map(PickingSession::getPickerUri);
                            } else {
                                return Observable.just(session.getPickerUri());
                            }
                        })
                );
    }

    /**
     * Flattens every page of every session into one list of Photos. Each item needs an id,
     * non-zero width and height, and a supported mime type. All results go into a single page with
     * a null next key.
     */
    private PagedResult<String, List<Photo>> mapResponseToPhotos(List<MediaItemsResponse> photosResponse) {
        List<Photo> photos = new ArrayList<>();
        // ids already added, to skip the same pictures from chained requests
        Set<String> alreadyAddedIds = new HashSet<>();
        for (MediaItemsResponse response : photosResponse) {
            if (response != null && response.pickedMediaItems != null) {
                for (MediaItemsResponse.PickedMediaItem mediaItem : response.pickedMediaItems) {
                    if (mediaItem != null && mediaItem.id != null) {
                        // HashSet.add returns false for an id already seen. Because the id is
                        // recorded before the validity checks, a later copy of a rejected item is
                        // skipped as well.
                        if (!alreadyAddedIds.add(mediaItem.id)) continue;
                        if (mediaItem.mediaFile != null &&
                                mediaItem.mediaFile.mediaFileMetadata != null &&
                                mediaItem.mediaFile.mediaFileMetadata.width != 0 &&
                                mediaItem.mediaFile.mediaFileMetadata.height != 0 &&
                                mPhotoValidationUtils.isSupportedMimeType(mediaItem.mediaFile.mimeType)) {
                            // The thumbnail target is a third of the screen width in pixels, for
                            // example 1080 gives 360.
                            int screenWidthPx = getScreenWidth() / 3;
                            int originalWidth = mediaItem.mediaFile.mediaFileMetadata.width;
                            int originalHeight = mediaItem.mediaFile.mediaFileMetadata.height;
                            androidx.core.util.Pair<Integer, Integer> size = getThumbSize(screenWidthPx, originalWidth, originalHeight);
                            Integer thumbWidth = size.first;
                            Integer thumbHeight = size.second;
                            String thumbUrl = mGoogleHelper.formatThumbUrl(mediaItem.mediaFile.baseUrl, thumbWidth, thumbHeight);
                            String filename = mediaItem.mediaFile.filename;
                            // Records the item's full and thumbnail URLs in the helper under the
                            // item id, before the Photo is added.
                            mGoogleHelper.add(mediaItem.id, mediaItem.mediaFile.baseUrl, thumbUrl);
                            photos.add(Photo.create(null,
                                    mediaItem.id,
                                    mediaItem.mediaFile.baseUrl,
                                    thumbUrl,
                                    originalHeight,
                                    originalWidth,
                                    SOURCE,
                                    null,
                                    0L,
                                    null,
                                    1,
                                    null,
                                    filename));
                        }
                    }
                }
            }
        }
        return new PagedResult<>(null, photos);
    }

    /**
     * Width in pixels of the default display, as reported by Display.getSize.
     */
    private int getScreenWidth() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Scales the image so that its shorter side equals widthForThumb, keeping the aspect ratio and
     * truncating to int. Example: a 3000x2000 image with a target of 500 gives a scale of 4 and a
     * 750x500 thumbnail. If the shorter side is below the target, the scale is under 1 and the
     * thumbnail is larger than the original.
     */
    private androidx.core.util.Pair<Integer, Integer> getThumbSize(float widthForThumb, float originWidth, float originHeight) {
        float scale = Math.min(originWidth, originHeight) / widthForThumb;
        Integer thumbWidth = (int) (originWidth / scale);
        Integer thumbHeight = (int) (originHeight / scale);
        return new androidx.core.util.Pair<>(thumbWidth, thumbHeight);
    }

    private Observable<String> getGoogleTokenObservable() {
        // Defers the token lookup until subscription, so a failure arrives as onError instead of
        // being thrown here.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws PhotosRepositoryAuthRequiredException {
                return getGoogleToken();
            }
        });
    }

    /**
     * With no saved sessions, it creates one and emits it as a one-element list. Otherwise it
     * fetches the token once, reads each saved session's live state, copies in mediaItemsSet and
     * pollingConfig, saves the updated session back, and collects all of them into one list. merge
     * subscribes to every session request together, so the list follows the order the responses
     * arrive, not the map's order.
     */
    private Observable<List<PickingSession>> getOrCreateGooglePickerApiSession() {
        Map<String, PickingSession> sessions = mUserSettings.getGooglePickerApiSessions();
        if ((sessions == null || sessions.isEmpty())) {
            return createPickingSession().map(Collections::singletonList);
        } else {
            return getGoogleTokenObservable()
                    .flatMap(token -> Observable.merge(
                            Observable.from(sessions.entrySet()).map(entry -> {
                                // Get actual session based on saved data
                                return mGooglePhotoAPIService.session(BEARER + token, entry.getKey())
                                        .toObservable()
                                        // Update session with new media items info
                                        .map(info -> PickingSessionKt.update(
                                                entry.getValue(), info.getMediaItemsSet(), info.getPollingConfig()
                                        ))
                                        .doOnNext(mUserSettings::saveGooglePickerApiSession);
                            })
                    ).toList());
        }
    }

    /**
     * Saves the new session in UserSettings before emitting it, so later calls find it among the
     * saved sessions.
     */
    private Observable<PickingSession> createPickingSession() {
        return getGoogleTokenObservable().flatMapSingle(
                token -> mGooglePhotoAPIService.createSession(BEARER + token)
        ).map(session -> {
            mUserSettings.saveGooglePickerApiSession(session);
            return session;
        });
    }

    @Override
    public Observable<Boolean> hasGoogleToken() {
        // Emits false whenever the token lookup fails. getGooglePhotosPickerToken rethrows every
        // failure as PhotosRepositoryAuthRequiredException, so any failure is caught here.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                try {
                    getGoogleToken();
                    return true;
                } catch (PhotosRepositoryAuthRequiredException e) {
                    return false;
                }
            }
        });
    }

    public String getGoogleToken() {
        return getGooglePhotosPickerToken(mUserSettings, mContext);
    }

    /**
     * Static so callers without a repository instance can fetch the same token.
     * GoogleAuthUtil.getToken blocks, so this must run off the main thread.
     */
    public static String getGooglePhotosPickerToken(UserSettings userSettings, Context context) {
        try {
            Account account = userSettings.getGoogleAccount();

            // This throw sits inside the try block, so it is caught below too and rethrown wrapped
            // in a second auth-required exception.
            if (account == null) {
                throw new PhotosRepositoryAuthRequiredException();
            }

            return GoogleAuthUtil.getToken(
                    context,
                    account,
                    "oauth2: " + GooglePhotosRepository.GOOGLE_OAUTH_SCOPE
            );
        } catch (Exception e) {
            // Runs for every failure, not only a null account: it logs the message and records the
            // exception before rethrowing.
            FirebaseCrashlytics.getInstance().log("Google Token is missing, account is null.");
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            throw new PhotosRepositoryAuthRequiredException(e);
        }
    }

    @Override
    public String getSourceName() {
        return SOURCE;
    }

}
