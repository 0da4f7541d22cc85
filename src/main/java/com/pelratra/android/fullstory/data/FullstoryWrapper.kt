/*
 * Wraps the Fullstory SDK calls and checks the debug-mode setting first. In debug mode, restart,
 * shutdown and setUserVars only log a warning. identify and anonymize always reach the SDK and, in
 * debug mode, also log.
 */
package com.pelratra.android.fullstory.data

import app.preferences.AppPreferences
import com.fullstory.FS
import com.pelratra.android.core.util.AppLog

open class FullstoryWrapper(
    private val applicationSettings: AppPreferences,
) {

    open fun restart() {
        if (applicationSettings.isDebugMode) {
            AppLog.warn(TAG, "At this point Fullstory should have been restarted")
        } else {
            FS.restart()
        }
    }

    open fun shutdown() {
        if (applicationSettings.isDebugMode) {
            AppLog.warn(TAG, "At this point Fullstory should have been shutdown")
        } else {
            FS.shutdown()
        }
    }

    /**
     * In debug mode the uid is logged after it has already been sent to the SDK.
     */
    open fun identify(uid: String) {
        FS.identify(uid)

        if (applicationSettings.isDebugMode) {
            AppLog.warn(TAG, "Setting uid to Fullstory: $uid")
        }
    }

    open fun anonymize() {
        FS.anonymize()

        if (applicationSettings.isDebugMode) {
            AppLog.warn(TAG, "Anonymizing user in Fullstory")
        }
    }

    /**
     * In debug mode the map is not sent, and the warning does not include its values.
     */
    open fun setUserVars(userVars: Map<String, Any>) {
        if (applicationSettings.isDebugMode) {
            AppLog.warn(TAG, "Set variables to Fullstory")
        } else {
            FS.setUserVars(userVars)
        }
    }

    companion object {
        private const val TAG = "Fullstory"
    }
}
