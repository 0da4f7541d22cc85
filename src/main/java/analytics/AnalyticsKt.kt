/*
 * Lazily creates one shared FirebaseAnalytics instance from the default Firebase app's application
 * context and exposes it as an extension property on Firebase, using double-checked locking.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.Firebase
import com.google.firebase.app

@Volatile
private var analyticsInstance: FirebaseAnalytics? = null
private val lock = Any()

/**
 * Returns the Firebase Analytics instance.
 */
val Firebase.analytics: FirebaseAnalytics
    get() {
        if (analyticsInstance == null) {
            synchronized(lock) {
                // A second check inside the lock stops a thread that was waiting from creating
                // another instance.
                if (analyticsInstance == null) {
                    val context = Firebase.app.applicationContext
                    analyticsInstance = FirebaseAnalytics.getInstance(context)
                }
            }
        }
        return analyticsInstance!!
    }
