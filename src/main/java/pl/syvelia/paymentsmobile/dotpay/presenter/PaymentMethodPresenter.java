/*
 * Drives the payment-method screen: it lists favourite channels and saved cards, checks a chosen
 * card against the server before paying, and handles card and channel removal, undo and the
 * fallback default channel. Methods share the PaymentModel taken at construction and work through
 * PaymentManager, ExternalCreditCardsManager and the database helper, reporting results through
 * View callbacks. A non-Masterpass card goes checkPaymentCard, checkPaymentCardAvailability,
 * checkChannel, an asynchronous internal-channels request, then handleSuccessResult, which records
 * the card's CVV requirement and opens the payment form. Masterpass card lists are fetched
 * asynchronously with a progress dialog shown while the fetch runs.
 */
package pl.syvelia.paymentsmobile.dotpay.presenter;

import android.content.Context;
import android.util.Log;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pl.weldarex.masterpass.callback.MCWCardListCallback;
import pl.weldarex.masterpass.model.sdk.MCWCardDetails;
import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.communication.DotPayInvoker;
import pl.syvelia.paymentsmobile.dotpay.db.DBHelper;
import pl.syvelia.paymentsmobile.dotpay.managers.ExternalCreditCardsManager;
import pl.syvelia.paymentsmobile.dotpay.managers.MasterpassManager;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.APIError;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Field;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Form;
import pl.syvelia.paymentsmobile.dotpay.model.MerchantInformation;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;
import pl.syvelia.paymentsmobile.dotpay.utils.CreditCardInfoDataMapper;
import pl.syvelia.paymentsmobile.dotpay.utils.ErrorUtils;
import pl.syvelia.paymentsmobile.dotpay.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentMethodPresenter extends BasePresenter<PaymentMethodPresenter.View> {

    /**
     * Channel id that gates saved cards: cards appear among favourites only when this id is in the
     * channel list, and it becomes the selected channel when the last-selected card is removed.
     */
    private static final int ONE_CLICK_CHANNEL_ID = 248;

    /**
     * Shared payment model fetched once in the constructor; checkChannel and the Masterpass checks
     * read and update this instance.
     */
    PaymentModel mPaymentModel;

    public PaymentMethodPresenter() {
        mPaymentModel = AppSDK.getInstance().getDataManager().getPaymentModel();
        // The Masterpass SDK is configured from the payment model as soon as the presenter is
        // created, before any Masterpass availability check or card fetch.
        MasterpassManager.getInstance().configureMasterpassSdkUsingConfig(mPaymentModel);
    }

    public interface View {
        void showAddCreditCard();

        void showFavoritePaymentMethods();

        void showChannels();

        void showCreditCard(List<PaymentCardInfo> merchantChannels);

        void startServiceForCardValidation();

        void startServiceForCardRemove(List<CreditCardInfo> listOfDeletedCards);

        void showRemoveChannelCancellationMessage(Channel _channel);

        void showRemoveCreditCardCancellationMessage(PaymentCardInfo paymentCardInfo);

        void showFavoritePaymentMethods(List<PaymentMethod> favoritePaymentMethods);

        void showPaymentForm(PaymentMethod paymentMethod);

        void showPaymentFormWithSelectedChannel(PaymentMethod paymentMethod);

        void setProgressIndicator(boolean active);

        void showMasterpassPaymentForm(PaymentMethod paymentMethod);

        void showUnregisteredCardMessage(PaymentMethod paymentCard);

        void showNetworkError(String errorMessage);

        void showMasterpassCreditCards(List<PaymentCardInfo> cards);

        void showProgressDialog();

        void hideProgressDialog();



    }

    /**
     * Keeps only the returned items that match the PaymentManager channel list, in the order they
     * arrive, and passes them to the view; items that are neither Channel nor PaymentCardInfo are
     * dropped.
     */
    public void filterFavoritePaymentMethods(List<PaymentMethod> returnedList) {
        List<Channel> favoritesList = PaymentManager.getInstance().getChannels();
        List<PaymentMethod> showedFavorites = new ArrayList<>();
        for (PaymentMethod object : returnedList) {
            if (object instanceof Channel) {
                filterFavoritesChannels(favoritesList, showedFavorites, (Channel) object);
            } else if (object instanceof PaymentCardInfo) {
                filterFavoriteCard(favoritesList, showedFavorites, object);
            }
        }
        view.showFavoritePaymentMethods(showedFavorites);
    }


    /**
     * A channel is kept when some favourite has the same id, and it takes that favourite's name.
     * The contains check (by equals) stops a second favourite with the same id from adding it
     * twice.
     */
    private void filterFavoritesChannels(List<Channel> favoritesList, List<PaymentMethod> showedFavorites, Channel object) {
        for (Channel favChannel : favoritesList) {
            if (favChannel.getId() == object.getId()) {
                if (!showedFavorites.contains(object)) {
                    object.setName(favChannel.getName());
                    showedFavorites.add(object);
                }
            }
        }
    }

    /**
     * The card's own id is never compared: every card is kept as long as the channel list contains
     * ONE_CLICK_CHANNEL_ID, e.g. lists [12, 248] keep all cards and [12] keep none.
     */
    private void filterFavoriteCard(List<Channel> favoritesList, List<PaymentMethod> showedFavorites, PaymentMethod object) {
        for (Channel channel : favoritesList) {
            if (channel.getId() == ONE_CLICK_CHANNEL_ID) {
                if (!showedFavorites.contains(object)) {
                    showedFavorites.add(object);
                }
            }
        }
    }

    /**
     * Precondition: the method must be a PaymentCardInfo, since it is cast without a check. A
     * Masterpass card is stored as the Masterpass default and goes straight to its form with no
     * server check; other cards are verified with the server first.
     */
    public void checkPaymentCard(PaymentMethod paymentMethod) {
        PaymentCardInfo paymentCardInfo = (PaymentCardInfo) paymentMethod;
        if(paymentCardInfo.isMasterpassCard()) {
            AppSDK.getInstance().getPreferencesManager().setMasterpassDefaultCardId(paymentCardInfo.getPaymentCardId());
            view.showMasterpassPaymentForm(paymentMethod);
        }else {
            checkPaymentCardAvailability(paymentMethod);
        }
    }

    public void checkPaymentCardAvailability(PaymentMethod paymentCardInfo) {
        // Merchant id, currency and language come from preferences, while the amount comes from
        // the shared payment model.
        checkPaymentCardAvailability(paymentCardInfo, AppSDK.getInstance().getPreferencesManager().getMerchant_Id(), mPaymentModel.getStringAmount(),
                AppSDK.getInstance().getPreferencesManager().getCurrency(), AppSDK.getInstance().getPreferencesManager().getApplicationLanguage());
    }

    private void checkPaymentCardAvailability(PaymentMethod paymentMethod, String merchantID, String amount, String currency, String language) {
        checkChannel(merchantID, amount, currency, language, paymentMethod);
    }

    /**
     * Both steps tie the request to the card: PaymentManager sets the model's customer id for this
     * card, and the id also goes into the additional information map under "credit_card_id".
     */
    private void addCreditCardId(PaymentModel paymentModel, String methodId) {
        PaymentManager.getInstance().setupPaymentModelWithProperCreditCardCustomerId(methodId);
        paymentModel.getAdditionalInformation().put("credit_card_id", methodId);

    }

    private void checkChannel(String merchantID, String amount, String currency, String language, final PaymentMethod paymentMethod) {
        // Runs before the connectivity check, so the model is tagged with this card even when the
        // request is never sent, and before the request reads getCredit_card_customer_id, which
        // addCreditCardId has just set.
        addCreditCardId(mPaymentModel, paymentMethod.getMethodId());
        if (NetworkUtil.isNetworkConnected(AppSDK.getInstance().getContext())) {
            DotPayInvoker.getInstance().getInternalChannels(merchantID, amount, currency,
                    language, mPaymentModel.getCredit_card_customer_id(), mPaymentModel.getAdditionalInformation()).enqueue(new Callback<MerchantInformation>() {
                @Override
                public void onResponse(Call<MerchantInformation> call, Response<MerchantInformation> response) {
                    if (response.isSuccessful()) {
                        handleSuccessResult(response.body(), paymentMethod);
                    } else {
                        // A failed HTTP status shows the parsed error detail when ErrorUtils can
                        // parse the body, otherwise a null message, the same as a transport
                        // failure or no network.
                        APIError e = ErrorUtils.parseError(response);
                        if (e != null) {
                            view.showNetworkError(e.getDetail());
                        } else {
                            view.showNetworkError(null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<MerchantInformation> call, Throwable t) {
                    view.showNetworkError(null);
                }
            });
        } else {
            view.showNetworkError(null);
        }
    }

    /**
     * A credit card form that still asks for a card number and for storing it means the server
     * does not know this card, so the user is told it is unregistered. Otherwise, for plain cards,
     * the form's CVV requirement is copied to whichever store holds the card, external or saved.
     * When no credit_card form exists, a network error is shown instead.
     */
    private void handleSuccessResult(MerchantInformation response, PaymentMethod paymentCard) {
        Form creditCardForm = findForm(response.getForms());
        if (creditCardForm == null) {
            view.showNetworkError(null);
            return;
        }
        // Only the presence of the card number and card store fields is checked here; their
        // required flags are not read.
        PaymentCardValidationResponse validationResponse = validateCard(creditCardForm.getFields());
        if (validationResponse.hasCreditCardNumber && validationResponse.hasCreditCardStore) {
            view.showUnregisteredCardMessage(paymentCard);
        } else {
            if (paymentCard.getPaymentMethodType() == PaymentMethod.PaymentMethodType.CARD) {
                boolean isCvvRequired = formRequiresCvv(creditCardForm);
                String cardId = paymentCard.getMethodId();
                if (ExternalCreditCardsManager.getInstance().isCreditCardExternal(cardId)) {
                    updateExternalCreditCardInfoCvvRequired(cardId, isCvvRequired);
                } else {
                    updateSavedCreditCardInfoCvvRequired(cardId, isCvvRequired);
                }
            }
            // Runs for non-card methods too, so any method that gets this far becomes the default
            // card id and the model's payment method before the form is shown.
            initPaymentMethodData(paymentCard);
            view.showPaymentForm(paymentCard);
        }
    }

    private void initPaymentMethodData (PaymentMethod paymentCard) {
        setDefaultPaymentCard(paymentCard.getMethodId());
        AppSDK.getInstance().getDataManager().getPaymentModel().setPaymentMethod(paymentCard);
    }

    /**
     * Matches the form name case-insensitively; if several forms match, the last one wins, and
     * with none the result is null.
     */
    private Form findForm(List<Form> forms) {
        Form creditCardForm = null;
        for (Form form : forms) {
            if (form.getForm_name().equalsIgnoreCase("credit_card")) {
                creditCardForm = form;
            }
        }
        return creditCardForm;
    }

    /**
     * Each flag is set when any field has that name, ignoring case; field order and duplicates
     * make no difference.
     */
    private PaymentCardValidationResponse validateCard(Collection<Field> fields) {
        PaymentCardValidationResponse validationResponse = new PaymentCardValidationResponse();
        for (Field field : fields) {
            if (field.getName().equalsIgnoreCase("credit_card_number")) {
                validationResponse.hasCreditCardNumber = true;
            }
            if (field.getName().equalsIgnoreCase("credit_card_store")) {
                validationResponse.hasCreditCardStore = true;
            }
        }
        return validationResponse;
    }

    /**
     * Non-static inner holder of the two flags; its private fields are reachable only because the
     * outer class reads them directly.
     */
    public class PaymentCardValidationResponse {
        private boolean hasCreditCardNumber = false;
        private boolean hasCreditCardStore = false;
    }

    /**
     * The first security-code field decides: its required value must equal "true" ignoring case. A
     * form without that field counts as not needing a CVV.
     */
    private boolean formRequiresCvv(Form form) {
        for (Field field : form.getFields()) {
            if (field.getName().equalsIgnoreCase("credit_card_security_code")) {
                return field.getRequired().equalsIgnoreCase("true");
            }
        }
        return false;
    }

    private void updateExternalCreditCardInfoCvvRequired(String id, boolean isCvvRequired) {
        ExternalCreditCardsManager.getInstance().updatePaymentCardInfoCvvRequired(id, isCvvRequired);
    }

    private void updateSavedCreditCardInfoCvvRequired(String id, boolean isCvvRequired) {
        try {
            // A database failure is only printed, so handleSuccessResult still opens the payment
            // form with the stored CVV flag left unchanged.
            AppSDK.getInstance().getDBHelper().updateCreditCardInfo(id, isCvvRequired);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }




    public void setDefaultPaymentCard(String methodId) {
        PaymentManager.getInstance().setDefaultPaymentCard(methodId);
    }


    /**
     * Collects cards marked deleted in the database and in the external store; when there are any,
     * the view starts the removal service and each card is then cleared as default.
     */
    public void checkDeletedCards() {
        List<CreditCardInfo> listOfDeletedCards = new ArrayList<>();
        listOfDeletedCards = getListOfDeletedCards(listOfDeletedCards);
        if (!listOfDeletedCards.isEmpty()) {
            view.startServiceForCardRemove(listOfDeletedCards);
            checkIfDefaultCardHasToBeRemoved(listOfDeletedCards);
        }
    }

    private List<CreditCardInfo> getListOfDeletedCards(List<CreditCardInfo> listOfDeletedCards) {
        try {
            // If the database read fails, the external deleted cards are still added, so a partial
            // list can still reach the removal service.
            listOfDeletedCards.addAll(AppSDK.getInstance().getDBHelper().getCreditCardInfoList(DBHelper.CardState.DELETED));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        listOfDeletedCards.addAll(ExternalCreditCardsManager.getInstance().getConvertedDeletedCards());
        return listOfDeletedCards;
    }

    private void checkIfDefaultCardHasToBeRemoved(List<CreditCardInfo> listOfDeletedCards) {
        for (CreditCardInfo cardInfo : listOfDeletedCards) {
            PaymentManager.getInstance().removeDefaultCard(cardInfo.getCreditCardId());
            // Each deleted card is mapped back to a PaymentMethod so that, if it was the
            // last-selected method, the model falls back to the ONE_CLICK_CHANNEL_ID channel.
            initPaymentModelWithDefaultChannel(CreditCardInfoDataMapper.transform(cardInfo));
        }
    }

    public void addFavoriteChannel(Channel channel){
        try {
            // The view refreshes only when the insert succeeds; a SQLException leaves both lists
            // as they were.
            AppSDK.getInstance().getDBHelper().addChannel(channel);
            view.showFavoritePaymentMethods();
            view.showChannels();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void addNewCard() {
        view.showAddCreditCard();
    }

    public void loadCreditCards(boolean isSwipeRefresh) {
        // The indicator is switched on only for a swipe refresh and turned off again right after
        // the synchronous list read.
        view.setProgressIndicator(isSwipeRefresh);
        List<PaymentCardInfo> userSavedCards = PaymentManager.getInstance().getPaymentCardList();
        view.showCreditCard(userSavedCards);
        view.setProgressIndicator(false);
    }

    public void removeFavoriteCreditCard(PaymentCardInfo creditCardInfo) {
        // External cards are removed from the external store, while saved cards are only flagged
        // as deleted in the database so the removal can be undone. Other card types change
        // nothing, yet the cancellation message is still shown.
        switch (creditCardInfo.getPaymentCardType()) {
            case EXTERNAL:
                ExternalCreditCardsManager.getInstance().removeCreditCard(creditCardInfo);
                break;
            case SAVED:
                try {
                    AppSDK.getInstance().getDBHelper().updateCardInfoWithDeleteValue(true, creditCardInfo.getPaymentCardId());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
        }
        view.showRemoveCreditCardCancellationMessage(creditCardInfo);
    }

    public void removePaymentCard(PaymentCardInfo paymentCard) {
        PaymentManager.getInstance().removeCreditCard(paymentCard);
    }

    /**
     * Undo for removeFavoriteCreditCard: the card is restored in both stores whatever its type. If
     * the database update fails, the refreshed card list is not shown.
     */
    public void changeCreditCardRemoveStatus(PaymentCardInfo creditCardInfo) {
        ExternalCreditCardsManager.getInstance().restoreCreditCard(creditCardInfo);
        try {
            AppSDK.getInstance().getDBHelper().updateCardInfoWithDeleteValue(false, creditCardInfo.getPaymentCardId());
            List<PaymentCardInfo> userSavedCards = PaymentManager.getInstance().getPaymentCardList();
            Log.d("PaymentMethods ", "initPaymentCardInfoRemoveAction: " + userSavedCards.size());
            view.showCreditCard(userSavedCards);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * The view lists are refreshed and the undo message shown even when the database removal
     * failed, since removeChannel only prints the exception.
     */
    public void removeFavoriteChannel(Channel _channel) {
        removeChannel(_channel);
        view.showChannels();
        view.showFavoritePaymentMethods();
        view.showRemoveChannelCancellationMessage(_channel);
    }

    private void removeChannel(Channel _channel) {
        try {
            AppSDK.getInstance().getDBHelper().removeFavoriteChannel(_channel);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }




    /**
     * Only when the given method is the last-selected one (ids compared ignoring case) does the
     * model switch to the ONE_CLICK_CHANNEL_ID channel and the stored method type become CHANNEL;
     * any other method changes nothing.
     */
    public void initPaymentModelWithDefaultChannel(PaymentMethod method) {
        String lastSelectedPaymentId = AppSDK.getInstance().getPreferencesManager().getLastSelectedPaymentMethodId();
        if (method.getMethodId().equalsIgnoreCase(lastSelectedPaymentId)) {
            initWithChannel();
            AppSDK.getInstance().getPreferencesManager().setLastSelectedMethodType(PaymentMethod.PaymentMethodType.CHANNEL);
        }
    }

    /**
     * Looks up channel ONE_CLICK_CHANNEL_ID. get(0) throws if that channel is not in the list.
     */
    private void initWithChannel() {
        int[] ids = new int[]{ONE_CLICK_CHANNEL_ID};
        Channel channel = PaymentManager.getInstance().getChannels(ids).get(0);
        AppSDK.getInstance().getDataManager().getPaymentModel().setLast_selected_channel(channel);
    }

    public void checkMasterpassChannelAvailability(Context context) {
        // Cards are fetched only when MasterpassManager reports the Masterpass channel as
        // available for the current model.
        if(MasterpassManager.getInstance().checkMasterpassChannelAvailability(mPaymentModel)) {
            getMasterpassCreditCards(context);
        }
    }

    private void getMasterpassCreditCards(Context context) {
        // Both callbacks hide the dialog, so it is closed whether the fetch succeeds or fails.
        view.showProgressDialog();
        MCWCardListCallback cardListCallback = new MCWCardListCallback() {
            @Override
            public void onCardListFetchedFailure() {
                view.hideProgressDialog();
            }

            @Override
            public void onCardListFetchedSuccess(List<MCWCardDetails> list) {
                List<PaymentCardInfo> paymentCardInfo = MasterpassManager.getInstance().masterpassCreditCardToPaymentCardInfo(list);
                // Overwrites the default card id that checkPaymentCard stores for a Masterpass
                // card, before the new list is shown.
                AppSDK.getInstance().getPreferencesManager().setMasterpassDefaultCardId("");
                view.showMasterpassCreditCards(paymentCardInfo);
                view.hideProgressDialog();
            }
        };
        MasterpassManager.getInstance().getMasterpassCreditCards(context, cardListCallback);
    }


}
