// Stand-in for Huawei's push kit (com.huawei.hms.push, part of Huawei Mobile Services, which is not
// served; an outside push service): the service that HMS hands received messages to.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
