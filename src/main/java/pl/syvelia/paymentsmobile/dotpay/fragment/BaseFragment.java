/*
 * Base for the SDK's fragments: on creation it keeps the host activity and applies the application
 * language stored in preferences, and it offers a non-cancelable progress dialog. activateButton
 * and deactivateButtons only check that the host is a PaymentActivity and throw otherwise.
 * showError and hideError do nothing here unless a subclass overrides them.
 */
package pl.syvelia.paymentsmobile.dotpay.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.activity.PaymentActivity;
import pl.syvelia.paymentsmobile.dotpay.utils.LanguageHelper;

public abstract class BaseFragment extends Fragment implements IBaseFragment {

    FragmentActivity mActivity;
    private ProgressDialog mProgressDialog;

    public void activateButton() {
        if (!(getActivity() instanceof PaymentActivity)) {
            throw new RuntimeException("Activity containing this fragment must be an instance of ActivityNotificationWizzard!");
        }
    }

    public void deactivateButtons() {
        if (!(getActivity() instanceof PaymentActivity)) {
            throw new RuntimeException("Activity containing this fragment must be an instance of ActivityNotificationWizzard!");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here so that showSpinnerLoader and subclasses can use the activity; calls made
        // before onCreate would see null.
        mActivity = getActivity();
        // requireActivity throws if the fragment is not attached, so the language is set only
        // while a host exists.
        setLanguage();
    }

    protected void setLanguage() {
        LanguageHelper.setLanguage(requireActivity(), AppSDK.getInstance().getPreferencesManager().getApplicationLanguage());
    }

    @Override
    public void showError(String errorMessage) {}

    @Override
    public void hideError() {}

    public void showSpinnerLoader(String loaderMessage) {
        // Each call creates a new dialog and overwrites the field, so hideSpinnerLoader dismisses
        // only the most recently shown one.
        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setMessage(loaderMessage);
        // The user cannot dismiss this dialog with back, so hideSpinnerLoader must be called to
        // remove it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void hideSpinnerLoader() {
        // Null until showSpinnerLoader has run at least once.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
