/*
 * Saves, loads, deletes and checks objects by string key, with encrypted variants and Jackson
 * TypeReference loaders for generic types.
 */
package com.garlaro.solnovo.domain.repository;

import com.fasterxml.jackson.core.type.TypeReference;

public interface LocalStorageRepository {

    @Deprecated
    boolean saveObject(String key, Object object);
    @Deprecated
    <T> T loadObject(String key, Class<T> classm);

    /**
     * Typed front end over saveObject: only a value of the key's type compiles, and it is stored
     * under key.name.
     */
    default <T> boolean save(LocalStorageKey<T> key, T  object) {
        return saveObject(key.name, object);
    }

    /**
     * For example, load(VOUCHER_CODE) calls loadObject("voucher_code", String.class) and returns a
     * String.
     */
    default <T> T load(LocalStorageKey<T> key) {
        return loadObject(key.name, key.clazz);
    }

    boolean saveObjectEncrypt(String key, Object object);
    <T> T loadObjectDecrypt(String key, Class<T> classm);

    <T> T loadGenericsObject(int requestCode, TypeReference<T> typeReference);
    <T> T loadGenericsObject(String key, TypeReference<T> typeReference);
    <T> T loadGenericsObjectDecrypt(String key, TypeReference<T> typeReference);

    boolean deleteObject(String key);
    boolean deleteAllObjects();
    boolean objectExists(String key);
}
