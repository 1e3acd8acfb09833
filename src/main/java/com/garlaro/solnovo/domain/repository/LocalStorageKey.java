/*
 * Binds a storage name to the class of the value stored under it, so LocalStorageRepository.save
 * and load can be typed by key. The constructor is private, so the only keys are the constants
 * declared here.
 */
package com.garlaro.solnovo.domain.repository;

import com.garlaro.solnovo.data.repository.googlephotos.PickingSessions;

import javax.annotation.Nonnull;

public final class LocalStorageKey<T> {
    public static LocalStorageKey<Long> CROWDIN_TRANSLATIONS_VERSION = new LocalStorageKey<>("CROWDIN_TRANSLATIONS_VERSION", Long.class);
    /**
     * The stored name differs from the constant's name. Storage uses the string, so renaming the
     * string would leave values saved earlier unreachable through this key.
     */
    public static LocalStorageKey<Boolean> CREATE_ORDER_SUCCESS = new LocalStorageKey<>("IS_CREATE_ORDER_SUCCESS", Boolean.class);
    public static LocalStorageKey<String> VOUCHER_CODE = stringKey("voucher_code");
    public static LocalStorageKey<VersionedProducts> VERSIONED_PRODUCTS = new LocalStorageKey<>("versioned_products", VersionedProducts.class);
    public static LocalStorageKey<PickingSessions> GOOGLE_PHOTOS_PICKER_API_SESSION = new LocalStorageKey<>("google_photos_picker_api_session", PickingSessions.class);

    /**
     * Shortcut for keys whose stored value is a String.
     */
    private static LocalStorageKey<String> stringKey(@Nonnull final String name) {
        return new LocalStorageKey<>(name, String.class);
    }

    @Nonnull
    public final String name;

    /**
     * Passed as the target class when loading, so a loaded value comes back already typed.
     */
    @Nonnull
    public final Class<T> clazz;

    private LocalStorageKey(@Nonnull final String name, @Nonnull final Class<T> clazz) {
        this.name = name;
        this.clazz = clazz;
    }
}
