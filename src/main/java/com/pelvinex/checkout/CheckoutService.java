package com.pelvinex.checkout;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Service that returns a shared plain binder to every client.
 */
public class CheckoutService extends Service {

    private static final Binder binder = new Binder();

    @Override
    public IBinder onBind(final Intent intent) {
        return binder;
    }
}
