// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): the library's entry point. It needs no configuration, as
// no service is asked, and it keeps the push callbacks sent so that a test can see them.
package com.norrovio.lib;

import android.content.Context;

import com.norrovio.exception.NotFoundRequiredPropertiesException;
import com.norrovio.lib.push.PushCallback;
import com.norrovio.lib.push.inapp.PushCallbackDto;
import com.norrovio.model.Event;

import java.util.ArrayList;
import java.util.List;

public class AmMonitor {
    private static AmMonitoring monitoring;

    /** The push callbacks sent, oldest first. */
    public static final List<SentCallback> sentCallbacks = new ArrayList<>();

    public static synchronized AmMonitoring initLibrary(Context context) throws NotFoundRequiredPropertiesException {
        if (monitoring == null) {
            monitoring = new AmMonitoring();
        }
        return monitoring;
    }

    public static void sendGcmActionCallbackAsync(Context context, PushCallbackDto pushCallbackDto, PushCallback callback,
                                                  Event.EventType eventType, String actionId) {
        synchronized (sentCallbacks) {
            sentCallbacks.add(new SentCallback(pushCallbackDto, callback, eventType, actionId));
        }
    }

    public static final class SentCallback {
        public final PushCallbackDto pushCallbackDto;
        public final PushCallback callback;
        public final Event.EventType eventType;
        public final String actionId;

        SentCallback(PushCallbackDto pushCallbackDto, PushCallback callback, Event.EventType eventType, String actionId) {
            this.pushCallbackDto = pushCallbackDto;
            this.callback = callback;
            this.eventType = eventType;
            this.actionId = actionId;
        }
    }
}
