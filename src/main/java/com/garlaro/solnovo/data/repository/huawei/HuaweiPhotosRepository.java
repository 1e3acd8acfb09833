/*
 * Reads photos from Huawei Drive behind the app's photo repository interface. Each public call
 * first loads the saved Huawei account through a deferred Observable, builds a Drive client from
 * its unionId and token, and then runs file queries that page through every result before
 * returning. albums() groups jpg files by their first parent folder and adds a "Drive" album for
 * jpg files in the root, photos() lists one folder, and downloadPhoto() caches a photo's bytes in
 * a local file and reports its real size. Results always carry a null next-page token because all
 * pages are read at once.
 */
package com.garlaro.solnovo.data.repository.huawei;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.huawei.cloud.base.auth.DriveCredential;
import com.huawei.cloud.base.http.HttpResponseException;
import com.huawei.cloud.base.util.StringUtils;
import com.huawei.cloud.services.drive.Drive;
import com.huawei.cloud.services.drive.model.File;
import com.huawei.cloud.services.drive.model.FileList;
import com.garlaro.solnovo.domain.exceptions.PhotosRepositoryAuthRequiredException;
import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.model.HuaweiAccountData;
import com.garlaro.solnovo.domain.model.PagedResult;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HuaweiPhotosRepository implements PhotosRepository {

    /**
     * Source tag set on every album and photo built here.
     */
    public static final String SOURCE_HUAWEI = "huawei";

    private final Context mContext;
    private final UserSettings mUserSettings;
    private final LocalFilesRepository mLocalFilesRepository;

    /**
     * Access method handed to each DriveCredential; on every call it reads the saved account again
     * and returns its unionId.
     */
    private DriveCredential.AccessMethod refreshAccessToken =  ()-> getHuaweiAccount().unionId();

    @Inject
    public HuaweiPhotosRepository(final Context context,
                                  final UserSettings userSettings,
                                  final LocalFilesRepository localFilesRepository) {
        this.mContext = context;
        this.mUserSettings = userSettings;
        this.mLocalFilesRepository = localFilesRepository;
    }

    @Override
    public Observable<PagedResult<String, List<Album>>> albums(String nextPageToken) {

        // Every call runs three full Drive listings: all folders, all non-folder files and the
        // root's non-folder files; createAlbums drops folders that have no jpg child.
        return getHuaweiTokenObservable().flatMap(restToken -> {
            Drive mDrive = createDrive(restToken.unionId(), restToken.token());
            List<File> filesList = getAllDriveFolders(mDrive);
            List<File> photoFileList = getAllDriveFiles(mDrive);
            List<File> photoFileListFiltered = filterImageDriveFilesBySuffix(photoFileList);

            List<Album> albums = createAlbums(photoFileListFiltered, filesList);

            List<File> rootDirectoryFiles =  getRootDirectoryDriveFiles(mDrive);
            List<File> rootDirectoryFilesFiltered = filterImageDriveFilesBySuffix(rootDirectoryFiles);
            // The root album takes its id from the first root file's first parent folder, and that
            // id, passed back to photos(), selects the same root files through the parentFolder
            // query; with no jpg files in the root, no such album is added.
            if(!rootDirectoryFilesFiltered.isEmpty())
                albums.add(Album.builder()
                    .id(rootDirectoryFilesFiltered.get(0).getParentFolder().get(0))
                    .coverUrl(rootDirectoryFilesFiltered.get(0).getThumbnailDownloadLink())
                    .name("Drive")
                    .numberOfPhotos(rootDirectoryFilesFiltered.size())
                    .source(SOURCE_HUAWEI)
                    .build());

            // All pages were already read, so no next-page token is returned and the nextPageToken
            // argument is not used.
            return Observable.just(new PagedResult<>(null,albums));
        });
    }

    @Override
    public Observable<PagedResult<String, List<Photo>>> photos(String albumId, String nextPageToken, String edited) {
        return getHuaweiTokenObservable().flatMap(restToken -> {
            Drive mDrive = createDrive(restToken.unionId(), restToken.token());
            // Lists only jpg files directly inside the given folder; each photo keeps a 0 × 0 size
            // until downloadPhoto() builds a copy with real dimensions.
            List<File> photoFileList = getDriveFolderFiles(mDrive, albumId);
            List<File> photoFileListFiltered = filterImageDriveFilesBySuffix(photoFileList);
            List<Photo> photos = new ArrayList<>();

            for(File driveFile : photoFileListFiltered)
                photos.add(toAlbumPhoto(driveFile));

            return Observable.just(new PagedResult<>(null, photos));
        });
    }

    /**
     * Produces a copy of photo whose full and thumbnail URLs both point at a local file URI and
     * whose height and width come from that file. The account is read on the subscribing thread,
     * and the rest runs on the io scheduler. Drive content is fetched only when the local file is
     * empty, so repeated calls for the same id reuse the earlier download.
     */
    public Single<Photo> downloadPhoto(Photo photo) {
        return getHuaweiTokenObservable()
                .observeOn(Schedulers.io())
                .flatMapSingle(new Func1<HuaweiAccountData, Single<Photo>>() {
                    @Override
                    public Single<Photo> call(HuaweiAccountData restToken) {
                        try {
                            java.io.File file = mLocalFilesRepository.getFileForHuaweiDrivePhotoSaving(photo.id());
                            // Downloads only when the local file is empty; a failed download
                            // removes its partial file so a later call downloads it again.
                            if(file.length() == 0) {
                                Drive mDrive = createDrive(restToken.unionId(), restToken.token());
                                FileOutputStream outputStream = new FileOutputStream(file);
                                try {
                                    mDrive.files().get(photo.id()).executeContentAndDownloadTo(outputStream);
                                } catch (IOException | RuntimeException e) {
                                    file.delete();
                                    throw e;
                                }
                            }

                            // With inJustDecodeBounds set, only the image header is read:
                            // outHeight and outWidth are filled without allocating pixels, and
                            // both are -1 if decoding fails.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                            int imageHeight = options.outHeight;
                            int imageWidth = options.outWidth;

                            return Single.just(Photo.create(photo.id(),
                                    photo.storageId(),
                                    file.toURI().toString(),
                                    file.toURI().toString(),
                                    imageHeight,
                                    imageWidth,
                                    photo.source(),
                                    photo.editedUrl(),
                                    photo.dateModified(),
                                    photo.photoState(),
                                    photo.count(),
                                    photo.storage(),
                                    photo.filename()));

                        } catch (IOException e) {
                            // An IOException from opening, downloading or decoding ends the Single
                            // with that error instead of throwing out of call().
                            e.printStackTrace();
                            return Single.error(e);
                        }
                    }
                }).toSingle();
    }

    /**
     * Returns the saved account, or fails with PhotosRepositoryAuthRequiredException both when
     * none is saved and when reading the settings throws.
     */
    private HuaweiAccountData getHuaweiAccount() throws PhotosRepositoryAuthRequiredException {
        try {
            HuaweiAccountData huaweiAccount = mUserSettings.getHuaweiAccount();
            if (huaweiAccount == null)
                throw new PhotosRepositoryAuthRequiredException();

            return huaweiAccount;

        } catch (Exception ex){
            ex.printStackTrace();
            throw new PhotosRepositoryAuthRequiredException(ex);
        }
    }

    private Observable<HuaweiAccountData> getHuaweiTokenObservable() {
        // fromCallable defers the settings read until subscription and turns its exception into
        // onError, so each subscription sees the account saved at that moment.
        return Observable.fromCallable(this::getHuaweiAccount);
    }

    /**
     * Builds a new client for every call; the credential carries the given token and uses
     * refreshAccessToken as its access method.
     */
    private Drive createDrive(String unionId, String accessToken) {
        DriveCredential credential = new DriveCredential.Builder(unionId, refreshAccessToken)
                .build()
                .setAccessToken(accessToken);
        return new Drive.Builder(credential, mContext).build();
    }

    //All files but not folders
    private static List<File> getAllDriveFiles(Drive mDrive) {
        return getDriveFileList(mDrive,"mimeType!='application/vnd.huawei-apps.folder'");
    }

    private static List<File> getRootDirectoryDriveFiles(Drive mDrive) {
        // Non-folder files whose parent is the root.
        return getDriveFileList(mDrive,"mimeType!='application/vnd.huawei-apps.folder' and 'root' in parentFolder");
    }

    private static List<File> getDriveFolderFiles(Drive mDrive, String albumId) {
        // albumId is inserted as given between single quotes in the query text.
        return getDriveFileList(mDrive,"'"+ albumId + "' in parentFolder and mimeType!='application/vnd.huawei-apps.folder'");
    }

    private static List<File> getAllDriveFolders(Drive mDrive) {
        return getDriveFileList(mDrive,"mimeType='application/vnd.huawei-apps.folder'");
    }

    /**
     * Keeps files whose suffix is exactly "jpg"; other suffixes, such as "jpeg" or "JPG", and a
     * null suffix are dropped.
     */
    private static List<File> filterImageDriveFilesBySuffix(List<File> photoFileList){
        List<File> filteredList = new ArrayList<>();
        for (File driveFiles: photoFileList)
            if("jpg".equals(driveFiles.getFileSuffix()))
                filteredList.add(driveFiles);

        return filteredList;
    }

    /**
     * Makes one album per folder that has at least one file whose first parent is that folder. For
     * example, if allDriveFiles holds files a, b and c of one folder in that order, the album gets
     * count 3 and a's thumbnail as its cover, while a folder with no matching files yields no
     * album. Every folder scans the whole file list.
     */
    private static List<Album> createAlbums(List<File> allDriveFiles, List<File> filesList) {
        List<Album> albums = new ArrayList<>();
        for(File folder: filesList) {
            Album.Builder album = Album.builder()
                    .id(folder.getId())
                    .name(folder.getFileName())
                    .source(SOURCE_HUAWEI);
            int initialCount = 0;
            for(File driveFile : allDriveFiles) {
                // Only the first parent id is compared, and files with an empty parent list are
                // skipped.
                if (!driveFile.getParentFolder().isEmpty() && Objects.equals(folder.getId(), driveFile.getParentFolder().get(0))) {
                    if (initialCount == 0)
                        album = album.coverUrl(driveFile.getThumbnailDownloadLink());

                    initialCount ++;
                }
            }

            if(initialCount > 0)
                albums.add(album.numberOfPhotos(initialCount).build());
        }

        return albums;
    }

    /**
     * Maps a Drive file to a Photo with its download and thumbnail links, a placeholder size of 0
     * × 0, date 0 and count 1.
     */
    private static Photo toAlbumPhoto(File driveFile) {
        return Photo.create(driveFile.getId(),
                null,
                driveFile.getContentDownloadLink(),
                driveFile.getThumbnailDownloadLink(),
                0,
                0,
                SOURCE_HUAWEI,
                null,
                0L,
                null,
                1,
                null,
                driveFile.getFileName());
    }

    /**
     * Runs the query with all fields requested and follows next cursors until one is null or
     * empty, keeping only files that are not in the recycle bin. An HTTP 401 or 403 reply becomes
     * PhotosRepositoryAuthRequiredException; any other failure stops paging and returns the files
     * gathered so far, which may be none.
     */
    private static List<File> getDriveFileList(Drive mDrive, String query)
    {
        List<File> filesList = new ArrayList<>();
        try {
            Drive.Files.List files = mDrive.files().list();
            String nextCursor;
            do {
                //Get full Drive file resources
                FileList fileList = files.setQueryParam(query).setFields("*").execute();
                for(File driveFiles: fileList.getFiles()){
                    if(!driveFiles.getRecycled())
                        filesList.add(driveFiles);
                }

                // Gets cursor for next request.
                nextCursor = fileList.getNextCursor();
                // The same list request object is reused, so the cursor set here applies to the
                // next execute().
                files.setCursor(nextCursor);

            } while (!StringUtils.isNullOrEmpty(nextCursor));
        } catch (Exception ex) {
            ex.printStackTrace();
            if (ex instanceof HttpResponseException){
                int statusCode = ((HttpResponseException) ex).getStatusCode();
                if(statusCode == 403)
                    throw new PhotosRepositoryAuthRequiredException();
                else if (statusCode == 401)
                    throw new PhotosRepositoryAuthRequiredException();
            }
        }

        return filesList;
    }
}
