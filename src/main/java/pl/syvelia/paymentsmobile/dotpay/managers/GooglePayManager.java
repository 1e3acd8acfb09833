/*
 * Keeps the fragment given at construction and exposes the Google Pay hooks for channel setup with
 * click, hide and data-check callbacks, activity-result handling, button hiding and channel
 * lookup.
 */
package pl.syvelia.paymentsmobile.dotpay.managers;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.fragment.OnAllRequiredDataChecked;
import pl.syvelia.paymentsmobile.dotpay.fragment.OnGooglePayButtonClicked;
import pl.syvelia.paymentsmobile.dotpay.fragment.OnVisaCheckoutButtonHid;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;

public class GooglePayManager {
    private Fragment fragment;

    /**
     * The fragment is stored by reference for this manager's lifetime.
     */
    public GooglePayManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setGooglePayChannel(OnGooglePayButtonClicked onGooglePayButtonClicked, OnVisaCheckoutButtonHid onVisaCheckoutButtonHid, OnAllRequiredDataChecked onAllRequiredDataChecked, PaymentModel paymentModel) { }

    public void onActivityResult(int requestCode, int resultCode, Intent data, PaymentModel paymentModel) { }

    public void hideGooglePayButton() { }

    public Channel getGooglePayChannel(List<Channel> paymentMethodsChannels) {
        return null;
    }
}
