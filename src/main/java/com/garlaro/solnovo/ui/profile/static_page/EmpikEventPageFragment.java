/*
 * Shows a fixed static page with an accept button that opens a dialog for a free-text answer of up
 * to 299 characters, then sends it through StaticPagePresenter.registerToEvent. Page loading comes
 * from StaticPageFragment, whose onCreate fetches the page named by the mType that create sets.
 * The presenter answers with one of two callbacks. onEventRegistrationSuccess records the
 * registration and opens the finished screen, while onEventRegistrationError hides the progress
 * bar and shows the message.
 */
package com.garlaro.solnovo.ui.profile.static_page;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.OnClick;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.data.repository.location_event.RegisterEventResponse;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.utils.Utils;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(StaticPagePresenter.class)
public class EmpikEventPageFragment extends StaticPageFragment implements StaticPageView {
    @Inject Navigator mNavigator;

    public static EmpikEventPageFragment create() {
        EmpikEventPageFragment fragment = new EmpikEventPageFragment();
        fragment.mType = "mm_festiwal_regulamin";
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs again with this subclass as the argument type. The superclass call passes
        // it as a StaticPageFragment, and Java picks overloads by static type.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // This layout must still hold the views StaticPageFragment binds, plus the accept view the
        // binding looks up as required.
        return inflater.inflate(R.layout.fragment_empik_event, container, false);
    }

    @OnClick(R.id.accept) void onAcceptClick() {
        final int marginPx = Utils.DPtoPX(15, getResources());
        final EditText editText = new EditText(getActivity());

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(299)});
        editText.setSingleLine(false);

        FrameLayout container = new FrameLayout(getActivity());

        container.addView(editText);
        // The cast to FrameLayout.LayoutParams only holds after addView has given the EditText the
        // container's default params; the margins then inset the field horizontally.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) editText.getLayoutParams();
        params.setMargins(marginPx, 0, marginPx, 0);
        editText.setLayoutParams(params);

        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getActivity(), R.style.DialogStyle)
                .setMessage(getString(R.string.competition_send))
                .setView(container)
                .setCancelable(true)
                .setPositiveButton(R.string.summary_dialog_ok, (dialogInterface, i) -> {
                    mToolbar.requestFocus();
                    editText.setEnabled(false);
                    ((BaseActivity) getActivity()).hideKeyboard();
                    String toSend = editText.getText().toString();

                    // An empty answer only shows a toast: no request starts and the progress bar
                    // stays hidden.
                    if(toSend.isEmpty()) {
                        Toast.makeText(getActivity(), R.string.text_empty_response, Toast.LENGTH_LONG).show();
                        return;
                    }
                    mProgressBar.setVisibility(View.VISIBLE);
                    getPresenter().registerToEvent(toSend);
                }).create();

        alertDialog.show();
    }

    @Override
    public void onEventRegistrationSuccess(RegisterEventResponse response) {
        ((BaseActivity) getActivity()).hideKeyboard();
        // The registered flag is stored through UserSettings before the server's user number is
        // passed on.
        getPresenter().setAlreadyRegisteredToEvent();
        mNavigator.navigateToEmpikEventRegistrationFinishedFragment(response.userNumber());
    }

    @Override
    public void onEventRegistrationError(String message) {
        ((BaseActivity) getActivity()).hideKeyboard();
        mProgressBar.setVisibility(View.GONE);
        // A null message falls back to the generic connection error text.
        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getActivity(), R.style.DialogStyle)
                .setMessage(message == null ? getString(R.string.common_connection_error) : message)
                .setCancelable(true)
                .setPositiveButton(R.string.summary_dialog_ok, (dialogInterface, i) -> {
                    // Only an exact match with this one fixed server text stores the registered
                    // flag and shows the home tab; any other text just dismisses the dialog.
                    if(message != null && !message.isEmpty() && message.compareTo("Użytkownik lub urządzenie jest już zarejestrowane") == 0) {
                        getPresenter().setAlreadyRegisteredToEvent();
                        ((MainActivity) getActivity()).showHomeTab();
                        return;
                    }

                    dialogInterface.dismiss();
                }).create();

        alertDialog.show();
    }
}
