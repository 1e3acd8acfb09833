/*
 * Glide module that replaces the network loader. At component registration it maps GlideUrl models
 * to InputStream data through HttpUrlConnectionLoader's factory, and it leaves the builder options
 * at Glide's defaults.
 */
package com.garlaro.solnovo.config;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.garlaro.solnovo.ui.utils.HttpUrlConnectionLoader;

import java.io.InputStream;

import javax.inject.Inject;

/**
 * Glide module, named in the manifest, that loads every URL through HttpUrlConnectionLoader.
 */
public class CustomGlideModule implements GlideModule {
    @Inject
    Context mContext;

    /**
     * Nothing is changed here, so Glide keeps its default cache and decode settings.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // Registering for the GlideUrl to InputStream pair puts this factory's loader in charge of
        // fetching those URLs.
        glide.register(GlideUrl.class, InputStream.class, new HttpUrlConnectionLoader.Factory());
    }
}
