package com.garlaro.solnovo.domain.repository;

import android.util.Pair;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stores last album id and storage and a map with saved photo ids, so that
 * already saved photos can be skipped.
 */
@Singleton
public class BackendAlbumHelperImpl implements BackendAlbumHelper {

    private static final String BACKEND_ALBUM_KEY = "backend_helper_album.dat";
    private static final String BACKEND_STORAGE_KEY = "backend_helper_storage.dat";
    private static final String BACKEND_MAP_KEY = "backend_helper_map.dat";

    private final LocalStorageRepository localStorageRepository;

    //Stored album id
    String album;

    // Stored storage
    String storage;

    // HashMap with all ids of photos saved and their local ids
    HashMap<String, String> map;

    @Inject
    public BackendAlbumHelperImpl(LocalStorageRepository localStorageRepository) {
        this.localStorageRepository = localStorageRepository;
        load();
    }

    // Resetting values of album, storage and map
    @Override
    public void setAlbum(String albumId, String storageId) {
        // Every album change starts a fresh map, so photo ids recorded for an earlier album never
        // match a new one.
        this.album = albumId;
        this.storage = storageId;
        this.map = new HashMap<>();
        save();
    }

    // Returning album id and storage
    @Override
    public Pair<String, String> getAlbumStoragePair() {
        if (album != null && storage != null)
            return new Pair<>(album, storage);
        return null;
    }

    /**
     * Clears the previous album and storage.
     */
    @Override
    public void clear() {
        // With null ids save() deletes all three stored entries instead of writing them.
        setAlbum(null, null);
    }

    // Adding photo id to map
    @Override
    public void addPhotoId(String serverId, String photoId) {
        // map is a fresh map after setAlbum, but after load() it holds whatever was stored, which
        // may be null when nothing was saved.
        map.put(serverId, photoId);
        save();
    }

    // Checking if map has a photo by id
    @Override
    public boolean hasPhotoInAlbum(String serverId, String photoId) {
        if (serverId == null || photoId == null) {
            return false;
        }
        String ret = map.get(serverId);
        // Matches only when the recorded local id for this server id is equal, so a server id
        // paired with a different local id counts as absent.
        return ret != null && ret.equals(photoId);
    }

    private void save() {
        // State is persisted only when all three parts are present; otherwise all stored keys are
        // removed, so partial state is never written.
        if (album != null && storage != null && map != null) {
            localStorageRepository.saveObject(BACKEND_ALBUM_KEY, album);
            localStorageRepository.saveObject(BACKEND_STORAGE_KEY, storage);
            localStorageRepository.saveObject(BACKEND_MAP_KEY, map);
        } else {
            localStorageRepository.deleteObject(BACKEND_ALBUM_KEY);
            localStorageRepository.deleteObject(BACKEND_STORAGE_KEY);
            localStorageRepository.deleteObject(BACKEND_MAP_KEY);
        }
    }

    private void load() {
        // Each key is loaded separately, so any of the three may come back absent.
        album = localStorageRepository.loadObject(BACKEND_ALBUM_KEY, String.class);
        storage = localStorageRepository.loadObject(BACKEND_STORAGE_KEY, String.class);
        map = localStorageRepository.loadGenericsObject(BACKEND_MAP_KEY, new TypeReference<HashMap<String, String>>(){});
    }


}
