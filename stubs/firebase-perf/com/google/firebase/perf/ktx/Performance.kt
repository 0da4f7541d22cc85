// Stand-in for Firebase Performance's Kotlin extensions (com.google.firebase:firebase-perf-ktx), which Maven Central
// does not serve: Firebase.performance, the only member the app calls.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
