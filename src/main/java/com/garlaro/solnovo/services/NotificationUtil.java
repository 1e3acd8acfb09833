/*
 * sendNotification makes sure channel "DEFAULT" exists, builds the tap PendingIntent and a base
 * builder, and then fills it one of two ways. It uses the data keys when the sender equals
 * "norrovio", trying a picture style, or otherwise the webContent text. When neither applies, the
 * channel is still created but nothing is posted. Both paths post with ID 0, replacing the
 * previous notification. The picture download in richPushNotification blocks the calling thread.
 */
package com.garlaro.solnovo.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.norrovio.lib.helper.StringTools;
import com.garlaro.solnovo.R;
import com.garlaro.solnovo.ui.splash.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/**
 * Shows incoming push messages: formatted pushes come from "norrovio" data keys, all others from
 * the FCM notification body.
 */
public class NotificationUtil {
    /**
     * Keys looked up in the push data map; EXTRA_SCREEN_KEY is also the extra name passed to
     * SplashActivity.
     */
    private static final String SOUND_NAME = "sn";
    private static final String NORROVIO = "norrovio";
    private static final String SENDER = "sender";
    private static final String TITLE = "title";
    private static final String MESSAGE = "msg";
    private static final String ATT_TYPE = "att-type";
    private static final String ATT_URL = "att-url";
    private static final String DEEPLINK = "am-deeplink-url";
    public static final String EXTRA_SCREEN_KEY = "screen";

    /**
     * data must be non-null because it is read directly. A non-norrovio push with null webContent
     * shows nothing.
     */
    public static void sendNotification(Context context, Map<String, String> data, String webContent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;

        String soundName = data.get(SOUND_NAME);
        final String channelId = "DEFAULT";
        createChannel(context, notificationManager, channelId, soundName);

        PendingIntent pendingIntent = getPendingIntent(context, data);

        NotificationCompat.Builder builder = createBaseNotification(context, channelId, pendingIntent);
        if (StringTools.hasLength(soundName))
            builder.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +context.getPackageName() +"/raw/" + soundName));

        // The BigTextStyle set here is kept unless richPushNotification replaces it with a picture
        // style.
        if (NORROVIO.equals(data.get(SENDER))) {
            builder.setContentTitle(data.get(TITLE))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(data.get(MESSAGE)))
                    .setContentText(data.get(MESSAGE));
            richPushNotification(builder, data);
            notificationManager.notify(0, builder.build());
        } else if (webContent != null) {
            builder.setContentTitle(context.getString(R.string.app_name))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(webContent))
                    .setContentText(webContent);

            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * A deep link takes precedence over the screen key. Both branches use request code 0.
     */
    private static PendingIntent getPendingIntent(Context context, Map<String, String> data) {
        String deepLink = data.get(DEEPLINK);
        if (deepLink != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        String screen = data.get(EXTRA_SCREEN_KEY);

        Intent resultIntent = new Intent(context, SplashActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (screen != null) resultIntent.putExtra(EXTRA_SCREEN_KEY, screen);

        // FLAG_UPDATE_CURRENT makes the newest screen extra replace the extras of an existing
        // matching PendingIntent.
        return PendingIntent.getActivity(context, 0, resultIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Channel settings apply only when the channel is first created. For example, if the first
     * push carries sn "ding", that sound stays with the channel and later sound names do not
     * change it.
     */
    private static void createChannel(Context context, NotificationManager notificationManager, String channelId, String soundName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = notificationManager.getNotificationChannel(channelId);
            if (mChannel == null) {
                CharSequence name = context.getString(R.string.notification_chanel_others);
                mChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setDescription("Receiving notification");
                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                if (StringTools.hasLength(soundName))
                    mChannel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/" + soundName), audioAttributes);
                else
                    mChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    private static NotificationCompat.Builder createBaseNotification(Context context, String channelId, PendingIntent pendingIntent) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                .setColor(ContextCompat.getColor(context, R.color.bloodOrange))
                .setSmallIcon(R.drawable.notification)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVibrate(new long[]{500, 500})
                .setContentIntent(pendingIntent);
        return mBuilder;
    }

    /**
     * A picture style is used only when both attachment keys are present and the type looks like
     * an image. If the download throws an IOException, the style set earlier is left as it was.
     */
    private static void richPushNotification(NotificationCompat.Builder notification, Map<String, String> data) {

        String typeKey = data.get(ATT_TYPE);
        String urlKey = data.get(ATT_URL);

        if (StringTools.hasLength(typeKey) && StringTools.hasLength(urlKey) && isImage(typeKey)) {
            NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
            try {
                URL url = new URL(urlKey);
                // Fetches the image over the network synchronously and decodes the stream into a
                // bitmap.
                pictureStyle.bigPicture(BitmapFactory.decodeStream((InputStream) url.getContent()));
                notification.setStyle(pictureStyle);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            notification.setStyle(new NotificationCompat.BigTextStyle().bigText(data.get(MESSAGE)));
        }
    }

    /**
     * Case-insensitive substring test: "image/JPEG" and "png" match, while "gif" does not.
     */
    private static boolean isImage(String typeKey) {
        return typeKey.toLowerCase().contains("jpg") || typeKey.toLowerCase().contains("png") || typeKey.toLowerCase().contains("jpeg");
    }
}
