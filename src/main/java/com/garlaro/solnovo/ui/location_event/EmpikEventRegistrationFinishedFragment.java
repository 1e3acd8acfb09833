/*
 * Shows the end of the event registration. create puts a string into the arguments, and
 * onViewCreated reads it back and shows it both alone and inside a sentence built from string
 * resources. The OK button sends the user to the home tab of the host activity.
 */
package com.garlaro.solnovo.ui.location_event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.databinding.FragmentEmpikEventRegistrationFinishedBinding;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.base.BaseFragment;

/**
 * Confirms the event registration and shows the participant number the server gave.
 */
public class EmpikEventRegistrationFinishedFragment extends BaseFragment {

    private static final String ARG_PLANT = "ARG_PLANT";

    private FragmentEmpikEventRegistrationFinishedBinding binding;

    /**
     * Keeping the value in the arguments rather than a field means it survives when the system
     * recreates the fragment. A fragment made with the bare constructor has no arguments and fails
     * in onViewCreated.
     */
    public static EmpikEventRegistrationFinishedFragment create(String plant) {
        EmpikEventRegistrationFinishedFragment fragment = new EmpikEventRegistrationFinishedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PLANT, plant);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEmpikEventRegistrationFinishedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String plant = getArguments().getString(ARG_PLANT);
        binding.message3.setText(plant);
        // Parts are joined with single spaces: part one "A", value "B" and part two "C" give "A B
        // C".
        binding.message4.setText(getString(R.string.competition_register_label_4_part_1) + " " + plant + " "
                + getString(R.string.competition_register_label_4_part_2));
        binding.message5.setText(getString(R.string.competition_register_label_5_part_1) + " "
                + getString(R.string.competition_register_label_5_part_2) + " "
                + getString(R.string.competition_register_label_5_part_3));
        // The host must be MainActivity, or the cast throws when the button is clicked.
        binding.bOK.setOnClickListener(v -> ((MainActivity) getActivity()).showHomeTab());
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.event_profile_name);
    }
}
