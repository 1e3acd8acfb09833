/*
 * Holds a payment channel parsed from the payment server's JSON and lets it act as a
 * PaymentMethod. The interface's id, url and type-name calls are answered from the channel's own
 * id, logo and name. Gson skips transient fields, so the registration date, language and method
 * type are never read from JSON and are set only in code.
 */
package pl.syvelia.paymentsmobile.dotpay.model.Json;

import java.util.ArrayList;
import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.model.ChannelConfig;
import pl.syvelia.paymentsmobile.dotpay.model.PaymentMethod;

/**
 * A payment channel as the payment server lists it, with the names of the forms its payer fills in.
 * A channel made with the no-argument constructor has id 0, which counts as "no channel chosen".
 */
public class Channel implements PaymentMethod {

    /**
     * Public, so it is read directly as well as through getId. getMethodId and
     * get_channel_string_id both render it as text, so id 12 gives "12".
     */
    public int id;
    private String name;
    private String logo;
    /**
     * Starts as an empty list, so a channel built in code, or parsed without this key through the
     * no-argument constructor, still gives a list to iterate.
     */
    private List<String> form_names = new ArrayList<>();
    private boolean warranty_available;
    private ChannelConfig config;
    private transient String registration_date;
    private transient String channelLanguage;
    /**
     * Defaults to CHANNEL. Being transient, JSON never changes it; only setPaymentMethodType does.
     */
    private transient PaymentMethodType paymentMethodType = PaymentMethodType.CHANNEL;

    public Channel() {
    }

    /**
     * For channels built in code rather than parsed: form names stay empty and config stays null.
     */
    public Channel(int id, String name, String logo, String registration_date) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.registration_date = registration_date;
    }

    @Override
    public int getId() {
        return id;
    }

    public String get_channel_string_id() {
        return String.valueOf(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getForm_names() {
        return form_names;
    }

    public boolean getWarranty_available() {
        return warranty_available;
    }

    public ChannelConfig getConfig() {
        return config;
    }

    public void setChannelLanguage(String channelLanguage) {
        this.channelLanguage = channelLanguage;
    }

    @Override
    public String getMethodId() {
        return String.valueOf(id);
    }

    /**
     * The method id is the channel id and cannot be changed on its own.
     */
    @Override
    public void setMethodId(String methodId) {
    }

    /**
     * The logo address doubles as the method's url.
     */
    @Override
    public String getUrl() {
        return logo;
    }

    @Override
    public String getRegistrationDate() {
        return registration_date;
    }

    @Override
    public void setRegistrationDate(String registration_date) {
        this.registration_date = registration_date;
    }

    /**
     * The channel name serves as the method type name shown for it.
     */
    @Override
    public String getMethodTypeName() {
        return name;
    }

    @Override
    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    @Override
    public void setPaymentMethodType(PaymentMethodType paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    @Override
    public String toString() {
        // Leaves out the logo, the config and the transient fields.
        return "Channel{id=" + id + ", name='" + name + "', form_names=" + form_names + '}';
    }
}
