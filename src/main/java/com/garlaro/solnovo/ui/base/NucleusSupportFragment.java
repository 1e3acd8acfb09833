/*
 * Connects a support Fragment to a Nucleus presenter through a PresenterLifecycleDelegate. The
 * presenter's bundle is saved under its own key and restored in onCreate. The presenter sees this
 * fragment as its view only while it is resumed, and on pause it is destroyed if the activity is
 * finishing.
 */
package com.garlaro.solnovo.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import nucleus.factory.PresenterFactory;
import nucleus.factory.ReflectionPresenterFactory;
import nucleus.presenter.Presenter;
import nucleus.view.PresenterLifecycleDelegate;
import nucleus.view.ViewWithPresenter;

/**
 * A fragment that creates its presenter from the RequiresPresenter annotation, keeps it across
 * recreation and hands it the view while resumed, as Nucleus' own views do.
 */
public abstract class NucleusSupportFragment<P extends Presenter> extends Fragment implements ViewWithPresenter<P> {

    /**
     * Nests the presenter's bundle inside the fragment's bundle under this key.
     */
    private static final String PRESENTER_STATE_KEY = "presenter_state";

    /**
     * The reflection factory inspects the runtime subclass, not this abstract base.
     */
    private final PresenterLifecycleDelegate<P> presenterDelegate =
            new PresenterLifecycleDelegate<>(ReflectionPresenterFactory.<P>fromViewClass(getClass()));

    @Override
    public PresenterFactory<P> getPresenterFactory() {
        return presenterDelegate.getPresenterFactory();
    }

    @Override
    public void setPresenterFactory(PresenterFactory<P> presenterFactory) {
        presenterDelegate.setPresenterFactory(presenterFactory);
    }

    @Override
    public P getPresenter() {
        return presenterDelegate.getPresenter();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a recreated fragment has a bundle with presenter state in it.
        if (bundle != null) {
            presenterDelegate.onRestoreInstanceState(bundle.getBundle(PRESENTER_STATE_KEY));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Paired with onCreate, which reads this entry back.
        bundle.putBundle(PRESENTER_STATE_KEY, presenterDelegate.onSaveInstanceState());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches the view; onPause detaches it again.
        presenterDelegate.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the activity is not finishing, the presenter survives, for example across a
        // rotation.
        presenterDelegate.onPause(getActivity().isFinishing());
    }
}
