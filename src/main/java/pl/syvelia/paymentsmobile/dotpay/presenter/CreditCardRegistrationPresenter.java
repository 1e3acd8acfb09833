/*
 * Drives the card registration form. A scanner result is copied into the form fields, and
 * saveCreditCard posts the form's data to the payment server with the customer id kept in
 * preferences. A successful answer gets a date if needed, is stored locally and turned into a
 * PaymentCardInfo for the view. It then either opens the payment form or announces the new card on
 * the EventBus, by the registration type set beforehand. Refused or failed calls end in
 * showFailureInfo with the server's detail or a stock message. A view must be taken before any
 * call, and answers that arrive after dropView are ignored.
 */
package pl.syvelia.paymentsmobile.dotpay.presenter;

import android.content.Context;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.card.payment.CreditCard;

import java.sql.SQLException;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.communication.DotPayInvoker;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentCardRegisteredEvent;
import pl.syvelia.paymentsmobile.dotpay.fragment.PaymentCardRegistrationFragment;
import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.Json.ErrorCode;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardData;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.utils.CreditCardInfoDataMapper;
import pl.syvelia.paymentsmobile.dotpay.utils.DateHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for card registration: scanned or typed card data is registered on the payment
 * server for this device's payer and saved; a card registered before a payment closes the form,
 * one registered during a payment goes on to the payer's form.
 */
public class CreditCardRegistrationPresenter extends BasePresenter<CreditCardRegistrationPresenter.View> {

    /**
     * Decides what follows a successful registration. Set it before saveCreditCard; otherwise
     * PRIOR_PAYMENT applies and only an event is posted.
     */
    private PaymentCardRegistrationFragment.CardRegistrationType cardRegistrationType =
            PaymentCardRegistrationFragment.CardRegistrationType.PRIOR_PAYMENT;
    /**
     * Passed to showPaymentForm, and used only for IN_PAYMENT registrations.
     */
    private PaymentCardRegistrationFragment.UseOfCardType useOfCardType =
            PaymentCardRegistrationFragment.UseOfCardType.USE_CREDIT_CARD;

    public interface View {
        void showScannedCardNumber(String cardNumber);

        void showScannedSecurityCode(String securityCode);

        void showScannedExpirationDate(int expiryMonth, int expiryYear);

        void showScannedName(String scannedName);

        void showScannedLastName(String scannedLastName);

        void showEmail(String email);

        void showDatePicker();

        void showPaymentForm(PaymentCardRegistrationFragment.UseOfCardType cardType, PaymentCardInfo paymentCardInfo);

        void showSuccessInfo(PaymentCardInfo paymentCardInfo);

        void showPaymentResultView();

        void showFailureInfo(ErrorCode error);

        void showProgressIndicator(boolean shouldShow);

        /**
         * Returns null when the form is not valid, which stops saveCreditCard before any request.
         */
        PaymentCardData loadRequiredData();

        String loadRequiredEmail();

        void showCreditCardList();

        void showCreditCards();

        void openCreditCardScanner();

        boolean validateUserInputs();
    }

    public void setCardRegistrationType(PaymentCardRegistrationFragment.CardRegistrationType cardRegistrationType) {
        this.cardRegistrationType = cardRegistrationType;
    }

    public void setUseOfCardType(PaymentCardRegistrationFragment.UseOfCardType useOfCardType) {
        this.useOfCardType = useOfCardType;
    }

    public void scanCreditCard() {
        view.openCreditCardScanner();
    }

    public void selectCreditCardDate() {
        view.showDatePicker();
    }

    /**
     * The scanner's holder name is split at its last space into first and last name.
     */
    public void showCreditCardData(CreditCard creditCard) {
        view.showScannedCardNumber(creditCard.cardNumber);
        view.showScannedSecurityCode(creditCard.cvv);
        view.showScannedExpirationDate(creditCard.expiryMonth, creditCard.expiryYear);
        String name = creditCard.cardholderName;
        // A scan without a holder name calls neither name setter, so both name fields keep their
        // contents.
        if (name != null) {
            // The index comes from the trimmed name. For "X Y Z" it is 3, giving first name "X Y"
            // and last name "Z". A single word gives -1, so the whole name becomes the first name
            // and an empty last name is shown.
            int lastSpace = name.trim().lastIndexOf(' ');
            view.showScannedName(lastSpace > 0 ? name.substring(0, lastSpace) : name.trim());
            view.showScannedLastName(lastSpace > 0 ? name.substring(lastSpace + 1) : "");
        }
    }

    /**
     * Does nothing while the form is not valid (the form shows what is wrong).
     */
    public void saveCreditCard(final Context context, String merchantId, String currency, String language) {
        PaymentCardData paymentCardData = view.loadRequiredData();
        if (paymentCardData == null) {
            return;
        }
        view.showProgressIndicator(true);
        // The request runs asynchronously; the progress indicator stays on until one of the
        // callbacks below turns it off.
        DotPayInvoker.getInstance().registerCard(paymentCardData, view.loadRequiredEmail(), merchantId, currency, language,
                AppSDK.getInstance().getPreferencesManager().getCreditCardCustomerId()).enqueue(new Callback<CreditCardInfo>() {
            @Override
            public void onResponse(Call<CreditCardInfo> call, Response<CreditCardInfo> response) {
                // The view may have been dropped while the request ran. The answer is then
                // discarded: no UI update, and the card is not stored locally either.
                if (view == null) {
                    return;
                }
                view.showProgressIndicator(false);
                // A 2xx answer with an empty body is treated like a refusal and goes to
                // parseError.
                if (response.isSuccessful() && response.body() != null) {
                    onCardRegistered(response.body());
                } else {
                    view.showFailureInfo(parseError(context, response));
                }
            }

            @Override
            public void onFailure(Call<CreditCardInfo> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.showProgressIndicator(false);
                // No server answer exists to parse, so the stock connection message is shown.
                view.showFailureInfo(new ErrorCode(context.getString(R.string.dpsdk_error_connection_message)));
            }
        });
    }

    private void onCardRegistered(CreditCardInfo creditCardInfo) {
        // The server may leave the date out; a generated one ensures the stored card carries a
        // date.
        if (creditCardInfo.getRegistrationDate() == null) {
            creditCardInfo.setRegistrationDate(DateHelper.generateDate());
        }
        // A database failure is only logged. The success path still runs, so the card is shown as
        // registered even if it was not stored.
        try {
            AppSDK.getInstance().getDBHelper().addCreditCardInfo(creditCardInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        PaymentCardInfo paymentCardInfo = CreditCardInfoDataMapper.transform(creditCardInfo);
        view.showSuccessInfo(paymentCardInfo);
        // IN_PAYMENT goes straight on to the payment form with the new card. Any other type posts
        // PaymentCardRegisteredEvent for its subscribers to react to.
        if (cardRegistrationType == PaymentCardRegistrationFragment.CardRegistrationType.IN_PAYMENT) {
            view.showPaymentForm(useOfCardType, paymentCardInfo);
        } else {
            EventBus.getDefault().post(new PaymentCardRegisteredEvent());
        }
    }

    private ErrorCode parseError(Context context, Response<?> response) {
        try {
            // Reads the error body as JSON into ErrorCode. A missing body, bad JSON or any other
            // exception falls through to the stock message.
            ErrorCode errorCode = new Gson().fromJson(response.errorBody().charStream(), ErrorCode.class);
            // A body without a detail is replaced as well, so showFailureInfo always gets text to
            // show.
            if (errorCode != null && errorCode.getDetail() != null) {
                return errorCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ErrorCode(context.getString(R.string.dpsdk_unknown_error));
    }
}
