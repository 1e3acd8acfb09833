/*
 * Mutable state for one payment. It holds the amount, recipient and sender data, the address, a
 * voucher, the available channels and the chosen payment method, plus various tokens and Activity
 * classes and Contexts. setChannel(int) and setChannel(String, int) scan Channels by id, record
 * the match as last_selected_channel, and make it the current PaymentMethod with type CHANNEL.
 * Most other members are direct getters and setters over public or private fields, so state set
 * through one path is visible through the other. toString dumps nearly every field.
 */
package pl.syvelia.paymentsmobile.dotpay.model;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Form;
import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentDetails;
import pl.syvelia.paymentsmobile.dotpay.model.Json.PaymentInstructionResult;
import pl.syvelia.paymentsmobile.dotpay.view.CreditCardView;

public class PaymentModel {

    /**
     * This is a Boolean wrapper and stays null until set. Unboxing it without a null check throws.
     */
    public Boolean IsValid;
    /**
     * The list starts empty, but setChannels can replace it with anything, including null. A null
     * list makes the id-based setChannel loops throw.
     */
    public List<Channel> Channels = new ArrayList<Channel>();
    public List<Country> countries = new ArrayList<Country>();
    /**
     * Unlike additionalInformation, this map starts as null. addSenderInformation silently drops
     * entries until setSenderInformation has been called once.
     */
    public Map<String, String> SenderInformation;
    /**
     * LinkedHashMap keeps insertion order. setAdditionalInformation refills this same instance
     * rather than replacing it, so a map obtained earlier from the getter stays current.
     */
    public Map<String, String> additionalInformation = new LinkedHashMap<String, String>();
    private Collection<Form> forms = new ArrayList<Form>();
    private PaymentInstructionResult paymentInstructionResult;


    public double Amount;
    public String Currency;
    /**
     * The setChannel methods never update this id, so it can disagree with last_selected_channel.
     */
    public int selected_channel_id;


    public String RecipientName;
    public String RecipientLatName;
    public String RecipientEmail;
    public String RecipientId;
    public String Control;
    public String Urlc;

    private long dbId;
    public String Description;
    private String phone;
    private boolean phone_verified;
    private String street;
    private String buildingNum;
    private String flatNum;
    private String city;
    private String postalCode;
    private String country;
    private String voucherNumb;
    private String voucherValue;
    private PaymentDetails paymentDetails;
    private String language;
    private Channel last_selected_channel;
    private CreditCardInfo mCredit_cardInfo;
    private PaymentCardInfo mPaymentCardInfo;
    /**
     * This holds whatever was chosen last. It may be a Channel set by setChannel(int) or
     * setChannel(String, int), or any PaymentMethod passed to setPaymentMethod.
     */
    private PaymentMethod mPaymentMethod;
    private String credit_card_customer_id;
    private boolean this_same_card_payment;
    private CreditCardView.OneClickState oneClickState;

    public boolean isNextPaymentDone() {
        return isNextPaymentDone;
    }

    public void setIsNextPaymentDone(boolean isNextPaymentDone) {
        this.isNextPaymentDone = isNextPaymentDone;
    }

    /**
     * next payment flag
     */
    private boolean isNextPaymentDone;
    private Context channelContext;
    /**
     * This one field backs both getChannelClass/setChannelClass and
     * getChannelActivity/setChannelActivity. Writing through either pair changes what both pairs
     * return.
     */
    private Class<?> channelActivity;

    public Context getChannelContext() {
        return channelContext;
    }

    public void setChannelContext(Context channelContext) {
        this.channelContext = channelContext;
    }

    public Class<?> getChannelClass() {
        return channelActivity;
    }

    public void setChannelClass(Class<?> channelClass) {
        this.channelActivity = channelClass;
    }

    /**
     * historyContext and historyActivity form a separate pair from the channel Context and class,
     * with their own getters and setters.
     */
    private Context historyContext;

    private Class<?> historyActivity;

    public Class<?> getHistoryClass() {
        return historyActivity;
    }

    public void setHistoryClass(Class<?> historyClass) {
        this.historyActivity = historyClass;
    }

    public Context getHistoryContext() {
        return historyContext;
    }

    public void setHistoryContext(Context historyContext) {
        this.historyContext = historyContext;
    }

    public Class<?> getChannelActivity() {
        return channelActivity;
    }

    public void setChannelActivity(Class<?> channelActivity) {
        this.channelActivity = channelActivity;
    }


    public CreditCardView.OneClickState getOneClickState() {
        return oneClickState;
    }

    public void setOneClickState(CreditCardView.OneClickState oneClickState) {
        this.oneClickState = oneClickState;
    }

    public boolean isThis_same_card_payment() {
        return this_same_card_payment;
    }

    public void setThis_same_card_payment(boolean this_same_card_payment) {
        this.this_same_card_payment = this_same_card_payment;
    }

    public String getCredit_card_customer_id() {
        return credit_card_customer_id;
    }

    public void setCredit_card_customer_id(String credit_card_customer_id) {
        this.credit_card_customer_id = credit_card_customer_id;
    }

    public String getRecipientLatName() {
        return RecipientLatName;
    }

    public void setRecipientLatName(String recipientLatName) {
        RecipientLatName = recipientLatName;
    }

    public String getRecipientEmail() {
        return RecipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        RecipientEmail = recipientEmail;
    }

    public Boolean getIsValid() {
        return IsValid;
    }

    public void setIsValid(Boolean isValid) {
        IsValid = isValid;
    }

    public List<Channel> getChannels() {
        return Channels;
    }

    public void setChannels(List<Channel> Channels) {
        this.Channels = Channels;
    }

    /**
     * A null argument is ignored and the previous channel is kept. Unlike the id-based overloads,
     * this one does not touch mPaymentMethod or its type.
     */
    public void setChannel(Channel channel) {
        if (channel != null) {
            this.last_selected_channel = channel;
        }
    }

    /**
     * The loop has no break, so if ids repeat, the last matching channel wins. If no channel
     * matches, for example looking for id 3 among ids 1 and 2, both last_selected_channel and
     * mPaymentMethod stay as they were.
     */
    public void setChannel(int paymentChannelId) {
        Log.d("PaymentModel", "setChannel: ");
        for (Channel channel : Channels) {
            if (channel.getId() == paymentChannelId) {
                this.last_selected_channel = channel;
                setPaymentMethod(channel);
                // The type is set on the Channel object that also sits in Channels, so that list
                // entry is changed as well.
                mPaymentMethod.setPaymentMethodType(PaymentMethod.PaymentMethodType.CHANNEL);
            }
        }
    }

    /**
     * This works like setChannel(int), but it also writes the language onto the matched Channel.
     * That language stays on the list entry after a later selection.
     */
    public void setChannel(String language, int paymentChannelId) {

        for (Channel channel : Channels) {
            if (channel.getId() == paymentChannelId) {
                this.last_selected_channel = channel;
                this.last_selected_channel.setChannelLanguage(language);
                mPaymentMethod = this.last_selected_channel;
                mPaymentMethod.setPaymentMethodType(PaymentMethod.PaymentMethodType.CHANNEL);
            }
        }
    }

    /**
     * This returns the same field as getLast_selected_channel.
     */
    public Channel getLastSelectedChannel() {
        return last_selected_channel;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    public Map<String, String> getSenderInformation() {
        return SenderInformation;
    }

    /**
     * A null argument becomes an empty HashMap, so later addSenderInformation calls are kept. A
     * non-null map is stored by reference, not copied.
     */
    public void setSenderInformation(Map<String, String> senderInformation) {
        if (senderInformation == null) {
            this.SenderInformation = new HashMap<>();
        } else {
            SenderInformation = senderInformation;
        }
    }

    public void addSenderInformation(String key, String value) {
        if (SenderInformation != null) {
            this.SenderInformation.put(key, value);
        }
    }

    public Map<String, String> getAdditionalInformation() {
        return additionalInformation;
    }

    /**
     * The map is cleared before copying. Passing null therefore leaves it empty and then throws
     * NullPointerException from putAll. Passing the result of getAdditionalInformation also ends
     * with an empty map, because clearing the field empties the argument too.
     */
    public void setAdditionalInformation(Map<String, String> additionalInformation) {

        this.additionalInformation.clear();
        this.additionalInformation.putAll(additionalInformation);
    }

    public Collection<Form> getForms() {
        return forms;
    }

    /**
     * The collection is stored by reference, so later changes made by the caller show up here.
     */
    public void setForms(Collection<Form> forms) {
        this.forms = forms;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public PaymentModel() {
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        this.Amount = amount;
    }

    /**
     * This uses Double.toString, so 10 becomes "10.0", 10.5 becomes "10.5", and 10000000 becomes
     * "1.0E7" in scientific notation.
     */
    public String getStringAmount() {
        return Double.toString(getAmount());

    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public String getRecipientName() {
        return RecipientName;
    }

    public void setRecipientName(String recipientName) {
        this.RecipientName = recipientName;
    }

    public String getRecipientId() {
        return RecipientId;
    }

    public void setRecipientId(String recipientId) {
        this.RecipientId = recipientId;
    }

    public String getControl() {
        return Control;
    }

    public void setControl(String control) {
        Control = control;
    }

    public String getUrlc() {
        return Urlc;
    }

    public void setUrlc(String urlc) {
        Urlc = urlc;
    }

    public long getDbId() {
        return dbId;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }


    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }


    public String getVoucherNumb() {
        return voucherNumb;
    }

    public void setVoucherNumb(String voucherNumb) {
        this.voucherNumb = voucherNumb;
    }

    public String getVoucherValue() {
        return voucherValue;
    }

    public void setVoucherValue(String voucherValue) {
        this.voucherValue = voucherValue;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean getPhone_verified() {
        return phone_verified;
    }

    public void setPhone_verified(boolean phone_verified) {
        this.phone_verified = phone_verified;
    }


    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBuildingNum() {
        return buildingNum;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }

    public String getFlatNum() {
        return flatNum;
    }

    public void setFlatNum(String flatNum) {
        this.flatNum = flatNum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    public PaymentInstructionResult getPaymentInstructionResult() {
        return paymentInstructionResult;
    }

    public void setPaymentInstructionResult(PaymentInstructionResult paymentInstructionResult) {
        this.paymentInstructionResult = paymentInstructionResult;
    }

    public int getSelected_channel_id() {
        return selected_channel_id;
    }

    public void setSelected_channel_id(int selected_channel_id) {
        this.selected_channel_id = selected_channel_id;
    }


    public Channel getLast_selected_channel() {
        return last_selected_channel;
    }

    /**
     * This accepts null and leaves mPaymentMethod alone, unlike setChannel(Channel), which ignores
     * null.
     */
    public void setLast_selected_channel(Channel channel) {
        this.last_selected_channel = channel;
    }

    public PaymentCardInfo getPaymentCardInfo() {
        return mPaymentCardInfo;
    }

    /**
     * The card info is kept apart from mPaymentMethod. Setting one does not update the other.
     */
    public void setPaymentCardInfo(PaymentCardInfo paymentCardInfo) {
        mPaymentCardInfo = paymentCardInfo;
    }

    public PaymentMethod getPaymentMethod() {
        return mPaymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        mPaymentMethod = paymentMethod;
    }

    public CreditCardInfo getCredit_cardInfo() {
        return mCredit_cardInfo;
    }

    public void setCredit_cardInfo(CreditCardInfo credit_cardInfo) {
        mCredit_cardInfo = credit_cardInfo;
    }

    /**
     * This call id and the two tokens below are plain Strings, stored and returned as is with no
     * checks.
     */
    private String visaCheckoutCallId;

    public String getVisaCheckoutCallId() {
        return visaCheckoutCallId;
    }

    public void setVisaCheckoutCallId(String visaCheckoutCallId) {
        this.visaCheckoutCallId = visaCheckoutCallId;
    }

    private String gpToken;

    public String getGpToken() {
        return gpToken;
    }

    public void setGpToken(String gpToken) {
        this.gpToken = gpToken;
    }

    private String mpchwToken;

    public String getMpchwToken() {
        return mpchwToken;
    }

    public void setMpchwToken(String mpchwToken) {
        this.mpchwToken = mpchwToken;
    }

    /**
     * The output leaves out phone_verified, visaCheckoutCallId, gpToken and mpchwToken. It calls
     * toString on every nested list, map and model, so it can be long.
     */
    @Override
    public String toString() {
        return "PaymentModel{" +
                "IsValid=" + IsValid +
                ", Channels=" + Channels +
                ", countries=" + countries +
                ", SenderInformation=" + SenderInformation +
                ", additionalInformation=" + additionalInformation +
                ", forms=" + forms +
                ", paymentInstructionResult=" + paymentInstructionResult +
                ", Description='" + Description + '\'' +
                ", Amount=" + Amount +
                ", Currency='" + Currency + '\'' +
                ", selected_channel_id=" + selected_channel_id +
                ", RecipientName='" + RecipientName + '\'' +
                ", RecipientLatName='" + RecipientLatName + '\'' +
                ", RecipientEmail='" + RecipientEmail + '\'' +
                ", RecipientId='" + RecipientId + '\'' +
                ", Control='" + Control + '\'' +
                ", Urlc='" + Urlc + '\'' +
                ", dbId=" + dbId +
                ", phone='" + phone + '\'' +
                ", street='" + street + '\'' +
                ", buildingNum='" + buildingNum + '\'' +
                ", flatNum='" + flatNum + '\'' +
                ", city='" + city + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", country='" + country + '\'' +
                ", voucherNumb='" + voucherNumb + '\'' +
                ", voucherValue='" + voucherValue + '\'' +
                ", paymentDetails=" + paymentDetails +
                ", language='" + language + '\'' +
                ", last_selected_channel=" + last_selected_channel +
                ", credit_card_customer_id='" + credit_card_customer_id + '\'' +
                ", this_same_card_payment=" + this_same_card_payment +
                ", oneClickState=" + oneClickState +
                ", channelContext=" + channelContext +
                ", channelActivity=" + channelActivity +
                ", historyContext=" + historyContext +
                ", historyActivity=" + historyActivity +
                ", isNextPaymentDone=" + isNextPaymentDone +
                ", mPaymentMethod=" + mPaymentMethod +
                ", mPaymentCardInfo=" + mPaymentCardInfo +
                ", mCredit_cardInfo=" + mCredit_cardInfo +
                '}';
    }
}
