/*
 * Routes incoming FCM messages by their "type" data value. Types in the list go to the library
 * parent's handling; every other message is shown through NotificationUtil, with the notification
 * body when one exists.
 */
package com.garlaro.solnovo.services;

import com.norrovio.lib.fcm.AmFirebaseListenerService;
import com.norrovio.lib.push.PushActionTypes;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class NotificationsFirebaseMessagingService extends AmFirebaseListenerService {
    private static final String TYPE = "type";
    /**
     * Holds the upper-case type letters of three action types. Matching is exact, so a lower-case
     * or missing type (null) falls through to NotificationUtil.
     */
    private static final ArrayList<String> EXECUTABLE_BY_SM_ACTION_TYPES = new ArrayList<>(
            Arrays.asList(PushActionTypes.ADVANCED_IN_APP.getPushTypeLetterToUpper(),
                    PushActionTypes.IN_APP.getPushTypeLetterToUpper(),
                    PushActionTypes.DIALOG.getPushTypeLetterToUpper()));

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        String type = data.get(TYPE);
        if (EXECUTABLE_BY_SM_ACTION_TYPES.contains(type)) {
            super.onMessageReceived(remoteMessage);
        } else {
            String webContent = null;
            // webContent stays null for data-only messages, and NotificationUtil then shows them
            // only if they come from norrovio.
            if (remoteMessage.getNotification() != null)
                webContent = remoteMessage.getNotification().getBody();

            NotificationUtil.sendNotification(getApplicationContext(), data, webContent);
        }
    }
}
