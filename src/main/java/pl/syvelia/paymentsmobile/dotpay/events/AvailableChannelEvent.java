/*
 * Carries the outcome of a payment-channel availability lookup as a ResultEvent: a flag plus the
 * channel and form lists. The card manager fragment uses the flag to enable or hide its add-card
 * button and copies both lists into the payment model.
 */
package pl.syvelia.paymentsmobile.dotpay.events;

import java.util.ArrayList;
import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Form;

public class AvailableChannelEvent extends ResultEvent {

    private boolean isChannelAvailable;
    /**
     * These empty lists are always replaced by the constructor arguments, so a null argument makes
     * the getter return null.
     */
    private List<Channel> mChannelList = new ArrayList<>();
    private List<Form> mForms = new ArrayList<>();

    public AvailableChannelEvent(boolean isChannelAvailable, List<Channel> channelList, List<Form> form) {
        this.isChannelAvailable = isChannelAvailable;
        this.mChannelList = channelList;
        this.mForms = form;
    }

    public boolean isChannelAvailable() {
        return isChannelAvailable;
    }

    public List<Channel> getChannelList() {
        return mChannelList;
    }

    public void setChannelList(List<Channel> channelList) {
        this.mChannelList = channelList;
    }

    public List<Form> getForms() {
        return mForms;
    }

    public void setForms(List<Form> mForms) {
        this.mForms = mForms;
    }

}
