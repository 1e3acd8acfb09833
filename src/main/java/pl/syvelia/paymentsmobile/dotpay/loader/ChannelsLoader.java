/*
 * Builds the list of payment channels to offer from those held by PaymentManager. Channels whose
 * config type is not allowed are removed, and so are Masterpass channels whose merchant
 * credentials are reported unavailable. Any channel whose id matches a favorite channel is then
 * removed as well. Channels with no config always pass the type check, and Google Pay configs are
 * allowed only when the build flag HAS_GOOGLE_PAY is set.
 */
package pl.syvelia.paymentsmobile.dotpay.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.BuildConfig;
import pl.syvelia.paymentsmobile.dotpay.managers.PaymentManager;
import pl.syvelia.paymentsmobile.dotpay.model.ChannelConfig;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;

/**
 * Loads the payment channels, leaving out channels of unsupported config types
 * and channels that are already among the favorites.
 */
public class ChannelsLoader extends GenericAsyncTaskLoader<List<Channel>, Exception> {

    /**
     * Config types a channel may carry and still be shown; any other non-null type drops the
     * channel.
     */
    private static final String GOOGLE_PAY_CONFIG_TYPE = "google_pay";
    private static final String VISA_CHECKOUT_CONFIG_TYPE = "vco";
    private static final String MASTERPASS_CONFIG_TYPE = "mpchw";

    public ChannelsLoader(Context context) {
        super(context);
    }

    @Override
    public AsyncResult<List<Channel>, Exception> loadInBackground() {

        // Only data is set on the result; nothing here catches an exception thrown by
        // loadChannels.
        AsyncResult<List<Channel>, Exception> result = new AsyncResult<>();
        result.setData(loadChannels());

        return result;
    }

    /**
     * Type filtering runs first, and favorites are then subtracted from what remains.
     */
    public List<Channel> loadChannels() {
        return filteredChannels(
                filteredChannelsWithoutUnrecognizedTypes(PaymentManager.getInstance().getChannels()),
                loadFavoriteChannels());
    }

    private List<Channel> filteredChannels(List<Channel> channels, List<Channel> favoriteChannels) {
        // Removal happens on a copy while the original list is iterated, which avoids
        // ConcurrentModificationException. Example: channel ids 1, 2, 3 with a favorite of id 2
        // leave 1 and 3.
        List<Channel> filteredChannels = new ArrayList<>(channels);
        for (Channel channel : channels) {
            for (Channel favoriteChannel : favoriteChannels) {
                if (channel.getId() == favoriteChannel.getId()) {
                    filteredChannels.remove(channel);
                }
            }
        }
        return filteredChannels;
    }

    private List<Channel> filteredChannelsWithoutUnrecognizedTypes(List<Channel> channels){
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
        // throw UnsupportedOperationException on the Google Pay removal below.
        List<String> allowedConfigTypes = new ArrayList<String>(Arrays.asList(GOOGLE_PAY_CONFIG_TYPE, VISA_CHECKOUT_CONFIG_TYPE, MASTERPASS_CONFIG_TYPE));
        List<Channel> filteredChannels = new ArrayList<>(channels);

        if(!BuildConfig.HAS_GOOGLE_PAY){
            allowedConfigTypes.remove(GOOGLE_PAY_CONFIG_TYPE);
        }

        for (Channel channel : channels) {
            // A channel with a null config is kept unchanged. A Masterpass channel is also dropped
            // when its credentials flag is false.
            if(channel.getConfig() != null && (!  allowedConfigTypes.contains(channel.getConfig().getType())
                    || isMasterpassChannelNotAvailable(channel.getConfig())) ) {
                filteredChannels.remove(channel);
            }
        }
        return filteredChannels;
    }

    /**
     * True only for the mpchw type when its data reports no merchant credentials.
     */
    private Boolean isMasterpassChannelNotAvailable(ChannelConfig channelConfig){
        return channelConfig.getType().equals(MASTERPASS_CONFIG_TYPE) && (!channelConfig.getData().getMp_merchant_credentials_available());
    }

    private List<Channel> loadFavoriteChannels() {
        return PaymentManager.getInstance().getListOfFavoriteChannels();
    }
}
