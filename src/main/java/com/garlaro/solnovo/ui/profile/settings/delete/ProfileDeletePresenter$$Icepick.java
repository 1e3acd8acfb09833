/*
 * Saves and restores the presenter's appInstanceToken field in an Android Bundle through Icepick,
 * so the token survives saved state; restoring from a null bundle leaves the field unchanged.
 */
package com.garlaro.solnovo.ui.profile.settings.delete;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfileDeletePresenter$$Icepick<T extends ProfileDeletePresenter> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final Injector.Helper H =
            new Injector.Helper("com.garlaro.solnovo.ui.profile.settings.delete.ProfileDeletePresenter$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        if (state == null) return;
        target.appInstanceToken = H.getString(state, "appInstanceToken");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        // Parent state is written first, and restore mirrors this by reading this class's field
        // and then delegating to the parent.
        super.save(target, state);
        H.putString(state, "appInstanceToken", target.appInstanceToken);
    }
}
