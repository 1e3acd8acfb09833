/*
 * Dagger factory that builds a LocalPhotosRepository from a Context provider and a
 * PhotoValidationUtils provider, either through get() or through the static newInstance.
 */
package com.garlaro.solnovo.data.repository.localphotos;

import android.content.Context;

import com.garlaro.solnovo.domain.utils.PhotoValidationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocalPhotosRepository_Factory implements Factory<LocalPhotosRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<PhotoValidationUtils> photoValidationUtilsProvider;

    public LocalPhotosRepository_Factory(
            Provider<Context> contextProvider,
            Provider<PhotoValidationUtils> photoValidationUtilsProvider) {
        this.contextProvider = contextProvider;
        this.photoValidationUtilsProvider = photoValidationUtilsProvider;
    }

    /**
     * Pulls both providers on every call, so each get() returns a new repository; nothing is
     * cached here.
     */
    @Override
    public LocalPhotosRepository get() {
        return newInstance(contextProvider.get(), photoValidationUtilsProvider.get());
    }

    /**
     * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider, so the
     * fields always hold dagger.internal.Provider values.
     */
    public static LocalPhotosRepository_Factory create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<PhotoValidationUtils> photoValidationUtilsProvider) {
        return new LocalPhotosRepository_Factory(Providers.asDaggerProvider(contextProvider),
                Providers.asDaggerProvider(photoValidationUtilsProvider));
    }

    public static LocalPhotosRepository_Factory create(
            Provider<Context> contextProvider,
            Provider<PhotoValidationUtils> photoValidationUtilsProvider) {
        return new LocalPhotosRepository_Factory(contextProvider, photoValidationUtilsProvider);
    }

    /**
     * Plain constructor call used by get(); it can also be called directly when both dependencies
     * are already at hand.
     */
    public static LocalPhotosRepository newInstance(Context context,
            PhotoValidationUtils photoValidationUtils) {
        return new LocalPhotosRepository(context, photoValidationUtils);
    }
}
