/*
 * Shows the delete-account settings screen with a toolbar and a button that opens
 * DeleteDialogFragment through the injected Navigator. The dialog then handles the password, the
 * request and the logout.
 */
package com.garlaro.solnovo.ui.profile.settings.delete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseFragment;

import javax.inject.Inject;

public class ProfileDeleteFragment extends BaseFragment {
    @Inject
    Navigator mNavigator;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_delete, container, false);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.profile_settings_delete);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(view);

        setUpActionBar();

        // mNavigator is read only when the button is clicked, so it is filled here, after the view
        // is set up.
        getFragmentComponent().inject(this);
    }

    @OnClick(R.id.button_delete_account)
    void showDeleteAccountDialog() {
        // Each click creates a new dialog instance and shows it under the tag "deleteDialog".
        mNavigator.showDialogFragment(getFragmentManager(), "deleteDialog", new DeleteDialogFragment());
    }
}
