/*
 * Wraps the Firebase Crashlytics instance in open methods. Each method forwards one call
 * unchanged, so a caller or a test subclass can override any of them instead of using the static
 * Firebase entry point.
 */
package app.crashlytics

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal open class CrashlyticsLogger {
    /**
     * This is a getter, not a stored value, so the Crashlytics instance is looked up again on
     * every call.
     */
    private val crashlytics get() = Firebase.crashlytics

    open fun crashlyticsLog(message: String) {
        crashlytics.log(message)
    }

    open fun crashlyticsRecordException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    open fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        crashlytics.setCrashlyticsCollectionEnabled(enabled)
    }

    open fun setCrashlyticsCustomKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    open fun setCrashlyticsUserId(identifier: String) {
        crashlytics.setUserId(identifier)
    }
}
