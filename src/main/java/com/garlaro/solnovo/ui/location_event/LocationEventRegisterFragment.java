/*
 * The presenter's login check is read in three places: for the label when the view is made, again
 * on each resume, and inside the click handler at the moment of the click. So the action always
 * follows the current sign-in state. Navigator is injected in onCreate, before any click can use
 * it.
 */
package com.garlaro.solnovo.ui.location_event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.databinding.FragmentDialogEventBinding;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

/**
 * Tells a user at the event place about the event. The button goes on to the event page, or to
 * sign-in first, since only an account can register.
 */
@RequiresPresenter(LocationEventRegisterPresenter.class)
public class LocationEventRegisterFragment extends BaseFragment<LocationEventRegisterPresenter> {

    @Inject
    Navigator navigator;

    private FragmentDialogEventBinding binding;

    public static LocationEventRegisterFragment create() {
        return new LocationEventRegisterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated and onResume both use it, and it is
        // set here before either of them runs.
        binding = FragmentDialogEventBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.bOK.setText(getPresenter().isLoggedIn() ? R.string.event_continue : R.string.event_login);
        binding.bOK.setOnClickListener(v -> {
            // Checked at click time rather than when the listener is set, so a sign-in finished in
            // between leads to the event page.
            if (getPresenter().isLoggedIn()) {
                navigator.navigateToEmpikEventPageFragment();
            } else {
                navigator.startLoginActivity();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from sign-in changes what the button does.
        binding.bOK.setText(getPresenter().isLoggedIn() ? R.string.event_continue : R.string.event_login);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.event_profile_name);
    }
}
