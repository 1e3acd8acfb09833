/*
 * Runs as a started Android service that is never bound. Each start reads a sync type from the
 * intent and launches asynchronous server calls. A count of calls in flight rises before each call
 * and falls when its callback ends, and the service stops itself at zero, so it lives only as long
 * as its requests. Card removal deletes each accepted card's local row and posts RemoveEvent once
 * every requested card is gone. The channel request reports whether the card channel is offered.
 * Server and network failures become SyncEvent messages with distinct error kinds.
 */
package pl.syvelia.paymentsmobile.dotpay.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.syvelia.paymentsmobile.dotpay.AppSDK;
import pl.syvelia.paymentsmobile.dotpay.R;
import pl.syvelia.paymentsmobile.dotpay.communication.DotPayInvoker;
import pl.syvelia.paymentsmobile.dotpay.events.AvailableChannelEvent;
import pl.syvelia.paymentsmobile.dotpay.events.RemoveEvent;
import pl.syvelia.paymentsmobile.dotpay.events.SyncEvent;
import pl.syvelia.paymentsmobile.dotpay.model.APIError;
import pl.syvelia.paymentsmobile.dotpay.model.Json.Channel;
import pl.syvelia.paymentsmobile.dotpay.model.Json.CreditCardInfo;
import pl.syvelia.paymentsmobile.dotpay.model.MerchantInformation;
import pl.syvelia.paymentsmobile.dotpay.utils.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Talks to the payment server for the saved cards screen and posts the outcome on the EventBus:
 * sync type 2 removes the given cards (then RemoveEvent), sync type 3 fetches the merchant's
 * channels (then AvailableChannelEvent). Failures post a SyncEvent with the message to show.
 */
public class SyncService extends Service {

    /**
     * Read with default 0, so an intent without this extra matches no case.
     */
    public static final String SYNC_TYPE = "pl.syvelia.dotpay.SYNC_TYPE";
    public static final int SYNC_REMOVE_CARDS = 2;
    public static final int SYNC_CHANNEL_LIST = 3;
    /**
     * Cards can be registered only while the merchant has the card channel.
     */
    private static final int ONE_CLICK_CHANNEL_ID = 248;

    /**
     * Calls still in flight across all starts of this service instance.
     */
    private int runningCalls;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any value other than 2 or 3 starts no call, and the check below then stops the service
        // at once.
        switch (intent.getIntExtra(SYNC_TYPE, 0)) {
            case SYNC_REMOVE_CARDS:
                // Expects an ArrayList<String> of card ids under "credit_card_id".
                removeCards(intent.getStringArrayListExtra("credit_card_id"));
                break;
            case SYNC_CHANNEL_LIST:
                // The bundle must carry the strings "merchant", "currency" and "language".
                loadChannels(intent.getBundleExtra("channelInputData"));
                break;
        }
        // Calls are enqueued before this check, so the count is above zero whenever one was
        // started and the last callback does the stopping instead.
        if (runningCalls == 0) {
            stopSelf();
        }
        // START_NOT_STICKY: if the process is killed, the system does not restart the service to
        // redo the sync.
        return START_NOT_STICKY;
    }

    /**
     * Runs at the end of every callback, success or failure, so each increment is balanced.
     */
    private void callFinished() {
        runningCalls--;
        if (runningCalls == 0) {
            stopSelf();
        }
    }

    /**
     * A card the payment server no longer knows counts as removed as well.
     */
    private void removeCards(ArrayList<String> creditCardIds) {
        // Ids still to be confirmed. Each removal takes its id out, and the last one out posts
        // RemoveEvent.
        final List<String> remaining = new ArrayList<>(creditCardIds);
        for (final String creditCardId : creditCardIds) {
            // Counted per card: three ids raise the count to 3, and the service stops after the
            // third callback.
            runningCalls++;
            DotPayInvoker.getInstance().removeCard(creditCardId, customerIdOf(creditCardId)).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful() || response.code() == 404) {
                        // A database error here is only logged; the card still counts as removed.
                        try {
                            AppSDK.getInstance().getDBHelper().removeCreditCardInfo(creditCardId);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        remaining.remove(creditCardId);
                        // A refused or failed card stays in remaining, so no RemoveEvent is posted
                        // for that batch.
                        if (remaining.isEmpty()) {
                            EventBus.getDefault().post(new RemoveEvent());
                        }
                    } else {
                        postServerError(response);
                    }
                    callFinished();
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    postNetworkError();
                    callFinished();
                }
            });
        }
    }

    /**
     * Prefers the customer id stored with the card. It falls back to the preferences id when the
     * card is not found, has no customer id, or the lookup throws.
     */
    private String customerIdOf(String creditCardId) {
        try {
            CreditCardInfo creditCardInfo = AppSDK.getInstance().getDBHelper().getCreditCardInfo(creditCardId);
            if (creditCardInfo != null && creditCardInfo.getCustomerId() != null) {
                return creditCardInfo.getCustomerId();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return AppSDK.getInstance().getPreferencesManager().getCreditCardCustomerId();
    }

    private void loadChannels(Bundle channelInputData) {
        runningCalls++;
        // Uses the merchant, currency and language from the bundle, the stored customer id and an
        // empty map.
        DotPayInvoker.getInstance().getInternalChannels(channelInputData.getString("merchant"), null,
                channelInputData.getString("currency"), channelInputData.getString("language"),
                AppSDK.getInstance().getPreferencesManager().getCreditCardCustomerId(), new HashMap<String, String>())
                .enqueue(new Callback<MerchantInformation>() {
                    @Override
                    public void onResponse(Call<MerchantInformation> call, Response<MerchantInformation> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            List<Channel> channels = response.body().getChannels();
                            boolean channelAvailable = false;
                            // The loop does not stop at a match; the flag only records whether the
                            // card channel appears at all.
                            for (Channel channel : channels) {
                                if (channel.getId() == ONE_CLICK_CHANNEL_ID) {
                                    channelAvailable = true;
                                }
                            }
                            // Carries the full channel and form lists along with the flag, so
                            // subscribers get everything in one event.
                            EventBus.getDefault().post(new AvailableChannelEvent(channelAvailable, channels, response.body().getForms()));
                        } else {
                            postServerError(response);
                        }
                        callFinished();
                    }

                    @Override
                    public void onFailure(Call<MerchantInformation> call, Throwable t) {
                        postNetworkError();
                        callFinished();
                    }
                });
    }

    private void postServerError(Response<?> response) {
        APIError error = ErrorUtils.parseError(response);
        // Uses the server's detail text when parsing yields one; a null result or a missing detail
        // falls back to the stock unknown-error message.
        EventBus.getDefault().post(new SyncEvent(error != null && error.getDetail() != null
                ? error.getDetail() : getString(R.string.dpsdk_unknown_error), SyncEvent.ERROR_SERVER));
    }

    private void postNetworkError() {
        EventBus.getDefault().post(new SyncEvent(getString(R.string.dpsdk_error_connection_message), SyncEvent.ERROR_NETWORK));
    }
}
