/*
 * Dagger module that wraps one activity instance and exposes it as an AppCompatActivity, as a
 * BaseActivity, and through a LocalFilesRepositoryImpl built on it. Each binding is scoped to the
 * activity component.
 */
package com.garlaro.solnovo.config;

import androidx.appcompat.app.AppCompatActivity;

import com.garlaro.solnovo.config.di.ActivityScope;
import com.garlaro.solnovo.data.repository.LocalFilesRepositoryImpl;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.ui.base.BaseActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
    /**
     * Set once in the constructor, and every provider below returns or uses this same instance.
     */
    private AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @ActivityScope
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    @ActivityScope
    @Provides
    BaseActivity provideFragmentHostingActivity() {
        // The cast throws a ClassCastException when the activity given to the constructor is not a
        // BaseActivity, and it does so only when this binding is first requested.
        return (BaseActivity) mActivity;
    }

    @ActivityScope
    @Provides
    LocalFilesRepository provideLocalFilesRepository() {
        return new LocalFilesRepositoryImpl(mActivity);
    }
 }
