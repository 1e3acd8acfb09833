/*
 * Glide stream loader for URLs that hands every request to a CustomTimeoutsHttpUrlFetcher built
 * with the injected Google Photos repository and helper. The Factory makes a new loader on each
 * build call, and each loader injects itself from the application when constructed.
 */
package com.garlaro.solnovo.ui.utils;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;
import com.garlaro.solnovo.config.di.Injector;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;

import java.io.InputStream;

import javax.inject.Inject;

/**
 * Glide loader that fetches URLs with {@link CustomTimeoutsHttpUrlFetcher}, which signs Google
 * Photos requests with the injected repository's token.
 */
public class HttpUrlConnectionLoader implements StreamModelLoader<GlideUrl> {
    @Inject
    GooglePhotosRepository googlePhotosRepository;
    @Inject
    GooglePhotosHelper googlePhotosHelper;

    /**
     * The application object must implement Injector, or this cast throws ClassCastException.
     */
    public HttpUrlConnectionLoader(Context context) {
        ((Injector) context.getApplicationContext()).inject(this);
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        // A new fetcher is made for each request; width and height are not used.
        return new CustomTimeoutsHttpUrlFetcher(model, false, googlePhotosRepository, googlePhotosHelper);
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            return new HttpUrlConnectionLoader(context);
        }

        /**
         * The factory holds nothing, so there is nothing to release.
         */
        @Override
        public void teardown() {
        }
    }
}
