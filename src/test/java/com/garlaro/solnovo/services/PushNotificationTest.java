package com.garlaro.solnovo.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.garlaro.solnovo.testing.AppRule;
import com.garlaro.solnovo.ui.MainActivity;
import com.garlaro.solnovo.ui.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushNotificationTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void pushOpensSplashWithItsScreen() throws Exception {
        app.marketChosen("pl").launch();
        app.reach(MainActivity.class);
        Robolectric.buildService(NotificationsFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("sender", "norrovio")
                        .addData("title", "Sale").addData("msg", "Prints -20%").addData("screen", MainActivity.CART).build());
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        System.out.println("N: " + notification.extras);
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        for (Intent i; (i = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null; ) System.out.println("I: " + i);
        Activity splash = app.start(opened);
        MainActivity main = app.reach(MainActivity.class);
        AppRule.screenshot(main, "notify-push-main");
        assertEquals(MainActivity.CARD, main.getSelection());
    }
}
