/*
 * Handles the URL push action. Running it only reports an ACTION_TAKEN push callback built from
 * the extras, and validation accepts any data. Private helpers build a deep-link endpoint from a
 * host URL and a list of registration parameters.
 */
package com.norrovio.lib.push;

import android.content.Context;
import android.os.Bundle;

import com.norrovio.lib.AmMonitor;
import com.norrovio.lib.push.inapp.PushCallbackDto;
import com.norrovio.model.Event;
import com.norrovio.net.Pair;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * URL Action for push notification.
 */
public class PushActionUrl implements PushActionHandler {

    public void execute(Context context, Bundle extras) {
        AmMonitor.sendGcmActionCallbackAsync(context,
                new PushCallbackDto(extras),
                PushCallback.ACTION_TAKEN,
                Event.EventType.PUSH_CALLBACK,
                null);
    }

    /**
     * Keeps only the protocol, host and port of the given URL, dropping any path, then appends a
     * fixed JSON path.
     */
    private String resolveDeeplinkEndpoint(String host, String pushConversionKey) throws MalformedURLException {
        final URL url = new URL(host);

        String link;
        if (url.getPort() == -1) {
            link = String.format("%s://%s", url.getProtocol(), url.getHost());
        } else {
            link = String.format("%s://%s:%d", url.getProtocol(), url.getHost(), url.getPort());
        }


        // The literal test conversion key switches to the test path; any other key, including
        // null, gets the regular API path.
        if ("TEST_PUSH_CONV_KEY".equals(pushConversionKey)){
            link                += "/p/test/deepLink.json";
        } else {
            link += "/api/push/deepLink.json";
        }

        return link;
    }

    /**
     * Builds the pairs in a fixed order: vendorId, applicationId, pushId.
     */
    private List<Pair> getRegisterUuidParams(String vendorId, String applicationId, String pushId) {
        List<Pair> params = new ArrayList<>();
        params.add(new Pair("vendorId", vendorId));
        params.add(new Pair("applicationId", applicationId));
        params.add(new Pair("pushId", pushId));
        return params;
    }

    @Override
    public boolean validate(Map<String, String> data) {
        // Always true, so a downloaded payload for this type is always merged and run.
        return true;
    }

}
