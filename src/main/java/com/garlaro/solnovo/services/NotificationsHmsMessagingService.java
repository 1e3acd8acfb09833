/*
 * Turns incoming Huawei Mobile Services push messages into local notifications, forwarding the
 * "screen" data entry and the notification body to NotificationUtil.
 */
package com.garlaro.solnovo.services;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.Collections;

import timber.log.Timber;

public class NotificationsHmsMessagingService extends HmsMessageService {

  @Override public void onMessageReceived(RemoteMessage message) {
    Timber.d("onMessageReceived %s", message.getData());

    String paramKey = "screen";

    // An empty data map gives null, and a map without the key also gives null, so the forwarded
    // map may carry a null value.
    String paramValue =
        message.getDataOfMap().size() > 0 ? message.getDataOfMap().get(paramKey) : null;

    // Messages without a notification part are only logged.
    if (message.getNotification() != null) {
      NotificationUtil.sendNotification(
          this,
          Collections.singletonMap(paramKey, paramValue),
          message.getNotification().getBody());
    }
  }
}
