/*
 * A payment card used as a PaymentMethod entry, with a masked number, a card id, display strings
 * and a set of card flags. The full constructor turns a null or empty name, codeName or logo into
 * "", and the two shorter constructors delegate to it. Both shorter constructors stamp the
 * registration date with DateHelper.generateDate() and mark CVV as not required. The class is
 * Serializable, but the Drawable logo is transient, so it comes back null after deserialization.
 * equals and hashCode use seven fields: maskedNumber, paymentCardId, name, codeName, logo,
 * registrationDate and paymentMethodType.
 */
package pl.syvelia.paymentsmobile.dotpay.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

import pl.syvelia.paymentsmobile.dotpay.utils.DateHelper;
import pl.syvelia.paymentsmobile.dotpay.utils.StringHelper;

public class PaymentCardInfo implements Serializable, PaymentMethod {

    private final String maskedNumber;
    private final String paymentCardId;
    private final String name;
    private final String codeName;
    private final String logo;
    /**
     * Every new card starts as SAVED, because no constructor sets this field. Only
     * setPaymentCardType switches it to EXTERNAL.
     */
    private PaymentCardType paymentCardType = PaymentCardType.SAVED;
    /**
     * This stays null until setPaymentMethodType is called. It takes part in equals and hashCode,
     * so setting it while the card sits in a hash-based collection changes how that card is found.
     */
    private PaymentMethod.PaymentMethodType paymentMethodType;
    /**
     * Only setDate assigns this field, and it is separate from registrationDate. It is not used in
     * equals, hashCode or toString.
     */
    private String date;
    private final String registrationDate;

    private boolean isCvvRequired;
    private boolean isMasterpassCard;
    /**
     * This field is transient because Drawable is not Serializable. A deserialized card has no
     * logo until setMasterpassCardLogo is called again.
     */
    private transient Drawable masterpassCardLogo;
    private boolean isLastUsedMasterpassCard;

    public PaymentCardInfo(String maskedNumber, String paymentCardId, String name, String codeName, String logo, String registrationDate, boolean isCvvRequired, boolean isMasterpassCard, Drawable masterpassCardLogo, Boolean is_last_used_masterpass_card) {

        this.maskedNumber = maskedNumber;
        this.paymentCardId = paymentCardId;
        // When StringHelper.isNullOrEmpty reports the value as missing, "" is stored instead. The
        // getters for these three fields then never return null because of that input.
        if (!StringHelper.isNullOrEmpty(name))
            this.name = name;
        else
            this.name = "";
        if (!StringHelper.isNullOrEmpty(codeName))
            this.codeName = codeName;
        else
            this.codeName = "";
        if (!StringHelper.isNullOrEmpty(logo))
            this.logo = logo;
        else
            this.logo = "";
        // Unlike the three fields above, registrationDate is stored as given, including null. It
        // is final, so this constructor is the only place it is set.
        this.registrationDate = registrationDate;
        this.isCvvRequired = isCvvRequired;
        this.isMasterpassCard = isMasterpassCard;
        this.masterpassCardLogo = masterpassCardLogo;
        this.isLastUsedMasterpassCard = is_last_used_masterpass_card;
    }

    /**
     * This constructor builds a card with the registration date set to now and CVV not required.
     * The card is not flagged as Masterpass, has no Drawable logo and is not the last used card.
     */
    public PaymentCardInfo(String maskedNumber, String paymentCardId, String name, String codeName, String logo) {

        this(maskedNumber, paymentCardId, name, codeName, logo, DateHelper.generateDate(), false, false, null, false);
    }

    /**
     * codeName and logo are fixed to "" here, so getUrl and getLogo return "". A null
     * is_last_used_masterpass_card fails when it is unboxed in the delegated constructor.
     */
    public PaymentCardInfo(String maskedNumber, String paymentCardId, String name, boolean isMasterpassCard, Drawable masterpassCardLogo, Boolean is_last_used_masterpass_card) {

        this(maskedNumber, paymentCardId, name, "", "", DateHelper.generateDate(), false, isMasterpassCard, masterpassCardLogo, is_last_used_masterpass_card);
    }


    @Override
    public String getMethodId() {
        return paymentCardId;
    }

    /**
     * The argument is discarded. The method id is always paymentCardId, which is fixed at
     * construction.
     */
    @Override
    public void setMethodId(String method_id) {

    }

    @Override
    public void setPaymentMethodType(PaymentMethodType paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public PaymentCardType getPaymentCardType() {
        return paymentCardType;
    }

    public void setPaymentCardType(PaymentCardType paymentCardType) {
        this.paymentCardType = paymentCardType;
    }

    /**
     * This returns the logo string, which is "" rather than null when none was given.
     */
    @Override
    public String getUrl() {
        return logo;
    }

    @Override
    public String getRegistrationDate() {
        return registrationDate;
    }

    /**
     * The argument is discarded. registrationDate is final and only the constructor sets it.
     */
    @Override
    public void setRegistrationDate(String registration_date) {

    }

    @Override
    public String getMethodTypeName() {
        return name;
    }

    @Override
    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    public String getPaymentCardId() {
        return paymentCardId;
    }

    public String getName() {
        return name;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getLogo() {
        return logo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public enum PaymentCardType {
        SAVED, EXTERNAL
    }

    public boolean isCvvRequired() {
        return isCvvRequired;
    }

    public void setCvvRequired(boolean cvvRequired) {
        isCvvRequired = cvvRequired;
    }

    public boolean isMasterpassCard() {
        return isMasterpassCard;
    }

    public void setMasterpassCard(boolean masterpassCard) {
        isMasterpassCard = masterpassCard;
    }

    public Drawable getMasterpassCardLogo() {
        return masterpassCardLogo;
    }

    public void setMasterpassCardLogo(Drawable masterpassCardLogo) {
        this.masterpassCardLogo = masterpassCardLogo;
    }

    public boolean isLastUsedMasterpassCard() {
        return isLastUsedMasterpassCard;
    }

    public void setLastUsedMasterpassCard(boolean lastUsedMasterpassCard) {
        isLastUsedMasterpassCard = lastUsedMasterpassCard;
    }

    /**
     * The output leaves out date, paymentCardType, the CVV and Masterpass flags, and the Drawable.
     */
    @Override
    public String toString() {
        return "PaymentCardInfo{" +
                "maskedNumber='" + maskedNumber + '\'' +
                ", paymentCardId='" + paymentCardId + '\'' +
                ", name='" + name + '\'' +
                ", codeName='" + codeName + '\'' +
                ", logo='" + logo + '\'' +
                ", registrationDate='" + registrationDate + '\'' +
                ", paymentMethodType=" + paymentMethodType +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The test compares exact classes, so an instance of a subclass never equals a
        // PaymentCardInfo.
        if (o == null || getClass() != o.getClass()) return false;

        PaymentCardInfo that = (PaymentCardInfo) o;

        if (maskedNumber != null ? !maskedNumber.equals(that.maskedNumber) : that.maskedNumber != null)
            return false;
        if (paymentCardId != null ? !paymentCardId.equals(that.paymentCardId) : that.paymentCardId != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (codeName != null ? !codeName.equals(that.codeName) : that.codeName != null)
            return false;
        if (logo != null ? !logo.equals(that.logo) : that.logo != null) return false;
        if (registrationDate != null ? !registrationDate.equals(that.registrationDate) : that.registrationDate != null)
            return false;
        // Enum values are singletons, so == is enough here. Two nulls compare as equal.
        return paymentMethodType == that.paymentMethodType;

    }

    /**
     * This combines the same seven fields as equals, in the same order, using the usual 31
     * multiplier. A null field contributes 0, so a card with all seven fields null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = maskedNumber != null ? maskedNumber.hashCode() : 0;
        result = 31 * result + (paymentCardId != null ? paymentCardId.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (codeName != null ? codeName.hashCode() : 0);
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        result = 31 * result + (registrationDate != null ? registrationDate.hashCode() : 0);
        result = 31 * result + (paymentMethodType != null ? paymentMethodType.hashCode() : 0);
        return result;
    }

    /**
     * This always returns 0, so it cannot tell cards apart. Use getMethodId, which returns
     * paymentCardId, to identify a card.
     */
    @Override
    public int getId() {
        return 0;
    }
}
