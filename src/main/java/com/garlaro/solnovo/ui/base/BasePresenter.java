package com.garlaro.solnovo.ui.base;

import android.os.Bundle;

import icepick.Icepick;

import nucleus.presenter.RxPresenter;

/**
 * Nucleus presenter whose State fields are saved and restored with the presenter's state.
 */
public class BasePresenter<ViewType> extends RxPresenter<ViewType> {

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Runs after the superclass; on first creation the bundle is null and the fields keep
        // their defaults.
        Icepick.restoreInstanceState(this, savedState);
    }

    @Override
    protected void onSave(Bundle state) {
        super.onSave(state);
        Icepick.saveInstanceState(this, state);
    }
}
