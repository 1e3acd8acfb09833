/*
 * Dagger module that exposes the Firebase Performance implementation as PerformanceAnalytics and
 * supplies the Firebase Performance instance that implementation needs.
 */
package com.solnovo.analytics.android

import com.solnovo.analytics.PerformanceAnalytics
import com.google.firebase.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.performance
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class PerformanceModule {

    @Binds
    @Reusable
    internal abstract fun monitor(
        monitor: FirebasePerformanceAnalytics,
    ): PerformanceAnalytics

    companion object {

        @Reusable
        @Provides
        @JvmName("firebase\$analytics_android_release")
        internal fun firebase(): FirebasePerformance = Firebase.performance
    }
}
