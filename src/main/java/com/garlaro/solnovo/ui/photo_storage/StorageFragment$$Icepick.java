/*
 * Writes mProduct and mLongClickLastPosition of a StorageFragment into a state Bundle, and reads
 * them back on restore. Keys are the field names, handled through Injector.Helper with this
 * class's prefix string.
 */
package com.garlaro.solnovo.ui.photo_storage;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.Product;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StorageFragment$$Icepick<T extends StorageFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final Injector.Helper H = new Injector.Helper("com.garlaro.solnovo.ui.photo_storage.StorageFragment$$Icepick.", BUNDLERS);

    @SuppressWarnings({ "unchecked", "deprecation" })
    @Override public void restore(T target, Bundle state) {
        // A null bundle leaves both fields unchanged, so the fragment keeps the product set by
        // StorageFragment.create.
        if (state == null) {
            return;
        }
        target.mProduct = H.getParcelable(state, "mProduct");
        target.mLongClickLastPosition = H.getBoxedInt(state, "mLongClickLastPosition");
        super.restore(target, state);
    }

    @SuppressWarnings({ "unchecked", "deprecation" })
    @Override public void save(T target, Bundle state) {
        super.save(target, state);

        H.putParcelable(state, "mProduct", target.mProduct);
        H.putBoxedInt(state, "mLongClickLastPosition", target.mLongClickLastPosition);
    }
}
