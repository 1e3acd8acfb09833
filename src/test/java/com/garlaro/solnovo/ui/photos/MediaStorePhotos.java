/*
 * Fakes MediaStore for tests. `inMediaStore` grants the media permissions and builds this provider
 * under the `media` authority, which runs `onCreate` and so creates the in-memory table before any
 * insert. It then writes one JPEG per colour, puts one row for it into SQLite and registers an
 * input stream for its content Uri. Queries from the app are answered by `query` out of that
 * table, while writes through the resolver are ignored.
 */
package com.garlaro.solnovo.ui.photos;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore.Images.ImageColumns;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.robolectric.Robolectric;

/**
 * Photos a run makes: small JPEG files in the app's folder, listed by a MediaStore provider (Robolectric has none)
 * that keeps its rows in SQLite, with the media permission granted.
 */
public class MediaStorePhotos extends ContentProvider {
    /**
     * In-memory database created in `onCreate`; it lives only as long as this provider instance.
     */
    private SQLiteDatabase db;

    /** Puts the photos in MediaStore, in album "Camera", newest first in the given order of colours. */
    public static void inMediaStore(int... colors) throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaStorePhotos store = Robolectric.buildContentProvider(MediaStorePhotos.class).create("media").get();
        // Photo i gets `_ID` i+1 and file `IMG_i.jpg`. Its DATE_MODIFIED drops by 60 per index, so
        // the first colour is the newest: three colours give 1700000000, 1699999940 and
        // 1699999880.
        for (int i = 0; i < colors.length; i++) {
            File file = file(app, "IMG_" + i + ".jpg", colors[i], 1200, 800);
            ContentValues row = new ContentValues();
            row.put(ImageColumns._ID, i + 1);
            row.put(ImageColumns.MIME_TYPE, "image/jpeg");
            // All photos share one bucket, so they form a single album.
            row.put(ImageColumns.BUCKET_ID, "1");
            row.put(ImageColumns.BUCKET_DISPLAY_NAME, "Camera");
            row.put(ImageColumns.DATE_MODIFIED, 1700000000L - i * 60);
            row.put(ImageColumns.WIDTH, 1200);
            row.put(ImageColumns.HEIGHT, 800);
            row.put(ImageColumns.DISPLAY_NAME, file.getName());
            row.put(ImageColumns.DATA, file.getPath());
            // Rows go straight into the table, because the provider's own `insert` stores nothing.
            store.db.insert("images", null, row);
            // Read as a stream: closing a file descriptor needs java.io opened to Robolectric on JDK 17.
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(
                    Uri.parse("content://media/external/images/media/" + (i + 1)), () -> open(file));
        }
    }

    /** A JPEG file of one colour with a white band, so that rotation and flips show. */
    public static File file(Application app, String name, int color, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        // The clip keeps the white fill to the left quarter: for a width of 1200, x from 0 to 300.
        canvas.clipRect(0, 0, width / 4, height);
        canvas.drawColor(Color.WHITE);
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 out of 100; the whole bitmap is encoded, not just the clipped band.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * The stream supplier cannot throw checked exceptions, so a file deleted after registration
     * surfaces as an IllegalStateException at the moment the app opens its Uri.
     */
    private static InputStream open(File file) {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean onCreate() {
        // A null path makes SQLite open an in-memory database.
        db = SQLiteDatabase.create(null);
        // The column names are the values of the ImageColumns constants used in `inMediaStore`, so
        // its ContentValues map onto them.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, mime_type TEXT, bucket_id TEXT, bucket_display_name TEXT,"
                + " date_modified INTEGER, width INTEGER, height INTEGER, _display_name TEXT, _data TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String id = uri.getPathSegments().size() > 3 ? uri.getLastPathSegment() : null;
        // A collection query keeps the caller's selection and sort order. A single-row query
        // ignores both and matches only on `_id`.
        return id == null ? db.query("images", projection, selection, args, null, null, sortOrder)
                : db.query("images", projection, "_id=?", new String[]{id}, null, null, null);
    }

    @Override
    public String getType(Uri uri) {
        // Every Uri is reported as JPEG, matching the only files this provider lists.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes through the resolver are not supported: `insert` returns null and `delete` and
        // `update` report zero rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
