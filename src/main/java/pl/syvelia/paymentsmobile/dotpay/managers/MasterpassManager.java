/*
 * Locates the Masterpass channel in a payment model by its mpchw config type and configures the
 * Masterpass SDK from that channel's data. It also fetches the user's Masterpass cards and maps
 * them to PaymentCardInfo. A default card is chosen by the card id stored in preferences, or by
 * the last-used card when no id is stored. One lazily created instance is shared through
 * getInstance.
 */
package pl.syvelia.paymentsmobile.dotpay.managers;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pl.weldarex.masterpass.MCWMasterpassSdk;
import pl.weldarex.masterpass.callback.MCWCardListCallback;
import pl.weldarex.masterpass.callback.MCWPaymentResultCallback;
import pl.weldarex.masterpass.model.sdk.MCWCardDetails;
import pl.weldarex.masterpass.model.sdk.MCWEnvironment;
import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentModel;

public class MasterpassManager {

    public static final String MASTERPASS_TAG = "MasterpassSdk";
    public static final int MASTERPASS_CHANNEL_ID = 250;
    public static final String MASTERPASS_CONFIG_TYPE = "mpchw";

    public static final String MASTERPASS_SUCCESS_PAYMENT_RESULT = "SUCCESS";
    public static final String MASTERPASS_CANCELED_PAYMENT_RESULT = "CANCELED";
    public static final String MASTERPASS_FAILURE_PAYMENT_RESULT = "FAILURE";

    private MCWPaymentResultCallback paymentResultCallback;
    private static MasterpassManager instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MasterpassManager getInstance() {
        if (instance == null) {
            instance = new MasterpassManager();
        }
        return instance;
    }

    /**
     * Same answer as getMasterpassChannel(paymentModel) != null, and it stops at the first match.
     */
    public boolean checkMasterpassChannelAvailability(PaymentModel paymentModel){
        for(Channel channel : paymentModel.getChannels()){
            if(checkIfIsMasterpassChannel(channel)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first matching channel in the model's order, or null when none matches.
     */
    public Channel getMasterpassChannel(PaymentModel paymentModel){
        for(Channel channel : paymentModel.getChannels()){
            if(checkIfIsMasterpassChannel(channel)){
                return channel;
            }
        }
        return null;
    }

    public void configureMasterpassSdkUsingConfig(PaymentModel paymentModel){
        Channel mpChannel = getMasterpassChannel(paymentModel);

        // With no Masterpass channel in the model, the SDK configure call is skipped entirely.
        if(mpChannel != null){
            // A slash is always appended to the base URL taken from the channel data.
            String apiUrl = mpChannel.getConfig().getData().getMp_base_api_url() + "/";
            String mpMerchantId = mpChannel.getConfig().getData().getMp_merchant_id();
            // The payment receiver is passed as the key argument to the SDK's configure call.
            String rsaKey = paymentModel.getPaymentDetails().getReceiver();

            String applicationType = AppSDK.getInstance().getPreferencesManager().getApplicationVersion();
            MCWEnvironment mpEvnironment;
            // Only a stored version equal to "Release version", ignoring case, selects RELEASE;
            // every other value selects TEST.
            if(applicationType.equalsIgnoreCase("Release version")){
                mpEvnironment = MCWEnvironment.RELEASE;
            }else{
                mpEvnironment = MCWEnvironment.TEST;
            }

            MCWMasterpassSdk.configure(apiUrl, mpMerchantId, rsaKey, mpEvnironment);
        }
    }

    public boolean checkIfIsMasterpassChannel(Channel channel){
        // A channel with no config is never treated as Masterpass. The type comparison is
        // case-sensitive.
        if(channel.getConfig() != null && channel.getConfig().getType().equals(MASTERPASS_CONFIG_TYPE)){
            return true;
        }
        return false;
    }

    public void getMasterpassCreditCards(Context context, MCWCardListCallback masterpassCallback){
        // Card results arrive through the given callback, not as a return value.
        MCWMasterpassSdk.getMasterpassCards(context, masterpassCallback);
    }

    /**
     * Cards are mapped in list order, so an empty input gives an empty list.
     */
    public List<PaymentCardInfo> masterpassCreditCardToPaymentCardInfo(List<MCWCardDetails> mcwCards){
        List<PaymentCardInfo> paymentPrefixes = new ArrayList<>();
        for(MCWCardDetails card : mcwCards){
            paymentPrefixes.add(mapToPaymentCardInfo(card));
        }

        return paymentPrefixes;
    }

    public PaymentCardInfo loadMasterpassDefaultCardAsPaymentCardInfo(List<MCWCardDetails> mcwCards){
        String defaultCardId = getMasterpassDefaultCardId();
        PaymentCardInfo defaultCard;

        // A non-empty stored id is parsed as an int and matched against the card ids. Otherwise
        // the card flagged as last used is chosen. Example: a stored "12" returns the card with id
        // 12, or null if no card has it. A non-numeric stored id throws NumberFormatException.
        if(!defaultCardId.isEmpty()){
            defaultCard = getMasterpassDefaultCardById(mcwCards, Integer.parseInt(defaultCardId));
        }else{
            defaultCard = getMasterpassDefaultCardByLastUsed(mcwCards);
        }

        return defaultCard;
    }

    /**
     * Returns the first card flagged as last used, or null when no card is flagged.
     */
    private PaymentCardInfo getMasterpassDefaultCardByLastUsed(List<MCWCardDetails> mcCards){
        for(MCWCardDetails mcCard : mcCards){
            if (mcCard.isLastUsed()){
                return mapToPaymentCardInfo(mcCard);
            }
        }
        return null;
    }

    private PaymentCardInfo getMasterpassDefaultCardById(List<MCWCardDetails> mcCards, int id){
        for(MCWCardDetails mcCard : mcCards){
            if (mcCard.getId() == id){
                return mapToPaymentCardInfo(mcCard);
            }
        }
        return null;
    }

    /**
     * Uses the same selection as loadMasterpassDefaultCardAsPaymentCardInfo but returns the SDK
     * card without mapping it.
     */
    public MCWCardDetails getMasterpassDefaultCardDetails(List<MCWCardDetails> mcCards){
        String defaultCardId = getMasterpassDefaultCardId();
        MCWCardDetails defaultCard;

        if(!defaultCardId.isEmpty()){
            defaultCard = getMasterpassDefaultCardDetailsById(mcCards, Integer.parseInt(defaultCardId));
        }else{
            defaultCard = getMasterpassDefaultCardDetailsByLastUsed(mcCards);
        }
        return defaultCard;
    }

    private MCWCardDetails getMasterpassDefaultCardDetailsByLastUsed(List<MCWCardDetails> mcCards){
        for(MCWCardDetails mcCard : mcCards){
            if (mcCard.isLastUsed()){
                return mcCard;
            }
        }
        return null;
    }

    private MCWCardDetails getMasterpassDefaultCardDetailsById(List<MCWCardDetails> mcCards, int id){
        for(MCWCardDetails mcCard : mcCards){
            if (mcCard.getId() == id){
                return mcCard;
            }
        }
        return null;
    }

    private String getMasterpassDefaultCardId(){
        return AppSDK.getInstance().getPreferencesManager().getMasterpassDefaultCardId();
    }

    private PaymentCardInfo mapToPaymentCardInfo(MCWCardDetails mcCard){
        // The numeric id becomes a string, and the last-used flag is carried over. Every mapped
        // card gets the same fixed third and fourth arguments.
        return new PaymentCardInfo(mcCard.getNumber(), String.valueOf(mcCard.getId()), "", true, mcCard.getBrand(), mcCard.isLastUsed());
    }
}
