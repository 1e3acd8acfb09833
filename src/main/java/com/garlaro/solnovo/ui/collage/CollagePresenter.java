/*
 * Handles the collage screen's data work. It builds the photo list from user storage with edits
 * stripped, writes a rendered bitmap to a temporary PNG file, and saves, loads and deletes
 * photo-list and collage state in local storage under two fixed keys. Product questions go to the
 * products repository. All dependencies arrive by field injection, so every method needs the
 * presenter to be injected first.
 */
package com.garlaro.solnovo.ui.collage;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.domain.model.Collage;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import javax.inject.Inject;

public class CollagePresenter extends BasePresenter<CollageView>
{
    /**
     * Prefixed with the class's simple name so these entries stay apart from keys other classes
     * store in the same local storage.
     */
    private static final String PHOTOS_KEY = CollagePresenter.class.getSimpleName() + "photos";
    private static final String COLLAGE_KEY = CollagePresenter.class.getSimpleName() + "collage";

    @Inject UserStorage mUserStorage;
    @Inject LocalFilesRepository mLocalFilesRepository;
    @Inject LocalStorageRepository mLocalStorageRepository;
    @Inject ProductsRepository productsRepository;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    /**
     * Copies the stored set into a list in the set's iteration order, swapping each photo that has
     * an edited URL for Photo.clearEdited's result; an empty store gives an empty list.
     */
    ArrayList<Photo> getPhotosFromStorage()
    {
        LinkedHashSet<Photo> userPhotos = mUserStorage.getUserStorage();
        ArrayList<Photo> photosRes = new ArrayList<>();
        for (Photo photo : userPhotos) {
            Photo newPhoto;
            // we dont want to use edited urls, because for collage we need original url "url"
            if (photo.editedUrl() != null) {
                newPhoto = Photo.clearEdited(photo);
            }
            else {
                newPhoto = photo;
            }
            photosRes.add(newPhoto);
        }

        return photosRes;
    }

    /**
     * Writes the bitmap as PNG, which is lossless, so the quality of 100 has no effect. Returns
     * the file's path, or null after printing the stack trace if any step throws.
     */
    @Nullable String saveBitmapToTempFile(Bitmap bitmap)
    {
        try {
            File file = mLocalFilesRepository.getTempFileForPhotoSaving();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return file.toString();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null list is ignored, so earlier saved state stays in place.
     */
    void savePhotosState(ArrayList<Photo> photos)
    {
        if (photos != null) {
            mLocalStorageRepository.saveObject(PHOTOS_KEY, photos);
        }
    }

    void deletePhotosState()
    {
        mLocalStorageRepository.deleteObject(PHOTOS_KEY);
    }

    /**
     * The anonymous TypeReference subclass keeps the generic type at runtime, so Jackson rebuilds
     * the elements as Photo; callers must handle a null result.
     */
    @Nullable ArrayList<Photo> restorePhotosState()
    {
        return mLocalStorageRepository.loadGenericsObject(PHOTOS_KEY, new TypeReference<ArrayList<Photo>>() { });
    }

    /**
     * Same null rule as savePhotosState: a null collage leaves the stored one untouched.
     */
    void saveCollageState(Collage collage)
    {
        if (collage != null) {
            mLocalStorageRepository.saveObject(COLLAGE_KEY, collage);
        }
    }

    void deleteCollageState()
    {
        mLocalStorageRepository.deleteObject(COLLAGE_KEY);
    }

    @Nullable Collage restoreCollageState()
    {
        return mLocalStorageRepository.loadGenericsObject(COLLAGE_KEY, new TypeReference<Collage>() { });
    }

    boolean isProductCollageBlocked(Product product)
    {
        return productsRepository.isCollageBlocked(product);
    }

    public Photo getBrokenPhoto()
    {
        return productsRepository.getBrokenPhotoReplacement();
    }
}
