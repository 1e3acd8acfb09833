/*
 * Saves and restores the fragment's chosen collection point in an Android Bundle with Icepick,
 * chaining to the base fragment's saver so that inherited fields are handled too.
 */
package com.garlaro.solnovo.ui.summary.collect_home;

import android.os.Bundle;

import com.garlaro.solnovo.domain.model.DeliveryCollectionPointData;
import com.garlaro.solnovo.ui.summary.BaseSummaryFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SummaryHomeFragment$$Icepick<T extends SummaryHomeFragment> extends BaseSummaryFragment$$Icepick<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H
            = new Injector.Helper("com.garlaro.solnovo.ui.summary.collect_home.SummaryHomeFragment$$Icepick.", BUNDLERS);
    /**
     * A null state means nothing was saved, so the target keeps its fields; otherwise this class's
     * field is read before the base fields.
     */
    @Override public void restore(T target, Bundle state) {
        if (state == null) return;
        target.olzaCollectionPoint = H.getParcelable(state, "olzaCollectionPoint");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelable(state, "olzaCollectionPoint", target.olzaCollectionPoint);
    }

}
