package com.garlaro.solnovo.config;

import android.content.Context;

import com.garlaro.solnovo.EmpikApplication;

import dagger.Provides;

/**
 * Holds the application object and provides it as the graph's EmpikApplication and Context.
 */
@dagger.Module
public class AppModule {
    private final EmpikApplication mApplication;

    public AppModule(EmpikApplication application) {
        mApplication = application;
    }

    @Provides
    EmpikApplication application() {
        return mApplication;
    }

    /**
     * Returns the application itself rather than an activity, so anything injected with this
     * Context can outlive any screen.
     */
    @Provides
    Context provideContext() {
        return mApplication;
    }
}
