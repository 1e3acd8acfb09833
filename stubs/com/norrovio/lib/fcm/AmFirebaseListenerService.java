// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): the messaging service that takes the SDK's own pushes
// (in-app and dialog messages). Nothing is shown: each push handed to it is kept, oldest first, so
// that a test can see it arrived.
package com.norrovio.lib.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

public class AmFirebaseListenerService extends FirebaseMessagingService {
    public static final List<RemoteMessage> receivedMessages = new ArrayList<>();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        synchronized (receivedMessages) {
            receivedMessages.add(remoteMessage);
        }
    }
}
