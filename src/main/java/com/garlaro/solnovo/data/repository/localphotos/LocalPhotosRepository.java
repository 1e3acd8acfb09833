/*
 * Reads JPEG image rows from the device's external MediaStore and turns them into domain albums
 * and photos, each wrapped in a one-item Observable. albums() scans every JPEG row, newest first.
 * It groups rows by bucket id to count photos and to take each bucket's first, newest image as its
 * cover, then emits the albums sorted by bucket name. photos() runs a similar query, optionally
 * narrowed to one bucket, and maps each row to a Photo in newest-first order. Both queries run
 * synchronously inside the public method, because Observable.just is handed a list that is already
 * built, and each cursor is closed in a finally block.
 */
package com.garlaro.solnovo.data.repository.localphotos;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateUtils;

import com.garlaro.solnovo.domain.model.Album;
import com.garlaro.solnovo.domain.model.PagedResult;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.repository.PhotosRepository;
import com.garlaro.solnovo.domain.utils.PhotoValidationUtils;
import com.garlaro.solnovo.ui.utils.IdGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;

/**
 * PhotosRepository backed directly by queries, with no cache: every albums() or photos() call goes
 * to the content resolver again.
 */
public class LocalPhotosRepository implements PhotosRepository {

    /**
     * Source tag stamped on every Photo built here.
     */
    public static final String SOURCE = "device";

    private static final String MIME_IMAGE_JPEG = "image/jpeg";

    /**
     * Selection with one placeholder; its single argument is always MIME_IMAGE_JPEG.
     */
    private static final String MIME_SELECTION = MediaStore.Images.ImageColumns.MIME_TYPE + "=?";
    /**
     * Two placeholders, MIME type first and bucket id second, so selectionArgs must list them in
     * that order.
     */
    private static final String ALBUM_ID_SELECTION = MediaStore.Images.ImageColumns.MIME_TYPE
            + "=? AND "
            + MediaStore.Images.ImageColumns.BUCKET_ID + "=?";

    private final Context mContext;
    /**
     * Used only by the album scan, to drop rows whose MIME type it does not support.
     */
    private final PhotoValidationUtils mPhotoValidationUtils;


    @Inject
    public LocalPhotosRepository(Context context, PhotoValidationUtils photoValidationUtils) {
        mContext = context;
        mPhotoValidationUtils = photoValidationUtils;
    }

    /**
     * The full album list is built before returning, so the query runs on the caller's thread when
     * this is called, not at subscription. nextPageKey is not read, and null is passed as the
     * PagedResult's first argument.
     */
    @Override
    public Observable<PagedResult<String, List<Album>>> albums(String nextPageKey) {
        return Observable.just(new PagedResult<>(null, getAlbumsSortedByName()));
    }

    /**
     * Returns an empty list when the resolver gives a null cursor. A bucket whose rows all carry a
     * null display name is counted in numOfPhotos but never becomes an album.
     */
    private List<Album> getAlbumsSortedByName() {

        final List<Album> albums = new ArrayList<>();

        final String[] projection = new String[] {
                MediaStore.Images.Media._ID, // photo id
                MediaStore.Images.Media.MIME_TYPE, // mime type
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, // album name
                MediaStore.Images.ImageColumns.DATE_MODIFIED, // last modification date
                MediaStore.Images.ImageColumns.BUCKET_ID // album id
        };

        // Newest first, so the first row seen for a bucket, which becomes its cover, is its most
        // recently modified image.
        final String sortOrder = MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC";

        Cursor cursor = null;

        try {
            cursor = mContext
                    .getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            MIME_SELECTION, // selection without albumId
                            new String[] { MIME_IMAGE_JPEG },
                            sortOrder);

            if (cursor != null) {

                final int idIdx = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media._ID);

                final int mimeTypeIdx = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.MIME_TYPE);

                final int bucketDisplayIdx = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);

                final int bucketIdIdx = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID);

                // Working state for one scan, keyed by bucket id: photo counts, cover URIs and
                // id-to-name, plus a plain list of names to sort afterwards.
                final Map<String, Integer> numOfPhotos = new HashMap<>();
                final Map<String, Uri> coverUri = new HashMap<>();
                final List<String> bucketNames = new ArrayList<>();
                final Map<String, String> nameById = new HashMap<>();

                while (cursor.moveToNext()) {

                    // The query already limits rows to JPEG; the check below can drop more rows,
                    // and a dropped row counts toward no album.
                    final String mimeType = cursor.getString(mimeTypeIdx);

                    // Skip images with an unsupported mime type
                    if (!mPhotoValidationUtils.isSupportedMimeType(mimeType)) {
                        continue;
                    }

                    // An album is registered on the first row of its bucket that has a non-null
                    // name; later rows of the same bucket only add to its count.
                    final String bucketName = cursor.getString(bucketDisplayIdx);
                    final String bucketId = cursor.getString(bucketIdIdx);

                    // Check if album already exist in album list
                    if (!nameById.containsKey(bucketId) && bucketName != null) {

                        // set album bucket name
                        bucketNames.add(bucketName);

                        // have album id,name matching
                        nameById.put(bucketId, bucketName);

                        final Uri uri = ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                cursor.getInt(idIdx));
                        // set album cover image uri
                        coverUri.put(bucketId, uri);
                    }

                    // Take number of photos per album
                    if (!numOfPhotos.containsKey(bucketId)) {
                        numOfPhotos.put(bucketId, 0);
                    }

                    // Seeded with 0 just above, so a bucket with three supported rows ends at 3.
                    numOfPhotos.put(bucketId, numOfPhotos.get(bucketId) + 1);
                }

                // sort albums by bucketName
                Collections.sort(bucketNames);

                // Names are in String natural order, which is case-sensitive, so "Zoo" sorts
                // before "beach".
                for (String bucketName : bucketNames) {
                    // Two buckets can share a display name, so a name can appear twice in
                    // bucketNames. Removing each id after use makes the second lookup find the
                    // other bucket. For example, with ids "1" and "2" both named "Camera", each
                    // album gets one of the two ids, in HashMap iteration order.
                    final String bucketId = getFirstKeyByValue(nameById, bucketName);
                    nameById.remove(bucketId);
                    // coverUri and numOfPhotos both hold an entry for every id that was put in
                    // nameById, so these lookups find a value.
                    albums.add(Album.builder()
                            .id(bucketId)
                            .name(bucketName)
                            .coverUrl(coverUri.get(bucketId).toString())
                            .numberOfPhotos(numOfPhotos.get(bucketId))
                            .build());
                }
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return albums;
    }

    /**
     * Linear scan that returns the key of the first entry whose value matches, null-safe through
     * Objects.equals, or null if none does. "First" follows the map's iteration order, which a
     * HashMap does not specify.
     */
    private <T, E> T getFirstKeyByValue(Map<T, E> map, E value) {
        for (Map.Entry<T, E> entry : map.entrySet()) {
            if (Objects.equals(value, entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * As with albums(), the list is built eagerly at call time; neither nextPageKey nor
     * searchQuery is read.
     */
    @Override
    public Observable<PagedResult<String, List<Photo>>> photos(String albumId,
                                                               String nextPageKey,
                                                               String searchQuery) {
        return Observable.just(new PagedResult<>(null, getPhotosByDate(albumId)));
    }

    /**
     * No isSupportedMimeType filter applies here. Rows are limited only by the JPEG selection and,
     * when albumId is non-null, by bucket id.
     */
    private List<Photo> getPhotosByDate(String albumId) {

        final List<Photo> photos = new ArrayList<>();

        String[] projection = new String[] {
                MediaStore.Images.Media._ID, // photo id
                MediaStore.Images.Media.MIME_TYPE, // mime type
                MediaStore.Images.ImageColumns.DATE_MODIFIED, // last modification date
                MediaStore.Images.Media.WIDTH, // photo width
                MediaStore.Images.Media.HEIGHT, // photo height
                MediaStore.Images.Media.DISPLAY_NAME
        };

        String selection = MIME_SELECTION;
        String[] selectionArgs = new String[] { MIME_IMAGE_JPEG };

        // A null albumId means every JPEG image across all buckets.
        if (albumId != null) {
            selection = ALBUM_ID_SELECTION;
            selectionArgs = new String[] { MIME_IMAGE_JPEG, albumId };
        }

        final String sortOrder = MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC";

        Cursor cursor = null;

        try {
            cursor = mContext
                    .getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            selection,
                            selectionArgs,
                            sortOrder);

            if (cursor != null) {

                final int idIdx = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media._ID);

                final int modifiedIdx = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_MODIFIED);

                final int widthIdx = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH);

                final int heightIdx = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT);

                final int filenameIdx = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);

                while (cursor.moveToNext()) {

                    final Uri uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            cursor.getInt(idIdx));

                    // convert seconds to milliseconds
                    final long dateModified = cursor.getLong(modifiedIdx)
                            * DateUtils.SECOND_IN_MILLIS;

                    final int width = cursor.getInt(widthIdx);

                    final int height = cursor.getInt(heightIdx);

                    final String filename = cursor.getString(filenameIdx);

                    // url and thumbnailUrl are the same content URI. uuid comes from
                    // IdGenerator.getID() rather than the MediaStore id, and count is fixed at 1.
                    photos.add(Photo.builder()
                            .uuid(IdGenerator.getID())
                            .url(uri.toString())
                            .thumbnailUrl(uri.toString())
                            .dateModified(dateModified)
                            .width(width)
                            .height(height)
                            .source(SOURCE)
                            .count(1)
                            .filename(filename)
                            .build());
                }
            }

        } finally {
            // Closing in finally releases the cursor even when getColumnIndexOrThrow throws for a
            // missing column.
            if (cursor != null) {
                cursor.close();
            }
        }

        return photos;
    }

}
