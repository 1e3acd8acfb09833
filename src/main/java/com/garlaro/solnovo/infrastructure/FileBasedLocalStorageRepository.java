/*
 * Stores and loads app data as JSON files in the app's private files directory, using the injected
 * Jackson mapper for every conversion. Plain loads and saves open files with openFileInput and
 * openFileOutput, while the Encrypt and Decrypt variants wrap the same path in an AndroidX
 * EncryptedFile keyed by a keystore master key, so files written by one pair are not in the format
 * the other pair reads. Path-based loaders call objectExists first and return null for a missing
 * file. Read, write and stream-opening failures are caught, logged with Timber, and returned as
 * null or false rather than thrown.
 */
package com.garlaro.solnovo.infrastructure;

import android.content.Context;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKey;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class FileBasedLocalStorageRepository implements LocalStorageRepository {

    /**
     * Shared mapper used for every read and write; all path-based public methods are synchronized
     * on this single instance, so operations through it don't interleave.
     */
    private final ObjectMapper mObjectMapper;
    private final Context mContext;

    @Inject
    public FileBasedLocalStorageRepository(Context context,
                                           @Named("json") ObjectMapper jsonObjectMapper) {
        mContext = context;
        mObjectMapper = jsonObjectMapper;
    }

    /**
     * Opens the named file in the app's private files directory; on failure it logs and returns
     * null instead of throwing.
     */
    private InputStream createFileInputStream(String filePath) {
        try {
            return mContext.openFileInput(filePath);
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
            return null;
        }
    }

    /**
     * An unknown resource id throws Resources.NotFoundException here, which is caught by the
     * caller's try block.
     */
    private InputStream createRawFileInputStream(int rawResourceId) {
        return mContext.getResources().openRawResource(rawResourceId);
    }

    /**
     * Reads a bundled raw resource into a generic type such as a list, which a plain Class can't
     * express; it is not synchronized, skips the existence check, and any failure gives null.
     */
    @Override
    public <T> T loadGenericsObject(int rawResourceId, TypeReference<T> valueTypeRef) {

        try {
            return mObjectMapper.readValue(createRawFileInputStream(rawResourceId), valueTypeRef);
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
            return null;
        }
    }

    /**
     * MODE_PRIVATE replaces any existing content rather than appending, and keeps the file
     * readable only by this app.
     */
    private OutputStream createFileOutputStream(String filePath) {
        try {
            return mContext.openFileOutput(filePath, Context.MODE_PRIVATE);
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
            return null;
        }
    }

    /**
     * Loads object from desired path
     *
     * @param path
     * @param objectClass
     * @param <T>
     * @return null if object hasn't been parsed correctly
     */
    @Override
    public synchronized <T> T loadObject(String path, Class<T> objectClass) {
        // A missing file is an expected case, so it returns null without logging; a file that
        // exists but fails to parse is logged only as a warning.
        if (!objectExists(path)) {
            return null;
        }

        try {
            return mObjectMapper.readValue(createFileInputStream(path), objectClass);
        } catch (Exception e) {
            Timber.w(e, e.getMessage());
            return null;
        }
    }

    @Override
    public synchronized <T> T loadGenericsObject(String path, TypeReference<T> valueTypeRef) {

        // Same flow as loadObject but with a TypeReference for generic targets, and parse failures
        // here are logged as errors.
        if (!objectExists(path)) {
            return null;
        }

        try {
            return mObjectMapper.readValue(createFileInputStream(path), valueTypeRef);
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
            return null;
        }

    }

    /**
     * Saves object under desired path
     *
     * @param path
     * @param object
     * @return true if object has been saved correctly
     */
    @Override
    public synchronized boolean saveObject(String path, Object object) {
        try {
            mObjectMapper.writeValue(createFileOutputStream(path), object);
            return true;
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
            return false;
        }
    }

    /**
     * Deletes object from desired path
     *
     * @param path
     * @return true if object was deleted
     */
    @Override
    public synchronized boolean deleteObject(String path) {
        // Deleting a path that doesn't exist counts as success, so true means the file is gone
        // either way.
        if (!objectExists(path)) {
            return true;
        }

        return mContext.deleteFile(path);
    }


    @Override
    public synchronized boolean deleteAllObjects() {
        boolean result = true;
        String[] fileList = mContext.fileList();
        for (String path : fileList) {
            // deleteFile runs before the && so it is never short-circuited: with files a, b and c
            // where b fails, result becomes false but c is still deleted.
            result = mContext.deleteFile(path) && result;
        }

        return result;
    }


    /**
     * Checks if desired object exists
     *
     * @param path path under which object exists
     * @return true if file under desired path exists
     */
    @Override
    public synchronized boolean objectExists(String path) {
        // Resolves the name against the app's private files directory, the same location the open
        // and delete calls use.
        return mContext.getFileStreamPath(path).exists();
    }

    @Override
    public synchronized <T> T loadObjectDecrypt(String path, Class<T> objectClass) {

        // Existence is checked on the stored file itself, the same path the EncryptedFile wraps.
        if (!objectExists(path)) {
            return null;
        }

        try {
            return mObjectMapper.readValue(createFileInputStreamDecrypted(path), objectClass);
        } catch (Exception e) {
            Timber.w(e, e.getMessage());
            return null;
        }
    }

    @Override
    public synchronized <T> T loadGenericsObjectDecrypt(String path, TypeReference<T> valueTypeRef) {

        if (!objectExists(path)) {
            return null;
        }

        try {
            return mObjectMapper.readValue(createFileInputStreamDecrypted(path), valueTypeRef);
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
            return null;
        }
    }

    @Override
    public synchronized boolean saveObjectEncrypt(String path, Object object) {

        try {
            // A null stream means the encrypted file could not be set up; the helper has already
            // logged why.
            OutputStream file = createFileOutputStreamEncrypted(path);
            if (file == null) return false;
            mObjectMapper.writeValue(file, object);
            // The encrypted stream writes its final segment only on close, so closing is needed
            // before the file can be decrypted.
            file.flush();
            file.close();
            return true;
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
            return false;
        }
    }

    private OutputStream createFileOutputStreamEncrypted(String filePath) {

        try {
            File file = mContext.getFileStreamPath(filePath);

            // The builder uses the library's default master key alias, creating the keystore key
            // on first use and reusing it afterwards, so encryption and decryption resolve the
            // same key.
            MasterKey masterKeyAlias = new MasterKey.Builder(mContext)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
            EncryptedFile encryptedFile = new EncryptedFile.Builder(mContext,
                    file, masterKeyAlias, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB)
                    .build();

            // EncryptedFile refuses to open output on an existing file, so the old copy is removed
            // first to allow overwriting.
            if (file.exists()) {
                file.delete();
            }
            return encryptedFile.openFileOutput();
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    private InputStream createFileInputStreamDecrypted(String filePath) {
        try {

            MasterKey masterKeyAlias = new MasterKey.Builder(mContext)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
            File file = mContext.getFileStreamPath(filePath);
            EncryptedFile encryptedFile = new EncryptedFile.Builder(mContext,
                    file, masterKeyAlias,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB)
                    .build();

            // Decryption happens as the returned stream is read, so a wrong key or altered file
            // shows up as an exception in the caller's readValue and is caught there.
            return encryptedFile.openFileInput();
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }
}
