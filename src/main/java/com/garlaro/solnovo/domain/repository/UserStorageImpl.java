/*
 * Keeps the user's stored photos as an insertion-ordered set without duplicates, as decided by
 * Photo's equals and hashCode, and mirrors it to LocalStorageRepository under STORAGE_KEY. The
 * constructor loads the set once; each method that changes it then calls save(), so the stored
 * entry is rewritten in full after every change.
 */
package com.garlaro.solnovo.domain.repository;

import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.domain.model.Photo;

import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class saving user storage photos
 */
@Singleton
public class UserStorageImpl implements UserStorage {

    private static final String STORAGE_KEY = "storagePhotos";

    private LinkedHashSet<Photo> mPhotos;

    private LocalStorageRepository mLocalStorageRepository;

    @Inject
    public UserStorageImpl(LocalStorageRepository localStorageRepository) {
        mLocalStorageRepository = localStorageRepository;

        load();
    }

    @Override
    public void setUserStorage(List<Photo> photos) {
        // A null list clears the current set in place; a non-null list replaces it with a new
        // instance, so a set obtained earlier from getUserStorage no longer reflects later
        // changes.
        if (photos == null) {
            mPhotos.clear();
        } else {
            mPhotos = new LinkedHashSet<>();
            mPhotos.addAll(photos);
        }
        save();
    }

    @Override
    public void clearUserStorage() {
        mPhotos.clear();
        save();
    }

    @Override
    public void addToUserStorage(List<Photo> photos) {
        mPhotos.addAll(photos);
        save();
    }

    @Override
    public void addToUserStorage(Photo photo) {
        mPhotos.add(photo);
        save();
    }

    @Override
    public void removeFromUserStorage(List<Photo> photos) {
        mPhotos.removeAll(photos);
        save();
    }

    @Override
    public void removeFromUserStorage(Photo photo) {
        mPhotos.remove(photo);
        save();
    }

    @Override
    public LinkedHashSet<Photo> getUserStorage() {
        // Returns the live set, not a copy; changes made through it reach storage only at the next
        // save().
        return mPhotos;
    }

    @Override
    public void save() {
        if (mPhotos != null) {
            mLocalStorageRepository.saveObject(STORAGE_KEY, mPhotos);
        } else {
            mLocalStorageRepository.deleteObject(STORAGE_KEY);
        }
    }

    /**
     * Any exception while reading or converting the stored data is swallowed, leaving mPhotos
     * null, and the null check below then starts from an empty set.
     */
    private void load() {
        try {
            mPhotos = mLocalStorageRepository.loadGenericsObject(STORAGE_KEY,
                    new TypeReference<LinkedHashSet<Photo>>() {
                    });
        } catch (Exception e) {
            // can't cast
        }

        if (mPhotos == null) {
            mPhotos = new LinkedHashSet<>();
        }
    }
}
