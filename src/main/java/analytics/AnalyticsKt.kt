package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import app.ext.a_2
import app.ext.b_2

@Volatile
private var analyticsInstance: FirebaseAnalytics? = null
private val lock = Any()

/**
 * Returns the Firebase Analytics instance.
 */
val a_2.analytics: FirebaseAnalytics
    get() {
        // Double-checked locking: the volatile read skips the lock once set, and the inner check
        // stops two threads both creating it.
        if (analyticsInstance == null) {
            synchronized(lock) {
                if (analyticsInstance == null) {
                    val context = b_2.a(a_2.a).k()
                    analyticsInstance = FirebaseAnalytics.getInstance(context)
                }
            }
        }
        return analyticsInstance!!
    }
