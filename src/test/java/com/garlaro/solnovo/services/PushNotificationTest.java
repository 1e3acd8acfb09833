/*
 * Feeds push messages straight into the app's Firebase and HMS messaging services and inspects the
 * notifications the shadow NotificationManager holds. Each notification's content intent is read
 * back from its PendingIntent to see which activity, screen or link a tap would open; the first
 * test also starts it and follows it to main. Messages are sorted by their data: the marketing
 * SDK's type key, the sender key, a deep-link URL and an HMS notification part each lead to a
 * different outcome.
 */
package com.garlaro.solnovo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.garlaro.solnovo.R;
import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.norrovio.lib.fcm.AmFirebaseListenerService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PushNotificationTest {
    @Rule
    public final AppRule app = new AppRule();

    private static void receive(RemoteMessage message) {
        // Builds and creates the service under Robolectric and calls onMessageReceived directly,
        // in place of a real delivery. Each call uses a new service instance.
        Robolectric.buildService(NotificationsFirebaseMessagingService.class).create().get().onMessageReceived(message);
    }

    private static List<Notification> shown() {
        // Returns every notification currently posted, which lets tests check both how many are
        // shown and which one replaced another.
        return shadowOf((NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushShowsNotificationThatOpensItsScreen() {
        app.marketChosen("pl").launch();
        // The app is launched with a market chosen, and notification permission is granted before
        // the push, so posting is allowed on API levels that ask for POST_NOTIFICATIONS.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.reach(MainActivity.class);

        receive(new RemoteMessage.Builder("app@fcm").addData("sender", "norrovio").addData("title", "Sale")
                .addData("msg", "Prints -20%").addData("screen", MainActivity.CART).build());

        Notification notification = shown().get(0);
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Prints -20%", notification.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent is the one a tap would send, and it targets the splash activity.
        // Starting it must lead to main with CARD selected.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        app.start(opened);
        assertEquals(MainActivity.CARD, app.reach(MainActivity.class).getSelection());
    }

    @Test
    public void secondPushBeforeATapOpensItsOwnScreen() {
        // There is no launch or permission grant here. Only what gets posted and which screen its
        // intent names are checked.
        receive(new RemoteMessage.Builder("app@fcm").addData("sender", "norrovio").addData("msg", "Prints -20%")
                .addData("screen", MainActivity.CART).build());
        receive(new RemoteMessage.Builder("app@fcm").addData("sender", "norrovio").addData("msg", "Invite a friend")
                .addData("screen", MainActivity.REFERRAL).build());
        Notification notification = shown().get(0); // the second replaces the first (same id)
        assertEquals("Invite a friend", notification.extras.getString(Notification.EXTRA_TEXT));
        // The screen extra comes from the second message, so the shown notification's intent
        // carries that push's extras and not the first one's.
        assertEquals(MainActivity.REFERRAL,
                shadowOf(notification.contentIntent).getSavedIntent().getStringExtra(NotificationUtil.EXTRA_SCREEN_KEY));
    }

    @Test
    public void messagesAreRoutedByTypeAndSender() {
        // The marketing SDK's own in-app push goes to its service and shows nothing here.
        RemoteMessage inApp = new RemoteMessage.Builder("app@fcm").addData("type", "A").build();
        receive(inApp);
        // assertSame checks that the SDK's service got the very message object that was passed in,
        // not a copy.
        assertSame(inApp, AmFirebaseListenerService.receivedMessages.get(AmFirebaseListenerService.receivedMessages.size() - 1));
        // A data-only message from another sender has nothing to show.
        receive(new RemoteMessage.Builder("app@fcm").addData("title", "x").build());
        // Neither the in-app push nor the data-only message without a sender key posted anything.
        assertTrue(shown().isEmpty());
        // A deep link opens through ACTION_VIEW instead of the splash screen.
        receive(new RemoteMessage.Builder("app@fcm").addData("sender", "norrovio").addData("msg", "m")
                .addData("am-deeplink-url", "solnovo://basket").build());
        // With am-deeplink-url present, the tap intent is an ACTION_VIEW for that URL and not one
        // aimed at an activity.
        Intent opened = shadowOf(shown().get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("solnovo://basket", opened.getDataString());
    }

    @Test
    public void hmsMessageWithNotificationOpensSplashWithScreen() {
        NotificationsHmsMessagingService service =
                Robolectric.buildService(NotificationsHmsMessagingService.class).create().get();
        service.onMessageReceived(new com.huawei.hms.push.RemoteMessage(
                Collections.singletonMap("screen", MainActivity.CART), null));
        // An HMS message with data but no notification part posts nothing.
        assertTrue(shown().isEmpty());

        service.onMessageReceived(new com.huawei.hms.push.RemoteMessage(Collections.singletonMap("screen", MainActivity.CART),
                new com.huawei.hms.push.RemoteMessage.Notification("Your order is on its way")));
        Notification notification = shown().get(0);
        // The message has no title, so the app name is expected as the notification title, and the
        // notification body becomes the text.
        assertEquals(service.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your order is on its way", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(MainActivity.CART, opened.getStringExtra(NotificationUtil.EXTRA_SCREEN_KEY));
        // The screen travels as an extra, and the intent carries no data URI, unlike the deep-link
        // case.
        assertNull(opened.getData());
    }
}
