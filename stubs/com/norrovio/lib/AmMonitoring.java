// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): the monitoring session. Nothing is sent anywhere: each
// event, module start and end, e-mail and user property is kept, oldest first, for a test to see.
package com.norrovio.lib;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AmMonitoring {
    public final List<Map.Entry<String, AmProperties>> customEvents = new ArrayList<>();
    public final List<Map.Entry<String, AmProperties>> startedEvents = new ArrayList<>();
    public final List<Map.Entry<String, AmProperties>> endedEvents = new ArrayList<>();
    public final List<AmProperties> userProperties = new ArrayList<>();
    public final List<String> syncedEmails = new ArrayList<>();

    AmMonitoring() {
    }

    /** The push registration token would be sent to the service; there is none here. */
    public void resolveRegistrationToken() {
    }

    public synchronized void eventCustom(String name, AmProperties properties) {
        customEvents.add(new AbstractMap.SimpleImmutableEntry<>(name, properties));
    }

    public synchronized void eventStarted(String name, AmProperties properties) {
        startedEvents.add(new AbstractMap.SimpleImmutableEntry<>(name, properties));
    }

    public synchronized void eventEnded(String name, AmProperties properties) {
        endedEvents.add(new AbstractMap.SimpleImmutableEntry<>(name, properties));
    }

    public synchronized void syncEmail(String email) {
        syncedEmails.add(email);
    }

    public synchronized void sendUserProperties(AmProperties properties) {
        userProperties.add(properties);
    }
}
