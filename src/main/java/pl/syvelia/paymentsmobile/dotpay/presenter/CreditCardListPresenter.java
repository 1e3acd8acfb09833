package pl.syvelia.paymentsmobile.dotpay.presenter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.db.DBHelper;
import pl.syvelia.paymentsmobile.dotpay.managers.ExternalCreditCardsManager;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;

/**
 * Presenter for the saved cards screen: list, removal with undo, the default card and adding a card.
 */
public class CreditCardListPresenter extends BasePresenter<CreditCardListPresenter.View> {

    public interface View {
        void showCreditCard(List<PaymentCardInfo> creditCardList);

        void startServiceForChannelList();

        void setProgressIndicator(boolean active);

        void showMessageForEmptyList();

        void showCardRegistrationButton(boolean channelAvailable);

        void refreshList();

        void showAddCreditCard();

        void showRemoveCreditCartCancellationMessage(PaymentCardInfo paymentCardInfo);

        void startService(List<CreditCardInfo> creditCardList);
    }

    public void loadCreditCards() {
        view.showCreditCard(PaymentManager.getInstance().getPaymentCardList());
    }

    /**
     * The channel list tells whether cards can be registered; SyncService fetches it.
     */
    public void getChannelList() {
        view.startServiceForChannelList();
    }

    public void addNewCard() {
        view.showAddCreditCard();
    }

    /**
     * A saved card is only marked deleted, so the undo offered can bring it back; it leaves the
     * list at once and the payment server at the next checkDeletedCards.
     */
    public void removeFavoriteCreditCard(PaymentCardInfo paymentCardInfo) {
        if (paymentCardInfo.getPaymentCardType() == PaymentCardInfo.PaymentCardType.EXTERNAL) {
            ExternalCreditCardsManager.getInstance().removeCreditCard(paymentCardInfo);
        } else {
            try {
                AppSDK.getInstance().getDBHelper().updateCardInfoWithDeleteValue(true, paymentCardInfo.getPaymentCardId());
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        loadCreditCards();
        view.showRemoveCreditCartCancellationMessage(paymentCardInfo);
    }

    /**
     * Undo of removeFavoriteCreditCard.
     */
    public void changeCreditCardRemoveStatus(PaymentCardInfo paymentCardInfo) {
        ExternalCreditCardsManager.getInstance().restoreCreditCard(paymentCardInfo);
        try {
            AppSDK.getInstance().getDBHelper().updateCardInfoWithDeleteValue(false, paymentCardInfo.getPaymentCardId());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        loadCreditCards();
    }

    /**
     * Hands the cards marked deleted to the view to remove from the payment server; a deleted
     * default card stops being the default.
     */
    public void checkDeletedCards() {
        List<CreditCardInfo> deletedCards = new ArrayList<>();
        try {
            deletedCards.addAll(AppSDK.getInstance().getDBHelper().getCreditCardInfoList(DBHelper.CardState.DELETED));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        deletedCards.addAll(ExternalCreditCardsManager.getInstance().getConvertedDeletedCards());
        if (!deletedCards.isEmpty()) {
            view.startService(deletedCards);
            for (CreditCardInfo creditCardInfo : deletedCards) {
                PaymentManager.getInstance().removeDefaultCard(creditCardInfo.getCreditCardId());
            }
        }
    }

    public void setDefaultPaymentMethod(PaymentMethod paymentMethod) {
        PaymentManager.getInstance().setDefaultPaymentCard(paymentMethod.getMethodId());
        view.refreshList();
    }
}
