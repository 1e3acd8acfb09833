/*
 * Lists the user's albums and photos from the backend, creates or reuses a hidden album, and
 * uploads photos in three ways: from a local file or content URI, from a web URL that is first
 * downloaded to a temp file, or by asking the server to copy an existing photo. Every call returns
 * an Rx stream whose error handler rewrites failures into domain exceptions: 401 becomes
 * auth-required, and 404 becomes file-not-found on the paths that check it. The upload paths share
 * the mUploadPaused flag. cancelAllRequest sets it, and public uploadPhoto clears it, so failures
 * caused by a cancel surface as UploadPausedException. Web downloads report progress by attaching
 * the caller's listener to the ProgressInterceptor instances of the non-main HTTP client, then
 * detaching it once the download ends.
 */
package com.garlaro.solnovo.data.repository.empik;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Pair;

import com.garlaro.solnovo.data.DownloadAPIService;
import com.garlaro.solnovo.data.EmpikMainAPIService;
import com.garlaro.solnovo.data.EmpikUploadAPIService;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.domain.exceptions.FileCorruptedException;
import com.garlaro.solnovo.domain.exceptions.FileNotFoundException;
import com.garlaro.solnovo.domain.exceptions.NoInternetConnectionException;
import com.garlaro.solnovo.domain.exceptions.PhotosRepositoryAuthRequiredException;
import com.garlaro.solnovo.domain.exceptions.UploadPausedException;
import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.model.PagedResult;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.UploadConfig;
import com.garlaro.solnovo.domain.model.UploadedPhotoResult;
import com.garlaro.solnovo.domain.repository.BackendAlbumHelper;
import com.garlaro.solnovo.domain.repository.EmpikAlbumRepository;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LogRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.domain.repository.ResizeRepository;
import com.garlaro.solnovo.domain.repository.UserSession;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.GooglePhotosHelperImpl;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Single;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

public class EmpikPhotosRepository implements PhotosRepository, EmpikAlbumRepository {

    /**
     * Source tag stamped on every Photo built by photos().
     */
    public static final String SOURCE = "EMPIK";
    /**
     * Prefix for the Authorization header value sent when downloading a Google-hosted photo.
     */
    private final static String BEARER = "Bearer ";

    private Context mContext;
    private EmpikMainAPIService mEmpikMainApiService;
    private EmpikUploadAPIService mEmpikUploadApiService;
    private String mApiVersion;
    private String mPlatform;
    private final UserSettings mUserSettings;
    private LocalFilesRepository mLocalFilesRepository;
    private UserSession mUserSession;
    private OkHttpClient mOkHttpClient;
    private OkHttpClient mNonEmpikOkHttpClient;
    private DownloadAPIService mDownloadAPIService;
    private GooglePhotosRepository mGooglePhotosRepository;

    private GooglePhotosHelper mGooglePhotosHelper;
    private BackendAlbumHelper backendAlbumHelper;
    private final LogRepository logRepository;
    private final ResizeRepository resizeRepository;

    /**
     * Set to true only by cancelAllRequest and reset to false only at the start of public
     * uploadPhoto. Error handlers test it first, so any failure that arrives after a cancel is
     * reported as UploadPausedException rather than as a network or HTTP error.
     */
    private boolean mUploadPaused = false;

    /**
     * Only stores the injected collaborators; no network or disk work is done here.
     */
    @Inject
    public EmpikPhotosRepository(Context context,
                                 EmpikMainAPIService empikMainAPIService,
                                 EmpikUploadAPIService empikUploadAPIService,
                                 @Named("apiVersion") String apiVersion,
                                 @Named("operatingSystemName") String platform,
                                 UserSession appUserSession,
                                 OkHttpClient okHttpClient,
                                 @Named("nonEmpik") OkHttpClient nonEmpikOkHttpClient,
                                 UserSettings userSettings,
                                 LocalFilesRepository localFilesRepository,
                                 DownloadAPIService downloadAPIService,
                                 GooglePhotosHelper googlePhotosHelper,
                                 GooglePhotosRepository googlePhotosRepository,
                                 BackendAlbumHelper backendAlbumHelper,
                                 LogRepository logRepository,
                                 ResizeRepository resizeRepository) {
        mContext = context;
        mEmpikMainApiService = empikMainAPIService;
        mEmpikUploadApiService = empikUploadAPIService;
        mApiVersion = apiVersion;
        mPlatform = platform;
        mUserSession = appUserSession;
        mUserSettings = userSettings;
        mOkHttpClient = okHttpClient;
        mNonEmpikOkHttpClient = nonEmpikOkHttpClient;
        mDownloadAPIService = downloadAPIService;
        mLocalFilesRepository = localFilesRepository;
        mGooglePhotosHelper = googlePhotosHelper;
        mGooglePhotosRepository = googlePhotosRepository;
        this.backendAlbumHelper = backendAlbumHelper;
        this.logRepository = logRepository;
        this.resizeRepository = resizeRepository;
    }

    @Override
    public Observable<PagedResult<String, List<Album>>> albums(String cursor) {
        // The cursor argument is not used, and the result always carries a null next cursor, so
        // callers receive all albums as one page.
        return mEmpikMainApiService.getEmpikAlbums(mUserSettings.getApiLanguage(), mApiVersion, mUserSession.getToken(), mPlatform, mApiVersion)
                .map(new Func1<EmpikAlbumResponse, PagedResult<String, List<Album>>>() {
                    @Override
                    public PagedResult<String, List<Album>> call(EmpikAlbumResponse response) {
                        List<Album> albums = new ArrayList<>();
                        for(Album album : response.albums()){
                            // An album reporting zero photos is rebuilt from its id, name and
                            // storage with null as the third argument and a count of 0. Non-empty
                            // albums pass through unchanged.
                            if(album.numberOfPhotos()==0) {
                                albums.add(Album.create(album.id(), album.name(), null, 0, album.storage()));
                            } else {
                                albums.add(album);
                            }
                        }
                        return new PagedResult<>(null, albums);
                    }
                })
                .onErrorReturn(new Func1<Throwable, PagedResult<String, List<Album>>>() {
                    @Override
                    public PagedResult<String, List<Album>> call(Throwable throwable) {
                        // onErrorReturn never yields a value here. It maps 412 and 401 to
                        // PhotosRepositoryAuthRequiredException and rethrows everything else
                        // through Exceptions.propagate, which wraps checked throwables in a
                        // RuntimeException.
                        if (throwable instanceof HttpException) {
                            if (((HttpException) throwable).code() == 412) {
                                throw new PhotosRepositoryAuthRequiredException();
                            }
                            if (((HttpException) throwable).code() == 401) {
                                throw new PhotosRepositoryAuthRequiredException();
                            }
                        }
                        throw Exceptions.propagate(throwable);
                    }
                });
    }

    @Override
    public Observable<PagedResult<String, List<Photo>>> photos(final String albumID,
                                                               final String order,
                                                               String pageCursor) {

        // Only pageCursor is sent; the order argument is not passed on, and the returned next
        // cursor is always null.
        return mEmpikMainApiService.getEmpikPhotos(mUserSettings.getApiLanguage(), mApiVersion, mUserSession.getToken(), albumID, mPlatform,
                pageCursor, mApiVersion)
                .map(new Func1<EmpikPhotosResponse, PagedResult<String, List<Photo>>>() {
                    @Override
                    public PagedResult<String, List<Photo>> call(EmpikPhotosResponse response) {
                        List<Photo> posts = new ArrayList<>(response.photos().size());


                        for (EmpikPhotoResponse post : response.photos()) {
                            // Each server photo becomes a Photo with the full and preview URLs,
                            // height, width, storage and SOURCE; the other fields get constants
                            // (null, 0L, 1).
                            posts.add(Photo.create(post.id(), null, post.full(),
                                    post.preview(), post.height(), post.width(), SOURCE, null,
                                    0L, null, 1, post.storage(), null));
                        }

                        return new PagedResult<>(null, posts);
                    }
                })
                .onErrorReturn(new Func1<Throwable, PagedResult<String, List<Photo>>>() {
                    @Override
                    public PagedResult<String, List<Photo>> call(Throwable throwable) {
                        if (throwable instanceof HttpException) {
                            if (((HttpException) throwable).code() == 412) {
                                throw new PhotosRepositoryAuthRequiredException();
                            }
                            if (((HttpException) throwable).code() == 401) {
                                throw new PhotosRepositoryAuthRequiredException();
                            }
                        }
                        throw Exceptions.propagate(throwable);
                    }
                });
    }


    @Override
    public Single<EmpikCreateAlbumResponse> createAlbum(String name) {
        // The map is an identity step; only the error handler adds behaviour, turning 401 into
        // auth-required and propagating other errors.
        return mEmpikMainApiService.createAlbum(mUserSettings.getApiLanguage(), mApiVersion, name, mUserSession.getToken(),
                mPlatform, mApiVersion)
                .map(new Func1<EmpikCreateAlbumResponse, EmpikCreateAlbumResponse>() {
                    @Override
                    public EmpikCreateAlbumResponse call(EmpikCreateAlbumResponse empikCreateAlbumResponse) {
                        return empikCreateAlbumResponse;
                    }
                }).onErrorReturn(new Func1<Throwable, EmpikCreateAlbumResponse>() {
                    @Override
                    public EmpikCreateAlbumResponse call(Throwable throwable) {
                        if (throwable instanceof HttpException) {
                            if (((HttpException) throwable).code() == 401) {
                                throw new PhotosRepositoryAuthRequiredException();
                            }
                        }
                        throw Exceptions.propagate(throwable);
                    }
                });
    }

    @Override
    public Single<EmpikCreateAlbumResponse> createHiddenAlbum(final String albumName) {
        // If the album cached in backendAlbumHelper still exists on the server, it is reused.
        // Otherwise a new hidden album is created, logged, and cached so the next call reuses it.
        // Example: cached pair ("a1","s1") confirmed by the server returns ("a1","s1") without any
        // create request.
        return isAlbumExist()
                .flatMap(existChecker -> {
                    if (existChecker != null) {
                        return Single.just(existChecker);
                    }

                    return createHiddenAlbumOnBackend(albumName)
                            .flatMap(response -> {
                                logRepository.logAlbumCreate(response.id(), response.storage());
                                backendAlbumHelper.setAlbum(response.id(), response.storage());
                                return Single.just(response);
                            });
                });
    }

    private Single<EmpikCreateAlbumResponse> isAlbumExist() {
        // When no pair is cached, the helper is cleared and null is emitted, which makes
        // createHiddenAlbum create a new album. The cache is not cleared when the server says the
        // album is gone; it is overwritten by setAlbum after the new album is created.
        final Pair<String, String> albumStoragePair = backendAlbumHelper.getAlbumStoragePair();
        if (albumStoragePair == null) {
            backendAlbumHelper.clear();
            return Single.just(null);
        }

        final String albumId = albumStoragePair.first;
        final String albumStorage = albumStoragePair.second;
        return mEmpikMainApiService.isAlbumExist(
                mUserSettings.getApiLanguage(),
                mApiVersion,
                mPlatform,
                albumId,
                mUserSession.getToken())
                .flatMap(existResponse -> {
                    if (existResponse.album()) {
                        // The response is rebuilt from the cached id and storage, because the
                        // existence check only returns a boolean.
                        return Single.just(EmpikCreateAlbumResponse.create(albumId, albumStorage));
                    } else {
                        return Single.just(null);
                    }
                });
    }

    private Single<EmpikCreateAlbumResponse> createHiddenAlbumOnBackend(String albumName) {
        // The map is an identity step; the error handler checks the pause flag first, then the
        // HTTP status.
        return mEmpikMainApiService.createHiddenAlbum(mUserSettings.getApiLanguage(), mApiVersion, albumName, mUserSession.getToken(),
                mPlatform, mApiVersion)
                .map(new Func1<EmpikCreateAlbumResponse, EmpikCreateAlbumResponse>() {
                    @Override
                    public EmpikCreateAlbumResponse call(EmpikCreateAlbumResponse empikCreateAlbumResponse) {
                        return empikCreateAlbumResponse;
                    }
                }).onErrorReturn(new Func1<Throwable, EmpikCreateAlbumResponse>() {
                    @Override
                    public EmpikCreateAlbumResponse call(Throwable throwable) {
                        if (mUploadPaused) {
                            throw new UploadPausedException();
                        }
                        if (throwable instanceof HttpException) {
                            if (((HttpException) throwable).code() == 401) {
                                throw new PhotosRepositoryAuthRequiredException();
                            }
                            if (((HttpException) throwable).code() == 401) {
                                throw new PhotosRepositoryAuthRequiredException();
                            }
                            // For 412 the RuntimeException carrying "412 " plus the error body is
                            // not an IOException, so it escapes this try and ends the handler.
                            // Only a failure to read the body falls through to the generic
                            // propagate below.
                            if (((HttpException) throwable).code() == 412) {

                                try {
                                    throw new RuntimeException("412 " + ((HttpException) throwable).response().errorBody().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        throw Exceptions.propagate(throwable);
                    }
                });
    }

    @Override
    public Observable<UploadedPhotoResult> uploadPhoto(
            final String uploadUrl,
            String albumID,
            String source,
            final String uuid,
            String url,
            final UploadProgressListener progressListener,
            Photo photo,
            boolean basket,
            UploadConfig uploadConfig,
            String albumStorage,
            int photoNumber,
            int photosCount,
            String ruid,
            String photoUrl) {
        // Cleared before any work so that a cancel from an earlier batch does not make this upload
        // report UploadPausedException.
        mUploadPaused = false;

        // Any URL starting with "http" (which includes "https") is downloaded first. A "file:" URI
        // is used by its path, and anything else is treated as a content URI resolved through
        // MediaStore.
        if (url.startsWith("http")) {
            return uploadPhotoFromWeb(uploadUrl, url, albumID, source, uuid, progressListener, photo, basket, uploadConfig, albumStorage, photoNumber, photosCount, ruid, photoUrl);
        } else {
            String filename;
            if (url.startsWith("file:")) {
                filename = Uri.parse(url).getPath();
            } else {
                filename = getPhotoRealPath(url);
            }
            final File file = new File(filename);

            // Deferred so the existence check, resizing and compression run on subscription, and a
            // FileNotFoundException thrown there reaches the subscriber as onError instead of
            // escaping this method.
            return Observable.defer(
                    () -> uploadPhoto(uploadUrl, file, albumID, source, uuid, progressListener, false, photo, basket, uploadConfig, albumStorage, photoNumber, photosCount, ruid, photoUrl)
            );
        }
    }

    @Override
    public Observable<UploadedPhotoResult> uploadPhotoByCopy(
            final String uploadUrl,
            String albumID,
            String source,
            String albumStorage,
            final String uuid,
            String photoID,
            String photoUrl,
            String ruid,
            Photo photo,
            boolean basket,
            UploadConfig uploadConfig,
            int photoNumber,
            int photosCount) {

        // No file bytes are sent: the server copies the photo identified by photoID and photoUrl
        // into the album, with ruid in the request body.
        UploadByCopyRequestBody uploadByCopyRequestBody = UploadByCopyRequestBody.create(ruid);

        Observable<EmpikUploadPhotoResponse> observable = mEmpikUploadApiService.uploadPhotoByCopy(
                uploadUrl,
                albumID,
                albumStorage,
                uuid,
                photoUrl,
                photoID,
                "app-normal",
                mUserSettings.getApiLanguage().toUpperCase(Locale.ROOT),
                uploadByCopyRequestBody
        );

        // Upload time for logging is measured from when this method builds the stream, not from
        // when it is subscribed.
        final long startMilis = System.currentTimeMillis();
        return observable.map(new Func1<EmpikUploadPhotoResponse, UploadedPhotoResult>() {
            @Override
            public UploadedPhotoResult call(EmpikUploadPhotoResponse empikUploadPhotoResponse) {
                // The local path is null because no local file is involved in a copy.
                return UploadedPhotoResult.create(null, empikUploadPhotoResponse.id(), empikUploadPhotoResponse.url(), empikUploadPhotoResponse.storage(), null);
            }
        }).onErrorReturn(new Func1<Throwable, UploadedPhotoResult>() {
            @Override
            public UploadedPhotoResult call(Throwable throwable) {
                if (mUploadPaused) {
                    throw new UploadPausedException();
                }
                // An IOException, thrown directly or carried as the cause, becomes
                // NoInternetConnectionException before any HTTP handling, so such failures are not
                // logged as upload errors.
                if (throwable instanceof IOException || (throwable.getCause() != null && throwable.getCause() instanceof IOException)) {
                    throw new NoInternetConnectionException();
                }

                if (throwable instanceof HttpException) {
                    HttpException e = (HttpException) throwable;
                    // The response description and the error body are collected for the log; if
                    // reading either fails, the body text is replaced with "z Exception " plus the
                    // failure message.
                    String responseString = "";
                    String response = "";
                    try {
                        responseString = e.response().toString();
                        response = e.response().errorBody().string();
                    } catch (Exception e1) {
                        response = "z Exception " + e1.getMessage();
                    }

                    final long endMilis = System.currentTimeMillis();
                    // Elapsed time in seconds, e.g. start 1000 ms and end 3500 ms give 2.5.
                    final double time = (double) (endMilis - startMilis) / 1000;
                    logRepository.logUploadException(albumID, null, source, photo, basket, uploadConfig, responseString, response, e.code(), albumStorage, photoNumber, photosCount, time, uploadUrl, ruid, photoUrl);

                    // Mapping order after logging: 404 becomes file-not-found, 401 becomes
                    // auth-required, and 412 becomes a RuntimeException with "412 " plus the body,
                    // as in the other handlers.
                    if (e.code() == 404) {
                        throw new FileNotFoundException();
                    }

                    if (e.code() == 401) {
                        throw new PhotosRepositoryAuthRequiredException();
                    }

                    if (e.code() == 412) {

                        try {
                            throw new RuntimeException("412 " + ((HttpException) throwable).response().errorBody().string());
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                throw Exceptions.propagate(throwable);
            }
        });
    }

    @Override
    public Single<UploadConfig> getUploadConfig(String albumID, String storage) {
        // Returns the upload settings for the given album and storage. The only special error case
        // is a pause, which becomes UploadPausedException; everything else propagates.
        return mEmpikMainApiService
                .getUploadConfig(
                        mUserSettings.getApiLanguage(),
                        mApiVersion,
                        mUserSession.getToken(),
                        mPlatform,
                        albumID,
                        storage)
                .map(new Func1<ConfigResponse, UploadConfig>() {
                    @Override
                    public UploadConfig call(ConfigResponse configResponse) {
                        return configResponse.uploadConfig();
                    }
                }).onErrorReturn(new Func1<Throwable, UploadConfig>() {
                    @Override
                    public UploadConfig call(Throwable throwable) {
                        if (mUploadPaused) {
                            throw new UploadPausedException();
                        }
                        throw Exceptions.propagate(throwable);
                    }
                });
    }


    private Observable<UploadedPhotoResult> uploadPhotoFromWeb(
            final String uploadUrl,
            final String url,
            final String albumID,
            final String source,
            final String uuid,
            final UploadProgressListener listener,
            final Photo photo,
            final boolean basket,
            final UploadConfig uploadConfig,
            final String albumStorage,
            final int photoNumber,
            final int photosCount,
            final String ruid,
            final String photoUrl) {
        // The listener is set on the shared non-main client, so it receives progress for any call
        // made through that client until removeProgressInterceptors runs.
        addProgressInterceptors(listener);

        return Observable
                .fromCallable(
                        new Callable<File>() {
                            @Override
                            public File call() throws Exception {
                                // Runs synchronously on the subscribing thread. Google-hosted URLs
                                // get a bearer token from the Google Photos repository; other URLs
                                // are fetched without authorization.
                                String u = mGooglePhotosHelper.getUrlFromUri(url);
                                Response<ResponseBody> bodyResponse;
                                if (GooglePhotosHelperImpl.isGooglePhoto(url)) {
                                    String authorization = BEARER + mGooglePhotosRepository.getGoogleToken();
                                    bodyResponse = mDownloadAPIService.downloadFileWithDynamicUrlSync(u, authorization).execute();
                                } else {
                                    bodyResponse = mDownloadAPIService.downloadFileWithDynamicUrlSync(u, null).execute();
                                }
                                // A non-2xx download is turned into HttpException so the error
                                // handler below can map its status like an upload failure.
                                if (!bodyResponse.isSuccessful()) {
                                    throw new HttpException(bodyResponse);
                                }
                                return downloadFile(bodyResponse.body());
                            }
                        })
                .concatMap(new Func1<File, Observable<UploadedPhotoResult>>() {
                    @Override
                    public Observable<UploadedPhotoResult> call(final File file) {
                        // The download listener is detached before the upload starts. Upload
                        // progress is then reported by ProgressRequestBody with isPhotoFromWeb set
                        // to true.
                        removeProgressInterceptors();
                        if (mUploadPaused) {
                            throw new UploadPausedException();
                        }

                        // Deferred for the same reason as in public uploadPhoto: exceptions thrown
                        // while preparing the file become stream errors.
                        return Observable.defer(
                                () -> uploadPhoto(uploadUrl, file, albumID, source, uuid, listener, true, photo, basket, uploadConfig, albumStorage, photoNumber, photosCount, ruid, photoUrl)
                        );
                    }
                }).onErrorReturn(new Func1<Throwable, UploadedPhotoResult>() {
                    @Override
                    public UploadedPhotoResult call(Throwable throwable) {
                        // The listener is also detached on the error path, so a failed download
                        // does not keep it attached to the client.
                        removeProgressInterceptors();
                        if (mUploadPaused) {
                            throw new UploadPausedException();
                        }
                        if (throwable instanceof HttpException) {
                            // Covers both download and upload failures, because the upload's own
                            // handler passes unmapped HttpExceptions through. 404 becomes
                            // file-not-found, 401 becomes auth-required, and 412 becomes a
                            // RuntimeException with the body.
                            if (((HttpException) throwable).code() == 404) {
                                throw new FileNotFoundException();
                            }

                            if (((HttpException) throwable).code() == 401) {
                                throw new PhotosRepositoryAuthRequiredException();
                            }

                            if (((HttpException) throwable).code() == 412) {

                                try {
                                    throw new RuntimeException("412 " + ((HttpException) throwable).response().errorBody().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        throw Exceptions.propagate(throwable);
                    }
                });
    }

    private void addProgressInterceptors(UploadProgressListener listener) {
        // interceptors() holds the client's application interceptors; every ProgressInterceptor
        // found there gets the same listener.
        List<Interceptor> interceptors = this.mNonEmpikOkHttpClient.interceptors();
        for (Interceptor interceptor : interceptors) {
            if (interceptor instanceof ProgressInterceptor) {
                ((ProgressInterceptor) interceptor).setListener(listener);
            }
        }
    }

    private void removeProgressInterceptors() {
        // Passing null detaches the listener from every ProgressInterceptor on the non-main
        // client.
        List<Interceptor> interceptors = this.mNonEmpikOkHttpClient.interceptors();
        for (Interceptor interceptor : interceptors) {
            if (interceptor instanceof ProgressInterceptor) {
                ((ProgressInterceptor) interceptor).setListener(null);
            }
        }
    }

    private File downloadFile(ResponseBody body) throws IOException {
        // A missing body is reported as the domain FileNotFoundException, not as an I/O error.
        if (body == null) {
            throw new FileNotFoundException();
        }
        int count;
        // The body is copied in chunks of up to 4096 bytes through an 8192-byte buffered stream
        // into a temp file supplied by LocalFilesRepository.
        byte data[] = new byte[4096];
        InputStream input = new BufferedInputStream(body.byteStream(), 8192);
        File outputFile = mLocalFilesRepository.getTempFileForPhotoSaving();
        OutputStream output = new FileOutputStream(outputFile);

        while ((count = input.read(data)) != -1) {
            output.write(data, 0, count);
            // Checked after each chunk, so a cancel stops a large download partway through with
            // UploadPausedException.
            if (mUploadPaused) {
                throw new UploadPausedException();
            }
        }

        // Flushed before closing so the last buffered bytes reach the file before its path is used
        // for the upload.
        output.flush();
        output.close();
        input.close();
        return outputFile;
    }

    private Observable<UploadedPhotoResult> uploadPhoto(
            final String uploadUrl,
            File photo,
            final String albumID,
            final String source,
            final String uuid,
            final UploadProgressListener progressListener,
            final boolean isPhotoFromWeb,
            final Photo photoData,
            final boolean basket,
            final UploadConfig uploadConfig,
            final String albumStorage,
            final int photoNumber,
            final int photosCount,
            final String ruid,
            final String photoUrl) {

        // Thrown synchronously; both callers invoke this inside Observable.defer, so it arrives as
        // onError.
        if (!photo.exists()) {
            throw new FileNotFoundException();
        }

        // Dimensions may be null, in which case no resize happens. Compression is decided
        // separately, on the file that will actually be sent (resized or original).
        Pair<Integer, Integer> dimensions = resizeRepository.getFileDimensions(photo, source);
        File toSendFile = photo;

        if (shouldResizePhoto(dimensions, source)) {
            toSendFile = resizeRepository.resizeFile(photo, dimensions, source);
        }

        if (resizeRepository.shouldCompressPhoto(toSendFile, source)) {
            toSendFile = resizeRepository.compressFile(toSendFile);
        }

        // A final copy is needed because the anonymous map and error handlers capture it.
        final File photoToSend = toSendFile;

        //Send Photo
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), photoToSend);
        // Wraps the JPEG body so the progress listener is told how much of the file has been
        // written; the web flag is passed through with it.
        ProgressRequestBody body = new ProgressRequestBody(fileBody, progressListener, isPhotoFromWeb);

        // Every metadata field is sent as its own text/plain part; the language is uppercased with
        // Locale.ROOT so the value does not depend on the device locale.
        MediaType contenttype = MediaType.parse("text/plain");
        RequestBody rbalbumId = RequestBody.create(contenttype, albumID);
        RequestBody rbplatform = RequestBody.create(contenttype, mPlatform);
        RequestBody rbapiVersion = RequestBody.create(contenttype, mApiVersion);
        RequestBody rbsourcePhoto = RequestBody.create(contenttype, source);
        RequestBody rbAppType = RequestBody.create(contenttype, "app-normal");
        RequestBody rbLang = RequestBody.create(contenttype, mUserSettings.getApiLanguage().toUpperCase(Locale.ROOT));
        RequestBody rbRuid = RequestBody.create(contenttype, ruid);

        // When uuid is null, the uuid part is passed to the service as null instead of an empty
        // body.
        RequestBody rbUuid = null;
        if (uuid != null) {
            rbUuid = RequestBody.create(contenttype, uuid);
        }

        final RequestBody finalUuid = rbUuid;

        // Start time for the elapsed seconds written to the upload-exception log.
        final long startMilis = System.currentTimeMillis();


        Observable<EmpikUploadPhotoResponse> observable = null;
        observable = mEmpikUploadApiService.uploadPhoto(
                uploadUrl,
                rbalbumId,
                rbsourcePhoto,
                rbplatform,
                rbapiVersion,
                finalUuid,
                rbAppType,
                rbLang,
                rbRuid,
                body);

        return observable.map(new Func1<EmpikUploadPhotoResponse, UploadedPhotoResult>() {
            @Override
            public UploadedPhotoResult call(EmpikUploadPhotoResponse empikUploadPhotoResponse) {
                // The path is that of the file actually sent, which may be a resized or compressed
                // copy rather than the original.
                return UploadedPhotoResult.create(photoToSend.getPath(), empikUploadPhotoResponse.id(), empikUploadPhotoResponse.url(), empikUploadPhotoResponse.storage(), null);
            }
        }).onErrorReturn(new Func1<Throwable, UploadedPhotoResult>() {
            @Override
            public UploadedPhotoResult call(Throwable throwable) {
                if (mUploadPaused) {
                    throw new UploadPausedException();
                }
                // Network failures are reported as NoInternetConnectionException before the HTTP
                // status is inspected.
                if (throwable instanceof IOException || (throwable.getCause() != null && throwable.getCause() instanceof IOException)) {
                    throw new NoInternetConnectionException();
                }

                if (throwable instanceof HttpException) {
                    HttpException e = (HttpException) throwable;
                    String responseString = "";
                    String response = "";
                    try {
                        responseString = e.response().toString();
                        response = e.response().errorBody().string();
                    } catch (Exception e1) {
                        // The log still gets an entry when the response or body cannot be read,
                        // with the failure message in place of the body.
                        response = "z Exception " + e1.getMessage();
                    }

                    final long endMilis = System.currentTimeMillis();
                    final double time = (double) (endMilis - startMilis) / 1000;
                    logRepository.logUploadException(albumID, photoToSend, source, photoData, basket, uploadConfig, responseString, response, e.code(), albumStorage, photoNumber, photosCount, time, uploadUrl, ruid, photoUrl);

                    // 401 becomes auth-required.
                    if (e.code() == 401) {
                        throw new PhotosRepositoryAuthRequiredException();
                    }

                    // 422 is not treated as an error: the subscriber gets a result holding the
                    // sent file's path with null id, URL and storage.
                    if (e.code() == 422) {
                        return UploadedPhotoResult.create(photoToSend.getPath(), null, null, null, null);
                    }

                    // For 400 the body is checked for one message; if it does not match, the error
                    // falls through to propagate.
                    if (e.code() == 400) {
                        throwCorruptedExceptionFromError(response, "Photo file invalid");
                    }

                    if (e.code() == 412) {
                        // For 412, any of the three listed messages in the body means a corrupted
                        // file. Otherwise a RuntimeException with "412 " plus the body escapes the
                        // handler, because only IOException is caught.
                        throwCorruptedExceptionFromError(response, "Photo file invalid", "Invalid photo mime type", "B\u0142\u0119dny typ pliku");

                        try {
                            throw new RuntimeException("412 " + ((HttpException) throwable).response().errorBody().string());
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                throw Exceptions.propagate(throwable);
            }
        });
    }

    private boolean shouldResizePhoto(Pair<Integer, Integer> dimensions, String source) {
        // Without dimensions no resize is attempted. Otherwise a resize happens whenever the scale
        // is not exactly 1.0f; e.g. a scale of 0.5f triggers resizeFile.
        if (dimensions == null) return false;

        return resizeRepository.getScale(dimensions.first, dimensions.second, source) != 1.0f;
    }

    private void throwCorruptedExceptionFromError(String response, String... errorText) {
        // Plain substring matching: the first match throws FileCorruptedException. With no match,
        // or no texts given, it returns normally and the caller continues its own handling.
        for (String text : errorText) {
            if (response.contains(text)) {
                throw new FileCorruptedException();
            }
        }
    }

    private String getPhotoRealPath(String url) {

        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // Reads the MediaStore DATA column for the content URI to get a file-system path.
            cursor = mContext.getContentResolver().query(Uri.parse(url), proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
            return url;
        } finally {
            // Closed in finally so the cursor is released whether the lookup succeeds or fails.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void cancelAllRequest() {
        // The flag is set before cancelling, so the error handlers triggered by the cancelled
        // calls already see it and throw UploadPausedException.
        mUploadPaused = true;
        // Cancels every queued and running call on both clients, including album and photo listing
        // calls, not only uploads.
        mOkHttpClient.dispatcher().cancelAll();
        mNonEmpikOkHttpClient.dispatcher().cancelAll();
    }
}
