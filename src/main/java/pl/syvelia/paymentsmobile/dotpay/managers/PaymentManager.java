/*
 * Drives the payment flow as a lazily created singleton. initialize registers on the EventBus and
 * clears the shared DataManager. It fills the fresh PaymentModel from the app's PaymentInformation
 * and asks the server for the merchant's channels asynchronously. A good answer opens
 * PaymentMethodsActivity, while a failure posts a PaymentEndedEventArgs, which onEventMainThread
 * routes to the app's callback. The other methods read and write the same PaymentModel and
 * PreferencesManager through AppSDK, choose the payment method, and manage saved and external
 * cards through DBHelper and ExternalCreditCardsManager.
 */
package pl.syvelia.paymentsmobile.dotpay.managers;

import android.app.Activity;
import android.content.Intent;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.activity.PaymentActivity;
import pl.syvelia.paymentsmobile.dotpay.activity.PaymentMethodsActivity;
import pl.syvelia.paymentsmobile.dotpay.communication.DotPayInvoker;
import pl.syvelia.paymentsmobile.dotpay.db.DBHelper;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentEndedEventArgs;
import pl.syvelia.paymentsmobile.dotpay.events.PaymentManagerCallback;
import pl.syvelia.paymentsmobile.dotpay.model.APIError;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.MerchantInformation;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentInformation;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;
import pl.syvelia.paymentsmobile.dotpay.model.ProcessResult;
import pl.syvelia.paymentsmobile.dotpay.utils.CreditCardInfoDataMapper;
import pl.syvelia.paymentsmobile.dotpay.utils.ErrorUtils;
import pl.syvelia.paymentsmobile.dotpay.utils.L;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Starts a payment for the app and hands its end back: initialize loads the merchant's channels
 * and opens the channel list; the PaymentEndedEventArgs that a screen posts at the end goes to the
 * app's PaymentManagerCallback. Also answers the screens' questions about channels and saved cards.
 */
public class PaymentManager {

    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static PaymentManager instance;

    /**
     * Stays null until the app sets it; until then onEventMainThread drops every payment end.
     */
    private PaymentManagerCallback paymentManagerCallback;
    /**
     * Fixed at true; isOneClickEnabled reports it.
     */
    private final boolean oneClickEnabled = true;

    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    private PreferencesManager preferences() {
        return AppSDK.getInstance().getPreferencesManager();
    }

    /**
     * Fetched anew on each call because DataManager.clear replaces the model; a cached reference
     * would keep pointing at the previous payment's model.
     */
    private PaymentModel paymentModel() {
        return AppSDK.getInstance().getDataManager().getPaymentModel();
    }

    public void setApplicationLanguage(String language) {
        preferences().setApplicationLanguage(language);
    }

    public void setApplicationVersion(String applicationVersion) {
        preferences().setApplicationVersion(applicationVersion);
    }

    public void setPaymentManagerCallback(PaymentManagerCallback paymentManagerCallback) {
        this.paymentManagerCallback = paymentManagerCallback;
    }

    /**
     * Starts over with a new payment model for this payment, asks the payment server for the
     * merchant's channels and forms, then opens the channel list. When the server cannot be asked
     * the payment ends at once through onPaymentFailure.
     */
    public void initialize(final Activity activity, PaymentInformation paymentInformation) {
        // EventBus refuses to register the same subscriber twice, and initialize can run for each
        // new payment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The clear must come before paymentModel() so that the fields below go into the new
        // model.
        AppSDK.getInstance().getDataManager().clear();
        // Kept in a final local so the callback fills this payment's model even if another
        // initialize replaces the shared one before the answer arrives.
        final PaymentModel paymentModel = paymentModel();
        paymentModel.setRecipientId(paymentInformation.getMerchantId());
        paymentModel.setAmount(paymentInformation.getAmount());
        paymentModel.setCurrency(paymentInformation.getCurrency());
        paymentModel.setDescription(paymentInformation.getDescription());
        paymentModel.setControl(paymentInformation.getControl());
        // The caller's map is copied into a new HashMap, so later changes to it do not reach the
        // model; a null map fails here.
        paymentModel.setSenderInformation(new HashMap<>(paymentInformation.getSenderInformation()));
        paymentModel.setLanguage(preferences().getApplicationLanguage());
        preferences().setMerchant_Id(paymentInformation.getMerchantId());
        preferences().setCurrency(paymentInformation.getCurrency());
        // Starts with this device's own customer id; the one-argument overload can later replace
        // it with a saved card's id.
        setupPaymentModelWithProperCreditCardCustomerId();

        DotPayInvoker.getInstance().getInternalChannels(paymentModel.getRecipientId(), paymentModel.getStringAmount(),
                paymentModel.getCurrency(), paymentModel.getLanguage(), paymentModel.getCredit_card_customer_id(),
                paymentModel.getAdditionalInformation()).enqueue(new Callback<MerchantInformation>() {
            @Override
            public void onResponse(Call<MerchantInformation> call, Response<MerchantInformation> response) {
                // A success code with an empty body is handled like an error answer.
                if (response.isSuccessful() && response.body() != null) {
                    MerchantInformation merchantInformation = response.body();
                    paymentModel.setPaymentDetails(merchantInformation.getPaymentDetails());
                    paymentModel.setChannels(merchantInformation.getChannels());
                    paymentModel.setForms(merchantInformation.getForms());
                    activity.startActivity(new Intent(activity, PaymentMethodsActivity.class));
                } else {
                    // When parseError yields null, the generic unknown-error text is used. The
                    // event carries no payment result, so onEventMainThread treats it as a
                    // failure.
                    APIError error = ErrorUtils.parseError(response);
                    EventBus.getDefault().post(new PaymentEndedEventArgs(null, new ProcessResult("ERROR",
                            error != null ? error.getDetail() : activity.getString(R.string.dpsdk_unknown_error))));
                }
            }

            @Override
            public void onFailure(Call<MerchantInformation> call, Throwable t) {
                // A network failure ends the payment with CONNECTION_ERROR, which is also reported
                // as a failure.
                EventBus.getDefault().post(new PaymentEndedEventArgs(null, new ProcessResult("CONNECTION_ERROR",
                        activity.getString(R.string.dpsdk_error_connection_message))));
            }
        });
    }

    /**
     * The end of a payment: with the payment server's result it is a success for the app, which
     * still checks the result's status; without one (cancelled, no connection) a failure.
     */
    public void onEventMainThread(PaymentEndedEventArgs paymentEndedEventArgs) {
        // Logs only whether a result is present, not the result itself.
        L.d("PaymentManager payment ended, result " + (paymentEndedEventArgs.getPaymentResult() != null));
        if (paymentManagerCallback == null) {
            return;
        }
        if (paymentEndedEventArgs.getPaymentResult() != null) {
            paymentManagerCallback.onPaymentSuccess(paymentEndedEventArgs);
        } else {
            paymentManagerCallback.onPaymentFailure(paymentEndedEventArgs);
        }
    }

    /**
     * Makes the method the payment's method, remembers it as the last one and opens the payer's form.
     */
    public void initialPaymentForm(Activity activity, PaymentMethod paymentMethod) {
        PaymentModel paymentModel = paymentModel();
        // The id and type are stored so they can be read back as the last choice. Anything that is
        // not a Channel is treated as a card and must be a PaymentCardInfo, or the cast throws
        // ClassCastException.
        preferences().setLastSelectedPaymentMethodId(paymentMethod.getMethodId());
        if (paymentMethod instanceof Channel) {
            preferences().setLastSelectedMethodType(PaymentMethod.PaymentMethodType.CHANNEL);
            // For a channel, only its id and the model's language go into the model.
            paymentModel.setChannel(paymentModel.getLanguage(), paymentMethod.getId());
        } else {
            preferences().setLastSelectedMethodType(PaymentMethod.PaymentMethodType.CARD);
            paymentModel.setPaymentMethod(paymentMethod);
            paymentModel.setPaymentCardInfo((PaymentCardInfo) paymentMethod);
        }
        activity.startActivity(new Intent(activity, PaymentActivity.class));
    }

    public List<Channel> getChannels() {
        return paymentModel().getChannels();
    }

    /**
     * Keeps the model's channel order, not the order of ids, and a repeated id adds the same
     * channel again. Example: channels [5, 7] and ids {7, 5, 5} give [5, 5, 7].
     */
    public List<Channel> getChannels(int[] ids) {
        List<Channel> channels = new ArrayList<>();
        for (Channel channel : getChannels()) {
            for (int id : ids) {
                if (channel.getId() == id) {
                    channels.add(channel);
                }
            }
        }
        return channels;
    }

    /**
     * Empty when the database cannot be read.
     */
    public List<Channel> getListOfFavoriteChannels() {
        try {
            return AppSDK.getInstance().getDBHelper().getFavoriteChannels();
        } catch (SQLException e) {
            // The error is only printed, and the caller gets an empty list.
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * The saved cards that are not marked deleted; empty when the database cannot be read.
     */
    public List<PaymentCardInfo> getPaymentCardList() {
        try {
            return CreditCardInfoDataMapper.transform(
                    AppSDK.getInstance().getDBHelper().getCreditCardInfoList(DBHelper.CardState.ACTIVE));
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void removeCreditCard(PaymentCardInfo paymentCard) {
        // External cards are removed through their manager and all others from the database. In
        // both cases the default marker is cleared afterwards if it named this card, even when the
        // database removal failed.
        if (paymentCard.getPaymentCardType() == PaymentCardInfo.PaymentCardType.EXTERNAL) {
            ExternalCreditCardsManager.getInstance().removeCreditCard(paymentCard);
        } else {
            try {
                AppSDK.getInstance().getDBHelper().removeCreditCardInfo(paymentCard.getPaymentCardId());
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        removeDefaultCard(paymentCard.getPaymentCardId());
    }

    public String getDefaultPaymentCardId() {
        return preferences().getDefaultPaymentCardId();
    }

    public void setDefaultPaymentCard(String cardId) {
        preferences().setDefaultPaymentCardId(cardId);
    }

    /**
     * Only clears the default when it is this card.
     */
    public void removeDefaultCard(String cardId) {
        // The stored id defaults to an empty string, which here means no default card; a null
        // cardId only compares as not equal.
        if (getDefaultPaymentCardId().equals(cardId)) {
            preferences().setDefaultPaymentCardId("");
        }
    }

    public boolean isOneClickEnabled() {
        return oneClickEnabled;
    }

    /**
     * True when the payment goes with a saved card, whose data the payment server already has.
     */
    public boolean isOneClickDataAvailable() {
        // Checks the model's card data, not the one-click flag.
        return paymentModel().getCredit_cardInfo() != null;
    }

    /**
     * Pays as the payer the card was registered for; an unknown card pays as this device's payer.
     */
    public void setupPaymentModelWithProperCreditCardCustomerId(String creditCardId) {
        CreditCardInfo creditCardInfo = null;
        // External ids are looked up in ExternalCreditCardsManager and all others in the database;
        // a database error leaves the card unknown.
        if (ExternalCreditCardsManager.getInstance().isCreditCardExternal(creditCardId)) {
            creditCardInfo = ExternalCreditCardsManager.getInstance().getCreditCardInfo(creditCardId);
        } else {
            try {
                creditCardInfo = AppSDK.getInstance().getDBHelper().getCreditCardInfo(creditCardId);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // Falls back to the device's own id when the card is unknown or carries no customer id.
        if (creditCardInfo != null && creditCardInfo.getCustomerId() != null) {
            paymentModel().setCredit_card_customer_id(creditCardInfo.getCustomerId());
        } else {
            setupPaymentModelWithProperCreditCardCustomerId();
        }
    }

    public void setupPaymentModelWithProperCreditCardCustomerId() {
        // PreferencesManager creates and stores this id on its first read, so repeated calls give
        // the same value.
        paymentModel().setCredit_card_customer_id(preferences().getCreditCardCustomerId());
    }

    /**
     * After a wallet payment the payment goes through the Masterpass channel.
     */
    public void setupPaymentModelWithMasterpass() {
        PaymentModel paymentModel = paymentModel();
        // The Masterpass channel is chosen by MasterpassManager from the current model and
        // recorded as the last selected channel.
        paymentModel.setLast_selected_channel(MasterpassManager.getInstance().getMasterpassChannel(paymentModel));
    }
}
