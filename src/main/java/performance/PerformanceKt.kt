package performance

import com.google.firebase.Firebase
import com.google.firebase.perf.FirebasePerformance

/**
 * Each read calls FirebasePerformance.getInstance(). An extension property holds no state on the receiver.
 */
val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
