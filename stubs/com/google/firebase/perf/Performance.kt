// Stand-in for Firebase Performance Monitoring (firebase-perf-ktx): the Firebase.performance entry.
package com.google.firebase.perf

import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
