/*
 * Data access for the storage screen, backed by three injected repositories. It reads and writes
 * the user's stored photos through UserStorage. It deletes edited photo files from disk. It
 * persists the on-screen photo list in LocalStorageRepository under one fixed key, so the list
 * outlives fragment recreation. It answers two layout questions about a product from
 * ProductsRepository.
 */
package com.garlaro.solnovo.ui.photo_storage;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.domain.model.Photo;
import com.garlaro.solnovo.domain.model.Product;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;
import com.garlaro.solnovo.domain.repository.ProductsRepository;
import com.garlaro.solnovo.domain.repository.UserStorage;
import com.garlaro.solnovo.ui.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

/**
 * Saving deleting retrieving photos from user storage
 */

public class StoragePresenter extends BasePresenter {

    /**
     * Fixed key "StoragePresenterphotos", shared by save, delete and restore of the screen's photo
     * list.
     */
    private static final String PHOTOS_KEY = "StoragePresenter" + "photos";

    @Inject
    UserStorage mUserStorage;
    @Inject
    LocalStorageRepository mLocalStorageRepository;
    @Inject
    ProductsRepository mProductsRepository;

    @NonNull
    LinkedHashSet<Photo> getStoragePhotos() {
        return mUserStorage.getUserStorage();
    }

    void saveStoragePhotos(List<Photo> photos) {
        mUserStorage.setUserStorage(photos);
    }

    void removeUnnecessaryPhotosFiles(LinkedHashSet<Photo> deletedPhotos) {
        for (Photo photo : deletedPhotos) {
            // Photos without an edited file are skipped; for the rest, File.delete's result is
            // ignored, so a file that cannot be deleted goes unnoticed.
            if (photo.editedUrl() == null) {
                continue;
            }
            File file = new File(photo.editedUrl());
            file.delete();
        }
    }

    void savePhotosState(ArrayList<Photo> photos) {
        // A null list writes nothing, leaving any earlier saved list under the key in place.
        if (photos != null) {
            mLocalStorageRepository.saveObject(PHOTOS_KEY, photos);
        }
    }

    void deletePhotosState() {
        mLocalStorageRepository.deleteObject(PHOTOS_KEY);
    }

    ArrayList<Photo> restorePhotosState() {
        // The anonymous TypeReference keeps the ArrayList<Photo> element type for the generic
        // load.
        return mLocalStorageRepository.loadGenericsObject(PHOTOS_KEY, new TypeReference<ArrayList<Photo>>() {});
    }

    boolean isItemPrintHorizontal(Product product) {
        return mProductsRepository.isItemPrintHorizontal(product);
    }

    boolean isVariableProductSize(Product product) {
        // True for calendars or books.
        return mProductsRepository.isItemCalendar(product) ||
                mProductsRepository.isItemBook(product);
    }
}
