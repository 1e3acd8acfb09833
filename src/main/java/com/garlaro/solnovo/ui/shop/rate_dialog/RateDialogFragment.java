/*
 * Shows a rating prompt as a dialog whose first panel, mRate, offers two answers that hide it and
 * show either mAwesome or mHelp. bYes then leads to the store page and bHelp to an email, and both
 * store the same form value in settings first. bNo and bNotNow only close the dialog. onCreate
 * injects the navigator and settings through the host activity's component. onCreateDialog
 * inflates and binds the views that the click handlers switch, and onDestroyView releases that
 * binding.
 */
package com.garlaro.solnovo.ui.shop.rate_dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.config.DaggerFragmentComponent;
import com.garlaro.solnovo.config.FragmentModule;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.ui.Navigator;
import com.garlaro.solnovo.ui.base.BaseActivity;
import com.garlaro.solnovo.ui.utils.SpanHelper;
import com.garlaro.solnovo.ui.utils.SpanType;

import javax.inject.Inject;

public class RateDialogFragment extends DialogFragment{

    @Inject
    protected Navigator mNavigator;
    @Inject
    protected UserSettings mUserSettings;

    private Unbinder mUnbinder;

    @BindView(R.id.message1) TextView mMessage1;
    @BindView(R.id.message2) TextView mMessage2;
    @BindView(R.id.message3) TextView mMessage3;
    @BindView(R.id.rate)     View     mRate;
    @BindView(R.id.awesome)  View     mAwesome;
    @BindView(R.id.help)     View     mHelp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host must be a BaseActivity, because the cast throws ClassCastException otherwise.
        // setLanguage runs before injection and before any view is inflated.
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).setLanguage();

        // Builds a fragment component on top of the activity's component and fills mNavigator and
        // mUserSettings. The help and yes handlers rely on these fields being set here.
        DaggerFragmentComponent.builder()
                .activityComponent(((BaseActivity) getActivity()).getActivityComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // No parent is passed since the view is handed to the AlertDialog below.
        View view = inflater.inflate(R.layout.fragment_dialog_rate, null);
        // Binding must come before the SpanHelper calls, which read mMessage1 to mMessage3. The
        // returned Unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        builder.setCancelable(false);

        // Each message gets one bold brownish-gray span holding its own string resource.
        new SpanHelper(getContext(), mMessage1)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.rate_message1)
                .setToTextView();

        new SpanHelper(getContext(), mMessage2)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.rate_message2)
                .setToTextView();

        new SpanHelper(getContext(), mMessage3)
                .add(SpanType.TXT_BROWNISH_GRAY_BOLD, R.string.rate_message3)
                .setToTextView();

        return builder.create();
    }

    @OnClick(R.id.bItsSuper)
    void onSuperClick() {
        // Only the panels switch here, and the dialog stays open for the next choice.
        mRate.setVisibility(View.GONE);
        mAwesome.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.bCouldBeBetter)
    void onCouldBeBetterClick() {
        mRate.setVisibility(View.GONE);
        mHelp.setVisibility(View.VISIBLE);
    }

    /**
     * bNotNow and bNo share this handler and close the dialog without writing anything to
     * settings.
     */
    @OnClick({R.id.bNotNow, R.id.bNo})
    void onNotNowClick() {
        dismiss();
    }

    @OnClick(R.id.bHelp)
    void onHelpClick() {
        // Stores the same fixed value as onYesClick before leaving, so both positive paths leave
        // the same record in settings.
        mUserSettings.setMedaliaFormShown("12281");
        // The email gets the device description from getDeviceName and the user's current
        // language.
        mNavigator.openEmail(getDeviceName(), mUserSettings.getLanguage());
        dismiss();
    }

    /**
     * Example: MANUFACTURER "Maker" with MODEL "Maker M1" returns just "Maker M1", while MODEL
     * "M1" returns "Maker M1, Android " plus the release string. The prefix check is
     * case-sensitive, so MODEL "maker M1" takes the second branch. Only that branch adds the
     * Android release.
     */
    private String getDeviceName(){
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model + ", " + "Android " + Build.VERSION.RELEASE;
        }
    }

    @OnClick(R.id.bYes)
    void onYesClick() {
        mUserSettings.setMedaliaFormShown("12281");
        mNavigator.goToStorePage();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is null when onCreateDialog never ran. unbind clears the bound fields and
        // throws if the same binding is unbound twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

}
