/*
 * Dagger module describing how the graph builds analytics objects. The SolnoVoAnalytics interface
 * is bound to its Android implementation, and two @Provides methods build FirebaseAnalytics and
 * the other analytics object from the graph's Context. @Reusable lets Dagger cache and share
 * results, but it does not promise a single instance.
 */
package com.garlaro.solnovo.data.analytics;

import android.content.Context;

import com.solnovo.analytics.SolnoVoAnalytics;
import com.solnovo.analytics.android.AndroidSolnoVoAnalytics;
import com.solnovo.facebook.FacebookAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Binds;
import dagger.Provides;
import dagger.Reusable;

@dagger.Module
public abstract class AnalyticsModule {

    /**
     * Requests for SolnoVoAnalytics are served by AndroidSolnoVoAnalytics.
     */
    @Binds
    @Reusable
    abstract SolnoVoAnalytics analytics(AndroidSolnoVoAnalytics analytics);


    @Provides
    @Reusable
    static FirebaseAnalytics firebase(Context context) {
        // FirebaseAnalytics.getInstance hands back the library's shared per-app object, so every
        // provision points at the same Firebase client.
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    @Reusable
    static FacebookAnalytics facebook(Context context) {
        // A new object is built whenever Dagger does not reuse a cached one.
        return new FacebookAnalytics(context);
    }

}
