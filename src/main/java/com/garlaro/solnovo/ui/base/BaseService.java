package com.garlaro.solnovo.ui.base;

import android.app.Service;

import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.config.ApplicationComponent;

/**
 * Base class for services; gives them the application's component to inject themselves with.
 */
public abstract class BaseService extends Service {

    protected ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the app's Application class to be EmpikApplication; subclasses can
        // inject only after super.onCreate().
        mApplicationComponent = ((EmpikApplication) getApplication()).getApplicationComponent();
    }
}
