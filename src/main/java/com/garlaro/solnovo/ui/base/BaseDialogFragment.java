/*
 * Gives dialog fragments the same setup as BaseFragment. On creation it applies the host
 * activity's language, restores state saved by Bridge, wraps the presenter factory so each new
 * presenter is injected through the application, and builds a FragmentComponent from the
 * activity's component. The host must be a BaseActivity and the application an Injector, or the
 * casts fail. Bridge writes state in onSaveInstanceState, and the next onCreate reads it back.
 */
package com.garlaro.solnovo.ui.base;

import android.os.Bundle;

import com.livefront.bridge.Bridge;
import com.garlaro.solnovo.config.ActivityComponent;
import com.garlaro.solnovo.config.DaggerFragmentComponent;
import com.garlaro.solnovo.config.FragmentComponent;
import com.garlaro.solnovo.config.FragmentModule;
import com.garlaro.solnovo.config.di.Injector;

import nucleus.factory.PresenterFactory;
import nucleus.presenter.Presenter;

/**
 * Base class for Fragments lifecycle handling
 * Creates FragmentComponent and injects presenter
 */
public abstract class BaseDialogFragment<P extends Presenter> extends NucleusDialogFragment<P> {

    private FragmentComponent mFragmentComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((BaseActivity) getActivity()).setLanguage();

        Bridge.restoreInstanceState(this, savedInstanceState);

        // Here the factory is wrapped after super.onCreate, whereas BaseFragment wraps it before
        // calling super.onCreate.
        setInjectingPresenterFactory();

        // The component is only available once onCreate has run; getFragmentComponent returns null
        // before that.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    private ActivityComponent getActivityComponent() {
        return ((BaseActivity) getActivity()).getActivityComponent();
    }

    public FragmentComponent getFragmentComponent() {
        return mFragmentComponent;
    }

    /**
     * Wraps the current {@link PresenterFactory} so that every created presenter gets injected.
     */
    private void setInjectingPresenterFactory() {
        final PresenterFactory<P> superFactory = getPresenterFactory();

        if (superFactory == null) {
            // With no factory there is nothing to wrap, so null is set back and no presenter gets
            // injected.
            setPresenterFactory(null);
        } else {
            setPresenterFactory(() -> {
                P presenter = superFactory.createPresenter();
                ((Injector) getActivity().getApplication()).inject(presenter);
                return presenter;
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bridge.saveInstanceState(this, outState);
    }
}
