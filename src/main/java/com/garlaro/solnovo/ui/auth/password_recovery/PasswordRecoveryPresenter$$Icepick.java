/*
 * Saves the presenter's mEmail to a Bundle and reads it back, so a recovery request that is
 * restarted after recreation still has its address.
 */
package com.garlaro.solnovo.ui.auth.password_recovery;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PasswordRecoveryPresenter$$Icepick<T extends PasswordRecoveryPresenter> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final Injector.Helper H =
            new Injector.Helper("com.garlaro.solnovo.ui.auth.password_recovery.PasswordRecoveryPresenter$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null Bundle means a fresh presenter: mEmail stays null and super.restore is skipped.
        if (state == null) return;
        target.mEmail = H.getString(state, "mEmail");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putString(state, "mEmail", target.mEmail);
    }
}
