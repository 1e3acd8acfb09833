/*
 * Dagger module for one fragment-scoped component. It wraps a single fragment and derives from it
 * the fragment itself, its hosting activity and a local-files repository. FragmentScope makes each
 * of these one instance per component.
 */
package com.garlaro.solnovo.config;

import androidx.fragment.app.Fragment;

import com.garlaro.solnovo.config.di.FragmentScope;
import com.garlaro.solnovo.data.repository.LocalFilesRepositoryImpl;
import com.garlaro.solnovo.domain.repository.LocalFilesRepository;
import com.garlaro.solnovo.ui.base.BaseActivity;

import dagger.Provides;

/**
 * Holds one fragment and provides it, and the activity hosting it, for a single fragment-scoped
 * component.
 */
@dagger.Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @FragmentScope
    @Provides
    Fragment provideFragment() {
        return mFragment;
    }

    @FragmentScope
    @Provides
    BaseActivity provideFragmentHostingActivity() {
        // getActivity returns null while the fragment is detached, and the cast throws
        // ClassCastException if the host is not a BaseActivity. This provider therefore has to run
        // while the fragment is attached to a BaseActivity.
        return (BaseActivity) mFragment.getActivity();
    }

    @FragmentScope
    @Provides
    LocalFilesRepository provideLocalFilesRepository() {
        // The repository is built on the hosting activity rather than on the fragment.
        return new LocalFilesRepositoryImpl(mFragment.getActivity());
    }
}
