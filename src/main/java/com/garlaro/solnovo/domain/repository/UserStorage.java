/*
 * Contract for a photo collection that callers replace, clear, add to or remove from, followed by
 * save(). getUserStorage returns a LinkedHashSet, so equal photos appear once and insertion order
 * is kept.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.domain.model.Photo;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * The user's photos kept in the app's cloud storage.
 */
public interface UserStorage {

    void setUserStorage(List<Photo> photos);

    void clearUserStorage();

    void addToUserStorage(List<Photo> photos);

    void addToUserStorage(Photo photo);

    void removeFromUserStorage(List<Photo> photos);

    void removeFromUserStorage(Photo photo);

    LinkedHashSet<Photo> getUserStorage();

    void save();
}
