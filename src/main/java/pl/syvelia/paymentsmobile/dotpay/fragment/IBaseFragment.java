/*
 * View contract for showing an error message and hiding it again.
 */
package pl.syvelia.paymentsmobile.dotpay.fragment;

public interface IBaseFragment {
    void showError(String errorMessage);

    void hideError();
}
