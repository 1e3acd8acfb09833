/*
 * Shows a message dialog while the fingerprint sensor listens, and reports the outcome once
 * through the listener. The manager, message and listener must be set before the dialog is shown.
 * Listening starts in onResume and is cancelled in onPause. Success, sensor error, the cancel
 * button, back and dismissal all end in finish, which clears the listener so only the first
 * outcome counts.
 */
package com.pelvinex.checkout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;

/**
 * Asks the user to confirm with the fingerprint before a stored value is handed out.
 */
public class FingerprintDialog extends DialogFragment {

    interface FingerprintListener {
        void onConfirmed();

        void onCancelled();
    }

    /**
     * When null, onResume starts no scan and the dialog can only be cancelled.
     */
    private FingerprintManager fingerprintManager;
    private String message;
    private FingerprintListener listener;
    /**
     * Recreated on each resume, so each visible period gets its own scan.
     */
    private CancellationSignal cancellationSignal;

    final void setFingerprintManager(FingerprintManager fingerprintManager) {
        this.fingerprintManager = fingerprintManager;
    }

    final void setMessage(String message) {
        this.message = message;
    }

    final void setListener(FingerprintListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling is followed by a dismissal; the second finish call finds no listener and does
        // nothing.
        finish(false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        finish(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fingerprintManager == null) {
            return;
        }
        // The scan runs with no crypto object and no flags; the null handler argument leaves
        // callback delivery to the manager.
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // finish(true) must come before dismiss, because onDismiss reports a cancellation
                // to any listener still set.
                finish(true);
                dismiss();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // An error reaches the listener as a cancellation via onDismiss.
                dismiss();
            }
        }, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling the signal stops the sensor while the dialog is off-screen.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    // Tells the listener once, whichever way the dialog ends.
    private void finish(boolean confirmed) {
        // Taking and clearing the listener first makes a second call, such as onDismiss after
        // success, a no-op.
        FingerprintListener current = listener;
        listener = null;
        if (current != null) {
            if (confirmed) {
                current.onConfirmed();
            } else {
                current.onCancelled();
            }
        }
    }
}
