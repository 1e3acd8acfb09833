/*
 * Prepares the payer-data form step of a payment from the shared PaymentModel: it shows the header
 * and form section, stores the sender's entries, and chooses between the Masterpass view and the
 * plain channel view. When the payment is left, saveTransaction builds an interrupted
 * PaymentResult, fills it from the model, hands it to the data manager and, when configuration
 * allows, writes it to the database. The Masterpass default card is fetched asynchronously and
 * shown only when one is found.
 */
package pl.syvelia.paymentsmobile.dotpay.presenter;

import android.content.Context;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import pl.weldarex.masterpass.callback.MCWCardListCallback;
import pl.weldarex.masterpass.model.sdk.MCWCardDetails;
import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.Configuration;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.managers.MasterpassManager;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Form;
import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentDetails;
import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentResult;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;
import pl.syvelia.paymentsmobile.dotpay.utils.DateHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.L;

public class UserDataPresenter extends BasePresenter<UserDataPresenter.View> {

    /**
     * Shared payment model captured in the constructor; the form, header and channel checks read
     * this instance.
     */
    PaymentModel mPaymentModel;

    private static final String TAG = UserDataPresenter.class.getName();

    public UserDataPresenter() {
        mPaymentModel = AppSDK.getInstance().getDataManager().getPaymentModel();
    }

    public interface View {

        void showHeaderSection(PaymentDetails details, String description);

        void showAppropriateFormSection(PaymentModel paymentDetails);

        void setButtonEnabled(boolean setEnabled);

        void showChannelView(List<String> recipementId, Collection<Form> forms, PaymentMethod paymentMethod, PaymentMethod.PaymentMethodType paymentMethodType);

        void showMasterpassView(List<String> recipementId, Collection<Form> forms);

        void showMasterpassCardView(PaymentCardInfo paymentCardInfo, MCWCardDetails defaultPayment);

        void showProgressDialog();

        void hideProgressDialog();

    }

    public void loadForms() {
        view.showHeaderSection(mPaymentModel.getPaymentDetails(), mPaymentModel.getDescription());
        PaymentModel paymentDetails = mPaymentModel;
        view.showAppropriateFormSection(paymentDetails);
    }

    /**
     * Only redraws the header from the model; no input is checked here.
     */
    public void validateInputs() {
        view.showHeaderSection(mPaymentModel.getPaymentDetails(), mPaymentModel.getDescription());
    }

    public void initSenderInformation(Map<String, String> senderInformationList){
        AppSDK.getInstance().getDataManager().getPaymentModel().setSenderInformation(senderInformationList);
    }

    /**
     * Records a payment left before completion as status "new", type "payment" with the current
     * date and translated labels. The data manager gets the result before addPaymentResult adds
     * the recipient id and optionally saves it, and both refer to the same object.
     */
    public void saveTransaction(Context context) {
        PaymentResult paymentResult = new PaymentResult();
        paymentResult.setStatus_i18n(context.getString(R.string.dpsdk_payment_interruption_status));
        paymentResult.setStatus("new");
        paymentResult.setType_i18n(context.getString(R.string.dpsdk_payment_interruption_type));
        paymentResult.setType("payment");
        paymentResult.setIsTransactionInterrupted(true);
        paymentResult.setHasTransactionInfo(false);
        paymentResult.setCreation_datetime(DateHelper.generateDate());
        addMissingData(paymentResult, AppSDK.getInstance().getDataManager().getPaymentModel());
        AppSDK.getInstance().getDataManager().setPaymentResult(paymentResult);
        addPaymentResult(paymentResult);
    }

    /**
     * The recipient id is added every time, but the database write happens only when Configuration
     * enables saving results; a SQLException is logged and swallowed.
     */
    public void addPaymentResult(PaymentResult paymentResult) {
        try {
            addMissingData(paymentResult);
            if (Configuration.isSaveTransactionResultsMethod()) {
                AppSDK.getInstance().getDBHelper().updatePaymentResult(paymentResult);
            }
        } catch (SQLException e) {
            L.d(TAG + e.getMessage());
            e.printStackTrace();
        }
    }

    private void addMissingData(PaymentResult paymentResult) {
        paymentResult.setRecipientId(AppSDK.getInstance().getDataManager().getPaymentModel().getRecipientId());
    }

    /**
     * Copies amount, description, currency, control and channel id from the model; the model must
     * already have a last selected channel, since its id is read without a null check.
     */
    private void addMissingData(PaymentResult paymentResult, PaymentModel paymentModel) {
        paymentResult.setAmount(paymentModel.getStringAmount());
        paymentResult.setDescription(paymentModel.getDescription());
        paymentResult.setCurrency(paymentModel.getCurrency());
        paymentResult.setControl(paymentModel.getControl());
        paymentResult.setChannel_id(paymentModel.getLast_selected_channel().get_channel_string_id());
    }

    public void checkChannel(List<String> recipientId, Collection<Form> forms, PaymentMethod.PaymentMethodType paymentMethodType,
                             Context context) {
        Channel paymentCard = mPaymentModel.getLastSelectedChannel();
        // The availability check runs first, so the channel is tested as Masterpass only when
        // Masterpass is available; otherwise the plain channel view gets the model's current
        // payment method.
        if (checkIfMasterpassIsAvailable() && checkIfChannelIsMasterpass(paymentCard)) {
            checkMasterPassDefaultCard(context);
            view.showMasterpassView(recipientId, forms);
        } else {
            view.showChannelView(recipientId, forms, mPaymentModel.getPaymentMethod(), paymentMethodType);
        }
    }

    private boolean checkIfMasterpassIsAvailable() {
        return MasterpassManager.getInstance().checkMasterpassChannelAvailability(mPaymentModel);
    }


    public boolean checkIfChannelIsMasterpass(Channel _channel) {
        return MasterpassManager.getInstance().checkIfIsMasterpassChannel(_channel);
    }



    /**
     * The card view appears only when the fetched list yields a default card; with no default or a
     * failed fetch, only the progress dialog is closed.
     */
    public void checkMasterPassDefaultCard(Context context) {
        view.showProgressDialog();
        MCWCardListCallback cardListCallback = new MCWCardListCallback() {
            @Override
            public void onCardListFetchedFailure() {
                view.hideProgressDialog();
            }

            @Override
            public void onCardListFetchedSuccess(List<MCWCardDetails> list) {
                PaymentCardInfo defaultCard = MasterpassManager.getInstance().loadMasterpassDefaultCardAsPaymentCardInfo(list);
                MCWCardDetails defaultPayment = MasterpassManager.getInstance().getMasterpassDefaultCardDetails(list);
                if (defaultCard != null) {
                    view.showMasterpassCardView(defaultCard, defaultPayment);
                }
                view.hideProgressDialog();
            }
        };

        MasterpassManager.getInstance().getMasterpassCreditCards(context, cardListCallback);
    }
}
