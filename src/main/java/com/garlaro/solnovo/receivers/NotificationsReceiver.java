/*
 * Builds local reminder notifications of three kinds: basket, project and order. sendNotification
 * reads the type and delay extras, logs a Firebase Analytics event carrying the delay, and picks
 * the caption text and extras for an intent that opens SplashActivity. showNotification wraps that
 * intent in a one-shot PendingIntent and posts it with ID 0, on a low-importance channel on
 * Android O and later. setLanguage applies the user's stored language to the process default
 * locale and to the context's resources. onReceive has an empty body.
 */
package com.garlaro.solnovo.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlaro.solnovo.EmpikApplication;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.config.AppModule;
import com.garlaro.solnovo.config.DaggerApplicationComponent;
import com.garlaro.solnovo.ui.splash.SplashActivity;

import java.util.Locale;

public class NotificationsReceiver extends BroadcastReceiver {

    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_DELAY = "EXTRA_DELAY";
    public static final String EXTRA_PRODUCT_ID = "extraProductId";
    /**
     * Both keys are prefixed with the simple class name, giving e.g.
     * "NotificationsReceivernotification_order".
     */
    public static final String NOTIFICATION_ORDER_KEY = NotificationsReceiver.class.getSimpleName() +"notification_order";
    public static final String NOTIFICATION_PRODUCT_KEY =NotificationsReceiver.class.getSimpleName() +"notification_product";

    public static final int EXTRA_TYPE_BASKET = 0;
    public static final int EXTRA_TYPE_PROJECT = 1;
    public static final int EXTRA_TYPE_ORDER = 3;


    /**
     * Builds a new Dagger component on each call just to read UserSettings. A null or empty
     * language leaves the locale unchanged. Locale.setDefault changes the default locale for the
     * whole process, not just this context.
     */
    private void setLanguage(Context context) {
        EmpikApplication app = (EmpikApplication) context.getApplicationContext();
        String language = DaggerApplicationComponent.builder().appModule(new AppModule(app)).build().getUserSettings().getLanguage();
        if (language != null && !language.isEmpty()) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.setLocale(locale);
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    private void sendNotification(Context context, Intent intent) {
        // Missing extras default to 0, and 0 is EXTRA_TYPE_BASKET, so an intent with no type extra
        // is handled as a basket reminder.
        final int delay = intent.getIntExtra(EXTRA_DELAY, 0);
        final int typeExtra = intent.getIntExtra(EXTRA_TYPE, 0);

        String content = null;
        Intent resultIntent = new Intent(context, SplashActivity.class);
        // Delay and type are forwarded so the opened activity can tell which reminder was tapped.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtra(EXTRA_DELAY, delay);
        resultIntent.putExtra(EXTRA_TYPE, typeExtra);

        switch (typeExtra) {
            case EXTRA_TYPE_BASKET:
                logFirebaseEvent(context, delay, "push_basket_send");
                content = context.getString(R.string.basket_notification_caption) + "\n" + context.getString(R.string.basket_notification);
                resultIntent.putExtra("screen", "Cart");
                break;
            case EXTRA_TYPE_PROJECT:
                logFirebaseEvent(context, delay, "push_project_send");
                // Defaults to -1 when absent, and that value is forwarded unchanged to the
                // activity.
                final int productId = intent.getIntExtra(EXTRA_PRODUCT_ID, -1);
                content = context.getString(R.string.project_notification_caption) + "\n" + context.getString(R.string.project_notification);
                resultIntent.putExtra(EXTRA_PRODUCT_ID, productId);
                break;
            case EXTRA_TYPE_ORDER:

                logFirebaseEvent(context, delay, "push_order_send");
                content = context.getString(R.string.order_notification_caption) + "\n" + context.getString(R.string.order_notification);
                break;
            // An unknown type logs no event and leaves content null, yet showNotification is still
            // called with it.
            default:
                break;
        }

        showNotification(context, resultIntent, content);
    }

    private void logFirebaseEvent(Context context, int delay, String eventName) {
        final Bundle params = new Bundle();
        // The delay is logged in the "push_hours_delay" parameter with the event name chosen by
        // the caller.
        params.putInt("push_hours_delay", delay);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
    }

    private void showNotification(Context context, Intent resultIntent, String content) {
        // Request code 0 is shared by every type. FLAG_ONE_SHOT lets the intent be sent once, and
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri pushSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The builder is created without a channel; on O and later, the channel ID is attached
        // below before build().
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.notification)
                        .setColor(ContextCompat.getColor(context, R.color.bloodOrange))
                        .setAutoCancel(true)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(content)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                        .setContentIntent(resultPendingIntent)
                        .setSound(pushSound);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on every call. Re-creating an existing channel ID does not reset
        // settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.basket_notification_chanel);
            NotificationChannel mChannel = new NotificationChannel("my_channel_01", name, NotificationManager.IMPORTANCE_LOW);
            builder.setChannelId("my_channel_01");

            notificationManager.createNotificationChannel(mChannel);
        }

        // Notification ID 0 means each reminder replaces the previous one. NotificationUtil also
        // posts with ID 0, so the two replace each other as well.
        notificationManager.notify(0, builder.build());
    }
}
